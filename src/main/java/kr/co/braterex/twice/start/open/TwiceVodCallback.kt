/*
 * Serves as the login completion callback: on a successful login it loads the recordings of one
 * schedule and opens TwiceVodActivity with them, sometimes with a random popup attached. Control
 * runs through nested Rx subscriptions. First the VOD list is fetched. Then, for a non-blank
 * username, the viewer status and schedule are fetched together; for a blank one, the schedule
 * alone is fetched. Last comes a random-popup request keyed by payment information, the literal
 * "VOD" and a role. Each of the five subscriptions is registered against the activity's ON_PAUSE
 * event through AndroidLifecycleDisposable. Every error, and every login result other than
 * Success, is reported through fail with a TwiceVodResult and a message.
 */
package kr.co.braterex.twice.start.open

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kr.co.braterex.twice.net.data.garvitix.GarvitixScheduleData
import kr.co.braterex.twice.net.data.garvitix.GarvitixViewersStatus
import kr.co.braterex.twice.net.garvitix.TwiceRetrofitServiceGarvitix
import kr.co.braterex.twice.start.close.TwiceLogin
import kr.co.braterex.twice.start.close.login.TwiceLoginResult
import kr.co.braterex.twice.start.open.result.TwiceVodResult
import kr.co.braterex.twice.ui.TwiceVideoInfo
import kr.co.braterex.twice.ui.TwiceGarvitixRandomPopup
import kr.co.braterex.twice.ui.vod.TwiceVodActivity
import kr.co.braterex.twice.ui.vod.TwiceVodUserData
import kr.co.braterex.twice.ui.vod.TwiceVodViewData
import kr.co.braterex.twice.util.rx.AndroidLifecycleDisposable
import kr.co.braterex.twice.util.rx.addTo
import kr.co.braterex.twice.util.rx.applySchedulers
import kr.co.braterex.twice.util.rx.twiceRxRetrofit
import kr.co.braterex.twice.util.rx.twiceRxRetrofitZipping
import retrofit2.HttpException

/**
 * Implements the function type (TwiceLoginResult) -> Unit, so an instance can be passed as a plain
 * callback. username chooses between the named path and the anonymous path, and ticket is passed
 * unchanged into TwiceVodUserData.
 */
internal class TwiceVodCallback(val activity: ComponentActivity,
                                val scheduleId: Long,
                                val fail: (TwiceVodResult, String) -> Unit,
                                val username: String,
                                val ticket: String): (TwiceLoginResult) -> Unit {
    /**
     * Only Success starts network work. The other four results call fail at once, using
     * VodNotFound, VodNotAvailable or VodApiFail depending on the case.
     */
    override fun invoke(login: TwiceLoginResult) {
        when (login) {
            is TwiceLoginResult.Success -> {
                // The first request fetches the VOD list for scheduleId, authorized with the
                // stored access token. Its success handler builds the list and then chains the
                // popup lookups.
                val disposable = TwiceRetrofitServiceGarvitix.Video.create()
                    .vod(TwiceLogin.accessToken(activity), scheduleId)
                    .compose(twiceRxRetrofit())
                    .subscribe({
                        // Holds one TwiceVodViewData per recording, in response order. Every later
                        // handler that opens the player reads this list.
                        val list = ArrayList<TwiceVodViewData>()
                        // Record dates are local date-times without a zone, so they are parsed in
                        // the device's default time zone. A date that fails to parse throws inside
                        // this success handler, and RxJava passes that exception to the error
                        // handler below, which reports VodApiFail.
                        it.content.map { vod ->
                            val startLong = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.KOREA).parse(vod.recordStartDate).time
                            val endLong = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.KOREA).parse(vod.recordEndDate).time
                            // The display date drops the seconds and uses a space separator. The
                            // sixth argument is always an empty string. A timeStamp that is not a
                            // number becomes 0: "1500" gives 1500L, and "abc" gives 0L.
                            list.add(
                                TwiceVodViewData(
                                    vod.mobileStreamUrl,
                                    vod.nickname,
                                    vod.title,
                                    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.KOREA).format(startLong),
                                    vod.thumbnail,
                                    "",
                                    vod.timeStamp.toLongOrNull() ?: 0L,
                                    startLong,
                                    endLong
                                )
                            )
                        }

                        // A non-blank username takes the popup role from the viewers status and
                        // builds TwiceVodUserData with false as its third argument. A blank one
                        // asks for the popup with the role ANONYMOUS and passes true.
                        if (username.isNotBlank()) {
                            // payment information of the schedule and the viewer's role select the random popup
                            val zipping = Observable.zip(
                                TwiceRetrofitServiceGarvitix.Viewers.create().status(TwiceLogin.accessToken(activity), scheduleId)
                                    .compose(twiceRxRetrofitZipping()),
                                TwiceRetrofitServiceGarvitix.Schedule.create().schedule(scheduleId)
                                    .compose(twiceRxRetrofitZipping()),
                                BiFunction<GarvitixViewersStatus, GarvitixScheduleData, Pair<String, String>> { viewers, schedule ->
                                    Pair(schedule.paymentInformation, viewers.role)
                                }
                            )

                            // The popup request starts only inside this success handler, because
                            // it needs both the payment information and the role from the pair.
                            val zippingDisposer = zipping.compose(applySchedulers())
                                .subscribe({ pair ->
                                    val disposable = TwiceRetrofitServiceGarvitix.RandomPopup.create()
                                        .randomPopup(pair.first, "VOD", pair.second)
                                        .compose(twiceRxRetrofit())
                                        .subscribe({
                                            // The intent is built before the popup check, so the
                                            // player opens whether or not a popup is attached.
                                            val twiceVodUserData = TwiceVodUserData(username, ticket, false)
                                            val data = TwiceVideoInfo.setUnitedVodData(list, scheduleId, twiceVodUserData)
                                            val intent = Intent(activity, TwiceVodActivity::class.java)
                                            intent.putExtra("TWICE_VOD_LIST_INFO", data)

                                            // A popup is attached only when it is enabled, the
                                            // current moment lies inside its exposure window, and
                                            // today's weekday is listed. A null start or end from
                                            // parseExposedDate leaves that side of the window
                                            // open.
                                            if (it.isEnabled) {
                                                val exposureStartDate = parseExposedDate(it.exposedStartDate)
                                                val exposureEndDate = parseExposedDate(it.exposedEndDate)
                                                val nowDate = Date()
                                                // The weekday is formatted in English and
                                                // upper-cased, so a Monday gives "MON". exposedDays
                                                // must hold the same three-letter forms for a match.
                                                val strNow = SimpleDateFormat("EEE", Locale.ENGLISH).format(nowDate)
                                                val currentDay = strNow.uppercase(Locale.ENGLISH)

                                                // before and after are strict comparisons, so a
                                                // start or end exactly equal to now fails this test.
                                                if ((exposureStartDate == null || exposureStartDate.before(nowDate)) &&
                                                    (exposureEndDate == null || exposureEndDate.after(nowDate)) &&
                                                    it.exposedDays.contains(currentDay)) {
                                                    intent.putExtra("GARVITIX_RANDOM_POPUP", TwiceGarvitixRandomPopup(
                                                        it.id, it.popupName, it.contents, it.imageUrl, it.link))
                                                }
                                            }

                                            // With CLEAR_TOP, if TwiceVodActivity is already in
                                            // the task, the activities above it are closed rather
                                            // than a second copy being stacked on top.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                            activity.startActivity(intent)
                                        }, { e ->
                                            if (e is HttpException) {
                                                // A 404 from the popup endpoint opens the player
                                                // with the same list and user data, just without
                                                // GARVITIX_RANDOM_POPUP. Other HTTP codes and
                                                // non-HTTP errors go to fail.
                                                if (e.code() == 404) {
                                                    val twiceVodUserData = TwiceVodUserData(username, ticket, false)
                                                    val data = TwiceVideoInfo.setUnitedVodData(list, scheduleId, twiceVodUserData)
                                                    val intent = Intent(activity, TwiceVodActivity::class.java)
                                                    intent.putExtra("TWICE_VOD_LIST_INFO", data)
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                                    activity.startActivity(intent)
                                                } else {
                                                    fail(TwiceVodResult.VodApiFail, e.localizedMessage?:"")
                                                }
                                            } else {
                                                fail(TwiceVodResult.VodApiFail, e.localizedMessage?:"")
                                            }
                                        })
                                    // This inner subscription exists only after the zip emits, so
                                    // it is registered on its own against ON_PAUSE.
                                    disposable.addTo(AndroidLifecycleDisposable(activity), Lifecycle.Event.ON_PAUSE)
                                }, { e ->
                                    fail(TwiceVodResult.VodApiFail, e.localizedMessage?:"")
                                })

                            // A new AndroidLifecycleDisposable is built for each registration here
                            // rather than shared between them.
                            zippingDisposer.addTo(AndroidLifecycleDisposable(activity), Lifecycle.Event.ON_PAUSE)
                        } else {
                            // The anonymous branch needs only the schedule's payment information,
                            // because the role sent is the fixed string ANONYMOUS.
                            val scheduleDisposable = TwiceRetrofitServiceGarvitix.Schedule.create()
                                .schedule(scheduleId)
                                .compose(twiceRxRetrofit())
                                .subscribe({ schedule ->
                                    val randomPopupDisposable = TwiceRetrofitServiceGarvitix.RandomPopup.create()
                                        .randomPopup(schedule.paymentInformation, "VOD", "ANONYMOUS")
                                        .compose(twiceRxRetrofit())
                                        .subscribe({
                                            // Assembled the same way as in the named branch,
                                            // except the third TwiceVodUserData argument is true.
                                            val twiceVodUserData = TwiceVodUserData(username, ticket, true)
                                            val data = TwiceVideoInfo.setUnitedVodData(list, scheduleId, twiceVodUserData)
                                            val intent = Intent(activity, TwiceVodActivity::class.java)
                                            intent.putExtra("TWICE_VOD_LIST_INFO", data)

                                            // Uses the same exposure rule as the named branch:
                                            // enabled, inside the optional start and end bounds,
                                            // and listed for today's English weekday abbreviation.
                                            if (it.isEnabled) {
                                                val exposureStartDate = parseExposedDate(it.exposedStartDate)
                                                val exposureEndDate = parseExposedDate(it.exposedEndDate)
                                                val nowDate = Date()
                                                val strNow = SimpleDateFormat("EEE", Locale.ENGLISH).format(nowDate)
                                                val currentDay = strNow.uppercase(Locale.ENGLISH)

                                                if ((exposureStartDate == null || exposureStartDate.before(nowDate)) &&
                                                    (exposureEndDate == null || exposureEndDate.after(nowDate)) &&
                                                    it.exposedDays.contains(currentDay)) {
                                                    intent.putExtra("GARVITIX_RANDOM_POPUP", TwiceGarvitixRandomPopup(
                                                        it.id, it.popupName, it.contents, it.imageUrl, it.link))
                                                }
                                            }

                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                            activity.startActivity(intent)
                                        }, { e ->
                                            if (e is HttpException) {
                                                if (e.code() == 404) {// no popup data
                                                    // Opens the player without a popup, with the
                                                    // anonymous user data.
                                                    val twiceVodUserData = TwiceVodUserData(username, ticket, true)
                                                    val data = TwiceVideoInfo.setUnitedVodData(list, scheduleId, twiceVodUserData)
                                                    val intent = Intent(activity, TwiceVodActivity::class.java)
                                                    intent.putExtra("TWICE_VOD_LIST_INFO", data)
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                                    activity.startActivity(intent)
                                                } else {
                                                    // Only a 404 opens the player. Any other HTTP status
                                                    // reports VodApiFail with the exception message, or
                                                    // an empty string when there is none.
                                                    fail(TwiceVodResult.VodApiFail, e.localizedMessage?:"")
                                                }
                                            } else {
                                                fail(TwiceVodResult.VodApiFail, e.localizedMessage?:"")
                                            }
                                        })
                                    // Created inside the schedule success handler, so it is
                                    // registered against ON_PAUSE separately from the schedule
                                    // subscription.
                                    randomPopupDisposable.addTo(AndroidLifecycleDisposable(activity), Lifecycle.Event.ON_PAUSE)
                                }, { e ->
                                    fail(TwiceVodResult.VodApiFail, e.localizedMessage?:"")
                                })

                            // The schedule subscription is registered as soon as it is made, like
                            // the others.
                            scheduleDisposable.addTo(AndroidLifecycleDisposable(activity), Lifecycle.Event.ON_PAUSE)
                        }
                    }, { e ->
                        fail(TwiceVodResult.VodApiFail, e.localizedMessage?:"")
                    })

                // The outermost subscription is registered against ON_PAUSE in the same way as the
                // nested ones.
                disposable.addTo(AndroidLifecycleDisposable(activity), Lifecycle.Event.ON_PAUSE)
            }
            is TwiceLoginResult.Fail -> {
                // A failed login reports VodNotFound with the login's own reason text.
                fail(TwiceVodResult.VodNotFound, login.reason)
                return
            }
            TwiceLoginResult.FileNotFound -> {
                // A fixed Korean message saying the file cannot be found, reported as VodNotFound
                // like a failed login.
                fail(TwiceVodResult.VodNotFound, "파일을 찾을 수 없습니다.")
                return
            }
            TwiceLoginResult.NeedAnonymousLogin -> {
                // A fixed Korean message saying login is required, reported as VodNotAvailable.
                // This is the only case that uses that result.
                fail(TwiceVodResult.VodNotAvailable, "로그인이 필요합니다.")
                return
            }
            TwiceLoginResult.NotAvailable -> {
                // A fixed Korean message saying there is no permission to enter the broadcast. It
                // is reported as VodApiFail, the same result as network errors.
                fail(TwiceVodResult.VodApiFail, "방송 입장 권한이 없습니다.")
                return
            }
        }
    }
}
