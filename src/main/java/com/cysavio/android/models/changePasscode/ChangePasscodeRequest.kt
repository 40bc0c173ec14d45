/*
 * Carries a passcode change as a CysavioRequestPayload; Gson names the three passcode fields
 * oldPassword, newPassword and rePassword, while username keeps its own name.
 */
package com.cysavio.android.models.changePasscode

import com.cysavio.android.types.CysavioRequestPayload
import com.google.gson.annotations.SerializedName

internal data class ChangePasscodeRequest(
    private var username: String,
    @SerializedName("oldPassword")
    private var currentPasscode: String,
    @SerializedName("newPassword")
    private var newPasscode: String,
    @SerializedName("rePassword")
    private var confirmPasscode: String
) : CysavioRequestPayload
