package com.cysavio.android.models.accountDataRequest

import com.google.gson.annotations.SerializedName as c_2

/**
 * All three values are required strings, stored exactly as given.
 */
data class DHPublicKeyView(
    var expiry: String,
    @c_2("Parameters") var parameters: String,
    @c_2("KeyValue") var keyValue: String
)
