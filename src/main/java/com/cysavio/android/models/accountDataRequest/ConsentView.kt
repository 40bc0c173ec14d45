/*
 * Pairs a consent id with its digital signature under the request's Consent key.
 */
package com.cysavio.android.models.accountDataRequest

import com.google.gson.annotations.SerializedName

data class ConsentView(
    var id: String,
    @SerializedName("digitalSignature") var digitalSignature: String
)
