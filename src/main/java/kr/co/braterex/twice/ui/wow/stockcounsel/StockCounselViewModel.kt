/*
 * Holds the counsel screen's LiveData event: None, or StartStockVod carrying the selected
 * StockCounselData item.
 */
package kr.co.braterex.twice.ui.wow.stockcounsel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kr.co.braterex.twice.ui.player.chat.StockCounselData

class StockCounselViewModel : ViewModel() {
    sealed class Event {
        object None : Event()
        data class StartStockVod(val item: StockCounselData) : Event()
    }

    val event = MutableLiveData<Event>()
}
