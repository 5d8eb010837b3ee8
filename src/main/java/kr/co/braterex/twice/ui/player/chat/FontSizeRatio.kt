package kr.co.braterex.twice.ui.player.chat

import kr.co.braterex.twice.vendor.Vendor

enum class FontSizeRatio(val value: Float) {
    X_SMALL_RATIO(10f),
    SMALL_RATIO(12f),
    MEDIUM_RATIO(15f),
    LARGE_RATIO(17f);

    companion object {
        fun init(size: String = ""): FontSizeRatio {
            // GARVITIX has no "x-small" key and falls back to X_SMALL_RATIO, while other services
            // fall back to MEDIUM_RATIO, so the empty default differs by service.
            return if (Vendor.currentService() == Vendor.Service.GARVITIX) {
                when (size) {
                    "small" -> SMALL_RATIO
                    "medium" -> MEDIUM_RATIO
                    "large" -> LARGE_RATIO
                    else -> X_SMALL_RATIO
                }
            } else {
                when (size) {
                    "small" -> SMALL_RATIO
                    "large" -> LARGE_RATIO
                    "x-small" -> X_SMALL_RATIO
                    else -> MEDIUM_RATIO
                }
            }
        }
    }
}
