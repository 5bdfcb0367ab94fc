/*
 * Checks the rules beneath the containers without the app's own Application: a plain Activity
 * opens route names through RouterSegue, and the clip shell address is computed directly.
 */
package com.zennotec.emp.happ

import android.app.Activity
import android.app.Application
import com.library.android.ui.activity.JsNoTitleLinearActivity
import com.library.android.ui.router.RouterSegue
import com.library.android.ui.router.RouterTable
import com.zennotec.happ.clip.ClipJsActivityInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The rules the H5 container jobs rest on (HAP-2 routes, HAP-3/4 the clip shell page). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HappRulesTest {

    @Test
    fun `HAP-2 a route name opens its container with the page's params, an unknown name opens nothing`() {
        RouterTable.init()
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        RouterSegue(page).openNativeActivity("router_js_nothing", "{\"url\":\"http://h/a\"}", "_blank")
        // An unknown route name starts nothing, and even with "_blank" the opening page stays
        // open.
        assertNull(shadowOf(page).nextStartedActivity)
        assertFalse(page.isFinishing)
        RouterSegue(page).openNativeActivity("router_js_default", "{\"url\":\"http://h/a\",\"blockUiFlag\":\"true\",\"type\":\"x\"}", "_blank")
        val started = shadowOf(page).nextStartedActivity
        assertEquals(JsNoTitleLinearActivity::class.java.name, started.component!!.className)
        assertEquals("http://h/a", started.getStringExtra("url"))
        // blockUiFlag arrives in the params as the string "true" and reaches the intent as a
        // boolean extra.
        assertTrue(started.getBooleanExtra("blockUiFlag", false))
        // Param keys other than url and blockUiFlag, such as type here, are not copied into the
        // intent.
        assertFalse(started.hasExtra("type"))
        assertTrue(page.isFinishing) // "_blank" closes the page that opened it
    }

    @Test
    fun `HAP-3 the clip shell page keeps the light app's scheme`() {
        // The shell address keeps the light app's scheme, https or http.
        assertTrue(ClipJsActivityInterface.getClipUrl("https://h/app").startsWith("https://"))
        assertTrue(ClipJsActivityInterface.getClipUrl("http://h/app").startsWith("http://"))
    }
}
