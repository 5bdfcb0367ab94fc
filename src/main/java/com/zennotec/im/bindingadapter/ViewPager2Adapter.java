/*
 * Attaches a two-page adapter to a read-detail ViewPager2, where both pages are ReadDetailListFrag
 * instances told apart only by a boolean flag.
 */
package com.zennotec.im.bindingadapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.zennotec.im.fragment.ReadDetailListFrag;
import com.zennotec.im.viewmodel.ReadDetailViewModel;

public class ViewPager2Adapter {
	private ViewPager2Adapter() {
	}

	public static void setReadViewPagerAdapter(ViewPager2 vp2, ReadDetailViewModel viewModel) {
		// The host activity is resolved from the pager's context and cast, so the pager must sit
		// in an AppCompatActivity.
		AppCompatActivity activity = (AppCompatActivity) ActivityUtils.getActivityByContext(vp2.getContext());

		vp2.setAdapter(new FragmentStateAdapter(activity) {
			@NonNull
			@Override
			public Fragment createFragment(final int position) {
				// Page 0 is built with true and page 1 with false.
				return new ReadDetailListFrag(position == 0);
			}

			@Override
			public int getItemCount() {
				return 2;
			}
		});

		vp2.setUserInputEnabled(true);
	}
}
