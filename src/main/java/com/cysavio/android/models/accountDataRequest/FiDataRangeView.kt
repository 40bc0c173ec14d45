/*
 * Holds the from and to bounds of the requested data range as Long values.
 */
package com.cysavio.android.models.accountDataRequest

data class FiDataRangeView(
    var from: Long,
    var to: Long
)
