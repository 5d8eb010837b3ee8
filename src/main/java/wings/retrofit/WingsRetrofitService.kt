/*
 * Declares the push server's endpoints for device registration, channel subscriptions and
 * metadata, each a JSON POST that returns an RxJava Single, and builds a client for them.
 * Responses decode with Gson into the result classes. Every parameter of those classes has a
 * default, so a field the server leaves out keeps its default value.
 */
package wings.retrofit

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

data class WingsResult(val result: String = "", val message: String = "")

data class WingsRegistResult(val result: String = "", val message: String = "", val serial: String = "")

/**
 * Each record is itself a list of strings read by position.
 */
data class WingsChannelRecords(val records: List<List<String>> = emptyList())

/**
 * value alone is nullable, so a metadata value the server leaves out reads as null rather than
 * blank.
 */
data class WingsMetadata(val key: String = "", val value: String? = null)

/**
 * The push server's calls. Lists are read by position (identifier first); maps carry the keys
 * named by the wings string resources.
 */
interface WingsRetrofitService {

    /**
     * Only registration answers with a serial along with the result and message.
     */
    @POST("device/regist")
    fun registDevice(@Body item: List<String>): Single<WingsRegistResult>

    @POST("device/update")
    fun updateDevice(@Body item: List<String>): Single<WingsResult>

    @POST("device/unregist")
    fun unregisterDevice(@Body item: List<String>): Single<WingsResult>

    /**
     * subscribeChannel and putMetadata take a key-value map and answer with a list of results
     * rather than a single one.
     */
    @POST("channel/subscribe")
    fun subscribeChannel(@Body item: HashMap<String, Any>): Single<List<WingsResult>>

    @POST("channel/unsubscribe")
    fun unsubscribeChannel(@Body item: ArrayList<String>): Single<WingsResult>

    @POST("channel/list")
    fun getChannelList(@Body item: List<String>): Single<WingsChannelRecords>

    @POST("channel/clear")
    fun clearChannels(@Body item: List<String>): Single<WingsResult>

    @POST("metadata/put")
    fun putMetadata(@Body item: HashMap<String, Any>): Single<List<WingsResult>>

    @POST("metadata/get")
    fun getMetadata(@Body item: List<String>): Single<WingsMetadata>

    /**
     * The body is handed back undecoded, so the caller parses the metadata itself.
     */
    @POST("metadata/all")
    fun getAllMetadata(@Body item: List<String>): Single<ResponseBody>

    @POST("metadata/remove")
    fun removeMetadata(@Body item: List<String>): Single<WingsResult>

    @POST("metadata/clear")
    fun clearMetadata(@Body item: List<String>): Single<WingsResult>

    companion object {
        private const val BASE_URL = "https://push.wings.example/"

        /** Setting that points the client at another push server; BASE_URL stays the default. */
        private const val URL_PROPERTY = "wings.push.url"

        // Each call builds a new Retrofit client; the system property, when set, replaces the
        // default base URL and must end with a slash, or Retrofit throws.
        fun create(): WingsRetrofitService = Retrofit.Builder()
            .baseUrl(System.getProperty(URL_PROPERTY) ?: BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(WingsRetrofitService::class.java)
    }
}
