/*
 * Builds a Litho Column that holds one Text from a JSON node. The settings are read from the node
 * itself when it has "tag", and from its "text" child otherwise. The style is applied twice.
 * Layout keys such as flex, alignment, padding, margin, border, size and background go on the
 * Column. Text keys go on the Text: type presets, content, color, line limit, line height, font
 * size, weight and background. The order matters, because later settings override earlier ones:
 * the type's color gives way to style "color", and the type's bold stays unless the weight is
 * changed.
 */
package cn.talrira.feature.jsonrender.components.text

import android.graphics.Typeface
import cn.talrira.feature.jsonrender.parseAlignSelf
import cn.talrira.feature.jsonrender.parseBorder
import cn.talrira.feature.jsonrender.parseMargin
import cn.talrira.feature.jsonrender.parsePadding
import cn.talrira.feature.jsonrender.parseYogaAlign
import cn.talrira.feature.jsonrender.parseYogaJustify
import cn.talrira.feature.jsonrender.com.facebook.litho.fontSize
import cn.talrira.feature.jsonrender.com.facebook.litho.height
import cn.talrira.feature.jsonrender.com.facebook.litho.lineHeight
import cn.talrira.feature.jsonrender.com.facebook.litho.parseColor
import cn.talrira.feature.jsonrender.com.facebook.litho.width
import com.facebook.litho.Column
import com.facebook.litho.ComponentContext
import com.facebook.litho.widget.Text
import com.facebook.litho.widget.VerticalGravity
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaJustify
import org.json.JSONException
import org.json.JSONObject

object TextComponentBuilder {
    @Throws(JSONException::class)
    fun build(
        componentContext: ComponentContext,
        json: JSONObject,
        defaultTextColor: String
    ): Column.Builder {
        // A missing or non-object "text" becomes an empty object, so the lookups below never run
        // on null.
        val text = if (json.optJSONObject("text") == null) JSONObject() else json.optJSONObject("text")
        val properties = if (json.has("tag")) json else text
        val style = if (properties.optJSONObject("style") == null) JSONObject() else properties.optJSONObject(
            "style"
        )
        val componentBuilder = Column.create(componentContext)
        if (style.has("flex")) componentBuilder.flex(style.optDouble("flex", 0.0).toFloat())
        if (style.has("flex-grow")) componentBuilder.flexGrow(style.optDouble("flex-grow", 0.0).toFloat())
        // Unlike the image row, a text column can shrink by default, with flex-shrink 1.
        if (style.has("flex-shrink")) componentBuilder.flexShrink(
            style.optDouble(
                "flex-shrink",
                1.0
            ).toFloat()
        ) else componentBuilder.flexShrink(1f)
        // Alignment and justification fall back to FLEX_START when the style leaves them out.
        if (style.has("align-items")) componentBuilder.alignItems(
            parseYogaAlign(
                style.optString(
                    "align-items"
                )
            )
        ) else componentBuilder.alignItems(YogaAlign.FLEX_START)
        if (style.has("justify-content")) componentBuilder.justifyContent(
            parseYogaJustify(
                style.optString(
                    "justify-content"
                )
            )
        ) else componentBuilder.justifyContent(
            YogaJustify.FLEX_START
        )

        if (style.has("background-color")) {
            componentBuilder.backgroundColor(
                componentBuilder.parseColor(style.optString("background-color", "white"))
            )
        }

        componentBuilder.parsePadding(style)

        componentBuilder.parseMargin(style)


        componentBuilder.parseAlignSelf(style)

        componentBuilder.parseBorder(componentContext, style)

        if (style.has("width")) {
            componentBuilder.width(style.optString("width"))
        }
        if (style.has("height")) {
            componentBuilder.height(style.optString("height"))
        }

        val componentBuilder2 = Text.create(componentContext)

        if (properties.has("type")) {
            when (properties.optString("type")) {
                "header" -> {
                    if (!style.has("font-size"))
                        style.put("font-size", "16")

                    componentBuilder2.textStyle(Typeface.BOLD)
                    componentBuilder2.textColor(componentBuilder2.parseColor("#2B2B2B"))
                }

                "secondary" -> {
                    if (!style.has("font-size"))
                        style.put("font-size", "12")

                    componentBuilder2.textColor(componentBuilder2.parseColor("#646A73"))
                }

                "body" -> {
                    if (!style.has("font-size"))
                        style.put("font-size", "14")
                    componentBuilder2.textColor(componentBuilder2.parseColor("#2B2B2B"))
                }

            }
        }

        // "content" wins over "text". With neither, the Text shows an empty string.
        if (properties.has("content")) {
            componentBuilder2.text(properties.optString("content"))
        } else {
            componentBuilder2.text(if (properties.has("text")) properties.optString("text") else "")
        }

        // Placed after the type presets, so a style color replaces the preset one.
        if (style.has("color")) {
            componentBuilder2.textColor(
                componentBuilder2.parseColor(style.optString("color", defaultTextColor) ?: defaultTextColor)
            )
        }

        // A "lines" key in the properties beats one in the style. toInt throws a
        // NumberFormatException for non-integer text such as "two" or "1.5".
        var lines = 0
        if (properties.has("lines")) {
            lines = properties.optString("lines").toInt()
        } else if (style.has("lines")) {
            lines = style.optString("lines").toInt()
        }
        // For example, "1" gives a single line, "3" gives at most 3 lines, and 0 or a negative
        // value sets no limit.
        if (lines == 1) {
            componentBuilder2.isSingleLine(true).maxLines(1)
        } else if (lines > 1) {
            componentBuilder2.maxLines(lines)
        }

        if (style.has("line-height")) {
            componentBuilder2.lineHeight(style.optString("line-height"))
        }


        // Without a size from the style or a type, the font size is "12".
        if (style.has("font-size")) {
            componentBuilder2.fontSize(style.optString("font-size"))
        } else {
            componentBuilder2.fontSize("12")
        }


        // Only "bold", "bolder", "700", "800" and "900" set bold. Any other weight, such as "600",
        // leaves the current style, so a header stays bold.
        if (style.has("font-weight")) {
            when (style.optString("font-weight")) {
                "bold" -> componentBuilder2.textStyle(Typeface.BOLD)
                "bolder" -> componentBuilder2.textStyle(Typeface.BOLD)
                "700" -> componentBuilder2.textStyle(Typeface.BOLD)
                "800" -> componentBuilder2.textStyle(Typeface.BOLD)
                "900" -> componentBuilder2.textStyle(Typeface.BOLD)
            }
        }

        // The same background color is set on the Text as well as on its Column.
        if (style.has("background-color")) {
            componentBuilder2.backgroundColor(
                componentBuilder2.parseColor(style.optString("background-color", "white"))
            )
        }

        // The text is centered vertically inside its own bounds.
        componentBuilder2.verticalGravity(VerticalGravity.CENTER)
        componentBuilder.child(componentBuilder2)
        return componentBuilder
    }
}
