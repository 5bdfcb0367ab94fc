/*
 * Declares operations for previewing a file from its id, name and size, turning a Uri into a path,
 * and opening activities by an app code.
 */
package cn.talrira.emp.service.common;

import android.app.Activity;
import android.net.Uri;

public interface HappService {

    void toPreviewFile(Activity context, String fileId, String fileName, String fileSize);

    String getPathByUri(Uri uri);

    void startHappActivity(String appCode);

    void startHappActivity(String appCode, String url);

    void startHappActivity(String appCode, String url, String title);

    void startHappClipActivity(String url, String path);
}
