/*
 * Names where a badge is placed, with a string form for each preset and a parser back from those
 * strings.
 */
package com.minevel.aideal

sealed class BadgePositionOverride {

    /*
Position override for the badge.
*/
    object DEFAULT : BadgePositionOverride()
    object BottomRight : BadgePositionOverride()
    object BottomLeft : BadgePositionOverride()
    object TopRight : BadgePositionOverride()
    class Custom(val x: Float, val y: Float) : BadgePositionOverride()

    /**
     * DEFAULT has no branch of its own and prints as "left_bottom", like BottomLeft; Custom prints
     * without its x and y.
     */
    override fun toString(): String {
        return when (this) {
            is BottomRight -> "right_bottom"
            is TopRight -> "right_top"
            is BottomLeft -> "left_bottom"
            is Custom -> "Custom"
            else -> "left_bottom"
        }
    }

    companion object {
        /**
         * "Custom" and any unknown string give DEFAULT, so a Custom position does not survive a
         * round trip through toString.
         */
        fun fromString(badgePosition: String): BadgePositionOverride {
            return when (badgePosition) {
                "right_bottom" -> BottomRight
                "left_bottom" -> BottomLeft
                "right_top" -> TopRight
                else -> DEFAULT
            }
        }
    }
}
