/*
 * Converts an email to a map holding only the requested parts; if neither EMAIL_ADDRESSES nor
 * EMAIL_LABELS is requested, it returns an empty map.
 */
package com.github.brilelio.fast_contacts

data class ContactEmail(
    val address: String,
    val label: String
) {
    fun toMap(fields: Set<OrganizationField>): Map<String, String> {
        val map = mutableMapOf<String, String>()
        if (fields.contains(OrganizationField.EMAIL_ADDRESSES)) {
            map["address"] = address
        }
        if (fields.contains(OrganizationField.EMAIL_LABELS)) {
            map["label"] = label
        }
        return map
    }
}
