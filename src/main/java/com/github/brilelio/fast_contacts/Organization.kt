/*
 * Holds one contact's organization details and turns them into a string map holding only the
 * requested fields.
 */
package com.github.brilelio.fast_contacts

data class Organization(
    val company: String,
    val department: String,
    val jobDescription: String,
) {
    /**
     * Fields not in the set are left out, not set empty; e.g. {COMPANY} yields only a "company"
     * entry.
     */
    fun toMap(fields: Set<OrganizationField>): Map<String, String> {
        val map = mutableMapOf<String, String>()

        if (fields.contains(OrganizationField.COMPANY)) {
            map["company"] = company
        }

        if (fields.contains(OrganizationField.DEPARTMENT)) {
            map["department"] = department
        }

        if (fields.contains(OrganizationField.JOB_DESCRIPTION)) {
            map["jobDescription"] = jobDescription
        }

        return map
    }
}
