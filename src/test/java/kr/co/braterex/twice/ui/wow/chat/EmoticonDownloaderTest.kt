package kr.co.braterex.twice.ui.wow.chat

import android.app.Application
import android.os.Looper
import java.io.File
import kr.co.braterex.twice.net.garvitix.TwiceRetrofitServiceGarvitix
import kr.co.braterex.twice.ui.wow.chat.emoji.EmojiButtonAdapter
import kr.co.braterex.twice.ui.wow.chat.emoji.EmoticonDownloader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.twice.TwiceRestServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmoticonDownloaderTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        TwiceRestServer.stop()
        System.clearProperty(TwiceRetrofitServiceGarvitix.REST_URL_PROPERTY)
    }

    @Test
    fun downloadedZipFillsTheEmojiGridWithoutThePriceImages() {
        System.setProperty(TwiceRetrofitServiceGarvitix.REST_URL_PROPERTY, TwiceRestServer.start())
        val results = mutableListOf<Boolean>()
        EmoticonDownloader.download(context) { isSuccess, _ -> results.add(isSuccess) }
        val deadline = System.currentTimeMillis() + 30_000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(listOf(true), results)

        val adapter = EmojiButtonAdapter(context) {}
        adapter.refreshData(context)
        assertEquals(2, adapter.itemCount)
        assertEquals(setOf("clap.png", "smile.png", "500.png", "1000.png"),
            File(context.filesDir, "Emoticons").list()!!.toSet())
    }
}
