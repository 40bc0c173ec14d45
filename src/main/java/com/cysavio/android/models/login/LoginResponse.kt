/*
 * Login reply; Gson reads deviceBindingValid from key "deviceSimBindingValid", a Boolean that may
 * be null.
 */
package com.cysavio.android.models.login

import com.cysavio.android.types.CysavioResponsePayload
import com.google.gson.annotations.SerializedName

data class LoginResponse(
    val status: String,
    val message: String,
    @SerializedName("deviceSimBindingValid")
    val deviceBindingValid: Boolean?,
) : CysavioResponsePayload
