/*
 * Exposes a group-member picker to the JS bridge as selectGroupMember under the "group" namespace,
 * without registering it on the root object. The call reads groupId, the already-selected ids and
 * a success callback from the options and hands them to GroupService's picker. Once the picker
 * returns ids, each one is looked up through ContactsService as LiveData observed against the
 * current activity. The results are gathered in arrays shared by that call's observers, and when
 * every slot is filled they go back to JS as one array of user objects under "data".
 */
package com.zennotec.emp.group.jsapi;

import cn.talrira.emp.annotation.jsapi.JSApiPluginAnno;
import cn.talrira.emp.service.callback.IConsumer;
import cn.talrira.emp.service.component.ContactsService;
import cn.talrira.emp.service.component.GroupService;
import cn.talrira.emp.service.entity.User;
import cn.talrira.emp.service.jsapi.api.JSApiFunction;
import cn.talrira.emp.service.jsapi.api.JSApiObject;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JSApiPluginAnno(registerToRoot = false, value = "group")
public class GroupJSApiPlugin extends JSApiPlugin {

    /**
     * Both services are fetched from the component ServiceManager once per plugin instance, when
     * the plugin is created.
     */
    private GroupService groupService = ServiceManager.get(GroupService.class);
    private ContactsService contactsService = ServiceManager.get(ContactsService.class);

    public void selectGroupMember(JSApiObject options) {

        String groupId = options.getString("groupId");
        Object[] objects = options.getArray("selected");
        JSApiFunction success = options.getFunction("success");

        // A null search text is passed. The selected ids are copied into a new ArrayList because
        // the picker takes an ArrayList<String> and Arrays.asList only gives a fixed-size list
        // view.
        groupService.selectGroupMember(null, groupId, new ArrayList<String>((List) Arrays.asList(objects)), new IConsumer<List<String>>() {
            @Override
            public void onComplete(List<String> data) {

                Map<String, Object> result = new HashMap<>();

                JSONArray jsonArray = new JSONArray();
                // One-element arrays let the anonymous observers share and change the count.
                // loaded holds each user at the index its id had in data.
                final User[] loaded = new User[data.size()];
                final int[] remaining = {data.size()};
                // With no ids picked, no observer would ever fire, so success gets an empty data
                // array at once.
                if (remaining[0] == 0) {
                    result.put("data", jsonArray);
                    success.call(result);
                    return;
                }

                for (int i = 0; i < data.size(); i++) {
                    final int index = i;
                    // A user not stored locally is loaded from the network; the answer waits
                    // for every lookup and keeps the picker's order.
                    contactsService.getUserByUserIdWithNet(data.get(i)).observe((LifecycleOwner) getActivity(), new Observer<User>() {
                        @Override
                        public void onChanged(User user) {
                            // Null users and repeat emissions for an already-filled slot are
                            // skipped, so remaining drops exactly once per id. For three ids the
                            // count goes 3, 2, 1, 0, and only the third filled slot builds and
                            // sends the answer.
                            if (user == null || loaded[index] != null) {
                                return;
                            }
                            loaded[index] = user;
                            if (--remaining[0] > 0) {
                                return;
                            }
                            for (User u : loaded) {
                                // id, empId and imid all carry the same userId value.
                                jsonArray.add(new JSONObject()
                                        .fluentPut("name", u.name)
                                        .fluentPut("avatar", u.icon)
                                        .fluentPut("id", u.userId)
                                        .fluentPut("empId", u.userId)
                                        .fluentPut("imid", u.userId)
                                        .fluentPut("username", u.username));
                            }
                            result.put("data", jsonArray);
                            success.call(result);
                        }
                    });
                }
            }
        });
    }

}
