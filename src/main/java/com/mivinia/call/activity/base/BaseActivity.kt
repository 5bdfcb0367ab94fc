/*
 * Supplies a base screen whose onCreate removes the window title, stores the application and
 * activity references, and then runs a fixed sequence of hooks: loadViewLayout, the no-argument
 * findViewById, setListener and processLogic. The no-argument findViewById caches the optional
 * top-bar views by id, and setTopTitle later shows only the pieces a screen asks for. The same
 * base also offers keyboard hide and show helpers, dp and px conversion, and a divider for
 * RecyclerView lists.
 */
package com.mivinia.call.activity.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.talrira.emp.contacts.external.R
import cn.talrira.emp.contacts.external.base.RecycleViewDivider

import com.blankj.utilcode.util.ToastUtils

/**
 * 所有Activity的父类
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Hooks that BaseActivity fills in: the layout, the business logic, the top bar and its left tap.
     */
    protected open fun loadViewLayout() {}

    protected open fun processLogic() {}

    protected open fun onLeftClicked() {}

    @Deprecated("")
    protected open var mContext: Activity? = null
    protected var top_view: RelativeLayout? = null
    protected var top_rl_left: LinearLayout? = null
    protected var top_iv_left: ImageView? = null
    protected var top_tv_left: TextView? = null
    protected var top_tv_title: TextView? = null
    protected var top_iv_right: ImageView? = null
    protected var top_tv_right: TextView? = null

    private fun initView() {
        loadViewLayout()
        // This runs only after loadViewLayout, because the top-bar ids resolve only once the
        // subclass has set its content view. If the layout lacks an id, that field stays null and
        // later ?. calls skip it.
        findViewById()
        setListener()
        processLogic()
    }

    /**
     * Looks up top_view again on each call instead of using the cached field, so nothing happens
     * when the layout has no such view.
     */
    open fun setHeaderBg(bgRes: Int) {
        findViewById<View>(R.id.top_view)?.setBackgroundResource(bgRes)
    }

    /**
     * 获取界面上的控件
     */
    protected open fun findViewById() {
        // Passing an id here picks the platform's generic findViewById, not this no-argument hook,
        // so there is no recursion.
        top_iv_left = findViewById(R.id.top_iv_left)
        top_tv_left = findViewById(R.id.top_tv_left)
        top_rl_left = findViewById(R.id.top_rl_left)
        top_tv_title = findViewById(R.id.top_tv_title)
        top_iv_right = findViewById(R.id.top_iv_right)
        top_tv_right = findViewById(R.id.top_tv_right)
        top_view = findViewById(R.id.top_view)
    }

    /**
     * 设置监听器
     */
    protected open fun setListener() {}

    protected fun showToast(text: String?) {
        ToastUtils.showShort(text)
    }

    /**
     * Each part is made visible only when it is requested, and nothing is ever hidden. A later
     * call with false or empty values therefore leaves earlier visible pieces showing.
     */
    open fun setTopTitle(
        hasbackiv: Boolean,
        backtitle: String?,
        title: String?,
        hasrightiv: Boolean,
        tvright: String?
    ) {
        if (hasbackiv) {
            top_iv_left = findViewById(R.id.top_iv_left)
            top_iv_left?.visibility = View.VISIBLE
        }
        // TextUtils.isEmpty treats null and "" alike, so either value skips the text.
        if (!TextUtils.isEmpty(backtitle)) {
            top_tv_left = findViewById(R.id.top_tv_left)
            top_tv_left?.text = backtitle
            top_tv_left?.visibility = View.VISIBLE
        }
        // These fields may already be set by findViewById() during onCreate, so the left area
        // is shown and made clickable only when a back icon or back text is requested.
        if (hasbackiv || !TextUtils.isEmpty(backtitle)) {
            top_rl_left = findViewById(R.id.top_rl_left)
            top_rl_left?.visibility = View.VISIBLE
            // onLeftClicked is empty by default, so the left area does nothing on tap unless a
            // subclass overrides it.
            top_rl_left?.setOnClickListener { onLeftClicked() }
        }
        if (!TextUtils.isEmpty(title)) {
            top_tv_title = findViewById(R.id.top_tv_title)
            top_tv_title?.visibility = View.VISIBLE
            top_tv_title?.text = title
        }
        if (hasrightiv) {
            top_iv_right = findViewById(R.id.top_iv_right)
            top_iv_right?.visibility = View.VISIBLE
        }
        if (!TextUtils.isEmpty(tvright)) {
            top_tv_right = findViewById(R.id.top_tv_right)
            top_tv_right?.text = tvright
            top_tv_right?.visibility = View.VISIBLE
        }
    }

    /**
     * Adding 0.5 before truncating rounds positive values to the nearest int. For example, with
     * density 2.0, 30px gives 15 + 0.5 = 15.5, which becomes 15.
     */
    protected fun px2dip(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * Posting through a Handler on the calling thread's looper runs hideKeyboard after the current
     * message, when focus has settled.
     */
    fun hideSoftInput(activity: Activity?) {
        Handler().post { hideKeyboard(activity) }
    }

    /**
     * Returns silently if the activity, its focused view or the window token is missing, and hides
     * only while the input manager reports itself active.
     */
    fun hideKeyboard(activity: Activity?) {
        if (activity != null) {
            val window = activity.currentFocus
            if (window != null) {
                val windowToken = window.windowToken
                if (windowToken != null) {
                    val manager = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    val activeFlag = manager.isActive
                    if (activeFlag) {
                        manager.hideSoftInputFromWindow(windowToken, 0)
                    }
                }
            }
        }
    }

    fun hideSoftInput(v: View) {
        Handler().post {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    /**
     * SHOW_FORCED asks the input method to show even when it would not open by itself.
     */
    fun showSoftInput(v: View?) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(v, InputMethodManager.SHOW_FORCED)
    }

    /**
     * Holds the application context. Unlike mContext, it is not cleared in onDestroy.
     */
    protected var appcontext: Context? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is added, so this comes before
        // initView, whose loadViewLayout sets the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        appcontext = this.application
        mContext = this
        initView()
    }

    override fun onDestroy() {
        // Clears the reference so the field no longer points at the destroyed activity.
        mContext = null
        super.onDestroy()
    }

    override fun onLowMemory() {
        Runtime.getRuntime().gc()
        super.onLowMemory()
    }

    /**
     * Logs a warning naming the missing view and returns false, letting callers skip work instead
     * of throwing.
     */
    protected fun checkNotNull(view: View?, name: String): Boolean {
        if (view == null) {
            Log.w(TAG, "$name is null")
            return false
        }
        return true
    }

    @JvmOverloads
    protected open fun addHspiteLine(listview: RecyclerView, colorid: Int = R.color.spiteColor) {
        listview.addItemDecoration(
            RecycleViewDivider(
                application, LinearLayoutManager.HORIZONTAL, 2,
                resources.getColor(colorid)
            )
        )
    }

    companion object {
        private const val TAG = "BaseActivity"

        @JvmStatic
        fun dip2px(context: Context, dpValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            return (dpValue * scale + 0.5f).toInt()
        }
    }
}
