/*
 * One row of the login-log list. It holds the row's JSON record plus first/last flags that
 * LoginLogViewModel sets. Clicking the row opens the detail screen and then posts the current
 * record on the event bus under "KEY_LOGIN_LOG_DETAIL_INIT".
 */
package cn.talrira.emp.more.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.more.R;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.mvvm.command.BindingCommand;

import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class LoginLogItemViewModel extends MultiItemViewModel<LoginLogViewModel, JSONObject> {

    public MutableLiveData<JSONObject> loginLog = new MutableLiveData<>();

    /**
     * Set by the parent list: isStart is true only for the first row and isEnd only for the last,
     * so a single row has both.
     */
    public MutableLiveData<Boolean> isStart = new MutableLiveData<>();
    public MutableLiveData<Boolean> isEnd = new MutableLiveData<>();


    public BindingCommand<View> onItemClick = new BindingCommand<>(view -> {
        routerApi.startLoginLogDetailActivity(view.getContext());
        // Posts the record held when the click happens, or null if initData was never called.
        LiveEventBus.get("KEY_LOGIN_LOG_DETAIL_INIT", JSONObject.class).post(loginLog.getValue());
    });


    public LoginLogItemViewModel(LoginLogViewModel model) {
        // Ties this row to the item_login_log layout and keeps the parent list view model.
        super(model, R.layout.item_login_log);
    }

    @Override
    public void initData(JSONObject loginLog) {
        this.loginLog.setValue(loginLog);
    }

}
