/*
 * Draws a one-line tips banner from UiTipsData. The banner shows an optional leading icon, marquee
 * text and an optional clickable trailing icon on a full-width background. The outer Row gives the
 * content Row weight 1f, so the trailing icon keeps its own width at the right edge. The content
 * is placed by the alignment string. Colour strings go through android.graphics.Color.parseColor,
 * which throws on any form it cannot read.
 */
package cn.talrira.feature.ui.components.compose

import android.text.TextUtils
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun UITipsView(
    data: UiTipsData,
    onClickRightIcon: () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .background(color = data.backgroundColor.toColor())
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .defaultMinSize(minHeight = 40.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives this row all the width the right icon leaves free, so contentAlignment
        // works within that space only.
        Row(
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight(),
            horizontalArrangement = data.contentAlignment.toHorizontalArrangement(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Any icon other than IconRes draws nothing, so the text starts at the row's edge
            // after its 6dp padding.
            if (data.icon is UiTipsIcon.IconRes) {
                val painter = painterResource(data.icon.resId)
                Image(
                    painter = painter,
                    contentDescription = null
                )
            }

            Row(
                modifier = Modifier.padding(start = 6.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The second positional argument is the text colour string.
                TextMarquee(text = data.content, data.contentColor)
            }

        }

        if (data.rightIcon is UiTipsIcon.IconRes) {
            val painter = painterResource(data.rightIcon.resId)
            // Remember keeps one interaction source across recompositions. Since indication is
            // null, a tap shows no ripple.
            val ref = remember { MutableInteractionSource() }
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.clickable(
                    interactionSource = ref,
                    indication = null,
                    onClick = { onClickRightIcon() }
                )
            )
        }
    }
}

/**
 * Null or unknown values fall back to Start. "left" and "right" are aliases, so "right" gives End,
 * the same as "end".
 */
private fun String?.toHorizontalArrangement(): Arrangement.Horizontal {
    return when (this) {
        "start" -> Arrangement.Start
        "center" -> Arrangement.Center
        "end" -> Arrangement.End
        "left" -> Arrangement.Start
        "right" -> Arrangement.End
        else -> Arrangement.Start
    }
}

/**
 * Unlike TextMarquee, no '#' is added here, so a background such as "ffd5d3" makes parseColor
 * throw.
 */
private fun String.toColor(): Color {
    return Color(android.graphics.Color.parseColor(this))
}

@Composable
private fun TextMarquee(text: String, color: String) {
    // Factory builds the TextView once, and update runs after it and on later recompositions. Both
    // therefore set the text and colour, so new values reach the existing view.
    AndroidView(
        factory = { ctx ->
            TextView(ctx).apply {
                // A TextView scrolls its marquee only when it is single-line and selected, which
                // is why these lines set isSingleLine and isSelected.
                ellipsize = TextUtils.TruncateAt.MARQUEE
                isSingleLine = true
                this.text = text
                // A dark grey default is set first and replaced only when a colour is given. A
                // missing '#' is added, so "ff0000" becomes "#ff0000".
                setTextColor(android.graphics.Color.parseColor("#ff333333"))
                if (color.isNotEmpty()) {
                    setTextColor(android.graphics.Color.parseColor(if (color.startsWith("#")) color else "#$color"))
                }
                textSize = 14f
                isSelected = true
            }
        },
        update = {
            it.text = text
            it.setTextColor(android.graphics.Color.parseColor(if (color.isEmpty()) "#ff333333" else if (color.startsWith("#")) color else "#$color"))

        }
    )
}

/**
 * The previews cover the default layout, a right arrow, no icon, centre and end alignment, text
 * long enough to scroll, and a preset from UiTipsDatas.
 */
@Preview
@Composable
fun UITipsViewPreview() {
    Column {
        UITipsView(
            UiTipsData(
                content = "内容对齐方式默认",
                backgroundColor = "#ffffd5d3",
                icon = UiTipsIcons.STAR.icon,
            )
        )
        UITipsView(
            UiTipsData(
                content = "内容对齐方式默认",
                backgroundColor = "#ffffd5d3",
                icon = UiTipsIcons.STAR.icon,
                rightIcon = UiTipsIcons.RIGHT_ARROW.icon
            )
        )

        UITipsView(UiTipsData(content = "内容对齐方式默认", backgroundColor = "#ffffd5d3"))
        UITipsView(
            UiTipsData(
                content = "内容对齐方式默认",
                backgroundColor = "#ffffd5d3",
                contentAlignment = "center"
            )
        )
        UITipsView(
            UiTipsData(
                content = "内容对齐方式默认",
                backgroundColor = "#ffffd5d3",
                contentAlignment = "end"
            )
        )
        UITipsView(
            UiTipsData(
                content = "内容对齐方式默认为居左，可设置居中及居右；内容仅显示一行，当内容长度超过屏幕宽度时，内容自动横向从右到左滚动，滚动速率为 5px/0.1s （即每 0.1s 线性移动 5px 距离）",
                backgroundColor = "#ffffd5d3"
            )
        )
        UITipsView(
            UiTipsDatas.NO_NETWORK.data
        )
    }
}
