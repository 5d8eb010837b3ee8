/*
 * Holds the live chat screen's UI state: scroll state and offsets, keyboard flag, selected emoji
 * and last visible chat.
 */
package kr.co.braterex.twice.ui.wow.chat

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kr.co.braterex.twice.ui.wow.chat.emoji.EmojiAdapterData

class LiveChatFragmentViewModel : ViewModel() {
    val scrollState = MutableLiveData(0)
    val scrollPosition = MutableLiveData(0)
    val scrolldY = MutableLiveData(0)
    val scrollKeyboardStatus = MutableLiveData(false)
    val selectedEmoji = MutableLiveData<EmojiAdapterData>()
    val currentLastVisibleChat = MutableLiveData(0)
    /**
     * An ObservableBoolean, unlike the LiveData fields, lets bound views update without a
     * lifecycle owner.
     */
    val isViewersCountVisible = ObservableBoolean(false)
}
