/*
 * Shows a group's avatar from the groupId and groupIcon arguments and lets the user replace it.
 * The more button opens a bottom popup offering camera, album or cancel. A picked path goes to
 * upload, which checks that the file exists and sends it through DisGroupViewModel. On success the
 * new URL is posted on the "uploadIcon" LiveEventBus channel and drawn in place; a failure shows
 * only a toast.
 */
package com.zennotec.emp.group.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import cn.talrira.emp.service.callback.IConsumer;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.zennotec.emp.group.bridge.OutInterfaceUtilKt;
import com.zennotec.emp.group.databinding.FragGroupAvatarBinding;
import com.zennotec.emp.group.databinding.ViewMenuEditGroupAvatarBinding;
import com.zennotec.emp.group.view.GroupBottomPopupWindow;
import com.zennotec.emp.group.viewmodel.DisGroupViewModel;
import com.zennotec.emp.im.base.ImBaseFragment;
import com.zennotec.emp.im.base.util.ImageLoaderHelper;
import com.zennotec.emp.im.base.util.ToastUtil;

import java.io.File;

public class DisGroupAvatarFrag extends ImBaseFragment<FragGroupAvatarBinding> {
    public static DisGroupAvatarFrag newInstance(Bundle bundle) {
        DisGroupAvatarFrag fragment = new DisGroupAvatarFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    private DisGroupViewModel viewModel;
    private String id;
    private BasePopupView popupView;
    private String iconUrl;

    @Override
    protected Class<FragGroupAvatarBinding> getViewBindingClass() {
        return FragGroupAvatarBinding.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initEventAndData(savedInstanceState);
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // The arguments must have been set, for example through newInstance; groupId is the upload
        // target for the whole screen.
        id = getArguments().getString("groupId");
        iconUrl = getArguments().getString("groupIcon");
        ImageLoaderHelper.displayGroupAvatar(this, iconUrl, binding.imgAvatar);
        // The view model is scoped to this fragment, so it lives as long as the fragment does.
        viewModel = new ViewModelProvider(this).get(DisGroupViewModel.class);
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DisGroupAvatarFrag.this.finishActivity();
            }
        });
        binding.btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopup();
            }
        });
    }


    private void showPopup() {
        // Inflated without a parent because the popup hosts the view.
        ViewMenuEditGroupAvatarBinding viewBinding = ViewMenuEditGroupAvatarBinding.inflate(LayoutInflater.from(getContext()), null, false);
        // Kept so each option can close the popup; every call builds a new popup and binding.
        popupView = new XPopup.Builder(getContext())
                .asCustom(new GroupBottomPopupWindow(getContext(), viewBinding))
                .show();
        viewBinding.takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is closed before the camera starts; the resulting path comes back
                // through the callback.
                popupView.dismiss();
                OutInterfaceUtilKt.takePhoto(new IConsumer<String>() {
                    @Override
                    public void onComplete(String s) {
                        DisGroupAvatarFrag.this.upload(s);
                    }
                });
            }
        });
        viewBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView.dismiss();
            }
        });
        viewBinding.selectAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView.dismiss();
                OutInterfaceUtilKt.selectAlbum(new IConsumer<String>() {
                    @Override
                    public void onComplete(String str) {
                        DisGroupAvatarFrag.this.upload(str);
                    }
                });
            }
        });

    }


    private void upload(String path) {
        // An empty path and a missing file both end with the same image-fetch-failed toast and no
        // upload.
        if (TextUtils.isEmpty(path)) {
            ToastUtil.shortShow("图片获取失败");
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            ToastUtil.shortShow("图片获取失败");
            return;
        }
        viewModel.uploadGroupIcon(id, file, new IConsumerWithHttpError<String>() {
            @Override
            public void onSuccess(String str) {
                // Other screens can observe the new URL on the "uploadIcon" channel; this screen
                // then redraws its own avatar from that URL.
                LiveEventBus.get("uploadIcon", String.class).post(str);
                ImageLoaderHelper.displayGroupAvatar(DisGroupAvatarFrag.this, str, binding.imgAvatar);
            }

            @Override
            public void onError(int code, String msg) {
                // The code and message are not shown; the user only sees a generic upload-failed
                // toast.
                ToastUtil.shortShow("头像上传失败");
            }
        });
    }


}
