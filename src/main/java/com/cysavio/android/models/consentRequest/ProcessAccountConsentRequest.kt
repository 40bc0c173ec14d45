package com.cysavio.android.models.consentRequest

import com.cysavio.android.types.CysavioRequestPayload

import com.google.gson.annotations.SerializedName as c_2

/**
 * version comes first and has a default, so leaving it out means passing the other arguments by
 * name.
 */
data class ProcessAccountConsentRequest(
        @c_2("ver")
        private val version: String = "1.1.2",
        private val consentHandleId: String,
        private val handleStatus: String,
        @c_2("FIU")
        private val fiu: FinancialInformationEntityIdentifier,
        @c_2("FIPDetails")
        private val fipDetails: List<ProcessConsentFIPDetail>?
) :CysavioRequestPayload
