/*
 * Holds the tapped suggestion's name as LiveData, starting as empty.
 */
package kr.co.braterex.twice.ui.wow.stockcounsel.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class StockCounselSearchViewModel : ViewModel() {
    val selectedString = MutableLiveData<String>("")
}
