/*
 * Holds two process-wide mutable lists of sensitive words: shield and replace.
 */
package com.talrira.feature.sensitiveword.dao.bean

object SensitiveWord {
    var sensitive_SHIELD_list: MutableList<SensitiveWordInfo> = ArrayList()
    var sensitive_REPLACE_list: MutableList<SensitiveWordInfo> = ArrayList()
}
