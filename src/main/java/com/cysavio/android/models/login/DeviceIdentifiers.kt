/*
 * Device values sent with login; Gson writes totp under JSON key "secret".
 */
package com.cysavio.android.models.login

import com.google.gson.annotations.SerializedName

data class DeviceIdentifiers(
    @SerializedName("secret")
    val totp: String?,
    val deviceId: String?,
)
