/*
 * Renders the work_home tips screen inside a Material theme into a given ComposeView, reusing
 * file-level composable lambdas on each call.
 */
package cn.talrira.emp.work.fragment

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import cn.talrira.feature.ui.kit.compose.tips.UITipsScreen

private val tipsScreenContent: @Composable () -> Unit = { UITipsScreen("work_home") }
private val themedTipsScreen: @Composable () -> Unit = { MaterialTheme(content = tipsScreenContent) }

/**
 * Shows the work_home tips in the work page's compose view.
 */
fun showTips(view: ComposeView) = view.setContent(themedTipsScreen)
