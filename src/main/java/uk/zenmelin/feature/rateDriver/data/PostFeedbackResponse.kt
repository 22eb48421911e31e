/*
 * Gson model for the reply to posted feedback, holding the saved record with numeric ids and read
 * status.
 */
package uk.zenmelin.feature.rateDriver.data

import com.google.gson.annotations.SerializedName

/**
 * The ids come back as integers, while PostFeedbackBody sends them as strings.
 */
data class PostFeedbackResponse (
    @SerializedName("id")
    val id: Int,
    @SerializedName("company_id")
    val companyId: Int,
    @SerializedName("booking_id")
    val bookingId: Int,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("text")
    val text: String,
    @SerializedName("user_agent")
    val userAgent: UserAgent,
    @SerializedName("read_at")
    val readAt: String,
    @SerializedName("read_by_backend_user_id")
    val readByBackendUserId: Boolean,
    @SerializedName("is_read")
    val isRead: Boolean
)
