package com.cysavio.android.models.forgotHandleVerify

import com.cysavio.android.types.CysavioResponsePayload
import com.google.gson.annotations.SerializedName

/**
 * <p>Http response payload</p>
 */

 data class ForgotHandleVerifyResponse(
     private var status: String,
     private var message: String?,
     @SerializedName("userId") private var userIds: List<String>?): CysavioResponsePayload
