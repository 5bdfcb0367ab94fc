/*
 * Sends feedback, with or without images, through FeedbackDao inside one AsyncCallback.
 */
package cn.talrira.emp.more.model;

import cn.talrira.emp.more.dao.FeedbackDao;
import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.callback.AsyncCallback;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FeedbackModel extends BaseModel {

    private final FeedbackDao feedbackDao = new FeedbackDao();

    @Inject
    public FeedbackModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    /**
     * Uploads the attached images first, then saves the feedback with the addresses the upload
     * returned.
     */
    public AsyncCallback<Void> saveFeedback(String content, List<String> filePaths) {
        // Null or empty paths skip the upload and save with an empty address list, so saveFeedback
        // always receives a non-null list.
        if (filePaths == null || filePaths.isEmpty()) {
            return AsyncCallback.of(feedbackDao.saveFeedback(content, new ArrayList<>()));
        }
        // The save is chained on the upload's result, so it runs only once the upload has produced
        // the address array; toJavaList turns that array into the String list the save takes.
        return AsyncCallback.of(feedbackDao.uploadAttachments(filePaths)
                .thenCompose(urls -> feedbackDao.saveFeedback(content, urls.toJavaList(String.class))));
    }
}
