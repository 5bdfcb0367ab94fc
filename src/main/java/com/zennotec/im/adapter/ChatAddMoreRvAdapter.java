/*
 * Builds the chat input's extra-action items from AddMoreExtend entries and routes taps on them to
 * the host through OnEventChangeListener. It keeps two lists built from the same source: the full
 * set and a burn-mode subset. itemsUse points at whichever one matches isBurn, and toggling burn
 * mode swaps that pointer, rebinds and broadcasts the new state. The capture and video-call
 * actions first request camera and microphone permissions and call back only once both are
 * granted. The item lists are rebuilt whenever AddMoreExtendUtil reports a change.
 */
package com.zennotec.im.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.talrira.emp.im.extension.extend.AddMoreExtend;
import cn.talrira.emp.im.extension.extend.AddMoreExtendUtil;
import cn.talrira.emp.im.extension.extend.IAddMoreExtendChange;
import cn.talrira.emp.mvvm.util.PermissionUtils;
import cn.talrira.emp.mvvm.util.ViewUtils;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zennotec.aphone.base.glide.GlideUtil;
import com.zennotec.emp.im.base.ProtectOnClickListener;
import com.zennotec.emp.im.base.util.ToastUtil;
import com.zennotec.im.MessageApp;
import com.zennotec.im.R;
import com.zennotec.im.databinding.ItemChattingInputBinding;
import com.zennotec.im.util.ImUtil;
import com.zennotec.im.view.BurnedTipDialog;

import java.util.ArrayList;
import java.util.List;

public class ChatAddMoreRvAdapter extends RecyclerView.Adapter<ChatAddMoreRvAdapter.ViewHolder> {
	private final static String ALBUM = "照片";
	private final static String SEND_FILE = "文件";
	private final static String UPLOAD_FILE = "上传文件";
	private final static String TAKE_PHOTO_VIDEO = "拍摄";
	public static final int TAKE_PIC_REQUEST_CODE = 1;
	private final static String VIDEO = "视频通话";
	private final static String BURN = "阅后即焚";

	private List<Pair<Integer, String>> items = new ArrayList<>();
	private FragmentActivity context;
	private boolean isBurn;
	private OnEventChangeListener eventChange;
	private int burnSeconds = 120;
	private List<AddMoreExtend> burnItems = new ArrayList<>();
	private List<AddMoreExtend> fullItems = new ArrayList<>();
	/**
	 * Points at burnItems or fullItems itself, not a copy; setItems clears and refills both lists
	 * in place and then re-points this field to the list that matches isBurn.
	 */
	private List<AddMoreExtend> itemsUse;

	public ChatAddMoreRvAdapter(FragmentActivity context, List<AddMoreExtend> items, boolean isBurn, OnEventChangeListener l) {
		eventChange = l;
		this.context = context;
		this.isBurn = isBurn;
		setItems(items);
		// Registers under a fixed key; each change from AddMoreExtendUtil rebuilds both lists and
		// redraws every item.
		AddMoreExtendUtil.getInstance().addOnChangeListener("ChatAddMoreRvAdapter", new IAddMoreExtendChange() {
			@Override
			public void onChange(List<AddMoreExtend> list) {
				setItems(list);
				notifyDataSetChanged();
			}
		});
	}

	private void setItems(List<AddMoreExtend> items) {
		fullItems.clear();
		burnItems.clear();
		fullItems.addAll(items);
		// Builds the burn-mode subset. SEND_FILE joins it only when ImUtil.snapMsgV2() is true,
		// and any name other than the four checked here is left out.
		for (int i = 0; i < items.size(); i++) {
			String name = items.get(i).name;
			//照片、拍摄、阅后即焚总是可用，文件需支持snapMsgV2
			if (TextUtils.equals(ALBUM, name) || TextUtils.equals(TAKE_PHOTO_VIDEO, name) ||
					(TextUtils.equals(SEND_FILE, name) && ImUtil.snapMsgV2()) || TextUtils.equals(BURN, name)) {
				burnItems.add(items.get(i));
			}
		}
		itemsUse =isBurn ? burnItems : fullItems;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ViewHolder(
				ItemChattingInputBinding.inflate(LayoutInflater.from(parent.getContext())));
	}

	@SuppressLint("WrongConstant")
	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
		ItemChattingInputBinding binding = holder.binding;
		final AddMoreExtend extend = itemsUse.get(position);
		final String name = itemsUse.get(position).name;
		binding.tv.setText(name);
		// Visibilities are reset on every bind because a recycled holder still carries the state
		// of the item it showed before.
		binding.iv.setVisibility(View.VISIBLE);
		binding.img.setVisibility(View.GONE);
		// Icon source precedence is a positive resource id, then a non-empty URL, then the
		// icon-font glyph shown in iv.
		if (extend.iconResId>0){
			binding.iv.setVisibility(View.GONE);
			binding.img.setVisibility(View.VISIBLE);
			binding.imgContainer.setVisibility(View.VISIBLE);
			binding.img.setImageResource(extend.iconResId);
		}else if (!TextUtils.isEmpty(extend.iconUrl)){
			binding.iv.setVisibility(View.GONE);
			binding.img.setVisibility(View.VISIBLE);
			binding.imgContainer.setVisibility(View.VISIBLE);
			GlideUtil.INSTANCE.showIcon(context,binding.img,extend.iconUrl);
		}else {
			binding.imgContainer.setVisibility(View.GONE);
			// The burn item's glyph colour shows the current mode: the checked colour when isBurn
			// is true, otherwise the unchecked one.
			if (BURN.equals(name)) {
				binding.iv.setText(context.getString(R.string.iconfont_burn));
				if (isBurn){
					binding.iv.setTextColor(context.getResources().getColor(R.color.icon_font_checked));
				}else {
					binding.iv.setTextColor(context.getResources().getColor(R.color.icon_font_unchecked));
				}
			}else {
				binding.iv.setText(itemsUse.get(position).iconFont);
				binding.iv.setTextColor(context.getResources().getColor(R.color.icon_font_unchecked));
			}
		}
		// The capture item does not use ProtectOnClickListener; its tap goes straight to the
		// permission request.
		if (TAKE_PHOTO_VIDEO.equals(name)) {
			addTakePhotoVideoClickListener(binding.getRoot());
		} else {
			binding.getRoot().setOnClickListener(new ProtectOnClickListener(1000) {
				@Override
				public void onSingleClick(View v) {
					// A custom onClickListener on the entry takes priority over every built-in
					// action, even when the entry has a built-in name.
					if (extend.onClickListener != null){
						extend.onClickListener.onClick(extend);
					}else if (ALBUM.equals(name)) {
						if (eventChange != null) {
							eventChange.onAlumChoose();
						}
					} else if (SEND_FILE.equals(name) ||
							UPLOAD_FILE.equals(name)) {
						// File picking is refused with a toast while MessageApp reports an upload
						// in progress.
						if (MessageApp.getInstance().isUploading()) {
							ToastUtil.shortShow("有文件正在上传中，请稍后重试");
						} else {
							if (eventChange != null) {
								eventChange.onOptionFile(name);
							}
						}
					} else if (BURN.equals(name)) {
						resetBurnMode();
					} else if (VIDEO.equals(name)) {
						videoMeetingObserve();
					}
				}
			});
		}
	}

	public void resetBurnMode(){
		// The list pointer is swapped before notifyDataSetChanged so the rebind shows the new set.
		// After that, the burnStateChanged bus and eventChange both receive the new value.
		isBurn = !isBurn;
		itemsUse =isBurn ? burnItems : fullItems;
		notifyDataSetChanged();
		LiveEventBus.get("burnStateChanged", Boolean.class).post(isBurn);
		eventChange.onBurnStatusChange(isBurn);
		// The tip dialog appears only when switching into burn mode, not when leaving it.
		if (isBurn) {
			final BurnedTipDialog burnedTipDialog = new BurnedTipDialog(context);
			burnedTipDialog.show();
		}
	}

	@Override
	public int getItemCount() {
		return itemsUse == null ? 0 : itemsUse.size();
	}

    /**
     * 拍摄（拍照和录像）
     */
    private void addTakePhotoVideoClickListener(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyCameraAudioPermission(TAKE_PHOTO_VIDEO);
            }
        });
    }

    /**
     * Callbacks implemented by the host. onOptionFile receives the tapped item's name, so the host
     * can tell SEND_FILE from UPLOAD_FILE.
     */
    public interface OnEventChangeListener {
		void onAlumChoose();

		void onOptionFile(String option);

		void onCallMeeting();

		void onTakePhotoVideo(String captureMode);

		void onBurnStatusChange(boolean isBurn);
	}

	@SuppressLint("WrongConstant")
	class ViewHolder extends RecyclerView.ViewHolder {
		ItemChattingInputBinding binding;

		public ViewHolder(@NonNull ItemChattingInputBinding bind) {
			super(bind.getRoot());
			binding = bind;
		}
	}

	private void videoMeetingObserve() {
		applyCameraAudioPermission(VIDEO);
	}

	/**
	 * 申请相机和录音权限
	 */
	private void applyCameraAudioPermission(final String type) {
		// Shared by the capture and video-call items; type selects which callback runs after the
		// grant.
		XXPermissions.with(context)
				.permission(Permission.CAMERA, Permission.RECORD_AUDIO)
				.request(new OnPermissionCallback() {
					@Override
					public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
						// A partial grant does nothing, because camera and microphone must both be
						// granted. Capture passes "capture" in burn mode and "both" otherwise.
						if (allGranted) {
							if (eventChange != null) {
								if (VIDEO.equals(type)){
									eventChange.onCallMeeting();
								}else if (TAKE_PHOTO_VIDEO.equals(type)){
									if (isBurn){
										eventChange.onTakePhotoVideo("capture");
									}else {
										eventChange.onTakePhotoVideo("both");
									}
								}
							}
						}
					}

					@Override
					public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
						// The message lists the denied permissions in the order received, followed
						// by the fixed suffix. For example, if both are denied, the camera label
						// comes before the microphone label.
						StringBuilder stringBuilder = new StringBuilder();
						for (String permission : permissions) {
							if (permission.equals(Permission.CAMERA)) {
								stringBuilder.append("相机");
							} else if (permission.equals(Permission.RECORD_AUDIO)) {
								stringBuilder.append("麦克风");
							}
						}
						stringBuilder.append("权限获取失败，请手动在系统中开启");
						ViewUtils.showConfirmDialog(context, stringBuilder.toString(), new OnConfirmListener() {
							@Override
							public void onConfirm() {
								// Confirming opens the app's system settings page, and cancelling
								// simply closes the dialog.
								PermissionUtils.launchAppDetailsSettings();
							}
						}, new OnCancelListener() {
							@Override
							public void onCancel() {
							}
						});
					}
				});
	}
}
