package com.cysavio.android.models.accountDataRequest

import com.google.gson.annotations.SerializedName as c_2

/**
 * Nests DHPublicKeyView, so copy() shares that instance rather than duplicating it.
 */
data class KeyMaterialView(
    @c_2("cryptoAlg") var cryptoAlgorithm: String,
    var curve: String,
    var params: String,
    @c_2("DHPublicKey") var dHPublicKey: DHPublicKeyView,
    @c_2("Nonce") var nonce: String
)
