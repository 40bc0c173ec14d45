/*
 * Identifies the user by an id and its idTypes string.
 */
package com.cysavio.android.models.consentRequest.models

data class UserView(
    val idTypes: String,
    val id: String
)
