package cn.talrira.feature.jsonrender

import android.graphics.drawable.Drawable
import cn.talrira.feature.jsonrender.com.facebook.litho.margin
import cn.talrira.feature.jsonrender.com.facebook.litho.padding
import cn.talrira.feature.jsonrender.com.facebook.litho.parseColor
import cn.talrira.feature.jsonrender.com.facebook.litho.radius
import cn.talrira.feature.jsonrender.com.facebook.litho.width
import com.facebook.litho.Border
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.drawable.ComparableGradientDrawable
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaJustify
import com.facebook.yoga.YogaWrap
import org.json.JSONObject

/**
 * The four branches are exclusive and tried in order: a uniform "border-width", then per-edge
 * widths, then a uniform "border-radius", then per-corner radii. A style with "border-width"
 * therefore ignores every per-edge and per-corner key.
 */
fun Component.Builder<*>.parseBorder(componentContext: ComponentContext, style: JSONObject) {
    if (style.has("border-width")) {
        val border = Border.create(componentContext)
        border.width(YogaEdge.ALL, style.optString("border-width", "0"))
        border.radius(style.optString("border-radius", "0"))
        border.color(YogaEdge.ALL, parseColor(this, style.optString("border-color", "#000000")))
        border(border.build())
    } else if (style.has("border-top-width") ||
        style.has("border-bottom-width") ||
        style.has("border-left-width") ||
        style.has("border-right-width")
    ) {
        val border = Border.create(componentContext)
        if (style.has("border-top-width")) {
            border.width(YogaEdge.TOP, style.optString("border-top-width", "0"))

            if (style.has("border-top-left-radius") ||
                style.has("border-top-right-radius")
            ) {
                // use the left radius when given, else the right one
                val radius = style.optString("border-top-left-radius", null) ?:
                    style.optString("border-top-right-radius", "0")
                border.radius(radius)
            }

            border.color(YogaEdge.TOP, parseColor(this, style.optString("border-top-color", "#000000")))
        }

        if (style.has("border-bottom-width")) {
            border.width(YogaEdge.BOTTOM, style.optString("border-bottom-width", "0"))

            if (style.has("border-bottom-left-radius") ||
                style.has("border-bottom-right-radius")
            ) {
                // use the left radius when given, else the right one
                val radius = style.optString("border-bottom-left-radius", null) ?:
                    style.optString("border-bottom-right-radius", "0")
                // This runs after the top radius call, so when both edges carry a radius the
                // bottom value is applied last.
                border.radius(radius)
            }

            border.color(YogaEdge.BOTTOM, parseColor(this, style.optString("border-bottom-color", "#000000")))
        }

        if (style.has("border-left-width")) {
            border.width(YogaEdge.LEFT, style.optString("border-left-width", "0"))
            border.color(YogaEdge.LEFT, parseColor(this, style.optString("border-left-color", "#000000")))
        }

        if (style.has("border-right-width")) {
            border.width(YogaEdge.RIGHT, style.optString("border-right-width", "0"))
            border.color(YogaEdge.RIGHT, parseColor(this, style.optString("border-right-color", "#000000")))
        }

        // This runs after the per-edge colors, so a uniform "border-color" overrides them all.
        // Example: "border-top-color" red plus "border-color" blue gives a blue top edge.
        if (style.has("border-color")) {
            border.color(YogaEdge.ALL, parseColor(this, style.optString("border-color", "#000000")))
        }

        border(border.build())
    } else if (style.has("border-radius")) {
        // Only here and in the per-corner branch does "background-color" take effect. The
        // width-based branches never read it.
        ComparableGradientDrawable().run {
            // optDouble falls back to 0.0 when the value is missing or not numeric, which gives
            // square corners.
            setCornerRadius(style.optDouble("border-radius", 0.0).toFloat())

            if (style.has("background-color")) {
                setColor(parseColor(this@parseBorder, style.optString("background-color", "white")))
            }

            // This sets the builder's background, so the rounded drawable becomes the fill.
            this@parseBorder.background(this as Drawable)
        }
    } else {
        // With no width key and no radius key, nothing is applied.
        if (
            style.has("border-left-radius") ||
            style.has("border-right-radius") ||
            style.has("border-top-radius") ||
            style.has("border-bottom-radius") ||
            style.has("border-top-left-radius") ||
            style.has("border-top-right-radius") ||
            style.has("border-bottom-left-radius") ||
            style.has("border-bottom-right-radius")
        ) {
            ComparableGradientDrawable().run {
                // Precedence per corner is the whole side (left or right), then top or bottom,
                // then the single corner. Example: {"border-left-radius": 4, "border-top-radius":
                // 8} gives a top-left radius of 4.
                val topLeftRadius = if (style.has("border-left-radius")) {
                    style.optDouble("border-left-radius", 0.0).toFloat()
                } else if (style.has("border-top-radius")) {
                    style.optDouble("border-top-radius", 0.0).toFloat()
                } else if (style.has("border-top-left-radius")) {
                    style.optDouble("border-top-left-radius", 0.0).toFloat()
                } else 0.toFloat()

                val topRightRadius = if (style.has("border-right-radius")) {
                    style.optDouble("border-right-radius", 0.0).toFloat()
                } else if (style.has("border-top-radius")) {
                    style.optDouble("border-top-radius", 0.0).toFloat()
                } else if (style.has("border-top-right-radius")) {
                    style.optDouble("border-top-right-radius", 0.0).toFloat()
                } else 0.toFloat()

                val bottomRightRadius = if (style.has("border-right-radius")) {
                    style.optDouble("border-right-radius", 0.0).toFloat()
                } else if (style.has("border-bottom-radius")) {
                    style.optDouble("border-bottom-radius", 0.0).toFloat()
                } else if (style.has("border-bottom-right-radius")) {
                    style.optDouble("border-bottom-right-radius", 0.0).toFloat()
                } else 0.toFloat()

                val bottomLeftRadius = if (style.has("border-left-radius")) {
                    style.optDouble("border-left-radius", 0.0).toFloat()
                } else if (style.has("border-bottom-radius")) {
                    style.optDouble("border-bottom-radius", 0.0).toFloat()
                } else if (style.has("border-bottom-left-radius")) {
                    style.optDouble("border-bottom-left-radius", 0.0).toFloat()
                } else 0.toFloat()

                // Each corner takes an x and y radius, and equal pairs make circular corners.
                setCornerRadii(floatArrayOf(
                    // top-left, top-right, bottom-right, bottom-left
                    topLeftRadius, topLeftRadius,
                    topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius,
                    bottomLeftRadius, bottomLeftRadius
                ))

                if (style.has("background-color")) {
                    setColor(parseColor(this@parseBorder, style.optString("background-color", "white")))
                }

                this@parseBorder.background(this as Drawable)
            }
        }
    }
}

fun Component.Builder<*>.parseAlignSelf(style: JSONObject) {
    if (style.has("align-self")) {
        // optString yields "" rather than null for a missing key. Unknown values leave align-self
        // unset.
        style.optString("align-self")?.run {
            when (this) {
                "flex-start" -> this@parseAlignSelf.alignSelf(YogaAlign.FLEX_START)
                "center" -> this@parseAlignSelf.alignSelf(YogaAlign.CENTER)
                "flex-end" -> this@parseAlignSelf.alignSelf(YogaAlign.FLEX_END)
                "stretch" -> this@parseAlignSelf.alignSelf(YogaAlign.STRETCH)
                "baseline" -> this@parseAlignSelf.alignSelf(YogaAlign.BASELINE)
                else -> {
                }
            }
        }
    }
}

fun Component.Builder<*>.parsePadding(style: JSONObject) {
    // The shorthand is applied first so the per-side keys below override it. Example: "padding" 8
    // with "padding-top" 2 gives top 2 and the other sides 8.
    if (style.has("padding")) {
        padding(YogaEdge.TOP, style.optString("padding"))
        padding(YogaEdge.BOTTOM, style.optString("padding"))
        padding(YogaEdge.LEFT, style.optString("padding"))
        padding(YogaEdge.RIGHT, style.optString("padding"))
    }

    if (style.has("padding-top")) {
        padding(YogaEdge.TOP, style.optString("padding-top"))
    }

    if (style.has("padding-bottom")) {
        padding(YogaEdge.BOTTOM, style.optString("padding-bottom"))
    }

    if (style.has("padding-left")) {
        padding(YogaEdge.LEFT, style.optString("padding-left"))
    }

    if (style.has("padding-right")) {
        padding(YogaEdge.RIGHT, style.optString("padding-right"))
    }
}

/**
 * There is no "margin" shorthand, so only the per-side keys are read.
 */
fun Component.Builder<*>.parseMargin(style: JSONObject) {
    if (style.has("margin-top")) {
        margin(YogaEdge.TOP, style.optString("margin-top"))
    }

    if (style.has("margin-bottom")) {
        margin(YogaEdge.BOTTOM, style.optString("margin-bottom"))
    }

    if (style.has("margin-left")) {
        margin(YogaEdge.LEFT, style.optString("margin-left"))
    }

    if (style.has("margin-right")) {
        margin(YogaEdge.RIGHT, style.optString("margin-right"))
    }
}

/**
 * Unknown strings fall back to NO_WRAP, the same as "nowrap".
 */
fun parseYogaWrap(s: String) = when (s) {
    "wrap" -> YogaWrap.WRAP
    "nowrap" -> YogaWrap.NO_WRAP
    "wrap-reverse" -> YogaWrap.WRAP_REVERSE
    else -> YogaWrap.NO_WRAP // default
}

/**
 * This accepts text-style names: "left" and "right" map to FLEX_START and FLEX_END, and "between"
 * and "around" map to the space modes. Anything else gives AUTO.
 */
fun parseYogaTextAlign(s: String) = when (s) {
    "stretch" -> YogaAlign.STRETCH
    "center" -> YogaAlign.CENTER
    "baseline" -> YogaAlign.BASELINE
    "between" -> YogaAlign.SPACE_BETWEEN
    "around" -> YogaAlign.SPACE_AROUND
    "right" -> YogaAlign.FLEX_END
    "left" -> YogaAlign.FLEX_START
    else -> YogaAlign.AUTO // default
}

/**
 * This takes CSS flex names, unlike parseYogaTextAlign. Unknown strings give AUTO.
 */
fun parseYogaAlign(s: String) = when (s) {
    "stretch" -> YogaAlign.STRETCH
    "baseline" -> YogaAlign.BASELINE

    "center" -> YogaAlign.CENTER
    "space-between" -> YogaAlign.SPACE_BETWEEN
    "space-around" -> YogaAlign.SPACE_AROUND

    "flex-end" -> YogaAlign.FLEX_END
    "flex-start" -> YogaAlign.FLEX_START
    else -> YogaAlign.AUTO // default
}

/**
 * A null or unknown value gives FLEX_START.
 */
fun parseYogaJustify(s: String?) = when (s) {
    "flex-start" -> YogaJustify.FLEX_START
    "space-between" -> YogaJustify.SPACE_BETWEEN
    "space-around" -> YogaJustify.SPACE_AROUND
    "space-evenly" -> YogaJustify.SPACE_EVENLY
    "flex-end" -> YogaJustify.FLEX_END
    "center" -> YogaJustify.CENTER
    else -> YogaJustify.FLEX_START
}
