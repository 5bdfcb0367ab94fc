/*
 * Keeps the last sensitive-word sync time in the current user's MMKV store under one key; it reads
 * as 0 until saveSensitiveTime has written it.
 */
package com.talrira.feature.sensitiveword.dao

import com.zennotec.aphone.base.mmkv.MMKVUtil

/**
 * 敏感词同步时间，按用户保存：下次只取此后变动的敏感词
 */
object AppUtils {
    private const val KEY_SENSITIVE_TIME = "sensitive_word_timestamp"

    val sensitiveTime: Long
        get() = MMKVUtil.getUserMMKV().getLong(KEY_SENSITIVE_TIME, 0L)

    fun saveSensitiveTime(timestamp: Long) {
        MMKVUtil.getUserMMKV().saveLong(KEY_SENSITIVE_TIME, timestamp)
    }
}
