/*
 * Item view model for one feedback attachment. It is tied to its parent FeedbackViewModel and uses
 * the attachment image layout; filePath holds that attachment's file path for binding.
 */
package cn.talrira.emp.more.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.more.R;
import cn.talrira.emp.mvvm.base.ItemViewModel;

public class FeedbackAttachmentViewModel extends ItemViewModel<FeedbackViewModel> {
    public MutableLiveData<String> filePath = new MutableLiveData<>();

    public FeedbackAttachmentViewModel(FeedbackViewModel viewModel) {
        super(viewModel, R.layout.view_attachment_image);
    }
}
