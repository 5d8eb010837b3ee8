/*
 * Invoked with a Crashlytics KeyValueBuilder, this writes custom keys naming the current app and
 * service, the given location string and the ChatManager's chat room key.
 */
package kr.co.braterex.twice.ui.player

import com.google.firebase.crashlytics.ktx.KeyValueBuilder
import kr.co.braterex.twice.vendor.Vendor

/**
 * [FirebaseCrashlytics] 로 전송하기 위한 오류 정보 컬렉션
 */
internal class ChatManagerLocationKeys(
    private val location: String,
    private val manager: ChatManager
) : (KeyValueBuilder) -> Unit {

    override fun invoke(keys: KeyValueBuilder) {
        keys.key("App", Vendor.currentApp.name)
        keys.key("Service", Vendor.currentService().name)
        keys.key("Location", location)
        keys.key("ChatRoom", manager.chatRoomKey)
    }
}
