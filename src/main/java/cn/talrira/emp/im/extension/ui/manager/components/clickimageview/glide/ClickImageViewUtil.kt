/*
 * An extension that loads a URL into a ClickImageView through Glide, keeps both source and
 * transformed images in the disk cache, and delivers the result through ClickImageViewTarget.
 */
package cn.talrira.emp.im.extension.ui.manager.components.clickimageview.glide

import android.content.Context
import cn.talrira.emp.im.extension.ui.manager.components.clickimageview.ClickImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

fun ClickImageView.loadImage(context: Context, url: String?) {
    Glide.with(context)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(ClickImageViewTarget((this)))
}
