/*
 * Builds Retrofit clients that convert bodies as plain scalars and let service methods return
 * RxJava 2 types.
 */
package kr.co.braterex.android.garvitix

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RetrofitClient {
    private val TAG = TextDecoder.decode("")

    /**
     * Private helper that builds a client for a fixed base URL taken from LiteralDecoder.
     */
    private fun createRetrofit(): Retrofit {
        return getRetrofit(LiteralDecoder.decode(""))
    }

    /**
     * Each call builds a new Retrofit instance; baseUrl throws IllegalArgumentException when the
     * string is not a valid HTTP URL or its path does not end in a slash.
     */
    fun getRetrofit(baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
}
