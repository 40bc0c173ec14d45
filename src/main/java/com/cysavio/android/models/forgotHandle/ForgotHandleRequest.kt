package com.cysavio.android.models.forgotHandle

import com.cysavio.android.types.CysavioRequestPayload
import com.google.gson.annotations.SerializedName as c_2

/**
 * <p>Http request payload</p>
 */

 data class ForgotHandleRequest(
     @c_2("mobileNum") private var mobileNumber: String): CysavioRequestPayload
