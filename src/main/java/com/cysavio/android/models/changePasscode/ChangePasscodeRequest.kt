package com.cysavio.android.models.changePasscode

import com.cysavio.android.types.CysavioRequestPayload
import com.google.gson.annotations.SerializedName as c_2

/**
 * Nothing here checks that confirmPasscode equals newPasscode or differs from currentPasscode.
 */
internal data class ChangePasscodeRequest(
    private var username: String,
    @c_2("oldPassword")
    private var currentPasscode: String,
    @c_2("newPassword")
    private var newPasscode: String,
    @c_2("rePassword")
    private var confirmPasscode: String
) : CysavioRequestPayload
