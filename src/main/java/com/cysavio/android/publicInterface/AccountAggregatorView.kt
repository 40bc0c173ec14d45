/*
 * Holds one id string, and is Serializable so Java serialization can write it.
 */
package com.cysavio.android.publicInterface

import java.io.Serializable

data class AccountAggregatorView(
    val id: String
): Serializable {
}
