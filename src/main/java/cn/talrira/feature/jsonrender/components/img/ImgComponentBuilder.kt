/*
 * Builds a Litho Row that holds one MyImageView from a JSON node. The image settings are read from
 * the node itself when it has a "tag" key, and from its "img" child otherwise. The "style" object
 * of those settings is applied to the Row: flex values, padding, margin, border, size and
 * position. The "type" key picks preset sizes. The child gets the same settings, the loader and
 * the shared image list, and it loads and wires up the picture when it is mounted.
 */
package cn.talrira.feature.jsonrender.components.img

import android.text.TextUtils
import cn.talrira.feature.jsonrender.parseAlignSelf
import cn.talrira.feature.jsonrender.parseBorder
import cn.talrira.feature.jsonrender.parseMargin
import cn.talrira.feature.jsonrender.parsePadding
import cn.talrira.feature.jsonrender.com.facebook.litho.height
import cn.talrira.feature.jsonrender.com.facebook.litho.parseColor
import cn.talrira.feature.jsonrender.com.facebook.litho.position
import cn.talrira.feature.jsonrender.com.facebook.litho.positionType
import cn.talrira.feature.jsonrender.com.facebook.litho.width
import cn.talrira.feature.jsonrender.imports.MyImageLoader
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.yoga.YogaEdge
import org.json.JSONObject

object ImgComponentBuilder {
    @Suppress("UNCHECKED_CAST")
    fun build(
        componentContext: ComponentContext,
        json: JSONObject,
        imageLoader: MyImageLoader,
        imageList: ArrayList<String>
    ): Component.Builder<*> {
        // A missing or non-object "img" becomes an empty object, so the lookups below never run on
        // null.
        val img = if (json.optJSONObject("img") == null) JSONObject() else json.optJSONObject("img")
        val properties = if (json.has("tag")) json else img
        val style = if (properties.optJSONObject("style") == null) JSONObject() else properties.optJSONObject(
            "style"
        )
        val src = properties.optString("src")
        // With no "src", the result is a bare Row: no style, no size and no image child.
        if (TextUtils.isEmpty(src)) {
            return Row.create(componentContext)
        }
        val builder = Row.create(componentContext)
        if (style.has("flex")) builder.flex(style.optDouble("flex", 0.0).toFloat())
        if (style.has("flex-grow")) builder.flexGrow(style.optDouble("flex-grow", 0.0).toFloat())
        // flex-shrink falls back to 0, so the image row keeps its size unless the style allows
        // shrinking.
        if (style.has("flex-shrink")) builder.flexShrink(
            style.optDouble(
                "flex-shrink",
                0.0
            ).toFloat()
        ) else builder.flexShrink(0f)

        // These presets run before the style's width and height, so an explicit style size wins.
        // For example, type "icon" with style width "20" ends up 20 wide and 16 high. Any other
        // type sets no preset.
        when (properties.optString("type")) {
            "full" -> {
                builder.height("500")
            }

            "preview" -> {
                builder.height("200")
            }

            "accessory" -> {
                builder.width("64")
                builder.height("64")
            }

            "icon" -> {
                builder.width("16")
                builder.height("16")
            }
        }
        if (style.has("background-color")) builder.backgroundColor(
            builder.parseColor(style.optString("background-color", "white"))
        )


        builder.parsePadding(style)

        builder.parseMargin(style)


        builder.parseAlignSelf(style)

        builder.parseBorder(componentContext,style)

        if (style.has("width")) {
            builder.width(style.optString("width"))
        }
        if (style.has("height")) {
            builder.height(style.optString("height"))
        }


        // Each edge offset is set only when its key is present, next to any "position" type the
        // style gives.
        if (style.has("position")) {
            builder.positionType(style.optString("position", ""))
        }
        if (style.has("left")) {
            builder.position(YogaEdge.LEFT, style.optString("left", "0"))
        }
        if (style.has("top")) {
            builder.position(YogaEdge.TOP, style.optString("top", "0"))
        }
        if (style.has("right")) {
            builder.position(YogaEdge.RIGHT, style.optString("right", "0"))
        }
        if (style.has("bottom")) {
            builder.position(YogaEdge.BOTTOM, style.optString("bottom", "0"))
        }

        // The child fills the row through flex 1. imageList is passed as the same list object, so
        // every image built with it adds to and reads from one list.
        val componentBuilder = MyImageView.create(componentContext)
            .json(properties)
            .imageLoader(imageLoader)
            .imageList(imageList)
            .flex(1f)


        builder.child(componentBuilder)
        return builder
    }
}
