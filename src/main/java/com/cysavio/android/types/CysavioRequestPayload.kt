package com.cysavio.android.types

/**
 * Marker for request bodies. CysavioWebsocketRequest bounds its payload type to this interface.
 */
interface CysavioRequestPayload
