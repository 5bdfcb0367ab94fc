package cn.talrira.emp.service.data

/**
 * A persistent key-value store of one scope (the app, an enterprise, a user of an enterprise).
 * A key that was never written reads as null.
 */
interface DataService {
    fun getString(key: String): String?

    fun putString(key: String, value: String)

    fun getInt(key: String): Int?

    fun putInt(key: String, value: Int)
}
