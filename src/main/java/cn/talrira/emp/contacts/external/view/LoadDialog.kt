/*
 * A loading dialog with an optional animated gif and message, shown either centred over a dimmed
 * background or at the top with no dim. The companion keeps one shared instance. Each show variant
 * returns early if the caller activity is finishing or the shared dialog is already visible;
 * otherwise it builds a new dialog and stores it. Dismiss hides that instance and clears the
 * reference. When built as not cancelable, the dialog also consumes the back key and toasts its
 * message.
 */
package cn.talrira.emp.contacts.external.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import cn.talrira.emp.contacts.external.R
import com.blankj.utilcode.util.ToastUtils
import kotlin.jvm.JvmStatic

@Deprecated(message = "use LoadDialogFragment")
class LoadDialog:Dialog {
    /**
     * Set only when a layout with a gif is inflated, so it stays null for the message-only layout
     * and for the first constructor.
     */
    private var mGifImageView: SimpleGifImageView? = null
    private var mShowMessage: TextView? = null
    private var tipMsg: String? = null
    /**
     * Read by onKeyDown on every key press; the first constructor does not also call
     * setCancelable(false).
     */
    private var canNotCancel = false

    /**
     * Uses the plain loading layout without setting up the gif, and leaves the message view
     * untouched when tipMsg is null or empty.
     */
    constructor(ctx: Context?, canNotCancel: Boolean, tipMsg: String?) : super(ctx!!) {
        this.canNotCancel = canNotCancel
        this.tipMsg = tipMsg
        context.setTheme(android.R.style.Theme_InputMethod)
        setContentView(R.layout.layout_dialog_loading)

        if (!TextUtils.isEmpty(this.tipMsg)) {
            mShowMessage = findViewById<View>(R.id.show_message) as TextView
            mShowMessage!!.text = this.tipMsg
        }

        val window = this.window!!
        val lp = window.attributes
        // The assignment replaces every existing window flag with just the dim flag rather than
        // adding to them.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        lp.dimAmount = 0.5f // 对话框背景透明度
        window.attributes = lp
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT)

    }

    /**
     * Uses the default dialog theme, whereas the five-argument constructor passes the
     * dialogTransparent style to Dialog itself.
     */
    constructor(ctx: Context?, canNotCancel: Boolean, tipMsg: String?,
                        isHavePic: Boolean) : super(ctx!!) {
        creatLoadDialog(ctx, canNotCancel, tipMsg, isHavePic, false)
    }

    constructor(ctx: Context?, canNotCancel: Boolean, tipMsg: String?,
                        isHavePic: Boolean,isAtTop:Boolean) : super(ctx!!, R.style.dialogTransparent) {
        creatLoadDialog(ctx, canNotCancel, tipMsg, isHavePic, isAtTop)
    }

    private fun creatLoadDialog(ctx: Context?, canNotCancel: Boolean, tipMsg: String?,
                                isHavePic: Boolean, isAtTop:Boolean) {
        this.canNotCancel = canNotCancel
        this.tipMsg = tipMsg
        // Picks one of three layouts: the top layout with the progressbar2 gif, the centred layout
        // with the progressbar gif, or the layout without a picture. isAtTop does not change the
        // layout when isHavePic is false, but it still changes the window settings below.
        if (isHavePic) {
            if (isAtTop){
                context.setTheme(R.style.dialogTransparent)
                setContentView(R.layout.layout_dialog_loading_top)
                mGifImageView = findViewById(R.id.gifView)
                if (mGifImageView != null) {
                    mGifImageView!!.setMovieResource(R.drawable.progressbar2)
                    mGifImageView!!.setBackgroundColor(Color.TRANSPARENT)
                }

            }else{
                context.setTheme(android.R.style.Theme_InputMethod)
                setContentView(R.layout.layout_dialog_loading)
                mGifImageView = findViewById(R.id.gifView)
                if (mGifImageView != null) {
                    mGifImageView!!.setMovieResource(R.drawable.progressbar)
                    mGifImageView!!.setBackgroundColor(Color.TRANSPARENT)
                }
            }
        } else {
            context.setTheme(android.R.style.Theme_InputMethod)
            setContentView(R.layout.layout_dialog_loading_without_pic)
        }
        // Every layout chosen above must contain show_message, because casting a null lookup to
        // TextView throws.
        mShowMessage = findViewById<View>(R.id.show_message) as TextView
        if (!TextUtils.isEmpty(this.tipMsg)) {
            mShowMessage!!.text = this.tipMsg
        } else {
            mShowMessage!!.visibility = View.GONE
        }

        val window = this.window!!
        val lp = window.attributes
        // Top placement uses a transparent background, top-centre gravity and no dimming.
        // Otherwise the window flags are replaced by the dim flag at half strength.
        if (isAtTop) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
            lp.dimAmount = 0.0f // 对话框背景透明度
        } else {
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            lp.dimAmount = 0.5f // 对话框背景透明度
        }
        window.attributes = lp
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT)
        // This only ever turns cancelling off; when false, the Dialog keeps its default cancelable
        // state.
        if (this.canNotCancel) {
            this.setCancelable(false)
        }
    }

    /**
     * When the dialog is not cancelable, this consumes the back key before Dialog's own handling
     * and shows tipMsg as a toast, so the user sees why nothing closed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && this.canNotCancel) {
            ToastUtils.showShort(tipMsg)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {

        /**
         * The one dialog that the static show and dismiss calls share; it holds its context until
         * dismiss clears it.
         */
        private var loadDialog:LoadDialog? = null

        @Deprecated("",ReplaceWith("LoadDialog(context, false, null, true, false).of(context).show()"))
        @JvmStatic
        fun show(context: Context?) {
            show(context,null, false)
        }

        @Deprecated("",ReplaceWith("LoadDialog(context, canNotCancel, null, true, false).of(context).show"))
        @JvmStatic
        fun show(context: Context?,canNotCancel: Boolean) {
            show(context,null, canNotCancel)
        }

        @Deprecated("",ReplaceWith("LoadDialog(context, false, message, true, false).of(context).show()"))
        @JvmStatic
        fun show(context: Context?,message: String?) {
            show(context,message, false)
        }

        @Deprecated("",ReplaceWith("LoadDialog(context, canNotCancel, message, isHavePic, false).of(context).show()"))
        @JvmStatic
        fun show(context: Context?,canNotCancel: Boolean,message: String, isHavePic: Boolean) {
            show(context,message, canNotCancel, isHavePic)
        }

        /**
         * A call made while the shared dialog is showing is ignored, so its message and flags are
         * lost. A dialog that is no longer showing is simply replaced.
         */
        private fun show(context: Context?,message: String?, canNotCancel: Boolean) {
            if (context is Activity) {
                if (context.isFinishing) {
                    return
                }
            }
            if (loadDialog?.isShowing ==true) {
                return
            }
            loadDialog = LoadDialog(context, canNotCancel, message,true,false)
            // If show throws, the error is printed and the new dialog stays stored; the next show
            // replaces it because it is not showing.
            try {
                loadDialog?.show()
            }catch (e:Exception){
                e.printStackTrace()
            }

        }

        @Deprecated("",ReplaceWith("LoadDialog(context, canNotCancel, message, isHavePic, isTop).of(context).show()"))
        @JvmStatic
        fun show(context: Context?, message: String?, canNotCancel: Boolean, isHavePic: Boolean,isTop:Boolean) {
            if (context is Activity) {
                if (context.isFinishing) {
                    return
                }
            }
            if (loadDialog?.isShowing ==true) {
                return
            }
            loadDialog = LoadDialog(context, canNotCancel, message, isHavePic, isTop)
            try {
                loadDialog?.show()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        private fun show(context: Context?, message: String?, canNotCancel: Boolean, isHavePic: Boolean) {
            if (context is Activity) {
                if (context.isFinishing) {
                    return
                }
            }
            if (loadDialog?.isShowing == true) {
                return
            }
            loadDialog = LoadDialog(context, canNotCancel, message, isHavePic,false)
            try {
                loadDialog?.show()
            }catch (e:Exception){
                e.printStackTrace()
            }

        }


        /**
         * Returns without clearing when nothing is stored or the dialog is not showing. When the
         * caller activity is finishing, it drops the reference without calling dismiss.
         */
        @Deprecated("",ReplaceWith("dismissCheckIsFinishing()"))
        @JvmStatic
        fun dismiss(context: Context?) {
            try {
                if (context is Activity) {
                    if (context.isFinishing) {
                        loadDialog = null
                        return
                    }
                }
                if (null == loadDialog) {
                    return
                }
                if (loadDialog?.isShowing != true) {
                    return
                }
                // The dialog's own context is checked as well, since it may differ from the
                // context passed in.
                val dialogContext = loadDialog?.context
                if (dialogContext is Activity) {
                    if (dialogContext.isFinishing) {
                        loadDialog = null
                        return
                    }
                }
                try {
                    loadDialog?.dismiss()
                }catch (e:Exception){
                    e.printStackTrace()

                }
                // Cleared even when dismiss threw, so a later show builds a fresh dialog.
                loadDialog = null
            }catch (e:Exception){
                e.printStackTrace()
                loadDialog = null
            }
        }
    }
}
