/*
 * Declares card message support: building and fetching templates, checking whether a card can be
 * forwarded, and turning JSON plus a template into a View or into data. Results arrive as
 * CompletableFutures or through consumers. Button clicks go to a listener that is told when the
 * request finishes.
 */
package cn.talrira.emp.service.component;

import android.view.View;

import cn.talrira.emp.service.callback.IConsumerWithError;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;

import com.alibaba.fastjson.JSONObject;

import java9.util.concurrent.CompletableFuture;

public interface ImCardMsgService {
    CompletableFuture<JSONObject> buildTemplate(JSONObject content, JSONObject extra);

    Boolean canSmartForward(String cardName, String manifestId);

    Boolean canForward(String cardName, String url);

    CompletableFuture<String> getTemplate(String cardName, JSONObject params, String version);

    interface OnRequestFinish {
        void onFinish(Boolean isFinished);
    }

    /**
     * The button payload is an org.json JSONObject, while the rest of this interface uses
     * fastjson's JSONObject.
     */
    interface OnButtonClickListener {
        void onButtonClick(org.json.JSONObject obj, OnRequestFinish onRequestFinish);
    }

    void getCardViewFromJson(String jsonString, String cardTemplate, OnButtonClickListener onButtonClickListener, IConsumerWithError<View> consumer);

    /**
     * These three default methods have empty bodies, so unless they are overridden the consumer is
     * never called.
     */
    default void getCardParams(JSONObject jsonObject, IConsumerWithHttpError<JSONObject> consumer) {}

    default void getCardDataFromJson(String jsonString, String cardTemplate, IConsumerWithError<JSONObject> consumer) {}

    default void doCardCallback(String action, String message, IConsumerWithError<JSONObject> consumer) {}

    CompletableFuture<JSONObject> getCardTemplateWithCache (String templateId, String callbackId);

}
