/*
 * Serializable record of one consent, with nested period, frequency and range types.
 */
package com.cysavio.android.publicInterface

import java.io.Serializable
import java.util.Date

/**
 * For Java serialization to succeed, every nested type, such as DateTimeRange, must also be
 * Serializable.
 */
data class ConsentDetail(
    val consentId: String?,
    val consentHandle: String,
    val statusLastUpdateTimestamp: Date?,
    val financialInformationUser: FinancialInformationEntity,
    val consentPurpose: ConsentPurpose,
    val consentDisplayDescriptions : List<String>,
    val dataDateTimeRange: DateTimeRange,
    val consentDateTimeRange: DateTimeRange,
    val consentDataLife: ConsentDataLifePeriod,
    val consentDataFrequency: ConsentDataFrequency,
    val fiTypes : List<String>?,
) : Serializable
