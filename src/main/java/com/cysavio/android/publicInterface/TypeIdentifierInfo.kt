/*
 * Holds a category, a type and a value, all non-null strings, as a value whose equality and hash
 * cover all three.
 */
package com.cysavio.android.publicInterface

class TypeIdentifierInfo (
    val category: String,
    val type: String,
    val value: String
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another TypeIdentifierInfo can match, so a TypeIdentifier with the same category
        // and type is never equal to this.
        if (other !is TypeIdentifierInfo) return false
        if (category != other.category) return false
        if (type != other.type) return false
        if (value != other.value) return false
        return true
    }
    override fun hashCode(): Int {
        // Fields are folded in declaration order: hashes 1, 2 and 3 give (31 * 1 + 2) * 31 + 3 =
        // 1026.
        var result = category.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "TypeIdentifierInfo(category=$category, type=$type, value=$value)"
    }
}
