/*
 * Declares a getter and a setter for a single boolean tablet flag.
 */
package cn.talrira.emp.mvvm.tablet

interface ITabletFragment {

    fun isTablet(): Boolean

    fun setTablet(b: Boolean)

}
