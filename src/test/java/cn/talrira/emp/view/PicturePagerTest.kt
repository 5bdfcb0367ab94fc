/*
 * Checks that tapping a picture on a rendered card starts the picture pager with the right list
 * and position, and how the pager shows each entry. The first test renders a JSON card with three
 * img nodes, taps one and reads the intent the activity started. The other two tests pass that
 * started intent to a real PicturePagerActivity, so it reads its extras as it would in the app,
 * and then inspect the ViewPager's pages. views flattens a view tree in pre-order, so filtering it
 * by type keeps the order of the card's nodes.
 */
package cn.talrira.emp.view

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import cn.talrira.emp.service.helper.ActivityManager
import cn.talrira.feature.jsonrender.JsonRender
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Card pictures open in the picture pager (MVM-5). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PicturePagerTest {

    /**
     * Lists v, then each child's subtree in child order. For the card's div with three img
     * children, the result is the div followed by the images in node order, which is why
     * pictures[2] is the third img.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    @Test
    fun tappingAPreviewPictureOpensThePagerAtThatPicture() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Done before the click because the pager's intent is later read from this activity's
        // shadow.
        ActivityManager.getInstance().setCurrentActivity(activity)
        val card = JsonRender().render(activity, JSONObject("""{"tag":"div","children":[
            {"tag":"img","src":"http://127.0.0.1:9/a.png","type":"preview"},
            {"tag":"img","src":"http://127.0.0.1:9/icon.png","type":"icon"},
            {"tag":"img","src":"http://127.0.0.1:9/b.png","type":"full"}]}"""),
            object : JsonRender.OnButtonClickListener {
                // The card has no buttons, so a listener that does nothing is enough.
                override fun onButtonClick(json: JSONObject, onRequestFinish: JsonRender.OnRequestFinish) {}
            })
        // In node order: a.png (preview), icon.png (icon), b.png (full).
        val pictures = views(card).filterIsInstance<ImageView>()

        // Taps b.png, the third picture view on the card.
        pictures[2].performClick()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PicturePagerActivity::class.java.name, intent.component!!.className)
        // The icon-type picture is left out of the list, so b.png is only the second entry and the
        // expected index below is 1, not 2.
        assertEquals(listOf("http://127.0.0.1:9/a.png", "http://127.0.0.1:9/b.png"), intent.getStringArrayListExtra("imageList"))
        assertEquals(1, intent.getIntExtra("index", -1))
        // The icon-type picture gets no click listener at all, so tapping it opens nothing.
        assertEquals(false, pictures[1].hasOnClickListeners())
    }

    @Test
    fun pagerShowsEveryPictureStartingAtTheChosenOneAndNamesFilesThatAreNoPictures() {
        val starter = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The second entry, report.pdf, is not a picture, and the pager is asked to start on it at
        // index 1.
        PicturePagerActivity.showImageList(starter, null, arrayListOf("http://127.0.0.1:9/a.png", "http://127.0.0.1:9/report.pdf"), 1)
        val pager = Robolectric.buildActivity(PicturePagerActivity::class.java, shadowOf(starter).nextStartedActivity).setup().get()

        val viewPager = pager.findViewById<HackyViewPager>(R.id.viewpager)
        // Both entries become pages, including the one that is not a picture.
        assertEquals(2, viewPager.adapter!!.count)
        assertEquals(1, viewPager.currentItem)
        // The pager can hold more than one page at a time, so the tip is taken as the first
        // tip_text view that is visible. In this setup that is the report.pdf page.
        val tip = views(viewPager).filterIsInstance<TextView>().first { it.id == R.id.tip_text && it.visibility == View.VISIBLE }
        assertEquals(pager.getString(R.string.picture_pager_not_image), tip.text.toString())
    }

    @Test
    fun pagerTakesAPictureWhoseExtensionIsInCapitalsForAPicture() {
        val starter = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The only entry has an upper-case .JPG extension.
        PicturePagerActivity.showImageList(starter, null, arrayListOf("http://127.0.0.1:9/IMG_0001.JPG"), 0)
        val pager = Robolectric.buildActivity(PicturePagerActivity::class.java, shadowOf(starter).nextStartedActivity).setup().get()

        // With one page there is exactly one tip view; single fails if there are none or several.
        val tip = views(pager.findViewById(R.id.viewpager)).filterIsInstance<TextView>().single { it.id == R.id.tip_text }
        // The tip does not show the not-a-picture text, so the extension check ignores case.
        assertNotEquals(pager.getString(R.string.picture_pager_not_image), tip.text.toString())
    }
}
