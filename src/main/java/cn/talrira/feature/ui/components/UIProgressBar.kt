/*
 * Wraps a progress indicator inflated through view binding and recolors it whenever the theme
 * changes, using the indicatorColor property that the theme holds for this component.
 */
package cn.talrira.feature.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import cn.talrira.feature.ui.components.base.ThemedLinearLayout
import cn.talrira.feature.ui.databinding.UiProgressBarBinding
import cn.talrira.feature.ui.theme.Theme
import cn.talrira.feature.ui.theme.ThemeManager
import cn.talrira.feature.ui.theme.Themes

class UIProgressBar @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ThemedLinearLayout(context, attrs, defStyleAttr) {
  private var binding: UiProgressBarBinding

  init {
    binding = UiProgressBarBinding.inflate(LayoutInflater.from(context), this, true)
    // In the layout editor the white theme is set, so the preview has a theme to take colors from.
    if (isInEditMode()) {
      ThemeManager.setTheme(Themes.WHITE)
    }
  }

  override fun onThemeChanged(theme: Theme) {
    binding.uiProgressbar.setIndicatorColor(theme.getColor("indicatorColor"))
  }

  /**
   * Scopes property lookups to the UIProgressBar entry of the theme and resolves them with this
   * view's context.
   */
  private fun Theme.getColor(propertyName: String): Int {
    return getColor(context, "UIProgressBar", propertyName)
  }
}
