/*
 * Backs a RecyclerView of stock search suggestions that allows a single selection. updateData
 * replaces the items and rebuilds a parallel list of ObservableBoolean flags, all false. Each row
 * binds its flag to the layout's isSelect variable. Tapping a row sets only that row's flag true
 * and posts its koreanName to the shared view model's selectedString. hasSelectItem and
 * selectedItem read the flags back, so both lists must stay the same length.
 */
package kr.co.braterex.twice.ui.wow.stockcounsel.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import kr.co.braterex.twice.databinding.ItemStockCounselSearchBinding
import kr.co.braterex.twice.net.data.garvitix.SuggestItem

class StockCounselSearchAdapter(
    context: Context,
    val viewModel: StockCounselSearchViewModel
) : RecyclerView.Adapter<StockCounselSearchAdapter.StockCounselSearchViewHolder>() {

    private val inflater: LayoutInflater
    private val list: MutableList<SuggestItem>
    /**
     * Matched to list by index, and at most one entry is true, because a tap clears every other
     * flag.
     */
    private val isSelected: MutableList<ObservableBoolean>

    init {
        inflater = LayoutInflater.from(context)
        list = mutableListOf()
        isSelected = mutableListOf()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockCounselSearchViewHolder {
        val binding = ItemStockCounselSearchBinding.inflate(inflater, parent, false)
        return StockCounselSearchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StockCounselSearchViewHolder, position: Int) {
        val data = list[position]
        val binding = holder.binding

        binding.isSelect = isSelected[position]

        binding.displayedCode.text = data.displayedCode
        binding.market.text = data.market
        binding.koreanName.text = data.koreanName

        binding.root.setOnClickListener {
            isSelected.forEachIndexed { index, observableBoolean ->
                observableBoolean.set(index == position)

                if (index == position) {
                    // postValue may be called from any thread, and observers get the value later
                    // on the main thread.
                    viewModel.selectedString.postValue(list[index].koreanName)
                }
            }
        }
    }

    override fun getItemCount(): Int = list.size

    fun updateData(newList: List<SuggestItem>) {
        list.clear()
        list.addAll(newList)

        isSelected.clear()
        for (i in 0 until list.size) {
            isSelected.add(ObservableBoolean(false))
        }

        // Every row is rebound and picks up its fresh false flag, and an empty newList shows no
        // rows.
        notifyDataSetChanged()
    }

    fun hasSelectItem(): Boolean {
        var ret = false

        isSelected.forEach { observableBoolean ->
            if (observableBoolean.get()) {
                ret = true
            }
        }

        return ret
    }

    /**
     * Returns the first item whose flag is set, so flags [false, true, false] yield list[1].
     */
    val selectedItem: SuggestItem get() {
        isSelected.forEachIndexed { index, observableBoolean ->
            if (observableBoolean.get()) {
                return list[index]
            }
        }

        // Nothing selected: return an item built from all defaults
        return SuggestItem()
    }

    class StockCounselSearchViewHolder(
        val binding: ItemStockCounselSearchBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
