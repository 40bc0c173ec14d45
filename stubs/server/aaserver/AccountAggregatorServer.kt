// A small working replacement for the account-aggregator server that the SDK in com.cysavio.android
// talks to (the real one can't be had here). It runs on OkHttp's MockWebServer on a loopback port:
// a POST sets a session cookie, then the web socket on the same URL serves the SDK's JSON messages
// from the data file aa-data.json and from what each request carries. OTPs are printed, as an SMS
// would carry them, and can be read with otp(reference). Built with the tests; no part of the app.
package aaserver

import com.cysavio.android.types.ResponseCodes.Companion.RECORD_NOT_FOUND
import com.cysavio.android.types.ResponseCodes.Companion.REJECT
import com.cysavio.android.types.ResponseCodes.Companion.RETRY
import com.cysavio.android.types.ResponseCodes.Companion.SEND
import com.cysavio.android.types.ResponseCodes.Companion.SUCCESS
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.SSLSocketFactory

class AccountAggregatorServer {
    private val server = MockWebServer()
    private val data = JsonParser.parseReader(
        AccountAggregatorServer::class.java.getResourceAsStream("/aa-data.json")!!.reader()
    ).asJsonObject
    private val random = SecureRandom()
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
    private val sockets = ConcurrentHashMap.newKeySet<WebSocket>()

    private val otps = ConcurrentHashMap<String, String>()
    private val loginReferences = HashMap<String, String>()         // otp reference -> user id
    private val sessions = HashMap<String, String>()                // session id -> user id
    private val pendingLinks = HashMap<String, Pair<String, List<JsonObject>>>() // ref -> fip id, accounts
    private val linkedAccounts = ArrayList<JsonObject>()
    private val handleStatus = HashMap<String, String>()            // consent handle -> status
    private val consents = HashMap<String, JsonObject>()            // consent id -> consent

    /** The endpoint to give the SDK's ClientConfig. */
    val endpoint: String get() = server.url("/aa").toString()

    fun useHttps(sslSocketFactory: SSLSocketFactory) = server.useHttps(sslSocketFactory, false)

    fun start(): AccountAggregatorServer {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.method == "POST") {
                    MockResponse().addHeader("Set-Cookie", "aa_session=${UUID.randomUUID()}; Path=/")
                } else {
                    MockResponse().withWebSocketUpgrade(socketListener)
                }
        }
        server.start(InetAddress.getLoopbackAddress(), 0)
        return this
    }

    fun shutdown() = server.shutdown()

    /** The last OTP issued for an OTP reference, a linking reference number or a mobile number. */
    fun otp(reference: String): String? = otps[reference]

    /** Sends a raw text to every open web socket, as a faulty server or network would. */
    fun sendToAll(text: String) = sockets.forEach { it.send(text) }

    /** When set, every reply carries this payload in place of its own, as a faulty server would. */
    @Volatile var payloadOverride: JsonElement? = null

    fun openSockets(): Int = sockets.size

    private val socketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            sockets += webSocket
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val reply = synchronized(this@AccountAggregatorServer) { answer(text) }
            reply?.let { webSocket.send(it) }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            sockets -= webSocket
            webSocket.close(code, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            sockets -= webSocket
        }
    }

    private fun answer(text: String): String? {
        val message = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return null
        val header = message.getAsJsonObject("header")
        val payload = message.getAsJsonObject("payload") ?: JsonObject()
        val name = header.str("type")?.removePrefix(REQUEST_PREFIX) ?: return null
        val sid = header.str("sid")
        val userId = sid?.let { sessions[it] }
        if (userId == null && name !in OPEN_REQUESTS) {
            return reply(header.str("mid"), sid, "logout.01", status(SUCCESS, "The session has ended"))
        }
        var replySid = sid
        val body = when (name) {
            "loginOtp.01" -> loginOtp(payload)
            "loginOtpVerify.01" -> loginOtpVerify(payload).also { replySid = it.str("sid") }.apply { remove("sid") }
            "mobileVerification.01" -> sendOtp(payload.str("mobileNum")!!)
            "mobileVerificationVerify.01" -> checkOtp(payload.str("mobileNum")!!, payload.str("otp"))
            "fipsAll.01" -> fipsAll()
            "fipDetails.01" -> fipDetails(payload.str("fipId"))
            "entityInfo.01" -> entityInfo(payload.str("entityId"), payload.str("entityType"))
            "discover.01", "discoverAsync.01" -> discover(payload)
            "linking.01" -> linking(payload)
            "confirm-token.01" -> confirmToken(payload, userId!!)
            "userLinkedAccount.01" -> userLinkedAccounts(userId!!)
            "consentRequestDetails.01" -> consentRequestDetails(payload.str("consentHandleId"), userId!!)
            "accountConsentRequest.01" -> processConsent(payload, userId!!)
            "consentHandleStatus.01" -> consentHandleStatus(payload.str("handleId"))
            "consent-revoke.01" -> revokeConsent(payload.str("consentId"))
            "logout.01" -> status(SUCCESS, "Logged out").also { sessions.remove(sid) }
            else -> status(REJECT, "Unsupported request $name")
        }
        val responseName = if (name == "consentRequestDetails.01") "consentRequestDetailsResponse.01" else name
        return reply(header.str("mid"), replySid, responseName, body)
    }

    private fun reply(mid: String?, sid: String?, name: String, payload: JsonObject): String {
        val header = JsonObject().apply {
            addProperty("mid", mid)
            addProperty("ts", now())
            addProperty("sid", sid)
            addProperty("dup", false)
            addProperty("type", RESPONSE_PREFIX + name)
        }
        return JsonObject().apply { add("header", header); add("payload", payloadOverride ?: payload) }.toString()
    }

    private fun loginOtp(payload: JsonObject): JsonObject {
        val handle = payload.str("handleId")
        val user = list("users").firstOrNull {
            (it.str("username") == payload.str("username") || it.str("mobile") == payload.str("mobileNum")) &&
                it.getAsJsonArray("consentHandles").any { h -> h.asString == handle }
        } ?: return status(RECORD_NOT_FOUND, "No user holds this consent handle")
        val reference = UUID.randomUUID().toString()
        loginReferences[reference] = user.str("id")!!
        issueOtp(reference, user.str("mobile")!!)
        return status(SEND, "OTP sent").apply {
            addProperty("otpReference", reference)
            addProperty("maskedId", mask(user.str("mobile")!!))
        }
    }

    private fun loginOtpVerify(payload: JsonObject): JsonObject {
        val reference = payload.str("otpReference")
        val userId = loginReferences[reference] ?: return status(RECORD_NOT_FOUND, "Unknown OTP reference")
        if (otps[reference] != payload.str("otp")) return status(RETRY, "Wrong OTP")
        loginReferences.remove(reference)
        otps.remove(reference)
        val sid = UUID.randomUUID().toString()
        sessions[sid] = userId
        return status(SUCCESS, "Logged in").apply { addProperty("userId", userId); addProperty("sid", sid) }
    }

    private fun sendOtp(mobile: String): JsonObject {
        issueOtp(mobile, mobile)
        return status(SEND, "OTP sent")
    }

    private fun checkOtp(reference: String, otp: String?): JsonObject =
        if (otp != null && otps[reference] == otp) {
            otps.remove(reference)
            status(SUCCESS, "Verified")
        } else {
            status(RETRY, "Wrong OTP")
        }

    private fun fipsAll(): JsonObject = status(SUCCESS, null).apply {
        add("fipsAll", JsonArray().apply {
            list("fips").forEach { fip ->
                add(JsonObject().apply {
                    add("fipFitypes", fiTypes(fip))
                    copy(fip, this, "fipFsr", "fipId", "productDesc", "productIconUri", "productName", "enabled")
                })
            }
        })
    }

    private fun fipDetails(fipId: String?): JsonObject {
        val fip = fip(fipId) ?: return status(RECORD_NOT_FOUND, "Unknown FIP").apply { add("FipDetails", JsonArray()) }
        val detail = JsonObject().apply {
            add("fipFiType", fiTypes(fip))
            add("fipFiTypeIdentifiers", fip.getAsJsonArray("fiTypes").deepCopy())
            addProperty("fipName", fip.str("productName"))
            copy(fip, this, "fipFsr", "fipId", "productDesc", "productId", "productName", "productSearchKeywords")
        }
        return status(SUCCESS, null).apply { add("FipDetails", JsonArray().apply { add(detail) }) }
    }

    private fun entityInfo(entityId: String?, entityType: String?): JsonObject {
        val entity = list("entities").firstOrNull { it.str("entityId") == entityId && it.str("entityType") == entityType }
            ?: return status(RECORD_NOT_FOUND, "Unknown entity")
        return status(SUCCESS, "").apply {
            copy(entity, this, "entityId", "entityName", "entityIconUri", "entityLogoUri", "entityLogoWithNameUri")
        }
    }

    private fun discover(payload: JsonObject): JsonObject {
        val fipId = payload.getAsJsonObject("FIPDetails").str("fipId")
        val mobiles = payload.getAsJsonObject("Customer").getAsJsonArray("Identifiers").map { it.asJsonObject }
            .filter { it.str("type") == "MOBILE" }.map { it.str("value") }
        val fiTypes = payload.getAsJsonArray("FITypes")?.map { it.asString }
        val found = list("accounts").filter {
            it.str("fipId") == fipId && it.str("mobile") in mobiles && (fiTypes == null || it.str("fiType") in fiTypes)
        }
        val result = if (found.isEmpty()) status(RECORD_NOT_FOUND, "No accounts found") else status(SUCCESS, null)
        return result.apply {
            add("DiscoveredAccounts", JsonArray().apply { found.forEach { add(accountView(it)) } })
            transaction(payload, this)
        }
    }

    private fun linking(payload: JsonObject): JsonObject {
        val fipId = payload.getAsJsonObject("FIPDetails").str("fipId")!!
        val refs = payload.getAsJsonObject("Customer").getAsJsonArray("Accounts").map { it.asJsonObject.str("accRefNumber") }
        val accounts = refs.map { ref -> list("accounts").firstOrNull { it.str("fipId") == fipId && it.str("accRefNumber") == ref } }
        if (accounts.isEmpty() || accounts.any { it == null }) return status(RECORD_NOT_FOUND, "Account not held at this FIP")
        val reference = UUID.randomUUID().toString()
        pendingLinks[reference] = fipId to accounts.filterNotNull()
        issueOtp(reference, accounts.first()!!.str("mobile")!!)
        return status(SEND, "OTP sent").apply {
            addProperty("AuthenticatorType", "TOKEN")
            addProperty("RefNumber", reference)
            transaction(payload, this)
        }
    }

    private fun confirmToken(payload: JsonObject, userId: String): JsonObject {
        val reference = payload.str("AccountsLinkingRefNumber")!!
        val (fipId, accounts) = pendingLinks[reference] ?: return status(RECORD_NOT_FOUND, "Unknown linking reference")
        if (otps[reference] != payload.str("token")) return status(RETRY, "Wrong token")
        pendingLinks.remove(reference)
        otps.remove(reference)
        val user = user(userId)
        val details = JsonArray()
        accounts.forEach { account ->
            val link = accountView(account).apply {
                addProperty("userId", userId)
                addProperty("fipId", fipId)
                addProperty("fipName", fip(fipId)!!.str("productName"))
                addProperty("linkRefNumber", UUID.randomUUID().toString())
                addProperty("linkedAccountUpdateTimestamp", now())
                addProperty("AuthenticatorType", "TOKEN")
            }
            linkedAccounts.removeAll { it.str("userId") == userId && it.str("accRefNumber") == link.str("accRefNumber") }
            linkedAccounts += link
            details.add(JsonObject().apply {
                addProperty("accRefNumber", link.str("accRefNumber"))
                addProperty("customerAddress", "${user.str("mobile")}@aa")
                addProperty("linkRefNumber", link.str("linkRefNumber"))
                addProperty("status", "LINKED")
            })
        }
        return status(SUCCESS, "Accounts linked").apply { add("AccLinkDetails", details); transaction(payload, this) }
    }

    private fun userLinkedAccounts(userId: String): JsonObject = status(SUCCESS, "").apply {
        add("LinkedAccounts", JsonArray().apply {
            linkedAccounts.filter { it.str("userId") == userId }.forEach { link ->
                add(link.deepCopy().apply {
                    add("consentIdList", JsonArray().apply {
                        consents.filter { (_, consent) -> consent.getAsJsonArray("links").contains(link.get("linkRefNumber")) }
                            .keys.forEach { add(it) }
                    })
                })
            }
        })
    }

    private fun consentRequestDetails(handle: String?, userId: String): JsonObject {
        val request = consentRequest(handle, userId) ?: return status(RECORD_NOT_FOUND, "Unknown consent handle")
        val user = user(userId)
        val purpose = request.getAsJsonObject("purpose")
        return status(SUCCESS, null).apply {
            addProperty("consentId", consents.entries.firstOrNull { it.value.str("handle") == handle }?.key)
            addProperty("ver", "1.1.2")
            addProperty("txnid", UUID.randomUUID().toString())
            addProperty("consentStatus", handleStatusOf(handle!!))
            copy(request, this, "startTime", "expireTime", "mode", "fetchType", "consentTypes", "consentDisplayDescriptions", "fiTypes")
            addProperty("statusLastupdateTimestamp", now())
            add("AA", JsonObject().apply { addProperty("id", request.str("aa")) })
            add("FIU", request.get("fiu").deepCopy())
            add("User", JsonObject().apply { addProperty("idTypes", "MOBILE"); addProperty("id", user.str("mobile")) })
            add("Purpose", JsonObject().apply {
                copy(purpose, this, "code", "refUri", "text")
                add("Category", JsonObject().apply { addProperty("type", purpose.str("category")) })
            })
            add("DataDateTimeRange", JsonObject().apply {
                addProperty("from", request.str("dataFrom"))
                addProperty("to", request.str("dataTo"))
            })
            add("DataLife", request.get("dataLife").deepCopy())
            add("Frequency", request.get("frequency").deepCopy())
            add("DataFilter", JsonArray())
            addProperty("ConsentHandle", handle)
        }
    }

    private fun processConsent(payload: JsonObject, userId: String): JsonObject {
        val handle = payload.str("consentHandleId")
        consentRequest(handle, userId) ?: return status(RECORD_NOT_FOUND, "Unknown consent handle")
        if (payload.str("handleStatus") != "ACCEPT") {
            handleStatus[handle!!] = "REJECTED"
            return status(SUCCESS, "Consent denied")
        }
        handleStatus[handle!!] = "ACCEPTED"
        val infos = JsonArray()
        payload.getAsJsonArray("FIPDetails").map { it.asJsonObject }.forEach { fipDetail ->
            val consentId = UUID.randomUUID().toString()
            val fipId = fipDetail.getAsJsonObject("FIP").str("id")
            consents[consentId] = JsonObject().apply {
                addProperty("handle", handle)
                add("links", JsonArray().apply {
                    fipDetail.getAsJsonArray("Accounts").forEach { add(it.asJsonObject.get("linkRefNumber")) }
                })
            }
            infos.add(JsonObject().apply { addProperty("fipId", fipId); addProperty("consentId", consentId) })
        }
        return status(SUCCESS, "Consent approved").apply {
            addProperty("consentIntentId", UUID.randomUUID().toString())
            add("fipConsentInfos", infos)
        }
    }

    private fun consentHandleStatus(handle: String?): JsonObject {
        if (list("consentRequests").none { it.str("consentHandle") == handle }) {
            return status(RECORD_NOT_FOUND, "Unknown consent handle")
        }
        return status(SUCCESS, "").apply { addProperty("handleStatus", handleStatusOf(handle!!)) }
    }

    private fun revokeConsent(consentId: String?): JsonObject {
        val consent = consents[consentId] ?: return status(RECORD_NOT_FOUND, "Unknown consent")
        consents.remove(consentId)
        handleStatus[consent.str("handle")!!] = "REVOKED"
        return status(SUCCESS, "Consent revoked")
    }

    private fun handleStatusOf(handle: String) = handleStatus[handle] ?: "PENDING"

    private fun consentRequest(handle: String?, userId: String): JsonObject? {
        val user = user(userId)
        if (user.getAsJsonArray("consentHandles").none { it.asString == handle }) return null
        return list("consentRequests").firstOrNull { it.str("consentHandle") == handle }
    }

    private fun issueOtp(reference: String, mobile: String) {
        val otp = String.format("%06d", random.nextInt(1_000_000))
        otps[reference] = otp
        println("[aa-server] OTP for ${mask(mobile)}: $otp")
    }

    private fun accountView(account: JsonObject) = JsonObject().apply {
        addProperty("FIType", account.str("fiType"))
        copy(account, this, "accRefNumber", "accType", "maskedAccNumber")
    }

    private fun transaction(request: JsonObject, response: JsonObject) {
        response.addProperty("timestamp", now())
        copy(request, response, "txnid", "ver")
    }

    private fun user(userId: String) = list("users").first { it.str("id") == userId }

    private fun fip(fipId: String?) = list("fips").firstOrNull { it.str("fipId") == fipId }

    private fun fiTypes(fip: JsonObject) =
        JsonArray().apply { fip.getAsJsonArray("fiTypes").forEach { add(it.asJsonObject.get("fiType")) } }

    private fun list(name: String): List<JsonObject> = data.getAsJsonArray(name).map { it.asJsonObject }

    private fun now(): String = dateFormat.format(Date())

    private fun mask(mobile: String) = "X".repeat(mobile.length - 4) + mobile.takeLast(4)

    private fun status(status: String, message: String?) = JsonObject().apply {
        addProperty("status", status)
        addProperty("message", message)
    }

    private fun copy(from: JsonObject, to: JsonObject, vararg names: String) =
        names.forEach { name -> to.add(name, from.get(name)?.deepCopy()) }

    private fun JsonObject.str(name: String): String? = get(name)?.takeUnless(JsonElement::isJsonNull)?.asString

    private companion object {
        const val REQUEST_PREFIX = "urn:cysavio:in:app:req."
        const val RESPONSE_PREFIX = "urn:cysavio:in:app:res."
        val OPEN_REQUESTS = setOf("loginOtp.01", "loginOtpVerify.01", "fipsAll.01")
    }
}
