/*
 * VOD player control commands: singletons for plain commands, and VodChatVisible carrying the chat
 * visibility asked for, compared by value as a data class.
 */
package kr.co.braterex.twice.util.rx.event

sealed class VodControllerEvent : TwiceEvent() {
    object DoPipEvent : VodControllerEvent()
    object DoRadioEvent : VodControllerEvent()
    object ChangeRotation : VodControllerEvent()
    object DoLockEvent : VodControllerEvent()
    object ShowSetting : VodControllerEvent()
    data class VodChatVisible(val isVisible: Boolean) : VodControllerEvent()
}
