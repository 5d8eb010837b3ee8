/*
 * Starts a timed coin-earning run for a signed-in user on the live service. It first fetches the
 * current price and derives how many rewards remain, then sends one coin request per interval.
 * Each outcome is reported as a WowMoneyEvent on rxEventBus, and failures go to Crashlytics with
 * custom keys. Anonymous users get a login prompt instead, and nothing is requested. Both
 * subscriptions are added to the caller's CompositeDisposable, so disposing it stops the run.
 */
package kr.co.braterex.twice.ui.wow.money

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kr.co.braterex.twice.net.garvitix.TwiceRetrofitServiceGarvitix
import kr.co.braterex.twice.ui.UserInfo
import kr.co.braterex.twice.ui.wow.service.GarvitixLiveService
import kr.co.braterex.twice.util.currentTime
import kr.co.braterex.twice.util.rx.event.WowMoneyEvent
import retrofit2.HttpException

/**
 * 스케줄 생성 및 코인 요청
 */
fun GarvitixLiveService.initGarvitixMoneySchedule(
    userInfo: UserInfo,
    disposable: CompositeDisposable
) {
    // 비로그인은 웹넷 돈 획득 불가
    if (userInfo.isAnonymous) {
        // Returns before any network call, so no counter or dialog is set up for anonymous users.
        rxEventBus.post(WowMoneyEvent.ShowLoginDialog)
        return
    }
    TwiceRetrofitServiceGarvitix.GarvitixCoin.createScalar()
        .currentPrice(token.accessToken)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ currentPrice ->
            // 잔여 횟수 확인
            val count = getWowMoneyRemainCount(currentPrice)
            // A count of zero or less starts nothing and shows no dialog, for example when the
            // price has already reached MAX_PRICE.
            if (count > 0L) {
                // 시작 안내 다이어로그 호출
                rxEventBus.post(WowMoneyEvent.ShowStartDialog(userInfo.nickName, currentTime()))
                // 10분 간격으로 코인 요청, 409일 경우 10초 후 재시도
                var retryCount = 0
                // Emits count ticks, the first after one DELAY in minutes and the rest DELAY
                // minutes apart. After the last tick the chain completes, which triggers the end
                // dialog.
                Observable.intervalRange(GarvitixMoneyConst.INTERVAL_START, count, GarvitixMoneyConst.DELAY, GarvitixMoneyConst.DELAY, TimeUnit.MINUTES)
                    .flatMap {
                        // Every tick's request and its 409 retries share the single retryCount
                        // declared above.
                        TwiceRetrofitServiceGarvitix.GarvitixCoin.create()
                            .coin(token.accessToken)
                            .retryWhen { errors ->
                                errors.flatMap { throwable ->
                                    if (throwable is HttpException &&
                                        throwable.code() == 409 &&
                                        retryCount++ < GarvitixMoneyConst.MAX_RETRY
                                    ) {
                                        // The same DELAY constant is read here as seconds, not
                                        // minutes.
                                        Observable.timer(GarvitixMoneyConst.DELAY, TimeUnit.SECONDS)
                                    } else {
                                        // Any other error, or a 409 after the retries run out,
                                        // ends the whole interval chain. No later ticks run and
                                        // the end dialog is not shown.
                                        Observable.error(throwable)
                                    }
                                }
                            }

                    }
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        // Runs for every response that arrives, including ones where isSuccess is
                        // false.
                        retryCount = 0 // 성공일 경우 초기화
                        // A failed save arrives as a normal response rather than an Rx error. It
                        // is logged, and the schedule keeps running.
                        if (it.isSuccess) {
                            rxEventBus.post(WowMoneyEvent.ShowSaveDialog) // 성공 시 저장 다이어로그 호출
                        } else {
                            Firebase.crashlytics.setCustomKeys {
                                key("GarvitixLiveService", "GarvitixMoneySave")
                                key("scheduleId", it.scheduleId)
                                key("username", it.username)
                                key("detail", it.details ?: "null")
                                key("message", it.message ?: "null")
                            }
                            Firebase.crashlytics.recordException(GarvitixMoneyException())
                        }
                    }, {
                        // Logs the price, count and retry counter as they were when the chain
                        // failed.
                        Firebase.crashlytics.setCustomKeys {
                            key("GarvitixLiveService", "GarvitixMoneySave")
                            key("currentPrice", currentPrice)
                            key("count", count)
                            key("retryCount", retryCount)
                        }
                        Firebase.crashlytics.recordException(it)
                    }, {
                        // 마무리 멘트 출력하고 종료
                        rxEventBus.post(WowMoneyEvent.ShowEndDialog(userInfo.nickName))
                    })
                    .addTo(disposable)
            }
        }, {
            // If the price cannot be fetched, no schedule starts and the user sees nothing.
            Firebase.crashlytics.setCustomKeys {
                key("GarvitixLiveService", "initGarvitixMoneySchedule")
            }
            Firebase.crashlytics.recordException(it)
        })
        .addTo(disposable)
}

/**
 * Integer division truncates. With a maximum of 1000 and a step of 100, a price of 250 gives 750 /
 * 100 = 7 requests.
 */
private fun getWowMoneyRemainCount(currentPrice: Int): Long = ((GarvitixMoneyConst.MAX_PRICE - currentPrice) / GarvitixMoneyConst.BASIC_WOW_MONEY)
