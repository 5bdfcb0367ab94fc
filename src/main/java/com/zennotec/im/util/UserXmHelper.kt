/*
 * Keeps an id-to-username registry and matches search text against it. search keeps an id when the
 * characters of the search text appear in its username in order, though not necessarily adjacent,
 * and returns ids in insertion order. match2 works differently: split breaks a string into words
 * at each uppercase letter, and matchSplitChild consumes the search text as prefixes of successive
 * words.
 */
package com.zennotec.im.util

import com.orhanobut.logger.Logger
import java.util.Locale

object UserXmHelper {

    private val usernameMap: MutableMap<String, String> = LinkedHashMap()

    fun addUser(username: String, id: String) {
        // Entries are keyed by id, so re-adding an id overwrites the username but keeps its
        // original position.
        usernameMap[id] = username
    }

    fun search(searchText: String?): List<String> {
        val startTime = System.currentTimeMillis()
        if (searchText.isNullOrEmpty()) return emptyList()
        val ids = ArrayList<String>()
        for ((key, value) in usernameMap) {
            val matchUsername = matchUsername(value, searchText)
            if (matchUsername) {
                ids.add(key)
            }
        }
        Logger.d("耗时 ${System.currentTimeMillis() - startTime}")
        return ids
    }

    private fun split(xmjp: String?): MutableList<String> {
        val list = ArrayList<String>()
        if (xmjp == null) return list
        val strBuilder = StringBuilder()

        // Each uppercase letter begins a new word: "ZhangSan" gives [Zhang, San], "abC" gives [ab,
        // C], and an empty string gives an empty list.
        for (it in 0 until xmjp.length) {
            val c = xmjp[it]

            if (c in 'A'..'Z') {
                // 是否是首次
                if (strBuilder.isNotEmpty()) {
                    val word = strBuilder.toString()
                    list.add(word)
                    strBuilder.clear()
                }
            }
            strBuilder.append(c)
            if (it == xmjp.length - 1) {
                val word = strBuilder.toString()
                list.add(word)
                strBuilder.clear()
            }
        }
        return list
    }

    private fun matchXmjp(xmjp: String, searchText: String): Boolean {
        return matchSplitChild(split(xmjp), searchText)
    }

    private fun matchUsername(username: String, searchText: String): Boolean {
        var matchIndex = -1
        for (it in searchText) {
            // Each character must be found after the previous match, case-sensitively, so "ac"
            // matches "abc" but "ca" does not.
            val indexOf = username.indexOf(it, matchIndex + 1)
            if (indexOf > matchIndex) {
                matchIndex = indexOf
            } else {
                return false
            }
        }
        return true
    }

    fun match2(xmjp: String?, searchText: String): Int {
        val split = split(xmjp)
        if (split.isEmpty()) return 0

        val firstSize = split.size
        if (matchSplitChild(split, searchText)) {
            // matchSplitChild removes one word per level, so the difference is the number of words
            // used: for "ZhangSan", the search "zs" gives 2 and "zha" gives 1.
            return firstSize - split.size
        }
        return 0
    }

    private fun matchSplitChild(xmjpChild: MutableList<String>, searchText: String): Boolean {
        if (xmjpChild.isEmpty()) return false

        // This removes the word from the caller's list, and match2 depends on that to count the
        // consumed words.
        val first = xmjpChild.removeAt(0)
        val maxLoops = minOf(searchText.length, first.length)
        // The longest prefix that fits the current word is tried first. The first matching prefix
        // is kept, and its recursive result is returned directly.
        LOOP@ for (i  in maxLoops downTo 1) {
            //匹配第一个字
            val substring = searchText.substring(0, i)
            if (first.lowercase(Locale.getDefault()).
                            startsWith(substring.lowercase(Locale.getDefault()))) {
                //如果匹配的字符串主字符串都匹配成功
                if (substring.length == searchText.length) {
                    return true
                } else {
                    // When no words remain but search text does, the loop goes on to shorter
                    // prefixes and eventually returns false.
                    if (xmjpChild.isNotEmpty()) {
                        //去掉已经匹配的
                        val childSearchText = searchText.substring(substring.length, searchText.length)
                        return matchSplitChild(xmjpChild, childSearchText)
                    }
                }
            } else {
                if (i == 1) {
                    break@LOOP
                }
            }
        }
        return false
    }
}
