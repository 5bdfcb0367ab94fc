/*
 * Builds iOS-styled confirm and alert dialogs from view bindings, wires their buttons and the
 * cancel gesture to caller callbacks, and hands them to DialogUtil.showDialogCheckIsFinishing for
 * display. The suspend variants switch to the main dispatcher and turn those callbacks into a
 * continuation. A confirm dialog resumes with 1 for confirm and -1 for cancel, and an alert dialog
 * resumes with Unit however it is closed.
 */
package cn.talrira.feature.ui.components

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import androidx.core.view.isVisible
import cn.talrira.feature.ui.R
import cn.talrira.feature.ui.databinding.UiLayoutAlertDialogIosBinding
import cn.talrira.feature.ui.databinding.UiLayoutConfirmDialogIosBinding
import com.zennotec.aphone.base.util.DialogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class UIConfirm {
    companion object {

        /**
         * 确认框
         *
         * @param title              8标题
         * @param message            具体内容
         * @param confirmButtonText 确认按钮（null：默认文字）
         * @param cancelButtonText  取消按钮（null：默认文字）
         * @param callBack           回调: 取消/确认
         */
        fun showConfirm(
            context: Context, title: String, message: String?,
            confirmButtonText: String?, cancelButtonText: String?, callBack: ConfirmCallBack?
        ) {
            val binding = UiLayoutConfirmDialogIosBinding.inflate(LayoutInflater.from(context))
            binding.title.text = title;
            // A null or empty message hides the message view so only the title shows. The text is
            // still assigned, so an empty string leaves an empty, hidden view.
            binding.message.isVisible = !message.isNullOrEmpty();
            binding.message.text = message;

            val builder = AlertDialog.Builder(context);
            builder.setCancelable(true)
            builder.setView(binding.root);
            // Because the dialog is cancelable, back or an outside touch closes it through this
            // listener and counts as cancel. Android's dismiss() does not fire the cancel
            // listener, so a button click reports only its own callback.
            builder.setOnCancelListener { callBack?.cancel() }
            val dialog = builder.create()
            // A null label falls back to the default string resource; an empty string is used as
            // given.
            binding.btnConfirm.text = confirmButtonText
                ?: context.getString(R.string.ui_confirm_button_confirm);
            binding.btnConfirm.setOnClickListener {
                // The callback runs before dismiss, so it sees the dialog still showing.
                callBack?.confirm();
                dialog.dismiss();
            };
            binding.btnCancel.text = cancelButtonText
                ?: context.getString(R.string.ui_confirm_button_cancel);
            binding.btnCancel.setOnClickListener {
                callBack?.cancel();
                dialog.dismiss();
            }
            DialogUtil.showDialogCheckIsFinishing(context, dialog);
        }

        /**
         * 确认框异步，按钮使用默认文字
         *
         * @param title              8标题
         * @param message            具体内容
         * @return 点击按钮 1.确认，-1.取消
         */
        suspend fun showConfirmAsync(
            context: Context,
            title: String,
            message: String? = null
        ): Int {
            // Passing null for both labels makes the full overload use the default button texts.
            return withContext(Dispatchers.Main) {
                showConfirmAsync(context, title, message, null, null)
            }
        }

        /**
         * 确认框异步
         *
         * @param title              8标题
         * @param message            具体内容
         * @param confirmButtonText 确认按钮（null：默认文字）
         * @param cancelButtonText  取消按钮（null：默认文字）
         * @return 点击按钮 1.确认，-1.取消
         */
        suspend fun showConfirmAsync(
            context: Context,
            title: String,
            message: String?,
            confirmButtonText: String?,
            cancelButtonText: String?
        ): Int {
            return withContext(Dispatchers.Main) {
                // Suspends until one dialog path resumes the continuation. Each close route calls
                // exactly one callback, so the continuation is resumed once. For example, tapping
                // confirm returns 1 and pressing back returns -1.
                suspendCoroutine { continuation ->
                    try {
                        showConfirm(
                            context = context,
                            title = title,
                            message = message,
                            confirmButtonText = confirmButtonText,
                            cancelButtonText = cancelButtonText,
                            callBack = object : ConfirmCallBack {
                                override fun confirm() {
                                    continuation.resume(1)
                                }

                                override fun cancel() {
                                    continuation.resume(-1)
                                }
                            })
                    } catch (e: Exception) {
                        // Only exceptions thrown while building or showing the dialog reach here.
                        // Exceptions thrown later from click handlers do not pass through this
                        // block.
                        continuation.resumeWithException(e)
                    }
                }
            }
        }

        /**
         * 警告框框
         *
         * @param message 具体消息
         * @param callBack  回调
         */
        fun showAlert(context: Context, message: String, callBack: (() -> Unit)?) {
            val binding = UiLayoutAlertDialogIosBinding.inflate(LayoutInflater.from(context))
            binding.message.text = message;

            val builder = AlertDialog.Builder(context);
            builder.setCancelable(true)
            builder.setView(binding.root);
            // Cancel and the confirm button both run the same callback, so the caller cannot tell
            // which one closed the alert.
            builder.setOnCancelListener { callBack?.invoke() }
            val dialog = builder.create()
            binding.btnConfirm.setOnClickListener {
                callBack?.invoke();
                dialog.dismiss();
            }

            DialogUtil.showDialogCheckIsFinishing(context, dialog);
        }

        /**
         * 警告框框异步
         *
         * @param message 具体消息
         */
        suspend fun showAlertAsync(
            context: Context,
            message: String
        ) {
            return withContext(Dispatchers.Main) {
                suspendCoroutine { continuation ->
                    try {
                        // The trailing lambda is the alert callback, so any close resumes the
                        // coroutine with Unit.
                        showAlert(context = context, message = message) {
                            continuation.resume(Unit)
                        }
                    } catch (e: Exception) {
                        continuation.resumeWithException(e)
                    }
                }
            }
        }


        /**
         * Implementations receive confirm() or cancel() once per close of a confirm dialog, on the
         * main thread where the dialog's listeners run.
         */
        abstract interface ConfirmCallBack {
            fun confirm()

            fun cancel();
        }
    }
}
