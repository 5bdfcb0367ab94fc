/*
 * Shows a set of pictures in a swipeable pager, opening on a chosen index. showImageList puts the
 * address list and the start index into an Intent, and onCreate reads them back. onCreate then
 * builds an adapter that inflates one page per address. For each page, showImage picks one of
 * three outcomes: a "not an image" tip, an inline base64 data URI decoded to a cache file, or a
 * Glide download. Every outcome hides the page's progress view before it shows the picture or a
 * tip.
 */
package cn.talrira.emp.view

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import cn.talrira.emp.view.databinding.ImageItemBinding
import cn.talrira.emp.view.databinding.ImageViewerBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import kotlin.collections.last

/**
 * 图片浏览：左右滑动查看一组图片，从点击的那张开始
 */
class PicturePagerActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_IMAGE_LIST = "imageList"
        private const val EXTRA_INDEX = "index"

        @JvmStatic
        fun showImageList(activity: Activity, view: View?, imageList: ArrayList<String>, index: Int) {
            // The list is copied into a new ArrayList before it goes into the extras, so the
            // Intent holds its own list.
            activity.startActivity(
                Intent(activity, PicturePagerActivity::class.java)
                    .putStringArrayListExtra(EXTRA_IMAGE_LIST, ArrayList(imageList))
                    .putExtra(EXTRA_INDEX, index)
            )
        }
    }

    private lateinit var imageList: List<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ImageViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // If the list extra is absent, the list is empty and the pager has zero pages.
        imageList = intent.getStringArrayListExtra(EXTRA_IMAGE_LIST) ?: emptyList()
        binding.viewpager.adapter = object : PagerAdapter() {
            override fun getCount() = imageList.size

            // instantiateItem returns the page's root view as the key object, so an identity
            // comparison is enough to match a page to its key.
            override fun isViewFromObject(view: View, item: Any) = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val item = ImageItemBinding.inflate(layoutInflater, container, false)
                showImage(imageList[position], item)
                container.addView(item.root)
                return item.root
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        // This is set after the adapter is attached, so the index refers to this adapter's pages;
        // if the extra is missing, the pager opens on page 0.
        binding.viewpager.currentItem = intent.getIntExtra(EXTRA_INDEX, 0)
    }

    private fun showImage(url: String, item: ImageItemBinding) {
        // A link to another kind of file (by its name) is not shown as a picture.
        val extension = Uri.parse(url).lastPathSegment?.getExtension() ?: ""
        // Data URIs skip the extension check, and so does any address with no extension.
        if (!url.startsWith("data:") && extension.isNotEmpty() && !extension.isImageExtension()) {
            item.rcProgress.visibility = View.GONE
            item.tipText.visibility = View.VISIBLE
            item.tipText.setText(R.string.picture_pager_not_image)
            return
        }
        if (url.startsWith("data:image")) {
            // data:image/...;base64,<data>
            val file = File(cacheDir, "picture_pager_${url.hashCode()}")
            // Everything after the first comma is decoded as base64.
            file.writeBytes(Base64.decode(url.substringAfter(","), Base64.DEFAULT))
            item.rcProgress.visibility = View.GONE
            item.rcPhotoView.setImage(Uri.fromFile(file))
            return
        }
        // Glide fetches the image as a file, so the photo view gets a file Uri rather than a
        // decoded drawable.
        Glide.with(this).asFile().load(url).into(object : CustomTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                item.rcProgress.visibility = View.GONE
                item.rcPhotoView.setImage(Uri.fromFile(resource))
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                item.rcProgress.visibility = View.GONE
                item.tipText.visibility = View.VISIBLE
                item.tipText.setText(R.string.picture_pager_load_failed)
            }

            // The view keeps only a Uri, so there is nothing to release when the load is cleared.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}

/**
 * Matching ignores case, so "JPG" is treated as an image too.
 */
private fun String.isImageExtension() = lowercase() in listOf("jpg", "jpeg", "png", "gif", "bmp", "webp")

/**
 * Examples: "a.tar.gz" gives "gz", ".png" gives "png", and "photo" gives "".
 */
private fun String.getExtension() = split(".").takeIf { it.size > 1 }?.last() ?: ""
