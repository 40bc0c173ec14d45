/*
 * Purpose carried in a consent request. Unlike PurposeType, its category is a PurposeCategory
 * object written under the Category key.
 */
package com.cysavio.android.models.consentRequest.models

import com.google.gson.annotations.SerializedName

data class PurposeView(
    val code: String,
    val refUri: String,
    val text: String,
    @SerializedName("Category")
    val category: PurposeCategory
)
