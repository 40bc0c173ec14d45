/*
 * Holds a contact's name parts and turns them into a string map limited to the requested fields.
 */
package com.github.brilelio.fast_contacts

data class StructuredName(
    val displayName: String,
    val namePrefix: String,
    val givenName: String,
    val middleName: String,
    val familyName: String,
    val nameSuffix: String,
) {
    /**
     * Only fields present in the set become keys, so an empty set yields an empty map.
     */
    fun toMap(fields: Set<OrganizationField>): Map<String, String> {
        // Each check below stands alone, so order only sets the map's insertion order; a set
        // holding DISPLAY_NAME and FAMILY_NAME yields exactly displayName then familyName.
        val map = mutableMapOf<String, String>()

        if (fields.contains(OrganizationField.DISPLAY_NAME)) {
            map["displayName"] = displayName
        }

        if (fields.contains(OrganizationField.NAME_PREFIX)) {
            map["namePrefix"] = namePrefix
        }

        if (fields.contains(OrganizationField.GIVEN_NAME)) {
            map["givenName"] = givenName
        }

        if (fields.contains(OrganizationField.MIDDLE_NAME)) {
            map["middleName"] = middleName
        }

        if (fields.contains(OrganizationField.FAMILY_NAME)) {
            map["familyName"] = familyName
        }

        if (fields.contains(OrganizationField.NAME_SUFFIX)) {
            map["nameSuffix"] = nameSuffix
        }

        // Entries such as COMPANY or PHONE_NUMBERS are ignored here, so a set holding only those
        // yields an empty map.
        return map
    }
}
