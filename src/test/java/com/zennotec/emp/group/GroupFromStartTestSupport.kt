package com.zennotec.emp.group

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.zennotec.aphone.AppTestSupport
import com.zennotec.aphone.AppTestSupport.click
import com.zennotec.aphone.AppTestSupport.current
import com.zennotec.aphone.AppTestSupport.find
import com.zennotec.aphone.AppTestSupport.login
import com.zennotec.aphone.AppTestSupport.server
import com.zennotec.aphone.AppTestSupport.settle
import com.zennotec.aphone.AppTestSupport.waitFor
import com.zennotec.emp.group.activity.DisGroupDetailsAty
import com.zennotec.im.activity.ChattingAty
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What a user of the group screens does in GroupFromStartTest: zhangsan (u1001) owns the seed's 研发群 (g-dev). */
object GroupUi {

    fun group(id: String = "g-dev"): JSONObject =
        server().store.db.getJSONArray("groups").map { it as JSONObject }.first { it.getString("id") == id }

    fun favs(user: String = "u1001"): JSONArray =
        server().store.db.getJSONObject("userData").getJSONObject(user)?.getJSONArray("favoriteGroups") ?: JSONArray()

    /** Logs in and opens the contacts tab once its directory shows. */
    fun contactsTab(user: String = "zhangsan") {
        login(user, "123456")
        click("通讯录")
        waitFor("the directory") { seek("示范科技") != null }
    }

    /** The shown text, the lists on screen scrolled a step further (back to their top at the end) while it does not show. */
    fun seek(text: String): TextView? = find(text) ?: run {
        val lists = roots().flatMap { shown(it) }.filterIsInstance<RecyclerView>().filter { it.height > 0 }
        for (list in lists) if (list.canScrollVertically(1)) list.scrollBy(0, list.height / 2) else list.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        find(text)
    }

    /** Scrolls to the text (as a user does) and taps it. */
    fun open(text: String) {
        waitFor("\"$text\"") { seek(text) != null }
        click(text)
    }

    /** Opens the group's chat from the contacts tab's favourite groups (the group is made a favourite first). */
    fun openGroupChat(user: String = "zhangsan") {
        val imid = server().store.user(user).getString("id")
        server().store.db.getJSONObject("userData").let { it.getJSONObject(imid) ?: JSONObject().also { d -> it[imid] = d } }
            .put("favoriteGroups", JSONArray(mutableListOf<Any>("g-dev")))
        contactsTab(user)
        open("群聊")
        waitFor("the favourite group") { find("研发群") != null }
        click("研发群")
        waitFor("the group chat") { current() is ChattingAty }
    }

    /** The group chat's details screen. */
    fun openDetails(user: String = "zhangsan") {
        openGroupChat(user)
        tap("iv_user")
        waitFor("the group details") { current() is DisGroupDetailsAty && find("研发群") != null }
    }

    private fun roots(): List<View> {
        val dialog = ShadowDialog.getLatestDialog()
        val top = if (dialog != null && dialog.isShowing && dialog.window != null) listOf(dialog.window!!.decorView) else emptyList()
        return top + listOfNotNull(current()?.window?.decorView)
    }

    private fun shown(view: View): Sequence<View> = sequence {
        if (!view.isShown) return@sequence
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(shown(view.getChildAt(i)))
    }

    /** The shown views with this id name, the top window's first. */
    fun all(name: String): List<View> {
        val id = current()!!.resources.getIdentifier(name, "id", current()!!.packageName)
        return roots().flatMap { shown(it) }.filter { it.id == id }.toList()
    }

    fun id(name: String): View = all(name).firstOrNull() ?: throw AssertionError("no view $name; the app shows:\n" + AppTestSupport.screen())

    /** Taps the view with this id name (or its nearest clickable parent), then lets the app run. */
    fun tap(name: String) = tap(id(name))

    fun tap(view: View) {
        var v = view
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
        settle()
    }

    /** The view with this id name inside the row that shows this text. */
    fun inRow(text: String, name: String): View {
        var row: View = find(text) ?: throw AssertionError("nothing shows $text:\n" + AppTestSupport.screen())
        while (row.parent is View && (row.parent as View).let { p -> all(name).none { isIn(it, p) } }) row = row.parent as View
        return all(name).first { isIn(it, row.parent as View) }
    }

    private fun isIn(v: View, parent: View): Boolean = v === parent || v.parent is View && isIn(v.parent as View, parent)

    /** The shown text in any window of the app (screens, dialogs, popups), the top one first. */
    fun anywhere(text: String): TextView? {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.filterIsInstance<View>().reversed().flatMap { shown(it) }.firstOrNull { it is TextView && it !is EditText && text.contentEquals(it.text) } as TextView?
    }

    /** Types into the first shown field of the screen in front. */
    fun enterFirst(value: String) {
        (roots().flatMap { shown(it) }.firstOrNull { it is EditText } as EditText? ?: throw AssertionError("no field:\n" + AppTestSupport.screen())).setText(value)
        settle()
    }

    /** Whether a toast with this text was shown (its text, or the text of its own view). */
    fun toasted(text: String): Boolean = org.robolectric.shadows.ShadowToast.showedToast(text) ||
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).shownToasts.any { toast ->
            toast.view?.let { labels(it).contains(text) } == true
        }

    private fun labels(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { labels(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun enter(name: String, value: String) {
        (id(name) as EditText).setText(value)
        settle()
    }

    fun back() {
        current()!!.onBackPressed()
        settle()
    }
}
