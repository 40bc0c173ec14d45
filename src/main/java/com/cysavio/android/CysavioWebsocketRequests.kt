/*
 * Builds the typed request objects that CysavioSdk passes to the requests manager, with one
 * internal extension on CysavioWebsocketRequest's companion for each API call. The builders only
 * assemble values: apart from reading the clock and generating UUIDs, they do no validation or
 * I/O, and each call returns a new request. The type argument of each returned request is its body
 * class, which CysavioSdk.send requires to be a CysavioRequestPayload. Session and user values
 * arrive already resolved by CysavioSdk, usually as an empty string when absent.
 */
package com.cysavio.android

import com.cysavio.android.models.accountDiscover.AccountDiscoverRequest
import com.cysavio.android.models.accountLinking.AccountLinkingRequest
import com.cysavio.android.models.accountLinkingConfirm.AccountLinkingConfirmRequest
import com.cysavio.android.models.consentHandleStatus.GetConsentHandleStatusRequest
import com.cysavio.android.models.consentRequest.FetchConsentDetailsRequest
import com.cysavio.android.models.consentRequest.FinancialInformationEntityIdentifier
import com.cysavio.android.models.consentRequest.ProcessAccountConsentRequest
import com.cysavio.android.models.consentRequest.ProcessConsentFIPDetail
import com.cysavio.android.models.consentRequest.models.AccountAggregator
import com.cysavio.android.models.consentRequest.models.FIPReference
import com.cysavio.android.models.entityInfo.GetEntityInfoRequest
import com.cysavio.android.models.fipDetails.FipDetailsRequest
import com.cysavio.android.models.fipsAll.FipsAllRequest
import com.cysavio.android.models.linkedAccounts.LinkedAccountsRequest
import com.cysavio.android.models.login.LoginOtpRequest
import com.cysavio.android.models.loginOtpVerify.LoginOtpVerifyRequest
import com.cysavio.android.models.logout.LogoutRequest
import com.cysavio.android.models.mobileVerification.MobileVerificationRequest
import com.cysavio.android.models.mobileVerification.MobileVerificationVerifyRequest
import com.cysavio.android.models.revokeConsent.RevokeConsentRequest
import com.cysavio.android.publicInterface.AccountAggregatorView
import com.cysavio.android.publicInterface.FIPReferenceView
import com.cysavio.android.types.CysavioApi
import com.cysavio.android.types.CysavioWebsocketConnectionHeader
import com.cysavio.android.types.CysavioWebsocketRequest
import com.cysavio.android.utils.CysavioDateUtils
import java.util.UUID

/**
 * Every builder here follows one pattern: a header naming the API and session, a typed body, and
 * both wrapped together. The CysavioApi constant and the body type are picked separately in each
 * builder, so when copying one, change both together.
 */
@Suppress("FunctionName", "unused")
internal fun CysavioWebsocketRequest.Companion.buildAcceptConsentRequest(
    sessionId: String, consentHandleId: String, fiuId: String, fipDetails: List<ProcessConsentFIPDetail>
): CysavioWebsocketRequest<ProcessAccountConsentRequest> {
    // The session id is the one CysavioSdk.sessionId() resolved, possibly empty.
    val header = CysavioWebsocketConnectionHeader.createHeader(CysavioApi.PROCESS_CONSENT_REQUEST, sessionId)
    // Accept and deny share PROCESS_CONSENT_REQUEST, so this decision string is what tells them
    // apart. Acceptance carries the caller's FIP details list.
    val requestBody = ProcessAccountConsentRequest(
        consentHandleId = consentHandleId,
        handleStatus = "ACCEPT",
        fiu = FinancialInformationEntityIdentifier(fiuId),
        fipDetails = fipDetails,
    )
    // Building does not send anything. CysavioSdk.send passes this object to the requests manager.
    return CysavioWebsocketRequest( header, requestBody)
}

@Suppress("FunctionName", "unused")
internal fun CysavioWebsocketRequest.Companion.buildMobileVerificationVerifyRequest(
    mobileNumber: String, otp: String, sessionId: String
): CysavioWebsocketRequest<MobileVerificationVerifyRequest> {
    // The sessionId passed here is the value CysavioSdk resolved from SessionManager, or an empty
    // string.
    val header = CysavioWebsocketConnectionHeader.createHeader(CysavioApi.MOBILE_VERIFICATION_VERIFY, sessionId)
    // The session id goes only into the header. The body holds just the number and the OTP being
    // verified.
    val requestBody = MobileVerificationVerifyRequest(
        mobileNumber = mobileNumber,
        otp = otp,

    )
    return CysavioWebsocketRequest( header, requestBody)
}

@Suppress("FunctionName", "unused")
internal fun CysavioWebsocketRequest.Companion.buildAccountLinkingConfirmRequest(
    accountLinkingRefNumber: String,
    token: String,
    sessionId: String
): CysavioWebsocketRequest<AccountLinkingConfirmRequest> {
    // The reference and token are passed through as given. In the SDK flow, the reference is the
    // one AccountLinkingResult carried from onAccountLinking.
    val header = CysavioWebsocketConnectionHeader.createHeader(CysavioApi.ACCOUNT_LINKING_CONFIRM, sessionId)
    // The timestamp and txnId are generated afresh on every call, so rebuilding this request for a
    // retry yields a new transaction id. The version string "1.1.2" is repeated in the discover
    // and linking builders and should stay the same across all of them.
    val requestBody = AccountLinkingConfirmRequest(
        AccountsLinkingRefNumber = accountLinkingRefNumber,
        timestamp = CysavioDateUtils.instance.formatNow(),
        token = token,
        txnid = UUID.randomUUID().toString(),
        ver = "1.1.2"
    )
    return CysavioWebsocketRequest( header, requestBody)
}

@Suppress("FunctionName", "unused")
internal fun CysavioWebsocketRequest.Companion.buildDenyConsentRequest(
    sessionId: String,
    consentHandleId: String,
    fiuId: String
): CysavioWebsocketRequest<ProcessAccountConsentRequest> {
    // The header is built exactly as in buildAcceptConsentRequest, using the same API constant and
    // session id.
    val header = CysavioWebsocketConnectionHeader.createHeader(CysavioApi.PROCESS_CONSENT_REQUEST, sessionId)
    // A denial sends fipDetails as null rather than an empty list. The other fields match the
    // accept request.
    val requestBody = ProcessAccountConsentRequest(
        consentHandleId = consentHandleId,
        handleStatus = "DENY",
        fiu = FinancialInformationEntityIdentifier(fiuId),
        fipDetails = null
    )
    return CysavioWebsocketRequest( header, requestBody)
}

@Suppress("FunctionName", "unused")
internal fun CysavioWebsocketRequest.Companion.buildAccountDiscoverAsyncRequest(
    userId: String,
    fipId: String,
    fiTypes: List<String>,
    identifiers: List<AccountDiscoverRequest.Customer.Identifier>,
    sessionId: String
): CysavioWebsocketRequest<AccountDiscoverRequest> {
    // This is identical to buildAccountDiscoverRequest except for the ACCOUNT_DISCOVER_ASYNC
    // constant, so keep the two bodies in step when either changes.
    val header = CysavioWebsocketConnectionHeader.createHeader(CysavioApi.ACCOUNT_DISCOVER_ASYNC, sessionId)
    // Only fipId comes from the caller and fipName is left blank. Each call gets its own timestamp
    // and random txnId.
    val requestBody = AccountDiscoverRequest(
        customer = AccountDiscoverRequest.Customer(
            identifiers = identifiers,
            id = userId
        ),
        fipDetails = FIPReferenceView(
            fipId = fipId,
            fipName = "",
        ),
        fiTypes = fiTypes,
        timestamp = CysavioDateUtils.instance.formatNow(),
        txnId = UUID.randomUUID().toString(),
        ver = "1.1.2"
    )
    // Both discover variants return the same body type, AccountDiscoverRequest, so the two differ
    // only through their headers.
    return CysavioWebsocketRequest( header, requestBody)
}

@Suppress("FunctionName", "unused")
internal fun CysavioWebsocketRequest.Companion.buildAccountDiscoverRequest(
    userId: String,
    fipId: String,
    fiTypes: List<String>,
    identifiers: List<AccountDiscoverRequest.Customer.Identifier>,
    sessionId: String
): CysavioWebsocketRequest<AccountDiscoverRequest> {
    val header = CysavioWebsocketConnectionHeader.createHeader(CysavioApi.ACCOUNT_DISCOVER, sessionId)
    // This body must stay field-for-field the same as the async variant. Only the header's API
    // constant differs.
    val requestBody = AccountDiscoverRequest(
        customer = AccountDiscoverRequest.Customer(
            identifiers = identifiers,
            id = userId
        ),
        fipDetails = FIPReferenceView(
            fipId = fipId,
            fipName = "",
        ),
        fiTypes = fiTypes,
        timestamp = CysavioDateUtils.instance.formatNow(),
        txnId = UUID.randomUUID().toString(),
        ver = "1.1.2"
    )
    // Each identifier in the list has already been converted from the public TypeIdentifierInfo by
    // CysavioSdk.identifier.
    return CysavioWebsocketRequest( header, requestBody)
}

@Suppress("FunctionName", "unused")
internal fun CysavioWebsocketRequest.Companion.buildFetchConsentDetailsRequest(
    userId: String, consentHandleId: String, sessionId: String
): CysavioWebsocketRequest<FetchConsentDetailsRequest> {
    val header = CysavioWebsocketConnectionHeader.createHeader(CysavioApi.FETCH_CONSENT_REQUEST_DETAILS, sessionId)
    // The consent handle and user id both go in the body. The session id appears only in the
    // header.
    val requestBody = FetchConsentDetailsRequest(
        consentHandleId = consentHandleId, userId = userId
    )
    // userId is the session username, which is empty before login.
    return CysavioWebsocketRequest( header, requestBody)
}

@Suppress("FunctionName", "unused")
internal fun CysavioWebsocketRequest.Companion.buildEntityInfoRequest(
    sessionId: String, entityId: String, entityType: String
): CysavioWebsocketRequest<GetEntityInfoRequest> {
    val header = CysavioWebsocketConnectionHeader.createHeader(CysavioApi.ENTITY_INFO, sessionId)
    // entityId and entityType are passed through unchecked, and the caller chooses the entity type
    // string.
    val requestBody = GetEntityInfoRequest(
        entityId = entityId, entityType = entityType
    )
    return CysavioWebsocketRequest(header, requestBody)
}

@Suppress("FunctionName", "unused")
internal fun CysavioWebsocketRequest.Companion.buildFipDetailsRequest(
    fipId: String, sessionId: String
): CysavioWebsocketRequest<FipDetailsRequest> {
    val header = CysavioWebsocketConnectionHeader.createHeader(CysavioApi.FIP_DETAILS, sessionId)
    // The body holds only the FIP id. The response handler then maps just the first FIP detail it
    // returns.
    val requestBody = FipDetailsRequest(
        fipId = fipId
    )
    return CysavioWebsocketRequest(header, requestBody)
}

@Suppress("FunctionName", "unused")
internal fun CysavioWebsocketRequest.Companion.buildLinkedAccountsRequest(
    userId: String, sessionId: String
): CysavioWebsocketRequest<LinkedAccountsRequest> {
    val header = CysavioWebsocketConnectionHeader.createHeader(CysavioApi.LINKED_ACCOUNTS, sessionId)
    // userId is the SessionManager username set by a login OTP verification, and is empty
    // otherwise.
    val requestBody = LinkedAccountsRequest(
        userId = userId
    )
    return CysavioWebsocketRequest(header, requestBody)
}

@Suppress("FunctionName", "unused")
internal fun CysavioWebsocketRequest.Companion.buildFipsAllRequest(
    sessionId: String?
): CysavioWebsocketRequest<FipsAllRequest> {
    // Unlike the other builders, sessionId is nullable here and is handed to createHeader
    // unchanged.
    val header = CysavioWebsocketConnectionHeader.createHeader(CysavioApi.FIPS_ALL, sessionId)
    // FipsAllRequest takes no arguments, so everything that varies for this call is in the header.
    val requestBody = FipsAllRequest()
    // A null session id reaches createHeader as null, not as an empty string.
    return CysavioWebsocketRequest(header, requestBody)
}

@Suppress("FunctionName", "unused")
internal fun CysavioWebsocketRequest.Companion.buildConsentHandleStatusRequest(
    handleId: String, sessionId: String
): CysavioWebsocketRequest<GetConsentHandleStatusRequest> {
    val header = CysavioWebsocketConnectionHeader.createHeader(CysavioApi.CONSENT_HANDLE_STATUS, sessionId)
    // handleId is the consent handle id given to fetchConsentHandleStatus, passed through
    // unchanged.
    val requestBody = GetConsentHandleStatusRequest(
        handleId = handleId,
    )
    return CysavioWebsocketRequest(header, requestBody)
}

@Suppress("FunctionName", "unused")
internal fun CysavioWebsocketRequest.Companion.buildMobileVerificationRequest(
    mobileNumber: String, sessionId: String
): CysavioWebsocketRequest<MobileVerificationRequest> {
    val header = CysavioWebsocketConnectionHeader.createHeader(CysavioApi.MOBILE_VERIFICATION, sessionId)
    // The mobile number is the only body field. Verification of the OTP is a separate request
    // built by buildMobileVerificationVerifyRequest.
    val requestBody = MobileVerificationRequest(
        mobileNumber = mobileNumber
    )
    return CysavioWebsocketRequest(header, requestBody)
}

@Suppress("FunctionName", "unused")
internal fun CysavioWebsocketRequest.Companion.buildAccountLinkingRequest(
    userId: String,
    fipId: String,
    accounts: List<AccountLinkingRequest.Customer.Account>,
    sessionId: String
): CysavioWebsocketRequest<AccountLinkingRequest> {
    val header = CysavioWebsocketConnectionHeader.createHeader(CysavioApi.ACCOUNT_LINKING, sessionId)
    // Like discover, this stamps the current time, a fresh random txnId and version "1.1.2" on
    // every build. Only fipId is taken from the caller for the FIP reference.
    val requestBody = AccountLinkingRequest(
        customer = AccountLinkingRequest.Customer(
            accounts = accounts,
            id = userId
        ),
        fipDetails = FIPReferenceView(
            fipId = fipId,
            fipName = ""
        ),
        timestamp = CysavioDateUtils.instance.formatNow(),
        txnId = UUID.randomUUID().toString(),
        ver = "1.1.2"
    )
    return CysavioWebsocketRequest(header, requestBody)
}

@Suppress("FunctionName", "unused")
internal fun CysavioWebsocketRequest.Companion.buildLoginOtpRequest(
	username: String?,
	mobileNumber: String?,
	consentHandleId: String
): CysavioWebsocketRequest<LoginOtpRequest> {
    // No session id is passed here, unlike the session-bound builders. This request identifies the
    // user by username or mobile number plus the consent handle instead. Either of the first two
    // may be null.
    val header = CysavioWebsocketConnectionHeader.createHeader(
		CysavioApi.LOGIN_USERNAME_OR_MOBILE_NUMBER_WITH_OTP,
	)
	// The parameter names differ from the body fields: mobileNumber is sent as mobileNum and
	// consentHandleId as handleId.
	val requestBody = LoginOtpRequest(
		username = username,
		mobileNum = mobileNumber,
		handleId = consentHandleId,
	)
	return CysavioWebsocketRequest(header, requestBody)
}

@Suppress("FunctionName", "unused")
internal fun CysavioWebsocketRequest.Companion.buildLogoutRequest(
	userId: String, sessionId: String
): CysavioWebsocketRequest<LogoutRequest> {
	val header = CysavioWebsocketConnectionHeader.createHeader(CysavioApi.LOGOUT, sessionId)
	// The body holds only the user id. The session id travels in the header, and both values are
	// read before the logout response clears them.
	val requestBody = LogoutRequest(
		userId = userId
	)
	return CysavioWebsocketRequest(header, requestBody)
}

@Suppress("FunctionName", "unused")
internal fun CysavioWebsocketRequest.Companion.buildRevokeConsentRequest(
	username: String,
    sessionId: String,
    consentId: String,
    fiuView: AccountAggregatorView?,
    fipView: FIPReferenceView?
): CysavioWebsocketRequest<RevokeConsentRequest> {
	val header = CysavioWebsocketConnectionHeader.createHeader(CysavioApi.REVOKE_CONSENT, sessionId)
	// Either view may be null, and the matching field in the body is then null too. Only the id is
	// carried over from the FIU view, while the FIP keeps both id and name.
	val fiu =  fiuView?.let { AccountAggregator(id = it.id) }
	// The FIP name is copied as given, so it may differ from the empty fipName that the discover
	// and linking builders send.
	val fip =  fipView?.let { FIPReference(fipId = it.fipId, fipName = it.fipName) }
	// The username parameter is sent as userId. The status is always "REVOKED" for this builder.
	val requestBody = RevokeConsentRequest(
		userId = username,
        consentId = consentId,
        revokeType = "REVOKED",
        fipDetails = fip,
        aa = fiu
	)
	// revokeType is a fixed string, so every request from this builder asks for the same kind of
	// revocation.
	return CysavioWebsocketRequest(header, requestBody)
}

@Suppress("FunctionName", "unused")
internal fun CysavioWebsocketRequest.Companion.buildLoginOtpVerifyRequest(
	otp: String, otpReference: String
): CysavioWebsocketRequest<LoginOtpVerifyRequest> {
	// This is also built without a session id. It is tied to the earlier login OTP request only
	// through otpReference.
	val header = CysavioWebsocketConnectionHeader.createHeader(CysavioApi.LOGIN_VERIFY_OTP)
	// otpReference is the reference string taken from the LoginOtpReference that the login call
	// produced.
	val requestBody = LoginOtpVerifyRequest(
		otp = otp, otpReference = otpReference
	)
	return CysavioWebsocketRequest(header, requestBody)
}
