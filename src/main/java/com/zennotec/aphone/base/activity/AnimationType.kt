/*
 * Lists the transition styles an Activity can use when it opens and closes.
 */
package com.zennotec.aphone.base.activity

enum class AnimationType {
    FadeInOut, FadeInOutFast, DownToUp, None, Default
}
