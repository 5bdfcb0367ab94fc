/*
 * Builds a Litho button from a JSON description: a Row or Column container whose layout, border
 * and size come from the JSON "style" object, holding image and text children and, while a request
 * runs, a small progress spinner. The layout method reads the "type" and "disabled" keys and
 * writes preset values into that same style object, and the text builder reads those values back
 * later. A click sets the isLoading state to true and passes a callback to the listener prop.
 * Calling that callback sets isLoading back to false, which triggers a new layout without the
 * spinner.
 */
package cn.talrira.feature.jsonrender.components.button

import android.view.View

import cn.talrira.feature.jsonrender.parseAlignSelf
import cn.talrira.feature.jsonrender.parseBorder
import cn.talrira.feature.jsonrender.parseMargin
import cn.talrira.feature.jsonrender.parsePadding
import cn.talrira.feature.jsonrender.parseYogaAlign
import cn.talrira.feature.jsonrender.parseYogaJustify
import cn.talrira.feature.jsonrender.com.facebook.litho.fontSize
import cn.talrira.feature.jsonrender.com.facebook.litho.height
import cn.talrira.feature.jsonrender.com.facebook.litho.lineHeight
import cn.talrira.feature.jsonrender.com.facebook.litho.margin
import cn.talrira.feature.jsonrender.com.facebook.litho.parseColor
import cn.talrira.feature.jsonrender.com.facebook.litho.width
import cn.talrira.feature.jsonrender.com.facebook.litho.widthFromHeight
import cn.talrira.feature.jsonrender.components.img.MyImageView
import cn.talrira.feature.jsonrender.imports.MyImageLoader

import com.blankj.utilcode.util.StringUtils
import com.facebook.litho.ClickEvent
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.litho.StateValue
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateInitialState
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.OnUpdateState
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.State
import com.facebook.litho.widget.Progress
import com.facebook.litho.widget.Text
import com.facebook.litho.widget.VerticalGravity
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaJustify

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONObject

@LayoutSpec
object ButtonContainerSpec {

    /**
     * Every new button starts with no spinner; only the click handler turns it on.
     */
    @OnCreateInitialState
    fun onCreateInitialState(c: ComponentContext, isLoading: StateValue<Boolean>) {
        isLoading.set(false)
    }

    @OnCreateLayout
    fun onCreateLayout(
        componentContext: ComponentContext,
        @Prop json: JSONObject,
        @State isLoading: Boolean,
        @Prop imageLoader: MyImageLoader,
        @Prop imageList: ArrayList<String>
    ): Component {
        // A missing style becomes an empty object. When style is present, org.json's optJSONObject
        // returns the nested object itself, so each put below changes the caller's JSON.
        val style = json.optJSONObject("style") ?: JSONObject()
        var isDisabled = json.optBoolean("disabled", false)
        // Only the base direction picks the builder, and any value not listed falls back to Row;
        // the reverse variants are handled just below.
        val column = when (style.optString("flex-direction", "row")) {
            "row" -> Row.create(componentContext)
            "column" -> Column.create(componentContext)
            "column-reverse" -> Column.create(componentContext)
            "row-reverse" -> Row.create(componentContext)
            else -> Row.create(componentContext)
        }
        // 处理 flex-direction 中的 reverse 方向
        val direction = style.optString("flex-direction", "row")
        // A plain substring check, so "column-reverse" makes a reversed Column and "row-reverse"
        // makes a reversed Row.
        if (direction.contains("reverse")) column.reverse(true)
        // Each preset gives a 1px border with radius 36 and a color of its own. Unknown type
        // values add nothing.
        if (json.has("type")) {
            val borderJson = JSONObject()
            when (json.optString("type")) {
                "primary" -> {
                    // optString returns "" for a missing key, so a height of "36" is written only
                    // when none was given, or when an empty one was given.
                    if (StringUtils.isEmpty(style.optString("height"))) style.put("height", "36")
                    borderJson.putOpt("border-color", "#3377FF")
                    borderJson.putOpt("border-width", "1px")
                    borderJson.putOpt("border-radius", "36")
                    column.parseBorder(componentContext, borderJson)
                }

                "danger" -> {
                    if (StringUtils.isEmpty(style.optString("height"))) style.put("height", "36")
                    borderJson.putOpt("border-color", "#F54A45")
                    borderJson.putOpt("border-width", "1px")
                    borderJson.putOpt("border-radius", "36")
                    column.parseBorder(componentContext, borderJson)
                }

                "default" -> {
                    if (StringUtils.isEmpty(style.optString("height"))) style.put("height", "36")
                    borderJson.putOpt("border-color", "#DEE0E3")
                    borderJson.putOpt("border-width", "1px")
                    borderJson.putOpt("border-radius", "36")
                    column.parseBorder(componentContext, borderJson)
                }

                "disabled" -> {
                    if (StringUtils.isEmpty(style.optString("height"))) style.put("height", "36")
                    borderJson.putOpt("border-color", "#DEE0E3")
                    borderJson.putOpt("border-width", "1px")
                    borderJson.putOpt("border-radius", "36")
                    column.parseBorder(componentContext, borderJson)
                    isDisabled = true
                }
            }
        }
        if (isDisabled) {
            style.putOpt("border-color", "#DEE0E3")
            style.putOpt("color", "#DEE0E3")
        }
        if (style.has("flex")) {
            // optDouble keeps fractions, so flex "1.5" stays 1.5, as flex-shrink below does.
            column.flex(style.optDouble("flex", 0.0).toFloat())
        }
        if (style.has("flex-grow")) {
            column.flexGrow(style.optDouble("flex-grow", 0.0).toFloat())
        }
        if (style.has("flex-shrink")) {
            column.flexShrink(style.optDouble("flex-shrink", 0.0).toFloat())
        } else {
            // With no flex-shrink given, the value is 0, so the button keeps its size when space
            // is short.
            column.flexShrink(0f)
        }
        if (style.has("align-items")) {
            // The three alignment settings all fall back to CENTER, so content is centered unless
            // style says otherwise.
            column.alignItems(parseYogaAlign(style.optString("align-items")))
        } else {
            column.alignItems(YogaAlign.CENTER)
        }
        if (style.has("justify-content")) {
            column.justifyContent(parseYogaJustify(style.optString("justify-content")))
        } else {
            column.justifyContent(YogaJustify.CENTER)
        }
        if (style.has("align-content")) {
            column.alignContent(parseYogaAlign(style.optString("align-content")))
        } else {
            column.alignContent(YogaAlign.CENTER)
        }
        if (style.has("background-color")) {
            column.backgroundColor(column.parseColor(style.optString("background-color", "white")))
        }

        column.parsePadding(style)
        column.parseMargin(style)
        column.parseAlignSelf(style)
        column.parseBorder(componentContext, style)

        if (style.has("width")) {
            column.width(style.optString("width"))
        }
        // With only a height, the width comes from the same value. For example, a "primary" button
        // with neither size gets height "36", and widthFromHeight receives "36".
        if (style.has("height")) {
            column.height(style.optString("height"))
            if (!style.has("width")) {
                column.widthFromHeight(style.optString("height"))
            }
        }

        // Disabled buttons get no click handler, so onClick and the loading state never fire for
        // them.
        if (!isDisabled) {
            column.clickHandler(ButtonContainer.onClick(componentContext))
        }
        // Each array entry must be an object, because getJSONObject throws on anything else.
        // Entries whose tag is neither "img" nor "text" are skipped.
        if (json.opt("content") is JSONArray) {
            val arr = json.optJSONArray("content")
            for (i in 0 until arr.length()) {
                val obj = arr.getJSONObject(i)
                obj?.let {
                    if (obj.optString("tag") == "img") {
                        val marginImg = MyImageView.create(componentContext)
                        // Icons default to 16x16, but a width or height in the item's own style
                        // replaces that.
                        val imgStyle = obj.optJSONObject("style") ?: JSONObject()
                        marginImg.width("16")
                        marginImg.height("16")
                        marginImg.json(obj)
                        marginImg.imageLoader(imageLoader)
                        marginImg.imageList(imageList)

                        if (imgStyle.has("width")) {
                            marginImg.width(imgStyle.optString("width"))
                        }
                        if (imgStyle.has("height")) {
                            marginImg.height(imgStyle.optString("height"))
                        }
                        column.child(marginImg)
                    }
                    if (obj.optString("tag") == "text") {
                        // Array text items are styled from their own style and type, not from the
                        // button's style.
                        column.child(this@ButtonContainerSpec.createText(componentContext, obj))
                    }
                }
            }
        } else {
            // With no content array, the button's own json is the text source. Its style already
            // holds any height or color written above.
            column.child(
                this@ButtonContainerSpec.createText(
                    componentContext, json
                )
            )
        }

        // The spinner appears only between a click and the listener's callback. Its color and size
        // follow the button's color and font-size, which default to "blue" and 14.
        if (isLoading) {
            val loadingWraper = Column.create(componentContext)
            loadingWraper.alignItems(YogaAlign.CENTER)
            val loadingProgress = Progress.create(componentContext)
            loadingProgress.color(loadingProgress.parseColor(style.optString("color", "blue")))
            loadingProgress.height("14")
            loadingProgress.width("14")
            if (style.has("font-size")) {
                loadingProgress.height(style.optString("font-size"))
                loadingProgress.width(style.optString("font-size"))
            }
            loadingProgress.margin(YogaEdge.LEFT, "5")
            loadingWraper.child(loadingProgress)
            column.child(loadingWraper)
        }

        column.clickable((json.optString("disabled") == "true").not())
        return column.build()
    }


    /**
     * The text comes from the first source that matches: a content object's own "content" string,
     * then a content string, then the "text" key. The returned builder is unbuilt, because the
     * caller adds it as a child.
     */
    fun createText(componentContext: ComponentContext, json: JSONObject): Text.Builder {
        val text = Text.create(componentContext)
        val style = json.optJSONObject("style") ?: JSONObject()

        if (json.opt("content") is JSONObject) {
            val obj = json.optJSONObject("content");
            text.text(obj?.optString("content"));
        } else if (json.opt("content") is String) {
            text.text(json.optString("content"));
        } else {
            text.text(json.optString("text"))
        }
        if (json.has("type")) {
            // Presets only fill in a color and a font-size of 14 when the style lacks them, so
            // values the caller set always win. These writes also change the caller's style
            // object.
            when (json.optString("type")) {
                "primary" -> {
                    if (!style.has("color")) style.put("color", "#3377FF")
                    if (!style.has("font-size")) style.put("font-size", "14")
                }

                "danger" -> {
                    if (!style.has("color")) style.put("color", "#F54A45")
                    if (!style.has("font-size")) style.put("font-size", "14")
                }

                "default" -> {
                    if (!style.has("color")) style.put("color", "#3C3C3C")
                    if (!style.has("font-size")) style.put("font-size", "14")
                }

                "disabled" -> {
                    if (!style.has("color")) style.put("color", "#DEE0E3")
                    if (!style.has("font-size")) style.put("font-size", "14")
                }
            }
        }

        if (style.has("line-height")) {
            text.lineHeight(style.optString("line-height"))
        }
        if (style.has("color")) {
            text.textColor(text.parseColor(style.optString("color", "white")))
        }
        // A button with no type and no font-size falls back to 12.
        if (style.has("font-size")) {
            text.fontSize(style.optString("font-size"))

        } else {
            text.fontSize("12")
        }
        text.verticalGravity(VerticalGravity.CENTER)
        return text


    }


    /**
     * The loading flag is set before the listener runs, so the spinner shows at once. The listener
     * must call onFinish to remove it.
     */
    @OnEvent(ClickEvent::class)
    fun onClick(
        c: ComponentContext, view: View, @Prop listener: OnButtonClickListener
    ) {
        ButtonContainer.updateLoading(c, true);
        listener.onButtonClick(object : OnRequestFinish {
            override fun onFinish(isSuccess: Boolean) {
                // isSuccess is ignored, so success and failure both only clear the spinner.
                ButtonContainer.updateLoading(c, false);
            }
        })
    }

    /**
     * 状态更新
     */
    @OnUpdateState
    fun updateLoading(isLoading: StateValue<Boolean>, newLoading: Boolean) {
        isLoading.set(newLoading)
    }

    /**
     * As a fun interface, it lets callers pass a lambda that receives the finish callback.
     */
    fun interface OnButtonClickListener {
        fun onButtonClick(onRequestFinish: OnRequestFinish)
    }

    /**
     * The implementer must call onFinish once its request ends; until then the spinner stays
     * visible.
     */
    interface OnRequestFinish {
        fun onFinish(isSuccess: Boolean)
    }
}
