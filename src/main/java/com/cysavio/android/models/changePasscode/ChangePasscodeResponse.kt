/*
 * Result of a passcode change: a status string and an optional message.
 */
package com.cysavio.android.models.changePasscode

import com.cysavio.android.types.CysavioResponsePayload

internal data class ChangePasscodeResponse(
    private var status: String,
    private var message: String?
) : CysavioResponsePayload
