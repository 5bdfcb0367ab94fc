/*
 * Defines the Litho mount component behind MyImageView, which draws into a plain ImageView. At
 * measure time it sizes itself from the layout specs and the aspect-ratio prop. On mount it loads
 * "src" through the given loader, or hides the view when there is no src. It also decides whether
 * the image opens a pager on tap, using the shared image list, and picks a scale type from "type".
 * The unmount step does nothing.
 */
package cn.talrira.feature.jsonrender.components.img

import android.content.Context
import android.view.View
import android.widget.ImageView
import cn.talrira.emp.service.helper.ActivityManager
import cn.talrira.emp.view.PicturePagerActivity
import cn.talrira.feature.jsonrender.imports.MyImageLoader
import com.facebook.litho.ComponentContext
import com.facebook.litho.ComponentLayout
import com.facebook.litho.Size
import com.facebook.litho.annotations.MountSpec
import com.facebook.litho.annotations.OnCreateMountContent
import com.facebook.litho.annotations.OnMeasure
import com.facebook.litho.annotations.OnMount
import com.facebook.litho.annotations.OnUnmount
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.ResType
import com.facebook.litho.utils.MeasureUtils
import org.json.JSONObject

@MountSpec
object MyImageViewSpec {

    private val DEFAULT_INT_VALUE = -1

    @OnMeasure
    fun onMeasureLayout(
        c: ComponentContext?,
        layout: ComponentLayout?,
        widthSpec: Int,
        heightSpec: Int,
        size: Size?,
        @Prop(optional = true, resType = ResType.FLOAT) imageAspectRatio: Float
    ) {
        // The size comes only from the width and height specs and imageAspectRatio; the JSON plays
        // no part here.
        MeasureUtils.measureWithAspectRatio(widthSpec, heightSpec, imageAspectRatio, size)
    }

    @OnCreateMountContent
    fun onCreateMountContent(c: Context?): ImageView {
        return ImageView(c)
    }

    @OnMount
    fun onMount(
        c: ComponentContext,
        imageView: ImageView?,
        @Prop json: JSONObject,
        @Prop imageLoader: MyImageLoader,
        @Prop imageList: ArrayList<String>
    ) {
        imageView?.apply {
            val url = json.optString("src", "")
            // A blank src is never handed to the loader; the view is collapsed instead.
            if (!url.isNullOrBlank()) {
                visibility = View.VISIBLE
                imageLoader.load(url, this)
            } else {
                visibility = View.GONE
            }
            // An explicit "clickable" key decides on its own. Without it, only "preview" and
            // "full" images are clickable. getBoolean throws a JSONException when the value is
            // neither a boolean nor a "true"/"false" string.
            if (if (json.has("clickable")) json.getBoolean("clickable") else (json.optString("type") == "preview" || json.optString(
                    "type"
                ) == "full")
            ) {
                // Each clickable url is added once to the shared list. Its index is captured
                // right after, so a tap opens the pager at this image.
                if (!imageList.contains(url)) imageList.add(url)
                // For example, with the list ["a", "b"] and url "b", nothing is added and i is 1.
                val i = imageList.indexOf(url)
                // A tap opens the pager over the whole shared list, starting at i. When there is
                // no current activity, the tap does nothing.
                setOnClickListener { view ->
                    ActivityManager.getInstance().getCurrentActivity()?.also {
                        PicturePagerActivity.showImageList(
                            it,
                            view,
                            imageList,
                            i
                        )
                    }
                }
                // Long presses are consumed and do nothing.
                setOnLongClickListener { true }
            } else {
                // A reused view drops the listeners of the image it showed before.
                setOnClickListener(null)
                setOnLongClickListener(null)
                isClickable = false
                isLongClickable = false
            }
            // "preview" and "accessory" crop to fill the view; "full" and every other type fit the
            // whole picture inside it.
            scaleType = when (json.optString("type")) {
                "full" -> {
                    ImageView.ScaleType.FIT_CENTER
                }

                "preview" -> {
                    ImageView.ScaleType.CENTER_CROP
                }

                "accessory" -> {
                    ImageView.ScaleType.CENTER_CROP
                }

                else -> {
                    ImageView.ScaleType.FIT_CENTER
                }
            }
        }
    }

    @OnUnmount
    fun onUnmount(c: ComponentContext?, imageView: ImageView?) {
    }
}
