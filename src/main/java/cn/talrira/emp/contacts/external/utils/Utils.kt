/*
 * Small Android helpers that build a user avatar URL from build config values and load images into
 * an ImageView with Glide. They also bind LiveData streams to the shared LoadDialog and to short
 * toasts, and derive screen orientation from a screen-orientation config and the screen_type
 * resource. The LiveData helpers observe with the given activity as lifecycle owner, so their
 * effects stop when it is destroyed. Every orientation helper reads the config through
 * getScreenOriginationConfig.
 */
package cn.talrira.emp.contacts.external.utils

import com.zennotec.aphone.base.config.BuildConfigUtil
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import cn.talrira.emp.contacts.external.R
import cn.talrira.emp.contacts.external.view.LoadDialog
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class Utils {
    companion object {
        /**
         * The id goes in as the final path segment with no URL encoding, so id 42 gives
         * <base>/interface/<code>/am/avatar/user/42.
         */
        fun getIconUrl(userId:String) = "${BuildConfigUtil.getBaseUrl()}/interface/${BuildConfigUtil.getJ_ECODE()}/am/avatar/user/${userId}"
    }
}

fun ImageView.showUserIcon(context: Context, url:String?,@DrawableRes placeholder:Int) {
    Glide.with(context)
        .load(url)
        .placeholder(placeholder)
        .fitCenter()
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

/**
 * LoadDialog.show returns early while its shared dialog is showing, so consecutive true values
 * never stack dialogs, and a false dismisses whichever shared dialog is current.
 */
fun LiveData<Boolean>.useLoadDialog(fragmentActivity: FragmentActivity) {
    observe(fragmentActivity) {
        if (it) {
            LoadDialog.show(fragmentActivity)
        } else {
            LoadDialog.dismiss(fragmentActivity)
        }
    }
}

fun LiveData<String?>.useToast(fragmentActivity: FragmentActivity) {
    observe(fragmentActivity) {
        // Null or empty messages produce no toast.
        if (!it.isNullOrEmpty()) {
            ToastUtils.showShort(it)
        }
    }
}

/**
 * @param defaultOrientation:当发现没有设置时使用此方向
 */
fun Activity.requestedOrientationByScreenOriginationConfig(defaultOrientation:Int? = null) {
    // Because the config below is fixed at "portrait", this branch always locks the activity to
    // portrait and the default is not reached.
    when (getScreenOriginationConfig()) {
        "auto" -> { requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR; return }
        "portrait" -> { requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT; return }
        "landscape" -> { requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE; return }
        "none"-> return
    }
    // This runs only when the config names no known orientation, so a non-null default is
    // used in that case.
    defaultOrientation?.run {
        requestedOrientation = this
    }
}

fun Context.getScreenType(): String = resources.getString(R.string.screen_type) ?: "phone"

fun Context.isTabletLandscape():Boolean = getScreenType() == "tablet" && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

fun Context.isLandscape():Boolean = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

// The branch results are evaluated but not returned; the result is always false.
fun Context.checkLandscape():Boolean {
    when(getScreenOriginationConfig()){
        "portrait" -> false
        "landscape" -> isLandscape()
        "auto" -> isTabletLandscape()
    }
    return false
}


/**
 * Returns a constant, so every helper here that reads the config takes its "portrait" branch.
 */
fun Context.getScreenOriginationConfig(): String = "portrait"
