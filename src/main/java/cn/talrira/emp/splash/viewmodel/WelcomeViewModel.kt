/*
 * Drives the welcome pager. initData stores the activity and chooses up to three welcome images
 * from a config count. createPagerAdapter then builds an adapter that inflates one page per image.
 * Only the last page shows its enter controls, and they call MoreService. initData must run before
 * the adapter is bound, because the page count and inflation both read its state. The binding
 * adapter at the end installs the adapter from a layout attribute.
 */
package cn.talrira.emp.splash.viewmodel

import android.app.Activity
import android.app.Application
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import cn.talrira.emp.mvvm.base.BaseViewModel
import cn.talrira.emp.service.component.LoginService
import cn.talrira.emp.service.component.MoreService
import cn.talrira.emp.splash.R
import cn.talrira.emp.splash.model.WelcomeModel
import com.zennotec.aphone.base.config.BuildConfigUtil
import com.xiaojinzi.component.impl.service.ServiceManager
import javax.inject.Inject
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ActivityUtils

class WelcomeViewModel @Inject constructor(application: Application, model: WelcomeModel) :
    BaseViewModel<WelcomeModel>(application, model) {

    @Inject
    lateinit var loginService: LoginService

    /**
     * Used as the inflater context for pages; it is null until initData runs.
     */
    private var mActivity: Activity? = null

    /**
     * Filled only by initData, so a second call appends the images again and the pages repeat.
     */
    private val mImages = mutableListOf<Int>()


    fun initData(activity: Activity) {
        Log.i(TAG, "initData()")
        mActivity = activity

        // Each check adds one image, so the value is clamped to the range 0..3. For example, 2
        // gives image1 and image2, 5 still gives three images, and 0 or less gives an empty pager.
        var count: Int = BuildConfigUtil.getInt("welcomeCount", 3)
        if (count > 0) {
            mImages.add(R.mipmap.welcome_image1)
        }
        if (count > 1) {
            mImages.add(R.mipmap.welcome_image2)
        }
        if (count > 2) {
            mImages.add(R.mipmap.welcome_image3)
        }
    }

    val TAG = this.javaClass.simpleName

    private fun onClickEnter() {
        Log.i(TAG, "onClickEnter()")
        // Throws NullPointerException when MoreService is not registered.
        var service: MoreService = ServiceManager.get<MoreService>(MoreService::class.java)!!
        service.startPermissionActivity(true)
    }

    fun createPagerAdapter(): PagerAdapter {
        Log.i(TAG, "createPagerAdapter()")
        return object : PagerAdapter() {
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                // obj is the view that instantiateItem returned for this position.
                container.removeView(obj as View)
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val itemView: View =
                    LayoutInflater.from(mActivity).inflate(R.layout.item_welcome, container, false)

                val imageView = itemView.findViewById<ImageView>(R.id.imageview)
                val enter = itemView.findViewById<View>(R.id.enter)
                // position runs from 0 to getCount()-1, which indexes mImages directly.
                imageView.setImageResource(mImages[position])

                // Only the last page shows the enter controls
                if (position == count - 1) {
                    enter.visibility = View.VISIBLE
                    enter.setOnClickListener { view: View? ->
                        onClickEnter()
                    }
                } else {
                    enter.visibility = View.GONE
                }

                // When the flag is false, enterBtn keeps the visibility set in the layout and gets
                // no click listener.
                if (BuildConfigUtil.getBoolean("welcome_useEnterButton", true)) {
                    val enterBtn = itemView.findViewById<View>(R.id.enterBtn)
                    enterBtn.setOnClickListener { view: View? ->
                        onClickEnter()
                    }
                    if (position == count - 1) enterBtn.visibility = View.VISIBLE
                    else enterBtn.visibility = View.GONE
                }

                // The inflated view doubles as the page key, which isViewFromObject matches by
                // identity.
                container.addView(itemView)
                return itemView
            }

            override fun getCount(): Int {
                return mImages.size
            }

            override fun isViewFromObject(view: View, obj: Any): Boolean {
                return view === obj
            }
        }
    }
}

/**
 * Runs when a layout sets homeViewPagerAdapter, and builds a fresh adapter from the view model
 * each time it is invoked.
 */
@BindingAdapter("homeViewPagerAdapter")
fun setHomeViewPagerAdapter(
    viewPager: ViewPager,
    viewModel: WelcomeViewModel
) {
    val activity = ActivityUtils.getActivityByContext(viewPager.context) as FragmentActivity;
    viewPager.adapter = viewModel.createPagerAdapter()
}
