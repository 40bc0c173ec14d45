/*
 * Holds the body of an account data request, nesting the date range, consent and key material
 * objects under the JSON keys given in each SerializedName.
 */
package com.cysavio.android.models.accountDataRequest

import com.cysavio.android.types.CysavioRequestPayload
import com.google.gson.annotations.SerializedName

data class AccountDataRequest(
    @SerializedName("ver") var version: String,
    var timestamp: String,
    @SerializedName("txnid") var transactionId: String,
    @SerializedName("FIDataRange") var fiDataRange: FiDataRangeView,
    @SerializedName("Consent") var consent: ConsentView,
    @SerializedName("KeyMaterial") var keyMaterial: KeyMaterialView
): CysavioRequestPayload
