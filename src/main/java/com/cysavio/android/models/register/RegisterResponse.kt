package com.cysavio.android.models.register

import com.cysavio.android.types.CysavioResponsePayload

/**
 * Register api response model
 * @property status Response status
 * @property message Response message
 */
data class RegisterResponse(val status: String, val message: String?) : CysavioResponsePayload
