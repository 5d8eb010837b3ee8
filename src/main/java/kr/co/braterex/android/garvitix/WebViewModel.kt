package kr.co.braterex.android.garvitix

import androidx.lifecycle.ViewModel
import co.kr.garvitix.daebak.main.RxViewModelEventBus

/**
 * 웹뷰 화면 뷰모델
 */
class WebViewModel : ViewModel() {

    /** 로딩 여부 */
    var loading: Boolean = false

    /** 이벤트 버스 */
    val eventBus: RxViewModelEventBus<RxEventPost> = RxViewModelEventBus()

}
