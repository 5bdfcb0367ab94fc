/*
 * Runs the feedback screen by binding fragment_feedback to FeedbackViewModel. The fragment relays
 * between the view model and an image picker. When the view model fires addImageEvent, it asks the
 * ImageService component to choose several images, then hands the resulting list of strings back
 * through addAttachments.
 */
package cn.talrira.emp.more.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.R;
import cn.talrira.emp.more.databinding.FragmentFeedbackBinding;
import cn.talrira.emp.more.viewmodel.FeedbackViewModel;
import cn.talrira.emp.service.callback.IConsumer;
import cn.talrira.emp.service.common.ImageService;

import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.List;

/**
 * <p>描述：意见反馈Fragment</p>
 */
public class FeedbackFragment extends Hilt_FeedbackFragment<FragmentFeedbackBinding, FeedbackViewModel> {


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_feedback;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initViewObservable() {
        viewModel.addImageEvent.observe(this,
                unused -> {
                    // The service is looked up again on every event. If the lookup yields null,
                    // the event is dropped silently and no picker opens.
                    ImageService imageService = ServiceManager.get(ImageService.class);
                    if (imageService != null) {
                        // The chosen images arrive later through onComplete, not as a return
                        // value. Only then are they added to the view model.
                        imageService.chooseMultiImages(new IConsumer<List<String>>() {
                            @Override
                            public void onComplete(List<String> list) {
                                viewModel.addAttachments(list);
                            }
                        });
                    }
                }
        );
    }
}
