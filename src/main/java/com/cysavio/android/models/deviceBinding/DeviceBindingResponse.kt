/*
 * Response payload for device binding that holds status, message and secret strings, with equality
 * and hashing over all three in declaration order.
 */
package com.cysavio.android.models.deviceBinding

import com.cysavio.android.types.CysavioResponsePayload

internal class DeviceBindingResponse : CysavioResponsePayload {
    private lateinit var status: String
    private lateinit var message: String
    private lateinit var secret: String
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DeviceBindingResponse) return false

        if (status != other.status) return false
        if (message != other.message) return false
        if (secret != other.secret) return false

        return true
    }

    /**
     * Each lateinit field is read here, so hashing a response before all three are assigned throws
     * UninitializedPropertyAccessException.
     */
    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + secret.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeviceBindingResponse(status=$status, message=$message, secret=$secret)"
    }
}
