/*
 * A data-binding adapter that sets a prebuilt SpannableStringBuilder as an EmpTextView's text,
 * keeping whatever spans it already carries.
 */
package cn.talrira.emp.work.bindingadpter

import android.text.SpannableStringBuilder
import androidx.databinding.BindingAdapter
import cn.talrira.emp.mvvm.view.EmpTextView
import kotlin.jvm.JvmStatic

object ItemSearchAdapter {
    @BindingAdapter("spannableText")
    @JvmStatic
    fun setSpannableText(textView: EmpTextView, spanableBuilder: SpannableStringBuilder) {
        textView.text = spanableBuilder
    }

}
