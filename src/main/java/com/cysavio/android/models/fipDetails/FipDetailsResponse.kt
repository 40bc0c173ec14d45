/*
 * Data classes model the FIP details reply as nested lists of FIPs, FI types and identifiers, and
 * generate equality, hashing and copy from their constructor properties.
 */
package com.cysavio.android.models.fipDetails

import com.cysavio.android.types.CysavioResponsePayload

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * The JSON key FipDetails maps to fipDetails, and the other keys match the property names.
 */
internal data class FipDetailsResponse(
    @field:SerializedName("FipDetails") val fipDetails: List<FipDetail>,
    val message: String?,
    val status: String
) : CysavioResponsePayload , Serializable {
    /**
     * fipFsr and productId are typed Any, so Java serialization of the whole response throws
     * NotSerializableException if either holds a value that is not Serializable.
     */
    data class FipDetail(
        val fipFiType: List<String>,
        val fipFiTypeIdentifiers: List<FipFiTypeIdentifier>,
        val fipFsr: Any,
        val fipId: String,
        val fipName: String,
        val productDesc: String,
        val productId: Any,
        val productName: String,
        val productSearchKeywords: String
    ) : Serializable {
        data class FipFiTypeIdentifier(
            val fiType: String,
            val identifiers: List<Identifier>
        ) : Serializable {
            data class Identifier(
                val category: String,
                val type: String
            ) : Serializable
        }
    }
}
