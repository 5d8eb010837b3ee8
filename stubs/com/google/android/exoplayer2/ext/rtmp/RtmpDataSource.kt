// Stand-in for ExoPlayer's RTMP extension (librtmp, not served): reads the stream's bytes from a plain TCP socket.
package com.google.android.exoplayer2.ext.rtmp

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.BaseDataSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.TransferListener
import java.io.InputStream
import java.net.InetSocketAddress
import java.net.Socket

/**
 * Opens `rtmp://host[:port]/…` (options after a space, librtmp style, are dropped) as a TCP
 * connection and hands on what the server sends, for example an FLV stream.
 */
class RtmpDataSource : BaseDataSource(true) {

    class Factory : DataSource.Factory {
        private var transferListener: TransferListener? = null

        fun setTransferListener(transferListener: TransferListener?): Factory {
            this.transferListener = transferListener
            return this
        }

        override fun createDataSource(): RtmpDataSource =
            RtmpDataSource().apply { transferListener?.let { addTransferListener(it) } }
    }

    private var uri: Uri? = null
    private var socket: Socket? = null
    private var input: InputStream? = null

    override fun open(dataSpec: DataSpec): Long {
        transferInitializing(dataSpec)
        val target = Uri.parse(dataSpec.uri.toString().substringBefore(' '))
        val port = if (target.port > 0) target.port else DEFAULT_PORT
        // No RTMP handshake or play request is sent, unlike the librtmp-backed class. Data arrives
        // only from a server that starts writing as soon as the TCP connection is made.
        socket = Socket().apply { connect(InetSocketAddress(target.host, port), TIMEOUT_MS) }
        input = socket!!.getInputStream()
        uri = dataSpec.uri
        transferStarted(dataSpec)
        return C.LENGTH_UNSET.toLong()
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        if (length == 0) return 0
        val read = input!!.read(buffer, offset, length)
        if (read == -1) return C.RESULT_END_OF_INPUT
        bytesTransferred(read)
        return read
    }

    override fun getUri(): Uri? = uri

    override fun close() {
        if (uri != null) {
            uri = null
            socket?.close()
            socket = null
            input = null
            transferEnded()
        }
    }

    private companion object {
        const val DEFAULT_PORT = 1935
        const val TIMEOUT_MS = 8000
    }
}
