/*
 * Turns text with colon-wrapped tokens such as ":a:" into a SpannableStringBuilder whose tokens
 * can be drawn as images. emojiSplit walks the text one character at a time, using defineEmojiMode
 * as a two-state machine switched by isEmoji, and cuts the text into ordered plain and emoji
 * segments. getEmojiSpannable then turns each segment index into character offsets with
 * getLengthUntilIndex, and places an ImageSpan wherever getEmojiId yields a resource.
 */
package kr.co.braterex.twice.ui.wow.chat.emoji

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat

/**
 * Both markers are the same character, so whether a colon opens or closes a token depends only on
 * the current isEmoji state.
 */
val START_EMOJI = ":"
val END_EMOJI = ":"

enum class EmojiMode {
    TEXT, START_EMOJI, EMOJI, END_EMOJI
}

fun CharSequence.getEmojiSpannable(context: Context): SpannableStringBuilder {
    val emojiSplit = emojiSplit()
    val spannable = SpannableStringBuilder(this)
    emojiSplit.forEachIndexed { index, emojiSplitData ->
        if (emojiSplitData.isEmoji) {
            val resourceId = getEmojiId(emojiSplitData.text)
            if (resourceId != null) {
                val drawable = ContextCompat.getDrawable(context, resourceId)
                if (drawable != null) {
                    // An ImageSpan draws its drawable at the drawable's bounds, so the bounds are
                    // set to the intrinsic size.
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    spannable.setSpan(
                        ImageSpan(drawable),
                        emojiSplit.getLengthUntilIndex(index),
                        emojiSplit.getLengthUntilIndex(index + 1),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }
    return spannable
}

fun getEmojiId(emoji: String): Int? = when (emoji) {
    else -> null
}

/**
 * Sums the lengths of the segments before index, and index 0 or less gives 0.
 */
fun List<EmojiSplitData>.getLengthUntilIndex(index: Int): Int {
    if (index < 1) return 0
    var length = 0
    for (i in 0 until index) {
        length += get(i).text.length
    }
    return length
}

/**
 * A colon outside a token opens one, a colon inside closes it, any other character inside belongs
 * to the token, and everything else is plain text.
 */
fun CharSequence.defineEmojiMode(currentText: String, isEmoji: Boolean) = when {
    !isEmoji && currentText == START_EMOJI -> EmojiMode.START_EMOJI
    isEmoji && currentText == END_EMOJI -> EmojiMode.END_EMOJI
    isEmoji && currentText != END_EMOJI -> EmojiMode.EMOJI
    else -> EmojiMode.TEXT
}

fun CharSequence.emojiSplit(): List<EmojiSplitData> {
    val list = mutableListOf<EmojiSplitData>()
    var isEmoji = false
    var notEmoji= ""
    var emoji = ""

    for (c in this) {
        when (defineEmojiMode(c.toString(), isEmoji)) {
            EmojiMode.TEXT -> notEmoji += c
            EmojiMode.START_EMOJI -> {
                emoji += c
                // The plain text collected so far is flushed even when it is empty. Empty segments
                // add zero length, so span offsets stay correct.
                list.add(EmojiSplitData(notEmoji))
                notEmoji = ""
                isEmoji = true
            }
            EmojiMode.EMOJI -> emoji += c
            EmojiMode.END_EMOJI -> {
                emoji += c
                // The token keeps both colons, so the segment lengths still add up to the source
                // length.
                list.add(EmojiSplitData(emoji, true))
                emoji = ""
                isEmoji = false
            }
        }
    }

    // At most one of notEmoji and emoji is non-empty here. Opening a token flushes notEmoji and
    // closing one clears emoji, so the trailing segment keeps the source order.
    if (notEmoji.isNotEmpty()) {
        list.add(EmojiSplitData(notEmoji))
    }
    // An unterminated emoji is kept as plain text
    if (emoji.isNotEmpty()) {
        list.add(EmojiSplitData(emoji))
    }

    return list
}
