/*
 * Cursor getters that return null when the named column is absent, instead of passing the -1 from
 * getColumnIndex on to the typed getter.
 */
package com.github.brilelio.fast_contacts

import android.database.Cursor

fun Cursor.getIntOrNull(col: String): Int? = getColumnIndex(col)
    .takeIf { it >= 0 }
    ?.let { index -> getInt(index) }

fun Cursor.getLongOrNull(col: String): Long? = getColumnIndex(col)
    .takeIf { it >= 0 }
    ?.let { index -> getLong(index) }

fun Cursor.getStringOrNull(col: String): String? = getColumnIndex(col)
    .takeIf { it >= 0 }
    ?.let { index -> getString(index) }
