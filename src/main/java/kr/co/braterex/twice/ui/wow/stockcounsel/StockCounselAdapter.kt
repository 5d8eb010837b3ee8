/*
 * Lists stock counsel requests in a RecyclerView, showing each stock's name and request count.
 * updateData replaces the whole list and redraws every row. When a finished row is tapped, a
 * StartStockVod event is posted to the view model for the screen to observe.
 */
package kr.co.braterex.twice.ui.wow.stockcounsel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import kr.co.braterex.twice.databinding.ItemStockCounselBinding
import kr.co.braterex.twice.ui.player.chat.StockCounselData

class StockCounselAdapter(context: Context, val viewModel: StockCounselViewModel) : RecyclerView.Adapter<StockCounselAdapter.StockCounselViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    /**
     * Owned by the adapter; updateData copies the entries in, so later changes to the caller's
     * list do not reach the rows.
     */
    private var list = mutableListOf<StockCounselData>()

    private val isSelected = mutableListOf<ObservableBoolean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockCounselViewHolder {
        val binding = ItemStockCounselBinding.inflate(inflater, parent, false)
        return StockCounselViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StockCounselViewHolder, position: Int) {
        // Positions come from getItemCount, so they index this list directly.
        val item = list[position]

        with(holder.binding) {
            // Only rows with status "END" can be played, and tapping them posts StartStockVod.
            // Every other status shows the waiting label and clears a recycled row's listener.
            if (item.stock_counsel_status == "END") {
                holder.binding.vodReady.text = "재생"

                holder.binding.root.setOnClickListener {
                    viewModel.event.postValue(StockCounselViewModel.Event.StartStockVod(item))
                }

            } else {
                holder.binding.vodReady.text = "대기"
                holder.binding.root.setOnClickListener(null)
            }

            // Name and count are set for every status, so a recycled row never keeps an old
            // stock's text.
            stockName.text = item.stock_name
            counselCount.text = item.request_count.toString()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateData(newList: List<StockCounselData>) {
        // 기존 데이터를 지우고 새로운 데이터로 업데이트
        list.clear()
        list.addAll(newList)
        // Redraws every row at once, with no per-item animations; an empty newList leaves the list
        // with zero rows.
        notifyDataSetChanged()
    }

    class StockCounselViewHolder(val binding: ItemStockCounselBinding) : RecyclerView.ViewHolder(binding.root)

}
