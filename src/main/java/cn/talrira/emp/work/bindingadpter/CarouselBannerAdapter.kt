/*
 * Data-binding adapters that configure a Banner from layout attributes. Three of them set
 * auto-loop, loop time and a corner radius given in dp. The fourth fills the banner from a
 * CarouselItemViewModel: each JSONObject item becomes an image page loaded by Glide from its "uri"
 * field. A tap sends only the page position to the view model's click command.
 */
package cn.talrira.emp.work.bindingadpter

import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BindingAdapter
import cn.talrira.emp.mvvm.config.ThemeManager
import cn.talrira.emp.mvvm.util.ViewUtils
import cn.talrira.emp.work.viewmodel.CarouselItemViewModel
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RoundLinesIndicator
import com.youth.banner.listener.OnBannerListener
import kotlin.jvm.JvmStatic

object CarouselBannerAdapter {
    @BindingAdapter("isAutoLoop")
    @JvmStatic
    fun setAutoLoop(banner: Banner<*, *>, isAutoLoop: Boolean) {
        banner.isAutoLoop(isAutoLoop)
    }

    @BindingAdapter("loopTime")
    @JvmStatic
    fun setLoopTime(banner: Banner<*, *>, loopTime: Long) {
        banner.setLoopTime(loopTime)
    }

    @BindingAdapter("bannerRadius")
    @JvmStatic
    fun setBannerRadius(banner: Banner<*, *>, bannerRadius: Int) {
        // The attribute is in dp; it is converted to pixels for this banner before it becomes the
        // float radius that setBannerRound takes.
        banner.setBannerRound(ViewUtils.dpToPx(banner, bannerRadius.toFloat()).toFloat())
    }

    @BindingAdapter("bannerAdapter")
    @JvmStatic
    fun setBannerAdapter(banner: Banner<*, *>, viewModel: CarouselItemViewModel) {
        // The banner's context must resolve to an AppCompatActivity, or this cast throws. That
        // activity is the lifecycle owner the banner observes.
        val context =
            ActivityUtils.getActivityByContext(banner.context) as AppCompatActivity
        // items must hold a non-null list when the binding runs, or this throws. The list is
        // captured as it is at bind time.
        val list = viewModel.items.value!!
        //设置图片加载器
        banner.addBannerLifecycleObserver(context) //添加生命周期观察者
            .setAdapter(object : BannerImageAdapter<JSONObject>(list) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    item: JSONObject,
                    position: Int,
                    size: Int
                ) {
                    // Only when isNewYear is set, images are stretched to fill the page.
                    if (ThemeManager.isNewYear) {
                        holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
                    }
                    Glide.with(holder.itemView)
                        .load(item.getString("uri"))
                        .apply(
                            RequestOptions.bitmapTransform(RoundedCorners(30))
                        ) //设置圆角
                        .into(holder.imageView)
                }
            })
            .setIndicator(RoundLinesIndicator(context))
        // The cast is needed because the Banner is star-projected, so a typed listener can't be
        // set otherwise; the clicked data is ignored.
        @Suppress("UNCHECKED_CAST")
        (banner as Banner<Any?, *>).setOnBannerListener(object : OnBannerListener<Any?> {
            override fun OnBannerClick(data: Any?, position: Int) {
                viewModel.onItemClick.execute(position)
            }
        })
    }
}
