/*
 * Checks that BuildConfigUtil reads named fields of whatever class init is given, returns the
 * caller's default when a field is absent or has another type, and what its fixed getters give
 * when the class has no such fields.
 */
package com.zennotec.aphone.base.config

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuildConfigUtilTest {

    /** Fields as a build's BuildConfig holds them. */
    @Suppress("unused")
    object FakeBuildConfig {
        @JvmField val DEBUG = true
        @JvmField val BASE_URL = "http://127.0.0.1:18080/"
        @JvmField val J_ECODE = "demo"
        @JvmField val useCA = true
        @JvmField val meetingVendor = "hy"
        @JvmField val welcomeCount = 5
        /**
         * useVPN is a String rather than a Boolean, so it is the mistyped case read further down.
         */
        @JvmField val useVPN = "yes"
    }

    @Test
    fun readsTheBuildFieldsByName() {
        // init runs in each test because the utility keeps the class it was last given.
        BuildConfigUtil.init(ApplicationProvider.getApplicationContext(), FakeBuildConfig::class.java)
        assertTrue(BuildConfigUtil.getBoolean("DEBUG"))
        // The field is present and true, so the default false is not used.
        assertTrue(BuildConfigUtil.getBoolean("useCA", false))
        assertEquals("hy", BuildConfigUtil.getString("meetingVendor", ""))
        assertEquals(5, BuildConfigUtil.getInt("welcomeCount", 3))
        assertEquals("http://127.0.0.1:18080/", BuildConfigUtil.getBaseUrl())
        assertEquals("demo", BuildConfigUtil.getJ_ECODE())
    }

    /** A field the build lacks, or one of another type, gives the caller's default. */
    @Test
    fun missingOrMistypedFieldsGiveTheCallersDefault() {
        BuildConfigUtil.init(ApplicationProvider.getApplicationContext(), FakeBuildConfig::class.java)
        assertTrue(BuildConfigUtil.getBoolean("useGesture", true))
        // useTbsX5 is absent here, and getBoolean without a default gives false.
        assertFalse(BuildConfigUtil.getBoolean("useTbsX5"))
        assertFalse(BuildConfigUtil.getBoolean("useVPN", false))
        assertEquals("#1B6EFD", BuildConfigUtil.getString("defaultThemeColor", "#1B6EFD"))
        assertEquals(-1, BuildConfigUtil.getInt("screenOrientation", -1))
        // DEBUG exists but is a Boolean, so getInt returns the default 3.
        assertEquals(3, BuildConfigUtil.getInt("DEBUG", 3))

        // Any declares none of these fields: getJ_ECODE then gives null, while getBaseUrl gives an
        // empty string.
        BuildConfigUtil.init(ApplicationProvider.getApplicationContext(), Any::class.java)
        assertNull(BuildConfigUtil.getJ_ECODE())
        assertEquals("", BuildConfigUtil.getBaseUrl())
    }
}
