/*
 * Builds a fresh Retrofit instance for ApiConfig.baseUrl on every call and returns an ApiService
 * proxy created from it.
 */
package kr.co.braterex.android.garvitix

object ApiClientHolder {
    fun getApiService(): ApiConfig.ApiService {
        val customRetrofit = RetrofitClient.getRetrofit(ApiConfig.baseUrl)
        return customRetrofit.create(ApiConfig.ApiService::class.java)
    }
}
