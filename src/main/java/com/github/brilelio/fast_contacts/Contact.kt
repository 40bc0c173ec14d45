/*
 * Holds one contact's phones, emails, name and organization. toMap turns a contact into a map that
 * keeps only the requested fields, and merge fills its missing data from another Contact.
 */
package com.github.brilelio.fast_contacts

data class Contact(
    val id: String,
    var phones: List<ContactPhone> = emptyList(),
    var emails: List<ContactEmail> = emptyList(),
    var structuredName: StructuredName? = null,
    var organization: Organization? = null
) {
    fun toMap(fields: Set<OrganizationField>): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>()

        map["id"] = id

        // A section key appears if any one of its fields is requested. For example, requesting
        // only PHONE_LABELS still adds phones, and each phone map then holds just a label.
        if (fields.contains(OrganizationField.PHONE_NUMBERS) || fields.contains(OrganizationField.PHONE_LABELS)) {
            map["phones"] = phones.map { it.toMap(fields) }
        }

        if (fields.contains(OrganizationField.EMAIL_ADDRESSES) || fields.contains(OrganizationField.EMAIL_LABELS)) {
            map["emails"] = emails.map { it.toMap(fields) }
        }

        if (
            fields.contains(OrganizationField.DISPLAY_NAME)
            || fields.contains(OrganizationField.FAMILY_NAME) || fields.contains(OrganizationField.GIVEN_NAME)
            || fields.contains(OrganizationField.MIDDLE_NAME)
            || fields.contains(OrganizationField.NAME_PREFIX) || fields.contains(OrganizationField.NAME_SUFFIX)
        ) {
            // The key is set even when structuredName is null, so the map can hold a null value
            // here; organization below works the same way.
            map["structuredName"] = structuredName?.toMap(fields)
        }

        if (
            fields.contains(OrganizationField.COMPANY)
            || fields.contains(OrganizationField.DEPARTMENT)
            || fields.contains(OrganizationField.JOB_DESCRIPTION)
        ) {
            map["organization"] = organization?.toMap(fields)
        }

        return map
    }

    fun merge(
        other: Contact
    ) {
        // Fills only gaps: a non-empty list or a non-null value already present is kept. The id of
        // other is never checked or copied.
        phones = if (phones.isEmpty() && other.phones.isNotEmpty()) other.phones else phones
        emails = if (emails.isEmpty() && other.emails.isNotEmpty()) other.emails else emails
        structuredName = structuredName ?: other.structuredName
        organization = organization ?: other.organization
    }
}
