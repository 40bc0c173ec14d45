package com.cysavio.android.models.consentRequest.models

import com.google.gson.annotations.SerializedName as c_2

/**
 * category uses PurposeCategory rather than the plain string category that PurposeType carries.
 */
data class PurposeView(
    val code: String,
    val refUri: String,
    val text: String,
    @c_2("Category")
    val category: PurposeCategory
)
