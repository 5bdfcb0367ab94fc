package cn.talrira.emp.view

import kotlin.collections.last

/**
 * Matching is case-sensitive, so "JPG" is not treated as an image.
 */
private fun String.isImageExtension() = this in listOf("jpg", "jpeg", "png", "gif", "bmp", "webp")

/**
 * Gives the text after the last dot, e.g. "a.tar.gz" gives "gz". A name without a dot gives "".
 */
private fun String.getExtension() = split(".").takeIf { it.size > 1 }?.last() ?: ""
