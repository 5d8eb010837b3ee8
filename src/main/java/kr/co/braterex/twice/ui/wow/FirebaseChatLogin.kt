/*
 * Closed set of three singleton login states; the player view model starts at INITIALIZE.
 */
package kr.co.braterex.twice.ui.wow

sealed class FirebaseChatLogin {
    object INITIALIZE : FirebaseChatLogin()

    object LOGIN : FirebaseChatLogin()

    object ANONYMOUS : FirebaseChatLogin()
}
