/*
 * Sends a batch of chosen images to a conversation, either as they are or after compressing each
 * one into Const.PATH_COMPRESS_PIC. The public sendImg stores the target, conversation type and
 * burn settings in fields that the background send loop reads later, so compressImg and
 * checkResult depend on it having been called first. Each image gets its own Compressor flowable
 * on the io scheduler, and its result lands on the main thread in its own slot of mCompressPaths.
 * checkResult hands the whole array to the executor once every slot is set, and each path is then
 * sent as a burn-after-reading image or a plain image message.
 */
package com.zennotec.im.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.core.util.Pair;

import cn.talrira.emp.mvvm.util.ServiceUtils;
import cn.talrira.emp.service.common.ImLibService;

import com.orhanobut.logger.Logger;
import com.zennotec.emp.im.base.util.FileUtil;
import com.zennotec.emp.im.base.util.ToastUtil;
import com.zennotec.mobile.imsdk.core.model.ConversationType;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 处理图片发送
 */

public class SendImgHelper {

  /**
   * Cached pool; each batch is sent on one pooled thread, in list order, off the caller's thread.
   */
  private ExecutorService es = Executors.newCachedThreadPool();

  protected CompositeDisposable compositeDisposable;

  private boolean isBurn;
  private String sid;
  private ConversationType type;
  private int seconds;

  /**
   * One slot per input image: null while pending, the output path on success, "" on failure.
   */
  private String[] mCompressPaths;
  private List<String> conversationUsers;

  /**
   * Fetched once when the class loads and shared by all instances.
   */
  private static ImLibService imLibService = ServiceUtils.getImLibService();


  public void sendImg(Context context, boolean isChecked, List<String> selectImgPaths, String sid, ConversationType type, boolean isBurn, int seconds, List<String> conversationUsers) {
    this.sid = sid;
    this.type = type;
    this.isBurn = isBurn;
    this.seconds = seconds;
    // When checked, the original files are sent with no compression step.
    if (isChecked) {
      sendImg(selectImgPaths, conversationUsers);
      return;
    }

    compressImg(context, selectImgPaths, conversationUsers);
  }


  /** 压缩图片 */
  public void compressImg(Context context, List<String> paths, List<String> conversationUsers) {
    // Slots start null, so pending is told apart from failed by null versus "".
    final String[] compressPaths = new String[paths.size()];
    mCompressPaths = compressPaths;
    for (int i = 0; i < paths.size(); i++) {
      final int pos = i;
      File originalFile = new File(paths.get(i));
      if (!originalFile.exists()) {
        ToastUtil.shortShow("图片不存在");
        return;
      }

      String cacheDir = Const.PATH_COMPRESS_PIC;
      // The index plus nanoTime keep names distinct when two sources share a file name, e.g.
      // "0_<nanos>_a.jpg" and "1_<nanos>_a.jpg".
      final String copyCompressPath = cacheDir + pos + "_" + System.nanoTime() + "_" + originalFile.getName();
      ImgCompressUtil imgCompressUtil = new ImgCompressUtil(paths.get(i));
      int size = imgCompressUtil.getSampleSize();
      // The bounds shrink the source by its sample size: a 4000x3000 image with a sample size of 4
      // is capped at 1000x750.
      int maxWidth = imgCompressUtil.getSrcWidth() / size;
      int maxHeight = imgCompressUtil.getSrcHeight() / size;

      File f = new File(cacheDir);
      if (!f.exists()) {
        f.mkdirs();
      }

      Disposable disposable = new Compressor(context).setQuality(80).setCompressFormat(Bitmap.CompressFormat.JPEG).setDestinationDirectoryPath(cacheDir).setMaxWidth(maxWidth).setMaxHeight(maxHeight)
              .compressToFileAsFlowable(originalFile, new File(copyCompressPath).getName()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<File>() {
                @Override
                public void accept(File file) throws Exception {
                  // The slot is filled only after the ICC-stripped copy is written, so a non-empty
                  // slot always points at the final file.
                  FileUtil.copyImageFileWithRemoveIcc(file.getAbsolutePath(), copyCompressPath, true);
                  compressPaths[pos] = copyCompressPath;
                  mCompressPaths = compressPaths;
                  checkResult(conversationUsers);
                }
              }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                  Logger.e("图片压缩异常： %s", throwable.getMessage());
                  ToastUtil.shortShow("图片压缩失败");
                  // An empty string marks the slot as done so the batch still completes, and the
                  // send loop skips it.
                  compressPaths[pos] = "";
                  mCompressPaths = compressPaths;
                  checkResult(conversationUsers);

                }
              });
      if (compositeDisposable == null) {
        compositeDisposable = new CompositeDisposable();
      }
      // Kept so unsubscribe can cancel compressions still in flight.
      compositeDisposable.add(disposable);

    }


  }

  /** 检查图片压缩结果 */
  public void checkResult(List<String> conversationUsers) {
    // Runs on the main thread after each compression result, so slots are counted without races
    // between callbacks. Example: with three images, the first two calls see 1 and 2 filled slots
    // and return; the third sees 3 and starts the send.
    int cnt = 0;
    for (String path : mCompressPaths) {
      if (path != null) {
        cnt++;
      }
    }
    if (cnt == mCompressPaths.length) {
      sendImg(new ArrayList<>(Arrays.asList(mCompressPaths)), conversationUsers);
    }

  }


  private void sendImg(List<String> paths, List<String> conversationUsers) {
    es.execute(new Runnable() {
      @Override
      public void run() {
        for (String path : paths) {
          // Skips slots whose compression failed.
          if (TextUtils.isEmpty(path)) {
            continue;
          }
          // isBurn, sid, type and seconds are read here on the pool thread, using whatever the
          // public sendImg last stored.
          if (isBurn) {
            sendSnapImgMessage(sid, type, path, seconds, conversationUsers);
          } else {
            sendImgMessage(sid, type, path, conversationUsers);
          }
        }

      }
    });
  }

  /** 发送阅后即焚图片 */
  private void sendSnapImgMessage(String targetId, ConversationType type, String path, int seconds, List<String> conversationUsers) {
    // ImUtil.snapMsgV2 picks which of the two service calls sends the image.
    if (ImUtil.snapMsgV2()) {
      imLibService.sendSnapchatImageV2(targetId, type.getCode(), path, seconds, conversationUsers);
    } else {
      imLibService.sendSnapchatImage(targetId, type.getCode(), path, seconds, conversationUsers);
    }
  }


  /** 发送图片消息 */
  private void sendImgMessage(String targetId, ConversationType type, String path, List<String> conversationUsers) {
    // The image file is read again here to build the pair; its second element is passed before the
    // first.
    Pair<String, String> pair = new ImgCompressUtil(path).getBase64AndExt();
    imLibService.sendImageMessage(targetId, type.getCode(), path, pair.second, pair.first, conversationUsers);
  }


  public void unsubscribe() {
    if (compositeDisposable != null) {
      // Disposing cancels pending compressions, so their callbacks never run and nothing is sent
      // for them.
      compositeDisposable.dispose();
    }
  }


}
