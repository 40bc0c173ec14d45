/*
 * Pairs an id with a name, and Serializable lets instances pass through Java serialization.
 */
package com.cysavio.android.publicInterface

import java.io.Serializable

data class FinancialInformationEntity(
    val id: String,
    val name: String
) : Serializable
