/*
 * Converts a phone to a map holding only the requested parts; for example, requesting only
 * PHONE_NUMBERS gives a map with just the number key.
 */
package com.github.brilelio.fast_contacts

data class ContactPhone(
    val number: String,
    val label: String
) {
    fun toMap(fields: Set<OrganizationField>): Map<String, String> {
        val map = mutableMapOf<String, String>()
        if (fields.contains(OrganizationField.PHONE_NUMBERS)) {
            map["number"] = number
        }
        if (fields.contains(OrganizationField.PHONE_LABELS)) {
            map["label"] = label
        }
        return map
    }
}
