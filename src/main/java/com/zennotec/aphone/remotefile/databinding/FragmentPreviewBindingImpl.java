/*
 * Keeps the preview screen's views in step with a PreviewViewModel and routes their clicks back to
 * it. Pending work lives in mDirtyFlags: bits 0x1 to 0x20 mark the six observed LiveData values,
 * 0x40 a new view model and 0x80 a full refresh. onFieldChange and setViewModel set bits and
 * request a rebind; executeBindings later takes and clears the bits, rereads only the affected
 * values and writes them into the views. LiveData observers are renewed during that pass, so a
 * rebind must run before later value changes are seen. Clicks arrive through four numbered
 * callbacks and are dispatched in _internalCallbackOnClick.
 */
package com.zennotec.aphone.remotefile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.google.android.flexbox.FlexboxLayout;
import com.zennotec.aphone.remotefile.BR;
import com.zennotec.aphone.remotefile.PreviewViewModel;
import com.zennotec.aphone.remotefile.R;
import com.zennotec.aphone.remotefile.generated.callback.OnClickListener;

public class FragmentPreviewBindingImpl extends FragmentPreviewBinding implements OnClickListener.Listener {
	@Nullable
	private static final IncludedLayouts sIncludes;

	/**
	 * Views located by resource id, each paired with the slot it fills in the bindings array:
	 * files_list_layout goes to 11 and h5_ll_download_file_detail_info to 12.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.files_list_layout, 11);
		sViewsWithIds.put(R.id.h5_ll_download_file_detail_info, 12);
	}
	// views
	@NonNull
	private final FlexboxLayout mboundView0;

	/**
	 * Clickable FlexboxLayout kept private; its clicks go to callback 1, which calls onBackClick.
	 */
	@NonNull
	private final FlexboxLayout mboundView1;

	// click callbacks
	@Nullable
	private final View.OnClickListener mCallback4;

	/**
	 * Callback numbers: 1 for mboundView1, 2 for onlinePreview, 3 for the download button, 4 for
	 * the cancel image. All four are attached only when bit 0x80 is processed.
	 */
	@Nullable
	private final View.OnClickListener mCallback2;

	@Nullable
	private final View.OnClickListener mCallback3;

	@Nullable
	private final View.OnClickListener mCallback1;

	/**
	 * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x80.
	 */
	private long mDirtyFlags = -1L;
	public FragmentPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// mapBindings fills a 13-slot array, indices 0 to 12, with the layout's views before the
		// private constructor reads them.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}

	private FragmentPreviewBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Six is the count of LiveData slots, local ids 0 to 5, that this binding can observe.
		super(bindingComponent, root, 6
			, (LinearLayout) bindings[11]
			, (Button) bindings[6]
			, (ImageView) bindings[2]
			, (LinearLayout) bindings[12]
			, (LinearLayout) bindings[7]
			, (ProgressBar) bindings[8]
			, (TextView) bindings[10]
			, (TextView) bindings[3]
			, (TextView) bindings[4]
			, (TextView) bindings[5]
			, (ImageView) bindings[9]
			);
		// Tags used while mapping views are cleared here; setRootTag then stores this binding on
		// the root view.
		this.h5BtnDownloadButton.setTag(null);
		this.h5IvFileTypeImage.setTag(null);
		this.h5LlProgressView.setTag(null);
		this.h5PbDownloadProgress.setTag(null);
		this.h5TvDownloadProgress.setTag(null);
		this.h5TvFileName.setTag(null);
		this.h5TvFileSize.setTag(null);
		this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.onlinePreview.setTag(null);
		this.rcBtnCancel.setTag(null);
		setRootTag(root);
		// listeners
		mCallback4 = new OnClickListener(this, 4);
		mCallback2 = new OnClickListener(this, 2);
		mCallback3 = new OnClickListener(this, 3);
		mCallback1 = new OnClickListener(this, 1);
		// Schedules the first full pass, which also attaches the click listeners.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Plain assignment rather than OR: 0x80 is part of every mask executeBindings tests,
			// so any bits it overwrites are covered by the full pass.
			mDirtyFlags = 0x80L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit means executeBindings still has work to do.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only the viewModel variable is accepted; for any other id nothing changes and false is
		// returned.
		if (BR.viewModel == variableId) {
			setViewModel((com.zennotec.aphone.remotefile.PreviewViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable PreviewViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			// Bit 0x40 is in every mask except the listener one, so a new view model rereads all
			// values and renews all LiveData registrations but leaves listeners alone.
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot used with updateLiveDataRegistration, each with its bit: 0
		// progress visibility 0x1, 1 file name 0x2, 2 button enabled 0x4, 3 progress 0x8, 4
		// progress text 0x10, 5 button text id 0x20. Other ids return false.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelDownloadProgressVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
			case 1 :
				return onChangeViewModelLiveFileName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 2 :
				return onChangeViewModelDownloadBtnEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
			case 3 :
				return onChangeViewModelDownloadProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
			case 4 :
				return onChangeViewModelDownloadProgressText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 5 :
				return onChangeViewModelDownloadBtnTextId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelDownloadProgressVisible(
			MutableLiveData<Integer> ViewModelDownloadProgressVisible, int fieldId) {
		// LiveData changes are reported with BR._all; only then is the slot's bit set and true
		// returned, which makes ViewDataBinding schedule a rebind.
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelLiveFileName(MutableLiveData<String> ViewModelLiveFileName,
			int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelDownloadBtnEnable(
			MutableLiveData<Boolean> ViewModelDownloadBtnEnable, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelDownloadProgress(
			MutableLiveData<Integer> ViewModelDownloadProgress, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelDownloadProgressText(
			MutableLiveData<String> ViewModelDownloadProgressText, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelDownloadBtnTextId(
			MutableLiveData<Integer> ViewModelDownloadBtnTextId, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// The flags are copied and cleared under the lock, so a change arriving during this pass
		// sets fresh bits for a later pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.Integer viewModelDownloadProgressVisibleGetValue = null;
		com.zennotec.aphone.remotefile.PreviewViewModel viewModel = mViewModel;
		java.lang.String viewModelLiveFileNameGetValue = null;
		int viewModelDownloadBtnVisible = 0;
		java.lang.String viewModelFileSize = null;
		androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDownloadProgressVisible = null;
		java.lang.Boolean viewModelDownloadBtnEnableGetValue = null;
		boolean viewModelDownloadBtnEnableGetValueBoolean = false;
		java.lang.String viewModelDownloadProgressTextGetValue = null;
		androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLiveFileName = null;
		int viewModelPreviewBtnVisible = 0;
		java.lang.Integer viewModelDownloadProgressGetValue = null;
		androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDownloadProgress = null;
		java.lang.Integer viewModelDownloadBtnTextIdGetValue = null;
		int viewModelDownloadBtnTextIdGetValueInt = 0;
		androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDownloadBtnTextId = null;
		int viewModelDownloadProgressVisibleGetValueInt = 0;
		android.graphics.drawable.Drawable viewModelGerFileTypeIcon = null;
		androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDownloadBtnEnable = null;
		int viewModelDownloadProgressGetValueInt = 0;
		androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDownloadProgressText = null;

		// 0xff covers all eight bits; when none is set, nothing is read or written.
		if ((dirtyFlags & 0xffL) != 0) {


			// Only a new view model or a full refresh rereads these plain getters, since they are
			// not LiveData and no change bit tracks them.
			if ((dirtyFlags & 0xc0L) != 0) {
				if (viewModel != null) {
					// read ViewModel.fileSize
					viewModelFileSize = viewModel.getFileSize();
					// read ViewModel.previewBtnVisible()
					viewModelPreviewBtnVisible = viewModel.previewBtnVisible();
					// read ViewModel.gerFileTypeIcon()
					viewModelGerFileTypeIcon = viewModel.gerFileTypeIcon();
					// read ViewModel.downloadBtnVisible()
					viewModelDownloadBtnVisible = viewModel.downloadBtnVisible();
				}
			}
			if ((dirtyFlags & 0xc1L) != 0) {

						if (viewModel != null) {
							// read ViewModel.DownloadProgressVisible
							viewModelDownloadProgressVisible = viewModel.getDownloadProgressVisible();
						}
						// Must follow the read: it drops the observer on the LiveData previously
						// held in slot 0 and observes the current one, or none when the model or
						// LiveData is null.
						updateLiveDataRegistration(0, viewModelDownloadProgressVisible);


						// safeUnbox below turns a null value into 0, which is View.VISIBLE, so
						// with no view model the progress container is shown.
						if (viewModelDownloadProgressVisible != null) {
							// read ViewModel.DownloadProgressVisible.getValue()
							viewModelDownloadProgressVisibleGetValue = viewModelDownloadProgressVisible.getValue();
						}


						// read safeUnbox(ViewModel.DownloadProgressVisible.getValue())
						viewModelDownloadProgressVisibleGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDownloadProgressVisibleGetValue);
			}
			if ((dirtyFlags & 0xc2L) != 0) {

						if (viewModel != null) {
							// read ViewModel.LiveFileName
							viewModelLiveFileName = viewModel.getLiveFileName();
						}
						// Slot 1; a null model or value leads to null text for the file name.
						updateLiveDataRegistration(1, viewModelLiveFileName);


						if (viewModelLiveFileName != null) {
							// read ViewModel.LiveFileName.getValue()
							viewModelLiveFileNameGetValue = viewModelLiveFileName.getValue();
						}
			}
			if ((dirtyFlags & 0xc4L) != 0) {

						if (viewModel != null) {
							// read ViewModel.DownloadBtnEnable
							viewModelDownloadBtnEnable = viewModel.getDownloadBtnEnable();
						}
						updateLiveDataRegistration(2, viewModelDownloadBtnEnable);


						// safeUnbox maps a null value to false, so the button is then disabled.
						if (viewModelDownloadBtnEnable != null) {
							// read ViewModel.DownloadBtnEnable.getValue()
							viewModelDownloadBtnEnableGetValue = viewModelDownloadBtnEnable.getValue();
						}


						// read safeUnbox(ViewModel.DownloadBtnEnable.getValue())
						viewModelDownloadBtnEnableGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDownloadBtnEnableGetValue);
			}
			// Example: setting DownloadProgress to 40 reports slot 3, which sets 0x8. Here 0x8 &
			// 0xc8 is nonzero, so this block rereads 40; the later write with the same mask then
			// moves the bar, while the other blocks are skipped.
			if ((dirtyFlags & 0xc8L) != 0) {

						if (viewModel != null) {
							// read ViewModel.DownloadProgress
							viewModelDownloadProgress = viewModel.getDownloadProgress();
						}
						updateLiveDataRegistration(3, viewModelDownloadProgress);


						if (viewModelDownloadProgress != null) {
							// read ViewModel.DownloadProgress.getValue()
							viewModelDownloadProgressGetValue = viewModelDownloadProgress.getValue();
						}


						// read safeUnbox(ViewModel.DownloadProgress.getValue())
						viewModelDownloadProgressGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDownloadProgressGetValue);
			}
			if ((dirtyFlags & 0xd0L) != 0) {

						if (viewModel != null) {
							// read ViewModel.DownloadProgressText
							viewModelDownloadProgressText = viewModel.getDownloadProgressText();
						}
						updateLiveDataRegistration(4, viewModelDownloadProgressText);


						if (viewModelDownloadProgressText != null) {
							// read ViewModel.DownloadProgressText.getValue()
							viewModelDownloadProgressTextGetValue = viewModelDownloadProgressText.getValue();
						}
			}
			// The button text is held as an Integer resource id and unboxed before setText(int).
			if ((dirtyFlags & 0xe0L) != 0) {

						if (viewModel != null) {
							// read ViewModel.DownloadBtnTextId
							viewModelDownloadBtnTextId = viewModel.getDownloadBtnTextId();
						}
						updateLiveDataRegistration(5, viewModelDownloadBtnTextId);


						if (viewModelDownloadBtnTextId != null) {
							// read ViewModel.DownloadBtnTextId.getValue()
							viewModelDownloadBtnTextIdGetValue = viewModelDownloadBtnTextId.getValue();
						}


						// read safeUnbox(ViewModel.DownloadBtnTextId.getValue())
						viewModelDownloadBtnTextIdGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDownloadBtnTextIdGetValue);
			}
		}
		// Writes come after all reads, each under the same mask as its read, so a view is touched
		// only when its source may have changed.
		if ((dirtyFlags & 0xe0L) != 0) {

			this.h5BtnDownloadButton.setText(viewModelDownloadBtnTextIdGetValueInt);
		}
		if ((dirtyFlags & 0xc4L) != 0) {

			this.h5BtnDownloadButton.setEnabled(viewModelDownloadBtnEnableGetValueBoolean);
		}
		if ((dirtyFlags & 0xc0L) != 0) {

			this.h5BtnDownloadButton.setVisibility(viewModelDownloadBtnVisible);
			androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.h5IvFileTypeImage, viewModelGerFileTypeIcon);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.h5TvFileSize, viewModelFileSize);
			this.onlinePreview.setVisibility(viewModelPreviewBtnVisible);
		}
		// Only a full refresh attaches listeners; they need no view model here because each
		// callback reads mViewModel when clicked.
		if ((dirtyFlags & 0x80L) != 0) {

			this.h5BtnDownloadButton.setOnClickListener(mCallback3);
			this.mboundView1.setOnClickListener(mCallback1);
			this.onlinePreview.setOnClickListener(mCallback2);
			this.rcBtnCancel.setOnClickListener(mCallback4);
		}
		if ((dirtyFlags & 0xc1L) != 0) {

			this.h5LlProgressView.setVisibility(viewModelDownloadProgressVisibleGetValueInt);
		}
		if ((dirtyFlags & 0xc8L) != 0) {

			this.h5PbDownloadProgress.setProgress(viewModelDownloadProgressGetValueInt);
		}
		if ((dirtyFlags & 0xd0L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.h5TvDownloadProgress, viewModelDownloadProgressTextGetValue);
		}
		if ((dirtyFlags & 0xc2L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.h5TvFileName, viewModelLiveFileNameGetValue);
		}
	}
	// callback impls
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// sourceId is the number given to each OnClickListener in the constructor; a click while
		// mViewModel is null does nothing.
		switch(sourceId) {
			case 1: {
				com.zennotec.aphone.remotefile.PreviewViewModel viewModel = mViewModel;
				boolean viewModelJavaLangObjectNull = false;



				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					// The back handler gets no view argument, unlike the other three handlers.
					viewModel.onBackClick();
				}
				break;
			}
			case 4: {
				boolean viewModelJavaLangObjectNull = false;
				com.zennotec.aphone.remotefile.PreviewViewModel viewModel = mViewModel;



				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {




					viewModel.onCancelClick(callbackArg_0);
				}
				break;
			}
			case 2: {
				boolean viewModelJavaLangObjectNull = false;
				com.zennotec.aphone.remotefile.PreviewViewModel viewModel = mViewModel;



				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {




					viewModel.onPreviewClick(callbackArg_0);
				}
				break;
			}
			case 3: {
				com.zennotec.aphone.remotefile.PreviewViewModel viewModel = mViewModel;
				boolean viewModelJavaLangObjectNull = false;



				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {




					viewModel.onDownloadClick(callbackArg_0);
				}
				break;
			}
		}
	}
}
