/*
 * Bridges the async HTTP callbacks of one upload request to UploadManagerUtils. The upload task
 * model has to be set before the request runs, because the success, failure and cancel paths all
 * read it.
 */
package com.library.android.widget.plug.upload.data;

import com.alibaba.fastjson.JSONObject;
import com.library.android.widget.http.asynchttp.AsyncHttpResponseJsonHandler;
import com.library.android.widget.plug.request.helper.HappOkhttpException;
import com.library.android.widget.plug.request.helper.HappOkhttpHelper;
import com.library.android.widget.plug.upload.model.UploadTaskModel;
import com.library.android.widget.plug.upload.service.UploadManagerUtils;
import com.library.android.widget.utils.log.WidgetLogger;

import okhttp3.Headers;

public class UploadHttpResponseJsonHandler extends AsyncHttpResponseJsonHandler {

    private UploadTaskModel uploadTaskModel;

    @Override
    public void onAsyncSuccess(int statusCode, Headers headers, JSONObject response) {
        // The parsed JSON body and the model go to the upload flow together.
        UploadManagerUtils.uploadFileSuccess(uploadTaskModel, response);
    }


    /**
     * 事务上传文件处理
     *
     * @param statusCode 错误码
     * @param headers    响应头
     * @param errorResp  返回JSON
     * @param throwable  异常信息
     */
    @Override
    public void onAsyncFailure(int statusCode, Headers headers, JSONObject errorResp, HappOkhttpException throwable) {
        // Only the error JSON is forwarded; the status code, headers and exception are dropped.
        UploadManagerUtils.uploadFileFailure(uploadTaskModel, errorResp);
    }

    /**
     * Intentionally empty, so a cancel completion changes no task state here.
     */
    @Override
    public void onAsyncCancel() {

    }

    public UploadTaskModel getUploadTaskModel() {
        return uploadTaskModel;
    }

    public void setUploadTaskModel(UploadTaskModel uploadTaskModel) {
        this.uploadTaskModel = uploadTaskModel;
    }

    @Override
    public void cancelRequest(boolean mayInterruptIfRunning) {
        WidgetLogger.w(TAG, "正在取消本次请求");
        // The request is cancelled by the task id, which therefore has to match the tag used when
        // the request was sent. This throws if no model was set.
        HappOkhttpHelper.getInstance().cancel(uploadTaskModel.getUploadTask().getTaskId(), mayInterruptIfRunning);
    }
}
