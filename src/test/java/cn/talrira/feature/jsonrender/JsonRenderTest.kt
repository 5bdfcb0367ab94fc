/*
 * Tests JsonRender's rules for turning card JSON into views, using the Robolectric application as
 * context. One test calls copyJSONObject directly. The others render JSON and inspect the result
 * through views and texts, which walk the tree in pre-order, so texts appear in node order. The
 * button tests pass a listener that records the clicked JSON and the callback that ends the
 * request.
 */
package cn.talrira.feature.jsonrender

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.ImageView
import android.widget.TextView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Card templates (IM-8): the JSON → view rules of JsonRender. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JsonRenderTest {

    /**
     * Pre-order: v first, then each child's subtree in child order.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * Covers every TextView, including button labels, in tree order.
     */
    private fun texts(v: View) = views(v).filterIsInstance<TextView>().map { it.text.toString() }

    private fun render(json: String, listener: JsonRender.OnButtonClickListener = noClick) =
        JsonRender().render(RuntimeEnvironment.getApplication(), JSONObject(json), listener)

    private val noClick = object : JsonRender.OnButtonClickListener {
        override fun onButtonClick(json: JSONObject, onRequestFinish: JsonRender.OnRequestFinish) {}
    }

    @Test
    fun copyJSONObject_mergesNestedObjectsAndMatchesArrayItemsByTag() {
        val template = JSONObject("""{"tag":"div","style":{"flex-direction":"row"},
            "children":[{"tag":"img","type":"icon"},{"tag":"text","type":"header","style":{"margin-left":"7"}}]}""")
        val node = JSONObject("""{"tag":"header","style":{"color":"red"},"children":[{"tag":"text","text":"Hi"}]}""")

        // The node is merged over the template. The node's own values win (tag header, color red),
        // and keys found only in the template, such as flex-direction, are filled in.
        val merged = JsonRender().copyJSONObject(node, template)

        assertEquals("header", merged.getString("tag"))
        assertEquals("row", merged.getJSONObject("style").getString("flex-direction"))
        assertEquals("red", merged.getJSONObject("style").getString("color"))
        // one entry per node child: the img of the template is dropped, the text gets its defaults
        val children = merged.getJSONArray("children")
        assertEquals(1, children.length())
        assertEquals("header", children.getJSONObject(0).getString("type"))
        assertEquals("Hi", children.getJSONObject(0).getString("text"))
        assertEquals("7", children.getJSONObject(0).getJSONObject("style").getString("margin-left"))
        // The template itself is not changed by the merge.
        assertEquals("icon", template.getJSONArray("children").getJSONObject(0).getString("type"))
    }

    @Test
    fun render_showsEachKindOfNodeAndLeavesOutHiddenAndPcOnlyNodes() {
        // The first child is a header wrapper with no tag of its own.
        val view = render("""{"tag":"div","children":[
            {"header":{"children":[{"tag":"text","text":"审批通知"}]}},
            {"tag":"text","text":"请假 3 天","lines":"2"},
            {"tag":"note","children":[{"tag":"text","text":"来自 OA"}]},
            {"tag":"hr"},
            {"tag":"text","text":"隐藏","style":{"display":"none"}},
            {"tag":"text","text":"仅电脑端","platform":"pc"},
            {"tag":"button","type":"primary","content":"同意"}]}""")

        // The hr, the display:none text and the pc-only text produce no text, while the button's
        // content does.
        assertEquals(listOf("审批通知", "请假 3 天", "来自 OA", "同意"), texts(view))
        // In pre-order, index 1 is the body text, because the header's text comes first.
        val body = views(view).filterIsInstance<TextView>()[1]
        assertEquals(2, body.maxLines)
    }

    @Test
    fun buttonClick_handsTheButtonJsonToTheListenerAndSpinsUntilTheRequestFinishes() {
        var clicked: JSONObject? = null
        var finish: JsonRender.OnRequestFinish? = null
        val view = render("""{"tag":"div","children":[{"tag":"button","key":"agree","content":"同意"}]}""",
            object : JsonRender.OnButtonClickListener {
                override fun onButtonClick(json: JSONObject, onRequestFinish: JsonRender.OnRequestFinish) {
                    clicked = json
                    finish = onRequestFinish
                }
            })
        val button = views(view).first { it.hasOnClickListeners() }

        button.performClick()
        // Runs the UI changes the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("agree", clicked!!.getString("key"))
        // A spinner stays while the request is open. onFinish(false) removes it and the button
        // shows its label 同意 again.
        assertTrue(views(view).any { it is ProgressBar })
        finish!!.onFinish(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(views(view).any { it is ProgressBar })
        assertEquals(listOf("同意"), texts(view))
    }

    @Test
    fun disabledButton_takesNoClicks() {
        val view = render("""{"tag":"button","type":"disabled","content":"已处理"}""")

        // A disabled button has no click listener anywhere in its subtree.
        assertFalse(views(view).any { it.hasOnClickListeners() })
        assertEquals(listOf("已处理"), texts(view))
    }

    @Test
    fun sizedButton_keepsItsIconAtIconSize() {
        val view = render("""{"tag":"button","style":{"width":"200","height":"40"},"content":[
            {"tag":"img","src":"http://127.0.0.1:9/icon.png"},{"tag":"text","text":"下载"}]}""")
        // Measures at an exact width of 720 with an unspecified height, then lays out, so width
        // and height hold real sizes.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        val icon = views(view).filterIsInstance<ImageView>().single()
        assertEquals(icon.height, icon.width)
        // The icon stays square and smaller than the button's 40 height, instead of being
        // stretched to the button's size.
        assertTrue("icon ${icon.width}x${icon.height}", icon.height < 40)
    }
}
