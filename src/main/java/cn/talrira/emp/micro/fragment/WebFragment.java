/*
 * Hosts a web page with a WebViewModel. It reads the url and display options from its arguments or
 * from a JSON settings string, and passes them to the view model. It then reacts to view-model
 * events by showing or dismissing the menu popup, navigating back, sharing, copying or favoriting
 * the current page. webView is looked up from the activity in initAfterBinding, and the lifecycle
 * callbacks forward start, pause, resume and stop to it when it was found. On phones the nav bar
 * follows orientation, and onResume reapplies text zoom when the system font scale changes.
 */
package cn.talrira.emp.micro.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cn.talrira.emp.micro.BR;
import cn.talrira.emp.micro.R;
import cn.talrira.emp.micro.databinding.FragmentWebBinding;
import cn.talrira.emp.micro.databinding.ViewMenuWebBinding;
import cn.talrira.emp.micro.util.StringUtils;
import cn.talrira.emp.micro.view.WebWebView;
import cn.talrira.emp.micro.viewmodel.WebViewModel;
import cn.talrira.emp.mvvm.util.ToastUtil;
import cn.talrira.emp.mvvm.util.ViewUtils;
import cn.talrira.emp.mvvm.view.EmpActionPopupView;
import cn.talrira.emp.service.component.HomeService;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.DeviceUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.xiaojinzi.component.impl.service.ServiceManager;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class WebFragment extends Hilt_WebFragment<FragmentWebBinding, WebViewModel> {

    /**
     * Key of the LiveEventBus channel whose String payloads are handed to initIsStarChecked.
     */
    public static final String KEY_ON_PAGE_STARTED = "KEY_ON_PAGE_STARTED";
    private WebWebView webView;
    private BasePopupView popupView;

    private boolean isFullScreen;
    private String backMode;
    /**
     * Last font scale seen, captured in onCreate and compared in onResume to detect a change.
     */
    private float fontScale = 1.0f;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRetainInstance(false);
        fontScale = getResources().getConfiguration().fontScale;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Tablets keep the nav bar as it is in either orientation.
        if (DeviceUtils.isTablet()){
            return;
        }
        switch (newConfig.orientation) {
            // In portrait a full-screen page keeps the bar hidden.
            case Configuration.ORIENTATION_PORTRAIT:
                //切换竖屏时显示顶部标题栏
                viewModel.navBarVisible.postValue(isFullScreen?View.GONE:View.VISIBLE);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                //切换横屏时隐藏顶部标题栏
                viewModel.navBarVisible.postValue(View.GONE);
                break;
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return R.layout.fragment_web;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initData() {
        // The arguments bundle must be present, since every read below dereferences it.
        String url = getArguments().getString("url");
        boolean isHomeTab = getArguments().getBoolean("isHomeTab");
        isFullScreen = getArguments().getBoolean("isFullScreen");
        // topRightBtnHide defaults to true when the argument is absent.
        boolean topRightBtnHide = getArguments().getBoolean("topRightBtnHide", true);
        backMode = getArguments().getString("backMode");
        //参数可能包含在 settings 中
        String settings = getArguments().getString("settings");
        // A non-blank settings object with at least one key wins. Missing isHomeTab or
        // isFullScreen keys read as false, and topRightBtnHide changes only if present. For
        // example, {"isFullScreen":true} gives isHomeTab false, isFullScreen true, and keeps the
        // argument's topRightBtnHide.
        if (StringUtils.isNotBlank(settings) && JSON.parseObject(settings).size() != 0) {
            JSONObject jsonObject = JSON.parseObject(settings);
            isHomeTab = jsonObject.getBooleanValue("isHomeTab");
            isFullScreen = jsonObject.getBooleanValue("isFullScreen");
            if (jsonObject.containsKey("topRightBtnHide")) {
                topRightBtnHide = jsonObject.getBooleanValue("topRightBtnHide");
            }
        } else {
            // Without usable settings, an empty url shows a toast, finishes the activity, and
            // skips viewModel.initData.
            if (TextUtils.isEmpty(url)) {
                ToastUtil.INSTANCE.showShort("url地址为空");
                getActivity().finish();
                return;
            }
            Uri uri = Uri.parse(url);
            // Query values "false" or "0" read as false, and other present values read as true;
            // for example, "?isFullScreen=1" gives true.
            if (url.contains("isFullScreen"))
                isFullScreen = uri.getBooleanQueryParameter("isFullScreen", false);
            if (url.contains("topRightBtnHide"))
                topRightBtnHide = uri.getBooleanQueryParameter("topRightBtnHide", true);
        }

        String title = getArguments().getString("title", "");
        viewModel.initData(url, isHomeTab, isFullScreen, topRightBtnHide, title);
    }


    @Override
    protected void initViewObservable() {
        // Observed with the fragment as lifecycle owner, so page-start events stop arriving once
        // it is destroyed.
        LiveEventBus.get(KEY_ON_PAGE_STARTED, String.class).observe(this, s -> viewModel.initIsStarChecked(s));

        viewModel.openPopupMenuEvent.observe(this, unused -> {
            // Each open inflates a new menu bound to this same view model, so its clicks come back
            // as the events below; popupView keeps the most recently shown popup.
            ViewMenuWebBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_menu_web, null, false);
            binding.setViewModel(viewModel);
            popupView = new XPopup.Builder(getActivity()).asCustom(new EmpActionPopupView(getActivity(), binding)).show();
        });

        viewModel.closePopupMenuEvent.observe(this, unused -> popupView.dismiss());

        viewModel.backClickEvent.observe(this, unused -> {
            // Back navigation goes through web history first. After that, "toBackground" moves the
            // task back, and any other non-blank backMode does nothing. A blank backMode removes
            // the fragment through HomeService on tablets when the service exists, and otherwise
            // finishes the activity.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                if (StringUtils.isNotBlank(backMode)) {
                    if (backMode.equals("toBackground")) {
                        getActivity().moveTaskToBack(true);
                    } else if (backMode.equals("customOption")) {
                        // customOption: no action
                    }
                } else {
                    if(this.isTablet()){
                        HomeService service = ServiceManager.get(HomeService.class);
                        if(service!=null){
                            service.removeFragment(this);
                        }
                    }else{
                        getActivity().finish();
                    }
                }
            }
        });
        //分享
        viewModel.shareUrlEvent.observe(this, unused -> webView.getHref(link -> {
            // The link is obtained through a getHref callback and offered as plain text through a
            // chooser titled with micro_share.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, link);
            startActivity(Intent.createChooser(intent, getString(R.string.micro_share)));
        }));
        //复制链接
        viewModel.copyUrlEvent.observe(this, unused -> webView.getHref(link -> {
            // The same getHref callback supplies the link, which is placed on the system clipboard
            // before a success toast.
            ClipboardManager manager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            manager.setText(link);
            ViewUtils.toast(getString(R.string.micro_copy_link_success));
        }));
        //收藏或取消收藏
        viewModel.favoriteEvent.observe(this, unused -> webView.getTitleAndHref((title, href) -> viewModel.createFavorite(title, href)));
    }

    @Override
    protected void initAfterBinding() {
        // The web view is found in the activity's view tree by id, not through the fragment
        // binding; if it is absent, the lifecycle forwards below are skipped.
        webView = getActivity().findViewById(R.id.micro_web_view_id);
    }

    public WebWebView getWebView() {
        return webView;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        viewModel = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (webView != null) {
            webView.onActivityStart();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onActivityPause();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        final Resources resources = getResources();
        Configuration configuration = resources.getConfiguration(); // 获取设置对象
        DisplayMetrics displayMetrics = resources.getDisplayMetrics(); // 获取屏幕参数：主要是分辨率
        // A changed scale resets text zoom and initial scale. For example, fontScale 1.3 gives
        // text zoom 130, and scaledDensity 3.0 gives initial scale 300; the new scale is then
        // remembered.
        if (configuration.fontScale != fontScale) {
            webView.getSettings().setTextZoom((int) (configuration.fontScale * 100));
            webView.setInitialScale((int) (displayMetrics.scaledDensity * 100));

            fontScale = configuration.fontScale;
        }
        if (webView != null) {
            webView.onActivityResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (webView != null) {
            webView.onActivityStop();
        }
    }
}
