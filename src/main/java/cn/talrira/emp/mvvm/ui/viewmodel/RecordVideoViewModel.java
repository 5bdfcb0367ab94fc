/*
 * View model for the video-recording screen that hands the Application and its RecordVideoModel to
 * BaseViewModel and adds no behaviour of its own.
 */
package cn.talrira.emp.mvvm.ui.viewmodel;

import android.app.Application;

import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.ui.model.RecordVideoModel;

import javax.inject.Inject;

public class RecordVideoViewModel extends BaseViewModel<RecordVideoModel>{

    @Inject
    public RecordVideoViewModel(Application application, RecordVideoModel model) {
        super(application, model);
    }

}
