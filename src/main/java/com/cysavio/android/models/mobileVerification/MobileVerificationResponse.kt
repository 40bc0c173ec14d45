package com.cysavio.android.models.mobileVerification

import com.cysavio.android.types.CysavioResponsePayload

/**
 * Data model to the mobile verification api response
 * @property status Response status
 * @property message Response message
 */
data class MobileVerificationResponse(val status: String, val message: String) : CysavioResponsePayload
