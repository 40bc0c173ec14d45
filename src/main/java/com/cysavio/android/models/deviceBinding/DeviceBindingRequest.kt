/*
 * Request payload for device binding that carries a token, a device id and a nested DeviceSimInfo,
 * with equality and hashing over all three fields.
 */
package com.cysavio.android.models.deviceBinding

import com.cysavio.android.types.CysavioRequestPayload

import com.google.gson.annotations.SerializedName

internal class DeviceBindingRequest : CysavioRequestPayload {

    /**
     * SerializedName sets the wire key, so this field is read and written as "token", not
     * otpLessToken.
     */
    @field:SerializedName("token")
    private lateinit var otpLessToken: String

    private lateinit var deviceId: String

    /**
     * Compared and hashed through DeviceSimInfo's own equals and hashCode, which include its
     * nullable serial number.
     */
    private lateinit var deviceSimInfo: DeviceSimInfo

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DeviceBindingRequest) return false

        if (otpLessToken != other.otpLessToken) return false
        if (deviceId != other.deviceId) return false
        if (deviceSimInfo != other.deviceSimInfo) return false

        return true
    }

    /**
     * Folds fields in declaration order: result = 31 * h(otpLessToken) + h(deviceId), then 31 *
     * that + h(deviceSimInfo), so the same fields in a different order give a different hash.
     */
    override fun hashCode(): Int {
        var result = otpLessToken.hashCode()
        result = 31 * result + deviceId.hashCode()
        result = 31 * result + deviceSimInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeviceBindingRequest(otpLessToken=$otpLessToken, deviceId=$deviceId, deviceSimInfo=$deviceSimInfo)"
    }
}
