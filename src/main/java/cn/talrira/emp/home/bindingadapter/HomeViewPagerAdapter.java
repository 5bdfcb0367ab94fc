/*
 * A data-binding adapter for the "homeViewPagerAdapter" attribute. It installs a
 * FragmentStateAdapter on the ViewPager2 that asks HomeViewModel for the page count and for the
 * fragment at each position.
 */
package cn.talrira.emp.home.bindingadapter;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.talrira.emp.home.viewmodel.HomeViewModel;

import com.blankj.utilcode.util.ActivityUtils;

public class HomeViewPagerAdapter {
    private HomeViewPagerAdapter() {
    }

    @BindingAdapter(value = {"homeViewPagerAdapter"})
    public static void setHomeViewPagerAdapter(ViewPager2 viewPager2, HomeViewModel viewModel) {
        // The view's context must resolve to a FragmentActivity, which owns the fragments'
        // lifecycle; any other context fails the cast.
        FragmentActivity activity = (FragmentActivity) ActivityUtils.getActivityByContext(viewPager2.getContext());
        viewPager2.setAdapter(new FragmentStateAdapter(activity) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return viewModel.createFragment(position);
            }

            @Override
            public int getItemCount() {
                return viewModel.getItemCount();
            }
        });
        // Keeps up to three pages on each side of the current one alive.
        viewPager2.setOffscreenPageLimit(3);
        // Swiping is turned off, so the page can only be changed from code.
        viewPager2.setUserInputEnabled(false);
    }

}
