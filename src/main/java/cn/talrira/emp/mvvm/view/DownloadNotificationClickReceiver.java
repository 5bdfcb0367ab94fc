/*
 * Handles the broadcast sent when a download notification is tapped. It copies the url and path
 * extras into a JSON object and passes that object to the callback set through setClickCallback,
 * but only when the path names an existing file. If a path is given but the file is missing, or no
 * callback is set, it shows an error toast.
 */
package cn.talrira.emp.mvvm.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.talrira.emp.service.callback.IConsumer;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

public class DownloadNotificationClickReceiver extends BroadcastReceiver {
    public static final String ACTION_DOWNLOAD_FINISH = "action_download_finish";
    public static final String KEY_DOWNLOAD_PATH = "key_download_path";
    public static final String KEY_DOWNLOAD_URL = "key_download_url";
    private IConsumer<JSONObject> clickCallback;

    public void setClickCallback(IConsumer<JSONObject> clickCallback) {
        this.clickCallback = clickCallback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The expected action is the package name joined directly to the suffix with no separator.
        // For example, "com.x" gives "com.xaction_download_finish". This must equal the action
        // DownloadNotifyHelper puts on its click intent.
        if (intent.getAction().equals(context.getPackageName() + ACTION_DOWNLOAD_FINISH)) {
            String url = intent.getStringExtra(KEY_DOWNLOAD_URL);
            String path = intent.getStringExtra(KEY_DOWNLOAD_PATH);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("url", url);
            jsonObject.put("path", path);
            // A null or empty path ends here silently, with no callback and no toast.
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                if (file.exists()) {
                    if (clickCallback != null) {
                        clickCallback.onComplete(jsonObject);
                        // Returning here skips the error toast below.
                        return;
                    }
                }
                ToastUtils.showLong("后台文件出错");
            }
        }
    }
}
