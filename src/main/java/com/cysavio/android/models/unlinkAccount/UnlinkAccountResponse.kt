/*
 * Holds an unlink reply with a required status, an optional message and a version read from the
 * JSON key "ver". `status` and `version` are `lateinit`, so they must be set before any of the
 * overridden methods run. `message` may stay null.
 */
package com.cysavio.android.models.unlinkAccount

import com.cysavio.android.types.CysavioResponsePayload

import com.google.gson.annotations.SerializedName

class UnlinkAccountResponse : CysavioResponsePayload {
    private lateinit var status: String
    private var message: String? = null
    @SerializedName("ver") private lateinit var version: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnlinkAccountResponse) return false

        if (status != other.status) return false
        if (message != other.message) return false
        if (version != other.version) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        // A null message adds 0, so a null message and a message whose hash is 0 give the same
        // hash. `equals` still tells them apart.
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + version.hashCode()
        return result
    }

    override fun toString(): String {
        return "UnlinkAccountResponse(status=$status, message=$message, version=$version)"
    }
}
