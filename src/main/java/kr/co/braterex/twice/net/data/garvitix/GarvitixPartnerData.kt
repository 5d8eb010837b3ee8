/*
 * Maps one partner record from JSON onto a Gson data class, with each field's JSON key held as a
 * private constant in the companion object.
 */
package kr.co.braterex.twice.net.data.garvitix

import com.google.gson.annotations.SerializedName

data class GarvitixPartnerData(
    @SerializedName(ID)
    val id: Int,
    @SerializedName(UNIQUE_ID)
    val uniqueId: String,
    @SerializedName(DISPLAY_NAME)
    val displayName: String,
    @SerializedName(VOD_APPLICATION)
    val vodApplication: String,
    @SerializedName(IS_USE_NIMBLE)
    val isUseNimble: Boolean,
    @SerializedName(CREATED_AT)
    val createdAt: String,
    @SerializedName(UPDATED_AT)
    val updatedAt: String,
) {
    /**
     * The keys must be compile-time constants to serve as annotation arguments, and because they
     * are fixed strings, renaming a property leaves its JSON key unchanged.
     */
    companion object {
        private const val ID = "id"
        private const val UNIQUE_ID = "uniqueId"
        private const val DISPLAY_NAME = "displayName"
        private const val VOD_APPLICATION = "vodApplication"
        private const val IS_USE_NIMBLE = "isUseNimble"
        private const val CREATED_AT = "createdAt"
        private const val UPDATED_AT = "updatedAt"
    }
}
