/*
 * Tests the ThemeManager singleton against an in-memory ThemeStorage that each test passes to
 * init. The tests cover saving and restoring the theme and font scale, the defaults when nothing
 * is saved, and whether a configuration change reaches listeners. The store is a plain map, so
 * only what save and saveFontScale write can be restored.
 */
package cn.talrira.feature.ui.theme

import android.app.Application
import android.content.res.Configuration
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Theme and font size kept across restarts and configuration changes (SYS-14). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThemeManagerTest {

    /**
     * A missing key gives null from getString and the passed default from getInt.
     */
    private val store = object : ThemeStorage {
        val values = HashMap<String, Any?>()
        override fun putString(key: String, value: String?) { values[key] = value }
        override fun getString(key: String) = values[key] as String?
        override fun putInt(key: String, value: Int) { values[key] = value }
        override fun getInt(key: String, default: Int) = values[key] as Int? ?: default
    }

    @Test
    fun restore_bringsBackTheSavedThemeAndFontScale() {
        ThemeManager.init(store)
        ThemeManager.theme = ThemeManager.createNewTheme("red", Color.RED)
        ThemeManager.fontScale = FontScales.LARGE
        ThemeManager.save()
        ThemeManager.saveFontScale()
        // Both values are changed after saving, so restore has to bring back the saved ones
        // instead of leaving the current ones in place.
        ThemeManager.setTheme(Themes.WHITE)
        ThemeManager.fontScale = FontScales.NORMAL

        ThemeManager.restore()
        ThemeManager.restoreFontScale()

        assertEquals("red", ThemeManager.theme.name)
        // createNewTheme was given only a name and a colour, yet the restored mode is classic.
        assertEquals("classic", ThemeManager.theme.mode)
        val context = RuntimeEnvironment.getApplication()
        // a component colour that refers to the primary colour follows the saved colour
        assertEquals(Color.RED, ThemeManager.theme.getColor(context, "UITableViewCellStyleDetailDefault", "primaryColor"))
        // The font scale comes back from the store through saveFontScale and restoreFontScale.
        assertEquals(FontScales.LARGE, ThemeManager.fontScale)
    }

    @Test
    fun restore_withNothingSaved_givesTheWhiteThemeAndTheSystemFontScale() {
        ThemeManager.init(store)

        ThemeManager.restore()
        ThemeManager.restoreFontScale()

        assertEquals("white", ThemeManager.theme.name)
        // With an empty store, the white theme uses the colour #0091FF.
        assertEquals(Color.parseColor("#0091FF"), ThemeManager.theme.color)
        assertEquals(FontScales.SYSTEM, ThemeManager.fontScale)
    }

    @Test
    fun configurationChange_reachesListenersOnlyWhenFollowingTheSystemFontSize() {
        var changes = 0
        val listener = object : ThemeChangedListener {
            override fun onThemeChanged(theme: Theme) { changes++ }
        }
        ThemeManager.addListener(listener)
        // A system font scale of 1.3.
        val config = Configuration().apply { fontScale = 1.3f }

        ThemeManager.fontScale = FontScales.NORMAL
        // Reset after each fontScale assignment, so only the configuration change is counted.
        changes = 0
        ThemeManager.onConfigurationChanged(config)
        assertEquals(0, changes)
        ThemeManager.fontScale = FontScales.SYSTEM
        changes = 0
        ThemeManager.onConfigurationChanged(config)
        assertEquals(1, changes)
        // Removed so the listener does not count changes made by other tests.
        ThemeManager.removeListener(listener)
    }
}
