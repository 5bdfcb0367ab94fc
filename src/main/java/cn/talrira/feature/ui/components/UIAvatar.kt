/*
 * A square avatar image whose side and corner radius come from XML attributes in dp, scaled by
 * ThemeManager's font scale. It registers with ThemeManager on inflate and on attach, and
 * unregisters on detach. On each theme change it requests a new layout and rebuilds the corner
 * shape. Remote http or https URIs load through GlideUtil, and everything else goes through
 * setImageURI.
 */
package cn.talrira.feature.ui.components

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.util.TypedValue
import cn.talrira.feature.ui.R
import cn.talrira.feature.ui.theme.Theme
import cn.talrira.feature.ui.theme.ThemeChangedListener
import cn.talrira.feature.ui.theme.ThemeManager
import cn.talrira.feature.ui.theme.Themes
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.zennotec.aphone.base.glide.GlideUtil

class UIAvatar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ShapeableImageView(context, attrs, defStyleAttr), ThemeChangedListener {

    var size = 0f
    var style = 0
    var radius = 0f

    private fun dp2px(dp: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.UIAvatar)
        size = a.getFloat(R.styleable.UIAvatar_ui_width, 0f)
        style = a.getInt(R.styleable.UIAvatar_ui_style, 0)
        radius = a.getFloat(R.styleable.UIAvatar_ui_radius, 0f)
        a.recycle()

        // In the layout editor only, the shared theme is set to WHITE before onFinishInflate reads
        // ThemeManager.theme.
        if (isInEditMode) {
            ThemeManager.setTheme(Themes.WHITE)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Registration happens here and again on attach, so onThemeChanged runs at least twice
        // before the first draw.
        ThemeManager.addListener(this)
        onThemeChanged(ThemeManager.theme)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ThemeManager.addListener(this)
        onThemeChanged(ThemeManager.theme)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ThemeManager.removeListener(this)
    }

    /**
     * Both specs are EXACTLY the same size, whatever the parent allows. Example: ui_width 40 at
     * font scale 1.5 gives 60dp, which at density 2 is 120px for both width and height, truncated
     * by dp2px.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val scale = ThemeManager.getFontScale(context)
        val size = dp2px(this.size * scale)
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        )
    }

    override fun onThemeChanged(theme: Theme) {
        requestLayout()
        val s = ThemeManager.getFontScale(context)
        // Style 0 takes half the size, so size 40 gives radius 20, a circle once both are scaled
        // by the same factor. Any other style uses ui_radius as given.
        val radius = if (style == 0) (size / 2f) else this.radius
        shapeAppearanceModel = shapeAppearanceModel
            .toBuilder()
            .setAllCorners(CornerFamily.ROUNDED, dp2px(radius * s).toFloat())
            .build()
    }

    fun setAvatarURI(uri: Uri?) {
        // A null uri fails both scheme checks and goes to setImageURI(null).
        if (uri?.scheme == "http" || uri?.scheme == "https") {
            GlideUtil.showIcon(context, this, uri.toString())
        } else {
            setImageURI(uri)
        }
    }
}
