/*
 * Matches outgoing websocket requests with the responses that come back for them. sendRequest
 * stores each request's header, internal flag and completion object in a concurrent map keyed by
 * message id, then serializes the request and passes it to the networking client. Socket messages
 * and errors arrive through the listener callbacks and are processed in coroutines on the Default
 * dispatcher. dispatchMessage first reads only the response header, chooses a payload type from
 * the header's type, parses the whole message again as that type, and routes it to a per-type
 * handler. Each handler claims the pending entry for the response's mid, and some of them forward
 * the payload and completion object to CysavioApiCallbacks.
 */
package com.cysavio.android

import com.cysavio.android.models.accountDataRequest.AccountDataResponse
import com.cysavio.android.models.accountDiscover.AccountDiscoverResponse
import com.cysavio.android.models.accountLinking.AccountLinkingResponse
import com.cysavio.android.models.accountLinkingConfirm.AccountLinkingConfirmResponse
import com.cysavio.android.models.changePasscode.ChangePasscodeResponse
import com.cysavio.android.models.closeCysavioAccount.CloseCysavioAccountResponse
import com.cysavio.android.models.consentHandleStatus.GetConsentHandleStatusResponse
import com.cysavio.android.models.consentHistory.ConsentHistoryResponse
import com.cysavio.android.models.consentRequest.FetchConsentDetailsResponse
import com.cysavio.android.models.consentRequest.GetAccountDataFetchResponse
import com.cysavio.android.models.consentRequest.GetUserConsentDetailsResponse
import com.cysavio.android.models.consentRequest.ProcessConsentResponse
import com.cysavio.android.models.deviceBinding.DeviceBindingResponse
import com.cysavio.android.models.entityInfo.GetEntityInfoResponse
import com.cysavio.android.models.fipDetails.FipDetailsResponse
import com.cysavio.android.models.fipsAll.FipsAllResponse
import com.cysavio.android.models.forgotHandle.ForgotHandleResponse
import com.cysavio.android.models.forgotHandleVerify.ForgotHandleVerifyResponse
import com.cysavio.android.models.forgotPassword.ForgotPasswordResponse
import com.cysavio.android.models.forgotPasswordVerify.ForgotPasswordVerifyResponse
import com.cysavio.android.models.linkedAccounts.LinkedAccountsResponse
import com.cysavio.android.models.login.LoginOtpResponse
import com.cysavio.android.models.login.LoginResponse
import com.cysavio.android.models.loginOtpVerify.LoginOtpVerifyResponse
import com.cysavio.android.models.logout.LogoutResponse
import com.cysavio.android.models.mobileVerification.MobileVerificationResponse
import com.cysavio.android.models.mobileVerification.MobileVerificationVerifyResponse
import com.cysavio.android.models.offlineMessages.OfflineMessagesResponse
import com.cysavio.android.models.register.RegisterResponse
import com.cysavio.android.models.revokeConsent.RevokeConsentResponse
import com.cysavio.android.models.unlinkAccount.UnlinkAccountResponse
import com.cysavio.android.models.userConsent.GetUserConsentReportResponse
import com.cysavio.android.models.userConsent.GetUserConsentResponse
import com.cysavio.android.models.userInfo.UserInfoResponse
import com.cysavio.android.types.CysavioApi
import com.cysavio.android.types.CysavioRequestPayload
import com.cysavio.android.types.CysavioRequestRepresentation
import com.cysavio.android.types.CysavioWebsocketConnectionHeader
import com.cysavio.android.types.CysavioWebsocketRequest
import com.cysavio.android.types.CysavioWebsocketResponse
import com.cysavio.android.types.CysavioWebsocketResponseHeader
import com.cysavio.android.utils.JsonUtils
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * There is a single instance for the process, reached through getInstance, so every caller shares
 * the same pending-request map, handler and networking client.
 */
internal class CysavioRequestsManager private constructor() : CysavioSocketListener {

    companion object {
        /**
         * Kotlin's lazy uses synchronized initialization by default, so concurrent first calls to
         * getInstance still build only one manager.
         */
        private val instanceLazy = lazy { CysavioRequestsManager() }
        /**
         * The manager is built on the first call; later calls return the same object.
         */
        fun getInstance(): CysavioRequestsManager {
            return instanceLazy.value
        }
    }
    /**
     * Maps the original request message ID to a representation of the pending request, enabling
     * response correlation in the onMessage callback and completion-handler lookup.
     */
    private val pendingRequests = ConcurrentHashMap<String, CysavioRequestRepresentation>()

    /**
     * This is null until setHandler is called. While it is null, every handler?. call in this
     * class is skipped, but pending entries are still removed.
     */
    private var handler: CysavioApiCallbacks? = null
    /**
     * This is null until setNetworkingManager is called. While it is null, sendRequest still
     * records the pending entry but sends nothing, so the entry stays until a response with the
     * same mid or an onError clears it.
     */
    private var networkingManager: CysavioWebSocketClient? = null

    /**
     * Coroutine scope for JSON dispatch and error handling.
     */
    val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Sends a request to the Cysavio server and registers a completion handler to be invoked
     * when the response is received. When the connection reports an error, pending requests
     * that are not internal are failed through `CysavioApiCallbacks.onFailure`.
     *
     * @param request    The request to send.
     * @param completion Callback to be triggered when a response associated with this request is received.
     * @param isInternal Whether the request is triggered internally within the SDK.
     */
    fun <T : CysavioRequestPayload> sendRequest(
        request: CysavioWebsocketRequest<T>,
        completion: Any,
        isInternal: Boolean = false
    ) {
        // The entry is stored before the message is sent, so a response that arrives quickly on
        // the listener side can already find it. A second request with the same mid replaces the
        // earlier entry, and the earlier completion object is then no longer in the map.
        pendingRequests[request.header.mid] =
            CysavioRequestRepresentation(request.header, isInternal, completion)

        // Responses are matched by the mid in their own header. Correlation therefore works only
        // when the response carries the same mid as the request header stored here.
        val requestJson = JsonUtils.toJson(request)
        // With no networking manager set, this call is skipped and the request is not sent. The
        // entry stored above stays in pendingRequests.
        networkingManager?.sendMessage(requestJson)
    }

    /**
     * The client can be replaced at any time. Requests already in pendingRequests stay there and
     * are matched against responses from whichever client is set.
     */
    fun setNetworkingManager(networkingManager: CysavioWebSocketClient) {
        this.networkingManager = networkingManager
        // This manager registers itself as the listener, so that the client's onMessage and
        // onError calls arrive here and drive dispatch and failure reporting.
        this.networkingManager?.setListener(this)
    }

    /**
     * The handler in place when a response is processed is the one that receives it, even if a
     * different handler was set when the request was sent.
     */
    fun setHandler(handler: CysavioApiCallbacks) {
        this.handler = handler
    }

    /**
     * Parsing and dispatch run in a new coroutine on Dispatchers.Default, not on the thread that
     * called this method. Two messages can therefore be handled concurrently and finish out of
     * arrival order. The concurrent map lets their handlers remove entries at the same time.
     */
    override fun onMessage(message: String) {
        scope.launch {
            dispatchMessage(message)
        }
    }

    /**
     * A connection error fails every request still pending at the time the coroutine runs, not
     * only the request that was in flight.
     */
    override fun onError(t: Throwable?) {
        scope.launch {
            // The keys are copied to a list first, so the loop does not walk the map it is
            // removing from. If a response handler running at the same time claims an entry first,
            // remove returns null here and nothing is reported for that id.
            pendingRequests.keys().toList().forEach { messageId ->
                val representation = pendingRequests.remove(messageId)
                // Comparing with false also filters out a null representation. Internal requests
                // are removed without any callback.
                if (representation?.isInternal == false) {
                    // onFailure receives only the completion object. The Throwable passed to
                    // onError is not forwarded.
                    handler?.onFailure(representation.completion)
                }
            }
        }
    }

    /**
     * The caller picks T, so the type token must describe CysavioWebsocketResponse of that same T.
     * Nothing checks that they match. A payload that does not fit the type gives null.
     */
    private fun <T> parseResponse(message: String, type: Type): CysavioWebsocketResponse<T>? {
        // The cast to CysavioWebsocketResponse<T> is unchecked. If the token and T disagree, the
        // mismatch appears only when the payload is used later.
        return try {
            JsonUtils.fromJson(message, type)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    /**
     * Each message is parsed in two passes. The first pass reads only the header to learn the
     * response type; the second parses the full message with the payload type for that type. For
     * example, a header whose type equals FIPS_ALL's response type is parsed as
     * CysavioWebsocketResponse<FipsAllResponse> and handed to handleFipsAll. A type matched by no
     * branch is ignored, and any pending entry with that mid stays in the map.
     */
    private fun dispatchMessage(message: String) {
        val header = try {
            JsonUtils.fromJson<CysavioWebsocketResponseHeader>(
                message,
                CysavioWebsocketResponseHeader::class.java
            )
        } catch (e: JsonSyntaxException) {
            // A message whose header cannot be parsed is dropped with no callback. A request
            // waiting for it stays pending until onError or another response with its mid arrives.
            return
        }
        // Parsing can succeed and still leave the outer object or its header field null. Both
        // cases end dispatch here, just as a syntax error does.
        val requestHeader = header?.header ?: return
        when (requestHeader.type) {
            CysavioApi.LOGIN_USERNAME_PASSWORD.responseType() -> {
                // The sid is stored before the handler runs, so any code reached from the handler
                // already sees the updated session. A response without a sid leaves the session
                // unchanged.
                requestHeader.sid?.let { storeSessionToken(it) }
                handleLogin(requestHeader, parseResponse(message, object : TypeToken<CysavioWebsocketResponse<LoginResponse>>() {}.type))
            }
            CysavioApi.LOGIN_USERNAME_OR_MOBILE_NUMBER_WITH_OTP.responseType() -> {
                // An OTP login response does not store a sid here. Only the password login and OTP
                // verify branches update the session.
                handleLoginOtp(requestHeader, parseResponse(message, object : TypeToken<CysavioWebsocketResponse<LoginOtpResponse>>() {}.type))
            }
            CysavioApi.LOGIN_VERIFY_OTP.responseType() -> {
                // Completing an OTP login updates the session in the same way as password login,
                // again before the handler runs.
                requestHeader.sid?.let { storeSessionToken(it) }
                handleLoginOtpVerify(requestHeader, parseResponse(message, object : TypeToken<CysavioWebsocketResponse<LoginOtpVerifyResponse>>() {}.type))
            }
            CysavioApi.DEVICE_BINDING.responseType() -> {
                handleDeviceBinding(requestHeader, parseResponse(message, object : TypeToken<CysavioWebsocketResponse<DeviceBindingResponse>>() {}.type))
            }
            CysavioApi.FORGOT_PASSWORD.responseType() -> {
                handleForgotPassword(requestHeader, parseResponse(message, object : TypeToken<CysavioWebsocketResponse<ForgotPasswordResponse>>() {}.type))
            }
            CysavioApi.FORGOT_PASSWORD_VERIFY.responseType() -> {
                handleForgotPasswordVerify(requestHeader, parseResponse(message, object : TypeToken<CysavioWebsocketResponse<ForgotPasswordVerifyResponse>>() {}.type))
            }
            CysavioApi.FORGOT_HANDLE.responseType() -> {
                handleForgotHandle(requestHeader, parseResponse(message, object : TypeToken<CysavioWebsocketResponse<ForgotHandleResponse>>() {}.type))
            }
            CysavioApi.FORGOT_HANDLE_VERIFY.responseType() -> {
                handleForgotHandleVerify(requestHeader, parseResponse(message, object : TypeToken<CysavioWebsocketResponse<ForgotHandleVerifyResponse>>() {}.type))
            }
            CysavioApi.REGISTER.responseType() -> {
                handleRegister(requestHeader, parseResponse(message, object : TypeToken<CysavioWebsocketResponse<RegisterResponse>>() {}.type))
            }
            CysavioApi.CLOSE_CYSAVIO_ACCOUNT.responseType() -> {
                handleCloseAccount(requestHeader, parseResponse(message, object : TypeToken<CysavioWebsocketResponse<CloseCysavioAccountResponse>>() {}.type))
            }
            CysavioApi.FIPS_ALL.responseType() -> {
                handleFipsAll(requestHeader, parseResponse(message, object : TypeToken<CysavioWebsocketResponse<FipsAllResponse>>() {}.type))
            }
            CysavioApi.FIP_DETAILS.responseType() -> {
                handleFipDetails(requestHeader, parseResponse(message, object : TypeToken<CysavioWebsocketResponse<FipDetailsResponse>>() {}.type))
            }
            CysavioApi.USER_INFO.responseType() -> {
                handleUserInfo(requestHeader, parseResponse(message, object : TypeToken<CysavioWebsocketResponse<UserInfoResponse>>() {}.type))
            }
            CysavioApi.ACCOUNT_DISCOVER.responseType() -> {
                handleAccountDiscover(requestHeader, parseResponse(message, object : TypeToken<CysavioWebsocketResponse<AccountDiscoverResponse>>() {}.type))
            }
            // Async discovery responses use the same payload type and the same handler as
            // synchronous discovery. Both reach onAccountDiscover.
            CysavioApi.ACCOUNT_DISCOVER_ASYNC.responseType() -> {
                handleAccountDiscover(requestHeader, parseResponse(message, object : TypeToken<CysavioWebsocketResponse<AccountDiscoverResponse>>() {}.type))
            }
            CysavioApi.ACCOUNT_LINKING.responseType() -> {
                handleAccountLinking(requestHeader, parseResponse(message, object : TypeToken<CysavioWebsocketResponse<AccountLinkingResponse>>() {}.type))
            }
            CysavioApi.ACCOUNT_LINKING_CONFIRM.responseType() -> {
                handleAccountLinkingConfirm(requestHeader, parseResponse(message, object : TypeToken<CysavioWebsocketResponse<AccountLinkingConfirmResponse>>() {}.type))
            }
            CysavioApi.MOBILE_VERIFICATION.responseType() -> {
                handleMobileVerification(requestHeader, parseResponse(message, object : TypeToken<CysavioWebsocketResponse<MobileVerificationResponse>>() {}.type))
            }
            CysavioApi.MOBILE_VERIFICATION_VERIFY.responseType() -> {
                handleMobileVerificationVerify(requestHeader, parseResponse(message, object : TypeToken<CysavioWebsocketResponse<MobileVerificationVerifyResponse>>() {}.type))
            }
            CysavioApi.LOGOUT.responseType() -> {
                handleLogout(requestHeader, parseResponse(message, object : TypeToken<CysavioWebsocketResponse<LogoutResponse>>() {}.type))
            }
            CysavioApi.LINKED_ACCOUNTS.responseType() -> {
                handleLinkedAccounts(requestHeader, parseResponse(message, object : TypeToken<CysavioWebsocketResponse<LinkedAccountsResponse>>() {}.type))
            }
            CysavioApi.UNLINK_ACCOUNT.responseType() -> {
                handleUnlinkAccount(requestHeader, parseResponse(message, object : TypeToken<CysavioWebsocketResponse<UnlinkAccountResponse>>() {}.type))
            }
            CysavioApi.FETCH_OFFLINE_MESSAGES.responseType() -> {
                handleOfflineMessages(requestHeader, parseResponse(message, object : TypeToken<CysavioWebsocketResponse<OfflineMessagesResponse>>() {}.type))
            }
            CysavioApi.FETCH_CONSENT_REQUEST_DETAILS.responseType() -> {
                handleFetchConsentDetails(requestHeader, parseResponse(message, object : TypeToken<CysavioWebsocketResponse<FetchConsentDetailsResponse>>() {}.type))
            }
            // Two response types share this branch. Both are parsed as ProcessConsentResponse and
            // delivered through onProcessConsent.
            CysavioApi.PROCESS_CONSENT_REQUEST.responseType(),
            CysavioApi.REQUEST_ACCOUNT_CONSENT.responseType() -> {
                handleProcessConsent(requestHeader, parseResponse(message, object : TypeToken<CysavioWebsocketResponse<ProcessConsentResponse>>() {}.type))
            }
            CysavioApi.ACCOUNT_DATA_FETCH.responseType() -> {
                handleAccountDataFetch(requestHeader, parseResponse(message, object : TypeToken<CysavioWebsocketResponse<GetAccountDataFetchResponse>>() {}.type))
            }
            CysavioApi.ENTITY_INFO.responseType() -> {
                handleEntityInfo(requestHeader, parseResponse(message, object : TypeToken<CysavioWebsocketResponse<GetEntityInfoResponse>>() {}.type))
            }
            CysavioApi.GET_USER_CONSENTS.responseType() -> {
                handleUserConsent(requestHeader, parseResponse(message, object : TypeToken<CysavioWebsocketResponse<GetUserConsentResponse>>() {}.type))
            }
            CysavioApi.REVOKE_CONSENT.responseType() -> {
                handleRevokeConsent(requestHeader, parseResponse(message, object : TypeToken<CysavioWebsocketResponse<RevokeConsentResponse>>() {}.type))
            }
            CysavioApi.FETCH_CONSENT_DETAILS.responseType() -> {
                handleUserConsentDetails(requestHeader, parseResponse(message, object : TypeToken<CysavioWebsocketResponse<GetUserConsentDetailsResponse>>() {}.type))
            }
            CysavioApi.USER_CONSENT_REPORT.responseType() -> {
                handleUserConsentReport(requestHeader, parseResponse(message, object : TypeToken<CysavioWebsocketResponse<GetUserConsentReportResponse>>() {}.type))
            }
            CysavioApi.CONSENT_HANDLE_STATUS.responseType() -> {
                handleConsentHandleStatus(requestHeader, parseResponse(message, object : TypeToken<CysavioWebsocketResponse<GetConsentHandleStatusResponse>>() {}.type))
            }
            CysavioApi.CHANGE_PASSCODE.responseType() -> {
                handleChangePasscode(requestHeader, parseResponse(message, object : TypeToken<CysavioWebsocketResponse<ChangePasscodeResponse>>() {}.type))
            }
            CysavioApi.CONSENT_HISTORY.responseType() -> {
                handleConsentHistory(requestHeader, parseResponse(message, object : TypeToken<CysavioWebsocketResponse<ConsentHistoryResponse>>() {}.type))
            }
            CysavioApi.ACCOUNT_DATA_REQUEST.responseType() -> {
                handleAccountData(requestHeader, parseResponse(message, object : TypeToken<CysavioWebsocketResponse<AccountDataResponse>>() {}.type))
            }
        }
    }

    /**
     * This is the only place in the class that writes session state, and it is reached only from
     * the two login branches of dispatchMessage.
     */
    private fun storeSessionToken(sid: String) {
        SessionManager.instance.updateSessionId(sid)
    }

    /**
     * Account-data responses end here with the pending entry removed. Once removed, a later
     * onError no longer includes this request.
     */
    private fun handleAccountData(
        header: CysavioWebsocketConnectionHeader,
        response: CysavioWebsocketResponse<AccountDataResponse>?
    ) {
        // Every handler starts with remove-or-return. A response whose mid has no entry, whether
        // unknown, repeated, or already failed by onError, is ignored.
        val representation = pendingRequests.remove(header.mid) ?: return
    }

    private fun handleAccountDiscover(
        header: CysavioWebsocketConnectionHeader,
        response: CysavioWebsocketResponse<AccountDiscoverResponse>?
    ) {
        // This removal is what makes a response complete its request at most once.
        val representation = pendingRequests.remove(header.mid) ?: return
        // The payload is null when parsing returned null or the message had no payload. The
        // callback receives that null together with the stored completion object.
        handler?.onAccountDiscover(response?.payload, representation.completion)
    }

    private fun handleAccountLinking(
        header: CysavioWebsocketConnectionHeader,
        response: CysavioWebsocketResponse<AccountLinkingResponse>?
    ) {
        val representation = pendingRequests.remove(header.mid) ?: return
        // The stored completion object is passed back unchanged, so the callback side can tell
        // which request this result belongs to.
        handler?.onAccountLinking(response?.payload, representation.completion)
    }

    private fun handleAccountLinkingConfirm(
        header: CysavioWebsocketConnectionHeader,
        response: CysavioWebsocketResponse<AccountLinkingConfirmResponse>?
    ) {
        val representation = pendingRequests.remove(header.mid) ?: return
        // This follows the same claim-then-forward pattern as the linking handler above.
        handler?.onAccountLinkingConfirm(response?.payload, representation.completion)
    }

    private fun handleChangePasscode(
        header: CysavioWebsocketConnectionHeader,
        response: CysavioWebsocketResponse<ChangePasscodeResponse>?
    ) {
        // Removing the entry settles this request, so a repeated response with the same mid
        // returns early.
        val representation = pendingRequests.remove(header.mid) ?: return
    }

    private fun handleCloseAccount(
        header: CysavioWebsocketConnectionHeader,
        response: CysavioWebsocketResponse<CloseCysavioAccountResponse>?
    ) {
        // After this removal, onError no longer sees the close-account request.
        val representation = pendingRequests.remove(header.mid) ?: return
    }

    private fun handleConsentHandleStatus(
        header: CysavioWebsocketConnectionHeader,
        response: CysavioWebsocketResponse<GetConsentHandleStatusResponse>?
    ) {
        val representation = pendingRequests.remove(header.mid) ?: return
        // If setHandler was never called, the entry is still removed, so the result is lost and
        // not retried.
        handler?.onConsentHandleStatus(response?.payload, representation.completion)
    }

    private fun handleConsentHistory(
        header: CysavioWebsocketConnectionHeader,
        response: CysavioWebsocketResponse<ConsentHistoryResponse>?
    ) {
        // Consent-history responses only clear their pending entry here.
        val representation = pendingRequests.remove(header.mid) ?: return
    }

    private fun handleDeviceBinding(
        header: CysavioWebsocketConnectionHeader,
        response: CysavioWebsocketResponse<DeviceBindingResponse>?
    ) {
        // Device-binding responses only clear their pending entry here.
        val representation = pendingRequests.remove(header.mid) ?: return
    }

    private fun handleEntityInfo(
        header: CysavioWebsocketConnectionHeader,
        response: CysavioWebsocketResponse<GetEntityInfoResponse>?
    ) {
        val representation = pendingRequests.remove(header.mid) ?: return
        // Entity-info results are forwarded with a null payload when the second parse pass failed.
        handler?.onEntityInfo(response?.payload, representation.completion)
    }

    private fun handleFetchConsentDetails(
        header: CysavioWebsocketConnectionHeader,
        response: CysavioWebsocketResponse<FetchConsentDetailsResponse>?
    ) {
        val representation = pendingRequests.remove(header.mid) ?: return
        // Consent-request details are forwarded to onFetchConsentDetails with the stored
        // completion object.
        handler?.onFetchConsentDetails(response?.payload, representation.completion)
    }

    private fun handleFipDetails(
        header: CysavioWebsocketConnectionHeader,
        response: CysavioWebsocketResponse<FipDetailsResponse>?
    ) {
        val representation = pendingRequests.remove(header.mid) ?: return
        // Provider detail results go to onFipDetails, with the payload possibly null.
        handler?.onFipDetails(response?.payload, representation.completion)
    }

    private fun handleFipsAll(
        header: CysavioWebsocketConnectionHeader,
        response: CysavioWebsocketResponse<FipsAllResponse>?
    ) {
        val representation = pendingRequests.remove(header.mid) ?: return
        // The list of all providers goes to onFipsAll with the stored completion object.
        handler?.onFipsAll(response?.payload, representation.completion)
    }

    private fun handleForgotHandle(header: CysavioWebsocketConnectionHeader, response: CysavioWebsocketResponse<ForgotHandleResponse>?) {
        // Forgot-handle responses only clear their pending entry here.
        val representation = pendingRequests.remove(header.mid) ?: return
    }
    private fun handleForgotHandleVerify(
        header: CysavioWebsocketConnectionHeader,
        response: CysavioWebsocketResponse<ForgotHandleVerifyResponse>?
    ) {
        // Verification of a forgotten handle only clears the pending entry here.
        val representation = pendingRequests.remove(header.mid) ?: return
    }

    private fun handleForgotPassword(header: CysavioWebsocketConnectionHeader, response: CysavioWebsocketResponse<ForgotPasswordResponse>?) {
        // Forgot-password responses only clear their pending entry here.
        val representation = pendingRequests.remove(header.mid) ?: return
    }

    private fun handleForgotPasswordVerify(
        header: CysavioWebsocketConnectionHeader,
        response: CysavioWebsocketResponse<ForgotPasswordVerifyResponse>?
    ) {
        // Verification of a forgotten password only clears the pending entry here.
        val representation = pendingRequests.remove(header.mid) ?: return
    }

    private fun handleLinkedAccounts(
        header: CysavioWebsocketConnectionHeader,
        response: CysavioWebsocketResponse<LinkedAccountsResponse>?
    ) {
        val representation = pendingRequests.remove(header.mid) ?: return
        // The linked-account list goes to onLinkedAccounts with the stored completion object.
        handler?.onLinkedAccounts(response?.payload, representation.completion)
    }

    private fun handleLogin(
        header: CysavioWebsocketConnectionHeader,
        response: CysavioWebsocketResponse<LoginResponse>?
    ) {
        // The session id was already stored in dispatchMessage before this removal.
        val representation = pendingRequests.remove(header.mid) ?: return
    }

    private fun handleLoginOtp(
        header: CysavioWebsocketConnectionHeader,
        response: CysavioWebsocketResponse<LoginOtpResponse>?
    ) {
        val representation = pendingRequests.remove(header.mid) ?: return
        // The OTP request result is forwarded to onLoginOtp. It carries no session update.
        handler?.onLoginOtp(response?.payload, representation.completion)
    }

    private fun handleLoginOtpVerify(
        header: CysavioWebsocketConnectionHeader,
        response: CysavioWebsocketResponse<LoginOtpVerifyResponse>?
    ) {
        val representation = pendingRequests.remove(header.mid) ?: return
        // This runs after dispatchMessage has stored any sid from this response.
        handler?.onLoginOtpVerify(response?.payload, representation.completion)
    }

    private fun handleLogout(
        header: CysavioWebsocketConnectionHeader,
        response: CysavioWebsocketResponse<LogoutResponse>?
    ) {
        // A logout response can answer a request of another type. The stored request header
        // decides which callback, if any, is made.
        val representation = pendingRequests.remove(header.mid) ?: return
        // If the entry was created for a LOGOUT request, the payload goes to onLogout. Any other
        // non-internal request gets a plain onSuccess without the payload, and an internal one
        // gets no callback at all.
        if (representation.requestHeader.type == CysavioApi.LOGOUT.requestType()) {
            handler?.onLogout(response?.payload, representation.completion)
        } else if (!representation.isInternal) {
            handler?.onSuccess(representation.completion)
        }
    }

    private fun handleMobileVerification(
        header: CysavioWebsocketConnectionHeader,
        response: CysavioWebsocketResponse<MobileVerificationResponse>?
    ) {
        val representation = pendingRequests.remove(header.mid) ?: return
        // The mobile verification start result goes to onMobileVerification.
        handler?.onMobileVerification(response?.payload, representation.completion)
    }

    private fun handleMobileVerificationVerify(
        header: CysavioWebsocketConnectionHeader,
        response: CysavioWebsocketResponse<MobileVerificationVerifyResponse>?
    ) {
        val representation = pendingRequests.remove(header.mid) ?: return
        // The mobile verification confirmation result goes to onMobileVerificationVerify.
        handler?.onMobileVerificationVerify(response?.payload, representation.completion)
    }

    private fun handleOfflineMessages(
        header: CysavioWebsocketConnectionHeader,
        response: CysavioWebsocketResponse<OfflineMessagesResponse>?
    ) {
        // Offline-message responses only clear their pending entry here.
        val representation = pendingRequests.remove(header.mid) ?: return
    }

    private fun handleProcessConsent(
        header: CysavioWebsocketConnectionHeader,
        response: CysavioWebsocketResponse<ProcessConsentResponse>?
    ) {
        val representation = pendingRequests.remove(header.mid) ?: return
        // Both consent-processing and account-consent responses arrive here and share this
        // callback.
        handler?.onProcessConsent(response?.payload, representation.completion)
    }

    private fun handleAccountDataFetch(
        header: CysavioWebsocketConnectionHeader,
        response: CysavioWebsocketResponse<GetAccountDataFetchResponse>?
    ) {
        // Account-data-fetch responses only clear their pending entry here.
        val representation = pendingRequests.remove(header.mid) ?: return
    }

    private fun handleRegister(
        header: CysavioWebsocketConnectionHeader,
        response: CysavioWebsocketResponse<RegisterResponse>?
    ) {
        // Registration responses only clear their pending entry here.
        val representation = pendingRequests.remove(header.mid) ?: return
    }

    private fun handleRevokeConsent(
        header: CysavioWebsocketConnectionHeader,
        response: CysavioWebsocketResponse<RevokeConsentResponse>?
    ) {
        val representation = pendingRequests.remove(header.mid) ?: return
        // The revocation result is forwarded with the stored completion object.
        handler?.onRevokeConsent(response?.payload, representation.completion)
    }

    private fun handleUnlinkAccount(
        header: CysavioWebsocketConnectionHeader,
        response: CysavioWebsocketResponse<UnlinkAccountResponse>?
    ) {
        // Unlink responses only clear their pending entry here.
        val representation = pendingRequests.remove(header.mid) ?: return
    }

    private fun handleUserConsent(
        header: CysavioWebsocketConnectionHeader,
        response: CysavioWebsocketResponse<GetUserConsentResponse>?
    ) {
        // Consent-list responses only clear their pending entry here.
        val representation = pendingRequests.remove(header.mid) ?: return
    }

    private fun handleUserConsentDetails(
        header: CysavioWebsocketConnectionHeader,
        response: CysavioWebsocketResponse<GetUserConsentDetailsResponse>?
    ) {
        // Consent-detail responses only clear their pending entry here.
        val representation = pendingRequests.remove(header.mid) ?: return
    }

    private fun handleUserConsentReport(
        header: CysavioWebsocketConnectionHeader,
        response: CysavioWebsocketResponse<GetUserConsentReportResponse>?
    ) {
        // Consent-report responses only clear their pending entry here.
        val representation = pendingRequests.remove(header.mid) ?: return
    }

    private fun handleUserInfo(
        header: CysavioWebsocketConnectionHeader,
        response: CysavioWebsocketResponse<UserInfoResponse>?
    ) {
        // User-info responses only clear their pending entry here.
        val representation = pendingRequests.remove(header.mid) ?: return
    }

}
