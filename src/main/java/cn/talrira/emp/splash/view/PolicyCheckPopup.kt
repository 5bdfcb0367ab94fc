/*
 * Shows a centered privacy-consent popup through the XPopup library. onCreate first lets
 * configuration values replace the default agreement URLs. It then wires the two buttons to
 * dismiss the popup and report the choice through the optional Callback. Finally it fills the
 * content view with policyText, in which getClickableSpan has made both bracketed agreement titles
 * underlined, colored links. Tapping a link opens WebPreviewActivity with the matching URL and
 * title.
 */
package cn.talrira.emp.splash.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import cn.talrira.emp.service.microapp.MicroAppService
import cn.talrira.emp.splash.R
import cn.talrira.emp.splash.activity.WebPreviewActivity

import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.zennotec.aphone.base.config.BuildConfigUtil
import com.xiaojinzi.component.impl.service.ServiceManager

/**
 * 隐私协议同意框
 */
class PolicyCheckPopup(context: Context, val callback : Callback?) : CenterPopupView(context) {
    /**
     * This text must contain userPolicy and privatePolicy verbatim, because getClickableSpan
     * locates them with indexOf to place the links.
     */
    val policyText: String = "请充分阅读并理解《用户协议》和《隐私政策》，如您同意，请点击下方按钮开始接受我们的服务。\n" +
            "1.在浏览使用时，我们可能会申请系统设备权限收集设备信息、日志信息，用于推荐、推送和安全风控，并申请存储权限，用于下载及缓存相关文件。\n" +
            "2.我们可能会申请GPS位置权限，以便用户考勤打卡,发送地理位置等功能。在您未授权地理位置权限的情况下，我们会基于网络标识信息(如IP地址)解析大致地理位置信息对应的城市向您展示或推荐该城市的房源等相关信息，该场景无需访问地理位置权限，不会收集精确地理位置信息。\n" +
            "3.为帮助您在APP中给同事拨打电话或拨打我们的客服电话，我们可能会申请拨打电话权限，该权限不会收集隐私信息，且仅在您使用前述功能时使用。\n" +
            "4.当您给同事发送语音消息或与同事语音通话时，我们会申请麦克风权限。\n" +
            "5.上述权限以及摄像头、相册(存储)、GPS等敏感权限均不会默认或强制开启收集信息。"

    val userPolicy: String = "《用户协议》"
    val privatePolicy: String = "《隐私政策》"
    /**
     * These are defaults built from the base URL. onCreate replaces each one when its
     * configuration value is non-empty.
     */
    var userPolicyUrl: String = BuildConfigUtil.getBaseUrl() + "/page/yhxylzt1.htm"
    var privatePolicyUrl: String = BuildConfigUtil.getBaseUrl() + "/page/yszclzt1.htm"

    override fun getImplLayoutId(): Int {
        return R.layout.policy_check_popup
    }

    override fun onCreate() {
        super.onCreate()

        // 单独更改隐私协议和用户政策
        val userPolicyUrl = BuildConfigUtil.getString("userAgreementUrl", "")
        // The local of the same name shadows the property, so the assignment needs this. An empty
        // or missing config value leaves the base-URL default in place.
        if (!StringUtils.isEmpty(userPolicyUrl)) {
            this.userPolicyUrl = userPolicyUrl
        }
        val privatePolicyUrl = BuildConfigUtil.getString("networkPrivacyUrl", "")
        if (!StringUtils.isEmpty(privatePolicyUrl)) {
            this.privatePolicyUrl = privatePolicyUrl
        }
        // Both buttons dismiss before notifying. With a null callback, a tap only closes the
        // popup.
        findViewById<View>(R.id.tv_close).setOnClickListener {
            dismiss()
            callback?.onDisagree()
        }
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            callback?.onAgree()
        }
        val tv: TextView = findViewById(R.id.tv_content)
        tv.text = getClickableSpan(policyText)
        // Without LinkMovementMethod, the TextView would not route taps to the ClickableSpans.
        tv.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Styles only the first occurrence of each title, applying underline, a click handler and the
     * primary color over the same range.
     */
    private fun getClickableSpan(text: String): SpannableStringBuilder {
        val service = ServiceManager.get(MicroAppService::class.java)
        val spStr = text

        val ssOut = SpannableStringBuilder(spStr);

        // In policyText, the eight characters before the first 《 place the user-agreement title at
        // 8 to 14 (six characters). The privacy title follows the single 和 at 15 to 21.
        val ssStart: Int = spStr.indexOf(userPolicy)
        val ssEnd: Int = spStr.indexOf(userPolicy) + userPolicy.length

        ssOut.setSpan(UnderlineSpan(), ssStart, ssEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssOut.setSpan(
            object : ClickableSpan() {
                // This reads the userPolicyUrl property at click time, not a copy, so any value
                // set in onCreate or later is the one opened.
                override fun onClick(widget: View) {
                    val intent = Intent(context, WebPreviewActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("url", userPolicyUrl)
                    bundle.putString("title", userPolicy)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            },
            ssStart,
            ssEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssOut.setSpan(ForegroundColorSpan(resources.getColor(R.color.colorPrimary)), ssStart, ssEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        val ppStart = spStr.indexOf(privatePolicy)
        val ppEnd = spStr.indexOf(privatePolicy) + privatePolicy.length

        ssOut.setSpan(UnderlineSpan(), ppStart, ppEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssOut.setSpan(
            object : ClickableSpan() {
                // This mirrors the user-agreement handler, but passes the privacy URL and title.
                override fun onClick(widget: View) {
                    val intent = Intent(context, WebPreviewActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("url", privatePolicyUrl)
                    bundle.putString("title", privatePolicy)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            },
            ppStart,
            ppEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        ssOut.setSpan(ForegroundColorSpan(resources.getColor(R.color.colorPrimary)), ppStart, ppEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ssOut
    }

    /**
     * Hands the URL to whatever app resolves an ACTION_VIEW intent, rather than to
     * WebPreviewActivity.
     */
    fun gotoSystemBrowser(url: String) {
        val intent = Intent()
        intent.setAction("android.intent.action.VIEW")
        val uri = Uri.parse(url)
        intent.setData(uri)
        context.startActivity(intent)
    }

    /**
     * onAgree follows the confirm button, and onDisagree follows the close button. Both are called
     * after the popup is dismissed.
     */
    interface Callback{
        fun onAgree()

        fun onDisagree()
    }
}
