/*
 * Wrappers that run a suspending block on a dispatcher with withContext and return its result;
 * each defaults to Default, IO or Main, and callers may pass another dispatcher.
 */
package co.belrabex.encoder.utils.extensions

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T> onDefault(
  context: CoroutineDispatcher = Dispatchers.Default,
  block: suspend CoroutineScope.() -> T
) = withContext(context) { block() }

suspend fun <T> onIO(
  context: CoroutineDispatcher = Dispatchers.IO,
  block: suspend CoroutineScope.() -> T
) = withContext(context) { block() }

/**
 * Dispatchers.Main needs a main-thread dispatcher on the classpath, such as
 * kotlinx-coroutines-android; without one, this call throws.
 */
suspend fun <T> onUI(
  context: CoroutineDispatcher = Dispatchers.Main,
  block: suspend CoroutineScope.() -> T
) = withContext(context) { block() }
