/*
 * Acts as either callback that a PreferenceStore hands to its DataStore, chosen by the kind fixed
 * when it is built. The argument arrives untyped, so each branch casts it to what that callback
 * receives, and a mismatched argument throws ClassCastException.
 */
package app.datastore

import android.content.Context
import android.os.Process
import android.util.Log

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.emptyPreferences

// kind 0 handles a corrupted file, any other kind produces the migrations
class DataStoreLambda(private val owner: PreferenceStore, private val kind: Int) : (Any?) -> Any?
{
    override fun invoke(argument: Any?): Any? {
        return when (kind)
        {
            0 ->
            {
                Log.w(owner::class.simpleName, "CorruptionException in ${owner.fileName} DataStore running in process ${Process.myPid()}", argument as CorruptionException)
                // The DataStore writes these empty preferences in place of the unreadable
                // contents.
                emptyPreferences()
            }
            else ->
            {
                val context = argument as Context
                val fileName = owner.fileName
                // The migration reads the SharedPreferences file that has the same name as the
                // DataStore file.
                listOf(SharedPreferencesMigration(context, fileName))
            }
        }
    }
}
