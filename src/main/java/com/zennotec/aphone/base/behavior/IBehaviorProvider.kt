/*
 * Empty marker interface that BaseBehaviorProvider implements; it declares no members.
 */
package com.zennotec.aphone.base.behavior

import androidx.annotation.Keep

@Keep
interface IBehaviorProvider {}
