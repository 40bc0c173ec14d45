/*
 * Maps each operation to the URN strings placed in message headers. requestType() and
 * responseType() join a fixed request or response prefix from the companion object to a suffix
 * that getUrnType picks for each constant. An operation's two URNs therefore normally differ only
 * in "req." versus "res.". CysavioWebsocketConnectionHeader.createHeader calls requestType() to
 * fill a new header's type.
 */
package com.cysavio.android.types

/**
 * The enum is internal, so only code in this module can name these constants. Each constant
 * resolves to exactly one suffix pair in getUrnType.
 */
internal enum class CysavioApi {
    LOGIN_USERNAME_PASSWORD,
    LOGIN_USERNAME_OR_MOBILE_NUMBER_WITH_OTP,
    LOGIN_VERIFY_OTP,
    DEVICE_BINDING,
    FORGOT_PASSWORD,
    FORGOT_PASSWORD_VERIFY,
    FORGOT_HANDLE,
    FORGOT_HANDLE_VERIFY,
    REGISTER,
    CLOSE_CYSAVIO_ACCOUNT,
    FIP_DETAILS,
    USER_INFO,
    FIPS_ALL,
    ACCOUNT_DISCOVER,
    ACCOUNT_DISCOVER_ASYNC,
    ACCOUNT_LINKING,
    ACCOUNT_LINKING_CONFIRM,
    MOBILE_VERIFICATION,
    MOBILE_VERIFICATION_VERIFY,
    LOGOUT,
    LINKED_ACCOUNTS,
    UNLINK_ACCOUNT,
    FETCH_OFFLINE_MESSAGES,
    FETCH_CONSENT_REQUEST_DETAILS,
    FETCH_CONSENT_DETAILS,
    PROCESS_CONSENT_REQUEST,
    GET_USER_CONSENTS,
    CHANGE_PASSCODE,
    REVOKE_CONSENT,
    ENTITY_INFO,
    USER_CONSENT_REPORT,
    CONSENT_HANDLE_STATUS,
    CONSENT_HISTORY,
    ACCOUNT_DATA_REQUEST,
    ACCOUNT_DATA_FETCH,
    REQUEST_ACCOUNT_CONSENT;

    /**
     * For example, LOGIN_USERNAME_PASSWORD gives "urn:cysavio:in:app:req.login.01".
     */
    fun requestType(): String {
        // Passes REQUEST, which only FETCH_CONSENT_REQUEST_DETAILS looks at. For
        // ACCOUNT_DATA_FETCH the result is "urn:cysavio:in:app:req.accountData.01".
        return TYPE_REQUESTED + getUrnType(EntityType.REQUEST);
    }

    /**
     * The response type shares its suffix with the request type for every API except
     * FETCH_CONSENT_REQUEST_DETAILS, e.g. "urn:cysavio:in:app:res.consentRequestDetailsResponse.01".
     */
    fun responseType(): String {
        // Example: REVOKE_CONSENT gives "urn:cysavio:in:app:res.consent-revoke.01".
        return TYPE_RESPONDED + getUrnType(EntityType.RESPONSE);
    }
    /**
     * The method is private, so requestType() and responseType() are its only callers. It returns
     * the bare suffix without a prefix.
     */
    private fun getUrnType(type: EntityType): String {

        // This start value stays in place only for the two branches that assign nothing. Every
        // other branch overwrites it.
        var urn: String = "accountConsentRequest.01";

        when (this) {
            CysavioApi.LOGIN_USERNAME_PASSWORD -> urn = "login.01";
            CysavioApi.LOGIN_USERNAME_OR_MOBILE_NUMBER_WITH_OTP -> urn = "loginOtp.01";
            CysavioApi.LOGIN_VERIFY_OTP -> urn = "loginOtpVerify.01";
            CysavioApi.DEVICE_BINDING -> urn = "deviceSimBindingReg.01";
            CysavioApi.FORGOT_PASSWORD -> urn = "forgotPassword.01";
            CysavioApi.FORGOT_PASSWORD_VERIFY -> urn = "forgotPasswordVerify.01";
            CysavioApi.FORGOT_HANDLE -> urn = "forgotHandle.01";
            CysavioApi.FORGOT_HANDLE_VERIFY -> urn = "forgotHandleVerify.01";
            CysavioApi.REGISTER -> urn = "register.01";
            CysavioApi.CLOSE_CYSAVIO_ACCOUNT -> urn = "userAccountUnregister.01";
            CysavioApi.FIPS_ALL -> urn = "fipsAll.01";
            CysavioApi.FIP_DETAILS -> urn = "fipDetails.01";
            CysavioApi.USER_INFO -> urn = "userInfo.01";
            CysavioApi.ACCOUNT_DISCOVER -> urn = "discover.01";
            CysavioApi.ACCOUNT_DISCOVER_ASYNC -> urn = "discoverAsync.01";
            CysavioApi.ACCOUNT_LINKING -> urn = "linking.01";
            CysavioApi.ACCOUNT_LINKING_CONFIRM -> urn = "confirm-token.01";
            CysavioApi.LOGOUT -> urn = "logout.01";
            CysavioApi.LINKED_ACCOUNTS -> urn = "userLinkedAccount.01";
            CysavioApi.UNLINK_ACCOUNT -> urn = "unlinking.01";
            CysavioApi.MOBILE_VERIFICATION -> urn = "mobileVerification.01";
            CysavioApi.MOBILE_VERIFICATION_VERIFY -> urn = "mobileVerificationVerify.01";
            CysavioApi.FETCH_OFFLINE_MESSAGES -> urn = "userOfflineMessages.01";
            CysavioApi.CHANGE_PASSCODE -> urn = "chpassword.01";
            // responseType() passes RESPONSE and so gets the longer suffix, while requestType()
            // gets "consentRequestDetails.01". The two URNs of this operation therefore differ
            // beyond the prefix.
            CysavioApi.FETCH_CONSENT_REQUEST_DETAILS -> urn = if (type == EntityType.REQUEST) "consentRequestDetails.01" else "consentRequestDetailsResponse.01";
            CysavioApi.FETCH_CONSENT_DETAILS -> urn = "getConsentDetails.01";
            CysavioApi.GET_USER_CONSENTS -> urn = "getUserConsent.01";
            CysavioApi.REVOKE_CONSENT -> urn = "consent-revoke.01";
            CysavioApi.ENTITY_INFO -> urn = "entityInfo.01";
            CysavioApi.USER_CONSENT_REPORT -> urn = "userConsentReport.01";
            CysavioApi.CONSENT_HANDLE_STATUS -> urn = "consentHandleStatus.01";
            CysavioApi.CONSENT_HISTORY -> urn = "consentHistory.01";
            CysavioApi.ACCOUNT_DATA_REQUEST -> urn = "accountDataRequest.01";
            CysavioApi.ACCOUNT_DATA_FETCH -> urn = "accountData.01";
            // both consent requests use the default account consent URN
            CysavioApi.PROCESS_CONSENT_REQUEST -> {}
            CysavioApi.REQUEST_ACCOUNT_CONSENT -> {}
        }
        // Because of the shared default, a header's type alone cannot tell PROCESS_CONSENT_REQUEST
        // from REQUEST_ACCOUNT_CONSENT. Both give
        // "urn:cysavio:in:app:req.accountConsentRequest.01".
        return urn;
    }

    /**
     * The enum is private, so only requestType() and responseType() choose a value, REQUEST and
     * RESPONSE respectively.
     */
    private enum class EntityType {
        REQUEST,
        RESPONSE
    }

    companion object {
        /**
         * Both prefixes end in a dot, so the getUrnType suffixes are appended with no separator of
         * their own.
         */
        private const val TYPE_REQUESTED = "urn:cysavio:in:app:req.";
        private const val TYPE_RESPONDED = "urn:cysavio:in:app:res.";

    }
}
