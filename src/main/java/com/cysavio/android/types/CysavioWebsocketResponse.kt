package com.cysavio.android.types

/**
 * The response we receive from the websocket.
 */
data class CysavioWebsocketResponse<T> private constructor(
  // The connection header of the response.
  private val header: CysavioWebsocketConnectionHeader,
  // The payload response.
  val payload: T
) {
  /**
   * The constructor is private, so only this class and its companion can build instances.
   */
  companion object
}
