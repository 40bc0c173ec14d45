/*
 * Gives each error constant a fixed Int code in four groups (1001–1005, 8000–8002, 9000 and 9999),
 * so a number maps back to only one constant.
 */
package com.cysavio.android.publicInterface

enum class CysavioErrorCode(val code: Int) {
    AUTH_LOGIN_RETRY(1001),
    AUTH_LOGIN_FAILED(1002),
    AUTH_FORGOT_PASSWORD_FAILED(1003),
    AUTH_LOGIN_VERIFY_MOBILE_NUMBER(1004),
    AUTH_FORGOT_HANDLE_FAILED(1005),
    SESSION_DISCONNECTED(8000),
    SSL_PINNING_FAILURE_ERROR(8001), // SSL PINNING CHECK FAILED
    RECORD_NOT_FOUND(8002), // RECORD NOT FOUND
    LOGOUT(9000),
    GENERIC_ERROR(9999)
}
