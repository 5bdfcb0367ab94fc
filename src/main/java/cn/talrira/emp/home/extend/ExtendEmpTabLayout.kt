/*
 * Acts as an invisible tab strip whose last slot toggles a MoreView. setup rebuilds the tabs,
 * wires the click listener and the dismiss callback into the MoreView, and hides the strip with
 * zero alpha. The strip becomes visible only while the MoreView is open, and onDismiss hides it
 * again.
 */
package cn.talrira.emp.home.extend

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import cn.talrira.emp.mvvm.view.EmpTabLayout

class ExtendEmpTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : EmpTabLayout(context, attrs, defStyleAttr), OnDismissListener {

    var moreView: MoreView? = null

    fun setup(
        moreView: MoreView,
        tabItemList: List<EmpTabLayout.TabItem>,
        listener: ExtendSubTabClickListener,
    ) {
        super.removeAllTabs()
        this.tabItemList = tabItemList

        this.tabItemList.forEachIndexed { i, tabItem ->
            val newTab = this.newTab()
            configureTab(newTab, i)
            if (i == tabItemList.size - 1) {
                setTextColorAndIcon(newTab, tabItem, true)
            }
            addTab(newTab)
        }
        this.moreView = moreView
        this.moreView?.setMoreSubTabClickListener(listener)
        this.moreView?.setOnDismissListener(this)
        alpha = 0f
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // This is true only for touches inside the last tab's width; e.g. a width of 1000 with 5
        // tabs means x above 800. The result is returned without calling super, so no touch
        // reaches the tabs themselves.
        val bool = ev.x > (width - width / tabItemList.size.toFloat())
        if (bool) {
            if (ev.action == MotionEvent.ACTION_UP) {
                //更多view
                if (moreView?.isShowing() == false) {
                    moreView?.show()
                    alpha = 1f
                } else {
                    moreView?.dismiss()
                    alpha = 0f
                }
            }
        } else {
            moreView?.dismiss()
            alpha = 0f
        }
        return bool
    }

    override fun onDismiss() {
        alpha = 0f
    }
}
