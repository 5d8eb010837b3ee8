package kr.co.braterex.twice.ui.wow.viewerscount

import androidx.lifecycle.ViewModel

class GarvitixViewersCountViewModel : ViewModel() {
    val todayViewersCount = ObservableViewersCount()

    fun receiveTodayViewersCount(today: List<Int>) {
        if (today.isEmpty()) { // 만에 하나 값이 안 넘어올 때를 대비
            todayViewersCount.initialize()
        } else {
            // Only the first seven entries are used; extra ones are ignored, and with fewer
            // entries the remaining slots are cleared first, so they hide.
            todayViewersCount.initialize()
            today.withIndex().forEach {
                when(it.index) {
                    0 -> todayViewersCount.number1.set(it.value.toString())
                    1 -> todayViewersCount.number2.set(it.value.toString())
                    2 -> todayViewersCount.number3.set(it.value.toString())
                    3 -> todayViewersCount.number4.set(it.value.toString())
                    4 -> todayViewersCount.number5.set(it.value.toString())
                    5 -> todayViewersCount.number6.set(it.value.toString())
                    6 -> todayViewersCount.number7.set(it.value.toString())
                }
            }
        }
    }
}
