/*
 * Wraps an optional chat media item as a list section entry, which counts as a header whenever
 * headerTitle is not blank.
 */
package com.zennotec.im.search.entity

import com.chad.library.adapter.base.entity.SectionEntity
import com.zennotec.im.model.ChatMedia

data class SearchChildImgEntity(
    val chatMedia: ChatMedia?, val headerTitle: String = ""
) : SectionEntity {
    override val isHeader: Boolean
        get() = !headerTitle.isBlank()
}
