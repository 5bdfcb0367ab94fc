/*
 * Drives the general settings screen. UserInfo posted sticky on KEY_GENERAL_INIT fills
 * GeneralViewModel, and the cache size is measured through AsyncCallback and handed to the view
 * model. When the view model emits confirmDialogEvent, a confirm dialog asks before clearing the
 * cache. On confirm, the cache is cleared through AsyncCallback, and its completion shows a
 * success toast and measures the size again so the displayed value updates.
 */
package cn.talrira.emp.more.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.R;
import cn.talrira.emp.more.databinding.FragmentGeneralBinding;
import cn.talrira.emp.more.viewmodel.GeneralViewModel;
import cn.talrira.emp.mvvm.callback.AsyncCallback;
import cn.talrira.emp.mvvm.util.CleanCacheUtils;
import cn.talrira.emp.mvvm.util.ViewUtils;
import cn.talrira.emp.service.entity.UserInfo;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;

/**
 * <p>描述：通用设置</p>
 */
public class GeneralFragment extends Hilt_GeneralFragment<FragmentGeneralBinding, GeneralViewModel> {

    public static final String KEY_GENERAL_INIT = "KEY_GENERAL_INIT";

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_general;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initData() {

        LiveEventBus.get(KEY_GENERAL_INIT, UserInfo.class).observeSticky(this, userInfo -> {
            viewModel.initData(userInfo);
        });

        // The cache size is requested separately from the user info, so neither waits for the
        // other.
        initCacheSize();
    }

    @Override
    protected void initViewObservable() {
        viewModel.confirmDialogEvent.observe(this, message->{
            // The event's message becomes the dialog body, and isDestroyOnDismiss(true) releases
            // the popup when it closes, so every event builds a fresh dialog. The cancel text
            // comes from the shared mvvm module's resources, while the title and confirm text are
            // this module's.
            new XPopup.Builder(getActivity()).isDestroyOnDismiss(true).asConfirm(
                    getString(R.string.more_clean_cache),
                    message,
                    getString(cn.talrira.emp.mvvm.R.string.emp_text_cancel),
                    getString(R.string.more_clean),
                    () -> {
                // Only the confirm button starts the clear; cancelling leaves the cache and the
                // displayed size untouched.
                AsyncCallback.of(() -> {
                    CleanCacheUtils.clearAllCache(getActivity());
                }).onComplete(() ->{
                    ViewUtils.toast(getString(R.string.more_clean_success));
                    // Measuring again after the clear makes the screen show what remains instead
                    // of the old size.
                    initCacheSize();
                });
            }, null, false).show();
        });
    }

    /**
     * Called from initData and again after every clear. Each call starts a new measurement whose
     * result goes to viewModel.initCacheSize.
     */
    private void initCacheSize(){
        AsyncCallback.of(() -> {
            String totalSize;
            try {
                totalSize = CleanCacheUtils.getTotalCacheSize(getActivity());
            } catch (Exception e) {
                e.printStackTrace();
                totalSize = "0KB";
            }
            return totalSize;
        }).onComplete(cacheSize -> viewModel.initCacheSize(cacheSize));
    }
}
