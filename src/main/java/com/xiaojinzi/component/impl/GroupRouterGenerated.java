package com.xiaojinzi.component.impl;

import com.zennotec.emp.group.activity.AllDisGroupAty;
import com.zennotec.emp.group.activity.AllMembersSearchAty;
import com.zennotec.emp.group.activity.AllMembersSearchSelectedAty;
import com.zennotec.emp.group.activity.DisGroupAllManagersAty;
import com.zennotec.emp.group.activity.DisGroupAllMembersAty;
import com.zennotec.emp.group.activity.DisGroupAvatarAty;
import com.zennotec.emp.group.activity.DisGroupDetailsAty;
import com.zennotec.emp.group.activity.DisGroupInfoAty;
import com.zennotec.emp.group.activity.DisGroupNameEditAty;
import com.zennotec.emp.group.activity.DisGroupQRCodeAty;
import com.zennotec.emp.group.activity.DisGroupSelectManagersAty;
import com.zennotec.emp.group.activity.DisGroupSetSpeechAty;
import com.zennotec.emp.group.activity.GroupManageActivity;
import com.zennotec.emp.group.activity.GroupMembersAty;
import com.zennotec.emp.group.activity.GroupMemoActivity;
import com.zennotec.emp.group.activity.GroupShareFileAty;
import com.zennotec.emp.group.activity.MyDisGroupAty;
import com.zennotec.emp.group.activity.SessionDetailsAty;
import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

public final class GroupRouterGenerated extends ModuleRouterImpl {

    @Override
    public void initMap() {
        // The parent's setup runs first, and every entry below is added after it returns.
        super.initMap();
        String scheme = Component.getConfig().getDefaultScheme();
        RouterBean routerBean;
        routerBean = new RouterBean();
        // An empty description does not stop registration, and the route is still found by its
        // key, as with groupAvatar, groupQRCode and groupSetSpeech below.
        routerBean.setDesc("");
        routerBean.setTargetClass(DisGroupInfoAty.class);
        // This zero-capacity empty list means no page interceptors apply to the route, and each
        // bean owns its own list.
        routerBean.setPageInterceptors(new ArrayList<>(0));
        // Keys are plain string concatenation, so a typo here or in a caller's URL makes the route
        // unreachable; a repeated key would overwrite the earlier bean.
        routerBeanMap.put(scheme + "://group/groupInfo",routerBean);

        routerBean = new RouterBean();
        routerBean.setDesc("群组全部管理员");
        routerBean.setTargetClass(DisGroupAllManagersAty.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(scheme + "://group/allManagers",routerBean);

        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(DisGroupAvatarAty.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(scheme + "://group/groupAvatar",routerBean);

        routerBean = new RouterBean();
        routerBean.setDesc("群组全部成员");
        routerBean.setTargetClass(DisGroupAllMembersAty.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(scheme + "://group/allMembers",routerBean);

        routerBean = new RouterBean();
        routerBean.setDesc("群组成员");
        routerBean.setTargetClass(GroupMembersAty.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(scheme + "://group/groupMember",routerBean);

        routerBean = new RouterBean();
        routerBean.setDesc("群组名修改");
        routerBean.setTargetClass(DisGroupNameEditAty.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(scheme + "://group/groupNameEdit",routerBean);

        routerBean = new RouterBean();
        routerBean.setDesc("群组管理员");
        routerBean.setTargetClass(DisGroupSelectManagersAty.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        // The path says select while the description and class name refer to managers; lookups
        // depend only on this key.
        routerBeanMap.put(scheme + "://group/groupSelectManagers",routerBean);

        routerBean = new RouterBean();
        routerBean.setDesc("全部成员，搜索选人");
        routerBean.setTargetClass(AllMembersSearchAty.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        // allMembersSearch and allMembersSearchSelected below are separate keys for two different
        // activities, not one page with a flag.
        routerBeanMap.put(scheme + "://group/allMembersSearch",routerBean);

        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(DisGroupQRCodeAty.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(scheme + "://group/groupQRCode",routerBean);

        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(DisGroupSetSpeechAty.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(scheme + "://group/groupSetSpeech",routerBean);

        routerBean = new RouterBean();
        routerBean.setDesc("全部成员，搜索已选的人");
        routerBean.setTargetClass(AllMembersSearchSelectedAty.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(scheme + "://group/allMembersSearchSelected",routerBean);

        routerBean = new RouterBean();
        routerBean.setDesc("群组详情");
        routerBean.setTargetClass(DisGroupDetailsAty.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(scheme + "://group/groupDetail",routerBean);

        routerBean = new RouterBean();
        routerBean.setDesc("群共享文件");
        routerBean.setTargetClass(GroupShareFileAty.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(scheme + "://group/shareFile",routerBean);

        routerBean = new RouterBean();
        routerBean.setDesc("群组管理");
        routerBean.setTargetClass(GroupManageActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(scheme + "://group/groupManage",routerBean);

        routerBean = new RouterBean();
        routerBean.setDesc("全部群组");
        routerBean.setTargetClass(AllDisGroupAty.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(scheme + "://group/allGroups",routerBean);

        routerBean = new RouterBean();
        routerBean.setDesc("我的群组");
        routerBean.setTargetClass(MyDisGroupAty.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(scheme + "://group/myGroup",routerBean);

        routerBean = new RouterBean();
        routerBean.setDesc("群组介绍");
        routerBean.setTargetClass(GroupMemoActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(scheme + "://group/groupMemo",routerBean);

        routerBean = new RouterBean();
        routerBean.setDesc("会话详情");
        routerBean.setTargetClass(SessionDetailsAty.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(scheme + "://group/sessionDetail",routerBean);

    }

    @Override
    public String getHost() {
        // Must match the "group" segment in every key above.
        return "group";
    }

}
