/*
 * Immutable wrapper around a list of discovered accounts, delegating equality, hashing and text to
 * that list.
 */
package com.cysavio.android.publicInterface

class DiscoverAccountsResponse {

    val discoveredAccounts: List<DiscoveredAccount>

    constructor(discoveredAccounts: List<DiscoveredAccount>) {
        this.discoveredAccounts = discoveredAccounts
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DiscoverAccountsResponse) {
            return false
        }
        // Order matters: the same accounts listed in a different order give unequal responses.
        return discoveredAccounts == other.discoveredAccounts
    }

    override fun hashCode(): Int {
        return discoveredAccounts.hashCode()
    }

    override fun toString(): String {
        return "DiscoverAccountsResponse(discoveredAccounts=$discoveredAccounts)"
    }
}
