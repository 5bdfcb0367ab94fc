/*
 * Shows a swipeable pager of chat media, starting from the media passed as the "data" argument.
 * That message is loaded by id, and its media fill chatMedias. currentItem is set to the entry
 * with the matching metaId, then the previous and next image messages are fetched. Reaching either
 * end of the list fetches more in that direction until the service reports none left.
 * ShowMediaHelper builds each page, reads the current item through a callback and can ask for a
 * refresh; a burn countdown from the event bus updates a tagged label and closes the activity at
 * zero.
 */
package com.zennotec.im.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.talrira.emp.mvvm.util.ServiceUtils;
import cn.talrira.emp.service.common.ImLibService;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.emp.im.base.ImBaseFragment;
import com.zennotec.im.databinding.FragShowImageBinding;
import com.zennotec.im.helper.MessageHelperFactory;
import com.zennotec.im.helper.ShowMediaHelper;
import com.zennotec.im.model.ChatMedia;
import com.zennotec.im.view.FullViedoView;
import com.zennotec.mobile.imsdk.core.db.model.Message;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

import java.util.LinkedList;
import java.util.List;

/**
 * 图片预览fragment
 */

public class ShowImageFrag extends ImBaseFragment<FragShowImageBinding> {
    /**
     * Static, so every instance of this fragment shares one service reference.
     */
    private static ImLibService imLibService = ServiceUtils.getImLibService();
    /**
     * A LinkedList is used so earlier messages can be prepended with addFirst.
     */
    private LinkedList<ChatMedia> chatMedias = new LinkedList<ChatMedia>();
    private MediaViewAdapter mAdapter;
    /**
     * Index into chatMedias of the shown page; it must be shifted whenever items are prepended.
     */
    private int currentItem = 0;
    /**
     * Set once by the first non-null message load; it keeps LiveData re-emissions from adding the
     * same media again.
     */
    private Message originalMsg;
    private ChatMedia mediaArgu;
    /**
     * Set when a fetch in that direction finishes with no message, which stops further loads at
     * that end.
     */
    private boolean nextCompleted = false;
    private boolean preCompleted = false;
    //控制图片，视频的展示
    private ShowMediaHelper showMediaHelper;

    public static ShowImageFrag newInstance(Bundle bundle) {
        ShowImageFrag fragment = new ShowImageFrag();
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
        showMediaHelper = new ShowMediaHelper(this, mediaArgu, binding.getRoot(), new ShowMediaHelper.MediaCallback() {
            //获取当前媒体
            @Override
            public ChatMedia getCurrentMedia() {
                // Returns null while the list is still empty or the index has run past its end.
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
        // The adapter must exist before getFirstMedia, because its observers call
        // mAdapter.notifyDataSetChanged.
        initView();
        getFirstMedia();
        LiveEventBus.get("burnImageCount", Integer.class).observe(this.getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // At zero the activity is closed, but the label below is still updated in the same
                // call.
                if (integer == 0) {
                    finishActivity();
                }
                //更新倒计时
                View viewWithTag = binding.viewMediaContent.findViewWithTag("countDown");
                if (viewWithTag != null) {
                    ((TextView) viewWithTag).setText(integer + "\"");
                }
            }
        });
    }

    private void getFirstMedia() {
        // With a null message id nothing loads at all, not even the burn fallback below.
        if (mediaArgu.getMsgId() != null) {
            imLibService.<Message>getMessageById(mediaArgu.getMsgId()).observe(this.getViewLifecycleOwner(), new Observer<Message>() {
                @Override
                public void onChanged(Message msg) {
                    if (msg != null && originalMsg == null) {
                        originalMsg = msg;
                        List<ChatMedia> medias = MessageHelperFactory
                                .createMessageHelper(ShowImageFrag.this, msg).getMediaList();
                        chatMedias.addAll(medias);
                        // If several entries share the metaId the last one wins; with no match
                        // currentItem keeps its earlier value, which is 0 on first load.
                        for (int i = 0; i < chatMedias.size(); i++) {
                            if (TextUtils.equals(chatMedias.get(i).getMetaId(), mediaArgu.getMetaId())) {
                                currentItem = i;
                            }
                            mAdapter.notifyDataSetChanged();
                            binding.viewMediaContent.setCurrentItem(currentItem, false);
                        }
                        // Starts fetching neighbours in both directions from the opened message.
                        loadMoreData(msg.getMessageId(), true, true);
                    } else if (mediaArgu.isBurn() && chatMedias.isEmpty()) {
                        chatMedias.add(mediaArgu);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }


    private void loadMoreData(String messageId, boolean pre, boolean next) {
        //加载之前
        if (pre) {
            imLibService.<Message>getPrevImageMessage(messageId).subscribe(new MaybeObserver<Message>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onSuccess(Message msg) {
                    List<ChatMedia> medias = MessageHelperFactory
                            .createMessageHelper(ShowImageFrag.this, msg).getMediaList();
                    if (medias != null) {
                        // Walking backwards keeps the fetched order after addFirst, and each
                        // increment keeps the same page in view. Example: [A,B] with currentItem 0
                        // and fetched [X,Y] becomes [X,Y,A,B] with currentItem 2, still A.
                        for (int i = medias.size() - 1; i >= 0; i--) {
                            chatMedias.addFirst(medias.get(i));
                            currentItem++;
                        }
                        mAdapter.notifyDataSetChanged();
                        binding.viewMediaContent.setCurrentItem(currentItem, false);
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                    // A Maybe completes without success only when it is empty, so this means no
                    // earlier image message exists. onError leaves the flag false, so a later
                    // swipe to the first page retries.
                    preCompleted = true;
                }
            });
        }
        if (next) {
            imLibService.<Message>getNextImageMessage(messageId).subscribe(new MaybeObserver<Message>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(Message msg) {
                    List<ChatMedia> medias = MessageHelperFactory
                            .createMessageHelper(ShowImageFrag.this, msg).getMediaList();
                    if (medias != null) {
                        for (ChatMedia media : medias) {
                            chatMedias.addLast(media);
                        }
                        mAdapter.notifyDataSetChanged();
                        // Appending does not shift positions, so the same index is reapplied after
                        // the data change.
                        binding.viewMediaContent.setCurrentItem(currentItem, false);
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                    nextCompleted = true;
                }
            });
        }

    }

    private void initView() {
        if (mAdapter == null) {
            mAdapter = new MediaViewAdapter();
            binding.viewMediaContent.setAdapter(mAdapter);
        }
        // Keeps three pages on each side of the current one alive.
        binding.viewMediaContent.setOffscreenPageLimit(3);
        binding.viewMediaContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the index read by ShowMediaHelper's getCurrentMedia in step with the
                // pager.
                currentItem = position;
                //如果滑动到头了，去找前面的数据
                if (position == 0 && !preCompleted) {
                    loadMoreData(chatMedias.get(position).getMsgId(), true, false);
                } else if (position == chatMedias.size() - 1 && !nextCompleted) {//如果划到后面了，去找后面的数据
                    loadMoreData(chatMedias.get(position).getMsgId(), false, true);
                }
                // The playing video and its frame are found by tag among the loaded pages and
                // stopped on every page change.
                FullViedoView fullViedoView = binding.viewMediaContent.findViewWithTag("PlayingVideo");
                FrameLayout frameLayout = binding.viewMediaContent.findViewWithTag("PlayingIv");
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
            // The adapter reads chatMedias directly, so every change to it must be followed by
            // notifyDataSetChanged.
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
            // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged; without
            // it, pages cached at old positions would stay misplaced after a prepend.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is the view itself, as returned by instantiateItem.
            return view == object;
        }
    }
}
