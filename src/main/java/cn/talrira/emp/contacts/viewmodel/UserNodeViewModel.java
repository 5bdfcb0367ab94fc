/*
 * Edits a user's note name and memo. initData fills both fields from the model's node for the user
 * at once, then again after queryUserNodes completes. onSaveClick sends both fields and closes the
 * screen after a success.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.model.UserNodeModel;
import cn.talrira.emp.mvvm.R;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.service.callback.IHttpCallback;

import com.alibaba.fastjson.JSONObject;

import javax.inject.Inject;

public class UserNodeViewModel extends BaseViewModel<UserNodeModel> {

    public MutableLiveData<String> noteName = new MutableLiveData<>();
    public MutableLiveData<String> noteMemo = new MutableLiveData<>();

    /**
     * Set by initData; setUserNodeValue and onSaveClick both read it, so initData must run first.
     */
    private String userId;

    @Inject
    public UserNodeViewModel(Application application, UserNodeModel model) {
        super(application, model);
    }
    
    public void initData(String userId) {
        this.userId = userId;
        setUserNodeValue();
        model.queryUserNodes().onComplete(userNodes -> setUserNodeValue());
    }

    private void setUserNodeValue() {
        JSONObject userNodeObj = model.getUserNode(userId);
        // When no node exists for the user, the fields keep their current values.
        if(userNodeObj != null) {
            noteName.setValue(userNodeObj.getString("noteName"));
            noteMemo.setValue(userNodeObj.getString("noteMemo"));
        }
    }

    public void onSaveClick() {
        model.setNoteName(userId, noteName.getValue(), noteMemo.getValue()).onComplete(new IHttpCallback<Void>() {
            @Override
            public void onSuccess(Void entity, long count) {
                toastSuccess(getString(R.string.emp_text_save_success));
                // Refreshes the nodes after saving, but the delayed finish does not wait for this
                // refresh to complete.
                model.queryUserNodes();
                UserNodeViewModel.this.finishDelay();
            }

            @Override
            public void onError(int code, String message) {
                // On error the screen stays open with the edited values still in place.
                toastErrorMessage(code, message);
            }
        });
    }

}
