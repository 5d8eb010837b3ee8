/*
 * Checks Token.classifyForLogin across its time windows, and that tokenRefresh and clean change
 * the class. classifyAfter builds a Token whose login began sinceLogin ms ago and whose last
 * refresh was sinceRefresh ms ago, then classifies it.
 */
package kr.co.braterex.twice.start.open.token

import org.junit.Assert.assertEquals
import org.junit.Test

class TokenTest {
    private val hour = 60 * 60 * 1000L

    private fun classifyAfter(sinceRefresh: Long, sinceLogin: Long): Token.ClassifyToLogin {
        val now = System.currentTimeMillis()
        val token = Token()
        token.setData(TokenData(accessToken = "access", beginStamp = now - sinceLogin, timestamp = now - sinceRefresh))
        return token.classifyForLogin()
    }

    @Test
    fun classifiesByTheHourAndDayWindows() {
        assertEquals(Token.ClassifyToLogin.ANONYMOUS, Token().classifyForLogin())
        // 59 minutes since both stamps still counts as LOGIN; 2 hours gives REFRESH while the
        // login is under a day old, and 25 hours since login gives INVALIDATED.
        assertEquals(Token.ClassifyToLogin.LOGIN, classifyAfter(59 * 60 * 1000L, 59 * 60 * 1000L))
        assertEquals(Token.ClassifyToLogin.REFRESH, classifyAfter(2 * hour, 2 * hour))
        assertEquals(Token.ClassifyToLogin.INVALIDATED, classifyAfter(2 * hour, 25 * hour))
    }

    @Test
    fun cleanEndsTheLoginAndRefreshRestartsTheHour() {
        val token = Token()
        val now = System.currentTimeMillis()
        // Both stamps lie between 2 and 3 hours back, which on its own would classify as REFRESH.
        token.setData(TokenData("refresh", "access", "chat", "wms", now - 3 * hour, now - 2 * hour))
        // Replaces the access token and restarts the refresh hour, so the next classification is
        // LOGIN.
        token.tokenRefresh("access2", "wms2")
        assertEquals(Token.ClassifyToLogin.LOGIN, token.classifyForLogin())
        assertEquals("access2", token.accessToken)
        token.clean()
        assertEquals(Token.ClassifyToLogin.ANONYMOUS, token.classifyForLogin())
    }
}
