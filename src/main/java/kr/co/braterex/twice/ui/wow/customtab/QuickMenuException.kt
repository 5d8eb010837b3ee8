package kr.co.braterex.twice.ui.wow.customtab

/**
 * Recorded to Crashlytics when a quick-menu action cannot be completed.
 */
class QuickMenuException(message: String) : Exception(message)
