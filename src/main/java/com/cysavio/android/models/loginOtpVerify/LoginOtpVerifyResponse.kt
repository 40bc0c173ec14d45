package com.cysavio.android.models.loginOtpVerify

import com.cysavio.android.types.CysavioResponsePayload

/**
 * Response model to the login verify otp api
 * @property status Response status
 * @property message Response message
 * @property userId Logged in user id
 */
data class LoginOtpVerifyResponse(val status: String, val message: String, val userId: String) : CysavioResponsePayload
