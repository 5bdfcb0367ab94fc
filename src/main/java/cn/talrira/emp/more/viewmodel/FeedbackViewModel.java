/*
 * Drives the feedback form. afterTextChange caps the typed text at 200 characters and publishes it
 * with its length, and addAttachments appends image paths. onSubmitClick sends the text and paths
 * through the model. Picking images is left to the view through a one-shot event. A blank text is
 * refused with an error toast; on success a toast is shown and finishDelay(1500) is called.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;
import android.text.Editable;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.more.R;
import cn.talrira.emp.more.model.FeedbackModel;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.base.SingleLiveEvent;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class FeedbackViewModel extends BaseViewModel<FeedbackModel> {
    /**
     * 文本内容
     */
    public MutableLiveData<String> content = new MutableLiveData<>();

    /**
     * 输入文本长度
     */
    public MutableLiveData<Integer> contentCount = new MutableLiveData<>(0);

    /**
     * 附件文件路径
     */
    public MutableLiveData<List<String>> filePaths= new MutableLiveData<>(new ArrayList<>());

    /**
     * 添加图片通知事件
     */
    public SingleLiveEvent<Void> addImageEvent = new SingleLiveEvent<>();

    @Inject
    public FeedbackViewModel(Application application, FeedbackModel model) {
        super(application, model);
    }

    /**
     * Appends to the current list in place and sets it again so that observers are notified. A
     * null current value starts a new list, and duplicate paths are kept.
     */
    public void addAttachments(List<String> filePathList) {
        List<String> value = filePaths.getValue();
        if (value == null) {
            value = new ArrayList<>();
        }
        value.addAll(filePathList);
        filePaths.setValue(value);
    }

    /**
     * 描述输入框字数变化监听
     */
    public void afterTextChange(Editable editable) {
        String content = editable.toString();
        // The check counts characters of the string. For example, 250 typed characters become the
        // first 200, and contentCount receives 200. Only the posted copies are cut; the Editable
        // itself is left unchanged.
        if (content.length() > 200 ) {
            content = content.substring(0, 200);
        }
        // postValue hands the value to the main thread later, so content.getValue() read right
        // after this call may still return the previous text.
        contentCount.postValue(content.length());
        this.content.postValue(content);
    }


    /**
     * 点击提交事件
     */
    public void onSubmitClick() {
        // A null, empty or whitespace-only text counts as blank, so nothing is sent and no loading
        // is shown.
        if (StringUtils.isBlank(content.getValue())) {
            toastError(getString(R.string.more_please_enter_comments));
            return;
        }
        showLoading();
        model.saveFeedback(content.getValue(), filePaths.getValue())
                .onComplete(new IConsumerWithHttpError<Void>() {
                    @Override
                    public void onSuccess(Void t) {
                        // Loading is dismissed in both callbacks, so the indicator shown before
                        // the call is cleared whatever the outcome.
                        dismissLoading();
                        toastSuccess(getString(cn.talrira.emp.mvvm.R.string.emp_text_submit_success));
                        finishDelay(1500);
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        dismissLoading();
                        toastErrorMessage(errorCode, message);
                    }
                });
    }

    /**
     * 点击添加图片事件
     */
    public void onAddImageClick() {
        addImageEvent.call();
    }
}
