/*
 * Copies the micro apps bundled under assets/microapp into per-app directories until a marker file
 * shows a full copy, and checks each app code for updates at most once per process. Each update
 * check runs on its own thread. It reads the app's microapp_config.json, adds the app code and an
 * MD5 per file keyed by relative path, serializes that as the request body, looks up the check URL
 * from MicroAppConfig, and logs both. putFileObj and deleteNotExistsFiles work on lists of files
 * to fetch and files to delete.
 */
package cn.talrira.emp.micro.helper;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import cn.talrira.emp.micro.config.MicroAppConfig;
import cn.talrira.emp.micro.util.AssetCopier;
import cn.talrira.emp.micro.util.StringUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 应用更新
 */
public class ResourceUpdater {
    private static final String TAG = "ResourceUpdater";

    private static volatile ResourceUpdater instance;
    /**
     * Entries are never removed, so a second checkUpdate for the same code does nothing until the
     * process restarts.
     */
    private Set<String> checkedCodeSet = new HashSet<>();
    /**
     * Set from the config's "name" on each getAppPostData; it is null when the config has no name.
     */
    private String appName;

    private ResourceUpdater() {
    }

    public static ResourceUpdater getInstance() {
        if (null == instance) {
            synchronized (ResourceUpdater.class) {
                if (null == instance) {
                    instance = new ResourceUpdater();
                }
            }
        }
        return instance;
    }

    public void init(Application app) {
        // Starts the asset copy in the background and returns at once.
        copyAssetsToCache(app);
    }

    /**
     * 检查应用更新
     */
    public void checkUpdate(Context context, String code, OnUpdateCallback callback) {
        Log.d(TAG, "checkUpdate");
        //每个应用只检查一次更新
        if (!checkedCodeSet.contains(code)) {
            checkedCodeSet.add(code);

            // Each check gets its own single-thread executor, shut down right after submission, so
            // its thread ends when the check completes.
            ExecutorService es = Executors.newSingleThreadExecutor();
            es.execute(() -> {
                Log.d(TAG, "checkMicroAppUpdate");
                checkMicroAppUpdate(context, code, callback);
            });
            es.shutdown();
        }
    }

    /**
     * 将assets拷贝到缓存中
     */
    private void copyAssetsToCache(Context context) {
        File rootDir = MicroAppConfig.getRootDir(context);
        // Copying runs until a copy has ended in full: the mark is written only after every app
        // is copied, so a copy that fails or stops midway is retried on a later start.
        File copiedMark = new File(rootDir, ".copied");
        if (!copiedMark.exists()) {
            ExecutorService es = Executors.newSingleThreadExecutor();
            es.execute(() -> {
                try {
                    // Creates the root first so the marker file below has a parent directory.
                    rootDir.mkdirs();
                    copyAppDirs(context);
                    // An exception from copyAppDirs skips this line and leaves the marker absent.
                    copiedMark.createNewFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * 拷贝应用目录
     */
    private void copyAppDirs(Context context) throws Exception {
        // If listing the assets fails, the copy fails.
        String[] appNames = new String[0];
        try {
            // Every entry directly under assets/microapp is treated as one app name.
            appNames = context.getAssets().list("microapp");
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }

        // Up to three apps are copied at once. invokeAll blocks until every copy ends, and an
        // exception from a copy fails the whole copy.
        ExecutorService es = Executors.newFixedThreadPool(3);
        List<Callable<Void>> asyncFuture = new ArrayList<>();
        for (String name : appNames) {
            Callable<Void> callable = () -> {
                // Example: asset entry "demo" copies "microapp/demo" into
                // MicroAppConfig.getAppDir(context, "demo").
                String assertPath = "microapp/" + name;
                File appDir = MicroAppConfig.getAppDir(context, name);
                if (!appDir.exists()) {
                    appDir.mkdirs();
                }
                AssetCopier copier = new AssetCopier(context);
                copier.copy(assertPath, appDir);
                return null;
            };
            asyncFuture.add(callable);
        }
        try {
            List<Future<Void>> results = es.invokeAll(asyncFuture);
            // invokeAll has already waited for every task, so shutdown here only lets the pool
            // threads end.
            es.shutdown();
            for (Future<Void> result : results) {
                // get rethrows a failed copy as ExecutionException, and this propagates out to
                // copyAssetsToCache.
                result.get();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查应用是否有更新
     */
    private void checkMicroAppUpdate(Context context, String code, OnUpdateCallback callback) {
        // Both the request body and the file hashes come from this app's own directory.
        File appDir = MicroAppConfig.getAppDir(context, code);
        String postData = getAppPostData(appDir, code);
        if (StringUtils.isBlank(postData)) {
            return;
        }

        String checkUpdateUrl = MicroAppConfig.getCheckUpdateUrl(context);
        // With no check URL configured, the check ends here without logging.
        if (StringUtils.isBlank(checkUpdateUrl)) {
            return;
        }

        Log.d(TAG, "checkUpdateUrl:" + checkUpdateUrl);
        Log.d(TAG, "postData:" + postData);
    }

    /**
     * Moves at most one entry from needUpdateFiles to fileQueue on a new thread. put blocks that
     * thread while fileQueue is full, and an empty needUpdateFiles does nothing.
     */
    private void putFileObj(ConcurrentLinkedQueue<JSONObject> needUpdateFiles, ArrayBlockingQueue<JSONObject> fileQueue) {
        ExecutorService es = Executors.newSingleThreadExecutor();
        es.execute(() -> {
            JSONObject fileObj = needUpdateFiles.poll();
            if (fileObj != null) {
                try {
                    fileQueue.put(fileObj);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * 删除不存在的文件
     */
    private void deleteNotExistsFiles(File appDir, JSONObject body) {
        JSONArray files = body.getJSONArray("delFiles");
        // Each path in "delFiles" is resolved against appDir, and paths that don't exist are
        // skipped.
        for (int i = 0; i < files.size(); i++) {
            String filePath = files.getString(i);
            File file = new File(appDir, filePath);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * 获取应用提交数据
     */
    private String getAppPostData(File rootDir, String code) {
        JSONObject resultObj = getConfigDataObj(rootDir);
        // These overwrite any "code" or "files" keys from the config, and all other config keys
        // pass through into the body.
        resultObj.put("code", code);
        resultObj.put("files", getFilesObj(rootDir));
        appName = resultObj.getString("name");
        return resultObj.toJSONString();
    }

    /**
     * 获取应用配置信息
     */
    private JSONObject getConfigDataObj(File rootDir) {
        JSONObject configObj;
        File appConfigFile = new File(rootDir, "microapp_config.json");
        String configData = FileIOUtils.readFile2String(appConfigFile, "utf-8");
        // A missing or malformed config leaves an empty object, so the body still carries code and
        // files.
        try {
            configObj = JSON.parseObject(configData);
        } catch (Exception e) {
            e.printStackTrace();
            configObj = null;
        }
        if (configObj == null) {
            configObj = new JSONObject();
        }
        return configObj;
    }

    /**
     * 获取文件md5
     */
    private JSONObject getFilesObj(File rootDir) {
        JSONObject files = new JSONObject();
        // The recursive listing includes subdirectories. These are skipped, so only regular files
        // get an MD5 entry, e.g. key "/js/app.js" → {"md5": …}.
        List<File> allFiles = FileUtils.listFilesInDir(rootDir, true);
        for (File file : allFiles) {
            if (file.isDirectory()) {
                continue;
            }
            String relativePath = getRelativePath(file, rootDir);
            JSONObject fileObj = new JSONObject();
            String md5 = FileUtils.getFileMD5ToString(file);
            fileObj.put("md5", md5);
            files.put(relativePath, fileObj);
        }
        return files;
    }

    /**
     * 获取文件相对路径
     */
    private String getRelativePath(File file, File rootDir) {
        // Example: with the root at /x/demo, /x/demo/js/app.js becomes "/js/app.js", keeping the
        // leading slash; backslashes become forward slashes.
        return file.getAbsolutePath().replace(rootDir.getAbsolutePath(), "")
                .replace("\\","/");
    }

    public interface OnUpdateCallback {
        void onUpdateStart(int fileCount, String appCode, String appName);

        void onUpdateProgress(float percent);

        void onUpdateFinish();
    }
}
