package kr.co.braterex.twice.ui.vod

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.exoplayer2.ExoPlayer

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kr.co.braterex.twice.ui.TwiceVideoInfo
import kr.co.braterex.twice.ui.player.chat.ChatAdapterData

class TwiceVodActivityViewModel : ViewModel() {

    /**
     * 실제 재생되는 플레이어
     * */
    val player = MutableLiveData<ExoPlayer>()

    /**
     * 홈 키를 때에 대한 리스너
     * */
    val homeKeyListener = MutableLiveData<Boolean>()

    /**
     * 플레이어 종료에 대한 리스너
     * */
    val playerClose = MutableLiveData<Boolean>()

    /**
     * 현재 재생하고 있는 VOD의 위치
     * */
    val currentPosition = MutableLiveData(0L)

    /**
     * VOD 채팅에 대한 초기화 상태를 저장하는 변수
     * */
    val chatState = MutableLiveData<VodChatState>(VodChatState.NotInit)

    /**
     * VOD 채팅 Layout지에 대한 선언 변수
     * */
    val isVodChatUi = MutableLiveData<Boolean>(false)

    /**
     * 채팅 스크롤 상태 저장 변수
     * */
    val scrollState = MutableLiveData(0)

    val scrollKeyboardStatus = MutableLiveData(false)

    val scrollPosition = MutableLiveData(0)

    val scrolldY = MutableLiveData(0)

    /**
     * 시청할 VOD 데이터 목록
     * */
    val vodData = mutableListOf<TwiceVodViewData>()

    /**
     * VOD 채팅에 대한 데이터
     * */
    var chatDataList = ArrayList<ChatAdapterData>()

    /**
     * 현재 플레이중인 비디오 포지션
     * */
    var currentVideoPosition: Int = 0
        get() {
            // Resets to 0 if the list shrank below the stored index; an empty list still gives 0.
            if (field >= vodData.size) field = 0
            return field
        }
        set(value) {
            // Values below 0 or above size become 0; size itself is kept and read back as 0.
            field = if (value > vodData.size) 0
            else if (value < 0) 0
            else value
        }

    /**
     * 자물쇠 표시를 하기위한 구분 변수
     * */
    val isLockState = MutableLiveData(false)

    /**
     * 라디오 여부
     * */
    val isRadioState = MutableLiveData(false)

    /**
     * 화면을 다시 만들 때 이어서 재생할 위치
     * */
    var playerPosition = 0L

    /**
     * 재생 속도
     * */
    val speed = MutableLiveData(1f)

    /**
     * 현재 이 뷰가 죽었는지 판단하기 위함
     * */
    var isCreate = true

    /**
     * PIP모드 여부를 저장하기 위함
     * */
    val isPip = ObservableBoolean(false)

    /**
     * 기존 플레이어 액티비티인지 스케줄 플레이어 액티비티 구분을 위해 씀
     * */
    private var scheduleId = 0L

    /**
     * 현재 플레이중인 VOD 데이터
     * */
    fun getCurrentVodItem(): TwiceVodViewData = vodData[currentVideoPosition]

    /**
     * vodData로 TwiceVodListInfo를 만들어 반환하는 함수
     * */
    fun getVodInstance(): TwiceVideoInfo.TwiceVodListInfo = TwiceVideoInfo.TwiceVodListInfo(vodData)

    /**
     * 재생할 VOD 목록과 스케줄 ID를 저장하기 위함
     * */
    fun setVodData(vodData: List<TwiceVodViewData>, scheduleId: Long) {
        // Refills the same list instead of replacing it, so holders of vodData see the new items.
        this.vodData.clear()
        this.vodData.addAll(vodData)
        this.scheduleId = scheduleId
    }

    fun isSingleVod(): Boolean = vodData.size == 1

    /**
     * VOD의 시작시간정보를 받아옴
     * */
    private var startTimestamp = 0L
    fun setStartTimestamp(timestamp: Long) {
        startTimestamp = timestamp

    }

    /**
     * 현재 VOD 구간 안에서 재생 위치 이전까지의 채팅 데이터
     * */
    fun getCurrentChatData(position: Long): ArrayList<ChatAdapterData> {
        // Keeps chats inside the current VOD's [startTimestamp, endTimestamp) range.
        return chatDataList.filter {
            (vodData[currentVideoPosition].startTimestamp > it.timestamp || vodData[currentVideoPosition].endTimestamp <= it.timestamp).not()
        }.filter {
            // Then keeps only those before the playback point, e.g. start 1000 and position 5000
            // keep timestamps below 6000.
            it.timestamp < (vodData[currentVideoPosition].startTimestamp + position)
        }.run { ArrayList(this) }
    }

    /**
     * VOD 채팅 기능들을 Rx를 통해 제어할 컨테이너
     * */
    private val vodChatDisposable = CompositeDisposable()

    /**
     * 재생 속도에 맞춰 현재 위치를 주기적으로 갱신하는 Rx 기능
     * */
    private fun getVodChatObservable(position: Long = 0L): Disposable =
        Observable.interval(0, (1000 / (speed.value ?: 1f)).toLong(), TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { currentPosition.value = 1000 * it + position }

    /**
     * rx 채팅 시작 함수
     * */
    fun startVodChat(position: Long) {
        // Ticks every 1000/speed ms, each tick adding 1000, so at speed 2 the position gains 2000
        // ms per real second. A repeat call without stopVodChat adds a second timer.
        vodChatDisposable.add(getVodChatObservable(position))
    }

    /**
     * rx 값 재설정을 위한 함수
     * */
    fun seekVodChat(position: Long) {
        // A running timer's next tick overwrites this with its own count plus its start position.
        currentPosition.value = position
    }

    /**
     * rx 채팅 중지를 위한 함수
     * */
    fun stopVodChat() {
        // clear disposes the timers but, unlike dispose, leaves the container usable for the next
        // start.
        vodChatDisposable.clear()
    }

    /**
     * A nonzero scheduleId marks the schedule player.
     */
    val isNewPlayer: Boolean get() = scheduleId != 0L

    override fun onCleared() {
        vodChatDisposable.dispose()
        super.onCleared()
    }
}
