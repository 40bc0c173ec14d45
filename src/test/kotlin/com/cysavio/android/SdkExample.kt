/*
 * Walks the whole SDK flow once against an in-process server and prints each step's result instead
 * of asserting. Order matters: connect, then login and OTP verification, then discovery, linking
 * and confirmation, then consent details, approval, status, revocation and logout, with each step
 * feeding the next its reference or data. The finally block disconnects and shuts the server down
 * even when a step fails.
 */
package com.cysavio.android

import aaserver.AccountAggregatorServer
import com.cysavio.android.publicInterface.AccountAggregatorView
import com.cysavio.android.publicInterface.FIPReferenceView
import com.cysavio.android.publicInterface.TypeIdentifierInfo
import com.cysavio.cysavio_flutter_sdk.CysavioClientConfig
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Goes through the SDK's jobs against the server replacement on a loopback port, printing each
 * result. Run: mvn -B -q test -Dtest=SdkExample
 */
@RunWith(RobolectricTestRunner::class)
class SdkExample {
    /**
     * Calls that return Unit print done instead of kotlin.Unit; a failure throws from value and
     * stops the run.
     */
    private fun <T> step(name: String, call: ((Result<T>) -> Unit) -> Unit): T =
        value(call).also { println("$name: ${if (it == Unit) "done" else it}") }

    @Test
    fun run() {
        val server = AccountAggregatorServer().start()
        val sdk = CysavioSdk.instance
        sdk.initialize(CysavioClientConfig(server.endpoint, null))
        try {
            step("connect") { sdk.connect(it) }
            // connect's callback is not treated as an open socket, so the run waits for
            // isConnected before sending requests.
            waitUntil { sdk.isConnected() }
            step("all FIPs") { sdk.fetchAllFips(it) }
            val reference = step("login") { sdk.login("asha@aa", null, "handle-asha-1", it) }
            // The OTP comes from the server by the login reference, so the run needs no user
            // input.
            step("verify login OTP") { sdk.verifyLoginOtp(server.otp(reference.reference)!!, reference, it) }
            step("FIP details") { sdk.fetchFipDetails("FIP-SAHYADRI", it) }
            step("entity info") { sdk.fetchEntityInfo("FIU-LENDWELL", "FIU", it) }
            val discovered = step("discover") {
                sdk.discoverAccounts(
                    "FIP-SAHYADRI", listOf("DEPOSIT", "TERM_DEPOSIT"),
                    listOf(TypeIdentifierInfo("STRONG", "MOBILE", "9800000001")), it
                )
            }
            val linking = step("link") { sdk.linkAccounts("FIP-SAHYADRI", discovered.discoveredAccounts, it) }
            step("confirm") {
                sdk.confirmAccountLinking(linking.referenceNumber, server.otp(linking.referenceNumber)!!, it)
            }
            val linked = step("linked accounts") { sdk.fetchLinkedAccounts(it) }
            val consent = step("consent details") { sdk.fetchConsentDetails("handle-asha-1", it) }
            // Approval uses the consent detail and every linked account fetched above.
            val approved = step("approve") { sdk.approveConsent(consent.consentDetail, linked.linkedAccounts, it) }
            step("handle status") { sdk.fetchConsentHandleStatus("handle-asha-1", it) }
            step("revoke") {
                sdk.revokeConsent(
                    approved.consentsInfo!![0].consentId, AccountAggregatorView("aa-test"),
                    FIPReferenceView("FIP-SAHYADRI", "Sahyadri Bank"), it
                )
            }
            // Status is fetched again after revocation, so the output shows the handle moving from
            // ACCEPTED to REVOKED.
            step("handle status") { sdk.fetchConsentHandleStatus("handle-asha-1", it) }
            step("logout") { sdk.logout(it) }
        } finally {
            sdk.disconnect()
            server.shutdown()
        }
    }
}
