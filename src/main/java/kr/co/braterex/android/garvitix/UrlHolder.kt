/*
 * RxEventPost event carrying a single URL string.
 */
package kr.co.braterex.android.garvitix

data class UrlHolder(
    val url: String,
) : RxEventPost
