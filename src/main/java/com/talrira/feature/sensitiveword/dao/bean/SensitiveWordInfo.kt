package com.talrira.feature.sensitiveword.dao.bean

/**
 * 敏感词（内存中使用）
 * type: REPLACE 替换为 replaceWord；SHIELD 屏蔽
 */
class SensitiveWordInfo {
    var id: String? = null
    var type: String? = null
    var word: String? = null
    var replaceWord: String? = null
}
