/*
 * Abstract activity that binds a data-binding layout to a view model and turns the view model's UI
 * event LiveData into page actions such as finishing, toasts, loading popups, dialogs, URL routing
 * and input popups. onCreate, and later refresh, run one chain: set the layout and create the
 * binding, get the view model, register the event callbacks once per view model instance, call
 * initData and initViewObservable, then apply the configured orientation. The view model is added
 * as a lifecycle observer, and an AfterBindingObserver calls initAfterBinding on the first
 * ON_START after each binding.
 */
package cn.talrira.emp.mvvm.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cn.talrira.emp.mvvm.livedata.EmptyLiveDataObserver;
import cn.talrira.emp.mvvm.retrofit.RetrofitManager;
import cn.talrira.emp.mvvm.util.ActivityUtils;
import cn.talrira.emp.mvvm.util.GenericTypeUtilKt;
import cn.talrira.emp.mvvm.util.ViewUtils;
import cn.talrira.emp.mvvm.view.EmpInputPopupWindow;
import cn.talrira.emp.service.microapp.api.MicroRouter;

import com.blankj.utilcode.util.ThreadUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.zennotec.aphone.base.config.BuildConfigUtil;
import com.zennotec.aphone.base.liveEvent.LiveEvent;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseAppCompatActivity {
    protected V binding;
    public VM viewModel;
    private int viewModelId;
    private BasePopupView popupView;
    private VM observedViewModel;

    /**
     * super.onCreate runs the base class setup (intent options, swipe back, transition, watermark)
     * before any binding exists.
     */
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(savedInstanceState);
    }

    /**
     * Re-runs the whole init with a null bundle: the content view is set again, a new binding is
     * created, UI events of the same view model stay observed once, and initData runs again.
     */
    public void refresh() {
        // Status bar options are applied again because the page is rebuilt.
        initStatusBar();
        init(null);
    }

    private void init(Bundle savedInstanceState) {
        initViewDataBinding(savedInstanceState);
        // ViewModelProvider hands back the same instance for this activity, so on refresh the
        // check is false and the callbacks are not added twice; without it each UI event would
        // fire its action once per refresh.
        if (observedViewModel != viewModel) {
            registerUIChangeLiveDataCallBack();
            observedViewModel = viewModel;
        }
        initData();
        initViewObservable();
        // Runs on every init, so refresh also re-applies the orientation.
        requestedOrientationByScreenOriginationConfig();
    }

    /**
     * 根据配置项设置屏幕方向
     */
    private void requestedOrientationByScreenOriginationConfig() {
        // -1 equals ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, so with no config value the
        // system picks the orientation.
        int requestedOrientation = BuildConfigUtil.getInt("screenOrientation", -1);
        setRequestedOrientation(requestedOrientation);
    }

    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        // The BR id must match the variable name declared in the layout, or setVariable below
        // binds nothing.
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            // Only reached when initViewModel returned null; the view model class then comes from
            // the subclass's generic arguments.
            ParameterizedType parameterizedType = GenericTypeUtilKt.getFirstAncestorParameterizedType(getClass());
            Class modelClass;
            if (parameterizedType != null) {
                // Index 1 is the second type argument, matching VM in BaseActivity<V, VM>; index 0
                // would be the binding class.
                modelClass = (Class) parameterizedType.getActualTypeArguments()[1];
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = BaseViewModel.class;
            }
            // Scoped to this activity, so a refresh or a configuration change gets the existing
            // instance instead of a new one.
            viewModel = (VM) createViewModel(this, modelClass);
        }
        //关联ViewModel
        binding.setVariable(viewModelId, viewModel);
        // Needed so LiveData read in layout expressions updates the views while this activity is
        // active.
        binding.setLifecycleOwner(this);
        //让ViewModel拥有View的生命周期感应
        getLifecycle().addObserver(viewModel);
        //绑定完成后执行一次初始化
        getLifecycle().addObserver(new AfterBindingObserver());
    }

    /**
     * Public so subclasses can fetch other activity-scoped view models that share this page's
     * store.
     */
    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        return new ViewModelProvider(activity).get(cls);
    }

    /**
     * Every observer is bound to this activity, so all callbacks stop when it is destroyed.
     */
    private void registerUIChangeLiveDataCallBack() {
        // VM is bounded by the raw BaseViewModel; read its events through the typed view.
        BaseViewModel<?> viewModel = this.viewModel;
        //刷新retrofit
        LiveEvent.useAny("emp_refresh_retrofit").observe(this, true, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Both the model and the view model get the new HttpApi so later requests from
                // either use the rebuilt Retrofit client.
                viewModel.model.httpApi =  RetrofitManager.getInstance().httpApi();
                viewModel.httpApi = viewModel.model.httpApi;
            }
        });
        //保持网络请求LiveData处于活跃状态
        viewModel.httpRequest.observe(this, new EmptyLiveDataObserver());

        //关闭页面
        viewModel.uiFinishEvent.observe(this, v -> {
            BaseActivity.this.finish();
        });
        //关闭页面延迟
        viewModel.uiFinishDelayEvent.observe(this, value -> {
            // A null payload means a default delay of 1000 ms.
            if (value == null) {
                value = 1000;
            }
            // Posted on the main looper, so finish runs on the UI thread after the delay.
            ThreadUtils.getMainHandler().postDelayed(() -> {
                BaseActivity.this.finish();
            }, value);
        });
        //刷新页面
        viewModel.uiRefreshEvent.observe(this, v -> {
            // Rebuilds the binding; the guard in init keeps these observers from being registered
            // again.
            BaseActivity.this.refresh();
        });
        //刷新所有页面
        viewModel.uiRefreshAllEvent.observe(this, v -> {
            ActivityUtils.refreshAll();
        });
        //Toast事件
        viewModel.uiToastEvent.observe(this, s -> {
            ViewUtils.toast(s);
        });
        // 成功Toast事件
        viewModel.uiToastSuccessEvent.observe(this, s -> {
            ViewUtils.toastSuccess(this, s);
        });
        // 失败Toast事件
        viewModel.uiToastErrorEvent.observe(this, s -> {
            ViewUtils.toastError(this, s);
        });
        //隐藏软件盘
        viewModel.uiHideSoftInputEvent.observe(this, v -> {
            ViewUtils.hideSoftInput(BaseActivity.this);
        });
        //加载对话框-显示加载对话框
        viewModel.uiLoadingEvent.observe(this, message -> {
            // The previous loading popup is dismissed before the field is replaced, so at most one
            // tracked popup remains.
            if (popupView != null) {
                popupView.smartDismiss();
            }
            popupView = ViewUtils.showLoading(this, message);
        });
        //加载对话框隐藏
        viewModel.uiDismissLoadingEvent.observe(this, v -> {
            if (popupView != null) {
                popupView.smartDismiss();
            }
        });
        // 显示弹窗
        viewModel.uiShowAlertDialogEvent.observe(this, message -> {
            ViewUtils.showAlertDialog(this, message, null);
        });
        // 显示确认弹窗
        viewModel.uiShowConfirmDialogEvent.observe(this, message -> {
            // The listeners are read from the view model when the event arrives, so they must be
            // set before posting the event.
            ViewUtils.showConfirmDialog(this, message, viewModel.onConfirmDialogConfirmListener, viewModel.onConfirmDialogCancelListener);
        });
        // 显示确认弹窗-自定义标题
        viewModel.uiShowConfirmDialogTitleEvent.observe(this, pair -> {
            // pair.first is the title and pair.second the message.
            ViewUtils.showConfirmDialog(this, pair.first, pair.second, viewModel.onConfirmDialogConfirmListener, viewModel.onConfirmDialogCancelListener);
        });
        // 打开URL
        viewModel.uiOpenUrlEvent.observe(this, pair -> {
            // Opens pair.first with pair.second as the page title through the micro app router.
            MicroRouter.with(this).url(pair.first).title(pair.second).forward();
        });
        // 显示输入弹窗
        viewModel.uiShowInputPopWindowEvent.observe(this, inputWindow -> {
            // A new popup is built for each event; its clicks are forwarded to the caller's
            // handler only when one is set.
            EmpInputPopupWindow inputPopupWindow = new EmpInputPopupWindow(this);
            inputPopupWindow.setTitle(inputWindow.title, inputWindow.subTitle);
            inputPopupWindow.setButtonText(inputWindow.confirmButtonText, inputWindow.cancelButtonText);
            inputPopupWindow.setOnButtonClick(new EmpInputPopupWindow.OnButtonClick() {
                @Override
                public void onCancelClick() {
                    if (inputWindow.onButtonClick != null) {
                        inputWindow.onButtonClick.onCancelClick();
                    }
                }

                @Override
                public void onConfirmClick(ArrayList<String> list) {
                    if (inputWindow.onButtonClick != null) {
                        inputWindow.onButtonClick.onConfirmClick(list);
                    }
                }
            });
            // Null inputItems shows the popup without any input rows.
            if (inputWindow.inputItems != null) {
                for (BaseViewModel.InputPopWindow.InputItem item : inputWindow.inputItems) {
                    inputPopupWindow.addInput(item.hint, item.inputType, item.isLast);
                }
            }
            inputPopupWindow.show();
        });
    }

    /**
     * Setting the same variable again makes the binding re-evaluate expressions that read it;
     * before a view model exists it does nothing.
     */
    public void refreshLayout() {
        if (null != viewModel) {
            binding.setVariable(viewModelId, viewModel);
        }
    }

    /**
     * Returns true here; subclasses can override it to report that the page cannot be refreshed.
     */
    public boolean canRefresh() {
        return true;
    }

    /**
     * 用于绑定View之后所要做的初始化操作
     */
    protected void initAfterBinding() {
        // 重写此方法用于绑定View之后所要做的初始化操作
    }
    /**
     * =====================================================
     * 以下为抽象方法
     * =====================================================
     **/
    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    protected abstract int initContentView( Bundle savedInstanceState);

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    protected abstract int initVariableId();

    /**
     * =====================================================
     * 以下为非抽象方法
     * =====================================================
     **/
    protected VM initViewModel() {
        // Returning null lets initViewDataBinding create the view model from the generic type.
        return null;
    }

    protected void initData() {
    }

    protected void initViewObservable() {
    }

    /**
     * A new instance is added on each init, so initAfterBinding runs once per binding, including
     * after refresh.
     */
    public class AfterBindingObserver implements LifecycleObserver {
        private boolean needInitAfterBinding = true;  // 是否需要执行初始化操作

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {
            // The flag keeps later ON_START events, such as returning from another page, from
            // running the setup again.
            if (needInitAfterBinding) {
                initAfterBinding();
                needInitAfterBinding = false;
            }
        }
    }
}
