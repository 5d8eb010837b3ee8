/*
 * Holds shared numeric constants for the money screens as compile-time values.
 */
package kr.co.braterex.twice.ui.wow.money

object GarvitixMoneyConst {

    const val MAX_RETRY = 10

    const val DELAY = 10L
    const val DISMISS_DELAY = 5L

    const val INTERVAL_START = 1L

    const val MAX_PRICE = 50000L
    const val BASIC_WOW_MONEY = 500L

}
