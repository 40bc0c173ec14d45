/*
 * Groups the algorithm, curve, params, nonce and nested public key that the request sends under
 * its KeyMaterial key.
 */
package com.cysavio.android.models.accountDataRequest

import com.google.gson.annotations.SerializedName

data class KeyMaterialView(
    @SerializedName("cryptoAlg") var cryptoAlgorithm: String,
    var curve: String,
    var params: String,
    @SerializedName("DHPublicKey") var dHPublicKey: DHPublicKeyView,
    @SerializedName("Nonce") var nonce: String
)
