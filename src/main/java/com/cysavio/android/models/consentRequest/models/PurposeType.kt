/*
 * Enumerates five consent purposes, each with a numeric code string, a reference URI and a
 * category label. In every constant the URI ends with the code followed by .xml, so a new constant
 * should keep the two in step. Categories are plain strings, not PurposeCategory values, and two
 * constants may share one.
 */
package com.cysavio.android.models.consentRequest.models

enum class PurposeType(val code: String, val refUri: String, val category: String) {
    WEALTH_MANAGEMENT(
        "101",
        "https://api.rebit.org.in/aa/purpose/101.xml",
        "Personal Finance"
    ),
    CUSTOMER_SPENDING_PATTERNS(
        "102",
        "https://api.rebit.org.in/aa/purpose/102.xml",
        "Personal Finance"
    ),
    AGGREGATED_STATEMENT(
        "103",
        "https://api.rebit.org.in/aa/purpose/103.xml",
        "Financial Reporting"
    ),
    CONSENT_FOR_MONITORING_ACCOUNTS(
        "104",
        "https://api.rebit.org.in/aa/purpose/104.xml",
        "Account Query and Monitoring"
    ),
    ONE_TIME_CONSENT(
        "105",
        "https://api.rebit.org.in/aa/purpose/105.xml",
        "Account Query and Monitoring"
    )
}
