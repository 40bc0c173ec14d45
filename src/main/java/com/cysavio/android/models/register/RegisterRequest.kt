package com.cysavio.android.models.register

import com.cysavio.android.types.CysavioRequestPayload
import com.google.gson.annotations.SerializedName

/**
 * Register api request model
 * @property username Username of the user
 * @property mobileNumber Mobile number of the user
 * @property password Password of the user
 * @property confirmPassword Confirmation of the password of the user
 */
data class RegisterRequest(val username: String?, @SerializedName("mobileno") val mobileNumber: String, val password: String, @SerializedName("repassword") val confirmPassword: String) : CysavioRequestPayload
