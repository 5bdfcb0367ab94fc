package cn.talrira.feature.jsonrender

import android.app.Application
import android.content.Context
import android.view.View

import cn.talrira.emp.mvvm.view.SystemTipDialog
import cn.talrira.feature.jsonrender.com.facebook.litho.height
import cn.talrira.feature.jsonrender.com.facebook.litho.margin
import cn.talrira.feature.jsonrender.com.facebook.litho.parseColor
import cn.talrira.feature.jsonrender.com.facebook.litho.width
import cn.talrira.feature.jsonrender.components.button.ButtonContainer
import cn.talrira.feature.jsonrender.components.button.ButtonContainerSpec
import cn.talrira.feature.jsonrender.components.img.ImgComponentBuilder
import cn.talrira.feature.jsonrender.components.text.TextComponentBuilder
import cn.talrira.feature.jsonrender.imports.MyImageLoader

import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.ComponentTree
import com.facebook.litho.LithoView
import com.facebook.litho.Row
import com.facebook.soloader.SoLoader
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaJustify

import org.json.JSONArray
import org.json.JSONObject

/**
 * Turns a JSON node tree into a Litho view. A node's kind is given either by a "tag" value or by a
 * wrapper key of the same name (hr, div, img, button, text, header, imgText, note). The kinds are
 * tested in that order, and the first match wins.
 */
class JsonRender {
    /**
     * Every img and button component built by one JsonRender gets this same loader and this same
     * list.
     */
    val myImageLoader = MyImageLoader()
    val imageList = ArrayList<String>()
    companion object {
        fun init(application: Application) {
            // Must run before the first render, because Litho and Yoga load their native code
            // through SoLoader.
            SoLoader.init(application,false)
        }
    }

    fun render(context: Context, json: JSONObject,listener: OnButtonClickListener): View{
        // Each call builds a new LithoView and ComponentTree, so nothing is shared between
        // renders.
        val lithoView = LithoView(context)
        val componentContext = ComponentContext(context)
        val component = buildComponent(componentContext,json,listener)
        val componentTree = ComponentTree.create(componentContext, component?.build())
        componentTree.isReconciliationEnabled(false).incrementalMount(false)
        lithoView.componentTree = componentTree.build()
        return lithoView
    }

    /**
     * Returns null when the node is hidden with display "none", is marked for platform "pc", or
     * has no recognised kind. A null result is passed straight to the parent's child().
     */
    private fun buildComponent(componentContext: ComponentContext, json: JSONObject, listener: OnButtonClickListener): Component.Builder<*>?{
        var builder: Component.Builder<*>?
        val style = if(json.has("style") && json.opt("style") is JSONObject){
            json.optJSONObject("style")
        }else{
            JSONObject()
        }
        if(style?.optString("display") == "none"){
            return null
        }
        if(json.has("platform") && json.optString("platform") == "pc") {
            return null
        }
        if (json.has("hr") || (json.has("tag") && json.optString("tag") == "hr")) {
            val hr = json.optJSONObject("hr") ?: JSONObject()
            // In wrapper form ({"hr":{...}}) the style comes from the inner object. Once "tag" is
            // present, it comes from the node itself.
            val tempStyle = if(!json.has("tag")){
                hr
            }else {
                json
            }
            val style = tempStyle.optJSONObject("style") ?: JSONObject()
            builder = Row.create(componentContext)
                .flex(style.optInt("flex",0).toFloat())
            // Defaults are a 1px line in #DEE0E3 with 7px above and below. The style's color,
            // width and height override them.
            builder.height("1px")
            builder.backgroundColor(builder.parseColor("#DEE0E3"))
            builder.margin(YogaEdge.TOP,"7px")
            builder.margin(YogaEdge.BOTTOM,"7px")
            if(style.has("color")){
                builder.backgroundColor(builder.parseColor(style.optString("color", "#646A73")))
            }
            if(style.has("width")){
                builder.width(style.optString("width"))
            }
            if(style.has("height")){
                builder.height(style.optString("height"))
            }
            builder.parsePadding(style)
            // Runs after the 7px defaults, so margins given in the style replace them.
            builder.parseMargin(style)
        } else {
            if(json.has("div") || (json.has("tag") && json.optString("tag") == "div")){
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
                // Unknown or missing values fall back to a Column. The "row" default on the next
                // line only feeds the reverse check, and neither default contains "reverse".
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
                val flexDirection = style.optString("flex-direction","row")
                if(flexDirection.contains("reverse")){
                    builder.reverse(true)
                }
                if(style.has("flex")){
                    builder.flex(style.optInt("flex",0).toFloat())
                }
                // Read as an int, so fractional grow values are truncated.
                if(style.has("flex-grow")){
                    builder.flexGrow(style.optInt("flex-grow",0).toFloat())
                }
                if(style.has("flex-shrink")){
                    // Read as a double, so fractional values survive here, unlike flex and
                    // flex-grow.
                    builder.flexShrink(style.optDouble("flex-shrink",1.0).toFloat())
                }else{
                    // Without a value, shrink is set to 1, the CSS default, instead of being left
                    // unset.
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
                    builder.justifyContent(YogaJustify.FLEX_START)
                }
                if(style.has("background-color")){
                    builder.backgroundColor(builder.parseColor(style.optString("background-color","white")))
                }
                if(style.has("text-align")){
                    // Applied after align-items, so text-align wins when a style has both.
                    builder.alignItems(parseYogaTextAlign(style.optString("text-align")))
                }
                builder.parsePadding(style)
                builder.parseMargin(style)
                builder.parseAlignSelf(style)
                builder.parseBorder(componentContext,style)
                if(style.has("width")){
                    builder.width(style.optString("width"))
                }
                if(style.has("height")){
                    builder.height(style.optString("height"))
                }
                // "childrens" takes precedence over "children" when both are present. Every entry
                // must be a JSON object, because getJSONObject throws otherwise.
                val array =if(tempStyle.has("childrens")){
                    tempStyle.optJSONArray("childrens")
                }else if(tempStyle.has("children")){
                    tempStyle.optJSONArray("children")
                }else{
                    JSONArray()
                }
                for (index in 0 until array.length()){
                    val component = buildComponent(componentContext,array.getJSONObject(index),listener)
                    builder.child(component)
                }
            }else{
                if (json.has("img") || (json.has("tag") && json.optString("tag") == "img")) {
                    // The shared loader and image list go to every image component of this render.
                    builder = ImgComponentBuilder.build(componentContext,json,myImageLoader,imageList)
                }else{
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
                        var confirm:JSONObject?=null
                        if(tempButton.has("confirm")){
                            // getJSONObject throws if "confirm" is present but is not an object.
                            confirm = tempButton.getJSONObject("confirm")
                        }
                        builder = ButtonContainer.create(componentContext)
                            .json(tempButton)
                            .imageLoader(myImageLoader)
                            .imageList(imageList)
                            .listener(object : ButtonContainerSpec.OnButtonClickListener{
                                override fun onButtonClick(onRequestFinish: ButtonContainerSpec.OnRequestFinish) {
                                    // With a "confirm" block, the click first shows a yes/no
                                    // dialog. Only the positive button forwards the click to the
                                    // listener.
                                    if(confirm != null){
                                        val title = confirm.optJSONObject("title")?.optString("content")
                                        val message = confirm.optJSONObject("message")?.optString("content")
                                        var ok:String?=""
                                        var cancel:String?=""
                                        // Accepted shapes are
                                        // "confirm":{"content":{"content":"OK"}},
                                        // "confirm":{"text":"OK"}, or a plain string,
                                        // "confirm":"OK". A missing key gives an empty label.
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
                                        SystemTipDialog.Builder(componentContext.androidContext,"yes_or_no")
                                            .setTitle(title)
                                            .setContent(message)
                                            .setNegativeText(cancel)
                                            .setNegativeListener {
                                            }
                                            .setPositiveText(ok)
                                            .setPositiveListener {
                                                listener.onButtonClick(tempButton,object :OnRequestFinish{
                                                    override fun onFinish(isSuccess: Boolean) {
                                                        onRequestFinish.onFinish(isSuccess)
                                                    }
                                                })
                                            }.setNegativeListener {
                                                // Cancelling still reports true to the button
                                                // through onRequestFinish.
                                                onRequestFinish.onFinish(true)
                                            }.build().show()
                                    }else{
                                        // Without a "confirm" block, the click goes straight to
                                        // the listener, and its result is passed back unchanged.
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
                            // Text nodes default to black.
                            builder = TextComponentBuilder.build(componentContext,json,"#000000")
                        }else {
                            if (json.has("header") || (json.has("tag") && json.optString("tag") == "header")) {
                                val header = if(json.has("header")){
                                    json.optJSONObject("header") ?: JSONObject()
                                }else {
                                    JSONObject()
                                }
                                val tempJson = if(!json.has("tag")){
                                    header
                                }else {
                                    json
                                }
                                // Template for a header: an icon image and a text of type "header"
                                // 7 from the left, laid out in a centred row. The node's own
                                // fields are merged over it by copyJSONObject.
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
                                // The node's fields override the template. If the node brings its
                                // own "children", template children with no matching tag are
                                // dropped.
                                val updateJson = copyJSONObject(tempJson,headerJson)
                                // The merge can copy tag "header" over the template's "div".
                                // Resetting the tag to "div" is what stops the recursive call from
                                // landing back in this branch forever.
                                updateJson.remove("tag")
                                updateJson.put("tag","div")
                                builder = buildComponent(componentContext,updateJson,listener)
                            }else {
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
                                    // Template for imgText: a body text that takes the free width
                                    // and shows at most 4 lines, followed by an accessory image
                                    // centred vertically.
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
                                    val updateJson = copyJSONObject(tempJson,imgTextJson)
                                    // Restores tag "div" for the same reason as in the header
                                    // branch. Otherwise tag "imgText" would recurse here
                                    // endlessly.
                                    updateJson.remove("tag")
                                    updateJson.put("tag","div")
                                    builder = buildComponent(componentContext,updateJson,listener)
                                }else {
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
                                        // Same layout as the header template, except that the text
                                        // uses type "secondary".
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
                                        // Restores tag "div" so the recursion reaches the div
                                        // branch and not this one.
                                        updateJson.remove("tag")
                                        updateJson.put("tag","div")
                                        builder = buildComponent(componentContext,updateJson,listener)
                                    }else {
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
        // The work is done on a copy of dst made through its string form, so the template object
        // passed in is left untouched. Keys that exist only in dst are kept.
        val newJsonObject = JSONObject(dst.toString())
        // Example: src {"text":"Hi","style":{"color":"red"}} over dst
        // {"tag":"div","style":{"flex-direction":"row"}} gives
        // {"tag":"div","style":{"flex-direction":"row","color":"red"},"text":"Hi"}.
        val keys = src.keys()
        while (keys.hasNext()){
            val key = keys.next()
            if(!dst.has(key)){
                // Keys that exist only in src are added as they are.
                newJsonObject.put(key,src.opt(key))
                continue
            }
            if(dst.opt(key) is JSONObject && src.opt(key) is JSONObject){
                newJsonObject.remove(key)
                newJsonObject.put(key,copyJSONObject(src.optJSONObject(key),dst.optJSONObject(key)))
                continue
            }
            // The merged array holds exactly one entry per src item, in src order. Items of dst
            // whose tag no src item names do not appear in the result.
            if(dst.opt(key) is JSONArray && src.opt(key) is JSONArray){
                newJsonObject.remove(key)
                val array = JSONArray()
                val dstArray = dst.getJSONArray(key)
                val srcArray = src.getJSONArray(key)
                for(index in 0 until srcArray.length()){
                    // Every item of both arrays must be a JSON object, because getJSONObject
                    // throws otherwise.
                    val srcArrayItem = srcArray.getJSONObject(index)
                    if(srcArrayItem == null) continue
                    var dstArrayItem:JSONObject? = null
                    // The scan does not stop at the first match, so when several dst items share a
                    // tag, the last one is used.
                    for(index1 in 0 until dstArray.length()){
                        val arrayItem = dstArray.getJSONObject(index1)
                        if(arrayItem != null && srcArrayItem.optString("tag") == arrayItem.optString("tag")){
                            dstArrayItem = arrayItem
                        }
                    }
                    if(dstArrayItem == null){
                        // An unmatched src item is kept as is, without template defaults.
                        array.put(srcArrayItem)
                    }else {
                        array.put(copyJSONObject(srcArrayItem,dstArrayItem))
                    }
                }
                newJsonObject.put(key,array)
                continue
            }
            // For scalars, and for values whose types differ between src and dst, the src value
            // replaces the dst value.
            newJsonObject.remove(key)
            newJsonObject.put(key,src.opt(key))
        }
        return newJsonObject
    }

    interface OnButtonClickListener {
        /**
         * onRequestFinish must be called once the request ends, so the button can receive the
         * outcome.
         */
        fun onButtonClick(json: JSONObject,onRequestFinish: OnRequestFinish)
    }

    interface OnRequestFinish {
        fun onFinish(isSuccess: Boolean)
    }

}
