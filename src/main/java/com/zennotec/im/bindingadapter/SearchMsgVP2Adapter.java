/*
 * Attaches a three-page fragment adapter to a search-results ViewPager2, with message, file and
 * image pages that each receive the view model's argument bundle.
 */
package com.zennotec.im.bindingadapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.zennotec.im.search.frag.SearchChildFileFrag;
import com.zennotec.im.search.frag.SearchChildImgFrag;
import com.zennotec.im.search.frag.SearchChildMsgFrag;
import com.zennotec.im.viewmodel.SearchChatMsgAllViewModel;

public class SearchMsgVP2Adapter {
	private SearchMsgVP2Adapter() {
	}

	public static void setSearchMsgVP2Adapter(ViewPager2 vp2, SearchChatMsgAllViewModel viewModel) {
		// The host activity is resolved from the pager's context and cast, so the pager must sit
		// inside an AppCompatActivity.
		AppCompatActivity activity = (AppCompatActivity) ActivityUtils.getActivityByContext(vp2.getContext());

		vp2.setAdapter(new FragmentStateAdapter(activity) {
			@NonNull
			@Override
			public Fragment createFragment(int position) {
				// Positions 0, 1 and 2 map to the message, file and image pages, and any other
				// position falls back to the message page.
				switch (position) {
					case 0:
						return SearchChildMsgFrag.newInstance(viewModel.getArgumentBundle());
					case 1:
						return SearchChildFileFrag.newInstance(viewModel.getArgumentBundle());
					case 2:
						return SearchChildImgFrag.newInstance(viewModel.getArgumentBundle());


				}
				return SearchChildMsgFrag.newInstance(viewModel.getArgumentBundle());
			}

			@Override
			public int getItemCount() {
				return 3;
			}
		});

		// Swiping between the three pages is left enabled.
		vp2.setUserInputEnabled(true);
	}
}
