/*
 * Holds a public key's expiry, parameters and value, all as strings, under the DHPublicKey key of
 * the key material.
 */
package com.cysavio.android.models.accountDataRequest

import com.google.gson.annotations.SerializedName

data class DHPublicKeyView(
    var expiry: String,
    @SerializedName("Parameters") var parameters: String,
    @SerializedName("KeyValue") var keyValue: String
)
