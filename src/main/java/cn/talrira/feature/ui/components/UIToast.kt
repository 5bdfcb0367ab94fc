/*
 * Shows a toast that uses an inflated custom layout holding the message, centred vertically.
 */
package cn.talrira.feature.ui.components

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import cn.talrira.feature.ui.databinding.UiLayoutUitoastBinding

class UIToast {
    companion object {
        fun toastCenter(context: Context, message: String, duration: Int? = Toast.LENGTH_LONG) {
            val binding = UiLayoutUitoastBinding.inflate(LayoutInflater.from(context), null, false)
            binding.message.text = message
            // The toast uses the application context, while the passed context is used only for
            // inflating the layout.
            val toast = Toast(context.applicationContext)
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0)
            // A null duration falls back to LENGTH_LONG, which is also the default.
            toast.duration = duration ?: Toast.LENGTH_LONG
            toast.view = binding.root
            toast.show()
        }
    }
}
