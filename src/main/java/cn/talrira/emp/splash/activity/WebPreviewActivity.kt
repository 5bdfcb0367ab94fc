/*
 * Reads the launching intent's extras at creation: title fills the header text, url is loaded in
 * the platform WebView, and tapping the back text finishes the activity.
 */
package cn.talrira.emp.splash.activity

import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView

import cn.talrira.emp.splash.R

import dagger.hilt.android.AndroidEntryPoint

/**
 * 协议预览页：显示 extras 中的 title，加载 url（用户协议、隐私政策）
 */
@AndroidEntryPoint
class WebPreviewActivity : Hilt_WebPreviewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_preview)
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra("title")
        findViewById<TextView>(R.id.tv_back).setOnClickListener { finish() }
        // A missing url extra becomes an empty string instead of passing null to loadUrl.
        findViewById<WebView>(R.id.web_view).loadUrl(intent.getStringExtra("url") ?: "")
    }
}
