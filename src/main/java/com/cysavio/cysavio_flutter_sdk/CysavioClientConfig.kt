/*
 * Carries the endpoint and the optional certificate pins as a ClientConfig value.
 */
package com.cysavio.cysavio_flutter_sdk

import com.cysavio.android.utils.ClientConfig

data class CysavioClientConfig(
  override val cysavioEndpoint: String,
  override val certificatePins: List<String>?
) : ClientConfig
