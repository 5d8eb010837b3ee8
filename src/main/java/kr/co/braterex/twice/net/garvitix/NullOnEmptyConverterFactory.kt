package kr.co.braterex.twice.net.garvitix

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Turns an empty response body into null and leaves every other body to the next converter.
 */
class NullOnEmptyConverterFactory {
    val nullOnEmptyConverterFactory: Converter.Factory = object : Converter.Factory() {
        override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
            val delegate = retrofit.nextResponseBodyConverter<Any?>(this, type, annotations)
            return Converter<ResponseBody, Any?> { body -> if (body.contentLength() == 0L) null else delegate.convert(body) }
        }
    }
}
