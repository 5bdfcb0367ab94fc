/*
 * Work tab page that builds its content from the workDataJson extra on the hosting activity's
 * intent and refreshes it through the view model. In onCreate it subscribes to bus events for
 * badge updates, page refreshes and scrolling, and on every resume it posts a calendar refresh.
 * The view observers relay view model events to the UI: finishing the pull-to-refresh, opening and
 * closing the top menu popup, scrolling the list, and pushing the badge total to the "work" tab
 * through HomeService. The top menu state is shared through isTopMenuOpened and the popupView
 * field.
 */
package cn.talrira.emp.work.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import cn.talrira.emp.mvvm.view.EmpTopDownPopupView;
import cn.talrira.emp.service.component.HomeService;
import cn.talrira.emp.work.BR;
import cn.talrira.emp.work.R;
import cn.talrira.emp.work.databinding.FragmentWorkBinding;
import cn.talrira.emp.work.databinding.ViewMenuSelectPageBinding;
import cn.talrira.emp.work.ui.components.recyclerview.RecyclerViewKt;
import cn.talrira.emp.work.viewmodel.WorkViewModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.flexbox.FlexboxLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.zennotec.aphone.base.liveEvent.LiveEvent;
import com.xiaojinzi.component.impl.service.ServiceManager;

@SuppressLint({"NewApi"})
public class WorkFragment extends Hilt_WorkFragment<FragmentWorkBinding, WorkViewModel> {
    public static final String KEY_ADD_BADGE_NUMBER = "KEY_ADD_BADGE_NUMBER";
    public static final String SCROLL_TO_POSITON_VISIABLE = "scroll_to_positon_visiable";
    public static final String KEY_WORK_REFRESH = "KEY_WORK_REFRESH";
    public static final String KEY_WORK_REFRESH_COMMONAPP = "KEY_WORK_REFRESH_COMMONAPP";
    public static final String KEY_WORK_UPDATE_APP_BADGE = "KEY_WORK_UPDATE_APP_BADGE";
    // Set only when the open-menu handler shows the popup, and later read by the close-menu
    // handler.
    private BasePopupView popupView;


    // Holds the last id posted on KEY_WORK_REFRESH_COMMONAPP.
    public String commonAppTypeId = null;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_work;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //更新更新角标，
        LiveEvent.useJSONObject(KEY_WORK_UPDATE_APP_BADGE).observe(this,true, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject map) {
                if(map != null){
                    String entryCode = map.getString("entryCode");
                    // Only the entry id and the count are passed on to the view model, and
                    // entryCode is read but not used.
                    int num = map.getInteger("num");
                    String entryId = map.getString("entryId");
                    viewModel.updateAppBadge(entryId,num);
                }
            }
        });
        LiveEventBus.get("refreshHomePage", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Any posted string triggers the refresh, and its content is ignored.
                viewModel.refreshList(true,true);
            }
        });
        LiveEvent.useJSONObject("refreshHomePageBadge").observe(this, false, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject jsonObject) {
                if(jsonObject != null){
                    viewModel.updateBadgeNumber(jsonObject);
                }
            }
        });
        LiveEventBus.get(SCROLL_TO_POSITON_VISIABLE, Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The posted integer is ignored, and the scroll target comes from the view model.
                viewModel.scrollToCalendarVisiable();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this page asks the calendar to refresh each time.
        LiveEvent.useAny("emp_work_calender_refresh").post();
    }

    @Override
    protected void initData() {
        // Page data arrives as JSON text on the activity's intent rather than in the fragment
        // arguments.
        String workDataJson = getActivity().getIntent().getStringExtra("workDataJson");
        JSONObject jsonObject = JSON.parseObject(workDataJson);
        // Initial load with the flag false, followed by a list refresh that also passes false for
        // both flags.
        viewModel.initData(jsonObject,false);
        viewModel.refreshList(false,false);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void initViewObservable() {
        WorkTipsKt.showTips(binding.tipsComposeView);
        /**
         * 重置应用组的数据
         */
        LiveEventBus.get(KEY_WORK_REFRESH,String.class)
                .observe(this,(appsGroupItemJson)-> {
                    // The new group items are stored first, because the initData call that follows
                    // rebuilds the page with a null JSON and the flag true.
                    viewModel.initAppsGroupItems(appsGroupItemJson);
                    viewModel.initData(null,true);
        });
        LiveEventBus.get(KEY_WORK_REFRESH_COMMONAPP,String.class).observe(this,(commonApp) -> {
            this.commonAppTypeId = commonApp;
        });
        LiveEventBus.get(KEY_ADD_BADGE_NUMBER,Integer.class).observe(this,(integer) -> {
            // Adds the posted delta to the current total, so a count of 3 with a post of 2 becomes
            // 5, and the observer below then sends 5 to the tab.
            viewModel.badgeNumberCount.setValue(viewModel.badgeNumberCount.getValue() + integer);
        });
        viewModel.badgeNumberCount.observe(this,(integer) -> {
            HomeService homeService = ServiceManager.get(HomeService.class);
            // If HomeService cannot be found, the tab badge is not updated, and the total remains
            // only in the view model.
            if (homeService!= null){
                homeService.setTabBadgeNumber("work",integer);
            }
        });
        //完成刷新
        viewModel.finishRefreshEvent.observe(this, unused -> {
            binding.refreshLayout.finishRefresh();
        });
        //打开更多
        viewModel.openTopMenuEvent.observe(this, unused -> {
            LinearLayout popupDocker = binding.popupDocker;
            if (popupDocker != null){

                FlexboxLayout topArrowTouch = binding.topArrowTouch;
                // Marks the menu as open before the popup is shown, and the dismiss callback below
                // sets it back to false.
                viewModel.isTopMenuOpened.setValue(true);
                ViewMenuSelectPageBinding topMenu = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_menu_select_page, null, false);
                topMenu.setViewModel(viewModel);
                // Anchors the popup at popupDocker and lets touches pass through. Touches inside
                // topArrowTouch do not dismiss it, so the arrow can still reach its own handler.
                popupView = new XPopup.Builder(getActivity())
                        .atView(popupDocker)
                        .hasShadowBg(true)
                        .notDismissWhenTouchInView(topArrowTouch)
                        .isClickThrough(true)
                        .asCustom(new EmpTopDownPopupView(getActivity(), topMenu))
                        .show();
                ((EmpTopDownPopupView) popupView).setOnDismiss(() ->{
                    viewModel.isTopMenuOpened.setValue(false);
                });
            }
        });
        //关闭更多
        viewModel.closeTopMenuEvent.observe(this, unused -> {
            // Relies on popupView having been assigned by the open handler, so a close event is
            // expected only after a menu has been opened.
            popupView.dismiss();
        });
        //滚动进度
        viewModel.positionVisiable.observe(this, pos -> {
            // Scrolls so that the item at the posted position sits at an offset of 0 from the
            // list's edge.
            RecyclerViewKt.scrollToPositionCompat(binding.workRecycler, pos, 0);
        });
    }
}
