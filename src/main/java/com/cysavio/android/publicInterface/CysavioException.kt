package com.cysavio.android.publicInterface

/**
 * code is a plain Int rather than CysavioErrorCode, so any number is accepted.
 */
open class CysavioException(
    val code: Int,
    message: String?
) : Exception(message)
