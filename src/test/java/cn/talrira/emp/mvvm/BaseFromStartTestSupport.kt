package cn.talrira.emp.mvvm

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.zennotec.aphone.AppTestSupport
import com.zennotec.aphone.AppTestSupport.click
import com.zennotec.aphone.AppTestSupport.current
import com.zennotec.aphone.AppTestSupport.find
import com.zennotec.aphone.AppTestSupport.login
import com.zennotec.aphone.AppTestSupport.settle
import com.zennotec.aphone.AppTestSupport.waitFor
import java.io.File
import java.net.URLDecoder
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowEnvironment

/** What the base layer's tests do between the host's steps: the user's taps and what Android does for them. */
object BaseFromStartTestSupport {

    /** The server's data, which a test changes before the app reads it. */
    fun db(): JSONObject = AppTestSupport.server().store.db

    /** The work page's module of this type (the server's seed). */
    fun module(type: String): JSONObject = db().getJSONArray("homepages").getJSONObject(0).getJSONArray("modules")
        .map { it as JSONObject }.first { it.getString("type") == type }

    /** zhangsan logs in on a phone with its shared storage. */
    fun start() {
        ShadowEnvironment.addExternalDir("emulated/0") // the user's shared storage, which Environment's all-files check looks at
        login("zhangsan", "123456")
    }

    /** The user taps the home's 工作台 tab. */
    fun workTab() {
        val home = current()!!
        click(home.findViewById(home.resources.getIdentifier("home_tab_layout", "id", home.packageName)), "工作台")
        waitFor("the work page") { find("IT服务") != null }
    }

    /** The web app of the IT service tile, opened from the work tab. */
    fun webApp() {
        start()
        workTab()
        click("IT服务")
        waitFor("the web app") { shown(WebView::class.java).isNotEmpty() }
    }

    fun <T : View> shown(type: Class<T>, root: View = current()!!.window.decorView): List<T> {
        if (!root.isShown) return emptyList()
        val here = if (type.isInstance(root)) listOf(type.cast(root)) else emptyList()
        return here + if (root is ViewGroup) (0 until root.childCount).flatMap { shown(type, root.getChildAt(it)) } else emptyList()
    }

    /** The page in front calls the app through its `_jsBridge`; the answer is the page function's arguments. */
    fun call(namespace: String, api: String, args: JSONObject, settled: Boolean = true): () -> JSONArray? {
        val view = shown(WebView::class.java).single()
        val bridge = shadowOf(view).getJavascriptInterface("_jsBridge")
        val id = (1000..9999).random().toString()
        args.put("success", "\$FunctionID\$:$id")
        args.put("error", "\$FunctionID\$:e$id")
        bridge.javaClass.getMethod("callNative", String::class.java, String::class.java, String::class.java)
            .also { it.isAccessible = true }.invoke(bridge, namespace, api, args.toJSONString())
        if (settled) settle()
        return {
            Regex("window\\._jsBridge\\.callback\\('e?$id', '(.*)'\\)").find(shadowOf(view).lastEvaluatedJavascript ?: "")
                ?.let { JSON.parseArray(URLDecoder.decode(it.groupValues[1], "UTF-8")) }
        }
    }

    /** The phone's media store as the picker reads it: the pictures the user took (one row each). */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val columns = arrayOf("_id", "_data", "mime_type", "width", "height", "duration", "_size", "bucket_display_name",
                "_display_name", "bucket_id", "date_added", "orientation", "date_modified")
            return MatrixCursor(columns).apply {
                pictures.forEachIndexed { i, f -> addRow(arrayOf(i + 1L, f.path, "image/png", 48, 48, 0, f.length(), "Camera", f.name, 1L, f.lastModified() / 1000, 0, f.lastModified() / 1000)) }
            }
        }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(pictures[ContentUris.parseId(uri).toInt() - 1], ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            val pictures = mutableListOf<File>()
        }
    }

    /** A picture in the phone's gallery (a small photo: a few kilobytes of noise). */
    fun takePicture(name: String): File {
        val dir = File(Environment.getExternalStorageDirectory(), "DCIM/Camera").apply { mkdirs() }
        val file = File(dir, name)
        val random = java.util.Random(7)
        val photo = Bitmap.createBitmap(IntArray(48 * 48) { random.nextInt() or 0xFF000000.toInt() }, 48, 48, Bitmap.Config.ARGB_8888)
        file.outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
        Gallery.pictures += file
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        return file
    }

    /** The user leaves the app for the launcher and comes back to the screen in front. */
    fun toBackgroundAndBack() {
        @Suppress("UNCHECKED_CAST")
        val stack = AppTestSupport::class.java.getDeclaredField("stack").also { it.isAccessible = true }
            .get(null) as List<ActivityController<*>>
        stack.last().pause().stop()
        settle()
        stack.last().restart().resume()
        settle()
    }
}
