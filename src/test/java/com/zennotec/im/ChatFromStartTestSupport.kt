package com.zennotec.im

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.zennotec.aphone.AppTestSupport
import com.zennotec.aphone.AppTestSupport.current
import com.zennotec.aphone.AppTestSupport.find
import com.zennotec.aphone.AppTestSupport.login
import com.zennotec.aphone.AppTestSupport.server
import com.zennotec.aphone.AppTestSupport.settle
import com.zennotec.aphone.AppTestSupport.waitFor
import com.zennotec.im.activity.ChattingAty
import stubserver.Chat

/** What a user of the chat does in the tests of ChatFromStartTest: zhangsan is u1001, lisi u1002. */
object ChatUi {

    fun fromLisi(text: String): JSONObject = server().store.chat.send("u1002", "u1001", 1, 1, Chat.text(text))

    /** Publishes a push to zhangsan every 2 s until the app has handled it (the app subscribes a moment after login). */
    fun pushUntil(what: String, payload: JSONObject, handled: () -> Boolean) {
        var last = 0L
        waitFor(what) {
            if (System.currentTimeMillis() - last > 2000) {
                server().publish("msg/u1001", payload)
                last = System.currentTimeMillis()
            }
            handled()
        }
    }

    /** What user imid has received of kind mType. */
    fun inbox(imid: String, mType: Int) = server().store.chat.inboxOf(imid).filter { it.getIntValue("mType") == mType }

    fun texts(msg: JSONObject): String = msg.getJSONObject("data")?.getJSONArray("datas")?.joinToString { (it as JSONObject).getString("content") } ?: ""

    /** Logs in as zhangsan and opens the chat with lisi (who has written first) from the search of the messages tab. */
    fun openChatWithLisi(first: String = "你好") {
        fromLisi(first)
        login("zhangsan", "123456")
        AppTestSupport.click("搜")
        typeInField("李四")
        try {
            waitFor("lisi found") { findAnywhere("李四") != null }
        } catch (e: AssertionError) {
            throw AssertionError(e.message + "\n" + lists(), e)
        }
        tapAnywhere("李四")
        waitFor("the chat with lisi") { current() is ChattingAty && find(first) != null }
    }

    /** waitFor, with the lists on screen in the message when it times out. */
    fun await(what: String, condition: () -> Boolean) = try {
        waitFor(what) { condition() }
    } catch (e: AssertionError) {
        throw AssertionError(e.message + "\n" + lists() + "\n" + tree(current()!!.window.decorView, ""), e)
    }

    /** The shown views of the screen in front with their sizes (for a failure's message). */
    fun tree(view: View, indent: String): String = if (!view.isShown) "" else
        "$indent${view.javaClass.simpleName}${if (view.id > 0) "#" + view.resources.getResourceEntryName(view.id) else ""}(${view.width}x${view.height})" +
            (if (view is TextView) " \"${view.text}\"" else "") + "\n" +
            (if (view is ViewGroup && view !is androidx.recyclerview.widget.RecyclerView) (0 until view.childCount).joinToString("") { tree(view.getChildAt(it), "$indent ") } else "")

    /** The lists on screen with their sizes and rows, and the views above them. */
    fun lists(): String = windows().flatMap { all(it) }.filterIsInstance<androidx.recyclerview.widget.RecyclerView>().joinToString("\n") { rv ->
        "list ${rv.adapter?.itemCount} rows, ${rv.childCount} shown: " + generateSequence(rv as View) { it.parent as? View }.take(8)
            .joinToString(" < ") { "${it.javaClass.simpleName}(${it.width}x${it.height})" }
    }

    private fun all(view: View): List<View> = if (!view.isShown) emptyList() else
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /** Every window of the app, the top one first (screens, dialogs, popup menus). */
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>
        return views.filterIsInstance<View>().filter { it.isShown }.reversed()
    }

    /** The shown texts under a view, fields left out. */
    fun labels(view: View): List<String> = when {
        !view.isShown || view is EditText -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { labels(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun findAnywhere(text: String): TextView? = windows().firstNotNullOfOrNull { findIn(it, text) }

    private fun findIn(view: View, text: String): TextView? {
        if (!view.isShown) return null
        if (view is TextView && view !is EditText && text.contentEquals(view.text)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findIn(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps a text in any window (a popup menu too), or its clickable parent. */
    fun tapAnywhere(text: String) {
        var view: View = findAnywhere(text) ?: throw AssertionError("nothing shows \"$text\"; the windows show:\n" +
            windows().joinToString("\n") { "${it.javaClass.simpleName}(${it.width}x${it.height}): ${labels(it)}" })
        while (!view.isClickable && view.parent is View && view.parent !is android.widget.AdapterView<*>) view = view.parent as View
        if (view.parent is android.widget.AdapterView<*>) {
            val list = view.parent as android.widget.AdapterView<*>
            list.performItemClick(view, list.getPositionForView(view), 0)
        } else view.performClick()
        settle()
    }

    /** Presses and holds a shown text (or its long-clickable parent). */
    fun hold(text: String) {
        var view: View = find(text) ?: throw AssertionError("nothing shows \"$text\"; the app shows:\n" + AppTestSupport.screen())
        while (!view.isLongClickable && view.parent is View) view = view.parent as View
        view.performLongClick()
        settle()
    }

    /** The shown view with this id on the screen in front. */
    fun <T : View> byId(id: Int): T = (current()!!.findViewById<T>(id)
        ?: throw AssertionError("no view ${current()!!.resources.getResourceEntryName(id)}; the app shows:\n" + AppTestSupport.screen()))

    fun tap(id: Int) {
        byId<View>(id).performClick()
        settle()
    }

    /** Types into the first shown field of the screen in front. */
    fun typeInField(value: String) {
        val field = edits(current()!!.window.decorView).firstOrNull() ?: throw AssertionError("no field; the app shows:\n" + AppTestSupport.screen())
        field.setText(value)
        settle()
    }

    /** Types into the field with this id on the screen in front. */
    fun typeInto(id: Int, value: String) {
        byId<EditText>(id).setText(value)
        settle()
    }

    private fun edits(view: View): List<EditText> = when {
        !view.isShown -> emptyList()
        view is EditText -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { edits(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first picture that a card (a LithoView) of the screen in front shows. */
    fun cardImage(): View = generateSequence(listOf(current()!!.window.decorView)) { level ->
        level.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map { g.getChildAt(it) } }.ifEmpty { null }
    }.flatten().filterIsInstance<com.facebook.litho.LithoView>().flatMap { all(it) }.firstOrNull { it is android.widget.ImageView }
        ?: throw AssertionError("no card picture; the app shows:\n" + AppTestSupport.screen())

    /** Whether a toast with this text was shown (its text, or the text of its own view). */
    fun toasted(text: String): Boolean = org.robolectric.shadows.ShadowToast.showedToast(text) ||
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).shownToasts.any { toast ->
            toast.view?.let { labelsOf(it) }?.contains(text) == true
        }

    private fun labelsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { labelsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Types a message into the chat's input and taps send. */
    fun send(text: String) {
        byId<EditText>(R.id.edit_send_text).setText(text)
        tap(R.id.btn_send_content)
    }

    /** A photo the user took (a few kilobytes of noise) in the phone's gallery, DCIM/Camera of the shared storage. */
    fun takePicture(name: String): java.io.File {
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("emulated/0") // the shared storage Environment's all-files check looks at
        val dir = java.io.File(android.os.Environment.getExternalStorageDirectory(), "DCIM/Camera").apply { mkdirs() }
        val file = java.io.File(dir, name)
        val random = java.util.Random(7)
        val photo = android.graphics.Bitmap.createBitmap(IntArray(48 * 48) { random.nextInt() or 0xFF000000.toInt() }, 48, 48, android.graphics.Bitmap.Config.ARGB_8888)
        file.outputStream().use { photo.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        Gallery.pictures += file
        org.robolectric.Robolectric.setupContentProvider(Gallery::class.java, android.provider.MediaStore.AUTHORITY)
        return file
    }

    /** The phone's media store as the album reads it: one row per photo, the columns asked for in their order. */
    class Gallery : android.content.ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: android.net.Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): android.database.Cursor {
            val columns = projection ?: arrayOf("_id", "_data", "mime_type", "_size", "bucket_id", "bucket_display_name", "_display_name", "date_modified")
            return android.database.MatrixCursor(columns).apply {
                pictures.forEachIndexed { i, f ->
                    addRow(columns.map { c -> when (c) {
                        "_id" -> i + 1L; "_data" -> f.path; "mime_type" -> "image/png"; "_size" -> f.length()
                        "bucket_id" -> f.parentFile!!.path.hashCode().toLong(); "bucket_display_name" -> f.parentFile!!.name
                        "_display_name" -> f.name; "width", "height" -> 48; "date_modified", "date_added" -> f.lastModified() / 1000
                        else -> 0 } }.toTypedArray())
                }
            }
        }
        override fun openFile(uri: android.net.Uri, mode: String): android.os.ParcelFileDescriptor =
            android.os.ParcelFileDescriptor.open(pictures[android.content.ContentUris.parseId(uri).toInt() - 1], android.os.ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: android.net.Uri) = "image/png"
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? = null
        override fun delete(uri: android.net.Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            val pictures = mutableListOf<java.io.File>()
        }
    }
}
