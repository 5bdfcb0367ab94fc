/*
 * A drop-in ImageView subclass; each constructor forwards to AppCompatImageView and throws a
 * NullPointerException on a null context because of the !! assertion.
 */
package cn.talrira.emp.im.extension.ui.manager.components.clickimageview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

//可替代ImageView使用
class ClickImageView : AppCompatImageView {
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(
        context: Context?, attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context!!, attrs, defStyleAttr)
}
