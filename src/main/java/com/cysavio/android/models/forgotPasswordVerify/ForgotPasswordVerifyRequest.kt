package com.cysavio.android.models.forgotPasswordVerify

import com.cysavio.android.types.CysavioRequestPayload
import com.google.gson.annotations.SerializedName

/**
 * Request payload used to verify forgot password flow by submitting OTP and new password.
 */
data class ForgotPasswordVerifyRequest(
    val confirmPassword: String,
    @SerializedName("mobileNum")
    val mobileNumber: String,
    val newPassword: String,
    val otp: String,
    val userId: String
) : CysavioRequestPayload
