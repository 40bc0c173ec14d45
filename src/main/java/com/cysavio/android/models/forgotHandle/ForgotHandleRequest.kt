package com.cysavio.android.models.forgotHandle

import com.cysavio.android.types.CysavioRequestPayload
import com.google.gson.annotations.SerializedName

/**
 * <p>Http request payload</p>
 */

 data class ForgotHandleRequest(
     @SerializedName("mobileNum") private var mobileNumber: String): CysavioRequestPayload
