/*
 * Realm-stored record of one sensitive word, unique by id, convertible into the plain
 * SensitiveWordInfo.
 */
package com.talrira.feature.sensitiveword.dao.bean

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SensitiveWordBean : RealmObject() {
    @PrimaryKey
    var id: String? = null
    var type: String? = null
    var word: String? = null
    var status: String? = null
    var timestamp:Long = 0
    var replaceWord:String? = null

    /**
     * Copies only id, type, word and replaceWord; status and timestamp are not carried over.
     */
    fun toSensitiveWordInfo():SensitiveWordInfo{
        return SensitiveWordInfo().also {
            it.id = id
            it.type = type
            it.word = word
            it.replaceWord = replaceWord
        }
    }
}
