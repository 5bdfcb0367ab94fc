/*
 * Provides a base activity that forces a Material no-action-bar theme and runs layout and logic
 * hooks around setContentView. It also wires a UINavigationBar2 title bar to onLeftClicked.
 */
package cn.talrira.emp.contacts.external.base

import android.os.Bundle
import android.view.ViewGroup

import cn.talrira.emp.mvvm.base.BaseFragmentActivity
import cn.talrira.feature.ui.components.UINavigationBar2
import cn.talrira.feature.ui.components.UIStatusBar

import com.google.android.material.R
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat

abstract class VariantBaseActivity : BaseFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it is in place when the window and views
        // are created.
        setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
        super.onCreate(savedInstanceState)
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // Hooks run after inflation in this order: loadViewLayout, then a status bar view added to
        // the decor view, then processLogic.
        loadViewLayout()
        (window.decorView as ViewGroup).addView(UIStatusBar(this))
        processLogic()
    }

    protected open fun loadViewLayout(){}

    protected open fun processLogic(){
    }

    protected open fun onLeftClicked() {

    }

    open fun setTopTitle(hasbackiv: Boolean, backtitle: String?, title: String?, hasrightiv: Boolean, tvright: String?) {
        // Does nothing if the layout has no navigationBar. The back icon is set only on request,
        // the back title only when non-blank, and a null title becomes empty.
        findViewById<UINavigationBar2>(cn.talrira.emp.contacts.external.R.id.navigationBar)?.apply {
            if (hasbackiv) {
                backIcon = getDrawableCompat(cn.talrira.feature.ui.R.drawable.ui_arrow_left)
            }
            if(!backtitle.isNullOrBlank()){
                backTitle = backtitle
            }
            this.title = title ?: ""
            setOnBackClickListener {
                onLeftClicked()
            }
        }
    }

}

fun Context.getDrawableCompat(id: Int): Drawable? {
    // The drawable is resolved against this context's theme, so themed attributes apply.
    return ResourcesCompat.getDrawable(resources, id, theme)
}
