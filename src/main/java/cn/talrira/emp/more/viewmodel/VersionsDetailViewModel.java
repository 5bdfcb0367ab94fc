/*
 * Holds one version's details for display. The screen passes the JSON object to initData, which
 * stores it in the version LiveData for binding; the model is only handed to the base class.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.more.model.VersionsDetailModel;
import cn.talrira.emp.mvvm.base.BaseViewModel;

import com.alibaba.fastjson.JSONObject;

import javax.inject.Inject;

/**
 * 各版本 信息
 *
 */
public class VersionsDetailViewModel extends BaseViewModel<VersionsDetailModel> {

    /**
     * 版本信息
     */
    public MutableLiveData<JSONObject> version = new MutableLiveData<>();

    @Inject
    public VersionsDetailViewModel(Application application, VersionsDetailModel model) {
        super(application, model);
    }

    /**
     * setValue must run on the main thread; passing null just clears the shown data.
     */
    public void initData(JSONObject version) {
        this.version.setValue(version);
    }
}
