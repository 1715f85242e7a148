/*
 * Runs one of six actions on a target object chosen by an integer variant. Each action casts the
 * target to the type that variant expects and returns either Unit or the result of the call it
 * makes. Variant 0 removes migrated keys from SharedPreferences.
 */
package f1

import dramerex.a4_2
import dramerex.g00
import dramerex.kd2
import dramerex.lm
import dramerex.o00

import android.content.Context
import android.content.SharedPreferences

import pc.s1_2

class g_2(
    private val target: Any?,
    private val variant: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return when (variant) {
            0 -> migrate()
            1 -> {
                val owner = target as kd2
                // Calls J, then F with owner.d and an lm built on the owner, then owner.i.Q(), and
                // returns Unit whatever those calls give.
                pc.f0_2.J()
                pc.f0_2.F(owner.d, lm(owner, null, 4))
                owner.i.Q()
                Unit
            }
            2 -> {
                val owner = target as o00
                pc.f0_2.F(owner.c, g00(owner, true, null, null))
            }
            3 -> {
                val job: s1_2 = target as pc.j0_2
                job.j()
            }
            4 -> (target as a4_2).l.C()
            else -> (target as d0_2).invoke()
        }
    }

    // Removes the migrated keys (or everything when no keys are given) and deletes the file once it is empty.
    private fun migrate(): Any? {
        val task = target as h1.d_2
        val editor: SharedPreferences.Editor = (task.e.value as SharedPreferences).edit()
        // A null key set clears every entry, not just the listed keys.
        val migrationKeys = task.f as MutableSet<String>?
        if (migrationKeys == null) {
            editor.clear()
        } else {
            for (key in migrationKeys) {
                editor.remove(key)
            }
        }

        // When the commit fails, the emptiness check and the key-set clearing are skipped, and
        // null is returned instead of Unit.
        if (!editor.commit()) {
            l8.j.m("Unable to delete migrated keys from SharedPreferences.")
            return null
        }
        if ((task.e.value as SharedPreferences).all.isEmpty()) {
            val context: Context? = task.c
            // With a null context, the empty-file step is skipped.
            if (context != null) {
                h1.b_2.a(context, task.d)
            }
        }
        // The set is emptied only after a successful commit. An empty set then removes nothing on
        // a later call, unlike null, which clears everything.
        migrationKeys?.clear()
        return Unit
    }
}
