package com.cysavio.android.models.forgotPassword

import com.cysavio.android.types.CysavioResponsePayload

/**
 * <p>Http response payload</p>
 */

 data class ForgotPasswordResponse(
     private var status: String,
     private var message: String?): CysavioResponsePayload
