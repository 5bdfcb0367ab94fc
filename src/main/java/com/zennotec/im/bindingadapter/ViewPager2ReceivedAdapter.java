/*
 * Attaches a two-page adapter to a received-file ViewPager2, where both pages are
 * FileReceivedDetailListFrag instances told apart only by a boolean flag.
 */
package com.zennotec.im.bindingadapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.zennotec.im.fragment.FileReceivedDetailListFrag;
import com.zennotec.im.viewmodel.FileReceivedDetailViewModel;

public class ViewPager2ReceivedAdapter {
	private ViewPager2ReceivedAdapter() {
	}

	public static void setReceivedViewPagerAdapter(ViewPager2 vp2, FileReceivedDetailViewModel viewModel) {
		// The host activity is found from the pager's context and cast, so the pager must be
		// inside an AppCompatActivity.
		AppCompatActivity activity = (AppCompatActivity) ActivityUtils.getActivityByContext(vp2.getContext());

		vp2.setAdapter(new FragmentStateAdapter(activity) {
			@NonNull
			@Override
			public Fragment createFragment(final int position) {
				// Page 0 is built with true and page 1 with false.
				return new FileReceivedDetailListFrag(position == 0);
			}

			@Override
			public int getItemCount() {
				return 2;
			}
		});

		vp2.setUserInputEnabled(true);
	}
}
