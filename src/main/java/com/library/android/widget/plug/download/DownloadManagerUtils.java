/*
 * Sends single-file download events to the containers that subscribed to them, and turns a task
 * group's JSON file list into DownloadFile records. Both publish methods find the listening
 * containers through subscribedContainers, which matches on class and hashCode, and then call each
 * container directly. parseDownloadFiles builds one record per usable entry under the group's
 * target path and drops any entry whose path would resolve outside that directory.
 */
package com.library.android.widget.plug.download;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.library.android.widget.activity.ActivityStackManager;
import com.library.android.widget.container.basic.XContainer;
import com.library.android.widget.plug.download.db.CacheDownloadTask;
import com.library.android.widget.plug.download.db.DownloadFile;
import com.library.android.widget.plug.download.model.DownloadModel;
import com.library.android.widget.plug.download.model.DownloadSubscriber;
import com.library.android.widget.utils.basic.WidgetDateUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 下载工具：通知订阅的容器、解析离线缓存文件清单
 */
public class DownloadManagerUtils {

    /**
     * 通知订阅容器下载进度
     */
    public static void publishDownloading(DownloadModel downloadModel) {
        for (XContainer container : subscribedContainers(downloadModel.getDownloadSubscriber())) {
            container.publishDownloading(downloadModel);
        }
    }

    /**
     * 通知订阅容器下载状态(9 失败，10 完成)
     */
    public static void publishDownloadStatus(DownloadModel downloadModel, int status) {
        for (XContainer container : subscribedContainers(downloadModel.getDownloadSubscriber())) {
            container.publishDownloadStatus(downloadModel, status);
        }
    }

    /**
     * 订阅者所在的容器：类相同且 hashCode 相同
     */
    static List<XContainer> subscribedContainers(DownloadSubscriber subscriber) {
        List<XContainer> result = new ArrayList<>();
        // With no subscriber or no container class there is nobody to notify, and the empty list
        // makes both publish loops do nothing.
        if (subscriber == null || subscriber.getContainerClass() == null) {
            return result;
        }
        for (XContainer container : ActivityStackManager.getBasicContainerByClassName(subscriber.getContainerClass())) {
            // hashCode picks the exact instance among containers of the same class; if several
            // share the recorded hash, each of them gets the event.
            if (container.hashCode() == subscriber.getContainerHashCode()) {
                result.add(container);
            }
        }
        return result;
    }

    /**
     * 解析任务组的文件清单。fileInfo 是 JSON 数组，每项为下载地址，或含 url 和可选 path(任务组目录下的相对路径)的对象；
     * 没有 path 时用地址的文件名。
     */
    public static List<DownloadFile> parseDownloadFiles(CacheDownloadTask cacheDownloadTask, String fileInfo) {
        ArrayList<DownloadFile> downloadFiles = new ArrayList<>();
        JSONArray array = JSONArray.parseArray(fileInfo);
        // parseArray gives null for null input, and that yields an empty list instead of an
        // exception.
        if (array == null) {
            return downloadFiles;
        }
        // One timestamp is shared by every record built in this call.
        String now = WidgetDateUtils.getStrFromDate(new Date(), "yyyy-MM-dd HH:mm:ss");
        for (int i = 0; i < array.size(); i++) {
            Object item = array.get(i);
            String url;
            String path = null;
            if (item instanceof JSONObject) {
                url = ((JSONObject) item).getString("url");
                path = ((JSONObject) item).getString("path");
            } else {
                // Entries that are not objects, such as plain URL strings, are used in their
                // string form.
                url = item == null ? null : item.toString();
            }
            // Entries without a URL are skipped, but i keeps counting, so the fallback names below
            // can have gaps.
            if (url == null || url.length() == 0) {
                continue;
            }
            if (path == null || path.length() == 0) {
                String name = url.replaceAll("[?#].*$", "");
                path = name.substring(name.lastIndexOf('/') + 1);
                // A URL that ends in '/' leaves no name, so the entry's array index, such as "2",
                // becomes the file name.
                if (path.length() == 0) {
                    path = String.valueOf(i);
                }
            }
            File target = new File(cacheDownloadTask.getTargetPath(), path);
            // Both paths are made canonical first, so an entry like "../x" that climbs out of the
            // task directory is dropped instead of being written outside it.
            if (!isInside(new File(cacheDownloadTask.getTargetPath(), ""), target)) {
                continue;
            }
            DownloadFile downloadFile = new DownloadFile();
            // The URL also serves as the file's task id, so two entries with the same URL produce
            // records with equal task ids.
            downloadFile.setTaskId(url);
            downloadFile.setParentId(cacheDownloadTask.getTaskId());
            downloadFile.setDownloadURL(url);
            downloadFile.setTargetPath(target.getPath());
            // Records start at 3 rather than 10, so DownloadTaskManager will fetch them; the
            // parent id set above is the key getDownloadModel later uses to load them.
            downloadFile.setStatus(3);
            downloadFile.setCreatedTime(now);
            downloadFile.setUpdatedTime(now);
            downloadFiles.add(downloadFile);
        }
        return downloadFiles;
    }

    /**
     * Returns true only when the target's canonical path starts with the base's canonical path
     * plus a separator; the base itself does not count, and an I/O error counts as outside. For
     * example, with base /data/t, /data/tx/f is rejected by the separator, and /data/t/../u/f
     * resolves to /data/u/f, which is also rejected.
     */
    private static boolean isInside(File base, File target) {
        try {
            String basePath = base.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return targetPath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }
}
