/*
 * Opens the VOD and live playback screens, with live entry going only to GarvitixLiveActivity. The
 * VOD paths either wrap plain URLs into a list extra for TwiceVodActivity or pass the work to
 * TwiceLogin with a TwiceVodCallback. The three live overloads get credentials first (a ticket
 * check, a nickname only, or an id/pw login followed by a token refresh). Where tokens exist, they
 * are stored in the Hilt-provided token holder, and then parallel Retrofit requests are zipped
 * into one TwiceVideoInfo. Live info leads to a random-popup request, whose result decides whether
 * a popup extra is attached before the launcher starts the live screen; ban, not-started and
 * failure outcomes go to the callback instead. Every subscription is handed to addTo with an
 * AndroidLifecycleDisposable for the activity and Lifecycle.Event.ON_PAUSE.
 */
package kr.co.braterex.twice.start.open

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Lifecycle
import dagger.hilt.android.EntryPointAccessors
import io.reactivex.Observable
import io.reactivex.functions.Function6
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kr.co.braterex.twice.hilt.TokenEntryPoint
import kr.co.braterex.twice.net.data.BanWordData
import kr.co.braterex.twice.net.data.PageableData
import kr.co.braterex.twice.net.data.garvitix.GarvitixBanUserData
import kr.co.braterex.twice.net.data.garvitix.GarvitixLoginUserData
import kr.co.braterex.twice.net.data.garvitix.GarvitixRetrofitData
import kr.co.braterex.twice.net.data.garvitix.GarvitixScheduleData
import kr.co.braterex.twice.net.data.garvitix.GarvitixViewersStatus
import kr.co.braterex.twice.net.garvitix.TwiceRetrofitServiceGarvitix
import kr.co.braterex.twice.start.close.TwiceLogin
import kr.co.braterex.twice.start.open.result.TwiceLiveResult
import kr.co.braterex.twice.start.open.result.TwiceVodResult
import kr.co.braterex.twice.start.open.token.TokenData
import kr.co.braterex.twice.ui.TwiceVideoInfo
import kr.co.braterex.twice.ui.TwiceGarvitixRandomPopup
import kr.co.braterex.twice.ui.vod.TwiceVodActivity
import kr.co.braterex.twice.ui.vod.TwiceVodViewData
import kr.co.braterex.twice.ui.wow.GarvitixLiveActivity
import kr.co.braterex.twice.util.TwicePreferences
import kr.co.braterex.twice.util.currentTimestamp
import kr.co.braterex.twice.util.rx.AndroidLifecycleDisposable
import kr.co.braterex.twice.util.rx.addTo
import kr.co.braterex.twice.util.rx.applySchedulers
import kr.co.braterex.twice.util.rx.twiceRxRetrofit
import kr.co.braterex.twice.util.rx.twiceRxRetrofitZipping
import kr.co.braterex.twice.vendor.Vendor
import retrofit2.HttpException

/**
 * A popup's exposure bound; null (no bound) when the server sends none or one in another format.
 */
internal fun parseExposedDate(date: String?): Date? =
    date?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.KOREA).parse(it, ParsePosition(0)) }

/**
 * Has no fields, so nothing is kept between calls; each entry point works only through its
 * arguments, Intents, network calls and callbacks.
 */
object Twice {

    /**
     * One VOD item supplied by the caller; recDate is an empty string when the caller leaves it
     * out.
     */
    data class OldVods(val title: String, val url: String, val recDate: String = "")
    /**
     * Opens the VOD player straight from known URLs, with no login or network call. The list order
     * of urls becomes the play list order, and an empty list still starts TwiceVodActivity with an
     * empty TwiceVodListInfo.
     */
    fun vodWithUrls(activity: Activity, urls: List<OldVods>) {
        /**
         * Mutable so the loop below can fill it in input order.
         */
        val vods = mutableListOf<TwiceVodViewData>()
        /**
         * Each item maps url, title and recDate into TwiceVodViewData, and the remaining three
         * string fields are given empty strings.
         */
        urls.forEach { oldVod ->
            vods.add(TwiceVodViewData(oldVod.url, "", oldVod.title, oldVod.recDate, "", ""))
        }
        /**
         * Wraps the list in the parcelable list form that the player receives as one extra.
         */
        val vodInfo = TwiceVideoInfo.TwiceVodListInfo(vods)
        val intent = Intent(activity, TwiceVodActivity::class.java)
        /**
         * The receiving activity has to read the same key string, so renaming it on one side only
         * would lose the list.
         */
        intent.putExtra("TWICE_VOD_LIST_INFO", vodInfo)
        /**
         * With CLEAR_TOP, an existing TwiceVodActivity in the task has the activities above it
         * closed instead of gaining a second copy on top.
         */
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        /**
         * Started on the caller's activity directly; no result is expected back.
         */
        activity.startActivity(intent)
    }

    /**
     * Neither launches an activity nor calls failCallback itself; both are left to
     * TwiceLogin.login and the TwiceVodCallback it receives.
     */
    fun vod(
        activity: ComponentActivity,
        partnerUniqueId: String,
        scheduleId: Long,
        ticket: String,
        username: String,
        failCallback: (TwiceVodResult, msg: String) -> Unit
    ) {
        // The same scheduleId, ticket and username go both to the login and to the callback built
        // as TwiceVodCallback.
        TwiceLogin.login(
            activity,
            partnerUniqueId,
            scheduleId,
            ticket,
            username,
            TwiceVodCallback(
                activity,
                scheduleId,
                failCallback,
                username,
                ticket
            )
        )
    }

    /**
     * Live entry for a user who already holds a ticket: the server checks scheduleId, ticket and
     * username instead of a password login. Vendor.currentService() is read on every call.
     */
    fun live(
        activity: ComponentActivity,
        launcher: ActivityResultLauncher<Intent>,
        scheduleId: Long,
        ticket: String,
        username: String,
        callback: (result: TwiceLiveResult, msg: String) -> Unit
    ) {
        // Only GARVITIX is handled. For any other service nothing is requested and callback is never
        // called.
        when (Vendor.currentService()) {
            Vendor.Service.GARVITIX -> {
                // The token holder is taken from the application's Hilt component, not from the
                // activity, so the same holder is seen by code outside this activity.
                val entryPoint = EntryPointAccessors.fromApplication(
                    activity.applicationContext,
                    TokenEntryPoint::class.java
                )
                // Written when the check succeeds and cleared by clean() when the check fails.
                val tokenProvider = entryPoint.token()
                // check is the first network step, and every other request is built only after it
                // emits. throttleFirst passes the first emission and drops any more that arrive
                // within ten seconds.
                val disposable = TwiceRetrofitServiceGarvitix
                    .Account.create().check(scheduleId, ticket, username)
                    .compose(twiceRxRetrofit())
                    .throttleFirst(10, TimeUnit.SECONDS)
                    .subscribe({ loginUserData ->
                        tokenProvider.setData(TokenData(
                            refreshToken = loginUserData.token.refreshTokenOrEmpty,
                            chattingToken = loginUserData.token.chattingToken,
                            accessToken = loginUserData.token.accessToken,
                            wmsToken = loginUserData.token.wmsAuthToken,
                            beginStamp = currentTimestamp()
                        ))

                        // The six requests are only assembled here and run when Observable.zip
                        // subscribes to them. Each uses twiceRxRetrofitZipping rather than
                        // twiceRxRetrofit.
                        val me = TwiceRetrofitServiceGarvitix.Account.create()
                            .me(loginUserData.token.accessToken)
                            .compose(twiceRxRetrofitZipping())

                        // Needs the access token from check; its result supplies the block and
                        // report lists and the role used by the zipper.
                        val viewers = TwiceRetrofitServiceGarvitix.Viewers.create()
                            .status(loginUserData.token.accessToken, scheduleId)
                            .compose(twiceRxRetrofitZipping())

                        // Not tied to the schedule or the user; the same list is fetched for every
                        // live entry.
                        val banWord = TwiceRetrofitServiceGarvitix.BanWord.create().banwords()
                            .compose(twiceRxRetrofitZipping())

                        val schedule = TwiceRetrofitServiceGarvitix.Schedule.create()
                            .schedule(scheduleId)
                            .compose(twiceRxRetrofitZipping())

                        // Live and chat bans come as separate pages, and each is filtered by
                        // schedule id and username in the zipper.
                        val liveBannedUsers = TwiceRetrofitServiceGarvitix.BanUser.create()
                            .liveBanUsers(scheduleId)
                            .compose(twiceRxRetrofitZipping())

                        val chatBannedUsers = TwiceRetrofitServiceGarvitix.BanUser.create()
                            .chatBanUsers(scheduleId)
                            .compose(twiceRxRetrofitZipping())

                        // Combines the six responses into one TwiceVideoInfo and, as a side
                        // effect, rewrites this schedule's stored block and report state in
                        // TwicePreferences. It runs once, after all six sources have emitted.
                        val zipFunction = object : Function6<
                                GarvitixLoginUserData,
                                GarvitixViewersStatus,
                                PageableData<BanWordData>,
                                GarvitixScheduleData,
                                PageableData<GarvitixBanUserData>,
                                PageableData<GarvitixBanUserData>,
                                TwiceVideoInfo> {

                            // The argument order must match the source order passed to
                            // Observable.zip, or the parameter types will not line up.
                            override fun apply(
                                userData: GarvitixLoginUserData,
                                status: GarvitixViewersStatus,
                                banWordPage: PageableData<BanWordData>,
                                schedule: GarvitixScheduleData,
                                liveBan: PageableData<GarvitixBanUserData>,
                                chatBan: PageableData<GarvitixBanUserData>
                            ): TwiceVideoInfo {
                                // Collects only enabled words, so disabled entries never reach the
                                // live screen; an empty page gives an empty list.
                                val banWordStrings = mutableListOf<String>()
                                banWordPage.content.forEach { data ->
                                    if (data.enabled) {
                                        banWordStrings.add(data.word)
                                    }
                                }

                                // A ban counts only when one entry matches both this schedule's id
                                // and loginUserData.username from the check response.
                                val isLiveBaned = liveBan.content.any { liveBannedUserData ->
                                    liveBannedUserData.scheduleId == schedule.id &&
                                            liveBannedUserData.username == loginUserData.username
                                }
                                // The live ban is checked before anything else, so it returns
                                // before any preference is written and before the schedule status
                                // is read. A banned user gets TwiceLiveBaned even for a schedule
                                // that has not started.
                                if (isLiveBaned) {
                                    return TwiceVideoInfo.TwiceLiveBaned
                                }

                                // A chat ban does not block entry; it is only passed into the live
                                // info as a flag.
                                val isChatBaned = chatBan.content.any { chatBannedUserData ->
                                    chatBannedUserData.scheduleId == schedule.id &&
                                            chatBannedUserData.username == loginUserData.username
                                }

                                // A null or empty list clears the blocked-chat state stored under
                                // schedule.key, so local blocks from an earlier session do not
                                // outlive a server list that is now empty.
                                if (status.blockViewers.isNullOrEmpty()) {
                                    // reset
                                    TwicePreferences.clearBlockedChat(activity, schedule.key)
                                } else {
                                    status.blockViewers.forEach {
                                        // A timestamp that is not a valid Long falls back to 0;
                                        // for example "abc" becomes 0 and "1700" becomes 1700.
                                        TwicePreferences.refreshBlockedChat(
                                            activity,
                                            schedule.key,
                                            it.blockedUserKey,
                                            it.timeStamp.toLongOrNull() ?: 0
                                        )
                                    }
                                }

                                // Same reset rule as blocked chat: no reported messages from the
                                // server clears the stored reported-chat keys for this schedule.
                                if (status.reportViewers.isNullOrEmpty()) {
                                    // reset
                                    TwicePreferences.clearReportedChat(activity, schedule.key)
                                } else {
                                    status.reportViewers.forEach {
                                        // In this branch the message keys are saved one by one,
                                        // and clearReportedChat is not called first.
                                        TwicePreferences.saveReportedChat(activity, schedule.key, it.messageKey)
                                    }
                                }

                                // Reported users follow the same pattern, keyed by schedule.key
                                // and reportedUserKey.
                                if (status.reportUserViewers.isNullOrEmpty()) {
                                    // reset
                                    TwicePreferences.clearReportedUser(activity, schedule.key)
                                } else {
                                    status.reportUserViewers.forEach {
                                        TwicePreferences.saveReportedUser(activity, schedule.key, it.reportedUserKey)
                                    }
                                }

                                // Only START produces playable live info; every other status maps
                                // to TwiceLiveNotStarted.
                                if (schedule.scheduleStatus == GarvitixRetrofitData.ScheduleStatus.START) {
                                    // The role comes from the viewer status response, not from the
                                    // me response.
                                    return TwiceVideoInfo.setGarvitixLiveData(
                                        schedule,
                                        userData,
                                        status.role,
                                        banWordStrings,
                                        isChatBaned
                                    )
                                } else {
                                    return TwiceVideoInfo.TwiceLiveNotStarted
                                }
                            }
                        }

                        // zip waits for one item from each of the six sources. If any source
                        // errors, the error handler below receives it and no live info is
                        // produced.
                        val disposableChild = Observable
                            .zip(me, viewers, banWord, schedule, liveBannedUsers, chatBannedUsers, zipFunction)
                            .compose(applySchedulers())
                            .subscribe({ info ->
                                when (info) {
                                    is TwiceVideoInfo.TwiceGarvitixLiveInfo -> {
                                        // Queries the popup with the schedule's
                                        // paymentInformation, the fixed "LIVE" type and the user's
                                        // role. Launching the live screen waits for this response.
                                        val disposeRandomPopup = TwiceRetrofitServiceGarvitix.RandomPopup.create()
                                            .randomPopup(info.schedule.paymentInformation, "LIVE", info.user.role)
                                            .compose(twiceRxRetrofit())
                                            .subscribe({ randomPopup ->
                                                val intent = Intent(activity, GarvitixLiveActivity::class.java)
                                                // Live info is always attached; the popup extra is
                                                // added only when every check below passes, so the
                                                // screen opens with or without it.
                                                intent.putExtra("TWICE_LIVE_INFO", info)

                                                // 오픈 기간 중, 사용 중, 요일 일치하는 경우에만 노출
                                                if (randomPopup.isEnabled) {
                                                    // A null bound, from a missing or unparseable value,
                                                    // counts as open-ended below. The pattern has no
                                                    // zone field, so the text is read in the device's
                                                    // default time zone.
                                                    val exposedStartDate = parseExposedDate(randomPopup.exposedStartDate)
                                                    val exposedEndDate = parseExposedDate(randomPopup.exposedEndDate)
                                                    // Taken once, so both bounds and the weekday are
                                                    // checked against the same instant.
                                                    val today = Date()
                                                    // On a Monday this gives "Mon", uppercased to "MON",
                                                    // which is the form exposedDays must contain.
                                                    // Locale.ENGLISH keeps the abbreviation independent
                                                    // of the device language.
                                                    val currentDayOfWeek =
                                                        SimpleDateFormat("EEE", Locale.ENGLISH)
                                                            .format(today)
                                                            .uppercase(Locale.ENGLISH)

                                                    // Both bounds are exclusive: a start one hour ago
                                                    // with an end one hour ahead passes, but a start
                                                    // equal to the current instant fails before(). If
                                                    // any check fails, the intent still launches without
                                                    // the popup.
                                                    if ((exposedStartDate == null || exposedStartDate.before(today)) && (exposedEndDate == null || exposedEndDate.after(today))) {
                                                        // The weekday test runs only inside the date window,
                                                        // so all three conditions (enabled, in window,
                                                        // matching day) must hold.
                                                        if (randomPopup.exposedDays.contains(currentDayOfWeek)) {
                                                            // Only these five fields are copied into the popup
                                                            // object carried by the intent.
                                                            intent.putExtra("GARVITIX_RANDOM_POPUP", TwiceGarvitixRandomPopup(randomPopup.id, randomPopup.popupName, randomPopup.contents, randomPopup.imageUrl, randomPopup.link))
                                                        }
                                                    }
                                                }

                                                // CLEAR_TOP keeps one GarvitixLiveActivity in the
                                                // task when the live screen is entered again.
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                                // Launched through the caller's
                                                // ActivityResultLauncher, so the live screen's
                                                // result returns to the handler the caller
                                                // registered.
                                                launcher.launch(intent)
                                            }, { throwable ->
                                                if (throwable is HttpException) {
                                                    // A 404 from the popup endpoint still opens the live
                                                    // screen, only without the popup extra. Any other
                                                    // HTTP code, or an error that is not HTTP, stops the
                                                    // launch and reports LiveApiFail.
                                                    if (throwable.code() == 404) {
                                                        // Built the same way as the success path, minus the
                                                        // popup extra.
                                                        val intent = Intent(activity, GarvitixLiveActivity::class.java)
                                                        intent.putExtra("TWICE_LIVE_INFO", info)
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                                        launcher.launch(intent)
                                                    } else {
                                                        // Falls back to an empty message when the exception
                                                        // has no localized message.
                                                        callback(TwiceLiveResult.LiveApiFail, throwable.localizedMessage ?: "")
                                                    }
                                                } else {
                                                    callback(TwiceLiveResult.LiveApiFail, throwable.localizedMessage ?: "")
                                                }
                                            })

                                        // The popup subscription is registered on its own, because
                                        // it is created inside the zip handler after the outer
                                        // registration has already run.
                                        addTo(
                                            disposeRandomPopup,
                                            AndroidLifecycleDisposable(activity),
                                            Lifecycle.Event.ON_PAUSE)

                                    }
                                    is TwiceVideoInfo.TwiceLiveBaned -> callback(TwiceLiveResult.BanedUser, "")
                                    is TwiceVideoInfo.TwiceLiveNotStarted -> callback(TwiceLiveResult.LiveNotStarted, "")
                                    else -> {}
                                }
                            }, { throwable ->
                                callback(TwiceLiveResult.LiveApiFail, throwable.localizedMessage ?: "")
                            })
                        // Registers the zipped request so that it is tied to the activity's
                        // ON_PAUSE as well.
                        addTo(disposableChild, AndroidLifecycleDisposable(activity), Lifecycle.Event.ON_PAUSE)

                    }, { throwable ->
                        tokenProvider.clean()
                        // The token holder has already been cleared. An HTTP 401 maps to
                        // LiveNotAvailable and any other HTTP code maps to UserAuthFail (for
                        // example 403 gives UserAuthFail); errors that are not HTTP also give
                        // UserAuthFail.
                        if (throwable is HttpException) {
                            val result = if (throwable.code() == 401) TwiceLiveResult.LiveNotAvailable
                            else TwiceLiveResult.UserAuthFail
                            callback(result, throwable.localizedMessage ?: "")
                        } else {
                            callback(TwiceLiveResult.UserAuthFail, throwable.localizedMessage ?: "")
                        }
                    })

                // Covers only the check subscription; the inner zip and popup subscriptions are
                // registered when they are created.
                addTo(disposable, AndroidLifecycleDisposable(activity), Lifecycle.Event.ON_PAUSE)
            }
            else -> {
            }
        }
    }

    /**
     * 닉네임 기반 라이브 진입
     * - Garvitix 만 구현되어 있습니다.
     *
     * @param scheduleId 공연스케줄 고유 id
     * @param nickname 로그인 유저 닉네임
     */
    fun live(
        activity: ComponentActivity,
        launcher: ActivityResultLauncher<Intent>,
        scheduleId: Long,
        nickname: String,
        callback: (result: TwiceLiveResult, msg: String) -> Unit
    ) {
        // No account check and no token: only four requests are made, none of which needs an
        // access token, so no me or viewer-status data is fetched and no tokens are stored.
        val banWord = TwiceRetrofitServiceGarvitix.BanWord.create().banwords()
            .compose(twiceRxRetrofitZipping())

        // The same schedule lookup as the ticket path; its status decides whether live info or
        // not-started comes back.
        val schedule = TwiceRetrofitServiceGarvitix.Schedule.create()
            .schedule(scheduleId)
            .compose(twiceRxRetrofitZipping())

        val liveBannedUsers = TwiceRetrofitServiceGarvitix.BanUser.create()
            .liveBanUsers(scheduleId)
            .compose(twiceRxRetrofitZipping())

        val chatBannedUsers = TwiceRetrofitServiceGarvitix.BanUser.create()
            .chatBanUsers(scheduleId)
            .compose(twiceRxRetrofitZipping())

        // The user side of the result is produced by NicknameLiveInfoZipper, built from the
        // nickname alone.
        val zipFunction = NicknameLiveInfoZipper(nickname)


        // The argument order here must match the parameter order of NicknameLiveInfoZipper.
        // throttleFirst is applied after the schedulers, so it limits the single zipped emission
        // rather than a login call.
        val disposable = Observable
            .zip(banWord, schedule, liveBannedUsers, chatBannedUsers, zipFunction)
            .compose(applySchedulers())
            .throttleFirst(10, TimeUnit.SECONDS)
            .subscribe({ info ->
                when (info) {
                    is TwiceVideoInfo.TwiceGarvitixLiveInfo -> {
                        // The popup request and the launch rules are the same as in the
                        // ticket-based overload; info.user.role comes from the zipper's result.
                        val disposeRandomPopup = TwiceRetrofitServiceGarvitix.RandomPopup.create()
                            .randomPopup(info.schedule.paymentInformation, "LIVE", info.user.role)
                            .compose(twiceRxRetrofit())
                            .subscribe({ randomPopup ->
                                val intent = Intent(activity, GarvitixLiveActivity::class.java)
                                // Attached before the popup checks so that the live info is always
                                // present, whatever the popup outcome.
                                intent.putExtra("TWICE_LIVE_INFO", info)

                                // 오픈 기간 중, 사용 중, 요일 일치하는 경우에만 노출
                                if (randomPopup.isEnabled) {
                                    // Null or unparseable bounds leave that side of the window
                                    // open.
                                    val exposedStartDate = parseExposedDate(randomPopup.exposedStartDate)
                                    val exposedEndDate = parseExposedDate(randomPopup.exposedEndDate)
                                    // One instant, shared by the bound checks and the weekday.
                                    val today = Date()
                                    // On a Monday this gives "MON", the form that is looked up in
                                    // exposedDays.
                                    val currentDayOfWeek = SimpleDateFormat("EEE", Locale.ENGLISH).format(today).uppercase(Locale.ENGLISH)

                                    // Both comparisons are strict, so a bound equal to the current
                                    // instant fails and no popup is attached.
                                    if ((exposedStartDate == null || exposedStartDate.before(today)) && (exposedEndDate == null || exposedEndDate.after(today))) {
                                        if (randomPopup.exposedDays.contains(currentDayOfWeek)) {
                                            // The popup extra is only added here; every path
                                            // through this handler still reaches the launch below.
                                            intent.putExtra("GARVITIX_RANDOM_POPUP", TwiceGarvitixRandomPopup(randomPopup.id, randomPopup.popupName, randomPopup.contents, randomPopup.imageUrl, randomPopup.link))
                                        }
                                    }
                                }

                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                // The result goes back to the caller's launcher handler, not to
                                // this object.
                                launcher.launch(intent)
                            }, { throwable ->
                                if (throwable is HttpException) {
                                    // A 404 means the live screen opens without a popup; other
                                    // failures report LiveApiFail and open nothing.
                                    if (throwable.code() == 404) {
                                        val intent = Intent(activity, GarvitixLiveActivity::class.java)
                                        intent.putExtra("TWICE_LIVE_INFO", info)
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        // Same intent as the success path, without the popup
                                        // extra.
                                        launcher.launch(intent)
                                    } else {
                                        callback(TwiceLiveResult.LiveApiFail, throwable.localizedMessage ?: "")
                                    }
                                } else {
                                    callback(TwiceLiveResult.LiveApiFail, throwable.localizedMessage ?: "")
                                }
                            })

                        // Tied to ON_PAUSE just like the outer zipped subscription.
                        addTo(
                            disposeRandomPopup,
                            AndroidLifecycleDisposable(activity),
                            Lifecycle.Event.ON_PAUSE)
                    }
                    is TwiceVideoInfo.TwiceLiveBaned -> callback(TwiceLiveResult.BanedUser, "")
                    is TwiceVideoInfo.TwiceLiveNotStarted -> callback(TwiceLiveResult.LiveNotStarted, "")
                    else -> {}
                }
            }, { throwable ->
                callback(TwiceLiveResult.LiveApiFail, throwable.localizedMessage ?: "")
            })
        // Registration for the zipped request; the popup request above is registered separately
        // once live info arrives.
        addTo(disposable, AndroidLifecycleDisposable(activity), Lifecycle.Event.ON_PAUSE)
    }

    /**
     * This entry logs in with id and pw, then exchanges refreshTokenOrEmpty from the login response for
     * schedule-scoped tokens.
     */
    fun live(
        activity: ComponentActivity,
        launcher: ActivityResultLauncher<Intent>,
        id: String,
        pw: String,
        scheduleId: Long,
        callback: (result: TwiceLiveResult, msg: String) -> Unit
    ) {
        // The token holder is fetched before any request, so both failure handlers and the refresh
        // success handler share the same instance.
        val entryPoint = EntryPointAccessors.fromApplication(
            activity.applicationContext, TokenEntryPoint::class.java
        )
        val tokenProvider = entryPoint.token()

        // There is no Vendor check and no throttleFirst in this overload. Refresh is requested
        // only from inside the login success handler, so the two calls always run one after the
        // other.
        val disposable = TwiceRetrofitServiceGarvitix
            .Account.create().login(id, pw)
            .compose(twiceRxRetrofit())
            .subscribe({ tokenData ->
                val disposable = TwiceRetrofitServiceGarvitix.Account.create()
                    .refresh(tokenData.refreshTokenOrEmpty, scheduleId)
                    .compose(twiceRxRetrofit())
                    .subscribe({ refreshData ->
                        tokenProvider.setData(TokenData(
                            refreshToken = tokenData.refreshTokenOrEmpty,
                            chattingToken = refreshData.chattingToken,
                            accessToken = refreshData.accessToken,
                            wmsToken = refreshData.wmsAuthToken,
                            beginStamp = currentTimestamp()
                        ))

                        // The stored TokenData combines refreshTokenOrEmpty from login with the three
                        // tokens from refresh. The follow-up calls use the refreshed access token.
                        val me = TwiceRetrofitServiceGarvitix.Account.create()
                            .me(refreshData.accessToken)
                            .compose(twiceRxRetrofitZipping())

                        // The status request uses the refreshed access token, not anything from
                        // the login response.
                        val viewers = TwiceRetrofitServiceGarvitix.Viewers.create()
                            .status(refreshData.accessToken, scheduleId)
                            .compose(twiceRxRetrofitZipping())

                        // The remaining four requests match the ticket path exactly; only the
                        // token source differs.
                        val banWord = TwiceRetrofitServiceGarvitix.BanWord.create().banwords()
                            .compose(twiceRxRetrofitZipping())

                        // The schedule status again decides between live info and not-started.
                        val schedule = TwiceRetrofitServiceGarvitix.Schedule.create()
                            .schedule(scheduleId)
                            .compose(twiceRxRetrofitZipping())

                        // Both ban pages are fetched for scheduleId and then filtered in the
                        // zipper.
                        val liveBannedUsers = TwiceRetrofitServiceGarvitix.BanUser.create()
                            .liveBanUsers(scheduleId)
                            .compose(twiceRxRetrofitZipping())

                        val chatBannedUsers = TwiceRetrofitServiceGarvitix.BanUser.create()
                            .chatBanUsers(scheduleId)
                            .compose(twiceRxRetrofitZipping())

                        // Same combining rules as in the ticket-based overload: a live ban returns
                        // first, preferences are rewritten per schedule, and only START yields
                        // live info.
                        val zipFunction = object : Function6<
                                GarvitixLoginUserData,
                                GarvitixViewersStatus,
                                PageableData<BanWordData>,
                                GarvitixScheduleData,
                                PageableData<GarvitixBanUserData>,
                                PageableData<GarvitixBanUserData>,
                                TwiceVideoInfo> {

                            override fun apply(
                                userData: GarvitixLoginUserData,
                                status: GarvitixViewersStatus,
                                banWordPage: PageableData<BanWordData>,
                                schedule: GarvitixScheduleData,
                                liveBan: PageableData<GarvitixBanUserData>,
                                chatBan: PageableData<GarvitixBanUserData>
                            ): TwiceVideoInfo {
                                // Keeps only enabled words, in page order.
                                val banWordStrings = mutableListOf<String>()
                                banWordPage.content.forEach { data ->
                                    if (data.enabled) {
                                        banWordStrings.add(data.word)
                                    }
                                }

                                // Here the username compared is userData.username, from the me
                                // response made with the refreshed token.
                                val isLiveBaned = liveBan.content.any { liveBannedUserData ->
                                    liveBannedUserData.scheduleId == schedule.id &&
                                            liveBannedUserData.username == userData.username
                                }
                                // Returns before any preference writes or the status check, so a
                                // banned user never reaches the popup request.
                                if (isLiveBaned) {
                                    return TwiceVideoInfo.TwiceLiveBaned
                                }

                                // A chat ban lets the user in; it only sets the flag passed to the
                                // live info.
                                val isChatBaned = chatBan.content.any { chatBannedUserData ->
                                    chatBannedUserData.scheduleId == schedule.id &&
                                            chatBannedUserData.username == userData.username
                                }

                                // An empty or missing list wipes the blocked-chat state for
                                // schedule.key.
                                if (status.blockViewers.isNullOrEmpty()) {
                                    // reset
                                    TwicePreferences.clearBlockedChat(activity, schedule.key)
                                } else {
                                    status.blockViewers.forEach {
                                        // Bad timestamps are stored as 0 instead of failing the
                                        // whole zip.
                                        TwicePreferences.refreshBlockedChat(
                                            activity,
                                            schedule.key,
                                            it.blockedUserKey,
                                            it.timeStamp.toLongOrNull() ?: 0
                                        )
                                    }
                                }

                                // Reported messages are reset or saved under schedule.key, with
                                // the same rule as blocked chat.
                                if (status.reportViewers.isNullOrEmpty()) {
                                    // reset
                                    TwicePreferences.clearReportedChat(activity, schedule.key)
                                } else {
                                    status.reportViewers.forEach {
                                        TwicePreferences.saveReportedChat(activity, schedule.key, it.messageKey)
                                    }
                                }

                                // Reported users are reset or saved per schedule.
                                if (status.reportUserViewers.isNullOrEmpty()) {
                                    // reset
                                    TwicePreferences.clearReportedUser(activity, schedule.key)
                                } else {
                                    status.reportUserViewers.forEach {
                                        TwicePreferences.saveReportedUser(activity, schedule.key, it.reportedUserKey)
                                    }
                                }

                                // Any status other than START gives TwiceLiveNotStarted, and the
                                // caller then gets LiveNotStarted.
                                if (schedule.scheduleStatus == GarvitixRetrofitData.ScheduleStatus.START) {
                                    return TwiceVideoInfo.setGarvitixLiveData(
                                        schedule,
                                        userData,
                                        status.role,
                                        banWordStrings,
                                        isChatBaned
                                    )
                                } else {
                                    return TwiceVideoInfo.TwiceLiveNotStarted
                                }
                            }
                        }

                        // The zipper runs only after all six responses arrive; the first error
                        // from any source goes to the LiveApiFail handler.
                        val disposableChild = Observable
                            .zip(me, viewers, banWord, schedule, liveBannedUsers, chatBannedUsers, zipFunction)
                            .compose(applySchedulers())
                            .subscribe({ info ->
                                when (info) {
                                    is TwiceVideoInfo.TwiceGarvitixLiveInfo -> {
                                        // The popup request runs only for live info; ban and
                                        // not-started results go to the callback without it.
                                        val disposeRandomPopup = TwiceRetrofitServiceGarvitix.RandomPopup.create()
                                            .randomPopup(info.schedule.paymentInformation, "LIVE", info.user.role)
                                            .compose(twiceRxRetrofit())
                                            .subscribe({ randomPopup ->
                                                val intent = Intent(activity, GarvitixLiveActivity::class.java)
                                                // Live info is attached up front, so the popup
                                                // checks can only add an extra, never prevent the
                                                // launch.
                                                intent.putExtra("TWICE_LIVE_INFO", info)

                                                // 오픈 기간 중, 사용 중, 요일 일치하는 경우에만 노출
                                                if (randomPopup.isEnabled) {
                                                    // Missing or unparseable bounds count as open-ended.
                                                    val exposedStartDate = parseExposedDate(randomPopup.exposedStartDate)
                                                    val exposedEndDate = parseExposedDate(randomPopup.exposedEndDate)
                                                    val today = Date()
                                                    // Locale.ENGLISH keeps the weekday abbreviation,
                                                    // such as "MON", the same on any device language.
                                                    val currentDayOfWeek = SimpleDateFormat("EEE", Locale.ENGLISH).format(today).uppercase(Locale.ENGLISH)

                                                    // Strict comparisons: both bounds must lie on the
                                                    // correct side of the current instant.
                                                    if ((exposedStartDate == null || exposedStartDate.before(today)) && (exposedEndDate == null || exposedEndDate.after(today))) {
                                                        if (randomPopup.exposedDays.contains(currentDayOfWeek)) {
                                                            // Only id, name, contents, image URL and link are
                                                            // passed on to the live screen.
                                                            intent.putExtra("GARVITIX_RANDOM_POPUP", TwiceGarvitixRandomPopup(randomPopup.id, randomPopup.popupName, randomPopup.contents, randomPopup.imageUrl, randomPopup.link))
                                                        }
                                                    }
                                                }

                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                                // Started through the launcher so the caller gets
                                                // the live screen's result.
                                                launcher.launch(intent)
                                            }, { throwable ->
                                                if (throwable is HttpException) {
                                                    // A 404 opens the live screen without a popup; other
                                                    // HTTP codes report LiveApiFail.
                                                    if (throwable.code() == 404) {
                                                        val intent = Intent(activity, GarvitixLiveActivity::class.java)
                                                        intent.putExtra("TWICE_LIVE_INFO", info)
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                                        launcher.launch(intent)
                                                    } else {
                                                        callback(TwiceLiveResult.LiveApiFail, throwable.localizedMessage ?: "")
                                                    }
                                                } else {
                                                    // Errors that are not HTTP also end with
                                                    // LiveApiFail, and no screen opens.
                                                    callback(TwiceLiveResult.LiveApiFail, throwable.localizedMessage ?: "")
                                                }
                                            })

                                        // Registered separately because it starts inside the zip
                                        // handler.
                                        addTo(
                                            disposeRandomPopup,
                                            AndroidLifecycleDisposable(activity),
                                            Lifecycle.Event.ON_PAUSE)
                                    }
                                    is TwiceVideoInfo.TwiceLiveBaned -> callback(TwiceLiveResult.BanedUser, "")
                                    is TwiceVideoInfo.TwiceLiveNotStarted -> callback(TwiceLiveResult.LiveNotStarted, "")
                                    else -> {}
                                }
                            }, { throwable ->
                                callback(TwiceLiveResult.LiveApiFail, throwable.localizedMessage ?: "")
                            })
                        // Ties the zipped request to ON_PAUSE.
                        addTo(disposableChild, AndroidLifecycleDisposable(activity), Lifecycle.Event.ON_PAUSE)
                    }, { throwable ->
                        tokenProvider.clean()
                        // A refresh failure clears the holder and always reports UserAuthFail;
                        // unlike the login failure below, a 401 is not mapped to LiveNotAvailable.
                        callback(TwiceLiveResult.UserAuthFail, throwable.localizedMessage ?: "")
                    })
                // Registered inside the login success handler, so this registration exists only
                // once login has returned.
                addTo(disposable, AndroidLifecycleDisposable(activity), Lifecycle.Event.ON_PAUSE)

            }, { throwable ->
                tokenProvider.clean()
                // A login failure with HTTP 401 gives LiveNotAvailable; any other HTTP code, or an
                // error that is not HTTP, gives UserAuthFail.
                if (throwable is HttpException) {
                    val result = if (throwable.code() == 401) TwiceLiveResult.LiveNotAvailable
                    else TwiceLiveResult.UserAuthFail
                    callback(result, throwable.localizedMessage ?: "")
                } else {
                    callback(TwiceLiveResult.UserAuthFail, throwable.localizedMessage ?: "")
                }
            })

        // Covers only the login subscription; the refresh, zip and popup subscriptions are
        // registered where they start.
        addTo(disposable, AndroidLifecycleDisposable(activity), Lifecycle.Event.ON_PAUSE)
    }
}
