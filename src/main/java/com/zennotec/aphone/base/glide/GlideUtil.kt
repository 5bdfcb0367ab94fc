/*
 * Loads an icon string into an ImageView through Glide, picking the source by prefix. Strings
 * starting with "data:image" are decoded from Base64, and all others are parsed as a Uri. Both
 * paths decode to a Bitmap and pass it to a CustomTarget that sets it on the view when loading
 * finishes.
 */
package com.zennotec.aphone.base.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Base64
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

object GlideUtil {
    /**
     * Every string that is not a data URI ends up here, so relative paths and other schemes go to
     * Uri.parse unchanged.
     */
    private fun showIconFromUrl(context: Context, imageView: ImageView, iconUrl: String) {
        Glide.with(context).asBitmap()
            .load(Uri.parse(iconUrl))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    imageView.setImageBitmap(resource)
                }

                // Left empty, so when Glide clears the request the view keeps the bitmap it last
                // showed.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

            })
    }

    /**
     * Only the text after the first comma is decoded, so "data:image/png;base64,XYZ" decodes
     * "XYZ"; if there is no comma, the whole string is decoded.
     */
    private fun showIconFromBase64(context: Context, imageView: ImageView, iconBase64: String) {
        Glide.with(context).asBitmap()
            .load(Base64.decode(iconBase64.substringAfter(","), Base64.DEFAULT))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    imageView.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

            })
    }

    fun showIcon(context: Context, imageView: ImageView, icon: String) {
        when {
            icon.startsWith("data:image") -> {
                showIconFromBase64(context, imageView, icon)
            }
            icon.startsWith("http://") || icon.startsWith("https://") -> {
                showIconFromUrl(context, imageView, icon)
            }
            else -> {
                showIconFromUrl(context, imageView, icon)
            }
        }
    }
}
