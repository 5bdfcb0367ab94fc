/*
 * Sends cloud-disk files as chat messages on a page's request. sendFileMessages checks that
 * recipients and every file's required fields are present, and reports the first missing one
 * through the page's error callback. sendCloudFile then sends each file to each recipient through
 * ImService. The page's error and success functions are kept in fields so the validation helpers
 * and the completion handler reach them. Success is reported once, after every send has called
 * back, with recipient ids split into successIds and errorIds.
 */
package cn.talrira.emp.micro.jsapi;

import android.text.TextUtils;

import androidx.core.util.Pair;

import cn.talrira.emp.annotation.jsapi.JSApiPluginAnno;
import cn.talrira.emp.service.callback.IConsumer;
import cn.talrira.emp.service.component.ImService;
import cn.talrira.emp.service.jsapi.api.JSApiFunction;
import cn.talrira.emp.service.jsapi.api.JSApiObject;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@JSApiPluginAnno(value = "clouddisk",registerToRoot = true)
public class CloudDiskJSApiPlugin extends JSApiPlugin {

    public void sendFileMessages(JSApiObject params) {
        error = params.getFunction("error");
        success = params.getFunction("success");

        Object[] usernames = params.getArray("usernames");
        Object[] groupIds = params.getArray("groupIds");
        // Only fails when both arrays are absent; empty arrays pass here and are caught later in
        // sendCloudFile.
        if (checkParamNull(usernames == null && groupIds == null, "params must have usernames or groupIds"))
            return;

        Object[] files = params.getArray("files");
        if (checkParamNull(files, "params must have files"))
            return;

        // Stops at the first file missing any field, so no file is sent unless all of them are
        // complete.
        for (int i = 0; i < files.length; i++) {
            JSONObject fileInfo = (JSONObject) files[i];
            if (checkParamNull(fileInfo.getString("fileId"), "params must have fileId"))
                return;
            if (checkParamNull(fileInfo.getString("fileUrl"), "params must have fileUrl"))
                return;
            if (checkParamNull(fileInfo.getString("fileName"), "params must have fileName"))
                return;
            if (checkParamNull(fileInfo.getLong("fileSize"), "params must have fileSize"))
                return;
            if (checkParamNull(fileInfo.getString("fileType"), "params must have fileType"))
                return;
            if (checkParamNull(fileInfo.getString("md5"), "params must have md5"))
                return;
        }

        sendCloudFile(params);
    }


    private boolean checkParamNull(Object param, String msg) {
        return checkParamNull(param == null, msg);
    }

    /**
     * Reports msg to the page as {error: {msg}} and returns true so the caller can return at once;
     * returns false and does nothing when the condition is false.
     */
    private boolean checkParamNull(boolean param, String msg) {
        if (param) {
            Map error = new HashMap();
            error.put("msg", msg);
            Map data = new HashMap();
            data.put("error", error);
            this.error.call(data);
            return true;
        }
        return false;
    }

    private JSApiFunction error;
    private JSApiFunction success;

    private void sendCloudFile(JSApiObject params) {
        // Copied into a local so the completion callbacks keep this call's success function even
        // if a later call replaces the field.
        final JSApiFunction success = this.success;
        List idUse = new ArrayList();
        String[] usernames = params.getStringArray("usernames");
        String[] groupIds = params.getStringArray("groupIds");

        // The page's users come first (single chats), then its groups (group chats).
        if (usernames != null) {
            idUse.addAll(Arrays.asList(usernames));
        }
        // Indexes below groupStart are usernames; two usernames and one group id give groupStart
        // 2, so index 2 is the group.
        int groupStart = idUse.size();
        if (groupIds != null) {
            idUse.addAll(Arrays.asList(groupIds));
        }

        // Both arrays present but empty reach here, since the earlier null check lets them
        // through.
        if (idUse.isEmpty()) {
            checkParamNull(true, "params must have usernames or groupIds");
            return;
        }

        Set successIds = new HashSet();
        Set errorIds = new HashSet();
        // A one-element array so the anonymous callbacks can increment a shared counter.
        int[] completed = new int[1];

        ImService imService = ServiceManager.get(ImService.class);
        Object[] files = params.getArray("files");
        for (int i = 0; i < files.length; i++) {
            JSONObject fileInfo = (JSONObject) files[i];
            for (int j = 0; j < idUse.size(); j++) {
                // Usernames are sent with chat type 1 and group ids with chat type 3.
                int chatIdType = j < groupStart ? 1 : 3;
                imService.sendCloudFile(
                        (String) idUse.get(j),
                        chatIdType,
                        fileInfo.getString("fileId"),
                        fileInfo.getString("fileUrl"),
                        fileInfo.getString("fileName"),
                        fileInfo.getLong("fileSize"),
                        fileInfo.getString("md5"),
                        new IConsumer<Pair<String, String>>() {
                            @Override
                            public void onComplete(Pair<String, String> stringBooleanPair) {
                                String first = stringBooleanPair.first;
                                String second = stringBooleanPair.second;
                                // A non-empty first value counts the send as successful and the
                                // second value is recorded as the id; the sets collapse repeats,
                                // so an id that fails for one file and succeeds for another lands
                                // in both lists.
                                if (!TextUtils.isEmpty(first)) {
                                    successIds.add(second);
                                } else {
                                    errorIds.add(second);
                                }

                                // Fires success only on the last callback: with three recipients
                                // and two files that is the sixth, whatever the outcomes.
                                if (++completed[0] == idUse.size() * files.length) {
                                    JSONObject data = new JSONObject();
                                    JSONArray successIdArray = new JSONArray();
                                    for (String sid : (Set<String>) successIds) {
                                        successIdArray.add(sid);
                                    }
                                    JSONArray errorIdArray = new JSONArray();
                                    for (String eid : (Set<String>) errorIds) {
                                        errorIdArray.add(eid);
                                    }
                                    data.put("successIds", successIdArray);
                                    data.put("errorIds", errorIdArray);
                                    success.call(data);
                                }
                            }
                        });
            }
        }
    }

}
