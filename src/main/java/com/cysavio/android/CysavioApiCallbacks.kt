/*
 * Declares internal callbacks that report the outcome of API operations. Each typed method takes a
 * parsed response that may be null, together with a non-null tag. onSuccess and onFailure carry
 * only the tag, and the tag passed to onFailure may be null.
 */
package com.cysavio.android

import com.cysavio.android.models.accountDiscover.AccountDiscoverResponse
import com.cysavio.android.models.accountLinking.AccountLinkingResponse
import com.cysavio.android.models.accountLinkingConfirm.AccountLinkingConfirmResponse
import com.cysavio.android.models.consentHandleStatus.GetConsentHandleStatusResponse
import com.cysavio.android.models.consentRequest.FetchConsentDetailsResponse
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

/**
 * Internal callback interface for API operations
 */
internal interface CysavioApiCallbacks {
    /**
     * The response is nullable, so every implementation of these typed methods must handle a call
     * that carries no parsed body.
     */
    fun onLinkedAccounts(response: LinkedAccountsResponse?, tag: Any)
    fun onConsentHandleStatus(response: GetConsentHandleStatusResponse?, tag: Any)
    fun onFetchConsentDetails(response: FetchConsentDetailsResponse?, tag: Any)
    fun onAccountLinking(response: AccountLinkingResponse?, tag: Any)
    /**
     * The OTP request and its verification report through separate methods with different response
     * types, onLoginOtp here and onLoginOtpVerify below.
     */
    fun onLoginOtp(response: LoginOtpResponse?, tag: Any)
    fun onFipDetails(response: FipDetailsResponse?, tag: Any)
    fun onFipsAll(response: FipsAllResponse?, tag: Any)
    fun onRevokeConsent(response: RevokeConsentResponse?, tag: Any)
    fun onLoginOtpVerify(response: LoginOtpVerifyResponse?, tag: Any)
    fun onProcessConsent(response: ProcessConsentResponse?, tag: Any)
    /**
     * The linking confirmation has its own method and response type, apart from onAccountLinking.
     */
    fun onAccountLinkingConfirm(response: AccountLinkingConfirmResponse?, tag: Any)
    fun onAccountDiscover(response: AccountDiscoverResponse?, tag: Any)
    fun onEntityInfo(response: GetEntityInfoResponse?, tag: Any)
    fun onLogout(response: LogoutResponse?, tag: Any)
    fun onMobileVerification(response: MobileVerificationResponse?, tag: Any)
    /**
     * The verify step reports separately from onMobileVerification, with its own response type.
     */
    fun onMobileVerificationVerify(response: MobileVerificationVerifyResponse?, tag: Any)
    /**
     * This method takes no response object, so only the tag tells an implementation which
     * operation completed.
     */
    fun onSuccess(tag: Any)
    /**
     * Carries only the tag, which may be null.
     */
    fun onFailure(tag: Any?)
}
