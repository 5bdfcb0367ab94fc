/*
 * Base activity that applies a Material light, no-action-bar theme before creation and, once a
 * layout resource is set, runs two overridable hooks in a fixed order. Subclasses fill in the view
 * setup and the logic. supportActionBar(false) lets content draw under a transparent status bar.
 */
package cn.talrira.emp.mvvm.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.google.android.material.R

abstract class VariantBaseActivity : BaseFragmentActivity() {
    // 一般初始化工作

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate so that views inflated afterwards pick it
        // up.
        setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
        super.onCreate(savedInstanceState)
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)

        // Runs only for the layout-ID overload and only after inflation, so loadViewLayout can
        // find its views before processLogic works with them.
        loadViewLayout()
        processLogic()

    }

    protected open fun onLeftClicked() {

    }

    protected open fun loadViewLayout() {}

    /**
     * 处理业务逻辑
     */
    protected open fun processLogic() {

    }


    /**
     * 不启用ActionBar时，布局延伸到状态栏下并使状态栏透明
     */
    protected fun supportActionBar(actionBarEnable: Boolean) {
        if (!actionBarEnable) {
            val decorView = window.decorView
            val option: Int =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            //noinspection ResourceType
            decorView.systemUiVisibility = option
            window.statusBarColor = Color.TRANSPARENT
        }
    }

}
