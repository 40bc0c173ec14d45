package com.cysavio.android.models.accountDataRequest

import com.cysavio.android.types.CysavioRequestPayload
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is a mutable var, so equals and hashCode change if any field is reassigned after
 * construction.
 */
data class AccountDataRequest(
    @c_2("ver") var version: String,
    var timestamp: String,
    @c_2("txnid") var transactionId: String,
    @c_2("FIDataRange") var fiDataRange: FiDataRangeView,
    @c_2("Consent") var consent: ConsentView,
    @c_2("KeyMaterial") var keyMaterial: KeyMaterialView
): CysavioRequestPayload
