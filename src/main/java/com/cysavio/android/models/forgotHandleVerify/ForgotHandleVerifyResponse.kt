package com.cysavio.android.models.forgotHandleVerify

import com.cysavio.android.types.CysavioResponsePayload
import com.google.gson.annotations.SerializedName as c_2

/**
 * <p>Http response payload</p>
 */

 data class ForgotHandleVerifyResponse(
     private var status: String,
     private var message: String?,
     @c_2("userId") private var userIds: List<String>?): CysavioResponsePayload
