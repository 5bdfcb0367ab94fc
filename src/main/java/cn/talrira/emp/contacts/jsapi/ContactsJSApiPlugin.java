/*
 * Exposes a contact picker to the JavaScript bridge under the names listed in its annotation. The
 * choose entry forwards to selectContacts, which reads the options from the JS call and hands the
 * preselected user ids to the ContactsService fetched in the constructor. When the picker reports
 * a selection, it either shows a toast if the selection exceeds max or turns each User into a JSON
 * object and passes the array to the JS success callback.
 */
package cn.talrira.emp.contacts.jsapi;

import cn.talrira.emp.annotation.jsapi.JSApiPluginAnno;
import cn.talrira.emp.service.component.ContactsService;
import cn.talrira.emp.service.entity.User;
import cn.talrira.emp.service.jsapi.api.JSApiFunction;
import cn.talrira.emp.service.jsapi.api.JSApiObject;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JSApiPluginAnno(registerToRoot = true,value = { "contacts", "addressBook" })
public class ContactsJSApiPlugin extends JSApiPlugin {

    private ContactsService contactsService;

    public ContactsJSApiPlugin() {
        // The service is looked up once per plugin instance, and every later call reuses it.
        contactsService = ServiceManager.get(ContactsService.class);
    }

    public void choose(JSApiObject jsObj) {
        selectContacts(jsObj);
    }

    public void selectContacts(final JSApiObject jsObj) {
        Integer startWithDepartmentId = jsObj.getInteger("startWithDepartmentId");
        Boolean multiple = jsObj.getBoolean("multiple");
        String[] selectedUsers = jsObj.getStringArray("users");
        String[] disabledUsers = jsObj.getStringArray("disabledUsers");
        String corpId = jsObj.getString("corpId");
        String max = jsObj.getString("max");
        String limitTips = jsObj.getString("limitTips");
        Boolean isNeedSearch = jsObj.getBoolean("isNeedSearch");

        String title = jsObj.getString("title");
        String local = jsObj.getString("local");
        final JSApiFunction callback = jsObj.getFunction("success");

        // Stays null when the caller sent no users, so the service receives null rather than an
        // empty list.
        List<String> selectedUserList = null;
        if (selectedUsers != null) {
            selectedUserList = Arrays.asList(selectedUsers);
        }

        contactsService.selectContactsUsers(selectedUserList,selectedList -> {
            // max arrives as a string and is parsed on every selection. With max "3" and four
            // users picked, limitTips is toasted and the callback is skipped, so the JS side hears
            // nothing. A non-numeric max makes Integer.valueOf throw NumberFormatException.
            boolean isOverLimit = max != null && selectedList.size() > Integer.valueOf(max);
            if(isOverLimit){
                ToastUtils.showShort(limitTips);
                return;
            }
            Map<String,Object> resultData = new HashMap<>();

            JSONArray array = new JSONArray();
            for(User user : selectedList) {
                // Each selected user yields one object. The id is written under both emplId and
                // empId, so readers of either key get the same value.
                array.add( new JSONObject()
                                .fluentPut("name",user.name)
                                .fluentPut("avatar",user.icon)
                                .fluentPut("emplId",user.id)
                                .fluentPut("empId",user.id)
                                .fluentPut("imid",user.imid)
                                .fluentPut("userId",user.userId)
                                .fluentPut("username",user.username));
            }
            // The callback receives a map whose single key, data, holds the array in the picker's
            // order.
            resultData.put("data",array);
            callback.call(resultData);
        });

    }
}
