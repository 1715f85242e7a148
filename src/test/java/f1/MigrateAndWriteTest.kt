/*
 * Checks two write paths under Robolectric. In the first, the listed keys are removed from a
 * preferences file and the file is kept while other keys remain. With a null key set, all keys go
 * and the file is deleted. In the second, text is written to a file, a version is raised and a
 * cache entry is kept.
 */
package f1

import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MigrateAndWriteTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun removesMigratedKeysAndDeletesEmptiedFile() = runBlocking {
        val prefs = context.getSharedPreferences("old", 0)
        prefs.edit().putString("a", "1").putString("b", "2").commit()
        val keys = mutableSetOf("a")
        // Only key a is removed, and the passed set is emptied as its keys are migrated.
        g_2(h1.d_2(context, "old", keys), 0).invoke()
        assertEquals(setOf("b"), prefs.all.keys)
        assertTrue(keys.isEmpty())
        val file = File(context.dataDir, "shared_prefs/old.xml")
        assertTrue(file.exists())
        g_2(h1.d_2(context, "old", null), 0).invoke()
        assertTrue(prefs.all.isEmpty())
        assertFalse(file.exists())
    }

    @Test
    fun writesDataBumpsVersionAndCaches() = runBlocking {
        val store = h0_2()
        val version = Ref.IntRef()
        val file = File(context.filesDir, "data.txt")
        // Version 0 becomes 1, and the store caches the text, its hashCode and that version.
        g0_2(version, store, "hello", true).invoke(q0_2(file))
        assertEquals(1, version.element)
        assertEquals("hello", file.readText())
        val cached = store.h.value!!
        assertEquals(listOf("hello", "hello".hashCode(), 1), listOf(cached.a, cached.b, cached.c))
    }
}
