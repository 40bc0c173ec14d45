/*
 * Describes a device's OS, its app and an optional SIM serial, and compares and hashes by all five
 * fields. Because DeviceBindingRequest nests it, its equality feeds that request's equality.
 */
package com.cysavio.android.models.deviceBinding

internal class DeviceSimInfo {
    private lateinit var osType: String
    private lateinit var osVersion: String
    private lateinit var appId: String
    private lateinit var appVersion: String
    /**
     * Null is allowed here, and two instances that both hold null match on this field.
     */
    private var simSerialNumber: String? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DeviceSimInfo) return false

        if (osType != other.osType) return false
        if (osVersion != other.osVersion) return false
        if (appId != other.appId) return false
        if (appVersion != other.appVersion) return false
        if (simSerialNumber != other.simSerialNumber) return false

        return true
    }

    override fun hashCode(): Int {
        var result = osType.hashCode()
        result = 31 * result + osVersion.hashCode()
        result = 31 * result + appId.hashCode()
        result = 31 * result + appVersion.hashCode()
        // A null serial contributes 0, so in that case the last step is just 31 * result.
        result = 31 * result + (simSerialNumber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DeviceSimInfo(osType=$osType, osVersion=$osVersion, appId=$appId, appVersion=$appVersion, simSerialNumber=$simSerialNumber)"
    }
}
