/*
 * A unit string paired with a Double amount, Serializable for Java serialization.
 */
package com.cysavio.android.publicInterface

import java.io.Serializable

data class ConsentDataFrequency(
    val unit: String,
    val value: Double
) : Serializable
