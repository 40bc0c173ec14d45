/*
 * Converts JSON to and from objects through one lazily created, shared Gson instance.
 */
package com.cysavio.android.utils

import com.google.gson.Gson
import java.lang.reflect.Type

object JsonUtils {
  private val gson by lazy { Gson() }
  fun <T> fromJson(response: String, type: Type): T {
    return gson.fromJson(response, type)
  }
  fun <T> toJson(src: T): String {
    return gson.toJson(src)
  }
}
