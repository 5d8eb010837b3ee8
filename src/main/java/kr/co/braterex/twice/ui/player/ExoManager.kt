/*
 * Wraps one ExoPlayer and feeds it a media source chosen by URL type, adding the wmsAuthSign token
 * when the URL has none. For RTMP URLs it attaches an error listener that falls back to an HLS
 * URL. That URL comes from readyHlsExoPlayer(context, url) and is kept in hlsUrlString.
 * isRtmpFailure, hlsUrlString and rtmpListener carry this state between calls. An RTMP
 * readyExoPlayer call clears hlsUrlString, so the HLS address must be supplied after that call. If
 * it arrives after the failure, the HLS source plays at once.
 */
package kr.co.braterex.twice.ui.player

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.rtmp.RtmpDataSource
import com.google.android.exoplayer2.source.BaseMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kr.co.braterex.twice.hilt.TokenEntryPoint
import kr.co.braterex.twice.ui.player.extractor.BraterexExtractorsFactory
import kr.co.braterex.twice.util.EncodingUtil
import kr.co.braterex.twice.vendor.Vendor

class ExoManager @Inject constructor(@ApplicationContext context: Context) {

    private val playerBuilder = ExoPlayer.Builder(context).setWakeMode(
        C.WAKE_MODE_NONE)
    /**
     * Built once when the manager is created, with no wake lock, and exposed read-only through
     * player.
     */
    private var _player = playerBuilder.build()

    val player: ExoPlayer get() = _player

    var hlsUrlString: String? = null
    var isRtmpFailure = false
    private var rtmpListener: Player.Listener? = null

    companion object {

        fun rtmpToHls(url: String) =
            url.replace("rtmp://", "https://").let {
                return@let if(it.contains("?")) it.replaceFirst("?", "/playlist.m3u8?")
                else "${it}/playlist.m3u8"
            }

        fun hlsToRtmp(url: String) =
            url.replace("https://", "rtmp://").replace("/playlist.m3u8", "")

        fun wssToRtmp(url: String) =
            when {
                url.startsWith("wss://") -> url.replace("wss://", "rtmp://")
                url.startsWith("ws://") -> url.replace("ws://", "rtmp://")
                else -> url
            }

        /**
         * The Referer depends only on the current service and, for GARVITIX, on the legacy flag.
         */
        fun getReferer(isGarvitixLegacy: Boolean): String {
            return when (Vendor.currentService()) {
                Vendor.Service.GARVITIX -> if (isGarvitixLegacy) "archive.partner.example" else "app.partner.example"
                else -> "player.example"
            }
        }
    }

    private fun getMediaSource(context: Context, url: String): BaseMediaSource {
        // A URL that already has wmsAuthSign is treated as HLS whatever its path. Others are typed
        // from the URI by Util.inferContentType.
        val type = if (url.contains("wmsAuthSign=")) C.TYPE_HLS else Util.inferContentType(Uri.parse(url))
        val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()
        val httpDataSource = DefaultHttpDataSource.Factory()
            .setUserAgent(Util.getUserAgent(context, "TwicePlayer"))

        val entryPoint = EntryPointAccessors.fromApplication(context.applicationContext, TokenEntryPoint::class.java)
        val token = entryPoint.token()

        // The token is appended only when the URL has none, so a signed URL is not signed twice.
        val uri = when {
            url.contains("wmsAuthSign=") -> Uri.parse(url)
            else -> Uri.parse(url).buildUpon()
                .appendQueryParameter("wmsAuthSign", token.wmsToken)
                .build()
        }

        return when (type) {
            C.TYPE_DASH -> {
                DashMediaSource.Factory(httpDataSource).createMediaSource(MediaItem.fromUri(uri))
            }
            C.TYPE_HLS -> {
                // Each data source the HLS factory creates gets its own Referer header.
                HlsMediaSource.Factory(DataSource.Factory {
                    val dataSource = httpDataSource.createDataSource()
                    // A signed URL selects the legacy Referer for GARVITIX.
                    dataSource.setRequestProperty("Referer", getReferer(url.contains("wmsAuthSign=")))
                    return@Factory dataSource
                }).setAllowChunklessPreparation(true)
                    .createMediaSource(MediaItem.fromUri(uri))
            }
            C.TYPE_SS -> SsMediaSource.Factory(httpDataSource).createMediaSource(MediaItem.fromUri(uri))
            C.TYPE_OTHER -> {
                // Non-DASH/HLS/SS URLs with the rtmp scheme use the RTMP data source and
                // BraterexExtractorsFactory. The live and buffer options are added after the
                // tokenized URI string.
                if (url.startsWith("rtmp://")) {
                    val rtmpDataSourceFactory = RtmpDataSource.Factory().setTransferListener(bandwidthMeter)
                    ProgressiveMediaSource.Factory(rtmpDataSourceFactory, BraterexExtractorsFactory())
                        .createMediaSource(MediaItem.fromUri("$uri live=1 buffer=500"))
                } else {
                    ProgressiveMediaSource.Factory(httpDataSource).createMediaSource(MediaItem.fromUri(uri))
                }
            }
            else -> {
                // Any other inferred type, such as RTSP, ends here with an exception.
                throw IllegalArgumentException("잘못된 URL 형식입니다.")
            }
        }
    }

    /**
     * Plays the URL as HLS as it is, with no token, no Referer and no type detection.
     */
    private fun getHlsMediaSource(context: Context, url: String): HlsMediaSource{
        val httpDataSource = DefaultHttpDataSource.Factory()
            .setUserAgent(Util.getUserAgent(context, "TwicePlayer"))

        return HlsMediaSource.Factory(httpDataSource)
            .setAllowChunklessPreparation(true)
            .createMediaSource(MediaItem.fromUri(url))
    }

    fun readyExoPlayer(context: Context, url: String, isPlayWhenReady: Boolean) {
        // Drops the fallback listener of a previous RTMP source so its retry cannot fire for the
        // new source.
        rtmpListener?.let { player.removeListener(it) }
        player.playWhenReady = isPlayWhenReady
        // The URL is encoded before typing and tokenizing.
        player.setMediaSource(getMediaSource(context, EncodingUtil.encodeUrlOnlyKorean(url)))
        player.prepare()

        // Checks the raw URL. On any error, it retries once with hlsUrlString when one is set: the
        // next call removes this listener. A message containing "404", or a null message, skips
        // the retry. A new RTMP stream starts with no failure and no HLS address of its own.
        if(url.startsWith("rtmp://")) {
            isRtmpFailure = false
            hlsUrlString = null
            player.addListener(object: Player.Listener {
                override fun onPlayerError(error: PlaybackException) {
                    super.onPlayerError(error)
                    // Set even when no HLS URL is known yet, so a later readyHlsExoPlayer(context,
                    // url) call switches at once. The retry source is not RTMP, so this flag stays
                    // true after it.
                    isRtmpFailure = true

                    if(hlsUrlString != null) {
                        if(error.message?.contains("404") == false) {
                            // Rtmp 재생이 실패하였으므로, 기존에 들어온 Hls url 로 재생 시도.
                            readyExoPlayer(context, hlsUrlString!!, player.playWhenReady)
                        }
                    }
                }
            }.also { rtmpListener = it })
        }
    }

    /**
     * Unlike readyExoPlayer, this leaves rtmpListener, isRtmpFailure and hlsUrlString as they are.
     */
    fun readyHlsExoPlayer(context: Context, url: String, isPlayWhenReady: Boolean){
        player.playWhenReady = isPlayWhenReady
        player.setMediaSource(getHlsMediaSource(context, EncodingUtil.encodeUrlOnlyKorean(url)))
        player.prepare()
    }

    /**
     * Only records the HLS fallback unless RTMP has already failed. In that case it plays through
     * readyExoPlayer, so token and Referer rules apply and the current playWhenReady is kept.
     */
    fun readyHlsExoPlayer(context: Context, url: String) {
        hlsUrlString = url

        if (isRtmpFailure) {
            readyExoPlayer(context, url, player.playWhenReady)
        }
    }

    /**
     * A negative seekTo, the default, resumes in place; 0 or more seeks first.
     */
    fun resume(seekTo: Long = -1) {

        if (seekTo >= 0) {
            player.seekTo(seekTo)
        }

        player.playWhenReady = true
    }

    fun pause() {
        player.playWhenReady = false
    }

    /**
     * Nothing here rebuilds the player, so it is not usable after this call.
     */
    fun release() {
        player.playWhenReady = false
        player.release()
    }

}
