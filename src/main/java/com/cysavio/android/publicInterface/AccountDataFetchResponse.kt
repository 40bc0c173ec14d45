/*
 * Pairs one fipId with its list of decrypted data entries.
 */
package com.cysavio.android.publicInterface

data class AccountDataFetchResponse(
    val fipId: String,
    val decryptedInfo: List<FIDecryptedDataInfo>
)
