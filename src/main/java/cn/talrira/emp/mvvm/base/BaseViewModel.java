/*
 * A ViewModel base that never touches views itself: each UI action (finish, toasts, loading,
 * dialogs, popups, opening a URL, hiding the keyboard) is published as a value on one of its
 * SingleLiveEvent fields, and whatever observes those fields carries it out. Dialog and popup
 * callbacks are parked in public listener fields, so the observing side can read them when the
 * user responds. The constructor copies config, router and HTTP handles out of the model when one
 * is given. Requests go through the execute overloads, which attach a StateLiveData, or a
 * CompletableFuture wrapped by AsyncLiveData, to the shared httpRequest mediator together with a
 * callback. The lifecycle hooks are empty so subclasses override only what they need.
 */
package cn.talrira.emp.mvvm.base;

import android.app.Application;
import android.text.InputType;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import cn.talrira.emp.mvvm.livedata.AsyncLiveData;
import cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData;
import cn.talrira.emp.mvvm.util.HttpUtils;
import cn.talrira.emp.mvvm.view.EmpInputPopupWindow;
import cn.talrira.emp.service.callback.IAction;
import cn.talrira.emp.service.callback.IActionWithError;
import cn.talrira.emp.service.callback.IActionWithHttpError;
import cn.talrira.emp.service.callback.IConsumer;
import cn.talrira.emp.service.callback.IConsumerWithError;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;
import cn.talrira.emp.service.callback.IHttpCallback;
import cn.talrira.emp.service.http.HttpApi;
import cn.talrira.emp.service.http.StateLiveData;
import cn.talrira.emp.service.router.RouterApi;

import com.blankj.utilcode.util.ThreadUtils;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import java9.util.concurrent.CompletableFuture;

import org.apache.commons.lang3.StringUtils;

/**
 * 页面的基础ViewModel，通过事件通知界面执行结束、提示、加载框、对话框、弹窗和打开url等操作。
 *
 * @param <M> 数据模型类型
 */
public abstract class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements IBaseViewModel {
    /**
     * Copied from model.config in the constructor; stays null when the view model is built without
     * a model, as are routerApi and httpApi.
     */
    protected IConfig config;

    public RouterApi routerApi;

    public HttpApi httpApi;

    /**
     * Shared mediator that every execute overload attaches its source and callback to.
     */
    public AsyncMediatorLiveData httpRequest = new AsyncMediatorLiveData<>();

    public M model;

    /**
     * 结束界面
     */
    public SingleLiveEvent<Void> uiFinishEvent = new SingleLiveEvent<>();

    /**
     * 延迟结束界面
     */
    @Deprecated
    public SingleLiveEvent<Integer> uiFinishDelayEvent = new SingleLiveEvent<>();

    /**
     * 刷新当前页面
     */
    @Deprecated
    public SingleLiveEvent<Float> uiRefreshEvent = new SingleLiveEvent<>();

    /**
     * 刷新所有页面
     */
    @Deprecated
    public SingleLiveEvent<Float> uiRefreshAllEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<String> uiToastEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<String> uiToastSuccessEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<String> uiToastErrorEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<String> uiHideSoftInputEvent = new SingleLiveEvent<>();

    /**
     * 显示加载数据进度条的内容
     */
    public SingleLiveEvent<String> uiLoadingEvent = new SingleLiveEvent<>();

    /**
     * 关闭加载数据进度条
     */
    public SingleLiveEvent<Void> uiDismissLoadingEvent = new SingleLiveEvent<>();

    /**
     * 显示警告框
     */
    public SingleLiveEvent<String> uiShowAlertDialogEvent = new SingleLiveEvent<>();
    /**
     * Read when the alert dialog is confirmed; showAlertDialog resets it to null, so a callback
     * left by an earlier showAlertDialogWithCallback is not fired again.
     */
    public OnConfirmListener onAlertDialogConfirmListener = null;

    /**
     * 显示确认框
     */
    public SingleLiveEvent<String> uiShowConfirmDialogEvent = new SingleLiveEvent<>();
    /**
     * 显示确认框（含有标题 标题、描述）
     */
    public SingleLiveEvent<Pair<String,String>> uiShowConfirmDialogTitleEvent = new SingleLiveEvent<>();
    /**
     * Both confirm-dialog listeners are replaced on every showConfirmDialog call; the overloads
     * without a cancel argument set the cancel listener to null.
     */
    public OnConfirmListener onConfirmDialogConfirmListener = null;
    public OnCancelListener onConfirmDialogCancelListener = null;

    /**
     * 显示流行框
     */
    public SingleLiveEvent<Pair<View,List<String> >> uiShowFlexPopWindowEvent = new SingleLiveEvent<>();
    /**
     * Replaced by each showFlexPopWindow call before its event is posted.
     */
    public OnFlexPopWindowItemClick onFlexPopWindowItemClick = null;

    /**
     * 显示上下流行框
     */
    public SingleLiveEvent<List<DownUpPopWindowItem>> uiShowDownUpPopWindowEvent = new SingleLiveEvent<>();
    /**
     * Replaced by each showDownUpPopWindow call before its event is posted.
     */
    public OnDownUpPopWindowItemClick onDownUpPopWindowItemClick = null;

    /**
     * 显示输入框
     */
    public SingleLiveEvent<InputPopWindow> uiShowInputPopWindowEvent = new SingleLiveEvent<>();

    /**
     * 显示输入框
     */
    public SingleLiveEvent<InputPopWindow> uiShowInputPopWindowKeepOpenEvent = new SingleLiveEvent<>();
    /**
     * 打开url
     */
    public SingleLiveEvent<Pair<String, String>> uiOpenUrlEvent = new SingleLiveEvent<>();

    /**
     * A null model is allowed; then config, routerApi and httpApi keep their null defaults.
     */
    public BaseViewModel(Application application, M model) {
        super(application);
        this.model = model;
        if (model != null) {
            this.config = model.config;
            this.routerApi = model.routerApi;
            this.httpApi = model.httpApi;
        }
    }

    /**
     * Delegates with a null model, so subclasses built this way get no config, router or HTTP
     * handle.
     */
    public BaseViewModel(Application application) {
        this(application, null);
    }

    public String getString(int resId) {
        return getApplication().getResources().getString(resId);
    }

    /**
     * Formats the resource string with formatArgs; this one is protected, while the
     * single-argument overload is public.
     */
    protected String getString(int resId, Object... formatArgs) {
        return getApplication().getString(resId, formatArgs);
    }


    /**
     * Empty lifecycle hooks from IBaseViewModel, left for subclasses to override.
     */
    @Override
    public void onAny(LifecycleOwner owner, Lifecycle.Event event) {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * Every execute overload ends here on httpRequest.addSourceWithCallback; the overload is
     * chosen by the static type of the callback argument.
     */
    public <T> void execute(StateLiveData<T> observe, IAction consumer) {
        httpRequest.addSourceWithCallback(observe, consumer);
    }

    public <T> void execute(StateLiveData<T> observe, IActionWithError consumer) {
        httpRequest.addSourceWithCallback(observe, consumer);
    }
    public <T> void execute(StateLiveData<T> observe, IActionWithHttpError consumer) {
        httpRequest.addSourceWithCallback(observe, consumer);
    }

    public <T> void execute(StateLiveData<T> observe, IConsumer<T> consumer) {
        httpRequest.addSourceWithCallback(observe, consumer);
    }

    public <T> void execute(StateLiveData<T> observe, IConsumerWithError<T> consumer) {
        httpRequest.addSourceWithCallback(observe, consumer);
    }

    public <T> void execute(StateLiveData<T> observe, IConsumerWithHttpError<T> consumer) {
        httpRequest.addSourceWithCallback(observe, consumer);
    }

    public <T> void execute(StateLiveData<T> observe, IHttpCallback<T> httpCallback) {
        httpRequest.addSourceWithCallback(observe, httpCallback);
    }

    /**
     * The CompletableFuture overloads wrap the future with AsyncLiveData.of and then delegate to
     * the StateLiveData overload that takes the same callback type.
     */
    public <T> void execute(CompletableFuture<T> observe, IAction consumer) {
        execute(AsyncLiveData.of(observe), consumer);
    }

    public <T> void execute(CompletableFuture<T> observe, IActionWithError consumer) {
        execute(AsyncLiveData.of(observe), consumer);
    }
    public <T> void execute(CompletableFuture<T> observe, IActionWithHttpError consumer) {
        execute(AsyncLiveData.of(observe), consumer);
    }

    public <T> void execute(CompletableFuture<T> observe, IConsumer<T> consumer) {
        execute(AsyncLiveData.of(observe), consumer);
    }

    public <T> void execute(CompletableFuture<T> observe, IConsumerWithError<T> consumer) {
        execute(AsyncLiveData.of(observe), consumer);
    }

    public <T> void execute(CompletableFuture<T> observe, IConsumerWithHttpError<T> consumer) {
        execute(AsyncLiveData.of(observe), consumer);
    }

    public <T> void execute(CompletableFuture<T> observe, IHttpCallback<T> consumer) {
        execute(AsyncLiveData.of(observe), consumer);
    }

    /**
     * 返回时结束界面
     */
    public void onBackClick() {
        // Raises the same event as finish(), so back navigation and an explicit finish look the
        // same to the observer.
        uiFinishEvent.call();
    }

    public void toastMessage(String message) {
        uiToastEvent.postValue(message);
    }

    public void toastSuccess(String message) {
        uiToastSuccessEvent.postValue(message);
    }

    public void toastError(String message) {
        uiToastErrorEvent.postValue(message);
    }

    /**
     * The error code only goes to the log; the message is shown on the plain toast event, not on
     * uiToastErrorEvent.
     */
    public void toastErrorMessage(int errorCode, String message) {
        Logger.e("errorCode=%d, message=%s", errorCode, message);
        uiToastEvent.postValue(message);
    }

    /**
     * 立即结束
     */
    public void finish() {
        uiFinishEvent.call();
    }

    /**
     * 延时关闭界面
     */
    @Deprecated
    public void finishDelay() {
        uiFinishDelayEvent.call();
    }

    @Deprecated
    public void refresh() {
        uiRefreshEvent.call();
    }

    @Deprecated
    public void refreshAll() {
        uiRefreshAllEvent.call();
    }

    /**
     * 延时关闭界面
     */
    @Deprecated
    public void finishDelay(int delay) {
        // Uses setValue instead of postValue, so as LiveData requires it must be called on the
        // main thread; the no-argument variant carries no delay value.
        uiFinishDelayEvent.setValue(delay);
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftInput() {
        uiHideSoftInputEvent.call();
    }

    /**
     * 在主线程延时执行
     */
    public void postDelayed(Runnable r, long delayMillis) {
        // Runs the Runnable on the main looper after the delay, whatever thread the caller is on.
        ThreadUtils.getMainHandler().postDelayed(r, delayMillis);
    }

    /**
     * 显示加载对话框
     */
    public void showLoading() {
        // Loading events are set through runOnUiThread, so these methods may be called from any
        // thread; this overload sets null as the text.
        ThreadUtils.runOnUiThread(() -> {
            uiLoadingEvent.setValue(null);
        });
    }

    /**
     * 显示加载对话框
     */
    public void showLoading(String t) {
        ThreadUtils.runOnUiThread(() -> {
            uiLoadingEvent.setValue(t);
        });
    }

    /**
     * 隐藏加载对话框
     */
    public void dismissLoading() {
        ThreadUtils.runOnUiThread(() -> {
            uiDismissLoadingEvent.call();
        });
    }

    /**
     * 显示警告框
     */
    public void showAlertDialog(String message) {
        // The event is posted first and the listener is cleared after it.
        uiShowAlertDialogEvent.postValue(message);
        this.onAlertDialogConfirmListener = null;
    }

    /**
     * 显示警告框
     */
    public void showAlertDialogWithCallback(String message, OnConfirmListener listener) {
        uiShowAlertDialogEvent.postValue(message);
        this.onAlertDialogConfirmListener = listener;
    }

    /**
     * 显示确认对话框（有两个按钮）
     */
    public void showConfirmDialog(String message, OnConfirmListener callback) {
        uiShowConfirmDialogEvent.postValue(message);
        this.onConfirmDialogConfirmListener = callback;
        this.onConfirmDialogCancelListener = null;
    }

    /**
     * 显示确认对话框（有两个按钮）（含有标题）
     */
    public void showConfirmDialog(String title, String tip, OnConfirmListener callback) {
        // The titled variant posts a Pair of title and tip on its own event, so observers of
        // uiShowConfirmDialogEvent do not see it.
        uiShowConfirmDialogTitleEvent.postValue(new Pair<String, String>(title,tip));
        this.onConfirmDialogConfirmListener = callback;
        this.onConfirmDialogCancelListener = null;
    }

    /**
     * 显示确认对话框（有两个按钮）
     */
    public void showConfirmDialog(String message, OnConfirmListener confirm, OnCancelListener cancel) {
        uiShowConfirmDialogEvent.postValue(message);
        this.onConfirmDialogConfirmListener = confirm;
        this.onConfirmDialogCancelListener = cancel;
    }

    /**
     * 显示流行窗口
     */
    public void showFlexPopWindow(View view, List<String> message, OnFlexPopWindowItemClick onFlexPopWindowItemClick) {
        this.onFlexPopWindowItemClick = onFlexPopWindowItemClick;
        // The anchor view and the item texts travel together in one Pair.
        Pair<View,List<String>> pair = new Pair<>(view, message);
        uiShowFlexPopWindowEvent.postValue(pair);
    }



    /**
     * 显示流行窗口
     */
    public void showDownUpPopWindow(List<DownUpPopWindowItem> message, OnDownUpPopWindowItemClick onDownUpPopWindowItemClick) {
        this.onDownUpPopWindowItemClick = onDownUpPopWindowItemClick;
        uiShowDownUpPopWindowEvent.postValue(message);
    }

    /**
     * 打开url
     */
    public void openUrl(String url, String title) {
        // Uses setValue directly, so as LiveData requires the caller must be on the main thread;
        // the Pair holds the URL first and the title second.
        uiOpenUrlEvent.setValue(new Pair<>(url, title));
    }
    public void openOaUrl(String path, String title){
        // A null, empty or whitespace-only path is ignored and nothing is opened; otherwise the
        // path is converted by HttpUtils.toEmpOaUrl and passed to openUrl.
        if(StringUtils.isNotBlank(path)){
            openUrl(HttpUtils.toEmpOaUrl(path), title);
        }
    }

    /**
     * 弹出输入框
     */
    public void showInputPopWindow(String title, String content, ArrayList<InputPopWindow.InputItem> urls, InputPopWindow.OnButtonClick buttonClick) {
        // This overload keeps the default confirm and cancel button texts of InputPopWindow.
        InputPopWindow inputPopWindow = new InputPopWindow(title, content, urls, buttonClick);
        uiShowInputPopWindowEvent.postValue(inputPopWindow);
    }



    /**
     * 弹出输入框
     */
    public void showInputPopWindow(String title, String content, ArrayList<InputPopWindow.InputItem> urls, InputPopWindow.OnWindowButtonClick buttonClick) {
        // Popups with an OnWindowButtonClick callback go to uiShowInputPopWindowKeepOpenEvent; all other
        // overloads use uiShowInputPopWindowEvent.
        InputPopWindow inputPopWindow = new InputPopWindow(title, content, urls, buttonClick);
        uiShowInputPopWindowKeepOpenEvent.postValue(inputPopWindow);
    }

    /**
     * 弹出输入框
     */
    public void showInputPopWindow(String title, String content, String confirmButtonText, String cancelButtonText, ArrayList<InputPopWindow.InputItem> urls, InputPopWindow.OnButtonClick buttonClick) {
        // Both button texts replace the defaults, including with null if null is passed.
        InputPopWindow inputPopWindow = new InputPopWindow(title, content, confirmButtonText, cancelButtonText, urls, buttonClick);
        uiShowInputPopWindowEvent.postValue(inputPopWindow);
    }


    /**
     * 弹出输入框
     */
    public void showInputPopWindow(String title, String content, String confirmButtonText, ArrayList<InputPopWindow.InputItem> urls, InputPopWindow.OnButtonClick buttonClick) {
        // Only the confirm text is replaced; the cancel button keeps its default text.
        InputPopWindow inputPopWindow = new InputPopWindow(title, content, confirmButtonText, urls, buttonClick);
        uiShowInputPopWindowEvent.postValue(inputPopWindow);
    }
    // 两个按钮
    public static class InputPopWindow {
        /**
         * Holds everything one input popup needs and is posted as the payload of an input-popup
         * event.
         */
        String title;
        String subTitle;
        /**
         * Defaults kept unless a constructor with button-text arguments overwrites them.
         */
        String cancelButtonText = "取消";
        String confirmButtonText = "确定";
        /**
         * Each constructor sets exactly one of onButtonClick and onWindowButtonClick and leaves
         * the other null.
         */
        OnButtonClick onButtonClick;
        OnWindowButtonClick onWindowButtonClick= null;
        ArrayList<InputItem> inputItems;


        public InputPopWindow(String title, String subTitle, String confirmButtonText,ArrayList<InputItem> inputItems,  OnButtonClick onButtonClick) {
            this.title = title;
            this.subTitle = subTitle;
            this.confirmButtonText = confirmButtonText;
            this.onButtonClick = onButtonClick;
            this.inputItems = inputItems;
        }
        public InputPopWindow(String title, String subTitle, ArrayList<InputItem> inputItems,  OnButtonClick onButtonClick) {
            this.title = title;
            this.subTitle = subTitle;
            this.onButtonClick = onButtonClick;
            this.inputItems = inputItems;
        }
        public InputPopWindow(String title, String subTitle, ArrayList<InputItem> inputItems,OnWindowButtonClick onWindowButtonClick) {
            this.title = title;
            this.subTitle = subTitle;
            this.onWindowButtonClick = onWindowButtonClick;
            this.inputItems = inputItems;
        }


        public InputPopWindow(String title, String subTitle, String confirmButtonText, String cancelButtonText, ArrayList<InputItem> inputItems, OnButtonClick onButtonClick) {
            this.title = title;
            this.subTitle = subTitle;
            this.cancelButtonText = cancelButtonText;

            this.confirmButtonText = confirmButtonText;
            this.onButtonClick = onButtonClick;
            this.inputItems = inputItems;
        }

        public interface OnButtonClick {
            void onCancelClick();

            void onConfirmClick(ArrayList<String> inputFields);
        }

        public interface OnWindowButtonClick {
            /**
             * Unlike OnButtonClick, both methods also receive the popup window instance.
             */
            void onCancelClick(EmpInputPopupWindow empInputPopupWindow);

            void onConfirmClick(EmpInputPopupWindow empInputPopupWindow, ArrayList<String> inputFields);
        }

        public static class InputItem {
            String hint = "";
            /**
             * The only constructor overwrites all three fields, so these initial values are
             * replaced whenever an item is created; isLast is a boxed Boolean and may be null.
             */
            int inputType = InputType.TYPE_CLASS_TEXT;
            Boolean isLast = false;

            public InputItem(String hint, int inputType, Boolean isLast) {
                this.hint = hint;
                this.inputType = inputType;
                this.isLast = isLast;
            }



        }
    }

    public static class DownUpPopWindowItem{
        String text = "";
        String description = "";
        /**
         * The defaults survive only with the no-argument constructor; the shorter constructors
         * pass "" for omitted strings and 0 for an omitted icon to the six-argument one.
         */
        Boolean isLast = false;
        Boolean isTips = false;
        String textColor = "";
        int iconResId =0;
        public DownUpPopWindowItem(String text, String description, String textColor,int iconResId,Boolean isTips,Boolean isLast) {
            this.text = text;
            this.description = description;
            this.textColor = textColor;
            this.iconResId = iconResId;
            this.isLast = isLast;
            this.isTips = isTips;
        }
        public DownUpPopWindowItem()  {

        }
        public DownUpPopWindowItem(String text, String description, int iconResId,Boolean isTips, Boolean isLast) {
           this(text,description,"",iconResId,isTips,isLast);
        }
        /**
         * This overload and the next differ only in the second parameter: a String sets textColor,
         * an int sets iconResId.
         */
        public DownUpPopWindowItem(String text, String textColor,Boolean isTips, Boolean isLast) {
            this(text,"",textColor,0,isTips,isLast);
        }
        public DownUpPopWindowItem(String text,int iconResId, Boolean isTips, Boolean isLast) {
            this(text,"","",iconResId,isTips,isLast);
        }
        public DownUpPopWindowItem(String text, Boolean isTips, Boolean isLast) {
            this(text,"","",0,isTips,isLast);
        }
    }



    /**
     * Stored in onFlexPopWindowItemClick by showFlexPopWindow and called with an int index.
     */
    public interface OnFlexPopWindowItemClick {
        void onClick(int index);
    }
    public interface OnDownUpPopWindowItemClick {
        void onClick(int index);
    }
}
