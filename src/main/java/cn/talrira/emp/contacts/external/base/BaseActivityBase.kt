/*
 * Declares empty, overridable title and back-click hooks on an AppCompatActivity for subclasses to
 * fill in.
 */
package cn.talrira.emp.contacts.external.base

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivityBase: AppCompatActivity() {

    protected open fun setTopTitle(
        hasbackiv: Boolean, backtitle: String?,
        title: String?, hasrightiv: Boolean, tvright: String?
    ){

    }

    protected open fun onLeftClicked(){

    }
}
