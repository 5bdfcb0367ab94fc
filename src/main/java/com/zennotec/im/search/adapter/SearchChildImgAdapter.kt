/*
 * Binds a sectioned grid of chat media search results, where header rows show a title and media
 * rows show either a video cover with a duration overlay or an image thumbnail. Images come from
 * the entry's base64 string when there is one, otherwise from ImageLoaderHelper using the media
 * ids and the fragment. Cell size and margins are set once per holder when it is created, so
 * convert only swaps the content and the video overlay visibility.
 */
package com.zennotec.im.search.adapter

import android.text.TextUtils
import java.util.Locale
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennotec.emp.im.base.util.ImageLoaderHelper
import com.zennotec.im.R
import com.zennotec.im.search.entity.SearchChildImgEntity
import com.zennotec.im.util.ImgCompressUtil

/**
 * itemSize becomes both the width and the height of the icon and bg views, and itemMargin goes on
 * all four sides, so itemSize 100 with itemMargin 2 gives a cell 104 pixels each way.
 */
class SearchChildImgAdapter(
    val frag: Fragment,
    data: MutableList<SearchChildImgEntity>,
    val itemSize: Int,
    val itemMargin: Int
) : BaseSectionQuickAdapter<SearchChildImgEntity, BaseViewHolder>(
    R.layout.list_search_img_item_head,
    R.layout.list_search_img_item,
    data
) {
    override fun convert(helper: BaseViewHolder, item: SearchChildImgEntity) {
        val imgBase64Str = item.chatMedia?.picBase64
        // 显示图片
        if (item.chatMedia == null) {
            // Entries without chatMedia skip all binding, including the overlay visibility set
            // below.
            return
        }
        if (item.chatMedia?.isVideo() == true) {
            // 视频
            val img = ImgCompressUtil.base64ToDrawable(imgBase64Str, context.applicationContext)
            helper.setImageDrawable(R.id.icon, img)
            // duration is split by 60 into two zero-padded fields, so 125 gives 02:05, and
            // Locale.US keeps the digits ASCII whatever the device locale.
            val duration = item.chatMedia!!.duration
            // 设置时长
            helper.setText(R.id.tv_duration, String.format(Locale.US, "%02d:%02d", duration / 60, duration % 60))

            helper.setVisible(R.id.ll_video, true)
            helper.setVisible(R.id.bg, true)
        } else {
            // 图片
            if (!TextUtils.isEmpty(imgBase64Str)) {
                val img = ImgCompressUtil.base64ToDrawable(imgBase64Str, context.applicationContext)
                helper.setImageDrawable(R.id.icon, img)
            } else {
                ImageLoaderHelper.displayMsgPicThumbnail(
                    frag, helper.getView(R.id.icon),
                    item.chatMedia!!.metaId, item.chatMedia!!.targetId, item.chatMedia!!.type, null, null, null
                )
            }
            // Both overlays are hidden explicitly because a recycled holder last bound to a video
            // would otherwise keep showing them.
            helper.setVisible(R.id.ll_video, false)
            helper.setVisible(R.id.bg, false)
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: SearchChildImgEntity) {
        helper.setText(R.id.header, item.headerTitle)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // 设置间距（仅非 header 的图片项）
        if (viewType == -100) {
            // Only holders of view type -100 are sized, and the parents of icon and bg must be
            // FrameLayouts or these casts throw.
            val layoutParams1 = viewHolder.getView<ImageView>(R.id.icon).layoutParams as FrameLayout.LayoutParams
            layoutParams1.leftMargin = itemMargin
            layoutParams1.rightMargin = itemMargin
            layoutParams1.topMargin = itemMargin
            layoutParams1.bottomMargin = itemMargin
            layoutParams1.width = itemSize
            layoutParams1.height = itemSize
            val layoutParams2 = viewHolder.getView<ImageView>(R.id.bg).layoutParams as FrameLayout.LayoutParams
            layoutParams2.leftMargin = itemMargin
            layoutParams2.rightMargin = itemMargin
            layoutParams2.topMargin = itemMargin
            layoutParams2.bottomMargin = itemMargin
            layoutParams2.width = itemSize
            layoutParams2.height = itemSize
        }
    }


}
