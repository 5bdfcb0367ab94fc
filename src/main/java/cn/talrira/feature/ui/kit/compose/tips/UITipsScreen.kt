/*
 * Shows a configurable tips banner for the given module, plus a separate offline banner.
 * TipsConfig decides whether the banner shows through its enable flag, its module list and its
 * rule. Its action either hides the banner or forwards its url to MicroAppService. Under the
 * "once" rule, closing stores the config's hashCode in user MMKV so the banner stays hidden while
 * that value matches. Both banners sit in one full-width Box, so they can appear together.
 */
package cn.talrira.feature.ui.kit.compose.tips

import android.content.Intent
import android.provider.Settings
import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import cn.talrira.emp.mvvm.util.NetworkUtils
import cn.talrira.emp.service.microapp.MicroAppService
import cn.talrira.feature.ui.components.compose.UITipsView
import cn.talrira.feature.ui.components.compose.UiTipsDatas
import cn.talrira.feature.ui.components.compose.UiTipsIcons
import com.zennotec.aphone.base.mmkv.MMKVUtil
import com.xiaojinzi.component.impl.service.ServiceManager
import java.time.LocalDate

/**
 * Only these modules get the offline banner.
 */
private val modulesForNoNetwork = "conversation_list,conversation_private,conversation_group".split(",")

@Composable
fun UITipsScreen(module: String) {
    val context = LocalContext.current
    val config = remember {
        TipsConfig().apply {
            Log.i("UITipsScreen", "config:${this}")
        }
    }
    // The initial value of true keeps the offline banner hidden until the flow emits.
    val networkAvailable = NetworkUtils.isNetworkAvailableFlow().collectAsState(initial = true)
    // This flag lives only in this composition, so a close lasts until the composable leaves
    // composition unless the "once" rule stores it.
    val tipsVisible: MutableState<Boolean> = remember {
        mutableStateOf(true)
    }
    val visible = config.enable && config.modules.contains(module) && tipsVisible.value
    // rule is one of "once", "always" or "range_<start>_<end>"
    val show = visible && when {
        config.rule == "once" -> {
            // The stored default of 0 means the banner shows unless the config's hashCode is 0.
            // Any config whose hashCode differs from the stored value shows again.
            val close = MMKVUtil.getUserMMKV().getInteger("tips_close", 0)
            close != config.hashCode()
        }

        config.rule == "always" -> true
        // Any rule starting with "range" lands here, not only ones with an underscore after it.
        config.rule.startsWith("range") -> {
            try {
                // Splitting on underscores gives the word "range", then the start and end as ISO
                // dates, and both ends count as inside the range. A missing part or a bad date
                // throws, which hides the banner.
                val list = config.rule.split("_")
                val start = LocalDate.parse(list[1])
                val end = LocalDate.parse(list[2])
                val now = LocalDate.now()
                now in start..end
            } catch (e: Exception) {
                Log.e("UITipsScreen", "rule error:rule=${config.rule}", e)
                false
            }
        }

        else -> false
    }
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        if (show) {
            val data = UiTipsDatas.NORMAL.data
            val uiTipsData = data.copy(
                content = config.content,
                contentColor = config.contentColor,
                icon = when (config.icon) {
                    "alert" -> UiTipsIcons.ALERT
                    "star" -> UiTipsIcons.STAR
                    else -> UiTipsIcons.ALERT
                }.icon,
                backgroundColor = config.background,
                rightIcon = when (config.rightIcon) {
                    "right_arrow" -> UiTipsIcons.RIGHT_ARROW.icon
                    "close" -> UiTipsIcons.CLOSE.icon
                    else -> null
                },
                contentAlignment = config.alignment
            )
            // Keyed on config and tipsVisible, which both stay the same across recompositions, so
            // the same lambda is reused.
            val onClose = remember(config, tipsVisible) {
                {
                    when (config.action) {
                        "close" -> {
                            tipsVisible.value = false
                            if (config.rule == "once") {
                                MMKVUtil.getUserMMKV()
                                    .saveInteger("tips_close", config.hashCode())
                            }
                        }

                        "url" -> {
                            val service = ServiceManager.get(MicroAppService::class.java)
                            service?.forward(config.url)
                            // Unit gives this branch the same type as the "close" branch.
                            Unit
                        }
                    }
                }

            }
            UITipsView(uiTipsData, onClose)
        }
        if (!networkAvailable.value && modulesForNoNetwork.contains(module)) {
            val data = UiTipsDatas.NO_NETWORK.data
            // Writes the config's color into the NO_NETWORK data object itself, not into a copy.
            data.contentColor = config.contentColor
            UITipsView(data) {
                // Tapping the offline banner opens the system Wi-Fi settings.
                context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
        }
    }
}
