package com.cysavio.android.models.forgotPassword

import com.cysavio.android.types.CysavioRequestPayload
import com.google.gson.annotations.SerializedName

/**
 * <p>Http request payload</p>
 */

 data class ForgotPasswordRequest(
     private var userId: String,
     @SerializedName("mobileNum") private var mobileNumber: String): CysavioRequestPayload
