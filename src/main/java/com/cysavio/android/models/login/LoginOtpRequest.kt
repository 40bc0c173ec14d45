/*
 * OTP login request: username and mobileNum may be null; handleId is required.
 */
package com.cysavio.android.models.login

import com.cysavio.android.types.CysavioRequestPayload

data class LoginOtpRequest(
    val username: String?,
    val mobileNum: String?,
    val handleId: String
) : CysavioRequestPayload
