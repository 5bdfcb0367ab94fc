/*
 * Base type for behavior listeners; lower priority values sort first, default 10.
 */
package com.zennotec.aphone.base.behavior

import androidx.annotation.Keep

@Keep
interface IBehaviorListener {
    fun getPriority(): Int = 10
}
