/*
 * Builds the routing table for the im host by pairing each route key with a RouterBean. Each key
 * is the configured default scheme, then "://im/", then a path, and each bean holds a description,
 * the target activity class and an empty page interceptor list. initMap runs the inherited setup
 * first, reads the scheme once, and then adds nineteen entries to the inherited routerBeanMap.
 * getHost returns the host string that every key here embeds, and keys reflect the scheme only as
 * it was when initMap ran.
 */
package com.xiaojinzi.component.impl;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

public final class ImRouterGenerated extends ModuleRouterImpl {
    @Override
    public void initMap() {
        // Called first so the parent's own initMap finishes before any entry below is put into
        // routerBeanMap.
        super.initMap();
        String defaultSchemeIm = Component.getConfig().getDefaultScheme();
        // Every entry repeats the same pattern: a new RouterBean, three setter calls and one put.
        // Using a fresh bean per route keeps entries from sharing state.
        RouterBean tmp_image_xiaojinzi_1 = new RouterBean();
        // Routes without a description still get an explicit empty string rather than an unset
        // value.
        tmp_image_xiaojinzi_1.setDesc("");
        tmp_image_xiaojinzi_1.setTargetClass(com.zennotec.im.activity.PhotoItemAty.class);
        // Zero initial capacity because no interceptor is registered for this route, but the bean
        // still holds a non-null list.
        tmp_image_xiaojinzi_1.setPageInterceptors(new ArrayList<>(0));
        // The key is a plain concatenation of scheme, "://im/" and "photoItem". The host part
        // repeats the value getHost returns, so changing one without the other puts them out of
        // step.
        routerBeanMap.put(defaultSchemeIm + "://im/photoItem", tmp_image_xiaojinzi_1);
        RouterBean tmp_image_xiaojinzi_2 = new RouterBean();
        tmp_image_xiaojinzi_2.setDesc("");
        tmp_image_xiaojinzi_2.setTargetClass(com.zennotec.im.activity.AtRemindAty.class);
        tmp_image_xiaojinzi_2.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultSchemeIm + "://im/atRemind", tmp_image_xiaojinzi_2);
        RouterBean tmp_image_xiaojinzi_3 = new RouterBean();
        tmp_image_xiaojinzi_3.setDesc("");
        tmp_image_xiaojinzi_3.setTargetClass(com.zennotec.im.activity.ChooseFileAty.class);
        tmp_image_xiaojinzi_3.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultSchemeIm + "://im/chooseFile", tmp_image_xiaojinzi_3);
        RouterBean tmp_image_xiaojinzi_4 = new RouterBean();
        tmp_image_xiaojinzi_4.setDesc("");
        tmp_image_xiaojinzi_4.setTargetClass(com.zennotec.im.activity.CheckedFileAty.class);
        tmp_image_xiaojinzi_4.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultSchemeIm + "://im/checkedFile", tmp_image_xiaojinzi_4);
        RouterBean tmp_image_xiaojinzi_5 = new RouterBean();
        tmp_image_xiaojinzi_5.setDesc("");
        tmp_image_xiaojinzi_5.setTargetClass(com.zennotec.im.activity.MergeScanAty.class);
        tmp_image_xiaojinzi_5.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultSchemeIm + "://im/mergeScan", tmp_image_xiaojinzi_5);
        RouterBean tmp_image_xiaojinzi_6 = new RouterBean();
        tmp_image_xiaojinzi_6.setDesc("");
        tmp_image_xiaojinzi_6.setTargetClass(com.zennotec.im.activity.PhotoAlbumAty.class);
        tmp_image_xiaojinzi_6.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultSchemeIm + "://im/photoAlbum", tmp_image_xiaojinzi_6);
        RouterBean tmp_image_xiaojinzi_7 = new RouterBean();
        // Some entries carry a non-empty description, which is stored on the bean only and takes
        // no part in the key.
        tmp_image_xiaojinzi_7.setDesc("新消息通知");
        tmp_image_xiaojinzi_7.setTargetClass(com.zennotec.im.activity.NotificationActivity.class);
        tmp_image_xiaojinzi_7.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultSchemeIm + "://im/notification", tmp_image_xiaojinzi_7);
        RouterBean tmp_image_xiaojinzi_8 = new RouterBean();
        tmp_image_xiaojinzi_8.setDesc("聊天页面");
        tmp_image_xiaojinzi_8.setTargetClass(com.zennotec.im.activity.ChattingAty.class);
        tmp_image_xiaojinzi_8.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultSchemeIm + "://im/chatting", tmp_image_xiaojinzi_8);
        RouterBean tmp_image_xiaojinzi_9 = new RouterBean();
        tmp_image_xiaojinzi_9.setDesc("文件接收详情");
        tmp_image_xiaojinzi_9.setTargetClass(com.zennotec.im.activity.FileReceivedDetailAty.class);
        tmp_image_xiaojinzi_9.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultSchemeIm + "://im/fileReceivedDetail", tmp_image_xiaojinzi_9);
        RouterBean tmp_image_xiaojinzi_10 = new RouterBean();
        tmp_image_xiaojinzi_10.setDesc("");
        tmp_image_xiaojinzi_10.setTargetClass(com.zennotec.im.activity.ShowVideoAty.class);
        tmp_image_xiaojinzi_10.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultSchemeIm + "://im/showVideo", tmp_image_xiaojinzi_10);
        RouterBean tmp_image_xiaojinzi_11 = new RouterBean();
        tmp_image_xiaojinzi_11.setDesc("");
        tmp_image_xiaojinzi_11.setTargetClass(com.zennotec.im.activity.ShowSearchImgAty.class);
        tmp_image_xiaojinzi_11.setPageInterceptors(new ArrayList<>(0));
        // The path reads showSearchImage while the target class is ShowSearchImgAty; the route
        // string comes from this literal, not from the class name.
        routerBeanMap.put(defaultSchemeIm + "://im/showSearchImage", tmp_image_xiaojinzi_11);
        RouterBean tmp_image_xiaojinzi_12 = new RouterBean();
        tmp_image_xiaojinzi_12.setDesc("");
        tmp_image_xiaojinzi_12.setTargetClass(com.zennotec.im.activity.QuotedMsgAty.class);
        tmp_image_xiaojinzi_12.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultSchemeIm + "://im/quotedMsg", tmp_image_xiaojinzi_12);
        RouterBean tmp_image_xiaojinzi_13 = new RouterBean();
        tmp_image_xiaojinzi_13.setDesc("宇典智能助手");
        tmp_image_xiaojinzi_13.setTargetClass(com.zennotec.im.activity.SmartHelperAty.class);
        tmp_image_xiaojinzi_13.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultSchemeIm + "://im/smartHelper", tmp_image_xiaojinzi_13);
        RouterBean tmp_image_xiaojinzi_14 = new RouterBean();
        tmp_image_xiaojinzi_14.setDesc("");
        tmp_image_xiaojinzi_14.setTargetClass(com.zennotec.im.activity.MergePreviewAty.class);
        tmp_image_xiaojinzi_14.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultSchemeIm + "://im/mergePreview", tmp_image_xiaojinzi_14);
        RouterBean tmp_image_xiaojinzi_15 = new RouterBean();
        tmp_image_xiaojinzi_15.setDesc("");
        tmp_image_xiaojinzi_15.setTargetClass(com.zennotec.im.activity.SyncHistoryMsgActivity.class);
        tmp_image_xiaojinzi_15.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultSchemeIm + "://im/syncHistoryMsg", tmp_image_xiaojinzi_15);
        RouterBean tmp_image_xiaojinzi_16 = new RouterBean();
        tmp_image_xiaojinzi_16.setDesc("已读未读详情");
        tmp_image_xiaojinzi_16.setTargetClass(com.zennotec.im.activity.ReadDetailAty.class);
        tmp_image_xiaojinzi_16.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultSchemeIm + "://im/readDetail", tmp_image_xiaojinzi_16);
        RouterBean tmp_image_xiaojinzi_17 = new RouterBean();
        tmp_image_xiaojinzi_17.setDesc("");
        tmp_image_xiaojinzi_17.setTargetClass(com.zennotec.im.activity.ChooseConversationAty.class);
        tmp_image_xiaojinzi_17.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultSchemeIm + "://im/chooseConversation", tmp_image_xiaojinzi_17);
        RouterBean tmp_image_xiaojinzi_18 = new RouterBean();
        tmp_image_xiaojinzi_18.setDesc("");
        tmp_image_xiaojinzi_18.setTargetClass(com.zennotec.im.activity.ShowImgAty.class);
        tmp_image_xiaojinzi_18.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultSchemeIm + "://im/showImage", tmp_image_xiaojinzi_18);
        RouterBean tmp_image_xiaojinzi_19 = new RouterBean();
        tmp_image_xiaojinzi_19.setDesc("");
        tmp_image_xiaojinzi_19.setTargetClass(com.zennotec.im.activity.CheckFileAty.class);
        tmp_image_xiaojinzi_19.setPageInterceptors(new ArrayList<>(0));
        // Last of the nineteen im entries this method adds.
        routerBeanMap.put(defaultSchemeIm + "://im/checkFile", tmp_image_xiaojinzi_19);
    }

    @Override
    public String getHost() {
        return "im";
    }
}
