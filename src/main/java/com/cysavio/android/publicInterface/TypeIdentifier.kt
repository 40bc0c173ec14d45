/*
 * Identifies something by a non-null category and type pair, with value equality over both fields
 * and a matching 31-based hash.
 */
package com.cysavio.android.publicInterface

class TypeIdentifier(
    val category: String,
    val type: String
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeIdentifier) return false
        if (category != other.category) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        var result = category.hashCode()
        // Example: a category hash of 2 and a type hash of 5 give 31 * 2 + 5 = 67.
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "TypeIdentifier(category=$category, type=$type)"
    }

}
