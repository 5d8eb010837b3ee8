/*
 * Gson model of one popup record, with one property per JSON key. Each constructor parameter binds
 * to a key name held in a private companion constant, so renaming a property leaves the JSON
 * format unchanged.
 */
package kr.co.braterex.twice.net.data.garvitix

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so Gson cannot call the constructor and sets the fields directly; a
 * key missing from the JSON leaves a non-null String as null despite its type.
 */
data class RandomPopupData(
    @SerializedName(ID) val id: Int,
    @SerializedName(USER_ID) val userId: Long?,
    @SerializedName(NICKNAME) val nickname: String,
    @SerializedName(POPUP_NAME) val popupName: String,
    @SerializedName(CONTENTS_TYPE) val contentsType: String,
    @SerializedName(CONTENTS) val contents: String?,
    @SerializedName(IMAGE_URL) val imageUrl: String?,
    @SerializedName(LINK) val link: String,
    @SerializedName(TARGET_PLAYER) val targetPlayer: String,
    @SerializedName(TARGET_VIEWER_ROLE) val targetViewerRole: String,
    @SerializedName(EXPOSED_TARGET) val exposedTarget: String,
    @SerializedName(EXPOSED_START_DATE) val exposedStartDate: String,
    @SerializedName(EXPOSED_END_DATE) val exposedEndDate: String,
    @SerializedName(WEIGHT) val weight: Int,
    @SerializedName(CLICK_COUNT) val clickCount: Int,
    @SerializedName(EXPOSED_DAYS) val exposedDays: String,
    @SerializedName(IS_ENABLED) val isEnabled: Boolean,
    @SerializedName(CREATED_AT) val createdAt: String,
    @SerializedName(UPDATED_AT) val updatedAt: String,
) {
    /**
     * Key names are compile-time constants, which annotation arguments require; changing a value
     * here changes which JSON key that property reads.
     */
    companion object {
        private const val ID = "id"
        private const val USER_ID = "userId"
        private const val NICKNAME = "nickname"
        private const val POPUP_NAME = "popupName"
        private const val CONTENTS_TYPE = "contentsType"
        private const val CONTENTS = "contents"
        private const val IMAGE_URL = "imageUrl"
        private const val LINK = "link"
        private const val TARGET_PLAYER = "targetPlayer"
        private const val TARGET_VIEWER_ROLE = "targetViewerRole"
        private const val EXPOSED_TARGET = "exposedTarget"
        private const val EXPOSED_START_DATE = "exposedStartDate"
        private const val EXPOSED_END_DATE = "exposedEndDate"
        private const val WEIGHT = "weight"
        private const val CLICK_COUNT = "clickCount"
        private const val EXPOSED_DAYS = "exposedDays"
        private const val IS_ENABLED = "isEnabled"
        private const val CREATED_AT = "createdAt"
        private const val UPDATED_AT = "updatedAt"
    }
}
