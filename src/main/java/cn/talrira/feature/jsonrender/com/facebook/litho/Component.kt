/*
 * Converts CSS-like string values from a JSON layout description into Litho and Yoga builder
 * calls. Most helpers check whether the string contains "px" or "%" and call the matching Px,
 * Percent or Dip setter, so a unitless number is treated as dip. Border width, radius, position,
 * line height and font size accept only px or dip. The two parseColor helpers turn hex strings
 * into Android color ints. A malformed number makes the parse call throw NumberFormatException,
 * and no helper catches it.
 */
package cn.talrira.feature.jsonrender.com.facebook.litho

import android.graphics.Color

import com.facebook.litho.Border
import com.facebook.litho.Component
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaPositionType

/**
 * The unit is found with contains and then stripped with replace. For example, "10px" becomes
 * marginPx(edge, 10), "50%" becomes marginPercent(edge, 50.0) and "8" becomes marginDip(edge,
 * 8.0). The px branch uses Integer.parseInt, so "1.5px" throws.
 */
fun Component.Builder<*>.margin(edge: YogaEdge, margin: String) {
    if (margin.contains("px")) {
        marginPx(edge, Integer.parseInt(margin.replace("px", "")))
    } else if (margin.contains("%")) {
        marginPercent(edge, java.lang.Float.parseFloat(margin.replace("%", "")))
    } else {
        marginDip(edge, java.lang.Float.parseFloat(margin))
    }
}

/**
 * The edge may be null and is handed to the Litho padding setters unchanged.
 */
fun Component.Builder<*>.padding(edge: YogaEdge?, padding: String) {
    if (padding.contains("px")){
        paddingPx(edge, Integer.parseInt(padding.replace("px", "")))
    } else if (padding.contains("%")){
        paddingPercent(edge, java.lang.Float.parseFloat(padding.replace("%", "")))
    } else {
        paddingDip(edge, java.lang.Float.parseFloat(padding))
    }
}

fun Component.Builder<*>.width(width: String) {
    if (width.contains("px")) {
        widthPx(Integer.parseInt(width.replace("px", "")))
    } else if (width.contains("%")) {
        widthPercent(java.lang.Float.parseFloat(width.replace("%", "")))
    } else {
        widthDip(java.lang.Float.parseFloat(width))
    }
}

/**
 * Sets the width to 2.5 times the given height, keeping its unit. For example, "40px" gives 100 px
 * and "20%" gives 50 percent. The px result is truncated by toInt, so "3px" gives 7.5, which
 * becomes 7.
 */
fun Component.Builder<*>.widthFromHeight(height: String) {
    if (height.contains("px")) {
        widthPx((Integer.parseInt(height.replace("px", "")) * 2.5f).toInt())
    } else if (height.contains("%")) {
        widthPercent(java.lang.Float.parseFloat(height.replace("%", "")) * 2.5f)
    } else {
        widthDip(java.lang.Float.parseFloat(height) * 2.5f)
    }
}
fun Component.Builder<*>.minWidth(width: String) {
    if (width.contains("px")) {
        minWidthPx(Integer.parseInt(width.replace("px", "")))
    } else if (width.contains("%")) {
        minWidthPercent(java.lang.Float.parseFloat(width.replace("%", "")))
    } else {
        minWidthDip(java.lang.Float.parseFloat(width))
    }
}

fun Component.Builder<*>.maxWidth(width: String) {
    if (width.contains("px")) {
        maxWidthPx(Integer.parseInt(width.replace("px", "")))
    } else if (width.contains("%")) {
        maxWidthPercent(java.lang.Float.parseFloat(width.replace("%", "")))
    } else {
        maxWidthDip(java.lang.Float.parseFloat(width))
    }
}

fun Component.Builder<*>.height(height: String) {
    if (height.contains("px")) {
        heightPx(Integer.parseInt(height.replace("px", "")))
    } else if (height.contains("%")) {
        heightPercent(java.lang.Float.parseFloat(height.replace("%", "")))
    } else {
        heightDip(java.lang.Float.parseFloat(height))
    }
}

fun Component.Builder<*>.minHeight(height: String) {
    if (height.contains("px")) {
        minHeightPx(Integer.parseInt(height.replace("px", "")))
    } else if (height.contains("%")) {
        minHeightPercent(java.lang.Float.parseFloat(height.replace("%", "")))
    } else {
        minHeightDip(java.lang.Float.parseFloat(height))
    }
}

fun Component.Builder<*>.maxHeight(height: String) {
    if (height.contains("px")) {
        maxHeightPx(Integer.parseInt(height.replace("px", "")))
    } else if (height.contains("%")) {
        maxHeightPercent(java.lang.Float.parseFloat(height.replace("%", "")))
    } else {
        maxHeightDip(java.lang.Float.parseFloat(height))
    }
}

/**
 * This helper has no percent branch, so a value such as "50%" reaches parseFloat and throws.
 */
fun Border.Builder.width(edge: YogaEdge, width: String) {
        if (width.contains("px")) {
            widthPx(edge, Integer.parseInt(width.replace("px", "")))
        } else {
            widthDip(edge, java.lang.Float.parseFloat(width))
        }
}

fun Border.Builder.radius(radius: String) {
    if (radius.contains("px")) {
        radiusPx(Integer.parseInt(radius.replace("px", "")))
    } else {
        radiusDip(java.lang.Float.parseFloat(radius))
    }
}

/**
 * Any string other than "absolute", including an empty one, yields RELATIVE.
 */
fun Component.Builder<*>.positionType(position: String) {
    positionType(if (position == "absolute") {
        YogaPositionType.ABSOLUTE
    } else if (position == "relative") {
        YogaPositionType.RELATIVE
    } else {
        YogaPositionType.RELATIVE
    })
}

fun Component.Builder<*>.position(edge: YogaEdge, position: String) {
    if (position.contains("px")) {
        positionPx(edge, Integer.parseInt(position.replace("px", "")))
    } else {
        positionDip(edge, java.lang.Float.parseFloat(position))
    }
}

fun Text.Builder.lineHeight(height: String) {
    if (height.contains("px")) {
        // Unlike fontSize, the px path parses a float, so "1.5px" is accepted here.
        lineHeightPx(java.lang.Float.parseFloat(height.replace("px", "")))
    } else {
        lineHeightDip(java.lang.Float.parseFloat(height))
    }
}

fun Text.Builder.fontSize(size: String) {
    if (size.contains("px")) {
        textSizePx(Integer.parseInt(size.replace("px", "")))
    } else {
        textSizeDip(java.lang.Float.parseFloat(size))
    }
}

/**
 * The receiver is not read, so the result depends only on the string. Strings of seven or more
 * characters go straight to Color.parseColor, which throws for lengths it does not recognise.
 */
fun Text.Builder.parseColor(color: String): Int {
    val intColor: Int
    var colorStr: String = if (color.startsWith("#")) {
        color
    } else {
        // Values without a leading '#' fall back to white
        "#ffffff"
    }

    // Short hex values are left-padded with zeros to six digits
    if (colorStr.length < 7) {
        var prefix = "#"
        for (i in 0 until (7 - colorStr.length)) {
            prefix += "0"
        }
        // substring(1) drops the original '#' before the zero prefix is added. For example, "#abc"
        // has length 4, so it gets three zeros and becomes "#000abc". It is padded, not expanded
        // like CSS shorthand. A lone "#" becomes "#000000".
        colorStr = prefix + colorStr.substring(1)
        intColor = Color.parseColor(colorStr)
    } else {
        intColor = Color.parseColor(colorStr)
    }
    return intColor
}

/**
 * Uses the same logic as the Text.Builder version, so any change to one should be made to both to
 * keep colors consistent.
 */
fun Component.Builder<*>.parseColor(color: String): Int {
    val intColor: Int
    var colorStr: String = if (color.startsWith("#")) {
        color
    } else {
        // Values without a leading '#' fall back to white
        "#ffffff"
    }

    // Short hex values are left-padded with zeros to six digits
    if (colorStr.length < 7) {
        var prefix = "#"
        for (i in 0 until (7 - colorStr.length)) {
            prefix += "0"
        }
        colorStr = prefix + colorStr.substring(1)
        intColor = Color.parseColor(colorStr)
    } else {
        intColor = Color.parseColor(colorStr)
    }
    return intColor
}
