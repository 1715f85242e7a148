/*
 * Exercises PreferenceStore against real files under the test application's directories. A value
 * written through transact is read back, and a missing key yields the caller's default. A
 * same-named SharedPreferences file is migrated into the store, and an unparseable datastore file
 * is replaced so that reads fall back to the default.
 */
package app.datastore

import androidx.datastore.preferences.core.longPreferencesKey
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferenceStoreTest {
    @Test
    fun writesReadsMigratesAndReplacesCorruptFile() {
        val context = RuntimeEnvironment.getApplication()
        val key = longPreferencesKey("count")
        val store = PreferenceStore(context, "prefs_rw")
        store.transact { it[key] = 5L }
        assertEquals(5L, store.readValue(key, null))
        assertEquals(7L, store.readValue(longPreferencesKey("missing"), 7L))

        // commit writes synchronously, so the old preferences are on disk before the store named
        // prefs_old is created and migrates them.
        context.getSharedPreferences("prefs_old", 0).edit().putLong("count", 3L).commit()
        assertEquals(3L, PreferenceStore(context, "prefs_old").readValue(key, null))

        // The store's file for name N is filesDir/datastore/N.preferences_pb. Five arbitrary bytes
        // there do not parse as preferences, yet the read still returns the default 9 instead of
        // failing.
        File(context.filesDir, "datastore/prefs_bad.preferences_pb").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3, 4, 5)) }
        assertEquals(9L, PreferenceStore(context, "prefs_bad").readValue(key, 9L))
    }
}
