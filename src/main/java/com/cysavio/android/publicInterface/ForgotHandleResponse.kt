/*
 * Holds a reassignable property whose list of user id strings is read-only.
 */
package com.cysavio.android.publicInterface

data class ForgotHandleResponse(
    var userIds: List<String>
)
