/*
 * Wraps the download-progress layout and exposes its views as final fields. The root is a
 * LinearLayout holding a file-name label, a progress bar, the bar's container and a progress
 * label. Both inflate overloads lead into bind, which looks up every child once and builds the
 * holder, so callers read views directly instead of searching the tree again.
 */
package com.zennotec.aphone.remotefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.aphone.remotefile.R;

public final class ActivityFileDownloadBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TextView fileName;

	@NonNull
	public final ProgressBar progressBar;

	@NonNull
	public final LinearLayout progressContainer;

	@NonNull
	public final TextView progressText;

	private ActivityFileDownloadBinding(@NonNull LinearLayout rootView, @NonNull TextView fileName,
			@NonNull ProgressBar progressBar, @NonNull LinearLayout progressContainer,
			@NonNull TextView progressText) {
		this.rootView = rootView;
		this.fileName = fileName;
		this.progressBar = progressBar;
		this.progressContainer = progressContainer;
		this.progressText = progressText;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityFileDownloadBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the layout's root layout params are not applied and the view is not
		// attached anywhere.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityFileDownloadBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflation always passes false so the call returns the layout's own root rather than the
		// parent; attaching is then done by hand, and bind receives the right view.
		View root = inflater.inflate(R.layout.activity_file_download, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityFileDownloadBinding bind(@NonNull View rootView) {
		// Looks up each required child view; the id of the first missing one is reported.
		int id;
		missingId: {
			id = R.id.file_name;
			TextView fileName = ViewBindings.findChildViewById(rootView, id);
			if (fileName == null) {
				break missingId;
			}

			id = R.id.progress_bar;
			ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
			if (progressBar == null) {
				break missingId;
			}

			id = R.id.progress_container;
			LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
			if (progressContainer == null) {
				break missingId;
			}

			id = R.id.progress_text;
			TextView progressText = ViewBindings.findChildViewById(rootView, id);
			if (progressText == null) {
				break missingId;
			}

			// The root is cast to LinearLayout, so binding a tree whose root is another type fails
			// with ClassCastException.
			return new ActivityFileDownloadBinding((LinearLayout) rootView, fileName, progressBar,
					progressContainer, progressText);
		}
		// id still holds the last id tried, which is the first missing view. For example, if the
		// progress bar is absent, the lookup stops at R.id.progress_bar and that resource name
		// appears in the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
