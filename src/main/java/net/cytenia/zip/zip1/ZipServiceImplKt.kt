package net.cytenia.zip.zip1

/**
 * The log callback is skipped when block throws.
 */
inline fun <T> withMeasureTimeMillis(log: (Long) -> Unit, block: () -> T): T {
    val startTime = System.currentTimeMillis()
    val result = block()
    val endTime = System.currentTimeMillis()
    log(endTime - startTime)
    return result
}
