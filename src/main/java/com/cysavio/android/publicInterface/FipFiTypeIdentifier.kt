/*
 * Links one fiType string to its TypeIdentifier list, nested inside FipDetails entries.
 */
package com.cysavio.android.publicInterface

data class FipFiTypeIdentifier(
    val fiType: String,
    val identifiers: List<TypeIdentifier>
)
