package kr.co.braterex.twice

import android.app.Application
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import kr.co.braterex.twice.reporter.TwiceCrashReporter
import kr.co.braterex.twice.vendor.Vendor

/**
 *
 * 트와이스 프로바이더
 *
 */
class TwiceContentProvider : TwiceBaseContentProvider() {

    /** 자체 동반자 객체 */
    companion object {}

    override fun onCreate(): Boolean {
        val app = context as Application

        // 버전에 따른 벡터 리소스 통과 처리
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        // 앱 실행시 먼저 확인 처리를 한다
        Vendor.verifyApp(app)

        // 크래시 보고기 설정
        TwiceCrashReporter.initialize(app)

        return true
    }
}
