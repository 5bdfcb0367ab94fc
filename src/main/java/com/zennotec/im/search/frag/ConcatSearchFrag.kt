package com.zennotec.im.search.frag

/**
 * Each flag is a separate bit so they can be combined with or; all three together give 7.
 */
const val FLAG_SEARCH_USER = 1
const val FLAG_SEARCH_MUC = 1 shl 1
const val FLAG_SEARCH_MESSAGE = 1 shl 2
private const val MAX_ITEMS = 3
private const val USER_TITLE = "联系人"
private const val MUC_TITLE = "群组"
private const val MESSAGE_TITLE = "聊天记录"
private const val USER_MORE = "更多联系人"
private const val MUC_MORE = "更多群组"
private const val MESSAGE_MORE = "更多聊天记录"
