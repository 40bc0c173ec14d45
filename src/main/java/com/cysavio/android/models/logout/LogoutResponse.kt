package com.cysavio.android.models.logout

import com.cysavio.android.types.CysavioResponsePayload

/**
 * Response model to the logout api
 * @property status Response status
 * @property message Response message
 */
data class LogoutResponse(val status: String, val message: String) : CysavioResponsePayload
