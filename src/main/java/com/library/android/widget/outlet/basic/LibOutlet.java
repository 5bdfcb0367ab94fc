/*
 * Contract for a pluggable library: callers read its info and priority, start or terminate it with
 * the application and a tag, and ask it for a PlugOutlet matching a class.
 */
package com.library.android.widget.outlet.basic;

import android.app.Application;

import com.library.android.widget.outlet.LibInfo;

/**
 * 类库插头口，用于初始化和调用类库
 */
public interface LibOutlet {

    /**
     * 获取类库信息
     */
    LibInfo getLibInfo();

    /**
     * 获取优先级
     */
    int getPriority();

    /**
     * 初始化widget，在当前API中注册展示单元
     */
    void initLib(Application application,String libTag);
    void terminalLib(Application application,String libTag);

    /**
     * 初始化当前类库提供的插头口信息
     */
    void initCurrentLibPlug();

    /**
     * 初始化当前类库的桥梁信息
     */
    void initCurrentLibBridge();

    /**
     * 根据类获取当前类库是否有获取该插件的功能
     * @param pluginClass
     */
    PlugOutlet getPlugOutletByClass(Class<?> pluginClass);

}
