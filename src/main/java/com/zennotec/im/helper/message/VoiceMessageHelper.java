/*
 * Renders a voice chat message either as a compact card showing only an icon and the duration
 * (merge mode), or as a left or right bubble whose width grows with the clip length. Building the
 * bubble parses the message's JSON data to find a local audio path. If that file is missing, it
 * creates a file in the record cache and starts a download. Taps go to playback through the shared
 * PlayerManager singleton. Speech-to-text state lives in an outside map keyed by message id, set
 * through setCovertShowMap before the bubble is built. Conversion runs on a pool thread and posts
 * its view updates back to the UI thread.
 */
package com.zennotec.im.helper.message;

import android.graphics.drawable.AnimationDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.util.ServiceUtils;
import cn.talrira.emp.service.common.ImLibService;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;
import com.zennotec.emp.im.base.FileService;
import com.zennotec.emp.im.base.ProtectOnClickListener;
import com.zennotec.emp.im.base.util.DeviceUtil;
import com.zennotec.emp.im.base.util.FileUtil;
import com.zennotec.emp.im.base.util.ThreadPoolManager;
import com.zennotec.emp.im.base.util.ToastUtil;
import com.zennotec.im.R;
import com.zennotec.im.databinding.CellChattingFileBinding;
import com.zennotec.im.helper.PlayerManager;
import com.zennotec.im.util.AsrManagerWebSocketUtil;
import com.zennotec.im.util.Const;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.model.ReceivedStatus;
import com.zennotec.mobile.imsdk.core.model.msg.MsgVoiceData;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

/**
 * 10秒以内音频长度换算公式：最小宽度+0.04*最小宽度差值*时间(秒)。
 * 大于10秒计算公式:最小宽度+0.4*最小宽度差值+0.01*最小宽度差值(时间(秒)-10)。
 */
public class VoiceMessageHelper extends MessageHelper {
  /**
   * Only the left (incoming) layout has this button, so it stays null for outgoing bubbles.
   */
  private TextView covertBtn;
  /**
   * Recorded in createVoiceView so play(boolean) knows which icon set to use when it is called
   * later without a side.
   */
  private boolean isLeft;
  private ImageView imageView;
  private View contentView;
  /**
   * Set only for incoming bubbles, which is why setVoiceReadStatus checks it for null.
   */
  private View unreadMark ;
  /**
   * Holds the raw voice field, either a file URI or a remote id; while it is empty, no download is
   * started.
   */
  private String metaId = "";
  /**
   * Snapshot of pathName at the end of createVoiceView; playback always uses this value.
   */
  private String finalPathName;
  /**
   * Starts empty and is resolved in createVoiceView; covertVoice reads it as the file to
   * transcribe.
   */
  private String pathName = "";

  private View loading;
  private TextView tvCovert;
  private View divider;

  /**
   * Maps each message id to an entry with a Boolean "finish" and a String "covertText";
   * createVoiceView reads it unconditionally, so it must be set first.
   */
  private HashMap<String, Map<String, Object>> showCovertMap;

  private OnNotifyDataChanged onNotifyDataChanged;

  /**
   * Looked up once when the class loads and shared by all instances.
   */
  private static ImLibService imLibService = ServiceUtils.getImLibService();

  public VoiceMessageHelper(Fragment fragment, Message message) {
    super(fragment,message);
  }

  @Override
  public LiveData<SpannableStringBuilder> getSimpleContentObservable() {
    // Fixed preview text used in conversation summaries instead of the audio.
    return new MutableLiveData<>(new SpannableStringBuilder("[语音消息]"));
  }

  @Override
  public void setContentStyle(ViewGroup rootView, boolean isLeft) {
    // Merge mode uses the system-message background; otherwise the root shrinks to wrap the
    // bubble.
    if(isMergeMode) {
      rootView.setPadding(0,0,0,0);
      rootView.setBackgroundResource(R.drawable.shape_system_msg_bg);
    } else {
      ViewGroup.LayoutParams params=rootView.getLayoutParams();
      params.width=ViewGroup.LayoutParams.WRAP_CONTENT;
      rootView.setLayoutParams(params);
      rootView.setPadding(0,0,0,0);
    }

  }

  @Override
  public void setContent(ViewGroup rootView, boolean isLeft) {
    // Styling is applied to the root before the child view is added.
    setContentStyle(rootView,isLeft);
    if(isMergeMode) {
      setMergeContent(rootView);
    } else {
      rootView.addView(createVoiceView(rootView,isLeft));
    }

  }

  /**
   * Syncs the play icon with the player: if PlayerManager holds this message, an animation is
   * ensured and running, and an incoming message is marked listened; otherwise any animation stops
   * and the static last frame is shown. contentView must already be inflated.
   */
  public void setAutoPlay(boolean isLeft) {
    ImageView iv_sound_play = contentView.findViewById(R.id.iv_sound_play);
    if (message.getMessageId().equals(PlayerManager.getInstance().getMessageId())) {
      // An existing animation is reused, so rebinding a row that is playing keeps the animation
      // going instead of replacing it.
      if (iv_sound_play.getDrawable() == null ||
          !(iv_sound_play.getDrawable() instanceof AnimationDrawable)) {
        if (isLeft) {
          iv_sound_play.setImageResource(R.drawable.anim_sound_play_left);
        } else {
          iv_sound_play.setImageResource(R.drawable.anim_sound_play_right);
        }
      }

      AnimationDrawable animationDrawable = (AnimationDrawable) iv_sound_play.getDrawable();

      if (!animationDrawable.isRunning()) {
        animationDrawable.start();
      }
      ReceivedStatus receivedStatus = message.getReceivedStatus();

      // Only incoming messages carry a listened state.
      if (isLeft) {
        setVoiceReadStatus(receivedStatus);
      }
    } else {
      if (iv_sound_play.getDrawable() != null &&
          iv_sound_play.getDrawable() instanceof AnimationDrawable) {
        ((AnimationDrawable) iv_sound_play.getDrawable()).stop();
      }

      if (isLeft) {
        iv_sound_play.setImageResource(R.mipmap.sundpy_left3);
      } else {
        iv_sound_play.setImageResource(R.mipmap.sundpy_right3);
      }
    }

  }

  /**
   * 创建音频View
   */
  private View createVoiceView(final ViewGroup rootView, boolean isLeft) {
    this.isLeft = isLeft;
    if (isLeft) {
      // Inflated without a parent; the caller's addView supplies the layout params.
      contentView = LayoutInflater.from(fragment.getActivity())
          .inflate(R.layout.cell_chatting_sound_left, null);

      unreadMark = contentView.findViewById(R.id.unread_voice_mark);
       ReceivedStatus receivedStatus = message.getReceivedStatus();

      // A null status counts as unheard, so the unread dot shows.
      if(receivedStatus != null && receivedStatus.isListened()) {
        unreadMark.setVisibility(View.GONE);
      } else {
        unreadMark.setVisibility(View.VISIBLE);
      }
      covertBtn = contentView.findViewById(R.id.tv_covert_voice);
      covertBtn.setOnClickListener(new ProtectOnClickListener() {
        @Override
        protected void onSingleClick(View v) {
          covertVoice();
        }
      });
    } else {
      contentView = LayoutInflater.from(fragment.getActivity())
          .inflate(R.layout.cell_chatting_sound_right, null);
    }
    tvCovert = contentView.findViewById(R.id.tv_covert_text);
    loading = contentView.findViewById(R.id.loading_covert);
    divider = contentView.findViewById(R.id.divider);

    imageView = contentView.findViewById(R.id.iv_sound_play);
    setAutoPlay(isLeft);

    TextView tvDuration = contentView.findViewById(R.id.tv_chat_sound_sec);
    // Duration is in seconds and is shown with a '' suffix, e.g. 7 becomes 7''.
    MsgVoiceData msgVoiceData = new Gson().fromJson(message.getData(), MsgVoiceData.class);

    int time = msgVoiceData.getDuration();
    String duration = String.valueOf(msgVoiceData.getDuration());
    String localfile = msgVoiceData.getLocalFile();
    String voice = msgVoiceData.getVoice();

    // 优先拿本地文件绝对路径。
    if(!TextUtils.isEmpty(voice)) {
      // 拿文件唯一id。
      metaId = voice;
      // A file-scheme voice value points at a local file; any other value is treated as a remote
      // id whose cached copy is named <id>.mp3 in the record cache.
      URI uri = URI.create(voice);
      // 本地文件。
      if ("file".equals(uri.getScheme())) {
        pathName = uri.getPath();
      } else {
        // pathName is empty only on the first build, so a rebuild keeps the earlier path.
        if (TextUtils.isEmpty(pathName)) {
          pathName = Const.PATH_RECORD_CACHE + metaId +".mp3";
        }
      }
    }
    // A non-empty localFile overrides whatever path the voice field produced.
    if(!TextUtils.isEmpty(localfile)){
      pathName = localfile;
    }

    File finalFile = new File(pathName);
    // When the resolved file is missing and an id exists, a path outside the record cache is
    // swapped for the cached name. The download starts only for a path inside the cache.
    if(!finalFile.exists() && !TextUtils.isEmpty(metaId)) {
      if (!isInRecordCache(pathName)) {
        pathName = Const.PATH_RECORD_CACHE + metaId + ".mp3";
        finalFile = new File(pathName);
      }
      if (isInRecordCache(pathName) && !finalFile.exists()) {
        // An empty file is created right away and the download fills it; the tap handler treats
        // zero length as still downloading.
        finalFile = FileUtil.createNewFile(pathName);
        new FileService(fragment).downloadChatFile(metaId,finalFile,message.getTargetId(),message.getConversationType());
      }
    }

    // Restores an earlier conversion when the row is rebound; an entry still marked unfinished
    // starts converting again.
    if(showCovertMap.containsKey(message.getMessageId())) {
      tvCovert.setVisibility(View.VISIBLE);
      loading.setVisibility(View.GONE);
      divider.setVisibility(View.VISIBLE);
      Map<String,Object> temp = showCovertMap.get(message.getMessageId());
      String covertText = (String) temp.get("covertText");
      tvCovert.setText(covertText);
      boolean finish = (boolean) temp.get("finish");
      if(!finish) {
        startCovertVoice(isLeft);
      }
    } else {
      tvCovert.setVisibility(View.GONE);
      loading.setVisibility(View.GONE);
      divider.setVisibility(View.GONE);
    }

    // The cast relies on the duration view's parent being a LinearLayout.
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvDuration.getLayoutParams();
    params.width = caculateWidth(time);
    tvDuration.setLayoutParams(params);

    tvDuration.setText(duration + "''");

    // Both values are captured here for the listener and for later play calls.
    finalPathName = pathName;
    File finalFile1 = finalFile;
    contentView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // 条目不可点击时交给父布局处理，不处理播放事件。
        if(!itemClickable){
          rootView.performClick();
        } else {
          // A missing or zero-length file means the download has not finished; the toast appears
          // only when a voice value exists.
          if (!finalFile1.exists() || finalFile1.length() == 0) {
            if(voice!= null){
              ToastUtil.shortShow("正在下载语音，请稍候播放！");
            }
          } else {
            // true reaches PlayerManager as the userClick flag.
            play(true);
            if(onNotifyDataChanged != null) {
              onNotifyDataChanged.notifyDataChanged();
            }
          }
        }
      }
    });

    contentView.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        if(!itemClickable){
          // Returning false lets the long press fall through to the parent.
          return false;
        } else {
          onLongClickListener.onLongClick();
          return true;
        }
      }
    });
    return contentView;
   }
   /**
    * Marks an incoming message listened, swaps in the animation drawable, then toggles. Tapping
    * the message already playing stops it; tapping a different one stops the current clip and
    * starts this one; an idle player just starts this one.
    */
   public void play(boolean replay){
    ReceivedStatus receivedStatus = message.getReceivedStatus();

     // Computed before setVoiceReadStatus, which sets listened and would hide the first-listen
     // case.
     boolean isLeftUnListenedBeforePlay = false;
     if (isLeft) {
       if (receivedStatus != null) {
         if (!receivedStatus.isListened()) {
           isLeftUnListenedBeforePlay = true;
         }
       } else {
         isLeftUnListenedBeforePlay = true;
       }

       setVoiceReadStatus(receivedStatus);

     }
     if (isLeft) {
       imageView.setImageResource(R.drawable.anim_sound_play_left);
     } else {
       imageView.setImageResource(R.drawable.anim_sound_play_right);
     }
     // The drawable starts only in onPrepared, so the animation waits for the player.
     AnimationDrawable animDrawable = (AnimationDrawable) imageView.getDrawable();

     PlayerManager playerManager = PlayerManager.getInstance();

     if (playerManager.isPlaying()) {
       if (!message.getMessageId().equals(playerManager.getMessageId())) {
         playerManager.stop();
         play(animDrawable, finalPathName, isLeft, imageView, isLeftUnListenedBeforePlay,replay);
       } else {
         playerManager.stop();
       }
     } else {
       play(animDrawable, finalPathName, isLeft, imageView, isLeftUnListenedBeforePlay,replay);
     }

  }

  /**
   * 合并输出语音View
   */
  private void setMergeContent(ViewGroup rootView) {
    // Merge mode shows only an icon, a label and the duration, e.g. "12秒", with no playback
    // wiring.
    MsgVoiceData msgVoiceData = new Gson().fromJson(message.getData(), MsgVoiceData.class);

    CellChattingFileBinding chattingFileBinding = CellChattingFileBinding.inflate(LayoutInflater.from(fragment.getContext()), rootView, false);
    chattingFileBinding.rlFileContent.setPadding(DeviceUtil.dp2px(fragment.getContext(),10),0,0,0);
    chattingFileBinding.ivVideoFace.setVisibility(View.GONE);
    chattingFileBinding.ivFileIcon.setImageDrawable(ContextCompat.getDrawable(fragment.getContext(),R.mipmap.icon_voice));
    chattingFileBinding.tvFileName.setText("语音");
    int time = msgVoiceData.getDuration();
    chattingFileBinding.tvFileSize.setText(time + "秒");

    rootView.addView(chattingFileBinding.getRoot());
  }

  private void setVoiceReadStatus(ReceivedStatus receivedStatus) {
    // The replacement status is a local object not stored on the message, so only the service call
    // records the change.
    if(receivedStatus == null) {
      receivedStatus = new ReceivedStatus(0);
    }

    if (!receivedStatus.isListened()) {
      receivedStatus.setListened();
      if (unreadMark != null) {
        unreadMark.setVisibility(View.GONE);
      }
      // The local flag is already set; success is ignored and failure is only logged.
      imLibService.listenVoiceMessage(message.getMessageId()).subscribe(new Action() {
        @Override
        public void run() throws Exception {
        }
      }, new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
          Logger.e("updateMessageReceivedStatus", throwable);
        }
      });
    }
  }

  /**
   * 开始转化音频
   */
  public void startCovertVoice(boolean isLeft) {
    if (isLeft) {
      contentView.findViewById(R.id.unread_voice_mark).setVisibility(View.GONE);
      covertBtn.setVisibility(View.GONE);
    }
    // These locals shadow the fields; they are the same views when contentView came from
    // createVoiceView.
    View loading = contentView.findViewById(R.id.loading_covert);
    View divider = contentView.findViewById(R.id.divider);
    int drawable = isLeft ?  R.drawable.anim_sys_waitting_black : R.drawable.anim_sys_waitting;
    loading.setBackgroundResource(drawable);
    AnimationDrawable animationDrawable = (AnimationDrawable) loading.getBackground();
    divider.setVisibility(View.VISIBLE);
    loading.setVisibility(View.VISIBLE);
    contentView.findViewById(R.id.tv_covert_text).setVisibility(View.GONE);
    animationDrawable.start();
    covertVoice();
  }

  /**
   * 进行语音转文字
   */
  private void covertVoice() {
    MsgVoiceData msgVoiceData = new Gson().fromJson(message.getData(), MsgVoiceData.class);
    boolean isContained = showCovertMap.containsKey(message.getMessageId());
    // 已经转化完了，则显示文字。
    if(isContained && ((boolean)showCovertMap.get(message.getMessageId()).get("finish"))) {
      Map<String,Object> temp = showCovertMap.get(message.getMessageId());
      String covertText = (String) temp.get("covertText");
      tvCovert.setVisibility(View.VISIBLE);
      loading.setVisibility(View.GONE);
      divider.setVisibility(View.VISIBLE);
      showCovertText(covertText);
    } else {
      // 没有转化过，则需要添加记录。已经转化过，但是没有转化成功，重新转化。
      if(!isContained) {
        Map<String, Object> map = new HashMap<>();
        map.put("finish", false);
        showCovertMap.put(message.getMessageId(), map);
      }

      // Conversion starts only when pathName is non-empty and the file exists on disk and is not empty.
      File file = new File(pathName);
      if (!TextUtils.isEmpty(pathName)) {
        if(file.exists() && file.length() > 0){
          // Runs on the "voice" pool task; every callback moves back to the UI thread before
          // touching views or the map.
          ThreadPoolManager.getInstance().addTask("voice", new Runnable() {
            @Override
            public void run() {
              new AsrManagerWebSocketUtil().switchStream(pathName, msgVoiceData, new AsrManagerWebSocketUtil.AsrCovertListener() {
                @Override
                public void onConvert(String text) {
                  ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                      // Text is stored even when empty, although empty text is not shown.
                      showCovertMap.get(message.getMessageId()).put("covertText", text);
                      // Empty partial text leaves the current display unchanged.
                      if (TextUtils.isEmpty(text)) {
                        return;
                      }
                      showCovertText(text);
                    }
                  });
                }

                @Override
                public void onFail() {
                  // 显示一个吐司，提醒它转化失败。
                  ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                      // The map entry keeps finish false, so the next rebind goes through the
                      // unfinished branch in createVoiceView and converts again.
                      ToastUtil.shortShow("文字转换失败");
                      tvCovert.setVisibility(View.GONE);
                      loading.setVisibility(View.GONE);
                      divider.setVisibility(View.GONE);
                    }
                  });
                }

                @Override
                public void onFinish() {
                  ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                      // This is the only place finish becomes true; after it, rebinds show the
                      // stored text without converting again.
                      showCovertMap.get(message.getMessageId()).put("finish", true);
                      ReceivedStatus receivedStatus = message.getReceivedStatus();

                      // Completing a conversion counts as listening to the message.
                      setVoiceReadStatus(receivedStatus);
                    }
                  });
                }
              });
            }
          });
        } else {
          // Conversion can't run without a non-empty file, so the entry is removed and a rebind
          // shows no conversion area.
          stopCovertLoading();
        }
      } else {
        stopCovertLoading();
      }
    }
  }

  private void stopCovertLoading() {
    // The type check lets this run even when the loading background was never set to an animation.
    if (loading.getBackground() instanceof AnimationDrawable) {
      ((AnimationDrawable) loading.getBackground()).stop();
    }
    showCovertMap.remove(message.getMessageId());
    ToastUtil.shortShow("文字转换失败");
    tvCovert.setVisibility(View.GONE);
    loading.setVisibility(View.GONE);
    divider.setVisibility(View.GONE);
  }

  private void showCovertText(String text){
    // isShown is true only when the view and its ancestors are visible; the cast relies on
    // startCovertVoice having set an animation background.
    if(loading.isShown()){
      AnimationDrawable animationDrawable = (AnimationDrawable) loading.getBackground();
      animationDrawable.stop();
      loading.setVisibility(View.GONE);
    }

    divider.setVisibility(View.VISIBLE);
    tvCovert.setVisibility(View.VISIBLE);
    tvCovert.setText(text);
  }

  /**
   * 根据音频时长计算语音条宽度
   */
  private int caculateWidth(int originalTime) {
    // Width formula with minWidth 15dp and diff 185dp (computed in px): 5 s gives 15+0.04·5·185 =
    // 52dp; 10 s gives 89dp in either branch; 20 s gives 15+74+0.01·10·185 = 107.5dp. There is no
    // clamp, so 100 s gives 255.5dp.
    int minWidth = DeviceUtil.dp2px(fragment.getActivity(), 15);
    int diff = DeviceUtil.dp2px(fragment.getActivity(), 200) - minWidth;
    if (originalTime < 11) {
      return (int) (minWidth + 0.04 * originalTime * diff);
    } else {
      return (int) (minWidth + 0.4 * diff + 0.01 * (originalTime - 10) * diff);
    }
  }

  /**
   * The reference itself is stored, so helpers given the same map share conversion state.
   */
  public void setCovertShowMap(HashMap<String,Map<String,Object>> map) {
    showCovertMap = map;
  }

  /**
   * 判断路径是否位于语音缓存目录内
   */
  private static boolean isInRecordCache(String path) {
    // Canonical paths resolve ".." and symlinks before the prefix test; a trailing separator is
    // added so a sibling folder whose name merely starts with the cache name does not match. An
    // IOException counts as outside the cache.
    try {
      String base = new File(Const.PATH_RECORD_CACHE).getCanonicalPath();
      String target = new File(path).getCanonicalPath();
      return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    } catch (IOException e) {
      return false;
    }
  }

  /**
   * Lets the owner refresh its list after a tap starts playback and when playback ends or stops.
   */
  public interface OnNotifyDataChanged {
    void notifyDataChanged();
  }

  public void setOnNotifyDataChanged(OnNotifyDataChanged onNotifyDataChanged) {
    this.onNotifyDataChanged = onNotifyDataChanged;
  }

  /**
   * Hands the file to PlayerManager and ties the icon animation to its callbacks.
   */
  private void play(final AnimationDrawable animDrawable, String finalPathName, final boolean isLeft, final ImageView imageView, boolean isLeftUnListenedBeforePlay,boolean userClick) {
    PlayerManager.getInstance().play(message.getMessageId(),finalPathName,userClick, new PlayerManager.PlayCallback() {
      @Override
      public void onPrepared() {
        animDrawable.start();
      }

      @Override
      public void onComplete() {
        // The done prompt is requested before the icon reset is posted to the UI thread.
        PlayerManager.getInstance().playDonePrompt(1);
        ThreadUtils.runOnUiThread(() -> {
          animDrawable.stop();
          if (isLeft) {
            imageView.setImageResource(R.mipmap.sundpy_left3);
          } else {
            imageView.setImageResource(R.mipmap.sundpy_right3);
          }
          if(onNotifyDataChanged != null) {
            onNotifyDataChanged.notifyDataChanged();
          }
        });
        // Only when an unheard incoming message finishes for the first time is its id posted on
        // the autoPlayVoice event; replays post nothing.
        if (isLeftUnListenedBeforePlay) {
          LiveEventBus.get("autoPlayVoice",String.class).post(message.getMessageId());
        }
      }

      @Override
      public void onStop() {
        // Same icon reset and refresh as onComplete, but with no prompt and no event.
        ThreadUtils.runOnUiThread(() -> {
          animDrawable.stop();
          if (isLeft) {
            imageView.setImageResource(R.mipmap.sundpy_left3);
          } else {
            imageView.setImageResource(R.mipmap.sundpy_right3);
          }
          if(onNotifyDataChanged != null) {
            onNotifyDataChanged.notifyDataChanged();
          }
        });
      }
    });
  }
}
