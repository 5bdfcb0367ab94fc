/*
 * Home screen that hosts the bottom tab bar, an optional "more" tab bar with its MoreView menu
 * and, on tablets, a fragment container. Whenever the view model's tab list changes,
 * initAfterBinding rebuilds both bars. badgeChangeOb turns badge events into tab badges and counts
 * saved in TabBadgeModel, then refreshes the app icon badge and the server badge. A back press
 * first closes the more menu, and otherwise needs a second press within two seconds to exit.
 */
package cn.talrira.emp.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import cn.talrira.emp.home.BR;
import cn.talrira.emp.home.R;
import cn.talrira.emp.home.behavior.HomeBehaviorProvider;
import cn.talrira.emp.home.databinding.ActivityHomeBinding;
import cn.talrira.emp.home.extend.ExtendSubTabClickListener;
import cn.talrira.emp.home.extend.MoreView;
import cn.talrira.emp.home.fragment.EmptyFragment;
import cn.talrira.emp.home.model.TabBadgeModel;
import cn.talrira.emp.home.viewmodel.HomeTabItemViewModel;
import cn.talrira.emp.home.viewmodel.HomeViewModel;
import cn.talrira.emp.mvvm.base.AnimationType;
import cn.talrira.emp.mvvm.config.EmpInfoHelper;
import cn.talrira.emp.mvvm.util.DeviceUtils;
import cn.talrira.emp.mvvm.util.ViewUtils;
import cn.talrira.emp.mvvm.view.EmpTabLayout;
import cn.talrira.emp.mvvm.view.badge.BGABadgeFrameLayout;
import cn.talrira.emp.service.common.CommonService;
import cn.talrira.emp.service.common.RouterService;
import cn.talrira.emp.service.component.HomeService;
import cn.talrira.emp.service.component.LoginService;
import cn.talrira.emp.service.helper.ActivityManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;
import com.orhanobut.logger.Logger;
import com.zennotec.aphone.base.config.BuildConfigUtil;
import com.zennotec.aphone.base.liveEvent.LiveEvent;
import com.zennotec.base.util.DebounceTask;
import com.xiaojinzi.component.impl.service.ServiceManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

@AndroidEntryPoint
public class HomeActivity extends Hilt_HomeActivity<ActivityHomeBinding, HomeViewModel> {
    @Override
    protected void initBeforeOnCreate() {
        setAnimation(AnimationType.FadeInOut);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Behavior hooks are told on creation, on each resume (onBackToHome), on a new intent and
        // on destroy.
        HomeBehaviorProvider.getInstance().onEnterHome(this);
        // The window's content frame is kept as the parent in which MoreView is created.
        rootView = (FrameLayout) getWindow().getDecorView().findViewById(android.R.id.content);
    }

    @Override
    protected void onResume() {
        super.onResume();
        HomeBehaviorProvider.getInstance().onBackToHome(this);
        // Posts a payload-less event asking listeners to recheck whether notifications are
        // enabled, on every resume.
        LiveEvent.useAny("check_app_notification_enable").post();
    }

    @Override
    protected void onDestroy() {
        HomeBehaviorProvider.getInstance().onExitHome(this);
        // observeForever is not tied to the lifecycle, so the observer must be removed here or it
        // keeps getting badge events after destroy; the null check covers a destroy before
        // initViewObservable ran.
        if (badgeObservable != null) {
            badgeObservable.removeObserver(badgeChangeOb);
        }
        super.onDestroy();
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        if (DeviceUtils.isTablet()) {
            FragmentUtils.add(getSupportFragmentManager(), new EmptyFragment(), R.id.fragment_container);
        }
        setEnableImmersion(true);
        return R.layout.activity_home;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initData() {
        viewModel.initData();
    }

    @Override
    protected void initViewObservable() {
        super.initTabletObservable(R.id.fragment_container);
        badgeObservable = LiveEventBus.get(KEY_SET_TAB_BADGE_NUMBER, Pair.class);
        badgeObservable.observeForever(badgeChangeOb);
    }

    /**
     * Event key for badge updates; the Pair holds the app id first and the count second, both read
     * through String.valueOf.
     */
    public static final String KEY_SET_TAB_BADGE_NUMBER = "KEY_SET_TAB_BADGE_NUMBER";
    private Observable<Pair> badgeObservable;

    /**
     * An app id that maps to a main tab index gets its badge on that tab, and at the same index in
     * the more bar when MoreView exists. Any other id goes to MoreView, whose total is shown on
     * the last tab of both bars. The app icon badge and the server badge are refreshed afterwards.
     */
    Observer<Pair> badgeChangeOb = pair -> {
        String appId = String.valueOf(pair.first);
        // The count must be numeric text, otherwise Integer.parseInt throws NumberFormatException
        // before any badge changes.
        int badge = Integer.parseInt(String.valueOf(pair.second));
        int index = viewModel.getIndexByAppId(appId);
        // Index -1 means the id is not a main tab; an index at or past the tab count, e.g. 4 with
        // tabs 0 to 3, also takes the else branch.
        if (index != -1 && binding.homeTabLayout.getTabCount() > index) {
            BGABadgeFrameLayout layout = (BGABadgeFrameLayout) binding.homeTabLayout.getTabAt(index).getCustomView();
            // 配置开启时，work 的角标显示为圆点
            if (StringUtils.equals(appId, "work") && BuildConfigUtil.getBoolean("useWorkBadgeCyclePoint", false)) {
                ViewUtils.setBadgeCyclePoint(layout, badge);
            } else {
                ViewUtils.setBadgeNumber(layout, badge);
            }
            TabBadgeModel.saveTabBadge(appId, badge);
            if (this.moreView != null) {
                BGABadgeFrameLayout moreLayout = (BGABadgeFrameLayout) binding.homeTabLayoutMore.getTabAt(index).getCustomView();
                if (StringUtils.equals(appId, "work") && BuildConfigUtil.getBoolean("useWorkBadgeCyclePoint", false)) {
                    ViewUtils.setBadgeCyclePoint(moreLayout, badge);
                } else {
                    ViewUtils.setBadgeNumber(moreLayout, badge);
                }
            }
        } else {
            if (this.moreView != null) {
                // Only a non-negative total from MoreView is shown and saved; a negative one
                // leaves both bars and TabBadgeModel unchanged.
                int totalBadge = this.moreView.setBadge(pair);
                if (totalBadge >= 0) {
                    // The last tab is the one whose config holds the sub-modules, so it shows
                    // MoreView's total.
                    BGABadgeFrameLayout layout = (BGABadgeFrameLayout) binding.homeTabLayout.getTabAt(binding.homeTabLayout.getTabCount() - 1).getCustomView();
                    BGABadgeFrameLayout moreLayout = (BGABadgeFrameLayout) binding.homeTabLayoutMore.getTabAt(binding.homeTabLayoutMore.getTabCount() - 1).getCustomView();
                    ViewUtils.setBadgeNumber(layout, totalBadge);
                    ViewUtils.setBadgeNumber(moreLayout, totalBadge);
                    // Saves the app's own count under its id, not the total.
                    TabBadgeModel.saveTabBadge(appId, badge);
                }
            }
        }
        LoginService service = ServiceManager.get(LoginService.class);
        if (service != null) {
            JSONObject config = service.getFunctionListConfig();
            // app_badge picks the icon count: workNum uses the saved work count, chatNum the im
            // count, apiBadge asks the view model asynchronously, all uses the sum of saved
            // counts; any other value leaves the icon badge alone.
            String badgeConfig = config.getString("app_badge");
            if ("workNum".equals(badgeConfig)) {
                int total = TabBadgeModel.getTabBadge("work");
                ServiceManager.get(CommonService.class).setBadge(total);
            } else if ("chatNum".equals(badgeConfig)) {
                int total = TabBadgeModel.getTabBadge("im");
                ServiceManager.get(CommonService.class).setBadge(total);
            } else if ("apiBadge".equals(badgeConfig)) {
                viewModel.getBadge(integer -> ServiceManager.get(CommonService.class).setBadge(integer));
            } else if ("all".equals(badgeConfig)) {
                int total = TabBadgeModel.getAllBadge();
                ServiceManager.get(CommonService.class).setBadge(total);
            }
            // Hands updateServerBadge to DebounceTask under the key updateBadge with 2000 ms,
            // rather than calling it directly for each badge event.
            DebounceTask.getInstance().build("updateBadge", new Runnable() {
                @Override
                public void run() {
                    ServiceManager.get(HomeService.class).updateServerBadge();
                }
            }, 2000L).run("updateBadge");
        }
    };

    /**
     * 监听首页 tab 列表，刷新底部 tab 与“更多”菜单
     */
    @Override
    protected void initAfterBinding() {
        viewModel.tabList.observe(HomeActivity.this, tabItems -> {
            // An empty list keeps the current tabs; when homeViewPager has no adapter the list is
            // ignored until tabList changes again.
            if (tabItems.isEmpty()) {
                return;
            }
            if (binding.homeViewPager.getAdapter() != null) {
                List<EmpTabLayout.TabItem> list = new ArrayList<>();
                for (HomeTabItemViewModel viewModel : tabItems) {
                    list.add(viewModel.getItem());
                }
                binding.homeTabLayout.setupWithViewPager2(binding.homeViewPager, list);
                // Only the last tab's config is read for sub-modules, and they decide whether the
                // more bar is shown.
                JSONArray subModules = tabItems.get(tabItems.size() - 1).getConfig().getSubModules();
                if (subModules != null && !subModules.isEmpty()) {
                    binding.homeTabLayoutMore.setVisibility(View.VISIBLE);
                    // MoreView is built once, sized by the tab count; later lists only call
                    // refresh, so sub-modules from a later list are not passed to it.
                    if (moreView == null) {
                        moreView = new MoreView(HomeActivity.this, rootView, subModules, tabItems.size());
                    } else {
                        moreView.refresh();
                    }
                    binding.homeTabLayoutMore.setup(moreView, list, new ExtendSubTabClickListener() {
                        @Override
                        public void click(JSONObject config) {
                            try {
                                // router opens the params url with title, isFullScreen,
                                // topRightBtnHide and isHomeTab=false added as query parameters;
                                // refresh selects the last tab and posts the whole config on
                                // OpenSubTab; other types do nothing.
                                if (TextUtils.equals("router", config.getString("openType"))) {
                                    RouterService service = ServiceManager.get(RouterService.class);
                                    JSONObject params = config.getJSONObject("params");
                                    String url = params.getString("url");
                                    // HttpUrl.parse returns null for a url it cannot parse; the
                                    // NullPointerException that follows ends in the catch below
                                    // and is only logged.
                                    okhttp3.HttpUrl.Builder urlBuilder = okhttp3.HttpUrl.parse(url).newBuilder();
                                    urlBuilder.addQueryParameter("title", params.getString("title"));
                                    urlBuilder.addQueryParameter("isFullScreen", String.valueOf(params.getBoolean("isFullScreen")));
                                    urlBuilder.addQueryParameter("topRightBtnHide", String.valueOf(params.getBoolean("topRightBtnHide")));
                                    urlBuilder.addQueryParameter("isHomeTab", String.valueOf(false));
                                    service.forward(urlBuilder.build().toString());
                                } else if (TextUtils.equals("refresh", config.getString("openType"))) {
                                    viewModel.selectLastTab();
                                    LiveEventBus.get("OpenSubTab", JSONObject.class).post(config);
                                }
                            } catch (Exception e) {
                                Logger.e(e, "click sub tab error " + config);
                            }
                        }
                    });
                } else {
                    binding.homeTabLayoutMore.setVisibility(View.GONE);
                }
                viewModel.selectDefaultTab();
                binding.homeViewPager.getAdapter().notifyDataSetChanged();
            }
        });
        HomeService service = ServiceManager.get(HomeService.class);
        if (service != null) {
            // Checked once after binding with no callback; onResume also posts
            // check_app_notification_enable on every resume.
            service.checkAppNotificationEnable(this, null);
        }
    }

    /**
     * Time in ms of the last back press that showed the exit toast; it starts at 0, so the first
     * press always toasts.
     */
    private long exitTime;
    private MoreView moreView;
    private FrameLayout rootView;

    @Override
    public void onBackPressed() {
        // An open more menu takes the back press; on a tablet with fragments stacked, normal back
        // handling runs; otherwise the double-press exit applies.
        if (moreView != null && moreView.isShowing()) {
            moreView.dismiss();
            return;
        }
        if (DeviceUtils.isTablet() && fragmentStack.size() > 0) {
            super.onBackPressed();
        } else {
            backPressed();
        }
    }

    private void backPressed() {
        // Example: a press at 10000 ms sets exitTime; a second press at 11500 (1500 < 2000) saves
        // a manual exit and finishes every activity, while one at 12500 only toasts again and
        // restarts the window.
        if ((System.currentTimeMillis() - exitTime) < 2000) {
            ServiceManager.get(LoginService.class).saveManualExit();
            ActivityManager.getInstance().finishAllActivity();
        } else {
            exitTime = System.currentTimeMillis();
            ToastUtils.showShort(getString(R.string.home_exit));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event, whatever its action, stores its coordinates truncated to int in
        // EmpInfoHelper before normal dispatch.
        EmpInfoHelper.getX = (int) ev.getX();
        EmpInfoHelper.getY = (int) ev.getY();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        HomeBehaviorProvider.getInstance().onEnterHome(this);
    }
}
