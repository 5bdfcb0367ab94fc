/*
 * Answers whether text contains any sensitive word and rewrites text to remove or replace those
 * words. Both lists come from SensitiveWord, and entries with a null or empty word are ignored.
 */
package com.talrira.feature.sensitiveword.service

import cn.talrira.emp.service.component.SensitiveWordService
import com.talrira.feature.sensitiveword.dao.bean.SensitiveWord
import com.talrira.feature.sensitiveword.dao.bean.SensitiveWordInfo

/**
 * 敏感词过滤：SHIELD 词从文本中删去，REPLACE 词换成其替换词
 */
class SensitiveWordServiceImpl : SensitiveWordService {

    /**
     * Null or empty text is never sensitive; otherwise this is a plain substring test against each
     * listed word.
     */
    override fun hasSensitive(text: String?): Boolean {
        if (text.isNullOrEmpty()) return false
        return words().any { text.contains(it.word!!) }
    }

    /**
     * SHIELD words are removed before REPLACE words run, so with shield "b" and replace "ac"→"x",
     * "abc" becomes "ac" and then "x". A missing replaceWord deletes the word.
     */
    override fun filterSensitive(text: String?): String? {
        var result = text ?: return null
        SensitiveWord.sensitive_SHIELD_list.filter { !it.word.isNullOrEmpty() }.forEach {
            result = result.replace(it.word!!, "")
        }
        SensitiveWord.sensitive_REPLACE_list.filter { !it.word.isNullOrEmpty() }.forEach {
            result = result.replace(it.word!!, it.replaceWord ?: "")
        }
        return result
    }

    private fun words(): List<SensitiveWordInfo> =
        (SensitiveWord.sensitive_SHIELD_list + SensitiveWord.sensitive_REPLACE_list).filter { !it.word.isNullOrEmpty() }
}
