/*
 * Declares the storage calls behind message search: inserts and keyed deletes for content rows and
 * meta rows, plus queries that all return Single<List<SearchResultDB>>. The queries form one grid
 * of filters: keyword text, msgType, one or both time bounds, and a senders collection, each
 * optional. Every query except matchMessageForAll also takes targetId and conversationType. limit
 * and offset close every query signature, so a caller pages by keeping the filters fixed and
 * changing only offset.
 */
package com.zennotec.mobile.imsdk

import com.zennotec.mobile.imsdk.core.db.model.SearchContent
import com.zennotec.mobile.imsdk.core.db.model.SearchMeta
import com.zennotec.mobile.imsdk.core.db.model.SearchResultDB
import com.zennotec.mobile.imsdk.core.model.ConversationType
import io.reactivex.Single

/**
 * Data access for SearchDatabase: the full-text SearchContent table and its SearchMeta rows; the
 * implementation is SearchDaoImpl. Results read newest first. The plain matches list a
 * conversation's indexed messages; the Highlight ones match a keyword and mark each hit with
 * <tusc_cc_highlight> tags. Backward means at or before maxTime, Forward at or after minTime.
 */
interface SearchDao {
    /**
     * Takes any number of rows in one call and gives back a LongArray.
     */
    fun insertContent(vararg contents: SearchContent): LongArray
    /**
     * Meta rows go in one at a time and nothing is returned, unlike insertContent.
     */
    fun insertMeta(meta: SearchMeta)
    /**
     * Content and meta deletes come in matching pairs keyed the same way: one message id, a list
     * of ids, or a target and type. Each key has one method per table, so removing a message's
     * search data takes both calls of a pair.
     */
    fun deleteContentByMessageId(messageId: String)
    fun deleteMetaByMessageId(messageId: String)
    /**
     * The list forms take all ids in one call instead of looping over the single-id methods.
     */
    fun deleteContentByMessageIds(messageIds: List<String>)
    fun deleteMetaByMessageIds(messageIds: List<String>)
    /**
     * Target deletes need both targetId and conversationType, the same pair that every
     * per-conversation query below takes.
     */
    fun deleteContentByTarget(targetId: String, conversationType: ConversationType)
    fun deleteMetaByTarget(targetId: String, conversationType: ConversationType)

    /**
     * This is the only query with no targetId or conversationType; text, limit and offset make up
     * its whole signature.
     */
    fun matchMessageForAll(text: String, limit: Int, offset: Int): Single<List<SearchResultDB>>

    /**
     * The two matchMessage overloads differ only by the minTime and maxTime pair, so Kotlin tells
     * them apart by argument count. The WithSenders forms add the senders collection just before
     * limit.
     */
    fun matchMessage(targetId: String, conversationType: ConversationType, limit: Int, offset: Int): Single<List<SearchResultDB>>
    fun matchMessageWithSenders(targetId: String, conversationType: ConversationType, senders: Collection<String>, limit: Int, offset: Int): Single<List<SearchResultDB>>
    fun matchMessage(targetId: String, conversationType: ConversationType, minTime: Long, maxTime: Long, limit: Int, offset: Int): Single<List<SearchResultDB>>
    fun matchMessageWithSenders(targetId: String, conversationType: ConversationType, minTime: Long, maxTime: Long, senders: Collection<String>, limit: Int, offset: Int): Single<List<SearchResultDB>>
    /**
     * Backward and Forward take a single bound, maxTime or minTime, where the plain time overload
     * takes both.
     */
    fun matchMessageBackward(targetId: String, conversationType: ConversationType, maxTime: Long, limit: Int, offset: Int): Single<List<SearchResultDB>>
    fun matchMessageBackwardWithSenders(targetId: String, conversationType: ConversationType, maxTime: Long, senders: Collection<String>, limit: Int, offset: Int): Single<List<SearchResultDB>>
    fun matchMessageForward(targetId: String, conversationType: ConversationType, minTime: Long, limit: Int, offset: Int): Single<List<SearchResultDB>>
    fun matchMessageForwardWithSenders(targetId: String, conversationType: ConversationType, minTime: Long, senders: Collection<String>, limit: Int, offset: Int): Single<List<SearchResultDB>>

    /**
     * Each Highlight method mirrors a plain one above, with the keyword text added as the first
     * parameter.
     */
    fun matchMessageHighlight(text: String, targetId: String, conversationType: ConversationType, limit: Int, offset: Int): Single<List<SearchResultDB>>
    fun matchMessageHighlightWithSenders(text: String, targetId: String, conversationType: ConversationType, senders: Collection<String>, limit: Int, offset: Int): Single<List<SearchResultDB>>
    fun matchMessageHighlight(text: String, targetId: String, conversationType: ConversationType, minTime: Long, maxTime: Long, limit: Int, offset: Int): Single<List<SearchResultDB>>
    fun matchMessageHighlightWithSenders(text: String, targetId: String, conversationType: ConversationType, minTime: Long, maxTime: Long, senders: Collection<String>, limit: Int, offset: Int): Single<List<SearchResultDB>>
    fun matchMessageBackwardHighlight(text: String, targetId: String, conversationType: ConversationType, maxTime: Long, limit: Int, offset: Int): Single<List<SearchResultDB>>
    fun matchMessageBackwardHighlightWithSenders(text: String, targetId: String, conversationType: ConversationType, maxTime: Long, senders: Collection<String>, limit: Int, offset: Int): Single<List<SearchResultDB>>
    fun matchMessageForwardHighlight(text: String, targetId: String, conversationType: ConversationType, minTime: Long, limit: Int, offset: Int): Single<List<SearchResultDB>>
    fun matchMessageForwardHighlightWithSenders(text: String, targetId: String, conversationType: ConversationType, minTime: Long, senders: Collection<String>, limit: Int, offset: Int): Single<List<SearchResultDB>>

    /**
     * ByType methods add an Int msgType after conversationType. Their time forms take both bounds,
     * since no Backward or Forward form exists by type.
     */
    fun matchMessageByType(targetId: String, conversationType: ConversationType, msgType: Int, limit: Int, offset: Int): Single<List<SearchResultDB>>
    fun matchMessageByTypeWithSenders(targetId: String, conversationType: ConversationType, msgType: Int, senders: Collection<String>, limit: Int, offset: Int): Single<List<SearchResultDB>>
    fun matchMessageByTypeTime(targetId: String, conversationType: ConversationType, msgType: Int, minTime: Long, maxTime: Long, limit: Int, offset: Int): Single<List<SearchResultDB>>
    fun matchMessageByTypeTimeWithSenders(targetId: String, conversationType: ConversationType, msgType: Int, minTime: Long, maxTime: Long, senders: Collection<String>, limit: Int, offset: Int): Single<List<SearchResultDB>>
    fun matchMessageByTypeHighlight(text: String, targetId: String, conversationType: ConversationType, msgType: Int, limit: Int, offset: Int): Single<List<SearchResultDB>>
    fun matchMessageByTypeHighlightWithSenders(text: String, targetId: String, conversationType: ConversationType, msgType: Int, senders: Collection<String>, limit: Int, offset: Int): Single<List<SearchResultDB>>
    /**
     * The full parameter order here is text, target, type, msgType, times, senders, limit, offset.
     */
    fun matchMessageByTypeTimeHighlight(text: String, targetId: String, conversationType: ConversationType, msgType: Int, minTime: Long, maxTime: Long, limit: Int, offset: Int): Single<List<SearchResultDB>>
    fun matchMessageByTypeTimeHighlightWithSenders(text: String, targetId: String, conversationType: ConversationType, msgType: Int, minTime: Long, maxTime: Long, senders: Collection<String>, limit: Int, offset: Int): Single<List<SearchResultDB>>
}
