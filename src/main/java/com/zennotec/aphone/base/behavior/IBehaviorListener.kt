package com.zennotec.aphone.base.behavior

import androidx.annotation.Keep

@Keep
interface IBehaviorListener {
    val priority: Int get() = 10
}
