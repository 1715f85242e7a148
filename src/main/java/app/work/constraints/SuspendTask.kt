/*
 * Gathers small suspend extension helpers for several receivers: completing a CoroutineWorker's
 * future with the outcome of doWork, reading a PreferenceStore snapshot as a map, calling an
 * Accessor's delegate, and reporting a fixed ErrorResult. The file-level suppression lets these
 * inline bodies reach members not normally visible here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")

package app.work.constraints

import androidx.work.CoroutineWorker

import dramerex.as3
import dramerex.g01
import dramerex.y6_2

import app.datastore.PreferenceStore

import access.Accessor

import errors.ErrorResult

import kotlinx.coroutines.flow.firstOrNull

import ads.signals.SignalCollector

suspend inline fun CoroutineWorker.completeWork() {
    val future = future
    try
    {
        future.set(doWork())
    }
    catch (e: Throwable)
    {
        // Any Throwable from doWork, cancellation included, goes to the future instead of being
        // rethrown.
        future.setException(e)
    }
}

suspend inline fun g01.runGatedBlock() {
    a.b()
}

suspend inline fun SignalCollector.collectForSignals() = collectSignals()

suspend inline fun as3.runSequence() {
    e.a()
    d.a()
}

/**
 * Yields an empty map when the data flow completes without emitting.
 */
suspend fun PreferenceStore.readPreferenceValue() = store.data.firstOrNull()?.asMap() ?: emptyMap()

suspend fun Accessor.runAccessor() = delegate.call()

suspend inline fun y6_2.reportFailure() {
    a(
        ErrorResult(
            3,
            "Activity failed to start, platform generated window has no DecorView.",
            null
        )
    )
}
