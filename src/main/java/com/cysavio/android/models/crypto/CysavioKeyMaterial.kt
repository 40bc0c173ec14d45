/*
 * Bundles a java.security.KeyPair with four string settings and compares and hashes the bundle by
 * all five fields in declaration order. Every field is lateinit, so equals, hashCode and toString
 * throw UninitializedPropertyAccessException until all five are assigned.
 */
package com.cysavio.android.models.crypto

import java.security.KeyPair

internal class CysavioKeyMaterial {
    private lateinit var keyPair: KeyPair
    private lateinit var cryptoAlgo: String
    private lateinit var curve: String
    private lateinit var params: String
    private lateinit var nonce: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CysavioKeyMaterial) return false

        // KeyPair does not override equals, so this check passes only when both objects hold the
        // very same KeyPair instance.
        if (keyPair != other.keyPair) return false
        if (cryptoAlgo != other.cryptoAlgo) return false
        if (curve != other.curve) return false
        if (params != other.params) return false
        if (nonce != other.nonce) return false

        return true
    }

    override fun hashCode(): Int {
        var result = keyPair.hashCode()
        result = 31 * result + cryptoAlgo.hashCode()
        result = 31 * result + curve.hashCode()
        result = 31 * result + params.hashCode()
        result = 31 * result + nonce.hashCode()
        return result
    }

    override fun toString(): String {
        return "CysavioKeyMaterial(keyPair=$keyPair, cryptoAlgo=$cryptoAlgo, curve=$curve, params=$params, nonce=$nonce)"
    }
}
