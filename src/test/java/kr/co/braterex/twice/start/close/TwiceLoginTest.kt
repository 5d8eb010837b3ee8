/*
 * Drives TwiceLogin.login against the local REST server and reads the resulting TwiceLoginResult
 * once the main looper delivers it. setUp starts the server before each test and tearDown stops it
 * afterwards. The app's shared Token is then inspected to see whether the login stored anything.
 */
package kr.co.braterex.twice.start.close

import kr.co.braterex.twice.start.close.login.TwiceLoginResult
import kr.co.braterex.twice.start.open.appToken
import kr.co.braterex.twice.start.open.awaitMain
import kr.co.braterex.twice.start.open.hostActivity
import kr.co.braterex.twice.start.open.startRestServer
import kr.co.braterex.twice.start.open.stopRestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TwiceLoginTest {
    /**
     * A getter, so each read fetches the app's Token again.
     */
    private val token get() = appToken()
    /**
     * Set by the login callback; awaitMain polls it until it is non-null.
     */
    private var result: TwiceLoginResult? = null

    @Before
    fun setUp() = startRestServer()

    @After
    fun tearDown() = stopRestServer()

    @Test
    fun ticketLoginStoresTheVodTokens() {
        val activity = hostActivity().first
        TwiceLogin.login(activity, "garvitix", 101L, "ticket-101-viewer1", "viewer1") { result = it }

        assertEquals("Viewer One", (awaitMain { result } as TwiceLoginResult.Success).nickname)
        assertTrue(token.isLogin())
        assertTrue(token.wmsToken.isNotEmpty())
        assertEquals(token.accessToken, TwiceLogin.accessToken(activity))
    }

    @Test
    fun ticketOfAnotherViewerIsNotAvailable() {
        val activity = hostActivity().first
        // The ticket names schedule 100 while the call asks for 101, so the login is expected to
        // be refused and the token to stay logged out.
        TwiceLogin.login(activity, "garvitix", 101L, "ticket-100-viewer1", "viewer1") { result = it }

        assertEquals(TwiceLoginResult.NotAvailable, awaitMain { result })
        assertFalse(token.isLogin())
    }
}
