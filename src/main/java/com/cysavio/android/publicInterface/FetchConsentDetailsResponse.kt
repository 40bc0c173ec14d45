/*
 * Wraps exactly one non-null ConsentDetail in a read-only property.
 */
package com.cysavio.android.publicInterface

data class FetchConsentDetailsResponse(
    val consentDetail: ConsentDetail
)
