/*
 * Loads images for rendered views from either URLs or base64 "data:image" strings, with a shared
 * in-memory drawable cache in front of Glide. Both entry points check the cache and build requests
 * inside a GlobalScope coroutine, then switch to the UI thread to hand the image to a consumer or
 * to set it on an ImageView. URL sources are fetched through Glide. Data URIs are decoded from
 * base64, by BitmapFactory in getDrawable and by Glide in load. Each successful result is written
 * back to the cache under an MD5 key of the source.
 */
package cn.talrira.feature.jsonrender.imports

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Base64
import android.widget.ImageView
import cn.talrira.emp.mvvm.util.MD5Utils
import cn.talrira.emp.service.callback.IConsumer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.zennotec.aphone.base.cache.MemoryCache
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringUtils

class MyImageLoader {
    /**
     * Shared by both methods, but their keys differ: getDrawable keys by the MD5 alone, while load
     * appends a view-derived suffix, so the two methods never hit each other's entries.
     */
    private val imgCache = MemoryCache<Drawable>()
    /**
     * The result is delivered only through the consumer on the UI thread. The return value is
     * always null, and a blank source produces no callback at all.
     */
    fun getDrawable(context: Context, imageSrc: String?, consumer: IConsumer<Drawable?>?): Drawable? {
        if (StringUtils.isNotBlank(imageSrc)) {
            GlobalScope.launch {
                if (!imageSrc!!.startsWith("data:image")) {
                    val cacheKey = MD5Utils.md5HexString(imageSrc)
                    // Waits for the cache lookup inside the coroutine. A hit skips Glide entirely.
                    val cache = imgCache.get(cacheKey).await() as Drawable?
                    if (cache != null) {
                        com.blankj.utilcode.util.ThreadUtils.runOnUiThread {
                            consumer?.onComplete(
                                cache
                            )
                        }
                    } else {
                        // Only the request is built here. Starting it with into is left for the UI
                        // thread, because Glide requires into to be called on the main thread.
                        val requestBuilder = Glide.with(context)
                            .asDrawable()
                            .load(imageSrc)
                        com.blankj.utilcode.util.ThreadUtils.runOnUiThread {
                            // Only onResourceReady is overridden, so the consumer is called only
                            // when the load succeeds.
                            requestBuilder.into(object : SimpleTarget<Drawable?>() {
                                override fun onResourceReady(
                                    resource: Drawable,
                                    transition: com.bumptech.glide.request.transition.Transition<in Drawable?>?
                                ) {
                                    // Cached before notifying, so a later call with the same
                                    // source returns this drawable from the cache.
                                    imgCache[cacheKey] = resource
                                    com.blankj.utilcode.util.ThreadUtils.runOnUiThread {
                                        consumer?.onComplete(
                                            resource
                                        )
                                    }
                                }
                            })
                        }
                    }
                } else {
                    // Data URIs are keyed by a hash of the whole payload.
                    val cacheKey = MD5Utils.md5HexString(imageSrc)
                    val cache = imgCache.get(cacheKey).await() as Drawable?
                    if (cache != null) {
                        com.blankj.utilcode.util.ThreadUtils.runOnUiThread {
                            consumer?.onComplete(cache)
                        }
                    } else {
                        // Keeps the text starting at the first comma, or the whole string when
                        // there is no comma (indexOf gives -1, which is raised to 0).
                        val base64 = imageSrc.substring(
                            0.coerceAtLeast(imageSrc.indexOf(",")))
                        val decodeBytes = Base64.decode(base64, Base64.DEFAULT)
                        // Decoding happens synchronously on the coroutine's background thread
                        // rather than through Glide.
                        val bitmap = BitmapFactory.decodeByteArray(
                            decodeBytes, 0, decodeBytes.size
                        )
                        val drawable: Drawable = BitmapDrawable(context.resources, bitmap)
                        imgCache[cacheKey] = drawable
                        com.blankj.utilcode.util.ThreadUtils.runOnUiThread {
                            consumer?.onComplete(drawable)
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Sets the image directly on the view. A blank source clears the view instead, and a null view
     * or context does nothing.
     */
    fun load(imageSrc: String?, imageView: ImageView?) {
        if (imageView != null && imageView.context != null) {
            if (StringUtils.isNotBlank(imageSrc)) {
                GlobalScope.launch {

                    // The view's toString text, up to the first "V.ED" if it appears, becomes part
                    // of the cache key, so the same source shown in different views is cached
                    // separately.
                    val simpleView = imageView.toString().substringBefore("V.ED")

                    if (!imageSrc!!.startsWith("data:image")) {
                        // For example, the same URL in two views gives one MD5 prefix but two
                        // keys, each with its own view suffix.
                        val cacheKey = MD5Utils.md5HexString(imageSrc)+simpleView
                        val cache = imgCache.get(cacheKey).await() as Drawable?
                        if (cache != null) {
                            com.blankj.utilcode.util.ThreadUtils.runOnUiThread { imageView.setImageDrawable(cache) }
                        } else {
                            // The application context ties the request to the app lifetime rather
                            // than to the view's Activity.
                            val requestBuilder = Glide.with(imageView.context.applicationContext)
                                .asDrawable()
                                .load(imageSrc)
                                .listener(object : RequestListener<Drawable?> {
                                    override fun onLoadFailed(
                                        e: GlideException?,
                                        model: Any?,
                                        target: Target<Drawable?>,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        // Returning true tells Glide the failure is handled, so
                                        // the target's own failure handling, such as an error
                                        // drawable, is not run.
                                        return true
                                    }

                                    override fun onResourceReady(
                                        resource: Drawable,
                                        model: Any,
                                        target: Target<Drawable?>?,
                                        dataSource: DataSource,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        // A BitmapDrawable is cached as an immutable copy of its
                                        // bitmap, so the cache does not hold the bitmap Glide
                                        // manages for this request.
                                        imgCache[cacheKey] = if (resource is BitmapDrawable) BitmapDrawable(
                                            imageView.context.resources,
                                            resource.bitmap.copy(resource.bitmap.config, false)
                                        ) else resource
                                        // Returning false lets Glide go on to set the resource on
                                        // the ImageView.
                                        return false
                                    }
                                })
                            // Glide is started on the UI thread, which also satisfies Glide's
                            // main-thread rule for into.
                            com.blankj.utilcode.util.ThreadUtils.runOnUiThread { requestBuilder.into(imageView) }
                        }
                    } else {
                        val cacheKey = MD5Utils.md5HexString(imageSrc) + simpleView
                        val cache = imgCache.get(cacheKey).await() as Drawable?
                        if (cache != null) {
                            com.blankj.utilcode.util.ThreadUtils.runOnUiThread { imageView.setImageDrawable(cache) }
                        } else {
                            // The same comma-based slicing as in getDrawable is used here.
                            val base64 = imageSrc.substring(0.coerceAtLeast(imageSrc.indexOf(",")))
                            val decodeBytes = Base64.decode(base64, Base64.DEFAULT)
                            // Unlike getDrawable, the decoded bytes are passed to Glide as the
                            // model, so image decoding happens in Glide.
                            val requestBuilder = Glide.with(imageView.context.applicationContext)
                                .load(decodeBytes)
                                .listener(object : RequestListener<Drawable?> {
                                    override fun onLoadFailed(
                                        e: GlideException?,
                                        model: Any?,
                                        target: Target<Drawable?>,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        return true
                                    }

                                    override fun onResourceReady(
                                        resource: Drawable,
                                        model: Any,
                                        target: Target<Drawable?>?,
                                        dataSource: DataSource,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        imgCache[cacheKey] = if (resource is BitmapDrawable) BitmapDrawable(
                                            imageView.context.resources,
                                            resource.bitmap.copy(resource.bitmap.config, false)
                                        ) else resource
                                        return false
                                    }
                                })
                            com.blankj.utilcode.util.ThreadUtils.runOnUiThread { requestBuilder.into(imageView) }
                        }
                    }
                }
            } else {
                // Runs on the calling thread without any coroutine, clearing a previously shown
                // image.
                imageView.setImageDrawable(null)
            }
        }
    }

    /**
     * Cancels any Glide request bound to this view and releases its resource. It does not touch
     * imgCache.
     */
    fun clear(imageView: ImageView?) {
        if (imageView != null) {
            val context: Context = imageView.context
            if (context != null) {
                Glide.with(context)
                    .clear(imageView)
            }
        }
    }
}
