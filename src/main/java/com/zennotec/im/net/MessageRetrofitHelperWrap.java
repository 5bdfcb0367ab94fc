/*
 * A lazily created singleton that builds the MessageApis service once through RetrofitHelper and
 * forwards the preview-type and app-config calls to it. The file-preview call has no pass-through
 * here.
 */
package com.zennotec.im.net;

import androidx.lifecycle.LiveData;

import com.zennotec.base.model.AppConfig;
import com.zennotec.portal.net.HttpResponse;
import com.zennotec.portal.net.helper.RetrofitHelper;

import java.util.List;

public class MessageRetrofitHelperWrap {

    /**
     * Static, yet assigned in the private constructor. That constructor runs once, when
     * getInstance first loads SingletonHolder.
     */
    private static MessageApis apiService;
    private RetrofitHelper<MessageApis> helper = new RetrofitHelper<>(MessageApis.class);

    public static MessageRetrofitHelperWrap getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private MessageRetrofitHelperWrap() {
        apiService = helper.getApiService();
    }

    private static class SingletonHolder {
        private static final MessageRetrofitHelperWrap INSTANCE = new MessageRetrofitHelperWrap();
    }

    public LiveData<HttpResponse<List<String>>> getPreviewTypes(){
        return apiService.getPreviewTypes();
    }

    public LiveData<HttpResponse<AppConfig>> getAppConfig(String id){
        return apiService.getAppConfig(id);
    }


}
