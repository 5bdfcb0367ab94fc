@file:JvmName("WelcomeViewModelKt")

package cn.talrira.emp.splash.viewmodel

import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ActivityUtils

@BindingAdapter("homeViewPagerAdapter")
fun setHomeViewPagerAdapter(
    viewPager: ViewPager,
    viewModel: WelcomeViewModel
) {
    val activity = ActivityUtils.getActivityByContext(viewPager.context) as FragmentActivity;
    // Each binding creates a new adapter. Its pages come from initData, so that must run first.
    viewPager.adapter = viewModel.createPagerAdapter()
}
