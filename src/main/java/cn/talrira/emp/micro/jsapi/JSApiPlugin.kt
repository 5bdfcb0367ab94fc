/*
 * Connects a JS API plugin's web view to the WebViewModel held by its view-tree owner.
 * getWebViewModel looks up the shared model. observeRightButtonClick collects the model's state
 * while the owner is resumed. On each ClickRightButton state it runs the plugin's callback, then
 * dispatches ClickRightButtonEnd back to the model.
 */
package cn.talrira.emp.micro.jsapi

import android.util.Log
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import cn.talrira.emp.micro.view.BaseWebView
import cn.talrira.emp.micro.viewmodel.WebUiIntent
import cn.talrira.emp.micro.viewmodel.WebUiState
import cn.talrira.emp.micro.viewmodel.WebViewModel
import cn.talrira.emp.service.jsapi.api.JSApiPlugin

import kotlinx.coroutines.launch

/**
 * 获取WebViewModel; null for a web view used directly (a micro-app page), whose owner can't make one
 */
fun View.getWebViewModel(): WebViewModel? {
    // Any other view type throws IllegalArgumentException instead of returning null.
    if (this !is BaseWebView) {
        throw IllegalArgumentException("View must be a BaseWebView")
    }
    val owner = findViewTreeViewModelStoreOwner()
    // runCatching turns a failed model lookup into null, the same result as having no owner.
    return if (owner != null) runCatching { ViewModelProvider(owner)[WebViewModel::class.java] }.getOrNull() else null
}

fun JSApiPlugin.observeRightButtonClick(rightButtonOnClickObserver: (() -> Unit)?) {
    Log.i("WebViewModel", "observeRightButtonClick")
    webView.run {
        // The view must already be attached to a view tree with a lifecycle owner, or the !!
        // throws.
        with(findViewTreeLifecycleOwner()!!) {
            lifecycleScope.launch {
                // Collection stops when the owner leaves RESUMED and restarts on the next resume,
                // so clicks are handled only while the page is in front.
                lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    val webViewModel = getWebViewModel() ?: return@repeatOnLifecycle
                    webViewModel.state.collect {
                        Log.i("WebViewModel", "${this@observeRightButtonClick} state collect: $it")
                        when (it) {
                            is WebUiState.ClickRightButton -> {
                                rightButtonOnClickObserver?.invoke()
                                webViewModel.dispatch(WebUiIntent.ClickRightButtonEnd)
                            }

                            else -> {}
                        }
                    }
                }

            }
        }
    }
}
