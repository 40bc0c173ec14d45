/*
 * Drives the SDK end to end against an in-process account aggregator server under Robolectric.
 * Each test gets a fresh server and an open socket from connect, and stop disconnects and shuts
 * the server down so sockets do not carry over; the SDK itself is a shared singleton that
 * initialize re-points at each new endpoint. The helpers chain the real flow: login then OTP
 * verification, discovery, linking then OTP confirmation, consent details, approval and status.
 * Every SDK call takes a Result callback, which value and await turn into blocking calls, and
 * errorCode pulls out the CysavioException code for failure cases.
 */
package com.cysavio.android

import aaserver.AccountAggregatorServer
import com.cysavio.android.publicInterface.AccountAggregatorView
import com.cysavio.android.publicInterface.ConsentDataFrequency
import com.cysavio.android.publicInterface.ConsentDataLifePeriod
import com.cysavio.android.publicInterface.ConsentPurpose
import com.cysavio.android.publicInterface.CysavioErrorCode
import com.cysavio.android.publicInterface.CysavioException
import com.cysavio.android.publicInterface.EntityInfo
import com.cysavio.android.publicInterface.FIPReferenceView
import com.cysavio.android.publicInterface.FinancialInformationEntity
import com.cysavio.android.publicInterface.FipFiTypeIdentifier
import com.cysavio.android.publicInterface.LinkedAccountDetails
import com.cysavio.android.publicInterface.TypeIdentifier
import com.cysavio.android.publicInterface.TypeIdentifierInfo
import com.cysavio.android.utils.CysavioDateUtils
import com.cysavio.cysavio_flutter_sdk.CysavioClientConfig
import com.google.gson.JsonPrimitive
import okhttp3.tls.HeldCertificate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

@RunWith(RobolectricTestRunner::class)
class CysavioSdkTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Because this instance is shared across tests, the initialize call in connect is what points
     * it at each test's new server endpoint.
     */
    private val sdk = CysavioSdk.instance
    private lateinit var server: AccountAggregatorServer

    @Before
    fun connect() {
        server = AccountAggregatorServer().start()
        sdk.initialize(CysavioClientConfig(server.endpoint, null))
        // The callback completing is not taken as proof that the socket is open, so the next line
        // also polls isConnected.
        value { sdk.connect(it) }
        waitUntil { sdk.isConnected() }
    }

    @After
    fun stop() {
        sdk.disconnect()
        server.shutdown()
    }

    /**
     * Defaults log in the first test user by username; login returns a reference whose OTP the
     * server exposes, and verifying it completes the session. Pass a null username with a mobile
     * number to log in by phone.
     */
    private fun login(username: String? = "asha@aa", mobileNumber: String? = null, handle: String = "handle-asha-1") {
        val reference = value { sdk.login(username, mobileNumber, handle, it) }
        value { sdk.verifyLoginOtp(server.otp(reference.reference)!!, reference, it) }
    }

    /**
     * Asks the first FIP for deposit and term-deposit accounts matched by a strong mobile
     * identifier; the server answers with two accounts.
     */
    private fun discoverAsha() = value {
        sdk.discoverAccounts("FIP-SAHYADRI", listOf("DEPOSIT", "TERM_DEPOSIT"), listOf(TypeIdentifierInfo("STRONG", "MOBILE", "9800000001")), it)
    }.discoveredAccounts

    /**
     * Linking takes a fresh discovery and returns a reference number; only confirming that
     * reference with its server-issued OTP makes the accounts appear in fetchLinkedAccounts, which
     * is read last.
     */
    private fun linkAsha(): List<LinkedAccountDetails> {
        val reference = value { sdk.linkAccounts("FIP-SAHYADRI", discoverAsha(), it) }.referenceNumber
        value { sdk.confirmAccountLinking(reference, server.otp(reference)!!, it) }
        return value { sdk.fetchLinkedAccounts(it) }.linkedAccounts
    }

    private fun consentDetail(handle: String) = value { sdk.fetchConsentDetails(handle, it) }.consentDetail

    private fun handleStatus(handle: String) = value { sdk.fetchConsentHandleStatus(handle, it) }.status

    /**
     * If the call succeeds, or fails with something other than CysavioException, the cast throws,
     * so the test errors instead of reading a code.
     */
    private fun <T> errorCode(call: ((Result<T>) -> Unit) -> Unit): Int =
        (await(call).exceptionOrNull() as CysavioException).code

    /**
     * Expected dates go through the SDK's own parser, so they compare equal to parsed dates in its
     * results.
     */
    private fun date(text: String) = CysavioDateUtils.instance.parseDate(text)

    @Test
    fun connectsAndDisconnects() {
        assertTrue(sdk.isConnected())

        sdk.disconnect()

        waitUntil { !sdk.isConnected() }
    }

    @Test
    fun aRequestSentWhileTheSocketOpensLeavesOneSocketOpen() {
        // fetchAllFips is sent right after connect returns, while the socket may still be opening;
        // the check below requires that this does not end with a second socket on the server.
        sdk.disconnect()
        waitUntil { !sdk.isConnected() }
        value { sdk.connect(it) }

        value { sdk.fetchAllFips(it) }

        waitUntil { server.openSockets() == 1 }
    }

    @Test
    fun loginByMobileNumberKeepsSessionAndUser() {
        // Logging in by mobile number alone, with no username, must still store the server's user
        // id and a session id.
        login(username = null, mobileNumber = "9800000002", handle = "handle-ravi-1")

        assertEquals("user-ravi", SessionManager.instance.username)
        assertNotNull(SessionManager.instance.sessionId)
    }

    @Test
    fun verifiesAMobileNumber() {
        login()
        value { sdk.initiateMobileVerification("9800000009", it) }

        // The OTP is looked up by the mobile number itself, unlike login and linking, which look
        // it up by a reference.
        assertTrue(await { sdk.verifyMobileNumber("9800000009", server.otp("9800000009")!!, it) }.isSuccess)
    }

    @Test
    fun fetchesAllFips() {
        val fips = value { sdk.fetchAllFips(it) }.searchOptions

        // Order follows the server's list; the second FIP is disabled and has no product
        // description, covering null optional fields.
        assertEquals(listOf("FIP-SAHYADRI", "FIP-KAVERI"), fips.map { it.fipId })
        assertEquals(listOf("DEPOSIT", "TERM_DEPOSIT"), fips[0].fipFiTypes)
        assertEquals("Sahyadri Bank", fips[0].productName)
        assertFalse(fips[1].enabled)
        assertNull(fips[1].productDesc)
    }

    @Test
    fun fetchesFipDetails() {
        login()

        val details = value { sdk.fetchFipDetails("FIP-SAHYADRI", it) }

        assertEquals("FIP-SAHYADRI", details.fipId)
        // Index 1 is the term-deposit type, which takes a strong mobile and a weak PAN identifier,
        // compared in that order.
        assertEquals(
            FipFiTypeIdentifier("TERM_DEPOSIT", listOf(TypeIdentifier("STRONG", "MOBILE"), TypeIdentifier("WEAK", "PAN"))),
            details.typeIdentifiers[1]
        )
    }

    @Test
    fun fetchesEntityInfo() {
        login()

        val entity = value { sdk.fetchEntityInfo("FIU-LENDWELL", "FIU", it) }

        assertEquals(
            EntityInfo(
                "FIU-LENDWELL", "Lendwell Finance", "https://assets.test/lendwell/icon.png",
                "https://assets.test/lendwell/logo.png", "https://assets.test/lendwell/logo-name.png"
            ),
            entity
        )
    }

    @Test
    fun discoversAccountsOfTheAskedTypes() {
        login()

        // Asking for both types finds two accounts; asking for deposits only narrows to the first,
        // whose masked number shows its last four digits behind six X characters.
        assertEquals(listOf("SB-ACC-1001", "SB-ACC-1002"), discoverAsha().map { it.accountReferenceNumber })
        val deposits = value {
            sdk.discoverAccountsAsync("FIP-SAHYADRI", listOf("DEPOSIT"), listOf(TypeIdentifierInfo("STRONG", "MOBILE", "9800000001")), it)
        }.discoveredAccounts
        assertEquals(listOf("SB-ACC-1001"), deposits.map { it.accountReferenceNumber })
        assertEquals("XXXXXX1001", deposits[0].maskedAccountNumber)
    }

    @Test
    fun linksAndConfirmsAccounts() {
        login()
        val reference = value { sdk.linkAccounts("FIP-SAHYADRI", discoverAsha(), it) }.referenceNumber

        // The OTP is fetched by the linking reference, and confirmation returns every linked
        // account with status LINKED and the user's customer address.
        val linked = value { sdk.confirmAccountLinking(reference, server.otp(reference)!!, it) }.linkedAccounts

        assertEquals(listOf("SB-ACC-1001", "SB-ACC-1002"), linked.map { it.accountReferenceNumber })
        assertEquals(setOf("LINKED"), linked.map { it.status }.toSet())
        assertEquals("9800000001@aa", linked[0].customerAddress)
    }

    @Test
    fun fetchesLinkedAccounts() {
        login()
        // One second of slack absorbs clock granularity, since the server's update timestamp must
        // fall at or after this moment.
        val before = System.currentTimeMillis() - 1_000

        val linked = linkAsha()

        assertEquals(listOf("SB-ACC-1001", "SB-ACC-1002"), linked.map { it.accountReferenceNumber })
        assertEquals("Sahyadri Bank", linked[0].fipName)
        assertEquals("user-asha", linked[0].userId)
        assertEquals("TERM_DEPOSIT", linked[1].fiType)
        // The timestamp is nullable, so !! makes a missing value fail the test.
        assertTrue(linked[0].linkedAccountUpdateTimestamp!!.time >= before)
    }

    @Test
    fun fetchesConsentDetails() {
        login()

        // Consent details can be read right after login, before any account is linked.
        val detail = consentDetail("handle-asha-1")

        assertEquals("handle-asha-1", detail.consentHandle)
        assertEquals(FinancialInformationEntity("FIU-LENDWELL", "Lendwell Finance"), detail.financialInformationUser)
        assertEquals(ConsentPurpose("101", "Wealth management service"), detail.consentPurpose)
        // Dates come back parsed, so they are compared against the same strings parsed here,
        // offset included.
        assertEquals(date("2026-01-01T00:00:00.000+05:30"), detail.dataDateTimeRange.from)
        assertEquals(date("2027-07-01T10:00:00.000+05:30"), detail.consentDateTimeRange.to)
        assertEquals(ConsentDataLifePeriod("MONTH", 6.0), detail.consentDataLife)
        assertEquals(ConsentDataFrequency("MONTH", 1.0), detail.consentDataFrequency)
        assertEquals(listOf("DEPOSIT", "TERM_DEPOSIT"), detail.fiTypes)
    }

    @Test
    fun approvingAConsentGivesAConsentPerFipThatCoversTheAccounts() {
        login()
        val accounts = linkAsha()

        // Approval takes the consent detail and the linked accounts; the server answers with one
        // consent per FIP, here a single one, and moves the handle to ACCEPTED.
        val response = value { sdk.approveConsent(consentDetail("handle-asha-1"), accounts, it) }

        val consent = response.consentsInfo!!.single()
        assertEquals("FIP-SAHYADRI", consent.fipId)
        assertNotNull(response.consentIntentId)
        assertEquals("ACCEPTED", handleStatus("handle-asha-1"))
        // The new consent id is also recorded on the linked account, so refetching shows exactly
        // that id.
        assertEquals(listOf(consent.consentId), value { sdk.fetchLinkedAccounts(it) }.linkedAccounts[0].consentIdList)
    }

    @Test
    fun denyingAConsentRejectsItsHandle() {
        login()

        // A handle reads PENDING when new, ACCEPTED after approval, REJECTED after denial and
        // REVOKED after revocation, as the tests here check.
        value { sdk.denyConsent(consentDetail("handle-asha-2"), it) }

        assertEquals("REJECTED", handleStatus("handle-asha-2"))
    }

    @Test
    fun aNewConsentHandleIsPending() {
        login()

        assertEquals("PENDING", handleStatus("handle-asha-1"))
    }

    @Test
    fun revokesAConsent() {
        login()
        val accounts = linkAsha()
        // Revocation needs the consent id from approval plus views of the aggregator and the FIP
        // it belongs to.
        val consentId = value { sdk.approveConsent(consentDetail("handle-asha-1"), accounts, it) }.consentsInfo!![0].consentId

        value {
            sdk.revokeConsent(consentId, AccountAggregatorView("aa-test"), FIPReferenceView("FIP-SAHYADRI", "Sahyadri Bank"), it)
        }

        assertEquals("REVOKED", handleStatus("handle-asha-1"))
    }

    @Test
    fun logoutClearsTheSessionAndLaterCallsFailWithLogout() {
        login()

        value { sdk.logout(it) }

        assertNull(SessionManager.instance.sessionId)
        assertNull(SessionManager.instance.username)
        // After logout, calls that need a session fail with the LOGOUT code.
        assertEquals(CysavioErrorCode.LOGOUT.code, errorCode { sdk.fetchLinkedAccounts(it) })
    }

    @Test
    fun aWrongLoginOtpAsksForARetry() {
        val reference = value { sdk.login("asha@aa", null, "handle-asha-1", it) }
        // Picks whichever of two fixed OTPs differs from the issued one, so the OTP sent is wrong
        // whatever the server generated.
        val wrongOtp = if (server.otp(reference.reference) == "000000") "111111" else "000000"

        assertEquals(CysavioErrorCode.AUTH_LOGIN_RETRY.code, errorCode { sdk.verifyLoginOtp(wrongOtp, reference, it) })
    }

    @Test
    fun aDiscoverThatMatchesNothingIsRecordNotFound() {
        login()

        // The second FIP holds no mutual-fund account for this mobile identifier, so discovery
        // fails with RECORD_NOT_FOUND instead of returning an empty list.
        assertEquals(CysavioErrorCode.RECORD_NOT_FOUND.code, errorCode {
            sdk.discoverAccounts("FIP-KAVERI", listOf("MUTUAL_FUNDS"), listOf(TypeIdentifierInfo("STRONG", "MOBILE", "9800000002")), it)
        })
    }

    @Test
    fun aRequestPendingWhenTheConnectionFailsIsDisconnected() {
        // Shutting the server drops the socket; once isConnected is false, a new request must fail
        // with SESSION_DISCONNECTED within value's wait.
        server.shutdown()
        waitUntil { !sdk.isConnected() }

        assertEquals(CysavioErrorCode.SESSION_DISCONNECTED.code, errorCode { sdk.fetchAllFips(it) })
    }

    @Test
    fun garbledAndUnknownMessagesAreIgnored() {
        // Invalid JSON and a well-formed header of an unknown type reach the client first; the
        // request that follows must still get its reply, so neither may break the socket or its
        // routing.
        server.sendToAll("{not json")
        server.sendToAll("""{"header": {"mid": "m-1", "ts": "", "dup": false, "type": "urn:cysavio:in:app:res.unknown.01"}}""")

        assertEquals(2, value { sdk.fetchAllFips(it) }.searchOptions.size)
    }

    @Test
    fun aPayloadOfTheWrongShapeFailsItsRequest() {
        // The header stays valid, so the reply still reaches its request, but a primitive payload
        // fails decoding and surfaces as GENERIC_ERROR.
        server.payloadOverride = JsonPrimitive("not an object")

        assertEquals(CysavioErrorCode.GENERIC_ERROR.code, errorCode { sdk.fetchAllFips(it) })
    }

    @Test
    fun connectFailsOnAPinMismatchAndOnAnUnreachableEndpoint() {
        // A certificate for the loopback names, served over TLS and trusted below, means only
        // pinning can make the handshake fail.
        val certificate = HeldCertificate.Builder().addSubjectAlternativeName("localhost")
            .addSubjectAlternativeName("127.0.0.1").build()
        val keyStore = KeyStore.getInstance("PKCS12").apply {
            load(null, null)
            setKeyEntry("server", certificate.keyPair.private, CharArray(0), arrayOf(certificate.certificate))
        }
        val trustStore = folder.newFile("trust.p12")
        KeyStore.getInstance("PKCS12").apply {
            load(null, null)
            setCertificateEntry("server", certificate.certificate)
            trustStore.outputStream().use { store(it, "secret".toCharArray()) }
        }
        // These system properties make the default trust manager accept the test certificate; they
        // are cleared in finally so later tests see the normal trust store.
        System.setProperty("javax.net.ssl.trustStore", trustStore.path)
        System.setProperty("javax.net.ssl.trustStorePassword", "secret")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            .apply { init(keyStore, CharArray(0)) }.keyManagers
        val tls = SSLContext.getInstance("TLS").apply { init(keyManagers, null, null) }
        val httpsServer = AccountAggregatorServer().apply { useHttps(tls.socketFactory) }.start()
        try {
            // Neither pin matches the test certificate, so connect must fail with the pinning
            // error both with several pins and with one.
            val otherPins = listOf("AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA=", "BBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBB=")
            sdk.initialize(CysavioClientConfig(httpsServer.endpoint, otherPins))
            assertEquals(CysavioErrorCode.SSL_PINNING_FAILURE_ERROR.code, errorCode { sdk.connect(it) })
            sdk.initialize(CysavioClientConfig(httpsServer.endpoint, otherPins.take(1)))
            assertEquals(CysavioErrorCode.SSL_PINNING_FAILURE_ERROR.code, errorCode { sdk.connect(it) })
        } finally {
            httpsServer.shutdown()
            listOf("javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType")
                .forEach(System::clearProperty)
        }

        // The HTTPS server is shut down by now, so an unpinned connect to its endpoint fails with
        // GENERIC_ERROR, covering the unreachable case.
        sdk.initialize(CysavioClientConfig(httpsServer.endpoint, null))
        assertEquals(CysavioErrorCode.GENERIC_ERROR.code, errorCode { sdk.connect(it) })
        // The socket that connect opens after its failed request fails in turn; let it.
        Thread.sleep(500)
    }
}
