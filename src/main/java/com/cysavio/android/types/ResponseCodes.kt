/*
 * Holds string response codes as compile-time constants; the value of RECORD_NOT_FOUND uses
 * hyphens, not underscores.
 */
package com.cysavio.android.types

class ResponseCodes {
  companion object {
    const val SUCCESS = "SUCCESS"
    const val REJECT = "REJECT"
    const val VERIFY = "VERIFY"
    const val SEND = "SEND"
    const val ACCEPT = "ACCEPT"
    const val RECORD_NOT_FOUND = "RECORD-NOT-FOUND"
    const val RETRY = "RETRY"
  }
}
