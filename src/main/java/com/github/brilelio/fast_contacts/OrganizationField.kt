/*
 * Names each contact field a caller may request; the toMap methods add a key only when its entry
 * is in the requested set.
 */
package com.github.brilelio.fast_contacts

/**
 * The contact fields a caller can ask for; each toMap adds only the keys of the fields asked for.
 */
enum class OrganizationField {
    PHONE_NUMBERS,
    PHONE_LABELS,
    EMAIL_ADDRESSES,
    EMAIL_LABELS,
    DISPLAY_NAME,
    FAMILY_NAME,
    GIVEN_NAME,
    MIDDLE_NAME,
    NAME_PREFIX,
    NAME_SUFFIX,
    COMPANY,
    DEPARTMENT,
    JOB_DESCRIPTION,
}
