/*
 * Declares an empty marker interface, the response-side counterpart of CysavioRequestPayload.
 */
package com.cysavio.android.types

interface CysavioResponsePayload
