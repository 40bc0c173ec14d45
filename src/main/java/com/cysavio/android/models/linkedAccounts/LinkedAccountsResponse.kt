package com.cysavio.android.models.linkedAccounts

import com.cysavio.android.types.CysavioResponsePayload
import com.google.gson.annotations.SerializedName

/**
 * Model class to represent the response containing a list of linked accounts.
 *
 * @param status The status of the response.
 * @param message A message describing the response.
 * @param linkedAccounts A list of linked account details [LinkedAccountDetailsView].
 */
data class LinkedAccountsResponse(
    val status: String,         // Status of the response
    val message: String,        // Message describing the response
    @SerializedName("LinkedAccounts")
    val linkedAccounts: List<LinkedAccountDetailsView>
) : CysavioResponsePayload
