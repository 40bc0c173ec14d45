/*
 * Reply to an OTP login request; all four fields are declared non-nullable strings.
 */
package com.cysavio.android.models.login

import com.cysavio.android.types.CysavioResponsePayload

data class LoginOtpResponse(
    val status: String,
    val message: String,
    val otpReference: String,
    val maskedId: String
) : CysavioResponsePayload
