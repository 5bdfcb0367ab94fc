// Stand-in for AlbumCameraRecorder (com.zhongjh): the camera screen; the subclass gives its views, state holder and presenters. Tap the shutter for a
// photo, hold it for a video (plain placeholder captures); confirm hands the file to the request's listener and closes the screen.
package com.zhongjh.albumcamerarecorder.camera.ui.camera;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.zhongjh.albumcamerarecorder.camera.ui.camera.presenter.BaseCameraPicturePresenter;
import com.zhongjh.albumcamerarecorder.camera.ui.camera.presenter.BaseCameraVideoPresenter;
import com.zhongjh.albumcamerarecorder.camera.ui.camera.state.CameraStateManagement;
import com.zhongjh.albumcamerarecorder.camera.widget.PhotoVideoLayout;
import com.zhongjh.albumcamerarecorder.settings.GlobalSetting;
import com.zhongjh.albumcamerarecorder.widget.ImageViewTouch;
import com.zhongjh.albumcamerarecorder.widget.childclickable.IChildClickableLayout;
import com.zhongjh.common.entity.LocalFile;
import com.zhongjh.common.enums.MimeType;

import java.util.Collections;

public abstract class BaseCameraFragment<StateManagement extends CameraStateManagement,
        CameraPicture extends BaseCameraPicturePresenter, CameraVideo extends BaseCameraVideoPresenter> extends Fragment {

    public abstract View setContentView(LayoutInflater inflater, ViewGroup container);

    public abstract void initView(View view, Bundle savedInstanceState);

    public abstract View[] getMultiplePhotoView();

    public abstract RecyclerView getRecyclerViewPhoto();

    public abstract IChildClickableLayout getChildClickableLayout();

    public abstract boolean onBackPressed();

    public abstract View getTopView();

    public abstract CameraView getCameraView();

    public abstract PhotoVideoLayout getPhotoVideoLayout();

    public abstract ImageViewTouch getSinglePhotoView();

    public abstract View getCloseView();

    public abstract ImageView getFlashView();

    public abstract ImageView getSwitchView();

    public abstract StateManagement getCameraStateManagement();

    public abstract CameraPicture getCameraPicturePresenter();

    public abstract CameraVideo getCameraVideoPresenter();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GlobalSetting setting = GlobalSetting.current();
        if (setting != null && setting.themeId() != 0) {
            inflater = inflater.cloneInContext(new ContextThemeWrapper(requireContext(), setting.themeId()));
        }
        View view = setContentView(inflater, container);
        view.setClickable(true);
        initView(view, savedInstanceState);
        initListener();
        return view;
    }

    @SuppressLint("ClickableViewAccessibility")
    protected void initListener() {
        GlobalSetting setting = GlobalSetting.current();
        boolean photos = setting == null || setting.allows(MimeType.JPEG);
        boolean videos = setting != null && setting.allows(MimeType.MP4);
        CameraView cameraView = getCameraView();
        cameraView.setMode(videos ? Mode.VIDEO : Mode.PICTURE);
        cameraView.setLifecycleOwner(getViewLifecycleOwner());
        cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onCameraError(@NonNull CameraException exception) {
                getChildClickableLayout().setChildClickable(true);
            }
        });
        getSinglePhotoView().setVisibility(View.GONE);
        getCloseView().setOnClickListener(v -> close());
        getFlashView().setOnClickListener(v -> cameraView.setFlash(cameraView.getFlash() == Flash.OFF ? Flash.ON : Flash.OFF));
        getSwitchView().setOnClickListener(v -> cameraView.toggleFacing());
        PhotoVideoLayout.ViewHolder holder = getPhotoVideoLayout().getViewHolder();
        holder.btnClickOrLong.setOnClickListener(v -> {
            if (photos) {
                getCameraPicturePresenter().takePicture();
            }
        });
        holder.btnClickOrLong.setOnLongClickListener(v -> {
            if (videos) {
                getCameraVideoPresenter().startRecord();
            }
            return videos;
        });
        holder.btnClickOrLong.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                getCameraVideoPresenter().stopRecord();
            }
            return false;
        });
        holder.btnCancel.setOnClickListener(v -> getCameraStateManagement().reset());
        holder.btnConfirm.setOnClickListener(v -> {
            LocalFile taken = getCameraStateManagement().getTaken();
            GlobalSetting current = GlobalSetting.current();
            if (taken != null && current != null && current.getListener() != null) {
                current.getListener().onResult(Collections.singletonList(taken));
            }
            close();
        });
    }

    /** Closes the camera screen. */
    protected void close() {
        if (isAdded()) {
            getParentFragmentManager().popBackStack();
        }
    }
}
