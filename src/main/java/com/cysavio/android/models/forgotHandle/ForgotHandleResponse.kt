package com.cysavio.android.models.forgotHandle

import com.cysavio.android.types.CysavioResponsePayload

/**
 * <p>Http response payload</p>
 */

data class ForgotHandleResponse (
    private var otpReference: String,
    private var message: String?,
    private var status: String): CysavioResponsePayload
