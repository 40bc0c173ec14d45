package com.cysavio.android.models.accountDataRequest

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are required, so neither id nor signature can be null.
 */
data class ConsentView(
    var id: String,
    @c_2("digitalSignature") var digitalSignature: String
)
