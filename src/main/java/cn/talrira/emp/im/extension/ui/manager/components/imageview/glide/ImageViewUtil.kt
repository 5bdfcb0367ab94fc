/*
 * Adds an ImageView extension that loads a URL into the view with Glide, caching both original and
 * transformed images on disk.
 */
package cn.talrira.emp.im.extension.ui.manager.components.imageview.glide

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

fun ImageView.loadImage(context: Context, url: String?) {
    Glide.with(context)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}
