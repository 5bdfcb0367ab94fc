/*
 * Maps a Boolean to a View visibility constant: true gives VISIBLE, false gives GONE.
 */
package cn.talrira.emp.mvvm.ktextension

import android.view.View

fun Boolean.toVisibility() = if (this) View.VISIBLE else View.GONE
