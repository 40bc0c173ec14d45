package com.cysavio.android.types

/**
 * Reads only the header of an incoming message, so it can be routed before its payload is parsed.
 */
internal class CysavioWebsocketResponseHeader(
    val header: CysavioWebsocketConnectionHeader?
)
