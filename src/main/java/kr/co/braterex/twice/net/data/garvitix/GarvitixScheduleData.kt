/*
 * Holds one schedule entry decoded from JSON, with Gson matching each constructor property to the
 * JSON key given by a private constant in the companion object. The schedule status is the only
 * nullable property, so a JSON object without that key decodes with scheduleStatus set to null.
 * Both the currentStreamer and user objects decode into the same GarvitixCurrentStreamer type.
 */
package kr.co.braterex.twice.net.data.garvitix

import com.google.gson.annotations.SerializedName

/**
 * Some property names differ from their JSON keys, so the annotation value decides what is read:
 * for example, streamUrl takes the value of the streamingUrl field.
 */
data class GarvitixScheduleData(
    @SerializedName(ID)
    val id: Long,

    @SerializedName(STREAMING_URL)
    val streamUrl: String,

    @SerializedName(MOBILE_STREAMING_URL)
    val mobileStreamingUrl: String,

    @SerializedName(TITLE)
    val title: String,

    @SerializedName(MEMBER_TYPE)
    val memberType: MemberType,

    @SerializedName(CHATTING_URL)
    val chattingUrl: String,

    @SerializedName(KEY)
    val key: String,

    @SerializedName(PAYMENT_INFORMATION)
    val paymentInformation: String,

    @SerializedName(IS_ENABLED)
    val isEnabled: Boolean,

    @SerializedName(IS_RECORDED)
    val isRecorded: Boolean,

    @SerializedName(SCHEDULE_STATUS)
    val scheduleStatus: ScheduleStatus?,

    @SerializedName(IS_EMOTICON)
    val isEmoticon: Boolean,

    @SerializedName(THUMBNAIL)
    val thumbnail: String,

    @SerializedName(CURRENT_STREAMER)
    val currentStreamer: GarvitixCurrentStreamer,

    @SerializedName(USER)
    val user: GarvitixCurrentStreamer
) : GarvitixRetrofitData() {

    /**
     * The keys are const values so they can be used as annotation arguments in the constructor,
     * and private so no other class can use them. Changing a constant's string changes which JSON
     * field fills the matching property.
     */
    companion object {
        private const val ID = "id"
        private const val CREATED_AT = "createdAt"
        private const val UPDATED_AT = "updatedAt"
        private const val SCHEDULE_START_DATE = "scheduleStartDate"
        private const val SCHEDULE_END_DATE = "scheduleEndDate"
        private const val STREAMING_URL = "streamingUrl"
        private const val MOBILE_STREAMING_URL = "mobileStreamingUrl"
        private const val SERVER = "server"
        private const val STREAM_KEY = "streamKey"
        private const val THUMBNAIL = "thumbnail"
        private const val MEMBER_TYPE = "memberType"
        private const val TITLE = "title"
        private const val KEY = "key"
        private const val START_DATE = "startDate"
        private const val END_DATE = "endDate"
        private const val SCHEDULE_START = "scheduleStart"
        private const val SCHEDULE_END = "scheduleEnd"
        private const val IS_RECORDED = "isRecorded"
        private const val STREAMING_STATUS = "streamingStatus"
        private const val SCHEDULE_STATUS = "scheduleStatus"
        private const val IS_ENABLED = "isEnabled"
        private const val PAYMENT_INFORMATION = "paymentInformation"
        /**
         * The user object is read into the same GarvitixCurrentStreamer type as currentStreamer.
         */
        private const val USER = "user"
        private const val CHATTING_URL = "chattingUrl"
        private const val TIME_STAMP = "timeStamp"
        private const val IS_EMOTICON = "isEmoticon"
        private const val STREAMING_START_DATE = "streamingStartDate"
        private const val STREAMING_END_DATE = "streamingEndDate"
        private const val STREAMING_START = "streamingStart"
        private const val STREAMING_END = "streamingEnd"
        private const val CURRENT_STREAMER = "currentStreamer"
    }
}
