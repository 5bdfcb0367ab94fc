/*
 * Data access for per-user settings and remote queries. Settings live in user MMKV storage: cached
 * work data, per-project app lists, the current homepage id, recent apps and added/removed address
 * lists. Remote calls go through the inherited httpApi for the app store, app categories, homepage
 * list and detail, and badges, and return CompletableFutures. queryHomepageDetail chains the
 * homepage list into a detail request and merges an app store result into it, using the
 * homepageListArray field to carry the list between stages. Address helpers resolve APPID:ENTRYID
 * strings against the app store's apps array, and the install methods download, check and install
 * APKs or unpack micro-app zips, reporting through a progress listener.
 */
package cn.talrira.emp.work.dao;

import android.content.Context;
import android.util.Pair;

import cn.talrira.emp.mvvm.base.BaseDao;
import cn.talrira.emp.mvvm.callback.HttpCallback;
import cn.talrira.emp.mvvm.config.EmpInfoHelper;
import cn.talrira.emp.mvvm.config.ThemeManager;
import cn.talrira.emp.mvvm.retrofit.DownloadUtils;
import cn.talrira.emp.service.callback.IHttpCallback;
import cn.talrira.emp.service.entity.UserInfo;
import cn.talrira.emp.service.http.Response;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.zennotec.aphone.base.download.DownloadManager;
import com.zennotec.aphone.base.download.DownloadProgressListener;
import com.zennotec.aphone.base.file.DirUtil;
import com.zennotec.aphone.base.mmkv.MMKVUtil;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import java9.util.concurrent.CompletableFuture;

import net.dongliu.apk.parser.ApkFile;

import org.apache.commons.lang3.StringUtils;

/**
 * httpApi and saveString come from BaseDao; the keys other than the mail key are read and written
 * through the per-user MMKV instance.
 */
public class AppDao extends BaseDao {

    /**
     * Set in the first stage of queryHomepageDetail and read in its combining stage; it is shared
     * by all calls on the same instance.
     */
    private JSONArray homepageListArray;
    private static final String KEY_WORK_DATA = "KEY_WORK_DATA";
    private static final String KEY_MY_APPS = "KEY_MY_APPS";
    private static final String KEY_CURRENT_HOMEPAGE_ID = "KEY_CURRENT_HOMEPAGE_ID";
    /**
     * Per-project lists of added and removed addresses; the project name is appended with no
     * separator, unlike KEY_MY_APPS, which uses an underscore.
     */
    private static final String KEY_MY_APPS_ADDED = "KEY_MY_APPS_ADDED";
    private static final String KEY_MY_APPS_REMOVED = "KEY_MY_APPS_REMOVED";
    private static final String KEY_RECENT_APPS = "KEY_RECENT_APPS";
    /**
     * Holds the mail module address found by queryAppstore.
     */
    private static final String KEY_WORK_APP_ADDRESS_MAIL = "KEY_WORK_APP_ADDRESS_MAIL";

    UserInfo getUserInfo() {
        return EmpInfoHelper.getInstance().getUserInfo();
    }

    private String getWorkDataKey() {
        return KEY_WORK_DATA;
    }

    /**
     * An empty JSONObject comes back when nothing is stored.
     */
    public JSONObject loadWorkData() {
        return MMKVUtil.getUserMMKV().getJSONObject(getWorkDataKey(), new JSONObject());
    }

    public void saveWorkData(final JSONObject data) {
        MMKVUtil.getUserMMKV().saveJSONObject(getWorkDataKey(), data);
    }

    /**
     * Each project has its own array under KEY_MY_APPS_ plus the project name; an empty array is
     * returned when none is saved.
     */
    public JSONArray loadMyApps(String project) {
        return MMKVUtil.getUserMMKV().getJSONArray(KEY_MY_APPS + "_" + project, new JSONArray());
    }

    public void saveMyApps(String project, JSONArray myapps) {
        MMKVUtil.getUserMMKV().saveJSONArray(KEY_MY_APPS + "_" + project, myapps);
    }

    /**
     * Returns the stored id as is; loadHomePageId applies the theme override on top of it.
     */
    public String getHomePageId() {
        return MMKVUtil.getUserMMKV().getString(KEY_CURRENT_HOMEPAGE_ID);
    }

    /**
     * A non-blank relMainPage on the current theme wins over the stored id, so while such a theme
     * is active saveHomePageId does not change what this returns.
     */
    public String loadHomePageId() {
        String pageId = MMKVUtil.getUserMMKV().getString(KEY_CURRENT_HOMEPAGE_ID);
        ThemeManager.ThemeInfo themeInfo = ThemeManager.getCurrentThemeInfo();
        if (themeInfo != null && StringUtils.isNotBlank(themeInfo.relMainPage)) {
            pageId = themeInfo.relMainPage;
        }
        return pageId;
    }

    public void saveHomePageId(String homePageId) {
        MMKVUtil.getUserMMKV().saveString(KEY_CURRENT_HOMEPAGE_ID, homePageId);
    }

    public JSONArray loadRecentApps() {
        return MMKVUtil.getUserMMKV().loadJSONArray(KEY_RECENT_APPS);
    }

    public void saveRecentApps(JSONArray apps) {
        MMKVUtil.getUserMMKV().saveJSONArray(KEY_RECENT_APPS, apps);
    }

    public boolean isMoreAppItem(JSONObject appItem) {
        return appItem.getString("type").equalsIgnoreCase("Native") && appItem.getString("address").toLowerCase().endsWith("portal://work/manage");
    }

    /**
     * Grid size minus one, never negative: 4 columns by 2 rows gives 7, and a missing or zero
     * column or row gives 0.
     */
    public int getMaxMyAppCount(JSONObject myAppsConfig) {
        int count = myAppsConfig.getIntValue("column") * myAppsConfig.getIntValue("row");
        return Math.max(count - 1, 0);
    }


    /**
     * Asks for the app store with timestamp 0 and an empty range hash; orgId is the stored
     * user_current_dept_id, falling back to the user's deptId, or empty when there is no user
     * info.
     */
    public CompletableFuture<JSONObject> queryAppstore() {
        JSONObject param = new JSONObject();
        param.put("timestamp", 0);
        param.put("rangeMD5Str", "");
        String deptId = getUserInfo() != null ? getUserInfo().deptId : "";
        param.put("orgId", MMKVUtil.getUserMMKV().getString("user_current_dept_id", deptId));
        // The callback only records the mail entry address; queryAppStoreAndCategories and
        // queryHomepageDetail read the apps array from the JSONObject this future yields.
        return HttpCallback.of(httpApi.queryAppstore(param)).onComplete(new IHttpCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response, long timeMillis) {
                JSONArray apps = response.getJSONArray("apps");
                for (int i = 0; i < apps.size(); i++) {
                    JSONObject app = apps.getJSONObject(i);
                    JSONArray entries = app.getJSONArray("entries");
                    for (int j = 0; j < entries.size(); j++) {
                        JSONObject entry = entries.getJSONObject(j);
                        // Every entry named 邮件 whose address contains module=mail is saved, so a
                        // later match overwrites an earlier one.
                        if ("邮件".equals(entry.getString("name"))) {
                            //记录邮件模块的地址
                            if (StringUtils.contains(entry.getString("address"), "module=mail")) {
                                saveString(KEY_WORK_APP_ADDRESS_MAIL, entry.getString("address"));
                            }
                        }
                    }
                }
            }

            // Nothing is stored when the request fails.
            @Override
            public void onError(int errCode, String errMsg) {
            }
        });
    }


    /**
     * Same orgId rule as queryAppstore but without the range hash; the future yields the
     * categories array.
     */
    public CompletableFuture<JSONArray> queryAppCategory() {
        JSONObject param = new JSONObject();
        param.put("timestamp", 0);
        String deptId = getUserInfo() != null ? getUserInfo().deptId : "";
        param.put("orgId", MMKVUtil.getUserMMKV().getString("user_current_dept_id", deptId));
        return HttpCallback.to(httpApi.queryAppCategory(param));
    }

    public CompletableFuture<Pair<JSONArray, JSONArray>> queryAppStoreAndCategories() {
        // Both requests start right away, since queryAppCategory is evaluated as the thenCombine
        // argument; the result pairs the store's apps array with the categories and completes
        // exceptionally if either request does.
        return queryAppstore().thenCombine(queryAppCategory(), (response, categories) -> new Pair<>(response.getJSONArray("apps"), categories));
    }

    public CompletableFuture<Response<JSONObject>> queryHomepageDetail(String homepageId) {
        String deptId = getUserInfo() != null ? getUserInfo().deptId : "";
        String deptIdOfUser = MMKVUtil.getUserMMKV().getString("user_current_dept_id", deptId);
        JSONObject homepageParams = new JSONObject();
        homepageParams.put("timestamp", 0);
        homepageParams.put("orgId", deptIdOfUser);
        return HttpCallback.apply(httpApi.queryHomepageList(homepageParams)).thenCompose(response -> {
            String usertoken = EmpInfoHelper.getInstance().getUsertoken();
            JSONArray homepageList = response.getData();
            JSONObject homepageDetailParams = new JSONObject();
            // An empty or missing list skips the detail request and yields a response whose data
            // is an empty JSONObject; the app store result is still merged into it below.
            if (homepageList == null || homepageList.size() == 0) {
                Response<JSONObject> detail = new Response<>();
                detail.setData(new JSONObject());
                return CompletableFuture.completedFuture(detail);
            }
            // The requested id is used only if it appears in the list; otherwise, or when none is
            // given, the first homepage is loaded. Example: asking for B with the list [A, C]
            // loads A.
            if (!StringUtils.isEmpty(homepageId)) {
                boolean find = false;
                for (int i = 0; i < homepageList.size(); i++) {
                    if (homepageId.equals(homepageList.getJSONObject(i).getString("id"))) {
                        find = true;
                        homepageDetailParams.put("id", homepageList.getJSONObject(i).getString("id"));
                        break;
                    }
                }
                if (!find) {
                    homepageDetailParams.put("id", homepageList.getJSONObject(0).getString("id"));
                }
            } else {
                homepageDetailParams.put("id", homepageList.getJSONObject(0).getString("id"));
            }
            // Kept on the instance because the combining stage receives only the detail response
            // and the app store result.
            this.homepageListArray = homepageList;
            return HttpCallback.apply(httpApi.queryHomepageDetail(usertoken, homepageDetailParams));
        }).thenCombine(queryAppstore(), (responseOfDetail, appstore) -> {
            JSONObject data = responseOfDetail.getData();
            // When the detail has no data, the app store apps and the list are dropped and the
            // response passes through unchanged.
            if (data != null) {
                data.put("apps", appstore.getJSONArray("apps"));
                data.put("homepageList", this.homepageListArray);
            }
            return responseOfDetail;
        });
    }


    public Pair<String, String> getAddressAndType(JSONArray allApps, String address) {
        // 是URL，则直接访问
        if (StringUtils.startsWithAny(address, "http://", "https://"))
            return new Pair<>(address, "H5OL");
        //是app应用，格式：APPID:ENTRYID
        if (address.contains(":") && !address.contains("//")) {
            // StringTokenizer skips empty tokens, so :E2 gives app id E2 and an empty entry id;
            // any tokens after the second are ignored.
            StringTokenizer stringTokenizer = new StringTokenizer(address, ":");
            String appId = stringTokenizer.hasMoreTokens() ? stringTokenizer.nextToken() : "";
            String entryId = stringTokenizer.hasMoreTokens() ? stringTokenizer.nextToken() : "";
            // Only the first app with a matching id is examined; an unknown app id falls through
            // to the native result.
            for (int i = 0; i < allApps.size(); i++) {
                JSONObject app = allApps.getJSONObject(i);
                //找到APPID
                if (appId.equals(app.getString("id"))) {
                    String type = app.getString("type");
                    JSONArray entryList = app.getJSONArray("entries");
                    //遍历找到ENTRYID
                    for (int j = 0; j < entryList.size(); j++) {
                        JSONObject entry = entryList.getJSONObject(j);
                        if (entryId.equals(entry.getString("entryId"))) {
                            return new Pair<>(entry.getString("address"), type);
                        }
                    }
                    //未找到ENTRYID，就用APP的addresss
                    return new Pair<>(app.getString("address"), type);
                }
            }
        }
        // Reached for addresses without a colon, addresses containing // and ids matching no app.
        return new Pair<>(address, "native");
    }

    /**
     * Same APPID:ENTRYID parsing as getAddressAndType, but returns the entry object itself; null
     * for null inputs, no colon, a // in the id, an unknown app or an unknown entry.
     */
    public JSONObject getEntryObject(JSONArray allApps, String entryId) {
        if (allApps != null && entryId != null && entryId.contains(":") && !entryId.contains("//")) {
            StringTokenizer stringTokenizer = new StringTokenizer(entryId, ":");
            String appId = stringTokenizer.hasMoreTokens() ? stringTokenizer.nextToken() : "";
            String from = stringTokenizer.hasMoreTokens() ? stringTokenizer.nextToken() : "";
            for (int i = 0; i < allApps.size(); i++) {
                JSONObject app = allApps.getJSONObject(i);
                if (appId.equals(app.getString("id"))) {
                    JSONArray entryList = app.getJSONArray("entries");
                    //遍历找到ENTRYID
                    for (int j = 0; j < entryList.size(); j++) {
                        JSONObject object = entryList.getJSONObject(j);
                        if (from.equals(object.getString("entryId"))) {
                            return object;
                        }
                    }
                    // Stops at the first app with the id even when none of its entries match.
                    break;
                }
            }
        }
        return null;
    }

    /**
     * Unlike getEntryObject, entryId is compared whole with each entry's entryId across all apps,
     * and the owning app of the first match is returned, or null if none matches.
     */
    public JSONObject getAppObject(JSONArray allApps, String entryId) {
        if (allApps != null && entryId != null) {
            for (int i = 0; i < allApps.size(); i++) {
                JSONObject app = allApps.getJSONObject(i);
                JSONArray entryList = app.getJSONArray("entries");
                //遍历找到ENTRYID
                for (int j = 0; j < entryList.size(); j++) {
                    JSONObject object = entryList.getJSONObject(j);
                    if (entryId.equals(object.getString("entryId"))) {
                        return app;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Hands back the API future as is, with no HttpCallback wrapping, so callers get the full
     * Response.
     */
    public CompletableFuture<Response<JSONObject>> getBadgeByEntryId(String entryId) {
        JSONObject params = new JSONObject();
        params.put("entryId", entryId);
        return this.httpApi.getBadgeByEntryId(params);
    }

    /**
     * Returns the HttpCallback wrapper itself rather than a future.
     */
    public HttpCallback<JSONArray> getWorkBadgeAll() {
        return HttpCallback.of(this.httpApi.getWorkBadgeAll());
    }

    /**
     * Installs name.apk from the public temp dir, reusing an existing file when it parses and
     * otherwise downloading it from url; progress and outcome go to listener.
     */
    public void installOrOpenApk(Context context, String apkKey, String name, final String url, DownloadUtils.ProgressDownloadListener listener) {
        // Rejecting names with path parts keeps the APK file inside the temp dir.
        if (!isPlainFileName(name)) {
            listener.onFailure(new IllegalArgumentException("Invalid name: " + name));
            return;
        }
        final File apkFile = new File(DirUtil.getPubTempDir(), name + ".apk");
        if (apkFile.exists()) {
            // Reading the package name acts as a format check: a file ApkFile cannot parse throws
            // IOException, is deleted and is then downloaded again below.
            try (ApkFile parsedApk = new ApkFile(apkFile)) {
                parsedApk.getApkMeta().getPackageName();
                AppUtils.installApp(apkFile);
                listener.onFinish();
                return;
            } catch (IOException e) {
                apkFile.delete();
                e.printStackTrace();
            }
        }
        DownloadManager downloadManager = DownloadManager.getInstance(url, apkFile.getAbsolutePath());
        downloadManager.addProgressListener(apkKey, new DownloadProgressListener() {
            @Override
            public void onStart() {
                listener.onStart();
            }

            @Override
            public void onProgress(long currentBytes, long totalBytes, int percent, boolean isComplete) {
                // The arguments are reordered: the listener takes percent first, then current and
                // total bytes.
                listener.onProgress(percent, currentBytes, totalBytes);
            }

            @Override
            public void onFinish(File file) {
                // The downloaded file gets the same parse check; a file failing it is deleted, so
                // the next call downloads again instead of reusing it.
                try (ApkFile parsedApk = new ApkFile(file)) {
                    parsedApk.getApkMeta().getPackageName();
                    AppUtils.installApp(file);
                    listener.onFinish();
                } catch (IOException e) {
                    e.printStackTrace();
                    file.delete();
                    listener.onFailure(new RuntimeException("安装包格式不对,或者已损坏"));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                // A null error is reported as an Exception with an empty message.
                listener.onFailure(new Exception(error == null ? "" : error.getMessage()));
            }
        });
        downloadManager.start();
    }

    /**
     * Unpacks a micro-app zip into the directory DirUtil.getMicroAppDir(name) names, creating it
     * first; a zip already present in the private temp dir is unpacked without downloading.
     */
    public void installMicroApp(Context context, String microAppKey, String name, final String url, DownloadUtils.ProgressDownloadListener listener) {
        if (!isPlainFileName(name)) {
            listener.onFailure(new IllegalArgumentException("Invalid name: " + name));
            return;
        }
        final File file = new File(DirUtil.getPriTempDir(), name + ".zip");
        final File microAppDir = new File(DirUtil.getMicroAppDir(name));
        if (!microAppDir.exists()) {
            microAppDir.mkdirs();
        }
        // Unlike the APK path, a failed unpack of an existing zip reports failure and returns
        // without downloading, and the zip is kept.
        if (file.exists()) {
            try {
                unzipInto(file, microAppDir);
                file.delete();
                listener.onFinish();
            } catch (IOException e) {
                e.printStackTrace();
                listener.onFailure(new RuntimeException(e));
            }
            return;
        }
        DownloadManager downloadManager = DownloadManager.getInstance(url, file.getAbsolutePath());
        downloadManager.addProgressListener(microAppKey, new DownloadProgressListener() {
            @Override
            public void onStart() {
                listener.onStart();
            }

            @Override
            public void onProgress(long currentBytes, long totalBytes, int percent, boolean isComplete) {
                listener.onProgress(percent, currentBytes, totalBytes);
            }

            @Override
            public void onFinish(File compressZip) {
                try {
                    // If the download gives no file or a missing one, nothing is unpacked but
                    // onFinish is still reported.
                    if (compressZip != null && compressZip.exists()) {
                        unzipInto(compressZip, microAppDir);
                        // The zip is deleted only after a successful unpack; after a failure it
                        // stays for the existing-zip branch on the next call.
                        compressZip.delete();
                    }
                    listener.onFinish();
                } catch (IOException e) {
                    e.printStackTrace();
                    listener.onFailure(new RuntimeException(e));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                listener.onFailure(new Exception(error == null ? "" : error.getMessage()));
            }
        });
        downloadManager.start();
    }

    /**
     * Accepts a name only if it has no directory part and is not . or ..; for example a/b and ../x
     * are rejected while app1 passes. String.valueOf turns null into the text null, which passes.
     */
    private static boolean isPlainFileName(String name) {
        String n = String.valueOf(name);
        return !".".equals(n) && !"..".equals(n) && new File(n).getName().equals(n);
    }

    /**
     * Every entry is checked before anything is extracted: its canonical target must lie under
     * destDir. With destDir /d/app, entry ../x resolves to /d/x and throws, while sub/f.html
     * passes; an entry resolving to destDir itself passes the second test. ZipUtils extracts only
     * after the scan, once the ZipFile is closed in finally.
     */
    private static void unzipInto(File zip, File destDir) throws IOException {
        String base = destDir.getCanonicalPath() + File.separator;
        ZipFile zipFile = new ZipFile(zip);
        try {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                String entryName = entries.nextElement().getName();
                String target = new File(destDir, entryName).getCanonicalPath();
                if (!target.startsWith(base) && !(target + File.separator).equals(base)) {
                    throw new IOException("Invalid zip entry: " + entryName);
                }
            }
        } finally {
            zipFile.close();
        }
        ZipUtils.unzipFile(zip, destDir);
    }

    /**
     * The added and removed lists cancel each other: adding an address first clears a pending
     * removal, and only otherwise records it as added, never twice.
     */
    public void addAddedAddress(String project, String address) {
        JSONArray removedAddresses = MMKVUtil.getUserMMKV().loadJSONArray(KEY_MY_APPS_REMOVED + project);
        //如果这个地址曾被删除过，就从删除列表中移除
        if (removedAddresses.contains(address)) {
            removedAddresses.remove(address);
            MMKVUtil.getUserMMKV().saveJSONArray(KEY_MY_APPS_REMOVED + project, removedAddresses);
        } else { //没有在删除列表中，就加入添加列表
            JSONArray addedApps = MMKVUtil.getUserMMKV().loadJSONArray(KEY_MY_APPS_ADDED + project);
            if (!addedApps.contains(address)) {
                addedApps.add(address);
                MMKVUtil.getUserMMKV().saveJSONArray(KEY_MY_APPS_ADDED + project, addedApps);
            }
        }
    }

    /**
     * Mirror of addAddedAddress. Example: adding X and then removing X leaves X in neither list,
     * while removing an address never added records it as removed once.
     */
    public void addRemovedAddress(String project, String address) {
        JSONArray addedApps = MMKVUtil.getUserMMKV().loadJSONArray(KEY_MY_APPS_ADDED + project);
        //如果这个地址在添加列表中，就从添加列表中移除
        if (addedApps.contains(address)) {
            addedApps.remove(address);
            MMKVUtil.getUserMMKV().saveJSONArray(KEY_MY_APPS_ADDED + project, addedApps);
        } else { //没有在添加列表中，就加入删除列表
            JSONArray removedApps = MMKVUtil.getUserMMKV().loadJSONArray(KEY_MY_APPS_REMOVED + project);
            if (!removedApps.contains(address)) {
                removedApps.add(address);
                MMKVUtil.getUserMMKV().saveJSONArray(KEY_MY_APPS_REMOVED + project, removedApps);
            }
        }
    }

    /**
     * Blank addresses are never reported as added.
     */
    public boolean isAddedApp(String project, String address) {
        if (StringUtils.isBlank(address)) return false;
        JSONArray addedApps = MMKVUtil.getUserMMKV().loadJSONArray(KEY_MY_APPS_ADDED + project);
        return addedApps.contains(address);
    }

    /**
     * Same blank rule and key scheme as isAddedApp, checked against the removed list.
     */
    public boolean isRemovedApp(String project, String address) {
        if (StringUtils.isBlank(address)) return false;
        JSONArray removedApps = MMKVUtil.getUserMMKV().loadJSONArray(KEY_MY_APPS_REMOVED + project);
        return removedApps.contains(address);
    }
}
