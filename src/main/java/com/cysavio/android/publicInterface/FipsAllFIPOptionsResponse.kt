/*
 * Wraps the searchOptions list of FIPInfo values in one read-only response.
 */
package com.cysavio.android.publicInterface

data class FipsAllFIPOptionsResponse(
    val searchOptions: List<FIPInfo>
)
