package cn.talrira.emp.contacts

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.zennotec.aphone.AppTestSupport
import org.robolectric.shadows.ShadowDialog

/** Views of the contacts screens that show no text of their own (icons, bare fields), for the job tests. */
object ContactsUi {

    private fun roots(): List<View> {
        val dialog = ShadowDialog.getLatestDialog()
        val top = if (dialog != null && dialog.isShowing && dialog.window != null) listOf(dialog.window!!.decorView) else emptyList()
        val activity = AppTestSupport.current()
        val page = (activity as? FragmentActivity)?.let { shownFragment(it.supportFragmentManager) }
        return top + listOfNotNull(page?.view ?: activity?.window?.decorView)
    }

    /** The innermost resumed fragment with a view: the page in front (a pager keeps its other pages started only). */
    private fun shownFragment(fm: FragmentManager): Fragment? =
        fm.fragments.lastOrNull { it.isResumed && it.isVisible && it.view != null }?.let { shownFragment(it.childFragmentManager) ?: it }

    private fun shown(view: View): Sequence<View> = sequence {
        if (!view.isShown) return@sequence
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(shown(view.getChildAt(i)))
    }

    /** The shown view with this android:tag (a processed binding layout's `binding_N`). */
    fun tagged(tag: String): View = roots().flatMap { shown(it) }.firstOrNull { it.tag == tag }
        ?: throw AssertionError("no view tagged $tag; the app shows:\n" + AppTestSupport.screen())

    /** The shown view with this id name. */
    fun id(name: String): View {
        val app = AppTestSupport.current()!!
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        return roots().flatMap { shown(it) }.firstOrNull { it.id == id }
            ?: throw AssertionError("no view $name; the app shows:\n" + AppTestSupport.screen())
    }

    /** The home screen's tab bar. */
    fun tabs(): View = AppTestSupport.current()!!.let { it.findViewById<View>(it.resources.getIdentifier("home_tab_layout", "id", it.packageName)) }

    /** Taps the view (or its nearest clickable parent), then lets the app run. */
    fun tap(view: View) {
        var v = view
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
        AppTestSupport.settle()
    }

    fun longTap(text: String) {
        var v: View = AppTestSupport.find(text) ?: throw AssertionError("nothing shows $text:\n" + AppTestSupport.screen())
        while (!v.isLongClickable && v.parent is View) v = v.parent as View
        v.performLongClick()
        AppTestSupport.settle()
    }

    /** Types into the n-th shown field of the top screen. */
    fun enter(value: String, n: Int = 0) {
        val fields = roots().flatMap { shown(it) }.filterIsInstance<EditText>().toList()
        if (fields.size <= n) throw AssertionError("no field #$n; the app shows:\n" + AppTestSupport.screen())
        fields[n].setText(value)
        AppTestSupport.settle()
    }

    /** The lists on screen with their sizes and rows: what a timeout tells besides the texts. */
    fun lists(): String = AppTestSupport.current()?.window?.decorView?.let { root ->
        shown(root).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().joinToString("\n") { rv ->
            val chain = generateSequence(rv as View) { it.parent as? View }.take(6).joinToString(" < ") { "${it.javaClass.simpleName}(${it.width}x${it.height})" }
            "list ${rv.adapter?.itemCount} rows, ${rv.childCount} shown: $chain"
        }
    } ?: ""
}
