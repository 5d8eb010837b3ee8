package kr.co.braterex.twice.ui.wow.chat.emoji

/**
 * As filled by EmojiButtonAdapter.refreshData, tag is a file name and uri is that file's path.
 */
data class EmojiAdapterData(
    val tag: String,
    val uri: String
)
