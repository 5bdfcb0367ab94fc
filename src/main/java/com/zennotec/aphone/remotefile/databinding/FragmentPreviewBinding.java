/*
 * Declares the typed holder for the preview screen layout: eleven view fields plus a bindable
 * PreviewViewModel slot. The views include the download button, progress container, bar and label,
 * file icon, name and size labels, an online-preview label and a cancel image. Every static
 * inflate and bind overload ends in ViewDataBinding with R.layout.fragment_preview and casts the
 * result to this type. A concrete subclass fills the fields and implements setViewModel. Callers
 * first obtain an instance, then set a view model so the layout's values and click handlers have a
 * source.
 */
package com.zennotec.aphone.remotefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennotec.aphone.remotefile.PreviewViewModel;
import com.zennotec.aphone.remotefile.R;

public abstract class FragmentPreviewBinding extends ViewDataBinding {
	@NonNull
	public final LinearLayout filesListLayout;

	@NonNull
	public final Button h5BtnDownloadButton;

	@NonNull
	public final ImageView h5IvFileTypeImage;

	@NonNull
	public final LinearLayout h5LlDownloadFileDetailInfo;

	@NonNull
	public final LinearLayout h5LlProgressView;

	@NonNull
	public final ProgressBar h5PbDownloadProgress;

	@NonNull
	public final TextView h5TvDownloadProgress;

	@NonNull
	public final TextView h5TvFileName;

	@NonNull
	public final TextView h5TvFileSize;

	@NonNull
	public final TextView onlinePreview;

	@NonNull
	public final ImageView rcBtnCancel;

	/**
	 * Kept in the base type so getViewModel works without knowing the subclass; setViewModel in
	 * the subclass writes it and schedules a rebind.
	 */
	@Bindable
	protected PreviewViewModel mViewModel;

	/**
	 * _localFieldCount tells ViewDataBinding how many observable fields the binding may watch; the
	 * subclass passes six, one per LiveData it observes.
	 */
	protected FragmentPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
			@NonNull LinearLayout filesListLayout, @NonNull Button h5BtnDownloadButton,
			@NonNull ImageView h5IvFileTypeImage, @NonNull LinearLayout h5LlDownloadFileDetailInfo,
			@NonNull LinearLayout h5LlProgressView, @NonNull ProgressBar h5PbDownloadProgress,
			@NonNull TextView h5TvDownloadProgress, @NonNull TextView h5TvFileName,
			@NonNull TextView h5TvFileSize, @NonNull TextView onlinePreview,
			@NonNull ImageView rcBtnCancel) {
		super(_bindingComponent, _root, _localFieldCount);
		this.filesListLayout = filesListLayout;
		this.h5BtnDownloadButton = h5BtnDownloadButton;
		this.h5IvFileTypeImage = h5IvFileTypeImage;
		this.h5LlDownloadFileDetailInfo = h5LlDownloadFileDetailInfo;
		this.h5LlProgressView = h5LlProgressView;
		this.h5PbDownloadProgress = h5PbDownloadProgress;
		this.h5TvDownloadProgress = h5TvDownloadProgress;
		this.h5TvFileName = h5TvFileName;
		this.h5TvFileSize = h5TvFileSize;
		this.onlinePreview = onlinePreview;
		this.rcBtnCancel = rcBtnCancel;
	}

	/**
	 * Implementations store the model and trigger a rebind; null is accepted, and then bound
	 * values fall back to null, 0 or false.
	 */
	public abstract void setViewModel(@Nullable PreviewViewModel viewModel);

	@Nullable
	public PreviewViewModel getViewModel() {
		return mViewModel;
	}

	@NonNull
	public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the process-wide default DataBindingComponent from DataBindingUtil, which is null
		// unless one has been set there.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// inflateInternal inflates R.layout.fragment_preview, attaches it to root only when
		// attachToRoot is true, and returns the binding for the inflated tree.
		return ViewDataBinding.<FragmentPreviewBinding>inflateInternal(inflater, R.layout.fragment_preview, root, attachToRoot, component);
	}

	@NonNull
	public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
		// Same default-component lookup as the three-argument form, but with no parent.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// No parent and no attachment, so the layout's own root becomes the binding root.
		return ViewDataBinding.<FragmentPreviewBinding>inflateInternal(inflater, R.layout.fragment_preview, null, false, component);
	}

	@NonNull
	public static FragmentPreviewBinding bind(@NonNull View view) {
		// Binds a view tree that is already inflated instead of inflating a new one.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentPreviewBinding bind(@NonNull View view, @Nullable Object component) {
		// Resolves a binding for an existing fragment_preview tree through ViewDataBinding and
		// narrows it to this type.
		return (FragmentPreviewBinding)bind(component, view, R.layout.fragment_preview);
	}
}
