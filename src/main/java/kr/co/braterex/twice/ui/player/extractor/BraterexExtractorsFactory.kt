package kr.co.braterex.twice.ui.player.extractor

import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.flv.FlvExtractor

/**
 * Extractors for an RTMP live stream, which carries FLV.
 */
class BraterexExtractorsFactory : ExtractorsFactory {
    override fun createExtractors(): Array<Extractor> = arrayOf(FlvExtractor())
}
