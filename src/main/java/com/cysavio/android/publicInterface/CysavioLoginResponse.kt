/*
 * Carries one login flag that may be true, false or null.
 */
package com.cysavio.android.publicInterface

data class CysavioLoginResponse(
    var deviceBindingValid: Boolean? // Nullable Boolean
)
