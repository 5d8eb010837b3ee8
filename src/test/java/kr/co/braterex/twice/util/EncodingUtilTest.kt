/*
 * Checks that encodeUrlOnlyKorean percent-encodes only the Hangul in a stream URL and leaves
 * parentheses, query marks and the plus sign untouched.
 */
package kr.co.braterex.twice.util

import org.junit.Assert.assertEquals
import org.junit.Test

class EncodingUtilTest {
    @Test
    fun encodesOnlyTheHangulOfAStreamUrl() {
        assertEquals(
            "http://media.example/%EC%83%98%ED%94%8C(SV_S).mp4/playlist.m3u8?wmsAuthSign=a+b",
            EncodingUtil.encodeUrlOnlyKorean("http://media.example/샘플(SV_S).mp4/playlist.m3u8?wmsAuthSign=a+b")
        )
    }
}
