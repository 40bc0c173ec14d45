/*
 * Links one fipId string to its list of FipFiTypeIdentifier entries, the outer level of nesting.
 */
package com.cysavio.android.publicInterface

data class FipDetails(
    val fipId: String,
    val typeIdentifiers: List<FipFiTypeIdentifier>
)
