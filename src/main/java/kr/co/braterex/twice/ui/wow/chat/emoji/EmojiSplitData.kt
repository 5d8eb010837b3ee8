/*
 * Holds one run of chat text and whether it is an emoji, defaulting to plain text.
 */
package kr.co.braterex.twice.ui.wow.chat.emoji

data class EmojiSplitData(val text: String, val isEmoji: Boolean = false)
