/*
 * Base Fragment that inflates a data-binding layout, obtains a ViewModel, and turns the
 * ViewModel's UI event LiveData into toasts, dialogs, popup windows, refreshes and finishing of
 * the host. Both onViewCreated and refresh run init, which binds the ViewModel, wires the event
 * observers, calls the subclass hooks initData and initViewObservable, and then adds an optional
 * watermark. registeredViewModel and registeredViewOwner remember what has already been wired, so
 * a repeated init call does not observe the same ViewModel twice. The tablet flag decides whether
 * finishing removes the fragment through HomeService or finishes the activity, and it survives
 * recreation through the saved state bundle.
 */
package cn.talrira.emp.mvvm.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cn.talrira.emp.mvvm.config.EmpInfoHelper;
import cn.talrira.emp.mvvm.livedata.EmptyLiveDataObserver;
import cn.talrira.emp.mvvm.retrofit.RetrofitManager;
import cn.talrira.emp.mvvm.tablet.ITabletFragment;
import cn.talrira.emp.mvvm.util.ActivityUtils;
import cn.talrira.emp.mvvm.util.GenericTypeUtilKt;
import cn.talrira.emp.mvvm.util.ViewUtils;
import cn.talrira.emp.mvvm.view.EmpDownUpPopupWindow;
import cn.talrira.emp.mvvm.view.EmpInputPopupWindow;
import cn.talrira.emp.mvvm.view.FlexPopWindow;
import cn.talrira.emp.service.component.HomeService;
import cn.talrira.emp.service.microapp.api.MicroRouter;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ThreadUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.zennotec.aphone.base.liveEvent.LiveEvent;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import me.aurelion.x.ui.view.watermark.WaterMarkManager;
import me.aurelion.x.ui.view.watermark.WaterMarkView;

/**
 * 说明：Fragment基类
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment implements ITabletFragment {

    /**
     * Set in onCreateView from the layout id that initContentView returns, so it is null before
     * the view exists.
     */
    public V binding;

    /**
     * Reassigned on every init call, either from initViewModel or, when that returns null, from
     * ViewModelProvider.
     */
    public VM viewModel;

    /**
     * Data-binding variable id from initVariableId; the layout receives viewModel under this id.
     */
    private int viewModelId;

    /**
     * Holds only the most recent loading popup, so a second loading event replaces the reference
     * and the dismiss event closes only that newest one.
     */
    private BasePopupView popupView;

    /**
     * Must be set through setWaterMarkEnabled before init runs, because the watermark is added
     * only from init.
     */
    private boolean waterMarkEnabled;

    /**
     * Non-null once added, which stops a refresh from adding a second watermark view.
     */
    private WaterMarkView waterMarkView;

    /**
     * ViewModel whose fragment-scoped events are already observed; compared by identity in
     * registerUIChangeLiveDataCallBack.
     */
    private BaseViewModel<?> registeredViewModel;

    /**
     * View lifecycle owner that httpRequest is currently observed with; it changes whenever the
     * fragment's view is recreated.
     */
    private LifecycleOwner registeredViewOwner;

    /**
     * A single shared instance, so onDestroy can remove a delayed finish that uiFinishDelayEvent
     * posted earlier.
     */
    private final Runnable finishRunnable = this::finishActivity;

    private static final String IS_TABLET_KEY = "emp_mvvm_base_tablet";

    /**
     * When true, finishing removes this fragment through HomeService instead of finishing the
     * activity.
     */
    private boolean tablet;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the flag only on recreation; a new instance keeps whatever setTablet assigned
        // before it was added.
        if(savedInstanceState != null) {
            tablet = savedInstanceState.getBoolean(IS_TABLET_KEY, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here rather than in onCreate because it needs the binding and
        // getViewLifecycleOwner, and both exist only once the view exists.
        init();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(IS_TABLET_KEY, tablet);
    }

    /**
     * When the ViewModel comes from createViewModel, the same instance is returned again, so the
     * event observers are not added twice, but initData and initViewObservable run again.
     */
    public void refresh() {
        init();
    }

    /**
     * The binding step must come first because it assigns viewModel, which the observer
     * registration and the subclass hooks read.
     */
    private void init() {
        initViewDataBinding();
        registerUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
        initWaterMark();
    }

    /**
     * The view is added to the activity's content container, so it covers the whole activity
     * rather than just this fragment, and getActivity must be non-null here.
     */
    private void initWaterMark() {
        if(waterMarkEnabled && waterMarkView == null) {
            waterMarkView = WaterMarkManager.getView(getActivity());
            ((ViewGroup) getActivity().findViewById(android.R.id.content)).addView(waterMarkView);
        }
    }

    @Override
    public void onDestroy() {
        // Drops any pending delayed finish, so it cannot run after this fragment is destroyed.
        ThreadUtils.getMainHandler().removeCallbacks(finishRunnable);
        if(waterMarkView != null) {
            waterMarkView.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * 初始化ViewModel的id
     */
    protected abstract int initVariableId();

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle state);


    /**
     * Override to supply a ViewModel; returning null lets initViewDataBinding build one from the
     * second generic argument.
     */
    public VM initViewModel() {
        return null;
    }

    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    private void registerUIChangeLiveDataCallBack() {
        // VM is bounded by the raw BaseViewModel; read its events through the typed view.
        BaseViewModel<?> viewModel = this.viewModel;
        LifecycleOwner viewOwner = getViewLifecycleOwner();
        // httpRequest is tied to the view lifecycle, so it must be observed again whenever the
        // view is recreated, even when the ViewModel is unchanged.
        if (viewModel != registeredViewModel || viewOwner != registeredViewOwner) {
            viewModel.httpRequest.observe(viewOwner, new EmptyLiveDataObserver());
            registeredViewOwner = viewOwner;
        }
        // The observers below use the fragment itself as owner and outlive view recreation, so
        // they are wired once for each ViewModel instance.
        if (viewModel == registeredViewModel) {
            return;
        }
        registeredViewModel = viewModel;
        // 刷新RetrofitManager单例的httpApi
        LiveEvent.useAny("emp_refresh_retrofit").observe(this, true, (Observer<Object>) o -> {
            viewModel.model.httpApi = RetrofitManager.getInstance().httpApi();
            viewModel.httpApi = viewModel.model.httpApi;
        });
        viewModel.uiFinishEvent.observe(this, v -> finishActivity());
        viewModel.uiFinishDelayEvent.observe(this, delay -> {
            // A null delay falls back to 1000 ms; for example, posting null finishes the host one
            // second later.
            if (delay == null) {
                delay = 1000;
            }

            // Each event posts the same runnable again, so two events queue two finish calls, and
            // removeCallbacks in onDestroy clears all of them.
            ThreadUtils.getMainHandler().postDelayed(finishRunnable, delay);
        });
        viewModel.uiRefreshEvent.observe(this, v -> refresh());
        viewModel.uiRefreshAllEvent.observe(this, v -> ActivityUtils.refreshAll());
        viewModel.uiToastEvent.observe(this, s -> ViewUtils.toast(s));
        viewModel.uiToastSuccessEvent.observe(this, s -> ViewUtils.toastSuccess(getActivity(), s));
        viewModel.uiToastErrorEvent.observe(this, s -> ViewUtils.toastError(getActivity(), s));
        viewModel.uiHideSoftInputEvent.observe(this, v -> ViewUtils.hideSoftInput(getActivity()));
        viewModel.uiLoadingEvent.observe(this, s -> {
            popupView = ViewUtils.showLoading(getActivity(), s);
        });

        viewModel.uiDismissLoadingEvent.observe(this, v -> {
            if (popupView != null) {
                popupView.smartDismiss();
            }
        });
        // The listeners are read from the ViewModel when the event arrives, so the ViewModel must
        // set them before it posts the event.
        viewModel.uiShowAlertDialogEvent.observe(this, s -> ViewUtils.showAlertDialog(getActivity(), s, viewModel.onAlertDialogConfirmListener));
        viewModel.uiShowConfirmDialogEvent.observe(this, s -> ViewUtils.showConfirmDialog(getActivity(), s, viewModel.onConfirmDialogConfirmListener, viewModel.onConfirmDialogCancelListener));
        viewModel.uiShowConfirmDialogTitleEvent.observe(this, stringStringPair -> ViewUtils.showConfirmDialog(getActivity(), stringStringPair.first, stringStringPair.second, viewModel.onConfirmDialogConfirmListener, viewModel.onConfirmDialogCancelListener));
        // first is the URL and second is the title for the opened page.
        viewModel.uiOpenUrlEvent.observe(this, to -> MicroRouter.with(getActivity()).url(to.first).title(to.second).forward());
        viewModel.uiShowFlexPopWindowEvent.observe(this, to -> {
            View view = to.first;
            List<String> stringList = to.second;

            FlexPopWindow flexPopWindow = new FlexPopWindow(getContext());
            flexPopWindow.setAnchorView(view);
            flexPopWindow.setItemData(stringList);
            flexPopWindow.setModal(true);
            // Positions the popup at the last touch point, which
            // BaseFragmentActivity.dispatchTouchEvent stores in EmpInfoHelper.
            flexPopWindow.show(EmpInfoHelper.getX, EmpInfoHelper.getY);
            flexPopWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    flexPopWindow.hide();
                    if (viewModel.onFlexPopWindowItemClick != null) {
                        viewModel.onFlexPopWindowItemClick.onClick(position);
                        // The callback is cleared after one click, so the ViewModel must set it
                        // again before each popup.
                        viewModel.onFlexPopWindowItemClick = null;
                    }
                }
            });
        });
        // Rows are added in list order. Tip rows get no click handler, and an action row reports
        // its index in the whole list, tips included: for [tip, A, B], clicking B reports 2.
        viewModel.uiShowDownUpPopWindowEvent.observe(this, items -> {
            EmpDownUpPopupWindow downUpPopupWindow = new EmpDownUpPopupWindow(requireContext());
            for (int i = 0; i < items.size(); i++) {
                // Copies the loop index so each click listener captures its own position.
                int finalI = i;
                BaseViewModel.DownUpPopWindowItem item = items.get(i);
                if (item.isTips){
                    downUpPopupWindow.addTips(item.text);
                } else {
                    downUpPopupWindow.addAction(item.text, item.description, item.textColor, item.iconResId, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            downUpPopupWindow.dismiss();
                            // Unlike the flex popup callback, this one is kept after use and
                            // serves later popups too.
                            if (viewModel.onDownUpPopWindowItemClick != null){
                                viewModel.onDownUpPopWindowItemClick.onClick(finalI);
                            }
                        }
                    }, item.isLast);
                }
            }
            downUpPopupWindow.show();
        });
        viewModel.uiShowInputPopWindowEvent.observe(this, inputWindow -> {
            EmpInputPopupWindow inputPopupWindow = new EmpInputPopupWindow(requireContext());
            inputPopupWindow.setTitle(inputWindow.title, inputWindow.subTitle);
            inputPopupWindow.setButtonText(inputWindow.confirmButtonText, inputWindow.cancelButtonText);
            inputPopupWindow.setOnButtonClick(new EmpInputPopupWindow.OnButtonClick() {
                @Override
                public void onCancelClick() {
                    // onWindowButtonClick takes precedence and receives the window, so it decides
                    // whether to dismiss. Otherwise the window is dismissed before onButtonClick
                    // runs.
                    if (inputWindow.onWindowButtonClick != null) {
                        inputWindow.onWindowButtonClick.onCancelClick(inputPopupWindow);
                    } else {
                        inputPopupWindow.dismiss();
                        if (inputWindow.onButtonClick != null) {
                            inputWindow.onButtonClick.onCancelClick();
                        }
                    }
                }

                @Override
                public void onConfirmClick(ArrayList<String > list) {
                    if (inputWindow.onWindowButtonClick != null) {
                        inputWindow.onWindowButtonClick.onConfirmClick(inputPopupWindow, list);
                    } else {
                        inputPopupWindow.dismiss();
                        if (inputWindow.onButtonClick != null) {
                            inputWindow.onButtonClick.onConfirmClick(list);
                        }
                    }
                }
            });
            // A null inputItems list shows the window with no input fields.
            if (inputWindow.inputItems != null){
                for (int i = 0; i < inputWindow.inputItems.size(); i++) {
                    BaseViewModel.InputPopWindow.InputItem item = inputWindow.inputItems.get(i);
                    inputPopupWindow.addInput(item.hint, item.inputType, item.isLast);
                }
            }
            inputPopupWindow.show();
        });

        // Same handling as the event above, but wired through setOnButtonClickKeepOpen.
        viewModel.uiShowInputPopWindowKeepOpenEvent.observe(this, inputWindow -> {
            EmpInputPopupWindow inputPopupWindow = new EmpInputPopupWindow(requireContext());
            inputPopupWindow.setTitle(inputWindow.title, inputWindow.subTitle);
            inputPopupWindow.setButtonText(inputWindow.confirmButtonText, inputWindow.cancelButtonText);
            inputPopupWindow.setOnButtonClickKeepOpen(new EmpInputPopupWindow.OnButtonClickKeepOpen() {
                @Override
                public void onCancelClick() {
                    if (inputWindow.onWindowButtonClick != null) {
                        inputWindow.onWindowButtonClick.onCancelClick(inputPopupWindow);
                    } else {
                        inputPopupWindow.dismiss();
                        if (inputWindow.onButtonClick != null) {
                            inputWindow.onButtonClick.onCancelClick();
                        }
                    }
                }

                @Override
                public void onConfirmClick(ArrayList<String > list) {
                    if (inputWindow.onWindowButtonClick != null) {
                        inputWindow.onWindowButtonClick.onConfirmClick(inputPopupWindow, list);
                    } else {
                        inputPopupWindow.dismiss();
                        if (inputWindow.onButtonClick != null) {
                            inputWindow.onButtonClick.onConfirmClick(list);
                        }
                    }
                }
            });
            if (inputWindow.inputItems != null){
                for (int i = 0; i < inputWindow.inputItems.size(); i++) {
                    BaseViewModel.InputPopWindow.InputItem item = inputWindow.inputItems.get(i);
                    inputPopupWindow.addInput(item.hint, item.inputType, item.isLast);
                }
            }
            inputPopupWindow.show();
        });
    }

    /**
     * In tablet mode nothing happens if HomeService is not available; otherwise getActivity must
     * be non-null.
     */
    private void finishActivity(){
        if(isTablet()) {
            HomeService homeService = ServiceManager.get(HomeService.class);
            if(homeService != null) {
                homeService.removeFragment(BaseFragment.this);
            }
        } else {
            getActivity().finish();
        }
    }

    /**
     * 注入绑定
     */
    private void initViewDataBinding() {
        //私有的初始化Databinding和ViewModel方法
        viewModelId = initVariableId();
        // Called on every init, so an override that creates a new instance each time leads to that
        // new ViewModel being wired again.
        viewModel = initViewModel();
        if (viewModel == null) {
            Class modelClass;
            ParameterizedType type = GenericTypeUtilKt.getFirstAncestorParameterizedType(getClass());
            if (type != null) {
                // Index 1 is the second type argument, which is VM when the returned type is
                // BaseFragment<V, VM>.
                modelClass = (Class) type.getActualTypeArguments()[1];
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = BaseViewModel.class;
            }
            viewModel = (VM) createViewModel(this, modelClass);
        }
        //关联ViewModel
        binding.setVariable(viewModelId, viewModel);
        //支持LiveData绑定xml，数据改变，UI自动会更新
        binding.setLifecycleOwner(this);
        //让ViewModel拥有View的生命周期感应
        getLifecycle().addObserver(viewModel);
        // A new observer is added on every init call, and a lifecycle that is already started
        // replays ON_START to a newly added observer, so a refresh runs initAfterBinding again.
        getLifecycle().addObserver(new AfterBindingObserver());
    }

    public <T extends ViewModel> T createViewModel(Fragment fragment, Class<T> cls) {
        // Scoped to the given fragment, so the same class returns the same instance for as long as
        // that fragment's ViewModelStore lives.
        return new ViewModelProvider(fragment).get(cls);
    }

    public void setWaterMarkEnabled(boolean waterMarkEnabled) {
        this.waterMarkEnabled = waterMarkEnabled;
    }

    /**
     * 初始化数据
     */
    protected void initData() {

    }

    /**
     * 初始化ViewModel的监听
     */
    protected void initViewObservable() {

    }

    /**
     * 在首次onStart时执行一次
     */
    protected void initAfterBinding() {

    }

    /**
     * Calls initAfterBinding on the first ON_START it receives; the initialized flag limits each
     * observer instance to one call.
     */
    public class AfterBindingObserver implements LifecycleObserver {
        private boolean initialized = false;

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {
            if (!initialized) {
                initAfterBinding();
                initialized = true;
            }
        }
    }

    protected void putFromExtrasString(JSONObject jsonObject, String key) {
        // Each putFromExtras helper needs the fragment's arguments to be set, since getArguments
        // is dereferenced directly.
        jsonObject.put(key, getArguments().getString(key));
    }

    protected void putFromExtras(JSONObject jsonObject, String key) {
        // Keeps the raw Bundle value; a missing key gives null.
        jsonObject.put(key, getArguments().get(key));
    }

    protected void putFromExtrasInt(JSONObject jsonObject, String key) {
        // A missing key gives 0, as it does for the boolean (false) and double (0.0) variants
        // below.
        jsonObject.put(key, getArguments().getInt(key));
    }

    protected void putFromExtrasBoolean(JSONObject jsonObject, String key) {
        jsonObject.put(key, getArguments().getBoolean(key));
    }

    protected void putFromExtrasDouble(JSONObject jsonObject, String key) {
        jsonObject.put(key, getArguments().getDouble(key));
    }

    /**
     * Goes through putFromExtras, so values keep their Bundle types and absent keys map to null.
     */
    protected JSONObject extrasToJSONObject(String... keys) {
        JSONObject jsonObject = new JSONObject();
        for (String key : keys) {
            putFromExtras(jsonObject, key);
        }
        return jsonObject;
    }

    @Override
    public boolean isTablet() {
        return tablet;
    }

    @Override
    public void setTablet(boolean tablet) {
        this.tablet = tablet;
    }
}
