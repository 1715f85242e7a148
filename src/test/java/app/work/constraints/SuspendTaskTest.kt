/*
 * Checks that completeWork on a CoroutineWorker subclass feeds doWork's result, or its exception,
 * into the future that startWork returns. Task's coroutine context wraps an executor that drops
 * its runnables, so nothing finishes until the test calls completeWork itself inside runBlocking.
 * WorkerParameters are built with a direct executor, and both updater callbacks return futures
 * that are never set.
 */
package app.work.constraints

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SuspendTaskTest {
    /**
     * Runs each runnable on the calling thread, so background and task-executor work happens
     * synchronously inside the test.
     */
    private val direct = Executor { it.run() }

    /** Its startWork() only hands out the worker's future: the dispatcher never runs doWork. */
    private class Task(params: WorkerParameters, val work: () -> Result) :
        CoroutineWorker(RuntimeEnvironment.getApplication(), params) {
        /**
         * Dropping every runnable keeps startWork's future pending, and the first isDone check
         * relies on that.
         */
        @Deprecated("as overridden") override val coroutineContext = Executor { }.asCoroutineDispatcher()
        override suspend fun doWork() = work()
    }

    /**
     * Each task gets a random id, empty input and tags, and zero for both counters.
     */
    private fun task(work: () -> Result) = Task(
        WorkerParameters(UUID.randomUUID(), Data.EMPTY, listOf(), WorkerParameters.RuntimeExtras(), 0, 0,
            direct, WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() }), work)

    @Test
    fun doWorkResultAndFailureReachTheWorkersFuture() {
        val success = task { Result.success() }
        // The future is still pending before completeWork; after it, later startWork calls see a
        // done future.
        assertFalse(success.startWork().isDone)
        runBlocking { success.completeWork() }
        assertTrue(success.startWork().isDone)
        assertEquals(Result.success(), success.startWork().get())

        val error = IllegalStateException("no work")
        val failing = task { throw error }
        runBlocking { failing.completeWork() }
        assertTrue(failing.startWork().isDone)
        // get wraps the exception from doWork in an ExecutionException, and the cause is the very
        // instance that was thrown.
        val thrown = runCatching { failing.startWork().get() }.exceptionOrNull()
        assertTrue(thrown is ExecutionException)
        assertSame(error, thrown!!.cause)
    }
}
