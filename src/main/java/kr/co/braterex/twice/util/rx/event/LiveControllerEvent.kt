/*
 * Live player control commands, each a singleton object, so a listener matches them by type with
 * no data to read.
 */
package kr.co.braterex.twice.util.rx.event

sealed class LiveControllerEvent : TwiceEvent() {
    object DoPipEvent : LiveControllerEvent()
    object DoRadioEvent : LiveControllerEvent()
    object ChangeRotation : LiveControllerEvent()
    object DoReduceEvent : LiveControllerEvent()
}
