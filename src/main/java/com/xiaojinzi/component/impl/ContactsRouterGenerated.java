package com.xiaojinzi.component.impl;

import cn.talrira.emp.contacts.activity.ContactsSelectionActivity;
import cn.talrira.emp.contacts.activity.CustomGroupActivity;
import cn.talrira.emp.contacts.activity.CustomGroupAddActivity;
import cn.talrira.emp.contacts.activity.CustomGroupNameActivity;
import cn.talrira.emp.contacts.activity.DepartmentActivity;
import cn.talrira.emp.contacts.activity.DepartmentDetailsActivity;
import cn.talrira.emp.contacts.activity.FrequentActivity;
import cn.talrira.emp.contacts.activity.PersonalDetailsActivity;
import cn.talrira.emp.contacts.activity.PublicSignActivity;
import cn.talrira.emp.contacts.activity.SearchActivity;
import cn.talrira.emp.contacts.activity.SearchSubscribeActivity;
import cn.talrira.emp.contacts.activity.SelectedActivity;
import cn.talrira.emp.contacts.activity.StarContactsActivity;
import cn.talrira.emp.contacts.activity.UserHeadActivity;
import cn.talrira.emp.contacts.activity.UserNodeActivity;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

public final class ContactsRouterGenerated extends ModuleRouterImpl {

    @Override
    public void initMap() {
        // The parent's setup runs first, and every entry below is put into the map after it
        // returns.
        super.initMap();
        String scheme = Component.getConfig().getDefaultScheme();
        // One variable is reassigned for each page, but each put stores a fresh RouterBean, so
        // reassigning it never alters entries already stored.
        RouterBean routerBean;
        routerBean = new RouterBean();
        routerBean.setDesc("已选联系人");
        routerBean.setTargetClass(SelectedActivity.class);
        // An empty list means no page-specific interceptors run for this route; each bean gets its
        // own list instance rather than a shared one.
        routerBean.setPageInterceptors(new ArrayList<>(0));
        // Routes are looked up by this exact concatenated string, so callers must build the same
        // path; a second put with the same key would replace this bean.
        routerBeanMap.put(scheme + "://contacts/selected",routerBean);

        routerBean = new RouterBean();
        routerBean.setDesc("设置标签名称");
        routerBean.setTargetClass(CustomGroupNameActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(scheme + "://contacts/customGroupName",routerBean);

        routerBean = new RouterBean();
        routerBean.setDesc("标签/自定义分组");
        routerBean.setTargetClass(CustomGroupActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(scheme + "://contacts/customGroup",routerBean);

        routerBean = new RouterBean();
        routerBean.setDesc("常用联系人");
        routerBean.setTargetClass(StarContactsActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(scheme + "://contacts/starContacts",routerBean);

        routerBean = new RouterBean();
        routerBean.setDesc("个人详情");
        routerBean.setTargetClass(PersonalDetailsActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(scheme + "://contacts/personalDetails",routerBean);

        routerBean = new RouterBean();
        routerBean.setDesc("搜索订阅号");
        routerBean.setTargetClass(SearchSubscribeActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(scheme + "://contacts/searchSubscribe",routerBean);

        routerBean = new RouterBean();
        routerBean.setDesc("公众号");
        routerBean.setTargetClass(PublicSignActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(scheme + "://contacts/publicSign",routerBean);

        routerBean = new RouterBean();
        routerBean.setDesc("部门组织架构");
        routerBean.setTargetClass(DepartmentActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(scheme + "://contacts/department",routerBean);

        routerBean = new RouterBean();
        routerBean.setDesc("搜索");
        routerBean.setTargetClass(SearchActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(scheme + "://contacts/search",routerBean);

        routerBean = new RouterBean();
        routerBean.setDesc("添加标签/自定义分组");
        routerBean.setTargetClass(CustomGroupAddActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(scheme + "://contacts/customGroupAdd",routerBean);

        routerBean = new RouterBean();
        routerBean.setDesc("用户头像");
        routerBean.setTargetClass(UserHeadActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(scheme + "://contacts/userHead",routerBean);

        routerBean = new RouterBean();
        // Shares its description with the starContacts entry, but descriptions are not keys, so
        // the two routes stay distinct under their own paths.
        routerBean.setDesc("常用联系人");
        routerBean.setTargetClass(FrequentActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(scheme + "://contacts/frequent",routerBean);

        routerBean = new RouterBean();
        routerBean.setDesc("同步备注人员名称");
        routerBean.setTargetClass(UserNodeActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(scheme + "://contacts/userNode",routerBean);

        routerBean = new RouterBean();
        routerBean.setDesc("个人详情");
        // Registered under departmentDetails; its description matches the personalDetails entry,
        // but only the key decides which activity opens.
        routerBean.setTargetClass(DepartmentDetailsActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(scheme + "://contacts/departmentDetails",routerBean);

        routerBean = new RouterBean();
        routerBean.setDesc("通讯录选人");
        routerBean.setTargetClass(ContactsSelectionActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        // Last of the 15 routes; adding a page means repeating these four steps with a new key and
        // target class.
        routerBeanMap.put(scheme + "://contacts/selection",routerBean);

    }

    @Override
    public String getHost() {
        return "contacts";
    }

}
