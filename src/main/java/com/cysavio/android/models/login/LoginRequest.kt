/*
 * Password login payload; Gson writes deviceIdentifiers under key "deviceSecret", and it may be
 * null.
 */
package com.cysavio.android.models.login

import com.cysavio.android.types.CysavioRequestPayload
import com.google.gson.annotations.SerializedName

data class LoginRequest(
    val username: String,
    val password: String,
    @SerializedName("deviceSecret")
    val deviceIdentifiers: DeviceIdentifiers?
) : CysavioRequestPayload
