/*
 * Serializable value pair of a purpose code and its display text.
 */
package com.cysavio.android.publicInterface

import java.io.Serializable

data class ConsentPurpose (val code: String, val text: String) : Serializable
