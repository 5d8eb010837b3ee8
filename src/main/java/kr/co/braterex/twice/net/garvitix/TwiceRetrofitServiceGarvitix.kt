/*
 * Declares the Retrofit endpoint interfaces for the main broadcast API and several side hosts.
 * Each nested interface's companion `create()` builds a Retrofit instance and returns a proxy for
 * that interface. The outer companion holds the base URLs and private builders that differ only in
 * converter and call adapter. Every builder passes its base URL through `baseUrlOf`, so one system
 * property can send every host to a single server. Most endpoints return RxJava2 Observables, and
 * protected calls take the Authorization value from the caller unchanged.
 */
package kr.co.braterex.twice.net.garvitix

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import io.reactivex.Observable
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kr.co.braterex.twice.net.data.BanWordData
import kr.co.braterex.twice.net.data.PageableData
import kr.co.braterex.twice.net.data.TwiceResponseToken
import kr.co.braterex.twice.net.data.UnitedVideoData
import kr.co.braterex.twice.net.data.account.TwiceRefreshTokenData
import kr.co.braterex.twice.net.data.garvitix.BlockViewerData
import kr.co.braterex.twice.net.data.garvitix.LegacyVodData
import kr.co.braterex.twice.net.data.garvitix.RandomPopupData
import kr.co.braterex.twice.net.data.garvitix.ReportViewerData
import kr.co.braterex.twice.net.data.garvitix.StockCounselResponseData
import kr.co.braterex.twice.net.data.garvitix.StockCounselSearchData
import kr.co.braterex.twice.net.data.garvitix.StockDateData
import kr.co.braterex.twice.net.data.garvitix.GarvitixAddonCancelAlarmData
import kr.co.braterex.twice.net.data.garvitix.GarvitixAddonData
import kr.co.braterex.twice.net.data.garvitix.GarvitixAddonFavoriteData
import kr.co.braterex.twice.net.data.garvitix.GarvitixBanUserData
import kr.co.braterex.twice.net.data.garvitix.GarvitixCoinSaveResultData
import kr.co.braterex.twice.net.data.garvitix.GarvitixCounselData
import kr.co.braterex.twice.net.data.garvitix.GarvitixLoginUserData
import kr.co.braterex.twice.net.data.garvitix.GarvitixNewsFlashData
import kr.co.braterex.twice.net.data.garvitix.GarvitixRetrofitData
import kr.co.braterex.twice.net.data.garvitix.GarvitixScheduleData
import kr.co.braterex.twice.net.data.garvitix.GarvitixUserData
import kr.co.braterex.twice.net.data.garvitix.GarvitixViewersCountData
import kr.co.braterex.twice.net.data.garvitix.GarvitixViewersStatus
import kr.co.braterex.twice.net.data.garvitix.GarvitixYesterdayViewersCountData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.mock.MockRetrofit
import retrofit2.mock.NetworkBehavior

/**
 * Nested interfaces group endpoints by host and resource, and each one picks its builder in its
 * own companion; the outer interface declares no endpoints itself.
 */
interface TwiceRetrofitServiceGarvitix {

    /**
     * The opt-in marker is needed because `serialization()` uses the experimental kotlinx
     * converter, and it makes code touching this companion opt in too.
     */
    @ExperimentalSerializationApi
    companion object {
        /**
         * Every base URL ends in '/', which Retrofit's `baseUrl` requires. Endpoint paths below
         * have no leading slash, so "account/me" on `BASE_URL` resolves to .../api/account/me; a
         * leading slash would drop the "api/" segment.
         */
        private const val BASE_DOWNLOAD = "https://app.broadcast.example/mobile/"
        private const val BASE_URL = "https://app.broadcast.example/api/"
        private const val BASE_URL_TEST = "https://api.test.studio.example/api/"

        private const val OLD_VOD_URL = "http://api.legacyvod.example/Service/flash/"
        private const val WOW_LEGACY_VOD = "https://histories.legacyvod.example/"
        private const val STOCK_SEARCH = "https://stock-search.studio.example/"
        private const val TOKEN = "Authorization"
        private const val GARVITIX_URL = "https://www.broadcast.example/"

        private const val GARVITIX_NEWS_URL = "https://img.broadcast.example/"

        /**
         * System property naming a stand-in server (e.g. http://127.0.0.1:8080/). When set, each
         * base URL is called as <server>/<host>/<path>; unset, the fixed URLs above are used.
         */
        const val REST_URL_PROPERTY = "twice.rest.url"

        private fun baseUrlOf(url: String): String {
            // The property is read each time a builder runs, that is on each `create()`, so
            // changing it later does not affect services already created.
            val server = System.getProperty(REST_URL_PROPERTY) ?: return url
            return server.trimEnd('/') + "/" + url.substringAfter("://")
        }

        /**
         * Default builder: Observable return types through the RxJava2 adapter and JSON bodies
         * through Gson.
         */
        private fun json(baseUrl: String = BASE_URL): Retrofit = Retrofit.Builder()
            .baseUrl(baseUrlOf(baseUrl))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(NullOnEmptyConverterFactory().nullOnEmptyConverterFactory)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        /**
         * Uses the default kotlinx `Json` instance, which rejects unknown keys, so response
         * classes must declare every field the server sends.
         */
        private fun serialization(baseUrl: String = BASE_URL): Retrofit = Retrofit.Builder()
            .baseUrl(baseUrlOf(baseUrl))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(Json.asConverterFactory("application/json".toMediaType()))
            .build()

        /**
         * `ScalarsConverterFactory` converts only strings, primitives and boxed primitives, so a
         * service built here suits plain-text bodies such as a bare number.
         */
        private fun string(baseUrl: String = BASE_URL): Retrofit = Retrofit.Builder()
            .baseUrl(baseUrlOf(baseUrl))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(NullOnEmptyConverterFactory().nullOnEmptyConverterFactory)
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()

        /**
         * Same setup as `json()`, but always bound to `BASE_URL_TEST` (still routed through
         * `baseUrlOf`) instead of taking a base URL argument.
         */
        private fun jsonTest(): Retrofit = Retrofit.Builder()
            .baseUrl(baseUrlOf(BASE_URL_TEST))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(NullOnEmptyConverterFactory().nullOnEmptyConverterFactory)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        /**
         * No call adapter is added, so only `suspend` functions or `Call` return types can be used
         * on services built here; Observable methods fail when they are invoked.
         */
        private fun coroutine(): Retrofit = Retrofit.Builder()
            .baseUrl(baseUrlOf(BASE_URL))
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        /**
         * Wraps a Gson and Rx Retrofit in `MockRetrofit` so that fake responses pass through
         * simulated network conditions.
         */
        private fun mock(): MockRetrofit {
            val retrofit = Retrofit.Builder()
                .baseUrl(baseUrlOf(BASE_URL))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()

            // `NetworkBehavior.create()` applies its default delay, variance and failure settings,
            // since none are overridden here.
            val behavior = NetworkBehavior.create()

            val mockRetrofit = MockRetrofit.Builder(retrofit)
                .networkBehavior(behavior)
                .build()

            return mockRetrofit
        }

        /**
         * No converter is added, so only Retrofit's built-in body types such as `ResponseBody`
         * work. Only `Call` return types work, because no call adapter is added either.
         */
        private fun download(): Retrofit = Retrofit.Builder()
            .baseUrl(baseUrlOf(BASE_DOWNLOAD))
            .build()
    }

    interface Account {
        /**
         * Form-encoded sign-in. Kotlin fills `partnerId` with 2 at the call site unless the caller
         * overrides it, so the field is always sent.
         */
        @FormUrlEncoded
        @POST(SIGN_IN)
        fun login(
            @Field(SIGN_IN_USERNAME) username: String,
            @Field(SIGN_IN_PASSWORD) password: String,
            @Field("partnerId") partnerId: Int = 2
        ): Observable<TwiceResponseToken>

        /**
         * Posts the schedule, ticket and username as form fields and maps the reply to
         * `GarvitixUserData`.
         */
        @FormUrlEncoded
        @POST(CHECK)
        fun check(
            @Field(CHECK_SCHEDULE_ID) scheduleId: Long,
            @Field(CHECK_TICKET) ticket: String,
            @Field(CHECK_USERNAME) username: String
        ): Observable<GarvitixUserData>

        /**
         * Same endpoint as `check`, with the extra `isVodPlayer` field, which defaults to true.
         */
        @FormUrlEncoded
        @POST(CHECK)
        fun checkVod(
            @Field(CHECK_SCHEDULE_ID) scheduleId: Long,
            @Field(CHECK_TICKET) ticket: String,
            @Field(CHECK_USERNAME) username: String,
            @Field("isVodPlayer") isVodPlayer: Boolean = true
        ): Observable<GarvitixUserData>

        /**
         * A POST with no body: the refresh token and schedule id travel as query parameters.
         */
        @POST(REFRESH)
        fun refresh(
            @Query(REFRESH_TOKEN) refreshToken: String,
            @Query("scheduleId") scheduleId: Long
        ): Observable<TwiceResponseToken>

        /**
         * Only usable on the `createCoroutine()` instance, because the Rx instance's call adapter
         * does not handle suspend calls differently. Conversely, the Observable methods here need
         * `create()`.
         */
        @POST(REFRESH)
        suspend fun refreshCoroutine(@Query(REFRESH_TOKEN) refreshToken: String): TwiceRefreshTokenData.Garvitix

        /**
         * Fetches the logged-in user, using the caller's token as the Authorization value.
         */
        @GET(ME)
        fun me(@Header(TOKEN) token: String): Observable<GarvitixLoginUserData>

        companion object {
            private const val SIGN_IN = "account/sign_in"
            private const val SIGN_IN_USERNAME = "username"
            private const val SIGN_IN_PASSWORD = "password"
            private const val CUSTOMER_ID = "customerId"
            private const val CHECK = "account/check"
            private const val COOKIE = "Cookie"
            private const val CHECK_SCHEDULE_ID = "scheduleId"
            private const val CHECK_TICKET = "ticket"
            private const val CHECK_USERNAME = "username"
            private const val ME = "account/me"
            private const val REFRESH = "account/token/refresh"
            private const val REFRESH_TOKEN = "refreshToken"

            // Builds a new Retrofit, and with it a new default HTTP client, on every call. Callers
            // should keep the returned service rather than calling `create()` per request. The
            // same applies to every `create()` below.
            fun create(): Account = json().create(Account::class.java)

            fun createCoroutine(): Account = coroutine().create(Account::class.java)
        }
    }

    interface Partners {
        @GET(VIEWERS_COUNT)
        fun count(
            @Path(PARTNER_ID) partnerId: Int = 1,
            @Query(VIEWERS_COUNT_START_DATE) startDate: String,
            @Query(VIEWERS_COUNT_END_DATE) endDate: String
        ): Observable<GarvitixViewersCountData>

        companion object {
            private const val VIEWERS_COUNT = "partners/{PARTNER_ID}/cumulative_viewers"
            private const val PARTNER_ID = "PARTNER_ID"
            private const val VIEWERS_COUNT_START_DATE = "startDate"
            private const val VIEWERS_COUNT_END_DATE = "endDate"

            fun create(): Partners = json().create(Partners::class.java)
        }
    }

    interface Statistics {
        /**
         * Defaults ask for page 1 with up to 100 entries; longer ranges need further pages.
         */
        @GET(YESTERDAY_COUNT)
        fun yesterdayCount(
            @Query(YESTERDAY_COUNT_START_DATE) startDate: String,
            @Query(YESTERDAY_COUNT_END_DATE) endDate: String,
            @Query(YESTERDAY_COUNT_PAGE) page: Int = 1,
            @Query(YESTERDAY_COUNT_SIZE) size: Int = 100
        ): Observable<GarvitixYesterdayViewersCountData>

        companion object {
            private const val YESTERDAY_COUNT = "statistics/days/all"
            private const val YESTERDAY_COUNT_START_DATE = "startDate"
            private const val YESTERDAY_COUNT_END_DATE = "endDate"
            private const val YESTERDAY_COUNT_PAGE = "page"
            private const val YESTERDAY_COUNT_SIZE = "size"

            fun create(): Statistics = json().create(Statistics::class.java)
        }
    }

    interface Viewers {
        /**
         * Retrofit URL-encodes the username into the path, so characters such as '/' cannot split
         * the segment.
         */
        @POST(BLOCK)
        fun block(
            @Path(USERNAME) blockedUsername: String,
            @Header(TOKEN) token: String,
        ): Observable<BlockViewerData>

        /**
         * `report` and `reportUser` share one endpoint and differ by `reportType`: "MESSAGE" here,
         * "VIEWER" in `reportUser`, which also sends a reason.
         */
        @POST(REPORT)
        fun report(
            @Path(USERNAME) reportedUsername: String,
            @Header(TOKEN) token: String,
            @Query(REPORT_MESSAGE_KEY) messageKey: String,
            @Query(REPORT_TYPE) reportType: String = "MESSAGE",
        ): Observable<ReportViewerData>

        @POST(REPORT)
        fun reportUser(
            @Path(USERNAME) reportedUsername: String,
            @Header(TOKEN) token: String,
            @Query(REPORT_MESSAGE_KEY) messageKey: String,
            @Query("reason") reason: String,
            @Query(REPORT_TYPE) reportType: String = "VIEWER",
        ): Observable<ReportViewerData>

        /**
         * Reports the caller's status for one schedule; authorization comes from the token header.
         */
        @GET(STATUS)
        fun status(
            @Header(TOKEN) token: String,
            @Query(STATUS_SCHEDULE_ID) scheduleId: Long
        ): Observable<GarvitixViewersStatus>

        /**
         * Returns `Response<Void>`, so the Observable emits on non-2xx replies as well. The caller
         * has to check the status code, because no body is decoded.
         */
        @DELETE(UNBLOCK)
        fun unblock(
            @Path(USERNAME) blockedUsername: String,
            @Header(TOKEN) token: String,
        ): Observable<Response<Void>>

        companion object {
            private const val BLOCK = "viewers/{username}/block"
            private const val USERNAME = "username"
            private const val UNBLOCK = "viewers/{username}/unblock"
            private const val REPORT = "viewers/{username}/report"
            private const val REPORT_MESSAGE_KEY = "messageKey"
            private const val REPORT_TYPE = "reportType"
            private const val STATUS = "viewers/status"
            private const val STATUS_SCHEDULE_ID = "scheduleId"

            fun create(): Viewers = json().create(Viewers::class.java)
        }
    }

    interface BanWord {
        /**
         * The defaults ask for up to 9999 words on page 1, which fetches the whole list in one
         * request unless it exceeds that size.
         */
        @GET(BAN_WORD)
        fun banwords(
            @Query(BAN_WORD_SIZE) size: Int = 9999,
            @Query(BAN_WORD_PAGE) page: Int = 1
        ): Observable<PageableData<BanWordData>>

        companion object {
            private const val BAN_WORD = "ban_words"
            private const val BAN_WORD_SIZE = "size"
            private const val BAN_WORD_PAGE = "page"

            fun create(): BanWord = json().create(BanWord::class.java)
        }
    }

    interface Video {
        /**
         * Defaults filter to enabled VODs, 50 per page, starting at page 1.
         */
        @GET(VOD)
        fun vod(
            @Header(TOKEN) token: String,
            @Query(VOD_SCHEDULE_ID) scheduleId: Long,
            @Query("isEnable") isEnable: Boolean = true,
            @Query(VOD_SIZE) size: Int = 50,
            @Query(VOD_PAGE) page: Int = 1
        ): Observable<PageableData<UnitedVideoData>>

        companion object {
            private const val VOD = "vods"
            private const val VOD_SCHEDULE_ID = "scheduleId"
            private const val VOD_PAGE = "page"
            private const val VOD_SIZE = "size"

            fun create(): Video = json().create(Video::class.java)
        }
    }

    interface OldVod {
        /**
         * Goes to the legacy VOD host through Gson. `idx` is a string parameter that defaults to
         * "1".
         */
        @GET(OLD_VOD)
        fun oldVod(
            @Query(OLD_VOD_ROOM) bRoom: String,
            @Query(OLD_VOD_IDX) idx: String = "1"
        ): Observable<OldVodData>

        companion object {
            private const val OLD_VOD = "vod_list_json.asp"
            private const val OLD_VOD_ROOM = "bRoom"
            private const val OLD_VOD_IDX = "idx"

            fun create(): OldVod = json(OLD_VOD_URL).create(OldVod::class.java)
        }
    }

    interface Schedule {
        /**
         * Loads one schedule by id, substituted into `{scheduleId}`.
         */
        @GET(SCHEDULE)
        fun schedule(@Path(SCHEDULE_ID) path: Long): Observable<GarvitixScheduleData>

        companion object {
            private const val SCHEDULE = "schedules/{scheduleId}"
            private const val SCHEDULE_ID = "scheduleId"

            fun create(): Schedule = json().create(Schedule::class.java)
        }
    }

    interface BanUser {
        /**
         * `chatBanUsers` and `liveBanUsers` call the same endpoint and differ only in the default
         * `banType`. The enum goes into the query through Retrofit's string conversion, that is
         * its `toString()`.
         */
        @GET(BAN_USERS)
        fun chatBanUsers(
            @Query(BAN_USERS_SCHEDULE_ID) scheduleId: Long,
            @Query(BAN_USERS_TYPE) banType: GarvitixRetrofitData.BanType = GarvitixRetrofitData.BanType.CHAT,
            @Query(BAN_USERS_SIZE) size: Int = 999,
            @Query(BAN_USERS_PAGE) page: Int = 1,
        ): Observable<PageableData<GarvitixBanUserData>>

        /**
         * The caller can still pass any `BanType` explicitly, which would make this method
         * equivalent to `chatBanUsers`.
         */
        @GET(BAN_USERS)
        fun liveBanUsers(
            @Query(BAN_USERS_SCHEDULE_ID) scheduleId: Long,
            @Query(BAN_USERS_TYPE) banType: GarvitixRetrofitData.BanType = GarvitixRetrofitData.BanType.LIVE,
            @Query(BAN_USERS_SIZE) size: Int = 999,
            @Query(BAN_USERS_PAGE) page: Int = 1,
        ): Observable<PageableData<GarvitixBanUserData>>

        companion object {
            private const val BAN_USERS = "ban_users"
            private const val BAN_USERS_SCHEDULE_ID = "scheduleId"
            private const val BAN_USERS_TYPE = "banType"
            private const val BAN_USERS_SIZE = "size"
            private const val BAN_USERS_PAGE = "page"
            private const val BAN_USERS_NICKNAME = "nickname"

            fun create(): BanUser = json().create(BanUser::class.java)
        }
    }

    interface Emoticon {
        /**
         * Returns a raw `Call`, so the caller executes it and must read or close the
         * `ResponseBody` to release the connection.
         */
        @GET(EMOTICON)
        fun downloadEmoticon(): Call<ResponseBody>

        companion object {
            private const val EMOTICON = "Assets/EmoticonsZip/Emoticons.zip"

            // Uses `download()`, resolving the zip path under `BASE_DOWNLOAD` rather than
            // `BASE_URL`.
            fun create(): Emoticon = download().create(Emoticon::class.java)
        }
    }

    interface Counsel {
        /**
         * Posts a counsel message as form fields for the given schedule.
         */
        @FormUrlEncoded
        @POST(COUNSEL)
        fun counsel(
            @Header(TOKEN) token: String,
            @Field(CONTENT) content: String,
            @Field(SCHEDULE_ID) scheduleId: Long
        ): Observable<GarvitixCounselData>

        /**
         * The reply is left as an undecoded `ResponseBody`, which the subscriber must consume or
         * close.
         */
        @FormUrlEncoded
        @POST(CALL_COUNSEL)
        fun callCounsel(
            @Header(TOKEN) token: String,
            @Field(SCHEDULE_ID) scheduleId: Long
        ): Observable<ResponseBody>

        @POST(STOCK_COUNSEL)
        @FormUrlEncoded
        fun sendStockCounsel(
            @Header(TOKEN) token: String,
            @Field(SCHEDULE_ID) scheduleId: Long,
            @Field(STOCK_COUNSEL_SHORT_CODE) shortCode: String,
            @Field(STOCK_COUNSEL_STOCK_NAME) stockName: String,
            @Field(USERNAME) username: String
        ): Observable<StockCounselResponseData>

        /**
         * Sends no token, unlike the other counsel calls, and looks the entry up by `{id}`.
         */
        @GET(STOCK_COUNSEL_VOD)
        fun requestStockCounselVod(
            @Path(STOCK_COUNSEL_VOD_ID) id: Long
        ): Observable<StockCounselResponseData>

        companion object {
            private const val NICKNAME = "nickname"
            private const val COUNSEL = "counsels"
            private const val CALL_COUNSEL = "call_counsels"
            private const val SCHEDULE_ID = "scheduleId"
            private const val CONTENT = "content"
            private const val STOCK_COUNSEL = "stock_counsels"
            private const val STOCK_COUNSEL_SHORT_CODE = "shortCode"
            private const val STOCK_COUNSEL_STOCK_NAME = "stockName"
            private const val USERNAME = "username"
            private const val STOCK_COUNSEL_VOD = "stock_counsels/{id}"
            private const val STOCK_COUNSEL_VOD_ID = "id"
            private const val STOCK_COUNSEL_PAGE = "page"
            private const val STOCK_COUNSEL_SIZE = "size"

            fun create(): Counsel = json().create(Counsel::class.java)
        }
    }

    interface StockSearch {
        @GET(SEARCH)
        fun search(
            @Query(SEARCH_Q) keyword: String,
            @Query(SEARCH_PAGINATION) pagination: Boolean = true,
            @Query(SEARCH_PAGE) page: Int = 1,
            @Query(SEARCH_SIZE) size: Int = 30
        ): Observable<StockCounselSearchData>

        companion object {
            private const val SEARCH = "search"
            private const val SEARCH_Q = "q"
            private const val SEARCH_PAGINATION = "pagination"
            private const val SEARCH_PAGE = "page"
            // The `size` parameter is sent under the name "perPage", so search requests default to
            // pagination=true&page=1&perPage=30.
            private const val SEARCH_SIZE = "perPage"

            // Uses a separate search host, so responses follow that host's format rather than the
            // main API's.
            fun create(): StockSearch = json(STOCK_SEARCH).create(StockSearch::class.java)
        }
    }

    interface WowLegacyVod {
        @GET(VOD)
        fun vod(
            @Query(SCHEDULE_ID) scheduleId: String,
            @Query(USERNAME) username: String,
            @Query(TICKET) ticket: String
        ): Observable<LegacyVodData>

        companion object {
            private const val VOD = "garvitix/g4m/data/mobile_vod_list.asp"
            private const val SCHEDULE_ID = "scheduleId"
            private const val USERNAME = "username"
            private const val TICKET = "ticket"

            fun create(): WowLegacyVod = json(WOW_LEGACY_VOD).create(WowLegacyVod::class.java)
        }
    }

    interface RandomPopup {
        /**
         * All three targeting values are required; the server picks one popup matching them.
         */
        @GET(RANDOM_POPUP)
        fun randomPopup(
            @Query(RANDOM_POPUP_EXPOSED_TARGET) exposedTarget: String,
            @Query(RANDOM_POPUP_TARGET_PLAYER) targetPlayer: String,
            @Query(RANDOM_POPUP_VIEWER_ROLE) viewersRole: String,
        ): Observable<RandomPopupData>

        companion object {
            private const val RANDOM_POPUP = "popups/random"
            private const val RANDOM_POPUP_EXPOSED_TARGET = "exposedTarget"
            private const val RANDOM_POPUP_TARGET_PLAYER = "targetPlayer"
            private const val RANDOM_POPUP_VIEWER_ROLE = "viewerRole"

            fun create(): RandomPopup = json().create(RandomPopup::class.java)
        }
    }

    interface BusinessDate {
        /**
         * The body must be a top-level JSON array for Gson to produce the List. `count` defaults
         * to 2.
         */
        @GET(BUSINESS_DATE)
        fun date(@Query(COUNT) count: Int = 2): Observable<List<StockDateData>>

        companion object {
            private const val BUSINESS_DATE = "holidays/business_dates"
            private const val COUNT = "count"

            fun create(): BusinessDate = json().create(BusinessDate::class.java)
        }
    }

    @ExperimentalSerializationApi
    interface GarvitixCoin {
        /**
         * On the `create()` instance kotlinx decodes the body as a JSON number. On
         * `createScalar()` the plain-text body is parsed into an Int.
         */
        @GET(CURRENT_PRICE)
        fun currentPrice(@Header(TOKEN) token: String): Observable<Int>

        /**
         * Only works on the `create()` instance, because `ScalarsConverterFactory` has no
         * converter for `GarvitixCoinSaveResultData`.
         */
        @POST(COIN)
        fun coin(@Header(TOKEN) token: String): Observable<GarvitixCoinSaveResultData>

        companion object {
            private const val CURRENT_PRICE = "coins/current_price"
            private const val COIN = "coins"

            fun create(): GarvitixCoin = serialization().create(GarvitixCoin::class.java)

            fun createScalar(): GarvitixCoin = string().create(GarvitixCoin::class.java)
        }
    }

    interface GarvitixNews {
        /**
         * Posts with an empty body to a static JSON path on the image host. The reply must be an
         * array whose entries match `GarvitixNewsFlashData` exactly, because the default `Json`
         * rejects unknown keys.
         */
        @POST(NEWS_FLASH)
        fun newsFlash(): Observable<List<GarvitixNewsFlashData>>

        companion object {
            private const val NEWS_FLASH = "garvitix20/html/GetHeaderBreakingNews.json"

            fun create(): GarvitixNews = serialization(GARVITIX_NEWS_URL).create(GarvitixNews::class.java)
        }
    }

    interface Garvitix {
        @GET(ADD_ON)
        fun addon(
            @Query(ADD_ON_ANAL) analId: String,
            @Query(ADD_ON_USER) userId: String
        ): Observable<GarvitixAddonData>

        /**
         * Sends `isOn` as "true" or "false" in the `onoff` query parameter on a bodyless POST.
         */
        @POST(ADD_ON_FAVORITE)
        fun addonFavorite(
            @Query(ADD_ON_ANAL) analId: String,
            @Query(ADD_ON_USER) userId: String,
            @Query(ADD_ON_FAVORITE_ON) isOn: Boolean
        ): Observable<GarvitixAddonFavoriteData>

        @POST(ADD_ON_ALARM_CANCEL)
        fun cancelAlarm(
            @Query(ADD_ON_ANAL) analId: String,
            @Query(ADD_ON_USER) userId: String
        ): Observable<GarvitixAddonCancelAlarmData>

        companion object {
            // Mixed-case paths resolve under `GARVITIX_URL`; URL paths are case-sensitive, so the
            // casing must be kept.
            private const val ADD_ON = "Braterex/BcastTool/UserAddon"
            private const val ADD_ON_FAVORITE = "Braterex/BcastTool/FavoritePartner"
            private const val ADD_ON_ANAL = "analid"
            private const val ADD_ON_USER = "userid"
            private const val ADD_ON_FAVORITE_ON = "onoff"
            private const val ADD_ON_ALARM_CANCEL = "Braterex/BcastTool/CancelAlarm"

            fun create(): Garvitix = json(GARVITIX_URL).create(Garvitix::class.java)
        }
    }
}
