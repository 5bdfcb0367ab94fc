/*
 * Glide loading helpers on nullable ImageView receivers, each doing nothing when the view is null.
 * showImageFromUrl sends a URL whose path ends in ".gif" to an animated GIF request and any other
 * URL to a plain request; both are center-cropped and cross-faded in. The icon helpers load a
 * possibly null URL fit-centered, and one overload also shows a placeholder resource.
 */
package cn.talrira.emp.mvvm.ktextension

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

private fun ImageView?.showGif(url: String, context: Context) {
    this?.let {
        Glide.with(context)
            .asGif()
            .load(url)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).centerCrop())
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(it)
    }
}

private fun ImageView?.showImage(imgUrl: String, context: Context) {
    this?.let {
        Glide.with(context)
            .load(imgUrl)
            .apply(
                RequestOptions().centerCrop()
            )
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(it)
    }
}

fun ImageView?.showImageFromUrl(context: Context, imgUrl: String) {
    if (this == null) return
    if (isGif(imgUrl))
        showGif(imgUrl, context)
    else {
        showImage(imgUrl, context)
    }
}

private fun isGif(imgUrl: String): Boolean {
    return try {
        // Only the URI path is tested, so a query does not hide the suffix: "a/b.gif?x=1" counts
        // as a GIF. The match is case-sensitive, and a null path or a parse error gives false.
        Uri.parse(imgUrl).path!!.endsWith(
            ".gif"
        )
    } catch (e: Exception) {
        false
    }
}

fun ImageView?.showUserIcon(context: Context, url: String?, placeholder: Int) {
    this?.let {
        Glide.with(context)
            .load(url)
            .placeholder(placeholder)
            .fitCenter()
            .transition(
                DrawableTransitionOptions.withCrossFade()
            )
            .into(it)
    }

}
fun ImageView?.showUserIcon(context: Context, url: String?) {
    this?.let {
        Glide.with(context)
            .load(url)
            .fitCenter()
            .transition(
                DrawableTransitionOptions.withCrossFade()
            )
            .into(it)
    }
}

fun ImageView?.showAppIcon(context: Context, url: String?) {
    this?.let {
        Glide.with(context)
            .load(url)
            .fitCenter()
            .transition(
                DrawableTransitionOptions.withCrossFade()
            )
            .into(it)
    }
}
