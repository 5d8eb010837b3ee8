/*
 * A ViewModel that owns one RxViewModelEventBus of BusEvent, so the bus lives as long as the
 * ViewModel.
 */
package kr.co.braterex.android.garvitix

import androidx.lifecycle.ViewModel

import co.kr.garvitix.daebak.main.RxViewModelEventBus

class EventBusViewModel : ViewModel() {
    val eventBus = RxViewModelEventBus<BusEvent>()
}
