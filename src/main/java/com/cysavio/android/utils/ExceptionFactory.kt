/*
 * Builds a CysavioException from the code value of a CysavioErrorCode and an optional message,
 * which is passed as the second argument.
 */
package com.cysavio.android.utils

import com.cysavio.android.publicInterface.CysavioErrorCode
import com.cysavio.android.publicInterface.CysavioException

class ExceptionFactory {
  companion object {
    fun createException(errorCode: CysavioErrorCode, message: String?): CysavioException {
      return CysavioException(
        code = errorCode.code,
        message
      )
    }
  }
}
