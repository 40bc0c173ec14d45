package com.cysavio.android.models.loginOtpVerify

import com.cysavio.android.types.CysavioRequestPayload

/**
 * Login verify otp api request model
 * @property otp Otp entered by the user for verification
 * @property otpReference Unique identifier sent by the server for verification
 */
data class LoginOtpVerifyRequest(val otp: String, val otpReference: String) : CysavioRequestPayload
