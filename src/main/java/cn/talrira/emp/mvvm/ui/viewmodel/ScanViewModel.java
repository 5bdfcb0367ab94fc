/*
 * View model for the scan screen that exposes one event. An observer is notified each time
 * onAlbumClick is called.
 */
package cn.talrira.emp.mvvm.ui.viewmodel;

import android.app.Application;

import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.base.SingleLiveEvent;
import cn.talrira.emp.mvvm.ui.model.ScanModel;

import javax.inject.Inject;

public class ScanViewModel extends BaseViewModel<ScanModel> {

    /**
     * SingleLiveEvent carries no payload here (Void); only the fact that it fired matters.
     */
    public SingleLiveEvent<Void> startAlbumEvent = new SingleLiveEvent<>();

    @Inject
    public ScanViewModel(Application application, ScanModel model) {
        super(application, model);
    }

    public void onAlbumClick() {
        // call fires the event without a value.
        startAlbumEvent.call();
    }
}
