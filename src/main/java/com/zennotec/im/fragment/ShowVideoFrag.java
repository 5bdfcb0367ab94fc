/*
 * Plays a chat video message in a VideoView, drawing the message's base64 thumbnail as the view
 * background until the first frame renders. initEventAndData resolves a local path for the video
 * from the parcelable "data" argument. If no file exists there and a meta id is present, it starts
 * a download into that path and waits. The observers registered in initEvent match download events
 * by meta id, then either hide the progress bar and call playVideo, or show a toast and close the
 * activity. pathName and mediaArgu are the state these steps share.
 */
package com.zennotec.im.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.MediaController;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.aphone.base.Base;
import com.zennotec.emp.im.base.FileService;
import com.zennotec.emp.im.base.ImBaseFragment;
import com.zennotec.emp.im.base.event.FileDownloadSuccessEvent;
import com.zennotec.emp.im.base.util.FileUtil;
import com.zennotec.emp.im.base.util.ToastUtil;
import com.zennotec.im.databinding.FragShowVideoBinding;
import com.zennotec.im.model.ChatMedia;
import com.zennotec.im.util.Const;
import com.zennotec.im.util.ImUtil;
import com.zennotec.im.util.ImgCompressUtil;

import java.io.File;
import java.net.URI;

public class ShowVideoFrag extends ImBaseFragment<FragShowVideoBinding> {
    /**
     * File path the video is played from; set in initEventAndData and read by playVideo, including
     * when playVideo runs later from the download-success observer.
     */
    private String pathName;
    private ChatMedia mediaArgu;

    public static ShowVideoFrag newInstance(Bundle args) {
        ShowVideoFrag frag = new ShowVideoFrag();
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected Class<FragShowVideoBinding> getViewBindingClass() {
        return FragShowVideoBinding.class;
    }

    private void initEvent() {
        // Both observers are tied to this fragment's lifecycle, and events for other messages are
        // ignored by comparing their id with this message's meta id.
        LiveEventBus.get("fileDownloadSuccess", FileDownloadSuccessEvent.class).observe(this,
                new Observer<FileDownloadSuccessEvent>() {
                    @Override
                    public void onChanged(FileDownloadSuccessEvent event) {
                        String id = event.getId();
                        if (mediaArgu.getMetaId().equals(id)) {
                            binding.pb.setVisibility(View.GONE);
                            playVideo();
                        }
                    }
                });
        LiveEventBus.get("fileDownloadFail", String.class).observe(this,
                new Observer<String>() {
                    @Override
                    public void onChanged(String id) {
                        if (mediaArgu.getMetaId().equals(id)) {
                            ToastUtil.show("视频下载失败");
                            // A failed download leaves nothing to play, so the hosting activity is
                            // closed rather than left on an empty view.
                            finishActivity();
                        }
                    }
                });
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initEvent();
        mediaArgu = getArguments().getParcelable("data");
        String targetId = mediaArgu.getTargetId();
        //视频类型的会话
        final int conversationType = mediaArgu.getType();
        String b64 = mediaArgu.getPicBase64();
        // The thumbnail travels inside the message as base64 and is drawn as the VideoView
        // background, so something is visible during download and preparation.
        Drawable outputImage = ImgCompressUtil.base64ToDrawable(b64, Base.INSTANCE.getApplication().getApplicationContext());
        binding.video.setBackground(outputImage);
        String currentPath = mediaArgu.getLocalPath();
        // Path priority: a non-empty local path wins; otherwise a meta id with the file scheme is
        // used directly as a path; otherwise the video is expected in the cache as
        // Const.PATH_VIDEO_CACHE + metaId + ".mp4", so meta id abc123 gives the cache prefix
        // followed by abc123.mp4.
        if (!TextUtils.isEmpty(currentPath)) {
            pathName = currentPath;
        } else if (!TextUtils.isEmpty(mediaArgu.getMetaId())) {
            String metaId = mediaArgu.getMetaId();
            URI uri = URI.create(metaId);
            if ("file".equals(uri.getScheme())) {
                pathName = uri.getPath();
            } else {
                if (TextUtils.isEmpty(pathName)) {
                    pathName = Const.PATH_VIDEO_CACHE + metaId + ".mp4";
                }

            }
        }
        File file = new File(pathName);
        // A download is only attempted when there is a meta id to fetch by; an existing file, or a
        // missing one with no meta id, goes straight to playback.
        if (!file.exists() && !TextUtils.isEmpty(mediaArgu.getMetaId())) {
            binding.pb.setVisibility(View.VISIBLE);
            // The target file is created before the download so FileService has a destination;
            // playback then waits for the matching fileDownloadSuccess event.
            File newFile = FileUtil.createNewFile(pathName);
            FileService fileService = new FileService(this);
            fileService.downloadChatFile(mediaArgu.getMetaId(), newFile, targetId, ImUtil.getConversationType(conversationType));
        } else {
            binding.pb.setVisibility(View.GONE);
            playVideo();
        }


    }


    private void playVideo() {
        binding.video.setVideoPath(pathName);
        binding.video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The info listener can only be attached to the MediaPlayer, which is handed over
                // once preparation completes, so it is set inside onPrepared.
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            //视频开始渲染时移除背景图片
                            binding.video.setBackgroundColor(Color.TRANSPARENT);
                        }
                        // Returning true reports every info event as handled.
                        return true;
                    }
                });
            }
        });

        // The controller supplies play, pause and seek controls; VideoView accepts start() before
        // preparation and begins playback once prepared.
        MediaController mediaController = new MediaController(getLifecycleActivity());
        binding.video.setMediaController(mediaController);
        binding.video.start();
    }

}
