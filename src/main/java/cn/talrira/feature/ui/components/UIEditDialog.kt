/*
 * Shows a text-input dialog built from an inflated view binding and reports the user's choice
 * either through a callback or by suspending the caller. show fills in the title, message,
 * starting text and hint. It then connects the confirm button, the cancel button and the dialog's
 * own cancel listener to the callback. showAsync wraps show on the main thread and resumes with
 * the entered text, or with null when the dialog is cancelled.
 */
package cn.talrira.feature.ui.components

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import cn.talrira.feature.ui.databinding.UiEditdialogBinding
import com.zennotec.aphone.base.util.DialogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class UIEditDialog {

    companion object {

        fun show(
            context: Context,
            title: String,
            message: String,
            text: String,
            hint: String,
            callBack: UIEditDialogCallBack
        ) {

            val binding = UiEditdialogBinding.inflate(LayoutInflater.from(context))
            binding.title.text = title
            binding.message.text = message
            // A blank message hides its view entirely rather than leaving an empty line in the
            // layout.
            if (message.isBlank()) {
                binding.message.visibility = View.GONE
            }
            binding.text.setText(text)
            binding.text.hint = hint

            val builder = android.app.AlertDialog.Builder(context)
            builder.setCancelable(true)
            builder.setView(binding.root)
            // Fires when the dialog itself is cancelled, for example with the back key; the
            // buttons below call dismiss, which does not invoke this listener, so each path
            // reports to the callback once.
            builder.setOnCancelListener {
                callBack.cancel()
            }
            val dialog = builder.create()
            binding.btnConfirm.setOnClickListener {
                callBack.confirm(
                    binding.text.text.toString()
                )
                dialog.dismiss()
            }
            binding.btnCancel.setOnClickListener {
                callBack.cancel()
                dialog.dismiss()
            }
            DialogUtil.showDialogCheckIsFinishing(context, dialog)
        }

        suspend fun showAsync(
            context: Context,
            title: String,
            message: String,
            text: String,
            hint: String
        ): String? {
            // Inflating views and showing the dialog need the main thread, so callers may invoke
            // this from any dispatcher.
            return withContext(Dispatchers.Main) {
                // Suspends until one of the callback methods resumes the continuation.
                suspendCoroutine { continuation ->
                    try {
                        show(context, title, message, text, hint, object : UIEditDialogCallBack {
                            override fun confirm(text: String) {
                                continuation.resume(text)
                            }

                            override fun cancel() {
                                // Null separates a cancel from a confirm with empty input, which
                                // resumes with "".
                                continuation.resume(null)
                            }

                        })
                    } catch (exception: Exception) {
                        // Any exception from building or showing the dialog is rethrown to the
                        // suspended caller.
                        continuation.resumeWithException(exception)
                    }
                }
            }

        }

        interface UIEditDialogCallBack {

            fun confirm(text: String)

            fun cancel()
        }
    }
}
