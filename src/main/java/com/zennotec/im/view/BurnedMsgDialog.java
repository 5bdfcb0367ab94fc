/*
 * Shows the body of a burn-after-reading message in a fixed-size, non-cancellable dialog, then
 * closes it. setChatMessage must run before show: it parses the message data (type 12 as a V2
 * wrapper through fastjson, others through Gson), builds text and image views into binding.content
 * and, for non-V2 messages, starts a 120-second countdown. The countdown posts the seconds left on
 * the "burnImageCount" bus and calls destroy when it runs out. destroy posts a BurnedImageEvent
 * with the conversation and picture ids and notifies the optional listener, but only when an image
 * was shown.
 */
package com.zennotec.im.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.mvvm.util.ActivityUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.emp.im.base.util.DeviceUtil;
import com.zennotec.emp.im.base.util.ImageLoaderHelper;
import com.zennotec.im.R;
import com.zennotec.im.activity.ShowImgAty;
import com.zennotec.im.databinding.DialogBurnedMsgBinding;
import com.zennotec.im.model.ChatMedia;
import com.zennotec.im.model.event.BurnedImageEvent;
import com.zennotec.im.util.FaceUtil;
import com.zennotec.im.util.ImUtil;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.model.msg.MsgSnapchatData;
import com.zennotec.mobile.imsdk.core.model.msg.MsgSnapchatDataV2;

import java.util.List;

public class BurnedMsgDialog extends Dialog {

  private ValueAnimator animator;

  /**
   * Dialog size in pixels; width also caps the size of loaded images.
   */
  private int width;
  private int height;

  private DialogBurnedMsgBinding binding = DialogBurnedMsgBinding.inflate(getLayoutInflater());
  private int burnTime;
  private String sid;
  /**
   * Set by loadImage; with several images, the last one wins.
   */
  private String picId;

  private boolean snapMsgV2;
  private  BurnImageListener burnImageListener;

  public BurnedMsgDialog(Context context) {
    super(context, R.style.CustomDialogStyle);
    setContentView(binding.getRoot());
    setCancelable(false);
    setCanceledOnTouchOutside(false);

    // 宽度 = 屏幕宽度 / 360 * 280 ，高度根据比例缩放
    width = (int) (context.getResources().getDisplayMetrics().widthPixels / 360.0 * 280.0);
    // Example: a 1080 px wide screen gives width 1080/360*280 = 840 and height 840/280*276 = 828.
    height = (int) (width / 280.0 * 276.0);

    Window window = getWindow();
    if (window != null) {
      window.setGravity(Gravity.CENTER);
      window.getAttributes().width = width;
      window.getAttributes().height = height;
    }
  }

  public BurnedMsgDialog setChatMessage(Message chatRecord, boolean isLeft, BurnImageListener listener) {
    this.burnImageListener = listener;
    return setChatMessage(chatRecord,isLeft);
  }
  public BurnedMsgDialog setChatMessage(Message chatRecord, boolean isLeft) {
    // 非阅后即焚消息
    int msgType = chatRecord.getMsgType();
    // Non-snap messages leave the dialog empty and unconfigured.
    if (!ImUtil.isSnapMessage(msgType)) {
      return this;
    }

    // V2 is chosen by type alone; it changes the parser, the button text and the media type passed
    // to the viewer, and it switches off the countdown.
    snapMsgV2 = msgType == 12;
    String data = chatRecord.getData();
    MsgSnapchatData model;
    if (snapMsgV2) {
      MsgSnapchatDataV2<MsgSnapchatData> dataV2 = JSON.parseObject(data, new TypeReference<MsgSnapchatDataV2<MsgSnapchatData>>() {
      });
      model = dataV2.getData();
    } else {
      model = new Gson().fromJson(data, MsgSnapchatData.class);
    }

    int type = -1;
    TextView textView = null;
    List<MsgSnapchatData.Content> contents = model.getDatas();

    // V2消息不显示倒计时
    if (snapMsgV2) {
      binding.tvCountDown.setVisibility(View.GONE);
      // With the countdown hidden, the scroll area moves up to a 9dp top margin.
      RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.scroll.getLayoutParams();
      lp.topMargin = DeviceUtil.dp2px(getContext(), 9);
      binding.scroll.setLayoutParams(lp);
    } else {
      // 倒计时120
      burnTime = 120;
      binding.tvCountDown.setText(burnTime + "\"");
      binding.tvCountDown.setVisibility(View.VISIBLE);
    }

    if (snapMsgV2) {
      binding.tvBurn.setText("关闭");
    } else {
      binding.tvBurn.setText("立即焚毁");
    }

    binding.tvBurn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Only isLeft burns: destroy posts the event; otherwise the dialog closes without posting
        // anything.
        if (isLeft) {
          destroy();
        } else {

          cancelCountDown();
          dismiss();
        }
      }
    });

    // 遍历消息内容
    for (MsgSnapchatData.Content content : contents) {
      int newType = content.getType();
      // Consecutive text and emotion entries share one TextView; a new one starts at the first
      // entry or after an image. Example: text, emotion, picture, text gives a TextView, the
      // image, then a second TextView.
      if (newType == MsgSnapchatData.CONTENT_TYPE_TEXT) { // 文本
        // The last entry decides the gradient: shown after text or emotion, hidden after a
        // picture.
        binding.bottomGradient.setVisibility(View.VISIBLE);
        String txt = content.getContent();
        if (textView != null && type != MsgSnapchatData.CONTENT_TYPE_PIC) {
          textView.append(txt);
        } else {
          textView = createTextView(txt);
          binding.content.addView(textView);
        }

      } else if (newType == MsgSnapchatData.CONTENT_TYPE_EMOTION) { // 表情
        binding.bottomGradient.setVisibility(View.VISIBLE);

        SpannableString face = FaceUtil.getFaceSpanStr(content.getContent(), getContext(), FaceUtil.getFaceImgSizeChatting());
        if (textView != null && type != MsgSnapchatData.CONTENT_TYPE_PIC) {
          textView.append(face);
        } else {
          textView = createTextView(face);
          binding.content.addView(textView);
        }
      } else if (newType == MsgSnapchatData.CONTENT_TYPE_PIC) { // 图片
        binding.bottomGradient.setVisibility(View.GONE);

        ImageView imageView = new ImageView(getContext());
        binding.content.addView(imageView);
        binding.content.setGravity(Gravity.CENTER);

        loadImage(imageView, content.getContent(), chatRecord);
      }

      // Each entry restarts the countdown from burnTime, since countDown cancels the running
      // animator; for V2 it does nothing.
      countDown(burnTime);
      type = newType;
    }

    return this;
  }

  private TextView createTextView(CharSequence content) {
    TextView textView = new TextView(getContext());
    textView.setText(content);
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
    textView.setTextColor(Color.BLACK);
    textView.setPadding(0, 0, 0, DeviceUtil.dp2px(getContext(), 5));

    return textView;
  }


  private void loadImage(ImageView imageView, String picId, Message chatRecord) {
    this.picId = picId;
    this.sid = chatRecord.getTargetId();
    int type = chatRecord.getConversationType().getCode();

    imageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        Intent intent = new Intent(getContext(), ShowImgAty.class);
        ChatMedia media = new ChatMedia();
        // The media type depends only on whether the message is V2.
        media.setMediaType(snapMsgV2 ? 3 : 1);
        media.setTargetId(sid);
        media.setMsgId(chatRecord.getMessageId());
        media.setMetaId(picId);
        media.setType(type);
        intent.putExtra("data", media);

        ActivityUtils.startActivity(intent);
      }
    });

    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    // The placeholder stays until the picture arrives through the target below.
    imageView.setImageResource(R.mipmap.img_downing2);
    ImageLoaderHelper.displayBurnMsgPic(getContext(), imageView, picId, sid, type,true, new CustomTarget<Drawable>() {
      @Override
      public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        // Images may use the dialog width minus 30dp; wider ones are scaled down with the aspect
        // ratio kept. Example: width 840 and 30dp = 90 px give a cap of 750, so a 1500x1000 image
        // shows at 750x500, while a 600x400 image keeps its size.
        int maxWidth = BurnedMsgDialog.this.width - DeviceUtil.dp2px(getContext(), 30);
        int drawableWidth = resource.getIntrinsicWidth();
        int drawableHeight = resource.getIntrinsicHeight();

        int imageViewWidth;
        int imageViewHeight;
        if (drawableWidth > maxWidth) {
          imageViewWidth = maxWidth;
          imageViewHeight = (int) (maxWidth * ((float) drawableHeight / drawableWidth));
        } else {
          imageViewWidth = drawableWidth;
          imageViewHeight = drawableHeight;
        }

        // 更新Iv大小
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.width = imageViewWidth;
        lp.height = imageViewHeight;
        imageView.setLayoutParams(lp);
        imageView.setImageDrawable(resource);

        // A finished image load restarts the full countdown once more.
        countDown(burnTime);
      }

      @Override
      public void onLoadCleared(@Nullable Drawable placeholder) {

      }
    });
  }

  private void countDown(int second) {
    if (snapMsgV2) {
      return;
    }

    cancelCountDown();
    // Counts from second down to 0 linearly over second*1000 ms.
    animator = new ValueAnimator().setDuration(second * 1000L);
    animator.setIntValues(second, 0);
    animator.setInterpolator(new LinearInterpolator());
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
        // Called on every frame, so the same whole second is shown and posted many times before it
        // changes.
        int secondLeft = (int) valueAnimator.getAnimatedValue();
        binding.tvCountDown.setText(secondLeft + "\"");
        LiveEventBus.get("burnImageCount", Integer.class).post(secondLeft);
      }
    });
    animator.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animator) {

      }

      @Override
      public void onAnimationEnd(Animator animator) {
        // Reached only when the animation runs out, because cancelCountDown strips the listeners
        // before cancelling.
        destroy();
      }

      @Override
      public void onAnimationCancel(Animator animator) {

      }

      @Override
      public void onAnimationRepeat(Animator animator) {

      }
    });
    animator.start();
  }

  private void cancelCountDown() {
    if (animator != null) {
      // ValueAnimator.cancel also calls onAnimationEnd; removing the listeners first keeps a
      // manual cancel from running destroy.
      animator.removeAllListeners();
      animator.removeAllUpdateListeners();
      animator.cancel();
      animator = null;
    }
  }

  public void destroy() {
    // Also called from onAnimationEnd; at that point cancelling only clears the finished animator.
    cancelCountDown();

    // 没有Context时不处理
    if (getContext() == null) {
      return;
    }

    // Text-only messages have no picId, so closing them posts no event and skips the listener.
    if (!TextUtils.isEmpty(picId)) {
      LiveEventBus.get("burnImage", BurnedImageEvent.class).post(new BurnedImageEvent(sid, picId));
      if(burnImageListener != null){
        burnImageListener.burnImage();
      }
    }
    dismiss();
  }

  /**
   * 图片焚毁接口
   * */
  public interface BurnImageListener {
    /**
     * Called after the burnImage event is posted for the shown picture.
     */
    void burnImage();
  }
}
