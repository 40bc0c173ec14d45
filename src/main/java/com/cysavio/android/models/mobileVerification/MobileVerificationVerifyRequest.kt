package com.cysavio.android.models.mobileVerification

import com.cysavio.android.types.CysavioRequestPayload
import com.google.gson.annotations.SerializedName

/**
 * Data model to the mobile verify otp api
 * @property mobileNumber Mobile number of the user
 * @property otp Otp received by the user on his mobile
 */
data class MobileVerificationVerifyRequest(@SerializedName("mobileNum") val mobileNumber: String, val otp: String) : CysavioRequestPayload
