/*
 * VOD events: a playback speed change and the position of a selected list item, both compared by
 * value.
 */
package kr.co.braterex.twice.util.rx.event

sealed class VodSettingEvent : TwiceEvent() {
    data class ChangeSpeed(val speed: Float) : VodSettingEvent()
}

data class SelectVodListItem(val position: Int) : TwiceEvent()
