/*
 * Opens a Preferences DataStore named after fileName on an IO scope, with DataStoreLambda handling
 * corruption and the SharedPreferences migration, and exposes it through blocking read and write
 * calls.
 */
package app.datastore

import android.content.Context

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

import kotlin.coroutines.EmptyCoroutineContext

class PreferenceStore(context: Context, val fileName: String)
{
    val threadState = ThreadLocal<Any>()

    /**
     * The casts let the untyped DataStoreLambda stand in for both of the typed callbacks.
     */
    @Suppress("UNCHECKED_CAST")
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = fileName,
        corruptionHandler = ReplaceFileCorruptionHandler(DataStoreLambda(this@PreferenceStore, 0) as (CorruptionException) -> Preferences),
        produceMigrations = DataStoreLambda(this@PreferenceStore, 1) as (Context) -> List<DataMigration<Preferences>>,
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
    )

    val store: DataStore<Preferences> = context.dataStore

    fun transact(block: (MutablePreferences) -> Unit)
    {
        // Blocks the calling thread until the edit is committed, and block changes a mutable copy
        // that is then written in one step.
        runBlocking(EmptyCoroutineContext) { store.edit { block(it) } }
    }

    /**
     * Blocks until the first snapshot arrives, and a missing key yields defaultValue, which may
     * itself be null.
     */
    fun readValue(key: Preferences.Key<*>, defaultValue: Long?): Any? = runBlocking(EmptyCoroutineContext) { store.data.first()[key] ?: defaultValue }
}
