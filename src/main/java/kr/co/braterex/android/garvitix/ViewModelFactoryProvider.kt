package kr.co.braterex.android.garvitix

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 *
 * 뷰모델 팩토리 간접호출자
 *
 * 액티비티의 기본 뷰모델 팩토리를 돌려준다.
 *
 */
class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
