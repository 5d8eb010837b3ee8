/*
 * Percent-encodes, as UTF-8, only characters whose code point is between 44032 and 55203
 * inclusive. Every other character is copied unchanged, so URL syntax such as slashes and query
 * separators stays as given.
 */
package kr.co.braterex.twice.util

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

object EncodingUtil {
    // url 쿼리에서 한글만 안전하게 인코딩하기 위한 함수
    fun encodeUrlOnlyKorean(url: String): String {
        var encoded = ""

        url.forEach {
            if (it.toInt() in 44032..55203) {
                try {
                    encoded += URLEncoder.encode(it.toString(), "utf-8")
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()

                    encoded += it
                }
            } else {
                encoded += it
            }
        }

        return encoded
    }
}
