/*
 * Shows the detail screen for one subscription account, which is passed in the fragment arguments
 * under "info". The screen shows the account's avatar, name and id, buttons that depend on whether
 * the user already follows it, and a list of recent pushed items fetched from the server.
 * initEventAndData reads the arguments, asks the conversation layer whether the chat is pinned,
 * wires the title bar and buttons, then requests the recent items and hands them to showHistory.
 * The flag isTop is shared by the pin lookup, the bottom menu label and the pin toggle callback.
 * Follow, enter, unfollow and view-all taps all arrive in onClick, which dispatches on the view
 * id.
 */
package com.zennotec.emp.impublic.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import cn.talrira.emp.service.callback.IConsumerWithError;
import cn.talrira.emp.service.callback.IHttpCallback;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.emp.im.base.BaseOutInterfaceKt;
import com.zennotec.emp.im.base.GlideApp;
import com.zennotec.emp.im.base.ImBaseFragment;
import com.zennotec.emp.im.base.data.ImPublicInfo;
import com.zennotec.emp.im.base.dialog.BottomDialog;
import com.zennotec.emp.im.base.util.DeviceUtil;
import com.zennotec.emp.im.base.util.ImageLoaderHelper;
import com.zennotec.emp.im.base.util.ToastUtil;
import com.zennotec.emp.impublic.R;
import com.zennotec.emp.impublic.activity.HtmlWebAty;
import com.zennotec.emp.impublic.data.PublicTop;
import com.zennotec.emp.impublic.databinding.DialogCancelFocusBinding;
import com.zennotec.emp.impublic.databinding.DialogTopBinding;
import com.zennotec.emp.impublic.databinding.FragSubscribeDetailsBinding;
import com.zennotec.emp.impublic.databinding.LayoutImageItemBinding;
import com.zennotec.emp.impublic.databinding.LayoutNewsItemBinding;
import com.zennotec.emp.impublic.databinding.LayoutTextItemBinding;
import com.zennotec.emp.impublic.databinding.ViewHorizontalDividerBinding;
import com.zennotec.emp.impublic.net.ImPublicRetrofitHelperWrap;

import java.util.List;

/**
 * Acts as the click listener for its own buttons, so every button handled here must be registered
 * with setOnClickListener(this) and have a branch in onClick.
 */
public class SubscribeDetailsFrag extends ImBaseFragment<FragSubscribeDetailsBinding>
        implements View.OnClickListener {
    /**
     * Set once in initEventAndData from the arguments; every request and navigation uses its mCid,
     * so it must be non-null before any handler runs.
     */
    private ImPublicInfo info;
    /**
     * Built lazily on the first tap of the title bar's right view and reused afterwards, together
     * with dialogTopBinding.
     */
    private BottomDialog dialogTop;
    /**
     * Built lazily on the first unfollow tap; its title text is fixed at that moment.
     */
    private BottomDialog dialogSubscribe;
    /**
     * Stays false until getConversation reports back, so an early or failed lookup makes the menu
     * offer pinning.
     */
    private boolean isTop;
    private ImPublicRetrofitHelperWrap retrofit;
    /**
     * Kept as a field so the pin label can be rewritten each time the menu opens, not only when it
     * is built.
     */
    private DialogTopBinding dialogTopBinding;

    /**
     * The arguments should hold a Parcelable ImPublicInfo under "info"; initEventAndData
     * dereferences it without a null check.
     */
    public static SubscribeDetailsFrag newInstance(@Nullable Bundle args) {
        SubscribeDetailsFrag fragment = new SubscribeDetailsFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<FragSubscribeDetailsBinding> getViewBindingClass() {
        return FragSubscribeDetailsBinding.class;
    }

    @Override
    protected void initEventAndData(@Nullable Bundle savedInstanceState) {
        // Created before any request, because onClick and cancelSubscribe reuse this instance.
        retrofit = new ImPublicRetrofitHelperWrap();
        info = getArguments().getParcelable("info");
        // The call is asynchronous and only the first element of the pair is used. Errors are
        // ignored, so isTop keeps its previous value.
        BaseOutInterfaceKt.getConversation(info.getmCid(), 11, new IConsumerWithError<Pair<Boolean, Boolean>>() {
            @Override
            public void onSuccess(Pair<Boolean, Boolean> booleanBooleanPair) {
                isTop = booleanBooleanPair.first;
            }

            @Override
            public void onError(Throwable error) {

            }
        });
        binding.titleBar.setTitle(info.getName());
        binding.titleBar.setOnLeftViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        binding.titleBar.setOnRightViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog and its listeners are created only on the first tap; later taps only
                // refresh the label and show it.
                if (dialogTop == null) {
                    dialogTopBinding = DialogTopBinding.inflate(LayoutInflater.from(getContext()), null, false);
                    dialogTopBinding.tvTop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Dismisses first, then sends the opposite of the current flag. The
                            // local flag flips only on success, so the label follows the server:
                            // with isTop false, true is sent, isTop becomes true, and the next
                            // open shows "取消置顶".
                            dialogTop.dismiss();
                            BaseOutInterfaceKt.setConversationToTop(info.getmCid(), 11, !isTop, new IConsumerWithError<Boolean>() {
                                @Override
                                public void onSuccess(Boolean aBoolean) {
                                    isTop = !isTop;
                                }

                                @Override
                                public void onError(Throwable error) {
                                    // isTop is unchanged on error, so the text names the attempted
                                    // action: a failed pin shows "置顶失败" and a failed unpin shows
                                    // "取消置顶失败".
                                    ToastUtil.show((isTop ? "取消置顶" : "置顶")+"失败");
                                }
                            });
                        }
                    });
                    dialogTopBinding.tvRecommend.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogTop.dismiss();
                        }
                    });
                    dialogTopBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogTop.dismiss();
                        }
                    });
                    dialogTop = new BottomDialog(getContext(), dialogTopBinding.getRoot());
                }

                // Rewritten on every open because isTop may have changed since the dialog was
                // built.
                dialogTopBinding.tvTop.setText(isTop ? "取消置顶":"置顶");
                dialogTop.show();
            }
        });
        ImageLoaderHelper.displayAppAvatar(this, info.getIcon(), binding.icon);
        binding.title.setText(info.getName());
        binding.publicId.setText("订阅号：" + info.getmCid());
        // The starting button set comes from the flag carried in the arguments.
        setSubscribeState(info.isSubscribe());
        binding.focusSubscribe.setOnClickListener(this);
        binding.enterSubscribe.setOnClickListener(this);
        binding.cancelSubscribe.setOnClickListener(this);
        // Fetches the history list. A null or empty result, or an error, hides the whole llAll
        // section; otherwise the rows are built.
        retrofit.getPublicTop(info.getmCid(), 3)
                .onComplete(new IHttpCallback<List<PublicTop>>() {
                    @Override
                    public void onSuccess(List<PublicTop> result, long currentTimeMillis) {
                        if (result == null || result.isEmpty()) {
                            binding.llAll.setVisibility(View.GONE);
                        } else {
                            binding.llAll.setVisibility(View.VISIBLE);
                            showHistory(result);
                        }
                    }

                    @Override
                    public void onError(int code, String body) {
                        binding.llAll.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * For each item this appends a divider and then a row into llContent, choosing the row by
     * type. The inflate calls attach to the parent, so each row is already added when its binding
     * returns. Rows are appended, not replaced. Items of type "voice" or an unknown type add only
     * the divider. Rows with a non-empty url open it on tap.
     */
    private void showHistory(List<PublicTop> topChats) {
        binding.toAll.setOnClickListener(this);
        binding.llAll.setVisibility(View.VISIBLE);
        // A single height bound shared by image and news rows.
        int maxHeight = getResources().getDimensionPixelOffset(R.dimen.top_history_image_height);
        for (PublicTop item : topChats) {
            ViewHorizontalDividerBinding.inflate(LayoutInflater.from(getContext()),
                    binding.llContent, true);
            View view = null;
            switch (item.getType()) {
                case "text":
                    LayoutTextItemBinding textBinding = LayoutTextItemBinding.inflate(
                            LayoutInflater.from(getContext()),
                            binding.llContent, true);
                    textBinding.title.setText(item.getTitle());
                    textBinding.date.setText(item.getDate());
                    view = textBinding.getRoot();
                    break;
                case "image":
                    LayoutImageItemBinding imageBinding = LayoutImageItemBinding.inflate(
                            LayoutInflater.from(getContext()),
                            binding.llContent, true);
                    imageBinding.date.setText(item.getDate());
                    // The Glide target width is the screen width minus a margin on each side. For
                    // example, a 1080px screen with a 16px margin gives 1048. The layout width
                    // below is derived from the height instead.
                    int maxWidth = DeviceUtil.getScreenSize(getContext())[0] -
                            getResources().getDimensionPixelOffset(R.dimen.default_margin)
                                    * 2;
                    GlideApp.with(this).load(item.getIcon())
                            .into(new CustomTarget<Drawable>(maxWidth, maxHeight) {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    LinearLayout.LayoutParams lp =
                                            (LinearLayout.LayoutParams) imageBinding.image.getLayoutParams();
                                    lp.height = maxHeight; //让图片高度统一
                                    // The height is fixed and the width keeps the aspect ratio.
                                    // For example, with maxHeight 300 and an 800x400 image, the
                                    // width is 300*800/400 = 600. Integer division truncates.
                                    lp.width = (maxHeight * resource.getIntrinsicWidth()) / resource.getIntrinsicHeight();//图片按比例拉伸
                                    imageBinding.image.setImageDrawable(resource);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                    view = imageBinding.getRoot();
                    break;
                case "news":
                    LayoutNewsItemBinding newsBinding = LayoutNewsItemBinding.inflate(
                            LayoutInflater.from(getContext()),
                            binding.llContent, true);
                    newsBinding.title.setText(item.getTitle());
                    newsBinding.date.setText(item.getDate());
                    // News thumbnails must fit inside a box 100dp wide and maxHeight tall.
                    int maxWidthNews = DeviceUtil.dp2px(getContext(), 100);
                    GlideApp.with(this).load(item.getIcon())
                            .into(new CustomTarget<Drawable>(maxWidthNews, maxHeight) {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    LinearLayout.LayoutParams lp =
                                            (LinearLayout.LayoutParams) newsBinding.image.getLayoutParams();
                                    // Comparing the image's aspect ratio with the box's ratio
                                    // picks the side that limits the fit.
                                    float r = (1.0f * resource.getIntrinsicWidth()) / resource.getIntrinsicHeight();
                                    // If the image is wider than the box, the width is pinned.
                                    // Example with a 300x200 box (ratio 1.5) and a 600x200 image
                                    // (ratio 3): width 300, height 300*200/600 = 100. For a
                                    // 200x400 image (ratio 0.5) the else branch gives height 200
                                    // and width 200*200/400 = 100.
                                    if (r > (1.0f * maxWidthNews) / maxHeight) {
                                        lp.width = maxWidthNews;
                                        lp.height = (maxWidthNews * resource.getIntrinsicHeight()) / resource.getIntrinsicWidth();
                                    } else {
                                        lp.height = maxHeight;
                                        lp.width = (maxHeight * resource.getIntrinsicWidth()) / resource.getIntrinsicHeight();
                                    }
                                    newsBinding.image.setImageDrawable(resource);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                    view = newsBinding.getRoot();
                    break;
                case "voice":
                default:
                    // todo: 语音记录的处理
                    break;
            }
            // view is null only for the voice and default branch, so those rows never get a tap
            // handler.
            if (view != null && !TextUtils.isEmpty(item.getUrl())) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each listener captures its own loop item, so each row opens its own url.
                        BaseOutInterfaceKt.openUrl(item.getUrl());
                    }
                });
            }
        }
    }

    /**
     * The follow button is shown alone when not subscribed; enter and unfollow are shown together
     * when subscribed. It is called only during setup, and later subscription changes close the
     * screen or post an event rather than calling it.
     */
    private void setSubscribeState(boolean isSubscribe) {
        if (isSubscribe) {
            binding.focusSubscribe.setVisibility(View.GONE);
            binding.enterSubscribe.setVisibility(View.VISIBLE);
            binding.cancelSubscribe.setVisibility(View.VISIBLE);
        } else {
            binding.focusSubscribe.setVisibility(View.VISIBLE);
            binding.enterSubscribe.setVisibility(View.GONE);
            binding.cancelSubscribe.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // The to_all branch can fire only after showHistory has registered that view, which
        // happens only when the history list was non-empty.
        int id = v.getId();
        if (id == R.id.focus_subscribe) {
            // On success this opens the chat and closes this screen; on failure it shows a toast
            // and the buttons stay as they are.
            retrofit.subscribePublic(info.getmCid(), true)
                    .onComplete(new IHttpCallback<Void>() {
                        @Override
                        public void onSuccess(Void result, long currentTimeMillis) {
                            BaseOutInterfaceKt.toChattingAty(info.getmCid(), 11);
                            back();
                        }

                        @Override
                        public void onError (int code, String body) {
                            ToastUtil.show("关注失败");
                        }
                    });
        } else if (id == R.id.enter_subscribe) {
            // Entering needs no request because the user already follows the account.
            BaseOutInterfaceKt.toChattingAty(info.getmCid(), 11);
            back();
        } else if (id == R.id.cancel_subscribe) {
            if (dialogSubscribe == null) {
                // This local variable named binding hides the fragment's binding field inside this
                // block.
                DialogCancelFocusBinding binding = DialogCancelFocusBinding.inflate(LayoutInflater.from(getContext()), null, false);
                binding.title.setText("取消关注" + info.getName() +"后将不再收到其下发的消息");
                binding.dialogCancelSubscribe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogSubscribe.dismiss();
                        // The dialog closes before the request, so a failure is reported by toast
                        // with no dialog open.
                        cancelSubscribe();
                    }
                });
                binding.dialogStillSubscribe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogSubscribe.dismiss();
                    }
                });
                dialogSubscribe = new BottomDialog(getContext(), binding.getRoot());
            }


            dialogSubscribe.show();
        } else if (id == R.id.to_all) {
            // Opens HtmlWebAty with the account id under the extra key "id".
            Intent intent = new Intent(getLifecycleActivity(), HtmlWebAty.class);
            intent.putExtra("id", info.getmCid());
            startActivity(intent);
        }
    }

    /**
     * Closes the hosting activity, not just this fragment.
     */
    private void back() {
        finishActivity();
    }

    /**
     * On success this posts an empty object on the "closeAty" channel instead of calling
     * setSubscribeState, so the buttons here are not switched. On failure it only shows a toast.
     */
    private void cancelSubscribe() {
        retrofit.subscribePublic(info.getmCid(), false)
                .onComplete(new IHttpCallback<Void>() {
                    @Override
                    public void onSuccess(Void result, long currentTimeMillis) {
                        LiveEventBus.get("closeAty").post(new Object());
                    }

                    @Override
                    public void onError(int code, String body) {
                        ToastUtil.show("取消关注失败");
                    }
                });
    }
}
