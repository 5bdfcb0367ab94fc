package com.zennotec.emp.group.jsapi;

import cn.talrira.emp.annotation.jsapi.JSApiPluginAnno;
import cn.talrira.emp.service.callback.IConsumer;
import cn.talrira.emp.service.component.ContactsService;
import cn.talrira.emp.service.component.GroupService;
import cn.talrira.emp.service.entity.User;
import cn.talrira.emp.service.jsapi.api.JSApiFunction;
import cn.talrira.emp.service.jsapi.api.JSApiObject;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered under the "group" namespace rather than the root object.
 */
@JSApiPluginAnno(registerToRoot = false, value = "group")
public class GroupJSApiPlugin extends JSApiPlugin {

    private GroupService groupService = ServiceManager.get(GroupService.class);
    private ContactsService contactsService = ServiceManager.get(ContactsService.class);

    public void selectGroupMember(JSApiObject options) {

        String groupId = options.getString("groupId");
        Object[] objects = options.getArray("selected");
        JSApiFunction success = options.getFunction("success");

        // The selected array is copied into an ArrayList because the service takes one. No
        // activity or search text is passed.
        groupService.selectGroupMember(null, groupId, new ArrayList<String>((List) Arrays.asList(objects)), new IConsumer<List<String>>() {
            @Override
            public void onComplete(List<String> data) {

                Map<String, Object> result = new HashMap<>();

                JSONArray jsonArray = new JSONArray();

                for (String userId : data) {
                    // Users are loaded one at a time in order. The value is cast to User.
                    User user = (User) contactsService.getUserByUserIdWithNet(userId).getValue();

                    // id, empId and imid all carry the same userId.
                    JSONObject jsonObject = new JSONObject()
                            .fluentPut("name", user.name)
                            .fluentPut("avatar", user.icon)
                            .fluentPut("id", user.userId)
                            .fluentPut("empId", user.userId)
                            .fluentPut("imid", user.userId)
                            .fluentPut("username", user.username);

                    jsonArray.add(jsonObject);
                }

                result.put("data", jsonArray);

                // Called once, after every selected user has been resolved.
                success.call(result);
            }
        });
    }

}
