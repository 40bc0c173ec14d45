/*
 * Response to the forgot-password verification request; message may be null.
 */
package com.cysavio.android.models.forgotPasswordVerify

import com.cysavio.android.types.CysavioResponsePayload

data class ForgotPasswordVerifyResponse(
    val status: String,
    val message: String?,
) : CysavioResponsePayload
