/*
 * Static registry through which modules reach one shared HappOutlet. It also holds a name-to-class
 * map of JavaScript bridge entries and two volatile feature flags that default to enabled. init
 * must run before getHappOutlet or terminal. terminal shuts the outlet down and clears the map, so
 * a later init can assign a new outlet.
 */
package com.library.android.widget.outlet;

import android.app.Application;

import com.library.android.widget.outlet.basic.HappOutlet;
import com.library.android.widget.utils.log.WidgetLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * Module导出接口
 */
public class OutletCenter {

    private static final String TAG = "OutletCenter";

    private static String nameSpace;

    private static HappOutlet outletImpl;

    //对外暴露的js桥
    private static Map<String, Class> jsBridgeMap = new HashMap<>();

    /**
     * 签单页是否启用
     */
    private static volatile boolean signPageEnable = true;

    /**
     * 流量云是否启用
     */
    private static volatile boolean flowCloudEnable = true;

    public static void init(HappOutlet happOutlet, Application application,String nameSpace) {
        //只在第一次初始化时赋值
        if(outletImpl == null){
            outletImpl = happOutlet;
        }else{
            WidgetLogger.i(TAG,"outletImpl can not be assigned twice");
        }
        // The namespace is overwritten on every call, while initHapp runs on the first stored
        // outlet. A second init therefore initialises that outlet again with the new namespace and
        // ignores the happOutlet argument.
        OutletCenter.nameSpace = nameSpace;

        //这里去初始化具体的happInfo,各各模块可以通过该对象去通信
        outletImpl.initHapp(application,nameSpace);
    }

    public static void terminal(){
        // Passes the application and namespace that the outlet reports, not the nameSpace field.
        outletImpl.terminalHapp(outletImpl.getApplication(),outletImpl.getNameSpace());
        outletImpl = null;
        jsBridgeMap.clear();
    }


    /**
     * 对外暴露的接口
     */
    public static HappOutlet getHappOutlet(){
        if(outletImpl == null){
            // Thrown before init and after terminal.
            throw new IllegalArgumentException("outletImpl is null");
        }
        return outletImpl;
    }

    /**
     *
     * @param name 前端的API调用名称
     * @param clazz 官端clazz
     */
    public static void putJsBridge(String name,Class clazz){
        // A duplicate name replaces the earlier class.
        synchronized (jsBridgeMap){
            jsBridgeMap.put(name,clazz);
        }
    }


    public static boolean isSignPageEnable() {
        return signPageEnable;
    }

    public static void setSignPageEnable(boolean signPageEnable) {
        OutletCenter.signPageEnable = signPageEnable;
    }

    public static boolean isFlowCloudEnable() {
        return flowCloudEnable;
    }

    public static void setFlowCloudEnable(boolean flowCloudEnable) {
        OutletCenter.flowCloudEnable = flowCloudEnable;
    }


    public static Map<String, Class> getJsBridgeMap() {
        // Returns the same live map that putJsBridge writes and terminal clears, not a copy.
        return jsBridgeMap;
    }

    public static String getNAMESPACE() {
        return nameSpace;
    }
}
