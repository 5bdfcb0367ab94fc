package com.zennotec.emp.happ

import android.net.Uri
import android.webkit.WebView
import com.alibaba.fastjson.JSONObject
import com.zennotec.aphone.AppTestSupport
import com.zennotec.aphone.AppTestSupport.click
import com.zennotec.aphone.AppTestSupport.find
import com.zennotec.aphone.AppTestSupport.login
import com.zennotec.aphone.AppTestSupport.server
import com.zennotec.aphone.AppTestSupport.settle
import com.zennotec.aphone.AppTestSupport.waitFor
import cn.talrira.emp.home.HomeFromStartTestSupport.db
import cn.talrira.emp.home.HomeFromStartTestSupport.shown
import cn.talrira.emp.home.HomeFromStartTestSupport.tab
import cn.talrira.emp.home.HomeFromStartTestSupport.tabs
import cn.talrira.emp.home.HomeFromStartTestSupport.webUrl
import org.robolectric.Shadows.shadowOf

/** What the H5 from-start tests share: a work tile that opens a page in a legacy container, and the page's calls. */
object HappFromStartTestSupport {

    /** A page of the replacement server. */
    fun page(name: String) = server().baseUrl() + "/h5/" + name

    /** As zhangsan, taps a work tile whose address routes the page through `portal://container/happ` to `activity`. */
    fun openTile(title: String, url: String, activity: String? = null) {
        val items = db().getJSONArray("homepages").getJSONObject(0).getJSONArray("modules").getJSONObject(0).getJSONArray("items")
        val address = "portal://container/happ?url=" + Uri.encode(url) + "&title=" + Uri.encode(title) + (activity?.let { "&activity=$it" } ?: "")
        items.add(JSONObject().fluentPut("id", "h5-$title").fluentPut("type", "H5").fluentPut("address", address)
            .fluentPut("title", title).fluentPut("icon", ""))
        login("zhangsan", "123456")
        click("工作台")
        waitFor("the tile") { find(title) != null }
        click(title)
    }

    /** The shown web view. */
    fun web(): WebView = shown(WebView::class.java).first()

    /** The page calls `bridge.method(params)` as its script would; returns the script the app answered with. */
    fun call(bridge: String, method: String, params: JSONObject): String? {
        val view = web()
        val host = shadowOf(view)
        val target = host.getJavascriptInterface(bridge) ?: error("no bridge $bridge in ${view.javaClass}")
        target.javaClass.getMethod(method, String::class.java).invoke(target, params.toJSONString())
        settle()
        return host.lastEvaluatedJavascript
    }

    fun current() = AppTestSupport.current()
}

/** A web app's page calls `namespace.api` of a JS API module through its `_jsBridge`; `fn` names the callback option. */
fun callModule(namespace: String, api: String, args: JSONObject, fn: String): () -> com.alibaba.fastjson.JSONArray? {
    val view = HappFromStartTestSupport.web()
    val bridge = shadowOf(view).getJavascriptInterface("_jsBridge")
    val id = (1000..9999).random().toString()
    args.put(fn, "\$FunctionID\$:$id")
    bridge.javaClass.getMethod("callNative", String::class.java, String::class.java, String::class.java)
        .also { it.isAccessible = true }.invoke(bridge, namespace, api, args.toJSONString())
    settle()
    return {
        Regex("window\\._jsBridge\\.callback\\('$id', '(.*)'\\)").find(shadowOf(view).lastEvaluatedJavascript ?: "")
            ?.let { com.alibaba.fastjson.JSON.parseArray(java.net.URLDecoder.decode(it.groupValues[1], "UTF-8")) }
    }
}

/** As zhangsan, the work tab's IT service web app (a micro-app page with the JS API modules). */
fun webApp() {
    login("zhangsan", "123456")
    click("工作台")
    waitFor("the work page") { find("IT服务") != null }
    click("IT服务")
    waitFor("the web app") { HappFromStartTestSupport.current() is cn.talrira.emp.micro.activity.WebActivity }
}
