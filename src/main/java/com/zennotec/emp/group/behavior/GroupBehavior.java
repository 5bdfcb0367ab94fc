/*
 * Keeps the locally stored favorite flag of groups in step with the server. Two paths lead to
 * updateGroupFav. One is a pushed message whose module, type and oper mark a group as fav or
 * unfav. The other runs half a second after the home screen is entered: it fetches the list of
 * favorite group ids and marks each listed group. updateGroupFav fetches the group's detail, sets
 * the flag and inserts the record through GroupDaoHelper. GroupMMKVUtil.clear() is called before
 * logout.
 */
package com.zennotec.emp.group.behavior;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import cn.talrira.emp.service.callback.IHttpCallback;
import cn.talrira.emp.service.entity.UserInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ThreadUtils;
import com.zennotec.aphone.base.behavior.BehaviorListenerAnno;
import com.zennotec.aphone.base.behavior.component.PushBehaviorListener;
import com.zennotec.aphone.base.home.IHomeBehaviorListener;
import com.zennotec.emp.group.db.GroupDaoHelper;
import com.zennotec.emp.group.net.GroupRetrofitHelperWrap;
import com.zennotec.emp.group.util.GroupMMKVUtil;
import com.zennotec.emp.im.base.data.GroupDetail;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@BehaviorListenerAnno
public class GroupBehavior extends GroupBehavior2 implements PushBehaviorListener, IHomeBehaviorListener {

    /**
     * Static, so every instance shares one worker thread. Push parsing and the favorite-list loop
     * queue behind each other and run in submission order.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    @Override
    public int getPriority() {
        return 999;
    }

    @Override
    public void onPreLogout(Context context, UserInfo userInfo) {
        GroupMMKVUtil.clear();
    }


    @Override
    public void onReceiveMqttMsg(String msg) {
        // Parsing and the follow-up request run off the calling thread. All messages share one
        // single-thread executor.
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject obj = (JSONObject) JSON.parse(msg);
                String module = obj.getString("module");
                // Any other module, any type other than "group" and any oper other than "fav" or
                // "unfav" is dropped without effect.
                if ("user_config".equals(module)) {
                    JSONObject mObj = obj.getJSONObject("message");
                    String type = mObj.getString("type");
                    String oper = (String) mObj.get("oper");
                    String mucId = (String) mObj.get("id");
                    if ("group".equals(type) && ("fav".equals(oper) || "unfav".equals(oper))) {
                        // The flag is true only for "fav". For example, oper "unfav" with id "g1"
                        // calls updateGroupFav("g1", false).
                        updateGroupFav(mucId, "fav".equals(oper));
                    }
                }
            }
        });
    }

    /**
     * Builds a new request helper per call. The stored record is the fetched detail with only the
     * favorite flag overridden. A null result or an error leaves storage untouched.
     */
    private void updateGroupFav(String mucId, boolean fav) {
        GroupRetrofitHelperWrap helperWrap = new GroupRetrofitHelperWrap();
        helperWrap.getGroupDetail(mucId)
                .onComplete(new IHttpCallback<GroupDetail>() {
                    @Override
                    public void onSuccess(GroupDetail data, long reqTime) {
                        if (data == null) {
                            return;
                        }
                        data.setFavorite(fav);
                        GroupDaoHelper.INSTANCE.insert(data);
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                    }
                });
    }

    private void updateFavGroups() {
        GroupRetrofitHelperWrap helperWrap = new GroupRetrofitHelperWrap();
        helperWrap.getFavGroup()
                .onComplete(new IHttpCallback<List>() {
                    @Override
                    public void onSuccess(List list, long reqTime) {
                        EXECUTOR.execute(new Runnable() {
                            @Override
                            public void run() {
                                // Each element is cast to String and used as a group id, so every
                                // listed group gets its own detail request with fav true. Groups
                                // absent from the list are not unmarked here.
                                for (Object obj : list) {
                                    updateGroupFav((String) obj, true);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(int i, String s) {
                    }
                });
    }

    @Override
    public void onEnterHome(Activity activity) {
        ThreadUtils.executeBySingleWithDelay(new ThreadUtils.Task<Void>() {
            @Nullable
            @Override
            public Void doInBackground() throws Throwable {
                // The task does no work and only carries the 500 ms delay, so updateFavGroups runs
                // from onSuccess after the home screen is entered.
                return null;
            }

            @Override
            public void onSuccess(@Nullable Void result) {
                updateFavGroups();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFail(Throwable t) {
            }
        }, 500, TimeUnit.MILLISECONDS);
    }
}
