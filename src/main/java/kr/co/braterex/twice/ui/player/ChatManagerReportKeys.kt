/*
 * Invoked with a Crashlytics KeyValueBuilder, this writes keys for a Firebase DatabaseError raised
 * in a named listener: the current app and service, the listener name, the error code and details,
 * and the ChatManager's chat room key, all read at invoke time.
 */
package kr.co.braterex.twice.ui.player

import com.google.firebase.crashlytics.ktx.KeyValueBuilder
import com.google.firebase.database.DatabaseError
import kr.co.braterex.twice.vendor.Vendor

/**
 * [DatabaseError] 를 [FirebaseCrashlytics] 로 전송하기 위한 custom key 설정
 */
internal class ChatManagerReportKeys(
    private val listenerName: String,
    private val error: DatabaseError,
    private val manager: ChatManager
) : (KeyValueBuilder) -> Unit {

    override fun invoke(keys: KeyValueBuilder) {
        keys.key("App", Vendor.currentApp.name)
        keys.key("Service", Vendor.currentService().name)
        keys.key("Listener", listenerName)
        keys.key("Code", error.code)
        keys.key("Details", error.details)
        keys.key("ChatRoom", manager.chatRoomKey)
    }
}
