/*
 * Base Activity that configures itself from Intent extras. It reads settings for immersion, bar
 * colours, status font, swipe-back, watermark and transition, and applies the open transition
 * before calling super.onCreate. It then styles the status and navigation bars through
 * ImmersionBar and can overlay a watermark view. On finish it plays the matching close transition,
 * and getResources makes text follow the app-wide font scale.
 */
package com.zennotec.aphone.base.activity

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.gyf.immersionbar.ImmersionBar
import com.zennotec.aphone.base.R
import com.zennotec.aphone.base.textsize.AppTextSizeHelper
import com.zennotec.aphone.base.theme.ThemeManager

import me.aurelion.x.ui.view.watermark.WaterMarkManager
import me.aurelion.x.ui.view.watermark.WaterMarkView

open class BaseAppCompatActivity : AppCompatActivity() {
    var enableImmersion = false
    var statusBarColorInt = 0
    private var statusBarDarkFont = false
    private var navigationBarColorInt = 0
    private var swipeBack = false
    var isWaterMarkEnabled = false
    private var waterMarkView: WaterMarkView? = null
    /**
     * This stays null until it is set from the "animation" extra or through setAnimation. Null and
     * Default both leave the system transitions in place.
     */
    private var animationType: AnimationType? = null

    protected override fun onCreate(savedInstanceState: Bundle?) {
        // Settings are read before super.onCreate so that setCreateAnimation already knows the
        // animation type. init reads them again afterwards.
        initSettingParam()
        setCreateAnimation()
        super.onCreate(savedInstanceState)
        init(savedInstanceState)
    }

    private fun init(savedInstanceState: Bundle?) {
        initSettingParam()
        initStatusBar()
        initWaterMark()
    }

    private fun initSettingParam() {
        enableImmersion = intent.getBooleanExtra("enableImmersion", false)
        statusBarColorInt = intent.getIntExtra("statusBarColorInt", ThemeManager.statusBarColor)
        statusBarDarkFont =
            intent.getBooleanExtra("statusBarDarkFont", ThemeManager.statusBarDarkFont)
        navigationBarColorInt = intent.getIntExtra(
            "navigationBarColorInt",
            ThemeManager.navigationBarColor
        )
        swipeBack = intent.getBooleanExtra("swipeBack", false)
        isWaterMarkEnabled = intent.getBooleanExtra("waterMarkEnabled", false)
        setAnimation(intent.getStringExtra("animation"))
    }

    private fun initStatusBar() {
        val immersionBar: ImmersionBar = ImmersionBar.with(this)
        // With immersion on, content is laid out under the status bar and no status bar colour is
        // applied.
        immersionBar.fitsSystemWindows(!enableImmersion)
        if (!enableImmersion) {
            immersionBar.statusBarColorInt(statusBarColorInt)
        }
        immersionBar.statusBarDarkFont(statusBarDarkFont)
        immersionBar.navigationBarColorInt(navigationBarColorInt)
        immersionBar.init()
    }

    private fun initWaterMark() {
        if (isWaterMarkEnabled) {
            waterMarkView = WaterMarkManager.getView(this)
            // The watermark view is appended to the window's content frame and kept in a field so
            // that onDestroy can release it.
            findViewById<View>(android.R.id.content).let {
                (it as ViewGroup).addView(waterMarkView)
            }
        }
    }

    private fun setCreateAnimation() {
        if (animationType === AnimationType.FadeInOut) {
            overridePendingTransition(R.anim.emp_router_fade_in, R.anim.emp_router_fade_out)
        } else if (animationType === AnimationType.FadeInOutFast) {
            overridePendingTransition(
                R.anim.emp_router_fade_in_fast,
                R.anim.emp_router_fade_out_fast
            )
        } else if (animationType === AnimationType.DownToUp) {
            overridePendingTransition(R.anim.emp_router_up_in, R.anim.emp_router_up_out)
        } else if (animationType === AnimationType.None) {
            // Passing 0, 0 disables the transition. Default matches no branch, so the system
            // transition is used.
            overridePendingTransition(0, 0)
        }
    }

    private fun setFinishAnimation() {
        if (animationType === AnimationType.FadeInOut) {
            overridePendingTransition(
                R.anim.emp_router_fade_out,
                R.anim.emp_router_finish_fade_in
            )
        } else if (animationType === AnimationType.FadeInOutFast) {
            overridePendingTransition(
                R.anim.emp_router_fade_out_fast,
                R.anim.emp_router_finish_fade_in_fast
            )
        } else if (animationType === AnimationType.DownToUp) {
            overridePendingTransition(R.anim.emp_router_up_out, R.anim.emp_router_finish_up_in)
        } else if (animationType === AnimationType.None) {
            overridePendingTransition(0, 0)
        }
    }

    override fun finish() {
        super.finish()
        // The close transition is set after super.finish, so it applies to this Activity leaving.
        setFinishAnimation()
    }

    override fun onDestroy() {
        waterMarkView?.let {
            waterMarkView?.onDestroy()
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Resources are rebuilt whenever the configured font scale differs from
     * AppTextSizeHelper.fontScaled, so that sp sizes follow the app setting. For example, a
     * density of 3.0 with a fontScale of 1.2 gives a scaledDensity of 3.6.
     */
    override fun getResources(): Resources {
        var resources = super.getResources()
        val configuration = resources.configuration
        val displayMetrics = resources.displayMetrics

        if (resources != null
            && configuration.fontScale != AppTextSizeHelper.fontScaled
        ) {
            // This changes the configuration object returned by super.getResources before a new
            // context is derived from it.
            configuration.fontScale = AppTextSizeHelper.fontScaled
            val context = createConfigurationContext(configuration)
            resources = context.resources
            // scaledDensity is updated on the original metrics object as well as through the new
            // context.
            displayMetrics.scaledDensity = displayMetrics.density * configuration.fontScale
        }

        return resources
    }

    protected fun setStatusBarDarkFont(statusBarDarkFont: Boolean) {
        this.statusBarDarkFont = statusBarDarkFont
    }


    protected fun setNavigationBarColorInt(navigationBarColorInt: Int) {
        this.navigationBarColorInt = navigationBarColorInt
    }


    protected fun setSwipeBack(shouldSwipeBack: Boolean) {
        swipeBack = shouldSwipeBack
    }

    fun setAnimation(animationType: AnimationType?) {
        this.animationType = animationType
    }

    /**
     * A null or blank string keeps the current type. Any other value must match an enum name
     * exactly, or valueOf throws IllegalArgumentException.
     */
    fun setAnimation(animation: String?) {
        if (!animation.isNullOrBlank()) {
            this.animationType = AnimationType.valueOf(animation)
        }
    }

}
