/*
 * Holds one statistics record parsed by Gson from JSON, with each property bound to its JSON key
 * through @SerializedName. Counts are split by free or paid, by mobile app, mobile or PC, and by
 * member or nonmember, and each has a unique-count twin. The dates stay raw strings.
 */
package kr.co.braterex.twice.net.data.garvitix

import com.google.gson.annotations.SerializedName

/**
 * Renaming a Kotlin property leaves parsing unchanged, but editing an annotation string changes
 * which key is read. Paid counts exist only for members. Gson fills this class without its
 * constructor, so a missing key leaves an Int at 0 and a String null.
 */
data class Content (
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("freeMobileAppMemberCount")
    val freeMobileAppMemberCount: Int,
    @SerializedName("freeMobileAppNonmemberCount")
    val freeMobileAppNonmemberCount: Int,
    @SerializedName("freeMobileMemberCount")
    val freeMobileMemberCount: Int,
    @SerializedName("freeMobileNonmemberCount")
    val freeMobileNonmemberCount: Int,
    @SerializedName("freePcMemberCount")
    val freePcMemberCount: Int,
    @SerializedName("freePcNonmemberCount")
    val freePcNonmemberCount: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("memberCount")
    val memberCount: Int,
    @SerializedName("paidMobileAppMemberCount")
    val paidMobileAppMemberCount: Int,
    @SerializedName("paidMobileMemberCount")
    val paidMobileMemberCount: Int,
    @SerializedName("paidPcMemberCount")
    val paidPcMemberCount: Int,
    @SerializedName("statisticsDate")
    val statisticsDate: String,
    @SerializedName("uniqueFreeMobileAppMemberCount")
    val uniqueFreeMobileAppMemberCount: Int,
    @SerializedName("uniqueFreeMobileAppNonmemberCount")
    val uniqueFreeMobileAppNonmemberCount: Int,
    @SerializedName("uniqueFreeMobileMemberCount")
    val uniqueFreeMobileMemberCount: Int,
    @SerializedName("uniqueFreeMobileNonmemberCount")
    val uniqueFreeMobileNonmemberCount: Int,
    @SerializedName("uniqueFreePcMemberCount")
    val uniqueFreePcMemberCount: Int,
    @SerializedName("uniqueFreePcNonmemberCount")
    val uniqueFreePcNonmemberCount: Int,
    @SerializedName("uniqueMemberCount")
    val uniqueMemberCount: Int,
    @SerializedName("uniquePaidMobileAppMemberCount")
    val uniquePaidMobileAppMemberCount: Int,
    @SerializedName("uniquePaidMobileMemberCount")
    val uniquePaidMobileMemberCount: Int,
    @SerializedName("uniquePaidPcMemberCount")
    val uniquePaidPcMemberCount: Int,
    @SerializedName("updatedAt")
    val updatedAt: String
)
