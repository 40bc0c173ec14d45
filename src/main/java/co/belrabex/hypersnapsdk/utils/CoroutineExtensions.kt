/*
 * Three suspend helpers run a block on a dispatcher through withContext and return its result,
 * suspending the caller until the block finishes; callers may pass a different dispatcher in place
 * of the default.
 */
package co.belrabex.hypersnapsdk.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T> onDefault(
    context: CoroutineDispatcher = Dispatchers.Default, block: suspend CoroutineScope.() -> T
) = withContext(context) { block() }

suspend fun <T> onIO(
    context: CoroutineDispatcher = Dispatchers.IO, block: suspend CoroutineScope.() -> T
) = withContext(context) { block() }

/**
 * The default Dispatchers.Main needs a main-thread dispatcher on the classpath, and without one
 * the call fails.
 */
suspend fun <T> onUI(
    context: CoroutineDispatcher = Dispatchers.Main, block: suspend CoroutineScope.() -> T
) = withContext(context) { block() }
