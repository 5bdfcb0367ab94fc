/*
 * Wraps one text string, empty by default, as a search model.
 */
package com.zennotec.mobile.imsdk.core.db.model

data class SearchContent (
    var content: String = ""
)
