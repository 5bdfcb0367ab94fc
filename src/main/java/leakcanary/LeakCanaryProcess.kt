/*
 * Always returns false and ignores the context, so every process counts as not the analyzer.
 */
package leakcanary

import android.content.Context

object LeakCanaryProcess {
    @Suppress("UNUSED_PARAMETER")
    fun isInAnalyzerProcess(context: Context): Boolean = false
}
