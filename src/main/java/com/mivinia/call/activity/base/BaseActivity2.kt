package com.mivinia.call.activity.base

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import cn.talrira.emp.contacts.external.R

/**
 * Hooks that BaseActivity fills in: the layout, the business logic, the top bar and its left tap.
 */
abstract class BaseActivity2 : AppCompatActivity() {

    protected open fun loadViewLayout() {}

    protected open fun processLogic() {}

    protected open fun onLeftClicked() {}

    open fun setHeaderBg(bgRes: Int) {
        findViewById<View>(R.id.top_view)?.setBackgroundResource(bgRes)
    }

    open fun setTopTitle(hasbackiv: Boolean, backtitle: String?, title: String?, hasrightiv: Boolean, tvright: String?) {}
}
