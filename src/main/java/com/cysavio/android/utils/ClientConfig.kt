package com.cysavio.android.utils

/**
 * certificatePins is nullable, so callers must handle a missing pin list.
 */
interface ClientConfig {
  /**
   * The endpoint as configured for your application.
   */
  val cysavioEndpoint: String

  /**
   * The certificate pins for the given endpoint.
   *
   * WARNING: It might lead to certificate pinning issues if the certificate pins are not correct.
   */
  val certificatePins: List<String>?
}
