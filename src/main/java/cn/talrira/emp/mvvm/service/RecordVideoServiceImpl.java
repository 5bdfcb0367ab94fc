/*
 * Lets callers take a photo or video in two ways. recordVideo(callback) requests camera and audio
 * permissions, registers a one-shot LiveEventBus observer on KEY_RECORD_VIDEO_RESULT and opens the
 * app's record activity, which reports a (path, isImage) pair. The fragment variants request
 * camera, storage and audio permissions, configure the album-camera-recorder library in openMain
 * and report its first result through the library's listener. mGlobalSetting is kept from openMain
 * so that releaseSource can destroy it later.
 */
package cn.talrira.emp.mvvm.service;

import android.Manifest;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import cn.talrira.emp.mvvm.R;
import cn.talrira.emp.mvvm.base.BaseService;
import cn.talrira.emp.mvvm.ui.fragment.RecordFragment;
import cn.talrira.emp.mvvm.util.Glide4Engine;
import cn.talrira.emp.mvvm.util.PermissionUtils;
import cn.talrira.emp.service.common.RecordVideoService;
import cn.talrira.emp.service.router.RouterApi;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xiaojinzi.component.impl.Router;

import com.zhongjh.albumcamerarecorder.listener.OnResultCallbackListener;
import com.zhongjh.albumcamerarecorder.settings.CameraSetting;
import com.zhongjh.albumcamerarecorder.settings.GlobalSetting;
import com.zhongjh.albumcamerarecorder.settings.MultiMediaSetting;
import com.zhongjh.common.entity.LocalFile;
import com.zhongjh.common.entity.MultiMedia;
import com.zhongjh.common.entity.SaveStrategy;
import com.zhongjh.common.enums.MimeType;

import java.util.List;
import java.util.Set;

public class RecordVideoServiceImpl extends BaseService implements RecordVideoService {

    public static final String KEY_RECORD_VIDEO_RESULT = "KEY_RECORD_VIDEO_RESULT";

    private CameraSetting cameraSetting;

    private GlobalSetting mGlobalSetting;

    private Observer<kotlin.Pair> recordObserver;


    @Override
    public void recordVideo(RecordVideoCallback callback) {
        // The record screen posts (path, isImage) on KEY_RECORD_VIDEO_RESULT before it closes.
        PermissionUtils.forceRequirePermission(getActivity(),
                new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                () -> {
                    // Drops the observer of an earlier unfinished recording, so one result reaches
                    // only the newest callback.
                    if (recordObserver != null) {
                        LiveEventBus.get(KEY_RECORD_VIDEO_RESULT, kotlin.Pair.class).removeObserver(recordObserver);
                    }
                    // The observer removes itself first, so a later recording's result cannot
                    // reach this callback.
                    recordObserver = pair -> {
                        LiveEventBus.get(KEY_RECORD_VIDEO_RESULT, kotlin.Pair.class).removeObserver(recordObserver);
                        callback.onSuccess((String) pair.getFirst(), (Boolean) pair.getSecond());
                    };
                    // The observer is registered before the activity starts, so the result cannot
                    // be missed.
                    LiveEventBus.get(KEY_RECORD_VIDEO_RESULT, kotlin.Pair.class).observeForever(recordObserver);
                    Router.withApi(RouterApi.class).startRecordVideoActivity(getActivity());
                });
    }

    @Override
    public void recordVideo(Fragment fragment, RecordVideoCallback callback) {
        // "both" matches neither "capture" nor "recorder", so openMain allows both images and
        // video.
        recordVideo("both", fragment, callback);
    }


    @Override
    public void recordVideo(String type, Fragment fragment, RecordVideoService.RecordVideoCallback callback) {
        PermissionUtils.forceRequirePermission(
                getActivity(),
                new String[]{Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE ,Manifest.permission.RECORD_AUDIO },
                () -> openMain(type, fragment, callback)
        );
    }


    /**
     * @param type     拍照摄像类型：capture-拍照 recorder-摄像 其他-拍照与摄像
     * @param fragment 当前的fragment
     * @param callback 回调方法
     */
    private void openMain(String type, Fragment fragment, RecordVideoService.RecordVideoCallback callback) {
        // A new CameraSetting is built on every call. For example, type "capture" gives image
        // types only, "recorder" gives video only, and any other value, including null
        // (TextUtils.equals is null-safe), gives all types.
        cameraSetting = new CameraSetting();
        Set<MimeType> set;
        if (TextUtils.equals(type, "capture")) {
            set = MimeType.ofImage();
        } else if (TextUtils.equals(type, "recorder")) {
            set = MimeType.ofVideo();
        } else {
            set = MimeType.ofAll();
        }
        cameraSetting.mimeTypeSet(set);
        cameraSetting.minDuration(200);
        cameraSetting.setBaseCameraFragment(RecordFragment.newInstance());
        // The library's own choice is always all media types; only the camera is narrowed by the
        // set above.
        mGlobalSetting = MultiMediaSetting.from(fragment)
                .choose(MimeType.ofAll()); // 图片与视频
        mGlobalSetting.cameraSetting(cameraSetting);
        // 主题
        mGlobalSetting.theme(R.style.AppTheme_Custom);
        // 剪切和编辑 是否关闭编辑
        mGlobalSetting.isImageEdit(false);
        // 全局保存策略
        mGlobalSetting.allStrategy(new SaveStrategy(true,
                String.format("%s.fileprovider", getActivity().getPackageName()),
                "whir"))
                // 图片加载引擎
                .imageEngine(new Glide4Engine());
        // 设置选择数量
        mGlobalSetting.maxSelectablePerMediaType(
                null,
                1, 1,
                1, 0,
                0, 0);
        // Results arrive through the library's listener rather than LiveEventBus, so
        // recordObserver plays no part in this path.
        mGlobalSetting.forResult(new OnResultCallbackListener() {

            @Override
            public void onResult(List<? extends LocalFile> result) {
                // A null or empty result never calls the callback, and only the first file is
                // reported.
                if (result != null && result.size() > 0) {
                    LocalFile media = result.get(0);
                    String mediaPath = media.getPath();
                    boolean isImage = false;
                    // The flag is true only for the exact type "image/jpeg"; for example, an
                    // "image/png" file is reported as not an image.
                    if (media.getMimeType().equals("image/jpeg")) {
                        isImage = true;
                    }

                    callback.onSuccess(mediaPath, isImage);

                }
            }

            // Results from the preview screen are ignored, so the callback is never called from
            // there.
            @Override
            public void onResultFromPreview(List<? extends MultiMedia> result, boolean isAllOriginal) {

            }
        });
    }

    /**
     * Does nothing if openMain has never run, because mGlobalSetting is still null.
     */
    @Override
    public void releaseSource() {
        if (mGlobalSetting != null) {
            // 释放资源
            mGlobalSetting.onDestroy();
        }
    }
}
