/*
 * Shows a loading dialog with an optional animated image and an optional message. It sits either
 * centered over a half-dimmed screen or pinned to the top with no dimming. The constructors pick a
 * layout, fill the message, set up the window and set the back-key rule; onKeyDown enforces that
 * rule. The companion keeps one shared dialog: the show overloads create and show it unless the
 * Activity is finishing or a dialog is already visible, and dismiss closes it and clears the
 * reference.
 */
package cn.talrira.emp.ui.loaddialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import cn.talrira.emp.ui.loaddialog.components.simplegifimageview.UILoadDialogSimpleGifImageView
import kotlin.jvm.JvmStatic

class UILoadDialog : Dialog {
    /**
     * This is assigned only when a picture is requested, so it stays null for the first
     * constructor and for picture-less dialogs.
     */
    private var mGifImageView: UILoadDialogSimpleGifImageView? = null

    /**
     * 提示文字
     */
    private var mShowMessage: TextView? = null

    /**
     * 记录onkeyDown按钮中重要参数
     */
    private var canNotCancel = false
    /**
     * This text is shown in the label and is also reused by onKeyDown as toast text when the back
     * key is blocked.
     */
    private var tipMsg: String? = null

    /**
     * 实例化不带背景及动画dialog
     *
     * @param ctx         上下文
     * @param canNotCancel 点击返回键是否可以取消Dialog
     * @param tipMsg      提示语
     */
    constructor(ctx: Context?, canNotCancel: Boolean, tipMsg: String?) : super(ctx!!) {
        // This constructor never calls setCancelable(false), so when canNotCancel is set, the back
        // key is held only by onKeyDown.
        this.canNotCancel = canNotCancel
        this.tipMsg = tipMsg
        context.setTheme(android.R.style.Theme_InputMethod)
        setContentView(R.layout.ui_loaddialog)
        if (!TextUtils.isEmpty(this.tipMsg)) {
            mShowMessage = findViewById<View>(R.id.show_message) as TextView
            mShowMessage!!.text = this.tipMsg
        }
        val window = window
        val winParams = window!!.attributes
        // Assigning flags here leaves FLAG_DIM_BEHIND as the only window flag, and a dimAmount of
        // 0.5 darkens the content behind at half strength.
        winParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        winParams.dimAmount = 0.5f
        window.attributes = winParams
        // WRAP_CONTENT on both axes makes the window fit the layout instead of the default dialog
        // width.
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    /**
     * @param ctx         上下文
     * @param canNotCancel 是否可以取消
     * @param tipMsg      提示语
     * @param isHavePic   是否有动画
     */
    constructor(ctx: Context?, canNotCancel: Boolean, tipMsg: String?, isHavePic: Boolean) : super(ctx!!) {
        // This overload uses the default dialog theme and always passes isAtTop as false.
        creatLoadDialog(ctx, canNotCancel, tipMsg, isHavePic, false)
    }

    /**
     * @param ctx         上下文
     * @param canNotCancel 是否可以取消
     * @param tipMsg      提示语
     * @param isHavePic   是否有动画
     * @param isAtTop     是否置顶
     */
    constructor(ctx: Context?, canNotCancel: Boolean, tipMsg: String?, isHavePic: Boolean,
                isAtTop: Boolean) : super(ctx!!, R.style.UILoadDialog_dialogTransparent) {
        // Only this overload hands the transparent style to the Dialog superclass.
        creatLoadDialog(ctx, canNotCancel, tipMsg, isHavePic, isAtTop)
    }

    /**
     * 创建
     *
     * @param ctx         上下文
     * @param canNotCancel 点击返回键是否可以取消Dialog
     * @param msg         提示语
     * @param isHavePic   是否有图片
     * @param isAtTop     是否置顶
     */
    private fun creatLoadDialog(ctx: Context, canNotCancel: Boolean, msg: String?, isHavePic: Boolean,
                                isAtTop: Boolean) {
        this.canNotCancel = canNotCancel
        tipMsg = msg
        // The layout is chosen as follows: with a picture and isAtTop, ui_loaddialog_top with
        // progressbar2; with a picture only, ui_loaddialog with progressbar; with no picture,
        // ui_loaddialog_without_pic, and no image view is looked up.
        if (isHavePic) {
            if (isAtTop) {
                context.setTheme(R.style.UILoadDialog_dialogTransparent)
                setContentView(R.layout.ui_loaddialog_top)
                mGifImageView = findViewById<UILoadDialogSimpleGifImageView>(R.id.gifView)
                // This null check covers a layout that has no gifView, leaving the field null
                // instead of failing.
                if (null != mGifImageView) {
                    mGifImageView!!.setMovieResource(R.drawable.ui_loaddialog_progressbar2)
                    mGifImageView!!.setBackgroundColor(Color.TRANSPARENT)
                }
            } else {
                context.setTheme(android.R.style.Theme_InputMethod)
                setContentView(R.layout.ui_loaddialog)
                mGifImageView = findViewById<UILoadDialogSimpleGifImageView>(R.id.gifView)
                if (null != mGifImageView) {
                    mGifImageView!!.setMovieResource(R.drawable.ui_loaddialog_progressbar)
                    mGifImageView!!.setBackgroundColor(Color.TRANSPARENT)
                }
            }
        } else {
            context.setTheme(android.R.style.Theme_InputMethod)
            setContentView(R.layout.ui_loaddialog_without_pic)
        }
        // Every layout chosen above must contain a TextView with the id show_message, or this cast
        // fails before the dialog exists.
        mShowMessage = findViewById<View>(R.id.show_message) as TextView
        if (!TextUtils.isEmpty(tipMsg)) {
            mShowMessage!!.text = tipMsg
        } else {
            // A null or empty message hides the label. For example, show(ctx) passes null, so only
            // the animation appears.
            mShowMessage!!.visibility = View.GONE
        }
        val window = window
        val winParams = window!!.attributes
        // The top placement gets a transparent background, top-center gravity and zero dim, and
        // its flags are left unchanged. The centered placement dims behind at 0.5.
        if (isAtTop) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
            winParams.dimAmount = 0f
        } else {
            winParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            winParams.dimAmount = 0.5f
        }
        window.attributes = winParams
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // When canNotCancel is false, Dialog's default cancelable state is kept.
        if (canNotCancel) {
            setCancelable(false)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // While canNotCancel is true, a back press is consumed and a non-null message is toasted
        // through the application context. Other keys, and back when the dialog is cancelable, go
        // to Dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && canNotCancel) {
            if (tipMsg != null) {
                Toast.makeText(context.applicationContext, tipMsg, Toast.LENGTH_SHORT).show()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * This is the single shared dialog that all show overloads replace and that dismiss
         * clears, so at most one is tracked at a time.
         */
        private var loadDialog: UILoadDialog? = null
        @Deprecated("", ReplaceWith("LoadDialog(context, false, null, true, false).of(context).show()"))
        @JvmStatic
        fun show(context: Context?) {
            // For example, show(ctx) becomes show(ctx, null, false), which builds a centered,
            // cancelable dialog with the progressbar animation and no label.
            show(context, null, false)
        }

        @Deprecated("", ReplaceWith("LoadDialog(context, canNotCancel, null, true, false).of(context).show"))
        @JvmStatic
        fun show(context: Context?, canNotCancel: Boolean) {
            show(context, null, canNotCancel)
        }

        @Deprecated("", ReplaceWith("LoadDialog(context, false, message, true, false).of(context).show()"))
        @JvmStatic
        fun show(context: Context?, message: String?) {
            show(context, message, false)
        }

        @Deprecated("", ReplaceWith("LoadDialog(context, canNotCancel, message, isHavePic, false).of(context).show()"))
        @JvmStatic
        fun show(context: Context?, canNotCancel: Boolean, message: String, isHavePic: Boolean) {
            // Only the argument order changes here before delegating to the private four-argument
            // overload.
            show(context, message, canNotCancel, isHavePic)
        }

        /**
         * @param context      环境
         * @param msg          提示语
         */
        private fun show(context: Context?, msg: String?, canNotCancel: Boolean) {
            //上下文被销毁的时候，不展示新的弹窗。图：启动新的应用，先显示loaddialog，用户退出app,app将要跳转至前台，此时loaddialog用于依附的Activity方法已经被执行，所有loaddialog需要被提前dismiss掉
            if (context is Activity && (context as Activity).isFinishing) {
                return
            }
            // While the shared dialog is visible, further calls are ignored even if the context or
            // message differs. A dialog that exists but is not showing gets replaced.
            if (loadDialog != null && loadDialog!!.isShowing) {
                return
            }
            // This path always requests a picture and never top placement.
            loadDialog = UILoadDialog(context, canNotCancel, msg, true, false)
            try {
                // A failure in show is printed and swallowed, and loadDialog still refers to the
                // new dialog afterwards.
                loadDialog!!.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * @param context      环境
         * @param message      提示语
         * @param isHavePic    是否有图片
         * @param isTop        是否至于顶部
         */
        @Deprecated("", ReplaceWith("LoadDialog(context, canNotCancel, message, isHavePic, isTop).of(context).show()"))
        @JvmStatic
        fun show(context: Context?, message: String?, canNotCancel: Boolean,
                 isHavePic: Boolean, isTop: Boolean) {
            //上下文被销毁的时候，不展示新的弹窗。图：启动新的应用，先显示loaddialog，用户退出app,app将要跳转至前台，此时loaddialog用于依附的Activity方法已经被执行，所有loaddialog需要被提前dismiss掉
            if (context is Activity && (context as Activity).isFinishing) {
                return
            }
            if (loadDialog != null && loadDialog!!.isShowing) {
                return
            }
            // Among the shown overloads, this one is the only path that can request top placement,
            // which goes through the five-argument constructor with its transparent style.
            loadDialog = UILoadDialog(context, canNotCancel, message, isHavePic, isTop)
            try {
                loadDialog!!.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 展示Loaddialog
         */
        private fun show(context: Context?, msg: String?, canNotCancel: Boolean,
                         isHavePic: Boolean) {
            //上下文被销毁的时候，不展示新的弹窗。图：启动新的应用，先显示loaddialog，用户退出app,app将要跳转至前台，此时loaddialog用于依附的Activity方法已经被执行，所有loaddialog需要被提前dismiss掉
            if (context is Activity && (context as Activity).isFinishing) {
                return
            }
            if (loadDialog != null && loadDialog!!.isShowing) {
                return
            }
            // The picture flag is passed on and top placement stays off.
            loadDialog = UILoadDialog(context, canNotCancel, msg, isHavePic, false)
            try {
                loadDialog!!.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        @Deprecated("", ReplaceWith("dismissCheckIsFinishing()"))
        @JvmStatic
        fun dismiss(context: Context?) {
            try {
                // The context argument is used only for this check. Whatever the argument, the
                // shared dialog is the one affected. If the context is finishing and owns the
                // dialog, the reference is dropped without calling dismiss.
                if (context is Activity && (context as Activity).isFinishing
                        && (loadDialog == null || (loadDialog!!.context as? ContextWrapper)?.baseContext === context)) {
                    loadDialog = null
                    return
                }
                // Only a showing dialog is dismissed. A non-null dialog that is not showing keeps
                // its reference.
                if (loadDialog != null && loadDialog!!.isShowing) {
                    // If the dialog's own context is a finishing Activity, the reference is
                    // dropped without calling dismiss.
                    if (loadDialog!!.context is Activity && (loadDialog!!.context as Activity).isFinishing) {
                        loadDialog = null
                        return
                    }
                    try {
                        loadDialog!!.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // The reference is cleared whether or not dismiss threw, so the next show
                    // builds a new dialog.
                    loadDialog = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception in the checks above also drops the shared reference.
                loadDialog = null
            }

        }
    }
}
