package f1

import java.io.File

// A data store's version counter (g()) and in-memory cache (h).
class h0_2 {
    private val version = Version()
    val h = Cache()
    fun g() = version

    class Version {
        private var value = 0
        fun a() = ++value
    }

    class Cache {
        var value: e_2? = null
        fun H(data: e_2) { value = data }
    }
}

// The write scope: writes the data's text to the store's file.
class q0_2(val file: File) {
    fun b(data: Any?) = file.writeText(data.toString())
}

// Cached data with its hash and version.
class e_2(val a: Any?, val b: Int, val c: Int)

interface d0_2 : () -> Any?
