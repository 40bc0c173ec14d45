/*
 * Wraps a single secret string; two bindings are equal exactly when their secrets are equal, and
 * the hash is the secret's own hash.
 */
package com.cysavio.android.publicInterface

class DeviceBinding {

    private lateinit var secret: String

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DeviceBinding) {
            return false
        }
        return secret == other.secret
    }

    override fun hashCode(): Int {
        return secret.hashCode()
    }

    override fun toString(): String {
        return "DeviceBinding(secret=$secret)"
    }
}
