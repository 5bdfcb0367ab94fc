/*
 * Implements the public-account service on top of ImPublicRetrofitHelperWrap: each method creates
 * a new wrap, issues one request and handles the outcome in an IHttpCallback. The data methods
 * turn the returned ImPublicInfo, or list of them, into a JSON string with Gson and pass it to the
 * caller's consumer, and forward the error code and message on failure. toPublicDetailAty fetches
 * the info first and opens one of two detail screens depending on its type. toPublicChatAty makes
 * no request and goes straight to the chat screen.
 */
package com.zennotec.emp.impublic.service;

import android.content.Intent;
import android.os.Bundle;

import cn.talrira.emp.mvvm.base.BaseService;
import cn.talrira.emp.mvvm.util.ActivityUtils;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;
import cn.talrira.emp.service.callback.IConsumerWithParams;
import cn.talrira.emp.service.callback.IHttpCallback;
import cn.talrira.emp.service.component.ImPublicService;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennotec.emp.im.base.BaseOutInterfaceKt;
import com.zennotec.emp.im.base.data.ImPublicInfo;
import com.zennotec.emp.im.base.util.ToastUtil;
import com.zennotec.emp.impublic.activity.PublicDetailsAty;
import com.zennotec.emp.impublic.activity.SubscribeDetailsAty;
import com.zennotec.emp.impublic.net.ImPublicRetrofitHelperWrap;

import java.util.List;

public class ImPublicServiceImpl extends BaseService implements ImPublicService {

    @Override
    public void getImPublicInfo(String id, IConsumerWithParams<String, String> consumer){
        ImPublicRetrofitHelperWrap wrap = new ImPublicRetrofitHelperWrap();
        wrap.getImPublicInfo(id).onComplete(new IHttpCallback<ImPublicInfo>() {
            @Override
            public void onSuccess(ImPublicInfo data, long seqNo) {
                consumer.onSuccess(new Gson().toJson(data));
            }

            @Override
            public void onError(int code, String msg) {
                // This overload also passes the requested id back on error, so a caller running
                // several lookups can tell which one failed.
                consumer.onError(code,msg,id);
            }
        });
    }

    @Override
    public void getImPublicInfo(String id, IConsumerWithHttpError<String> consumer) {
        ImPublicRetrofitHelperWrap wrap = new ImPublicRetrofitHelperWrap();
        wrap.getImPublicInfo(id).onComplete(new IHttpCallback<ImPublicInfo>() {
            @Override
            public void onSuccess(ImPublicInfo data, long seqNo) {
                consumer.onSuccess(new Gson().toJson(data));
            }

            @Override
            public void onError(int code, String msg) {
                consumer.onError(code,msg);
            }
        });
    }

    @Override
    public void toPublicDetailAty(String mCid) {
        ImPublicRetrofitHelperWrap wrap = new ImPublicRetrofitHelperWrap();
        wrap.getImPublicInfo(mCid).onComplete(new IHttpCallback<ImPublicInfo>() {
            @Override
            public void onSuccess(ImPublicInfo data, long seqNo) {
                Intent intent ;
                // Only a type equal to "public" opens PublicDetailsAty; every other type value
                // opens SubscribeDetailsAty. The type is dereferenced directly, so it is assumed
                // non-null.
                if (data.getType().equals("public")) {
                    intent = new Intent(ImPublicServiceImpl.this.getActivity(), PublicDetailsAty.class);
                }else{
                    intent = new Intent(ImPublicServiceImpl.this.getActivity(), SubscribeDetailsAty.class);
                }
                // The detail screens read the requested id under "id" and the fetched object under
                // "info"; putParcelable requires ImPublicInfo to be Parcelable.
                Bundle bundle = new Bundle();
                bundle.putString("id", mCid);
                bundle.putParcelable("info", data);
                intent.putExtras(bundle);
                ActivityUtils.startActivity(intent);
            }

            @Override
            public void onError(int code, String msg) {
                // On failure only a toast is shown; no screen opens and the error code is not
                // passed on.
                ToastUtil.show("详细信息获取失败");
            }
        });

    }

    @Override
    public void toPublicChatAty(String id) {
        // The id is handed to toChattingAty together with the fixed value 11, without fetching any
        // account info first.
        BaseOutInterfaceKt.toChattingAty(id,11);
    }

    @Override
    public void getAllPublic(IConsumerWithHttpError<String> consumer) {
        ImPublicRetrofitHelperWrap wrap = new ImPublicRetrofitHelperWrap();
        wrap.getAllPublic().onComplete(new IHttpCallback<List<ImPublicInfo>>() {
            @Override
            public void onSuccess(List<ImPublicInfo> data, long seqNo) {
                // The TypeToken gives Gson the full List<ImPublicInfo> type, since the runtime
                // list object carries no element type of its own.
                consumer.onSuccess(new Gson().toJson(data,new TypeToken<List<ImPublicInfo>>(){}.getType()));
            }

            @Override
            public void onError(int code, String msg) {
                consumer.onError(code,msg);
            }
        });
    }
}
