/*
 * Exposes account discovery, linking and consent calls as callback methods, and turns each server
 * reply back into a public result type. A public method reads the session id and user name from
 * SessionManager, builds a request with one of the CysavioWebsocketRequest builders, and hands
 * that request to the requests manager together with the caller's callback. The requests manager
 * later calls the matching method on the private Callbacks object, which maps the response model
 * and completes that callback. Verifying the login OTP writes the user name into SessionManager
 * and logout clears it, so any call that needs userId depends on that order. initialize must run
 * before connect.
 */
package com.cysavio.android

import com.cysavio.android.models.accountDiscover.AccountDiscoverRequest
import com.cysavio.android.models.accountDiscover.AccountDiscoverResponse
import com.cysavio.android.models.accountLinking.AccountLinkingRequest
import com.cysavio.android.models.accountLinking.AccountLinkingResponse
import com.cysavio.android.models.accountLinkingConfirm.AccountLinkingConfirmResponse
import com.cysavio.android.models.consentHandleStatus.GetConsentHandleStatusResponse
import com.cysavio.android.models.consentRequest.FetchConsentDetailsResponse as ConsentDetailsPayload
import com.cysavio.android.models.consentRequest.FinancialInformationEntityIdentifier
import com.cysavio.android.models.consentRequest.ProcessConsentAccountDetail
import com.cysavio.android.models.consentRequest.ProcessConsentFIPDetail
import com.cysavio.android.models.consentRequest.ProcessConsentResponse
import com.cysavio.android.models.entityInfo.GetEntityInfoResponse
import com.cysavio.android.models.fipDetails.FipDetailsResponse
import com.cysavio.android.models.fipsAll.FipsAllResponse
import com.cysavio.android.models.linkedAccounts.LinkedAccountsResponse
import com.cysavio.android.models.login.LoginOtpResponse
import com.cysavio.android.models.loginOtpVerify.LoginOtpVerifyResponse
import com.cysavio.android.models.logout.LogoutResponse
import com.cysavio.android.models.mobileVerification.MobileVerificationResponse
import com.cysavio.android.models.mobileVerification.MobileVerificationVerifyResponse
import com.cysavio.android.models.revokeConsent.RevokeConsentResponse
import com.cysavio.android.publicInterface.AccountAggregatorView
import com.cysavio.android.publicInterface.AccountLinkingResult
import com.cysavio.android.publicInterface.ConfirmAccountLinkingResponse
import com.cysavio.android.publicInterface.ConsentDataFrequency
import com.cysavio.android.publicInterface.ConsentDataLifePeriod
import com.cysavio.android.publicInterface.ConsentDetail
import com.cysavio.android.publicInterface.ConsentHandleStatusResponse
import com.cysavio.android.publicInterface.ConsentInfo
import com.cysavio.android.publicInterface.ConsentPurpose
import com.cysavio.android.publicInterface.CysavioErrorCode
import com.cysavio.android.publicInterface.DateTimeRange
import com.cysavio.android.publicInterface.DiscoverAccountsResponse
import com.cysavio.android.publicInterface.DiscoveredAccount
import com.cysavio.android.publicInterface.EntityInfo
import com.cysavio.android.publicInterface.FIPInfo
import com.cysavio.android.publicInterface.FIPReferenceView
import com.cysavio.android.publicInterface.FetchConsentDetailsResponse
import com.cysavio.android.publicInterface.FetchLinkedAccountsResponse
import com.cysavio.android.publicInterface.FinancialInformationEntity
import com.cysavio.android.publicInterface.FipDetails
import com.cysavio.android.publicInterface.FipFiTypeIdentifier
import com.cysavio.android.publicInterface.FipsAllFIPOptionsResponse
import com.cysavio.android.publicInterface.LinkedAccount
import com.cysavio.android.publicInterface.LinkedAccountDetails
import com.cysavio.android.publicInterface.LoginOtpReference
import com.cysavio.android.publicInterface.ProcessAccountConsentResponse
import com.cysavio.android.publicInterface.TypeIdentifier
import com.cysavio.android.publicInterface.TypeIdentifierInfo
import com.cysavio.android.types.CysavioRequestPayload
import com.cysavio.android.types.CysavioWebsocketRequest
import com.cysavio.android.types.ResponseCodes
import com.cysavio.android.utils.ClientConfig
import com.cysavio.android.utils.CysavioDateUtils
import com.cysavio.android.utils.ExceptionFactory

/**
 * The SDK's public entry. Each call sends the request its builder makes and completes once, with
 * the mapped response or a CysavioException, on a background thread.
 */
class CysavioSdk private constructor() {

    /**
     * This one client is both the socket that connect opens and the networking manager given to
     * requestsManager, so requests travel over the connection opened here.
     */
    private val webSocketClient = CysavioWebSocketClient()
    private val requestsManager = CysavioRequestsManager.getInstance()
    /**
     * Stays null until initialize is called. connect reads it with !!, so calling connect first
     * throws a NullPointerException.
     */
    private var config: ClientConfig? = null

    /**
     * The field initializers above run before this block, so both objects already exist when they
     * are registered. From here on, responses routed by requestsManager reach Callbacks.
     */
    init {
        requestsManager.setHandler(Callbacks)
        requestsManager.setNetworkingManager(webSocketClient)
    }

    companion object {
        /**
         * lazy uses synchronized initialization by default, so concurrent first access still
         * creates a single CysavioSdk and runs its init block once.
         */
        val instance: CysavioSdk by lazy { CysavioSdk() }
    }

    /**
     * Only stores the config and opens nothing. Calling it again replaces the config that the next
     * connect will use.
     */
    fun initialize(config: ClientConfig) {
        this.config = config
    }

    /**
     * Reports the cookie request's result; the web socket may still be opening, see isConnected.
     */
    fun connect(callback: (Result<Unit>) -> Unit) {
        webSocketClient.connect(config!!, callback)
    }

    fun disconnect() {
        webSocketClient.disconnect()
    }

    fun isConnected(): Boolean = webSocketClient.isConnected()

    /**
     * Both identity arguments may be null and are passed on as they are. On success the result
     * wraps the server's otpReference, which verifyLoginOtp needs next.
     */
    fun login(username: String?, mobileNumber: String?, consentHandleId: String, callback: (Result<LoginOtpReference>) -> Unit) {
        send(CysavioWebsocketRequest.buildLoginOtpRequest(username, mobileNumber, consentHandleId), callback)
    }

    /**
     * Only the reference string leaves the LoginOtpReference. On success, onLoginOtpVerify stores
     * the returned userId as the session username, and later calls read it through userId().
     */
    fun verifyLoginOtp(otp: String, otpReference: LoginOtpReference, callback: (Result<Unit>) -> Unit) {
        send(CysavioWebsocketRequest.buildLoginOtpVerifyRequest(otp, otpReference.reference), callback)
    }

    fun initiateMobileVerification(mobileNumber: String, callback: (Result<Unit>) -> Unit) {
        send(CysavioWebsocketRequest.buildMobileVerificationRequest(mobileNumber, sessionId()), callback)
    }

    fun verifyMobileNumber(mobileNumber: String, otp: String, callback: (Result<Unit>) -> Unit) {
        send(CysavioWebsocketRequest.buildMobileVerificationVerifyRequest(mobileNumber, otp, sessionId()), callback)
    }

    /**
     * Reads SessionManager's sessionId directly, possibly null, instead of going through
     * sessionId(), so a missing session is not replaced by an empty string here.
     */
    fun fetchAllFips(callback: (Result<FipsAllFIPOptionsResponse>) -> Unit) {
        send(CysavioWebsocketRequest.buildFipsAllRequest(SessionManager.instance.sessionId), callback)
    }

    fun fetchFipDetails(fipId: String, callback: (Result<FipDetails>) -> Unit) {
        send(CysavioWebsocketRequest.buildFipDetailsRequest(fipId, sessionId()), callback)
    }

    fun fetchEntityInfo(entityId: String, entityType: String, callback: (Result<EntityInfo>) -> Unit) {
        send(CysavioWebsocketRequest.buildEntityInfoRequest(sessionId(), entityId, entityType), callback)
    }

    fun discoverAccounts(
        fipId: String, fiTypes: List<String>, identifiers: List<TypeIdentifierInfo>,
        callback: (Result<DiscoverAccountsResponse>) -> Unit
    ) {
        // Each public TypeIdentifierInfo is converted by identifier(). This method and
        // discoverAccountsAsync take the same arguments and differ only in the builder they call.
        send(CysavioWebsocketRequest.buildAccountDiscoverRequest(userId(), fipId, fiTypes, identifiers.map(::identifier), sessionId()), callback)
    }

    fun discoverAccountsAsync(
        fipId: String, fiTypes: List<String>, identifiers: List<TypeIdentifierInfo>,
        callback: (Result<DiscoverAccountsResponse>) -> Unit
    ) {
        send(CysavioWebsocketRequest.buildAccountDiscoverAsyncRequest(userId(), fipId, fiTypes, identifiers.map(::identifier), sessionId()), callback)
    }

    fun linkAccounts(fipId: String, accounts: List<DiscoveredAccount>, callback: (Result<AccountLinkingResult>) -> Unit) {
        // Copies each discovered account field for field and keeps the caller's order. No account
        // is dropped or merged, even when two entries are equal.
        val linkAccounts = accounts.map {
            AccountLinkingRequest.Customer.Account(it.fiType, it.accountReferenceNumber, it.accountType, it.maskedAccountNumber)
        }
        send(CysavioWebsocketRequest.buildAccountLinkingRequest(userId(), fipId, linkAccounts, sessionId()), callback)
    }

    fun confirmAccountLinking(referenceNumber: String, token: String, callback: (Result<ConfirmAccountLinkingResponse>) -> Unit) {
        send(CysavioWebsocketRequest.buildAccountLinkingConfirmRequest(referenceNumber, token, sessionId()), callback)
    }

    fun fetchLinkedAccounts(callback: (Result<FetchLinkedAccountsResponse>) -> Unit) {
        send(CysavioWebsocketRequest.buildLinkedAccountsRequest(userId(), sessionId()), callback)
    }

    fun fetchConsentDetails(consentHandleId: String, callback: (Result<FetchConsentDetailsResponse>) -> Unit) {
        send(CysavioWebsocketRequest.buildFetchConsentDetailsRequest(userId(), consentHandleId, sessionId()), callback)
    }

    /**
     * Approves the consent for the chosen accounts, sent grouped by their FIP.
     */
    fun approveConsent(
        consentDetail: ConsentDetail, accounts: List<LinkedAccountDetails>,
        callback: (Result<ProcessAccountConsentResponse>) -> Unit
    ) {
        // Groups accounts by fipId in the order each FIP first appears. For example, accounts
        // A(fip1), B(fip2), C(fip1) give two details: fip1 with [A, C], then fip2 with [B]. An
        // empty list sends an empty fipDetails list.
        val fipDetails = accounts.groupBy { it.fipId }.map { (fipId, fipAccounts) ->
            ProcessConsentFIPDetail(
                FinancialInformationEntityIdentifier(fipId, fipAccounts.first().fipName),
                fipAccounts.map {
                    ProcessConsentAccountDetail(
                        it.linkReferenceNumber, it.accountType, it.accountReferenceNumber,
                        it.maskedAccountNumber, it.fiType, it.fipId, it.fipName
                    )
                }
            )
        }
        // The FIU id is taken from consentDetail.financialInformationUser rather than passed
        // separately, so the ConsentDetail must come from fetchConsentDetails.
        send(
            CysavioWebsocketRequest.buildAcceptConsentRequest(
                sessionId(), consentDetail.consentHandle, consentDetail.financialInformationUser.id, fipDetails
            ),
            callback
        )
    }

    /**
     * A denial carries only the consent handle and FIU id, so no accounts are needed.
     */
    fun denyConsent(consentDetail: ConsentDetail, callback: (Result<ProcessAccountConsentResponse>) -> Unit) {
        send(
            CysavioWebsocketRequest.buildDenyConsentRequest(
                sessionId(), consentDetail.consentHandle, consentDetail.financialInformationUser.id
            ),
            callback
        )
    }

    fun fetchConsentHandleStatus(consentHandleId: String, callback: (Result<ConsentHandleStatusResponse>) -> Unit) {
        send(CysavioWebsocketRequest.buildConsentHandleStatusRequest(consentHandleId, sessionId()), callback)
    }

    fun revokeConsent(
        consentId: String, fiu: AccountAggregatorView?, fip: FIPReferenceView?,
        callback: (Result<Unit>) -> Unit
    ) {
        // fiu and fip may each be null. The builder then leaves the matching body field null as
        // well.
        send(CysavioWebsocketRequest.buildRevokeConsentRequest(userId(), sessionId(), consentId, fiu, fip), callback)
    }

    /**
     * Ends the session; SessionManager is cleared when the server answers.
     */
    fun logout(callback: (Result<Unit>) -> Unit) {
        // userId and sessionId are read here, before the response arrives, because onLogout clears
        // SessionManager.
        send(CysavioWebsocketRequest.buildLogoutRequest(userId(), sessionId()), callback)
    }

    /**
     * R is not checked against T. The callback travels as an untyped tag and Callbacks casts it
     * back, so the result type each public method declares must match what its handler in
     * Callbacks produces.
     */
    private fun <T : CysavioRequestPayload, R> send(request: CysavioWebsocketRequest<T>, callback: (Result<R>) -> Unit) {
        requestsManager.sendRequest(request, callback)
    }

    /**
     * A missing session becomes an empty string and the request is still sent; nothing is rejected
     * locally.
     */
    private fun sessionId(): String = SessionManager.instance.sessionId ?: ""

    /**
     * The username is set only by onLoginOtpVerify, so this is empty before login and after
     * logout.
     */
    private fun userId(): String = SessionManager.instance.username ?: ""

    /**
     * Copies category, type and value, in that order, into the request's identifier type.
     */
    private fun identifier(info: TypeIdentifierInfo) =
        AccountDiscoverRequest.Customer.Identifier(info.category, info.type, info.value)

    /**
     * Turns each response into the caller's result. The tag is the callback that send stored.
     */
    private object Callbacks : CysavioApiCallbacks {

        // Null text gives null without calling parseDate. A non-null string is parsed however
        // parseDate parses it.
        private fun date(text: String?) = text?.let { CysavioDateUtils.instance.parseDate(it) }

        // status is response?.status, so a non-null status implies a non-null response, which is
        // why the value lambdas use response!!. value is a lambda so the mapping runs only on
        // success. If it throws, the exception leaves complete and the callback is not called.
        @Suppress("UNCHECKED_CAST")
        private fun <T> complete(
            tag: Any, status: String?, message: String?,
            failureCode: (String) -> CysavioErrorCode = ::errorCode, value: () -> T
        ) {
            val callback = tag as (Result<T>) -> Unit
            callback(
                when (status) {
                    // This branch covers both a null response and a response whose status field is
                    // null.
                    null -> Result.failure(ExceptionFactory.createException(CysavioErrorCode.GENERIC_ERROR, "No response payload"))
                    // SEND counts as success in the same way as SUCCESS, so both run the mapping.
                    ResponseCodes.SUCCESS, ResponseCodes.SEND -> Result.success(value())
                    else -> Result.failure(ExceptionFactory.createException(failureCode(status), message))
                }
            )
        }

        // The default mapping: only RECORD_NOT_FOUND keeps its own code, and any other non-success
        // status becomes GENERIC_ERROR carrying the server's message.
        private fun errorCode(status: String) =
            if (status == ResponseCodes.RECORD_NOT_FOUND) CysavioErrorCode.RECORD_NOT_FOUND else CysavioErrorCode.GENERIC_ERROR

        // Fails the tagged callback without looking at any response. It serves onSuccess and
        // onFailure.
        @Suppress("UNCHECKED_CAST")
        private fun fail(tag: Any?, code: CysavioErrorCode, message: String) {
            (tag as (Result<Any>) -> Unit)(Result.failure(ExceptionFactory.createException(code, message)))
        }

        override fun onLoginOtp(response: LoginOtpResponse?, tag: Any) =
            complete(tag, response?.status, response?.message) { LoginOtpReference(response!!.otpReference) }

        // The custom code mapping applies only to non-null, non-success statuses. A null status
        // still gives GENERIC_ERROR from complete.
        override fun onLoginOtpVerify(response: LoginOtpVerifyResponse?, tag: Any) =
            complete(tag, response?.status, response?.message, { status ->
                if (status == ResponseCodes.RETRY) CysavioErrorCode.AUTH_LOGIN_RETRY else CysavioErrorCode.AUTH_LOGIN_FAILED
            }) { SessionManager.instance.updateUsername(response!!.userId) }

        override fun onMobileVerification(response: MobileVerificationResponse?, tag: Any) =
            complete(tag, response?.status, response?.message) {}

        override fun onMobileVerificationVerify(response: MobileVerificationVerifyResponse?, tag: Any) =
            complete(tag, response?.status, response?.message) {}

        override fun onFipsAll(response: FipsAllResponse?, tag: Any) =
            complete(tag, response?.status, response?.message) {
                // Every FIP option is kept, disabled ones included. The enabled flag is passed
                // through for the caller to filter.
                FipsAllFIPOptionsResponse(response!!.fipsAll.map {
                    FIPInfo(it.fipId, it.productName, it.fipFitypes, it.fipFsr, it.productDesc, it.productIconUri, it.enabled)
                })
            }

        override fun onFipDetails(response: FipDetailsResponse?, tag: Any) =
            complete(tag, response?.status, response?.message) {
                // Only the first FIP detail is mapped. first() throws on an empty list, and that
                // exception leaves complete before the callback runs.
                val detail = response!!.fipDetails.first()
                FipDetails(detail.fipId, detail.fipFiTypeIdentifiers.map { typeIdentifier ->
                    FipFiTypeIdentifier(typeIdentifier.fiType, typeIdentifier.identifiers.map { TypeIdentifier(it.category, it.type) })
                })
            }

        override fun onEntityInfo(response: GetEntityInfoResponse?, tag: Any) =
            complete(tag, response?.status, response?.message) {
                // entityId and entityName must be present because of the !! checks. The three URI
                // fields may be null.
                EntityInfo(
                    response!!.entityId!!, response.entityName!!, response.entityIconUri,
                    response.entityLogoUri, response.entityLogoWithNameUri
                )
            }

        override fun onAccountDiscover(response: AccountDiscoverResponse?, tag: Any) =
            complete(tag, response?.status, response?.message) {
                // Server field names are shortened (accRefNumber, accType, maskedAccNumber), and
                // each one maps positionally onto the public DiscoveredAccount.
                DiscoverAccountsResponse(response!!.discoveredAccounts.map {
                    DiscoveredAccount(it.fiType, it.accRefNumber, it.accType, it.maskedAccNumber)
                })
            }

        override fun onAccountLinking(response: AccountLinkingResponse?, tag: Any) =
            complete(tag, response?.status, response?.message) { AccountLinkingResult(response!!.refNumber) }

        override fun onAccountLinkingConfirm(response: AccountLinkingConfirmResponse?, tag: Any) =
            complete(tag, response?.status, response?.message) {
                // Each entry keeps its own link status, so a confirmed response can still list
                // accounts whose status is not linked.
                ConfirmAccountLinkingResponse(response!!.accLinkDetails.map {
                    LinkedAccount(it.accRefNumber, it.customerAddress, it.linkRefNumber, it.status)
                })
            }

        override fun onLinkedAccounts(response: LinkedAccountsResponse?, tag: Any) =
            complete(tag, response?.status, response?.message) {
                // Only the update timestamp is parsed. A null timestamp gives a null date rather
                // than a failure.
                FetchLinkedAccountsResponse(response!!.linkedAccounts.map {
                    LinkedAccountDetails(
                        it.userId, it.fipId, it.fipName, it.maskedAccountNumber, it.accountReferenceNumber,
                        it.linkReferenceNumber, it.consentIdList, it.fiType, it.accountType,
                        date(it.linkedAccountUpdateTimestamp), it.authenticatorType
                    )
                })
            }

        override fun onFetchConsentDetails(response: ConsentDetailsPayload?, tag: Any) =
            complete(tag, response?.status, response?.message) {
                // The data range, start time and expire time must all parse to non-null dates
                // because of the !! checks. statusLastUpdateTimestamp may stay null, and missing
                // display descriptions become an empty list.
                val details = response!!
                FetchConsentDetailsResponse(
                    ConsentDetail(
                        details.consentId, details.consentHandle, date(details.statusLastUpdateTimestamp),
                        FinancialInformationEntity(details.fiu.id, details.fiu.name),
                        ConsentPurpose(details.purpose.code, details.purpose.text),
                        details.consentDisplayDescriptions.orEmpty(),
                        DateTimeRange(date(details.dataDateTimeRange.from)!!, date(details.dataDateTimeRange.to)!!),
                        DateTimeRange(date(details.startTime)!!, date(details.expireTime)!!),
                        ConsentDataLifePeriod(details.dataLife.unit, details.dataLife.value),
                        ConsentDataFrequency(details.frequency.unit, details.frequency.value),
                        details.fiTypes
                    )
                )
            }

        override fun onProcessConsent(response: ProcessConsentResponse?, tag: Any) =
            complete(tag, response?.status, response?.message) {
                // A null fipConsentInfos stays null rather than becoming an empty list.
                ProcessAccountConsentResponse(
                    response!!.consentIntentId,
                    response.fipConsentInfos?.map { ConsentInfo(it.fipId, it.consentId) }
                )
            }

        override fun onConsentHandleStatus(response: GetConsentHandleStatusResponse?, tag: Any) =
            complete(tag, response?.status, response?.message) { ConsentHandleStatusResponse(response!!.handleStatus) }

        // The status is read through the getStatus() accessor, unlike the other responses, which
        // use a status property.
        override fun onRevokeConsent(response: RevokeConsentResponse?, tag: Any) =
            complete(tag, response?.getStatus(), response?.message) {}

        override fun onLogout(response: LogoutResponse?, tag: Any) {
            // Clears the session before completing, whatever the status. Even a failed or null
            // logout response leaves SessionManager empty when the callback runs.
            SessionManager.instance.clear()
            complete(tag, response?.status, response?.message) {}
        }

        /**
         * A logout response answered another request: the server ended the session.
         */
        override fun onSuccess(tag: Any) = fail(tag, CysavioErrorCode.LOGOUT, "The session has ended")

        /**
         * The socket closed or failed while the request was pending.
         */
        override fun onFailure(tag: Any?) = fail(tag, CysavioErrorCode.SESSION_DISCONNECTED, "The connection was lost")
    }
}
