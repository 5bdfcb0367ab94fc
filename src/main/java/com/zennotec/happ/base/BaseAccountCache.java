/*
 * Lazily created singleton shared by the process that answers account questions by delegating.
 * Access codes come from a new HappSsoUtil on each call, and the user id comes from the
 * LoginService registered with ServiceManager.
 */
package com.zennotec.happ.base;

import cn.talrira.emp.service.component.LoginService;
import cn.talrira.emp.service.entity.UserInfo;

import com.orhanobut.logger.Logger;
import com.xiaojinzi.component.impl.service.ServiceManager;
import com.zennotec.portal.net.util.HappSsoUtil;

public class BaseAccountCache {

    /**
     * 是否4A模式
     */
    private boolean is4Portal = false;


    /**
     * It is volatile so that double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile BaseAccountCache instance;

    private BaseAccountCache(){

    }

    public static BaseAccountCache getInstance(){
        // The outer check skips locking once the instance exists. The inner check, under the class
        // lock, stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (BaseAccountCache.class) {
                if (instance == null) {
                    instance = new BaseAccountCache();
                }
            }
        }
        return instance;
    }


   public String generateAccessCode(String appId) {
       Logger.t("HappCode").d("happ, happportalbase, BaseAccountCache里generateAccessCode start, appId=" + appId);
       String authCode = new HappSsoUtil().generateAccessCode(appId);
       return authCode;
   }

   /**
    * The logged-in user's id; "" before login.
    */
   public String getRiseId() {
       // The result is "" in three cases: no LoginService is registered, loadUserInfo returns
       // null, or the id is null. Callers therefore never receive null.
       LoginService loginService = ServiceManager.get(LoginService.class);
       UserInfo userInfo = loginService == null ? null : loginService.loadUserInfo();
       return userInfo == null || userInfo.id == null ? "" : userInfo.id;
   }

}
