/*
 * Callbacks through which the search helper reports focus, text and cancel events.
 */
package com.zennotec.im.search

interface SearchListener {
    fun focused()
    fun unFocused()
    fun textChanged()
    fun textEmpty()
    fun cancelSearch()
}
