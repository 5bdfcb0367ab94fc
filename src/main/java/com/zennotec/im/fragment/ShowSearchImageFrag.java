package com.zennotec.im.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zennotec.emp.im.base.ImBaseFragment;
import com.zennotec.im.databinding.FragShowImageBinding;
import com.zennotec.im.helper.MessageHelperFactory;
import com.zennotec.im.helper.ShowMediaHelper;
import com.zennotec.im.helper.ShowSearchMediaHelper;
import com.zennotec.im.model.ChatMedia;
import com.zennotec.im.view.FullViedoView;
import com.zennotec.mobile.imsdk.core.CoCallIMClient;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.model.ConversationType;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览fragment
 */

public class ShowSearchImageFrag extends ImBaseFragment<FragShowImageBinding> {
    /**
     * Rebuilt from scratch on every emission of the message list.
     */
    private List<ChatMedia> chatMedias = new ArrayList<>();
    private MediaViewAdapter mAdapter;
    /**
     * Stays -1 until the opened media is located. After that, this or onPageSelected has set it,
     * so later emissions keep the current page.
     */
    private int currentItem = -1;
    private ChatMedia mediaArgu;
    //控制图片，视频的展示
    private ShowMediaHelper showMediaHelper;

    public static ShowSearchImageFrag newInstance(Bundle bundle) {
        ShowSearchImageFrag fragment = new ShowSearchImageFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Class<FragShowImageBinding> getViewBindingClass() {
        return FragShowImageBinding.class;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        mediaArgu = getArguments().getParcelable("data");
        showMediaHelper = new ShowSearchMediaHelper(this, mediaArgu, binding.getRoot(), new ShowMediaHelper.MediaCallback() {
            //获取当前媒体
            @Override
            public ChatMedia getCurrentMedia() {
                if (chatMedias.size() > currentItem) {
                    return chatMedias.get(currentItem);
                }
                return null;
            }

            @Override
            public void refresh() {
                //刷新界面
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        initView();
        // Loads all image messages of the conversation given by targetId and type. The observer
        // runs again whenever that list changes.
        CoCallIMClient.INSTANCE.getImageMessageList(mediaArgu.getTargetId(), ConversationType.Companion.parseCode(mediaArgu.getType())).observe(this.getViewLifecycleOwner(), new Observer<List<Message>>() {
            @Override
            public void onChanged(List<Message> messages) {
                // Cleared first so a re-emission replaces the pages instead of appending
                // duplicates.
                chatMedias.clear();
                for (Message msg : messages) {
                    List<ChatMedia> _medias = MessageHelperFactory
                            .createMessageHelper(ShowSearchImageFrag.this, msg).getMediaList();
                    if (_medias != null && !_medias.isEmpty()) {
                        for (int i = 0; i < _medias.size(); i++) {
                            ChatMedia media = _medias.get(i);
                            // Burn media are never shown in this view.
                            if (media.isBurn()) {
                                continue;
                            }
                            chatMedias.add(_medias.get(i));
                        }
                    }
                }
                for (int i = 0; i < chatMedias.size(); i++) {
                    if (TextUtils.equals(chatMedias.get(i).getMetaId(), mediaArgu.getMetaId())) {
                        // The first match wins, and only while no page has been chosen yet.
                        if (currentItem == -1) {
                            currentItem = i;
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
                binding.viewMediaContent.setCurrentItem(currentItem, false);
            }
        });
    }


    private void initView() {
        if (mAdapter == null) {
            mAdapter = new MediaViewAdapter();
            binding.viewMediaContent.setAdapter(mAdapter);
        }
        binding.viewMediaContent.setOffscreenPageLimit(3);
        binding.viewMediaContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentItem = position;
                FullViedoView fullViedoView = binding.viewMediaContent.findViewWithTag("PlayingVideo");
                FrameLayout frameLayout = binding.viewMediaContent.findViewWithTag("PlayingIv");
                // Any page change stops a playing video, found by view tag.
                showMediaHelper.stopVideo(fullViedoView, frameLayout);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    class MediaViewAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return chatMedias.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = showMediaHelper.loadView(container, position, chatMedias.get(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notifyDataSetChanged recreate all pages, matching the full
            // list rebuild.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
