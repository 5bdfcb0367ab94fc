/*
 * Tests the check on chat text in SensitiveWordServiceImpl against the shared static shield and
 * replace lists. Each test fills the lists with enabled entries, builds a service, and checks
 * hasSensitive and filterSensitive. clear empties both lists after every test so that no entry
 * reaches the next test.
 */
package com.talrira.feature.sensitiveword

import com.talrira.feature.sensitiveword.dao.bean.SensitiveWord
import com.talrira.feature.sensitiveword.dao.bean.SensitiveWordBean
import com.talrira.feature.sensitiveword.service.SensitiveWordServiceImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The check on outgoing chat text (IM-23): shielded words are removed, replaced words swapped. */
class SensitiveWordServiceTest {

    /**
     * Builds an enabled entry of the given type. replaceWord stays null for shield entries, which
     * are only removed.
     */
    private fun word(type: String, word: String, replaceWord: String? = null) = SensitiveWordBean().also {
        it.type = type
        it.word = word
        it.replaceWord = replaceWord
        it.status = "ENABLED"
    }.toSensitiveWordInfo()

    @After
    fun clear() {
        SensitiveWord.sensitive_SHIELD_list.clear()
        SensitiveWord.sensitive_REPLACE_list.clear()
    }

    @Test
    fun shieldedWordsAreRemovedAndReplacedWordsSwapped() {
        SensitiveWord.sensitive_SHIELD_list.add(word("SHIELD", "赌博"))
        SensitiveWord.sensitive_REPLACE_list.add(word("REPLACE", "笨蛋", "**"))
        val service = SensitiveWordServiceImpl()

        assertTrue(service.hasSensitive("周末去赌博吗"))
        assertTrue(service.hasSensitive("你这个笨蛋"))
        // "赌博" is dropped, giving "周末去吗，你这个笨蛋", and then "笨蛋" becomes "**".
        assertEquals("周末去吗，你这个**", service.filterSensitive("周末去赌博吗，你这个笨蛋"))
    }

    @Test
    fun textWithoutListedWordsPassesUnchanged() {
        SensitiveWord.sensitive_SHIELD_list.add(word("SHIELD", "赌博"))
        // An empty shield word is listed next to a real one. The assertions below expect that
        // neither plain text nor empty text is flagged.
        SensitiveWord.sensitive_SHIELD_list.add(word("SHIELD", ""))
        val service = SensitiveWordServiceImpl()

        assertFalse(service.hasSensitive("明天开会"))
        assertFalse(service.hasSensitive(""))
        assertEquals("明天开会", service.filterSensitive("明天开会"))
    }
}
