package cn.talrira.emp.micro

import android.app.Activity
import android.app.Application
import cn.talrira.emp.micro.view.WebWebView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProbeTest {
    @Test
    fun probe() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val web = WebWebView(activity)
        println("child=" + web.getChildAt(0) + " view=" + web.view + " x5=" + web.x5WebViewExtension)
        val inner = web.view as android.webkit.WebView
        val s = shadowOf(inner)
        println("jsif=" + s.getJavascriptInterface("_jsBridge"))
        web.evaluateJavascript("1+1") { println("cb=$it") }
        println("last=" + s.lastEvaluatedJavascript)
    }
}
