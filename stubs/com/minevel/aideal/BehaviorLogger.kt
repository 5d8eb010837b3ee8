// Stands in for the AiDeal SDK's behaviour logger (com.minevel.aideal, not served): the caller's receiver of what the detector sees.
package com.minevel.aideal

fun interface BehaviorLogger {
    /** A scroll of a view whose content is [contentHeight] high and [width] wide, now at [offset]. */
    fun scroll(contentHeight: Int, width: Int, offset: Int)
}
