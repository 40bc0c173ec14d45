/*
 * Gson-mapped reply whose JSON key "UserInfo" fills userInfo, plus a nullable message and a
 * required status string.
 */
package com.cysavio.android.models.userInfo

import com.google.gson.annotations.SerializedName

data class UserInfoResponse(
    @SerializedName("UserInfo")
    val userInfo: UserInfoView,
    val message: String?,
    val status: String
){

    /**
     * Contact details; the authentication flags are kept as strings, not booleans.
     */
    data class UserInfoView(
        val emailAuthenticated: String,
        val emailId: String,
        val mobileAuthenticated: String,
        val mobileNo: String,
        val userId: String,
    )

}
