/*
 * Submits user feedback. uploadAttachments posts files as a multipart form and resolves to a
 * JSONArray, and saveFeedback posts the text with a list of attachment strings. Both wrap the call
 * with HttpCallback.of(...).onComplete() to get a future of the payload type.
 */
package cn.talrira.emp.more.dao;

import cn.talrira.emp.mvvm.base.BaseDao;
import cn.talrira.emp.mvvm.callback.HttpCallback;
import cn.talrira.emp.mvvm.util.HttpUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import java9.util.concurrent.CompletableFuture;

import okhttp3.MultipartBody;

/**
 * 应用反馈
 */

public class FeedbackDao extends BaseDao {

    /**
     * 保存反馈
     */
    public CompletableFuture<Void> saveFeedback(String content, List<String> attachments){
        JSONObject param = new JSONObject();
        param.put("content", content);
        param.put("attachments", attachments);
        return HttpCallback.of(httpApi.saveFeedback(param)).onComplete();
    }


    /**
     * 上传附件
     * @return
     */
    public CompletableFuture<JSONArray> uploadAttachments(List<String> filePaths){
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // Every upload carries dirType=feedback, so an empty filePaths list sends a form with only
        // this part.
        builder.addFormDataPart("dirType", "feedback");
        for (String filePath : filePaths)
            HttpUtils.addFilePart(builder, "file", filePath);
        return HttpCallback.of(httpApi.uploadFile(builder.build())).onComplete();
    }


}
