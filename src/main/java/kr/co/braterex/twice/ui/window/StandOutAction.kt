package kr.co.braterex.twice.ui.window

/**
 * Start-command actions of a [StandOutWindow]; the intent action carries the name.
 */
enum class StandOutAction {
    NONE,
    SHOW,
    CLOSE,
    FINISH,
    BACKGROUND,
    AUDIO,
    BACK_TO_ACTIVITY,
    STOCK_COUNSEL
}
