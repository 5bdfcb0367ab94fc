/*
 * Turns a JSON description of a card into a Litho view: render wraps the component tree in a
 * LithoView, and buildComponent walks the JSON recursively, picking one branch per node (hr, div,
 * img, button, text, header, imgText, note) and returning a Component.Builder or null. A node is
 * recognised either by a key holding a nested object, such as {"div":{...}}, or by a "tag" value
 * with its fields on the node itself. The header, imgText and note nodes are rewritten into div
 * nodes by merging the node's JSON into a fixed template with copyJSONObject and then building the
 * result again. The top-level extension functions turn CSS-like style keys into Yoga and Litho
 * settings.
 */
package cn.talrira.feature.jsonrender

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import cn.talrira.emp.mvvm.view.SystemTipDialog
import cn.talrira.feature.jsonrender.com.facebook.litho.height
import cn.talrira.feature.jsonrender.com.facebook.litho.margin
import cn.talrira.feature.jsonrender.com.facebook.litho.padding
import cn.talrira.feature.jsonrender.com.facebook.litho.parseColor
import cn.talrira.feature.jsonrender.com.facebook.litho.radius
import cn.talrira.feature.jsonrender.com.facebook.litho.width
import cn.talrira.feature.jsonrender.components.button.ButtonContainer
import cn.talrira.feature.jsonrender.components.button.ButtonContainerSpec
import cn.talrira.feature.jsonrender.components.img.ImgComponentBuilder
import cn.talrira.feature.jsonrender.components.text.TextComponentBuilder
import cn.talrira.feature.jsonrender.imports.MyImageLoader

import com.facebook.litho.Border
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.ComponentTree
import com.facebook.litho.LithoView
import com.facebook.litho.Row
import com.facebook.litho.drawable.ComparableGradientDrawable
import com.facebook.soloader.SoLoader
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaJustify
import com.facebook.yoga.YogaWrap

import org.json.JSONArray
import org.json.JSONObject

/**
 * Each instance holds one image loader and one image list, and every img and button built through
 * it shares them.
 */
class JsonRender {
    /**
     * The same loader instance is passed to every ImgComponentBuilder call and every
     * ButtonContainer built by this renderer.
     */
    val myImageLoader = MyImageLoader()
    /**
     * The same list instance is handed to every img and button builder, so entries persist across
     * all nodes this renderer builds.
     */
    val imageList = ArrayList<String>()
    companion object {
        // Litho and Yoga load native code through SoLoader, so this must run once before the first
        // render call.
        fun init(application: Application) {
            SoLoader.init(application,false)
        }
    }

    /**
     * Builds the whole tree from json in one pass and returns a ready LithoView; listener gets
     * every button click from any depth of the tree.
     */
    fun render(context: Context, json: JSONObject,listener: OnButtonClickListener): View{
        val lithoView = LithoView(context)
        val componentContext = ComponentContext(context)
        val component = buildComponent(componentContext,json,listener)
        // component may be null when the root node is hidden, is a "pc" node or has an unknown
        // tag; the null is passed on to ComponentTree.create as is.
        val componentTree = ComponentTree.create(componentContext, component?.build())
        // The builder options are set on the ComponentTree builder before build(), since they
        // cannot be changed on the built tree.
        componentTree.isReconciliationEnabled(false).incrementalMount(false)
        lithoView.componentTree = componentTree.build()
        return lithoView
    }

    private fun buildComponent(componentContext: ComponentContext, json: JSONObject, listener: OnButtonClickListener): Component.Builder<*>?{
        // builder is assigned by exactly one branch below and returned at the end. style falls
        // back to an empty object when "style" is missing or is not an object, so the display
        // check sees "" rather than failing.
        var builder: Component.Builder<*>?
        val style = if(json.has("style") && json.opt("style") is JSONObject){
            json.optJSONObject("style")
        }else{
            JSONObject()
        }
        // Only json's own "style" is read here, so in the keyed form, such as
        // {"hr":{"style":{...}}}, a display value inside the nested object is not checked at this
        // point.
        if(style?.optString("display") == "none"){
            return null
        }
        // Nodes marked for the "pc" platform yield null, and a parent div passes that null to
        // child().
        if(json.has("platform") && json.optString("platform") == "pc") {
            return null
        }
        // Horizontal rule: a one-pixel Row whose defaults are set first so that the node's own
        // style keys, applied after, can replace them.
        if (json.has("hr") || (json.has("tag") && json.optString("tag") == "hr")) {
            val hr = json.optJSONObject("hr") ?: JSONObject()
            // Without a "tag" key the keyed form is assumed and the nested "hr" object holds the
            // style; with a tag the node itself holds it.
            val tempStyle = if(!json.has("tag")){
                hr
            }else {
                json
            }
            val style = tempStyle.optJSONObject("style") ?: JSONObject()
            builder = Row.create(componentContext)
                .flex(style.optDouble("flex",0.0).toFloat())
            // Default look: 1px high, grey fill, 7px above and below.
            builder.height("1px")
            builder.backgroundColor(builder.parseColor("#DEE0E3"))
            builder.margin(YogaEdge.TOP,"7px")
            builder.margin(YogaEdge.BOTTOM,"7px")
            // "color" sets the rule's fill, since the rule is drawn as a background, not as text.
            if(style.has("color")){
                builder.backgroundColor(builder.parseColor(style.optString("color", "#646A73")))
            }
            if(style.has("width")){
                builder.width(style.optString("width"))
            }
            if(style.has("height")){
                builder.height(style.optString("height"))
            }
            // Padding and margin come last, so margin-top or margin-bottom in the style replace
            // the default 7px.
            builder.parsePadding(style)
            builder.parseMargin(style)
        } else {
            // Container node: picks Row or Column, applies flex and alignment keys, then builds
            // each child recursively.
            if(json.has("div") || (json.has("tag") && json.optString("tag") == "div")){
                // Only the keyed form reads the nested "div" object; the tag form reads its fields
                // from json itself.
                val div = if(json.has("div")){
                    json.optJSONObject("div") ?: JSONObject()
                }else {
                    JSONObject()
                }
                val tempStyle = if(!json.has("tag")){
                    div
                }else {
                    json
                }
                val style = tempStyle.optJSONObject("style") ?: JSONObject()
                // Direction maps to the container type: both row values give Row, and everything
                // else, including a missing key, gives Column.
                builder = when(style.optString("flex-direction","column")){
                    "row" ->{
                        Row.create(componentContext)
                    }
                    "row-reverse" ->{
                        Row.create(componentContext)
                    }
                    "column" ->{
                        Column.create(componentContext)
                    }
                    "column-reverse" ->{
                        Column.create(componentContext)
                    }
                    else -> {
                        Column.create(componentContext)
                    }
                }
                // Only the word "reverse" matters here, so "row-reverse" and "column-reverse" both
                // flip child order on the container chosen above.
                val flexDirection = style.optString("flex-direction","row")
                if(flexDirection.contains("reverse")){
                    builder.reverse(true)
                }
                if(style.has("flex")){
                    builder.flex(style.optDouble("flex",0.0).toFloat())
                }
                if(style.has("flex-grow")){
                    builder.flexGrow(style.optDouble("flex-grow",0.0).toFloat())
                }
                if(style.has("flex-shrink")){
                    // Read as a double, so fractional values survive, as for flex and flex-grow.
                    builder.flexShrink(style.optDouble("flex-shrink",1.0).toFloat())
                }else{
                    // Without a flex-shrink key the container may shrink, with a factor of 1.
                    builder.flexShrink(1.0f)
                }
                if(style.has("flex-wrap")){
                    builder.wrap(parseYogaWrap(style.optString("flex-wrap")))
                }
                if(style.has("align-items")){
                    builder.alignItems(parseYogaAlign(style.optString("align-items")))
                }
                if(style.has("align-content")){
                    builder.alignContent(parseYogaAlign(style.optString("align-content")))
                }
                if(style.has("justify-content")){
                    builder.justifyContent(parseYogaJustify(style.optString("justify-content")))
                }else {
                    // Main-axis alignment defaults to FLEX_START when no justify-content is given.
                    builder.justifyContent(YogaJustify.FLEX_START)
                }
                if(style.has("background-color")){
                    builder.backgroundColor(builder.parseColor(style.optString("background-color","white")))
                }
                if(style.has("text-align")){
                    // Runs after align-items, so when both keys are present text-align wins; for
                    // example align-items "center" with text-align "left" ends as FLEX_START.
                    builder.alignItems(parseYogaTextAlign(style.optString("text-align")))
                }
                // Padding shorthand is applied before the side keys inside parsePadding, and
                // parseBorder may replace the background set just above with a rounded drawable.
                builder.parsePadding(style)
                builder.parseMargin(style)
                builder.parseAlignSelf(style)
                builder.parseBorder(componentContext,style)
                // width and height are passed as strings to the width and height extensions, so
                // units in the string are handled there.
                if(style.has("width")){
                    builder.width(style.optString("width"))
                }
                if(style.has("height")){
                    builder.height(style.optString("height"))
                }
                // "childrens" is preferred when both keys exist; a node with neither gets an empty
                // array and no children.
                val array =if(tempStyle.has("childrens")){
                    tempStyle.optJSONArray("childrens")
                }else if(tempStyle.has("children")){
                    tempStyle.optJSONArray("children")
                }else{
                    JSONArray()
                }
                // Each array item must be a JSON object, since getJSONObject throws a
                // JSONException otherwise; a child that builds to null is passed to child() as
                // null.
                for (index in 0 until array.length()){
                    val component = buildComponent(componentContext,array.getJSONObject(index),listener)
                    builder.child(component)
                }
            }else{
                if (json.has("img") || (json.has("tag") && json.optString("tag") == "img")) {
                    // Image nodes are handed off whole, with the shared loader and list, and
                    // receive no style handling here.
                    builder = ImgComponentBuilder.build(componentContext,json,myImageLoader,imageList)
                }else{
                    // Button node: the ButtonContainer handles layout, and the click callback
                    // built here may show a confirm dialog before asking the host.
                    if (json.has("button") || (json.has("tag") && json.optString("tag") == "button")) {
                        val button = if(json.has("button")){
                            json.optJSONObject("button") ?: JSONObject()
                        }else {
                            JSONObject()
                        }
                        val tempButton = if(!json.has("tag")){
                            button
                        }else {
                            json
                        }
                        val style = tempButton.optJSONObject("style") ?: JSONObject()
                        // The confirm object is read once at build time and captured by the click
                        // callback; a "confirm" value that is not an object makes getJSONObject
                        // throw.
                        var confirm:JSONObject?=null
                        if(tempButton.has("confirm")){
                            confirm = tempButton.getJSONObject("confirm")
                        }
                        builder = ButtonContainer.create(componentContext)
                            .json(tempButton)
                            .imageLoader(myImageLoader)
                            .imageList(imageList)
                            .listener(object : ButtonContainerSpec.OnButtonClickListener{
                                // Runs on each click and has to end by calling onRequestFinish,
                                // either after the host answers or when the dialog is cancelled.
                                override fun onButtonClick(onRequestFinish: ButtonContainerSpec.OnRequestFinish) {
                                    if(confirm != null){
                                        // Title and message come from a nested "content" field;
                                        // when an object is missing they stay null.
                                        val title = confirm.optJSONObject("title")?.optString("content")
                                        val message = confirm.optJSONObject("message")?.optString("content")
                                        var ok:String?=""
                                        var cancel:String?=""
                                        // The OK text can come in three shapes:
                                        // {"confirm":{"content":{"content":"OK"}}} gives "OK",
                                        // {"confirm":{"text":"Yes"}} gives "Yes", and
                                        // {"confirm":"Sure"} gives "Sure".
                                        if (confirm.has("confirm") && confirm.opt("confirm") is JSONObject) {
                                            ok = confirm.optJSONObject("confirm").opt("content").let {
                                                if(it is JSONObject){
                                                    it.optString("content") ?: ""
                                                }else{
                                                    confirm.optJSONObject("confirm").optString("text")
                                                }
                                            }
                                        }else{
                                            ok = confirm.optString("confirm")
                                        }
                                      
                                        // The cancel text is resolved the same way as the OK text,
                                        // from "cancel".
                                        if (confirm.has("cancel") && confirm.opt("cancel") is JSONObject) {
                                            cancel = confirm.optJSONObject("cancel").opt("content").let {
                                                if(it is JSONObject){
                                                    it.optString("content") ?: ""
                                                }else{
                                                    confirm.optJSONObject("cancel").optString("text")
                                                }
                                            }
                                        }else{
                                            cancel = confirm.optString("cancel")
                                        }
                                        // The dialog is shown with the Android context taken from
                                        // the Litho context.
                                        SystemTipDialog.Builder(componentContext.androidContext,"yes_or_no")
                                            .setTitle(title)
                                            .setContent(message)
                                            .setNegativeText(cancel)
                                            .setNegativeListener {
                                            }
                                            .setPositiveText(ok)
                                            .setPositiveListener {
                                                // Only a positive answer reaches the host listener,
                                                // with the button's JSON; its success flag is
                                                // forwarded unchanged to the container's callback.
                                                listener.onButtonClick(tempButton,object :OnRequestFinish{
                                                    override fun onFinish(isSuccess: Boolean) {
                                                        onRequestFinish.onFinish(isSuccess)
                                                    }
                                                })
                                            }.setNegativeListener {
                                                // Cancelling reports true to the container without
                                                // calling the host listener.
                                                onRequestFinish.onFinish(true)
                                            }.build().show()
                                    }else{
                                        // With no confirm object the host is asked right away, and
                                        // its result is bridged between the two callback
                                        // interfaces.
                                        listener.onButtonClick(tempButton,object :OnRequestFinish{
                                            override fun onFinish(isSuccess: Boolean) {
                                                onRequestFinish.onFinish(isSuccess)
                                            }
                                        })
                                    }

                                }
                            })
                    }else{
                        if (json.has("text") || (json.has("tag") && json.optString("tag") == "text")) {
                            // Text nodes are handed off whole, with "#000000" passed as the third
                            // argument.
                            builder = TextComponentBuilder.build(componentContext,json,"#000000")
                        }else {
                            // Header node: the node's JSON is merged over a fixed row template
                            // holding an icon image and a header text, then built again as a div.
                            if (json.has("header") || (json.has("tag") && json.optString("tag") == "header")) {
                                val header = if(json.has("header")){
                                    json.optJSONObject("header") ?: JSONObject()
                                }else {
                                    JSONObject()
                                }
                                // The merge source is the nested "header" object in the keyed
                                // form, or the node itself in the tag form.
                                val tempJson = if(!json.has("tag")){
                                    header
                                }else {
                                    json
                                }
                                val headerJson = JSONObject("                  {\n" +
                                        "\t\"tag\" : \"div\",\n" +
                                        "\t\"children\": [\n" +
                                        "                          {\n" +
                                        "                              \"tag\" : \"img\",\n" +
                                        "                              \"src\": \"\",\n" +
                                        "                              \"type\": \"icon\"\n" +
                                        "                          },\n" +
                                        "                          {\n" +
                                        "                              \"tag\" : \"text\",\n" +
                                        "                              \"type\" : \"header\",\n" +
                                        "                              \"style\": {\n" +
                                        "                                \"margin-left\": \"7\"\n" +
                                        "                              },\n" +
                                        "                              \"text\": \"\"\n" +
                                        "                          }\n" +
                                        "                        ],\n" +
                                        "                    \"style\": {\n" +
                                        "                      \"flex-direction\": \"row\",\n" +
                                        "                      \"display\": \"flex\",\n" +
                                        "                      \"align-items\": \"center\"\n" +
                                        "                    }\n" +
                                        "}")
                                // Node values win over template values. For example
                                // {"header":{"children":[{"tag":"text","text":"Title"}]}} keeps
                                // the template's row style but ends with only the text child,
                                // which has type header, margin-left 7 and text Title, because
                                // array merging keeps only items that appear in the source.
                                val updateJson = copyJSONObject(tempJson,headerJson)
                                // In the tag form the merge copies tag "header" over the
                                // template's "div", so the tag is reset here; otherwise the
                                // recursive call would land in this branch again.
                                updateJson.remove("tag")
                                updateJson.put("tag","div")
                                builder = buildComponent(componentContext,updateJson,listener)
                            }else {
                                // imgText node: a row with a body text that fills the width, up to
                                // 4 lines, followed by an accessory image centred on the cross
                                // axis, merged and rebuilt like the header.
                                if (json.has("imgText") || (json.has("tag") && json.optString("tag") == "imgText")) {
                                    val imgText = if(json.has("imgText")){
                                        json.optJSONObject("imgText") ?: JSONObject()
                                    }else {
                                        JSONObject()
                                    }
                                    val tempJson = if(!json.has("tag")){
                                        imgText
                                    }else {
                                        json
                                    }
                                    val imgTextJson = JSONObject("{\n" +
                                            "    \"tag\" : \"div\",\n" +
                                            "    \"style\": {\n" +
                                            "        \"flex-direction\": \"row\",\n" +
                                            "        \"display\": \"flex\",\n" +
                                            "        \"align-items\": \"flex-start\"\n" +
                                            "    },\n" +
                                            "    \"children\": [\n" +
                                            "        {\n" +
                                            "            \"tag\" : \"text\",\n" +
                                            "            \"type\":\"body\",\n" +
                                            "            \"style\": {\n" +
                                            "              \"flex\": \"1\",\n" +
                                            "              \"lines\":\"4\"\n" +
                                            "            },\n" +
                                            "            \"text\": \"\"\n" +
                                            "        },\n" +
                                            "        {\n" +
                                            "            \"tag\" : \"img\",\n" +
                                            "            \"src\": \"\",\n" +
                                            "            \"type\": \"accessory\",\n" +
                                            "            \"style\":{\n" +
                                            "              \"align-self\":\"center\"\n" +
                                            "            }\n" +
                                            "        }\n" +
                                            "      ]\n" +
                                            "}")
                                    // Same merge as the header: for a child to get its template
                                    // defaults, its tag must match the template child's tag,
                                    // "text" or "img".
                                    val updateJson = copyJSONObject(tempJson,imgTextJson)
                                    updateJson.remove("tag")
                                    updateJson.put("tag","div")
                                    // The tag has just been reset to "div", so this recursion
                                    // takes the div branch.
                                    builder = buildComponent(componentContext,updateJson,listener)
                                }else {
                                    // Note node: the header template with a secondary text instead
                                    // of a header text, merged and rebuilt the same way.
                                    if (json.has("note") || (json.has("tag") && json.optString("tag") == "note")) {
                                        val note = if(json.has("note")){
                                            json.optJSONObject("note") ?: JSONObject()
                                        }else {
                                            JSONObject()
                                        }
                                        val tempJson = if(!json.has("tag")){
                                            note
                                        }else {
                                            json
                                        }
                                        val noteJson = JSONObject("                  {\n" +
                                                "\t\"tag\" : \"div\",\n" +
                                                "\t\"children\": [\n" +
                                                "                          {\n" +
                                                "                              \"tag\" : \"img\",\n" +
                                                "                              \"src\": \"\",\n" +
                                                "                              \"type\": \"icon\"\n" +
                                                "                          },\n" +
                                                "                          {\n" +
                                                "                              \"tag\" : \"text\",\n" +
                                                "                              \"type\":\"secondary\",\n" +
                                                "                              \"style\": {\n" +
                                                "                                \"margin-left\": \"7\"\n" +
                                                "                              },\n" +
                                                "                              \"text\": \"\"\n" +
                                                "                          }\n" +
                                                "                        ],\n" +
                                                "                    \"style\": {\n" +
                                                "                      \"flex-direction\": \"row\",\n" +
                                                "                      \"display\": \"flex\",\n" +
                                                "                      \"align-items\": \"center\"\n" +
                                                "                    }\n" +
                                                "}")
                                        val updateJson = copyJSONObject(tempJson,noteJson)
                                        updateJson.remove("tag")
                                        updateJson.put("tag","div")
                                        // The resulting div is built by the same recursive call as
                                        // the header and imgText nodes.
                                        builder = buildComponent(componentContext,updateJson,listener)
                                    }else {
                                        // Nodes with no known key or tag produce nothing.
                                        builder = null
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return builder
    }

    /**
     * Merges [src] into a copy of [dst]: nested objects are merged recursively,
     * array items are matched to items of [dst] by their "tag" value.
     */
    fun copyJSONObject(src: JSONObject, dst: JSONObject): JSONObject{
        // dst is copied through a string round trip, so the template object passed in is never
        // changed and can be parsed again per call.
        val newJsonObject = JSONObject(dst.toString())
        val keys = src.keys()
        while (keys.hasNext()){
            val key = keys.next()
            // Keys only in src are copied as they are; keys only in dst stay in the copy
            // untouched.
            if(!dst.has(key)){
                newJsonObject.put(key,src.opt(key))
                continue
            }
            // When both sides hold objects they are merged recursively, so a node's style
            // {"align-items":"flex-start"} keeps the template's flex-direction "row".
            if(dst.opt(key) is JSONObject && src.opt(key) is JSONObject){
                newJsonObject.remove(key)
                newJsonObject.put(key,copyJSONObject(src.optJSONObject(key),dst.optJSONObject(key)))
                continue
            }
            // The result array follows src order and holds only src items; dst items with no src
            // item of the same tag are dropped.
            if(dst.opt(key) is JSONArray && src.opt(key) is JSONArray){
                newJsonObject.remove(key)
                val array = JSONArray()
                val dstArray = dst.getJSONArray(key)
                val srcArray = src.getJSONArray(key)
                for(index in 0 until srcArray.length()){
                    val srcArrayItem = srcArray.getJSONObject(index)
                    if(srcArrayItem == null) continue
                    var dstArrayItem:JSONObject? = null
                    // Every dst item is scanned, so when two template items share a tag the last
                    // one is used.
                    for(index1 in 0 until dstArray.length()){
                        val arrayItem = dstArray.getJSONObject(index1)
                        if(arrayItem != null && srcArrayItem.optString("tag") == arrayItem.optString("tag")){
                            dstArrayItem = arrayItem
                        }
                    }
                    // A src item with no matching tag is added without template defaults.
                    if(dstArrayItem == null){
                        array.put(srcArrayItem)
                    }else {
                        array.put(copyJSONObject(srcArrayItem,dstArrayItem))
                    }
                }
                newJsonObject.put(key,array)
                continue
            }
            // Plain values, and pairs whose types differ, are replaced by the src value.
            newJsonObject.remove(key)
            newJsonObject.put(key,src.opt(key))
        }
        return newJsonObject
    }

    /**
     * Receives the clicked button's JSON; the flag it passes to onFinish is forwarded to the
     * button container.
     */
    interface OnButtonClickListener {
        fun onButtonClick(json: JSONObject,onRequestFinish: OnRequestFinish)
    }

    /**
     * Carries a single success flag back from the host.
     */
    interface OnRequestFinish {
        fun onFinish(isSuccess: Boolean)
    }

}

/**
 * Picks exactly one of four cases in order: a uniform border-width, per-side widths, a single
 * border-radius drawn as a rounded background, or per-corner radii drawn the same way. For
 * example, border-width "1" with border-radius "4" sets the radius on the Border, and no drawable
 * is made.
 */
fun Component.Builder<*>.parseBorder(componentContext: ComponentContext, style: JSONObject) {
    if (style.has("border-width")) {
        val border = Border.create(componentContext)
        // Missing radius or color fall back to "0" and black.
        border.width(YogaEdge.ALL, style.optString("border-width", "0"))
        border.radius(style.optString("border-radius", "0"))
        border.color(YogaEdge.ALL, parseColor(style.optString("border-color", "#000000")))
        border(border.build())
    } else if (style.has("border-top-width") ||
        style.has("border-bottom-width") ||
        style.has("border-left-width") ||
        style.has("border-right-width")
    ) {
        val border = Border.create(componentContext)
        if (style.has("border-top-width")) {
            border.width(YogaEdge.TOP, style.optString("border-top-width", "0"))

            // Only a top or bottom side with a width gets a radius, and it is set through
            // radius(), not per corner.
            if (style.has("border-top-left-radius") ||
                style.has("border-top-right-radius")
            ) {
                // use the left radius when given, else the right one
                val radius = style.optString("border-top-left-radius", null) ?:
                    style.optString("border-top-right-radius", "0")
                border.radius(radius)
            }

            border.color(YogaEdge.TOP, parseColor(style.optString("border-top-color", "#000000")))
        }

        if (style.has("border-bottom-width")) {
            border.width(YogaEdge.BOTTOM, style.optString("border-bottom-width", "0"))

            if (style.has("border-bottom-left-radius") ||
                style.has("border-bottom-right-radius")
            ) {
                // use the left radius when given, else the right one
                val radius = style.optString("border-bottom-left-radius", null) ?:
                    style.optString("border-bottom-right-radius", "0")
                border.radius(radius)
            }

            border.color(YogaEdge.BOTTOM, parseColor(style.optString("border-bottom-color", "#000000")))
        }

        if (style.has("border-left-width")) {
            border.width(YogaEdge.LEFT, style.optString("border-left-width", "0"))
            border.color(YogaEdge.LEFT, parseColor(style.optString("border-left-color", "#000000")))
        }

        if (style.has("border-right-width")) {
            border.width(YogaEdge.RIGHT, style.optString("border-right-width", "0"))
            border.color(YogaEdge.RIGHT, parseColor(style.optString("border-right-color", "#000000")))
        }

        // Applied after the per-side colors, so a general border-color overrides every side color
        // set above.
        if (style.has("border-color")) {
            border.color(YogaEdge.ALL, parseColor(style.optString("border-color", "#000000")))
        }

        border(border.build())
    } else if (style.has("border-radius")) {
        ComparableGradientDrawable().run {
            // optDouble needs a plain number: "8" gives 8, while a string such as "8px" cannot be
            // parsed and falls back to 0.
            setCornerRadius(style.optDouble("border-radius", 0.0).toFloat())

            // The drawable carries the fill too, so the rounded shape still shows the background
            // color.
            if (style.has("background-color")) {
                setColor(this@parseBorder.parseColor(style.optString("background-color", "white")))
            }

            this@parseBorder.background(this as Drawable)
        }
    } else {
        // Corner radii are resolved with side keys first, then top or bottom keys, then
        // single-corner keys; missing corners get 0.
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
                // For example {"border-top-radius":"6","border-left-radius":"2"} gives top-left 2,
                // top-right 6, bottom-right 0 and bottom-left 2.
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

                // GradientDrawable takes eight values, an x and a y radius per corner, so each
                // corner value is written twice.
                setCornerRadii(floatArrayOf(
                    // top-left, top-right, bottom-right, bottom-left
                    topLeftRadius, topLeftRadius,
                    topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius,
                    bottomLeftRadius, bottomLeftRadius
                ))

                if (style.has("background-color")) {
                    setColor(this@parseBorder.parseColor(style.optString("background-color", "white")))
                }

                this@parseBorder.background(this as Drawable)
            }
        }
    }
}

/**
 * Sets alignSelf only for the five CSS values listed; any other value leaves it unset.
 */
fun Component.Builder<*>.parseAlignSelf(style: JSONObject) {
    if (style.has("align-self")) {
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

/**
 * The "padding" shorthand is applied to all four edges first, so side keys override it: padding
 * "4" with padding-left "10" gives 4 on top, bottom and right and 10 on the left.
 */
fun Component.Builder<*>.parsePadding(style: JSONObject) {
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
 * Only the four side keys are read; there is no "margin" shorthand, and an absent key leaves any
 * earlier margin on that edge in place.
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
 * Any value other than the three CSS wrap keywords gives NO_WRAP.
 */
fun parseYogaWrap(s: String) = when (s) {
    "wrap" -> YogaWrap.WRAP
    "nowrap" -> YogaWrap.NO_WRAP
    "wrap-reverse" -> YogaWrap.WRAP_REVERSE
    else -> YogaWrap.NO_WRAP // default
}

/**
 * Maps text-align words to cross-axis alignment: "left" and "right" become FLEX_START and
 * FLEX_END, and the short forms "between" and "around" map to the space variants; anything else
 * gives AUTO.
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
 * Takes the CSS spellings used by align-items and align-content; unknown values give AUTO, which
 * lets Yoga use its own default.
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
 * Accepts null, and null or an unknown value falls back to FLEX_START, the same default used when
 * justify-content is absent.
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
