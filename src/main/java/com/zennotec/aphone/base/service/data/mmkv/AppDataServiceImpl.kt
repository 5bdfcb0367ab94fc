package com.zennotec.aphone.base.service.data.mmkv

import cn.talrira.emp.service.data.DataService
import com.zennotec.aphone.base.mmkv.MMKVUtil

/**
 * DataService kept in an MMKV store of its own; the app-wide one, and the base of the enterprise
 * and user scoped ones.
 */
open class AppDataServiceImpl protected constructor(mmapID: String) : DataService {
    constructor() : this("emp_app_data")

    private val dao = MMKVUtil.getMMKV(mmapID)

    override fun getString(key: String): String? = dao.getString(key)

    override fun putString(key: String, value: String) = dao.saveString(key, value)

    override fun getInt(key: String): Int? = if (dao.contains(key)) dao.getInteger(key) else null

    override fun putInt(key: String, value: Int) = dao.saveInteger(key, value)
}
