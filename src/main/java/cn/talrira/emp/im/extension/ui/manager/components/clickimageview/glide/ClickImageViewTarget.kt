/*
 * A Glide target that puts a loaded drawable straight into a ClickImageView. Only onResourceReady
 * does any work. Every other lifecycle, size and request callback is an empty body, and getRequest
 * always returns null, so no placeholder or error drawable is ever shown.
 */
package cn.talrira.emp.im.extension.ui.manager.components.clickimageview.glide

import android.graphics.drawable.Drawable
import cn.talrira.emp.im.extension.ui.manager.components.clickimageview.ClickImageView
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

class ClickImageViewTarget(private val clickImageView: ClickImageView) : Target<Drawable> {
    override fun onLoadStarted(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // The transition argument is ignored, so the drawable appears without animation.
        clickImageView.setImageDrawable(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun getSize(cb: SizeReadyCallback) {
    }

    override fun setRequest(request: Request?) {
    }

    override fun getRequest(): Request? {
        return null
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }

    override fun removeCallback(cb: SizeReadyCallback) {
    }

}
