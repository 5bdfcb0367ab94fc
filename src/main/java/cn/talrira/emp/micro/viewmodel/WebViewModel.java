/*
 * Backs a web page screen that has a title bar. It holds the page URL, the top bar's buttons and
 * visibility, and the favorite star as LiveData, and it turns clicks into one-shot events that the
 * screen observes. `initData` sets the URL, title and bar visibility. `initIsStarChecked` asks the
 * model for the user's favorites and lights the star when an enabled entry matches the normalized
 * URL. `createFavorite` and `deleteFavorite` keep `isStarChecked` and `favoriteId` in step with
 * the server.
 */
package cn.talrira.emp.micro.viewmodel;

import android.app.Application;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import cn.talrira.emp.micro.R;
import cn.talrira.emp.micro.model.WebModel;
import cn.talrira.emp.mvvm.base.SingleLiveEvent;
import cn.talrira.emp.mvvm.util.HttpUtils;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;
import cn.talrira.emp.service.callback.IHttpCallback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * 有标题栏页面ViewModel
 */
public class WebViewModel extends WebViewModel2 {
    public MutableLiveData<String> url = new MutableLiveData<>();
    
    public MutableLiveData<String> topRightText = new MutableLiveData<>();
    
    public MutableLiveData<String> topRightIcon = new MutableLiveData<>();
    
    /**
     * The text button starts hidden and the icon shown; the two top-right setters swap them.
     */
    public MutableLiveData<Integer> topRightTextVisible = new MutableLiveData<>(View.GONE);
    
    public MutableLiveData<Integer> topRightIconVisible = new MutableLiveData<>(View.VISIBLE);
    
    public MutableLiveData<Boolean> webProgressVisible = new MutableLiveData<>(false);
    
    /**
     * This becomes true only from a favorites match or a successful create.
     */
    public MutableLiveData<Boolean> isStarChecked = new MutableLiveData<>(false);
    
    /**
     * All six events are built in the constructor, and each `call` is delivered once to the
     * observing screen.
     */
    public SingleLiveEvent<Void> openPopupMenuEvent;
    
    public SingleLiveEvent<Void> closePopupMenuEvent;
    
    public SingleLiveEvent<Void> backClickEvent;
    
    public SingleLiveEvent<Void> shareUrlEvent;
    
    public SingleLiveEvent<Void> copyUrlEvent;
    
    public SingleLiveEvent<Void> favoriteEvent;
    
    public MutableLiveData<Integer> topLeftVisible = new MutableLiveData<>(View.VISIBLE);
    
    public MutableLiveData<Integer> navBarVisible = new MutableLiveData<>(View.VISIBLE);
    
    public MutableLiveData<Boolean> statusBarVisible = new MutableLiveData<>(false);
    
    /**
     * Id of the matched favorite entry, which `deleteFavorite` needs; it is cleared after a
     * successful delete.
     */
    private String favoriteId;
    
    /**
     * Once either top-right setter runs, menu-dot clicks go to the page instead of the popup menu,
     * and nothing here resets this to false.
     */
    private Boolean customTopRightBtn = false;
    
    @Inject
    public WebViewModel(Application application, SavedStateHandle savedStateHandle, WebModel model) {
        super(application, savedStateHandle, model);
        openPopupMenuEvent = new SingleLiveEvent<>();
        closePopupMenuEvent = new SingleLiveEvent<>();
        backClickEvent = new SingleLiveEvent<>();
        shareUrlEvent = new SingleLiveEvent<>();
        copyUrlEvent = new SingleLiveEvent<>();
        favoriteEvent = new SingleLiveEvent<>();
    }
    
    public void initData(String pageUrl, Boolean topLeftInvisible, Boolean navBarInvisible, Boolean topRightIconInvisible, String title) {
        // 初始化url、标题、顶部左右按钮、状态栏、导航栏显示状态
        this.url.setValue(pageUrl);
        setForceTitle(title);
        setTitle(title);
        // The URL is set at once, but these values are posted, so they reach observers later. A
        // null Boolean argument throws on unboxing.
        topLeftVisible.postValue(topLeftInvisible ? View.INVISIBLE : View.VISIBLE);
        this.statusBarVisible.postValue(topLeftInvisible);
        // With navBarInvisible true the bar becomes GONE and gives up its space, while the
        // top-left button above only turns INVISIBLE and keeps its space.
        navBarVisible.postValue(navBarInvisible ? View.GONE : View.VISIBLE);
        topRightIconVisible.postValue(topRightIconInvisible ? View.GONE : View.VISIBLE);
    }
    
    public void initIsStarChecked(String pageUrl) {
        // The check runs only for a non-blank http or https page and a logged-in user; any other
        // case leaves the star as it is.
        if (StringUtils.isBlank(pageUrl)) {
            return;
        }
        String scheme = Uri.parse(pageUrl).getScheme();
        if (!StringUtils.equalsAny(scheme, "http", "https")) {
            return;
        }
        if (!isLogin()) {
            return;
        }
        // 规范化url
        String url = HttpUtils.toNormalUrl(pageUrl);
        // 判断该url是否已收藏
        model.queryFavorites().onComplete(new IConsumerWithHttpError<JSONArray>() {
            @Override
            public void onSuccess(JSONArray json) {
                boolean isStarChecked = false;
                // The loop stops at the first ENABLED entry whose address equals the normalized
                // URL. If nothing matches, the star is cleared, but `favoriteId` keeps any earlier
                // value.
                for (int i = 0; i < json.size(); i++) {
                    JSONObject jsonObject = json.getJSONObject(i);
                    if ("ENABLED".equals(jsonObject.getString("status")) && url.equals(jsonObject.getString("address"))) {
                        favoriteId = jsonObject.getString("id");
                        isStarChecked = true;
                        break;
                    }
                }
                WebViewModel.this.isStarChecked.setValue(isStarChecked);
            }
            
            @Override
            public void onError(int code, String msg) {
                toastErrorMessage(code, msg);
            }
        });
    }
    
    public void setTopRightBtnText(String text) {
        topRightText.setValue(text);
        topRightTextVisible.setValue(View.VISIBLE);
        topRightIconVisible.setValue(View.GONE);
        customTopRightBtn = true;
    }
    
    public void setTopRightBtnIcon(String icon) {
        topRightIcon.setValue(icon);
        topRightTextVisible.setValue(View.GONE);
        topRightIconVisible.setValue(View.VISIBLE);
        customTopRightBtn = true;
    }
    
    public void onMenuDotClick() {
        // A custom button sends a ClickRightButton intent. Otherwise the popup opens only while
        // the icon is VISIBLE, so a click on a GONE icon does nothing.
        if (customTopRightBtn) {
            dispatch(WebUiIntent.ClickRightButton.INSTANCE);
        } else {
            if (topRightIconVisible.getValue().intValue() == View.VISIBLE) {
                openPopupMenuEvent.call();
            }
        }
    }
    
    public void onCloseMenuClick() {
        closePopupMenuEvent.call();
    }
    
    public void onShareClick() {
        // 分享
        shareUrlEvent.call();
        closePopupMenuEvent.call();
    }
    
    public void onCopyClick() {
        // 复制当前链接
        copyUrlEvent.call();
        closePopupMenuEvent.call();
    }
    
    public void onFavoriteClick() {
        // 收藏或取消收藏
        if (isStarChecked.getValue()) {
            if (StringUtils.isNotBlank(favoriteId)) {
                deleteFavorite(favoriteId);
            }
        } else {
            favoriteEvent.call();
        }
        
        // The popup closes in every branch.
        closePopupMenuEvent.call();
    }
    
    public void createFavorite(String title, String pageUrl) {
        model.createFavorite(title, pageUrl)
                .onComplete(new IHttpCallback<Void>() {
                    @Override
                    public void onSuccess(Void v, long currentTime) {
                        toastSuccess(getString(R.string.micro_favorite_success));
                        // The star is set right away, then the query runs again to learn the new
                        // entry's id, without which a later unstar is skipped.
                        isStarChecked.setValue(true);
                        initIsStarChecked(pageUrl);
                    }
                    
                    @Override
                    public void onError(int code, String msg) {
                        toastErrorMessage(code, msg);
                    }
                });
    }
    
    public void deleteFavorite(String favoriteId) {
        model.deleteFavorite(favoriteId)
                .onComplete(new IHttpCallback<Void>() {
                    @Override
                    public void onSuccess(Void v, long currentTime) {
                        toastSuccess(getString(R.string.micro_cancel_success));
                        isStarChecked.setValue(false);
                        WebViewModel.this.favoriteId = null;
                    }
                    
                    @Override
                    public void onError(int code, String msg) {
                        toastErrorMessage(code, msg);
                    }
                });
    }
    
    /**
     * This only fires `backClickEvent`, which leaves the actual navigation to the observer.
     */
    @Override
    public void onBackClick() {
        backClickEvent.call();
    }
    
    public void onCloseClick() {
        finish();
    }
}
