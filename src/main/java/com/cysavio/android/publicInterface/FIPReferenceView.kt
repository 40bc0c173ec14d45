/*
 * Serializable pairing of a fip id with its display name.
 */
package com.cysavio.android.publicInterface

import java.io.Serializable

data class FIPReferenceView (val fipId: String, val fipName: String) : Serializable
