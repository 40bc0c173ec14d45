/*
 * Turns the SDK's callback-style calls into blocking test calls: await waits up to ten seconds for
 * the Result, value unwraps it or throws, and waitUntil polls a condition for up to ten seconds.
 */
package com.cysavio.android

import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/** Runs one SDK call and waits for its completion. */
fun <T> await(call: ((Result<T>) -> Unit) -> Unit): Result<T> {
    val future = CompletableFuture<Result<T>>()
    call { future.complete(it) }
    return future.get(10, TimeUnit.SECONDS)
}

fun <T> value(call: ((Result<T>) -> Unit) -> Unit): T = await(call).getOrThrow()

fun waitUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "Timed out" }
        Thread.sleep(10)
    }
}
