package kr.co.braterex.twice.ui.wow

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.exoplayer2.ExoPlayer

import io.reactivex.subjects.PublishSubject

import java.util.ArrayList

import kr.co.braterex.twice.ui.TwiceVideoInfo
import kr.co.braterex.twice.ui.player.chat.ChatAdapterData
import kr.co.braterex.twice.ui.wow.chat.emoji.EmojiAdapterData

class GarvitixPlayerViewModel : ViewModel() {

    // 와우넷 라이브 일 때의 동작들
    val event = MutableLiveData<GarvitixLiveEvent>()

    // 스케쥴러로 불러온 데이터
    val scheduleData = MutableLiveData<TwiceVideoInfo.TwiceGarvitixLiveInfo>()

    // 들어온 메시지 데이터 update해주기.
    val receivedChatData = MutableLiveData<ArrayList<ChatAdapterData>>()
    /**
     * A plain list, so changes to it notify no observer.
     */
    val chatAllData: ArrayList<ChatAdapterData> = arrayListOf()
    /**
     * Keeps insertion order and drops entries that are equal.
     */
    val filteredData: MutableSet<ChatAdapterData> = linkedSetOf()

    val isUserLeaveHint: MutableLiveData<Boolean> = MutableLiveData(false)

    // 어얼럿 메뉴 show or visible
    val quickMenuAlarm = ObservableBoolean(false)

    // 현재 플레이어 상태
    val player = MutableLiveData<ExoPlayer>()
    val isPlaying: MutableLiveData<Boolean> = MutableLiveData(false)

    // 로그인 된 상태인가? 익명 로그인 끝났나.
    val isLogin = MutableLiveData<FirebaseChatLogin>(FirebaseChatLogin.INITIALIZE)

    // 홈키 눌린 상태인가
    val homeKeyListener = MutableLiveData<Boolean>()

    // 플레이어 닫기
    val playerClose = MutableLiveData<Boolean>()


    // is it live or not
    val liveStreamingStatus = MutableLiveData<Boolean>()

    // PIP 모드인가?
    val isPip = ObservableBoolean(false)
    /**
     * A PublishSubject emits only to current subscribers, so values sent before subscribing are
     * lost.
     */
    val sendMessageEvent: PublishSubject<String> = PublishSubject.create()
    val sendEmojiEvent: PublishSubject<EmojiAdapterData> = PublishSubject.create()

    // 키보드가 올라와있는 상태인가
    val isKeyboardShowing = MutableLiveData<Boolean>()

    // 채팅 보기 상태
    val isChatVisible: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Plain flags with no observers. They live as long as the view model.
     */
    var isStockCounselVod = false

    var isCreate = true
}
