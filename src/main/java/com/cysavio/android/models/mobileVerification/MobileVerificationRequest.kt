package com.cysavio.android.models.mobileVerification

import com.cysavio.android.types.CysavioRequestPayload
import com.google.gson.annotations.SerializedName

/**
 * Data model to the mobile verification api request
 * @property mobileNumber Mobile number of the user
 */
data class MobileVerificationRequest(@SerializedName("mobileNum") val mobileNumber: String) : CysavioRequestPayload
