package com.cysavio.android.models.forgotHandleVerify

import com.cysavio.android.types.CysavioRequestPayload

/**
 * <p>Http request payload</p>
 */

 data class ForgotHandleVerifyRequest(
     private var otp: String,
     private var otpReference: String): CysavioRequestPayload
