/*
 * Drives one app tile inside a group. Its styles come from the group JSON, its entry data comes
 * later from initItem, and on tap it decides whether to open, install or update the app. App store
 * addresses of the form appId:entryId are split and resolved to a real address and type. Native
 * apps and offline H5 micro apps are compared with the install URL last stored in MMKV, and a
 * differing URL leads to an update prompt. Downloads set a persisted per-item flag and the
 * downloading state, which blocks taps, and initItem restarts a download whose flag is still set.
 */
package cn.talrira.emp.work.viewmodel;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.mvvm.retrofit.DownloadUtils;
import cn.talrira.emp.mvvm.util.HttpUtils;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;
import cn.talrira.emp.service.callback.IHttpCallback;
import cn.talrira.emp.service.common.RouterService;
import cn.talrira.emp.service.router.RouterApi;
import cn.talrira.emp.work.R;
import cn.talrira.emp.work.model.WorkModel;
import cn.talrira.emp.work.util.EventTrackingUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zennotec.aphone.base.config.BuildConfigUtil;
import com.zennotec.aphone.base.file.DirUtil;
import com.zennotec.aphone.base.mmkv.MMKVUtil;
import com.xiaojinzi.component.impl.Router;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.io.File;
import java.util.StringTokenizer;

import org.apache.commons.lang3.StringUtils;

public class AppsGroupSubItemViewModel extends MultiItemViewModel<WorkViewModel, JSONObject> {
    public MutableLiveData<String> imageSrc = new MutableLiveData<>();
    //应用入口信息
    public MutableLiveData<JSONObject> item = new MutableLiveData<>();
    //应用样式信息
    public MutableLiveData<JSONObject> style = new MutableLiveData<>();
    //应用样式信息
    public MutableLiveData<JSONObject> imageStyle = new MutableLiveData<>();
    //应用样式信息
    public MutableLiveData<JSONObject> customStyle = new MutableLiveData<>();
    //应用样式信息
    public MutableLiveData<JSONObject> titleStyle = new MutableLiveData<>();
    /**
     * True hides the title; it is set when titleType is "nil" or the item is an empty placeholder.
     */
    public MutableLiveData<Boolean> isTitleNil = new MutableLiveData<>();
    /**
     * Badge count shown on the icon, written through setBadgeNumber.
     */
    public MutableLiveData<Integer> badgeNumber = new MutableLiveData<>(0);
    /**
     * True while a download runs; onItemClick ignores taps during that time.
     */
    public MutableLiveData<Boolean> isDownloading = new MutableLiveData<>(false);

    /**
     * Marks a placeholder tile that keeps its slot but cannot be opened.
     */
    public MutableLiveData<Boolean> isEmptyHolder = new MutableLiveData<>(false);

    /**
     * Last progress value reported by the download listener.
     */
    public MutableLiveData<Integer> downloadProgress = new MutableLiveData<>(0);
    /**
     * Set by the first initItem from the JSON unless an AppStore address overrides it. It is also
     * part of the download flag key.
     */
    private String entryId;
    private String appsGroupId;
    private String type;
    /**
     * Parsed from an AppStore address of the form appId:entryId; otherwise it stays unset.
     */
    private String appId;
    /**
     * When non-empty, the more-app tile opens the custom manage screen for this category.
     */
    private String mCategoryId;
    /**
     * Taken from the group's itemCanEdit; when true, initItem takes title and icon from the
     * current entry lookup.
     */
    private boolean isCanEdit;

    /**
     * One static observer shared by every sub item. When the model's click-icon event turns true,
     * it posts an empty refresh signal under the common app bus key.
     */
    private static final Observer<Boolean> CLICK_APP_ICON_OBSERVER = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean aBoolean) {
            if(Boolean.TRUE.equals(aBoolean)){
                LiveEventBus.get("KEY_WORK_REFRESH_COMMONAPP", String.class).post("");
            }
        }
    };

    /**
     * The JSON passed in is the group's JSON, not the app's; the app's own data arrives later
     * through initItem.
     */
    public AppsGroupSubItemViewModel(WorkViewModel viewModel, JSONObject obj) {
        super(viewModel, R.layout.item_apps_group_sub);
        initData(obj);
    }

    /**
     * Reads the group's ids and styles, then resets the model's click-icon event to false before
     * adding the observer. LiveData hands a new observer the current value, so a stale true would
     * trigger a refresh at once.
     */
    @Override
    public void initData(JSONObject obj) {
        appsGroupId = obj.getString("id");
        mCategoryId = obj.getString("categoryId");
        style.setValue(obj.getJSONObject("style"));
        imageStyle.setValue(obj.getJSONObject("imageStyle"));
        JSONObject customStyleObj = obj.getJSONObject("customStyle");
        isCanEdit = customStyleObj.getBooleanValue("itemCanEdit");
        customStyle.setValue(customStyleObj);
        titleStyle.setValue(customStyleObj.getJSONObject("titleStyle"));
        isTitleNil.setValue("nil".equals(customStyleObj.getString("titleType")));

        ((WorkModel) viewModel.model)._clickAppIconEvent.setValue(false);
        ((WorkModel) viewModel.model).clickAppIconEvent.observeForever(CLICK_APP_ICON_OBSERVER);
    }

    /****
     * 更新角标
     */
    public void updateBadge(){
        // Fetches a fresh badge for the current item and does nothing when initItem has not run
        // yet.
        initBadge(item.getValue());
    }

    /****
     * 初始化子数据
     */
    public void initItem(JSONObject obj) {
        String address = obj.getString("address");
        // The editable overlay runs first and the name/icon fallback runs only if title is still
        // null, so a resolved entry name wins over the raw name.
        if(isCanEdit){
            JSONObject app = viewModel.getEntryObject(address);
            if (app != null) {
                obj.put("title", app.getString("name"));
                obj.put("uri", app.getString("icon"));
            }
        }
        // Placeholder items show no title and ignore taps.
        if (obj.containsKey("emptyHolder")) {
            isEmptyHolder.setValue(true);
            isTitleNil.setValue(true);
        }
        // Stamped onto the item so onItemClick can pass the group id when opening the more-app
        // screen.
        obj.put("appsGroupId", appsGroupId);
        if (obj.getString("title") == null) {
            String name = obj.getString("name");
            String icon = obj.getString("icon");
            obj.put("title", name);
            obj.put("uri", icon);
        }
        item.setValue(obj);
        String value = obj.getString("uri");
        imageSrc.setValue(value);
        type = obj.getString("type");
        // Keeps an entry id that is already set, so a later initItem on this tile does not replace
        // it from the JSON.
        if(StringUtils.isBlank(entryId)){
            entryId = obj.getString("entryId");
        }
        if (StringUtils.equals(type, "AppStore")) {
            // Splits an address like "abc:123" into appId "abc" and entryId "123". Addresses
            // containing "//" are left whole, and a missing token gives null.
            if (address.contains(":") && !address.contains("//")) {
                StringTokenizer stringTokenizer = new StringTokenizer(address, ":");
                appId = stringTokenizer.hasMoreTokens() ? stringTokenizer.nextToken() : null;
                entryId = stringTokenizer.hasMoreTokens() ? stringTokenizer.nextToken() : null;
            }
            // The type is replaced by the one resolved from the address, such as native or H5OFL.
            type = viewModel.getAddressAndType(address).second;
            if (StringUtils.equals(type, "native") || StringUtils.equals(type, "H5OFL")) {
                // The flag stays set while a download started for this tile has not finished, so a
                // rebuilt tile resumes that download. Without an app object there is nothing to
                // install.
                if (MMKVUtil.getDefault().getBoolean(getIdentify(), false)) {
                    final JSONObject app = viewModel.getAppObject(entryId);
                    if (app == null) {
                        return;
                    }
                    String installUrl = app.getString("address");
                    if (StringUtils.equals(type, "native")) {
                        installOrOpenApk(application, appId, installUrl);
                    } else if (StringUtils.equals(type, "H5OFL")) {
                        installMicroApp(application, appId, installUrl);
                    }
                }
            }
        }
    }

    public String getEntryId() {
        return entryId;
    }

    /****
     * 更新设置气泡事件
     * //需要传递的参数
     * @param badgeNumber 气泡数
     */
    public void setBadgeNumber(int badgeNumber) {
        // postValue allows calls off the main thread. The new value is delivered later on the main
        // thread, so a read right after may still show the old count.
        this.badgeNumber.postValue(badgeNumber);
    }

    /****
     * 初始化气泡
     * //需要传递的参数
     * @param myPointItem 数据对象
     */
    private void initBadge(JSONObject myPointItem) {
        if (myPointItem != null) {
            // Captures the query id at request time, and the response is applied only if no newer
            // query has started since, so late results cannot overwrite fresh ones.
            final String queryID = viewModel.queryID;
            String address = myPointItem.getString("address");
            JSONObject appObj = viewModel.getEntryObject(address);
            // Only entries flagged with badge true are queried, using the entry id from the lookup
            // rather than the item's own.
            if (appObj != null && appObj.getBooleanValue("badge")) {
                String entryId = appObj.getString("entryId");
                ((WorkModel) viewModel.model).getBadgeByEntryId(entryId).onComplete(new IHttpCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data, long timestamp) {
                        int count = data.getIntValue("num");
                        //请求返回时查询已更新，则不做处理
                        if (queryID.equals(viewModel.queryID)) {
                            setBadgeNumber(count);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Errors reach the user only in debug builds; otherwise the badge keeps
                        // its current value.
                        if (BuildConfigUtil.getBoolean("DEBUG")) {
                            viewModel.toastErrorMessage(code, msg);
                        }
                    }
                });
            }
        }
    }

    /****
     * 点击事件
     * //需要传递的参数
     *
     * @param view view
     */
    public void onItemClick(View view) {
        // isEmptyHolder starts as false, so getValue is never null here.
        if(isEmptyHolder.getValue()){
            //是空占位的不能打开
            return;
        }
        if (Boolean.TRUE.equals(isDownloading.getValue())){
            //正在下载不能打开
            return;
        }
        final JSONObject myPointItem = item.getValue();
        if (myPointItem == null) {
            return;
        }
        EventTrackingUtil.click(myPointItem.getString("id"), myPointItem.toJSONString());
        final android.content.Context context = view.getContext();
        final String appsGroupId = myPointItem.getString("appsGroupId");
        String address = myPointItem.getString("address");
        final String title = myPointItem.getString("title");
        String type = myPointItem.getString("type");
        String entryId = myPointItem.getString("entryId");
        String userTokenAlias = myPointItem.getString("userTokenAlias");

        // Registers the item's token alias against the raw address before the address is resolved
        // or rewritten below.
        HttpUtils.addUserTokenAlias(address, userTokenAlias);
        // appId stays empty unless an AppStore address yields one; entryId and type may also be
        // replaced in that branch.
        String appId = "";
        if (StringUtils.equals(type, "AppStore")) {
            if (address.contains(":") && !address.contains("//")) {
                StringTokenizer stringTokenizer = new StringTokenizer(address, ":");
                appId = stringTokenizer.hasMoreTokens() ? stringTokenizer.nextToken() : null;
                entryId = stringTokenizer.hasMoreTokens() ? stringTokenizer.nextToken() : null;
            }
            Pair<String, String> addressAndType = viewModel.getAddressAndType(address);
            address = addressAndType.first;
            type = addressAndType.second;
        }
        // Offline micro app whose entry file must exist locally. If the file is missing, the user
        // gets an install prompt, or a no-app toast when the store has no install URL; either way
        // the tap ends there.
        if (StringUtils.equals(type, "H5OFL")) {
            final JSONObject app = viewModel.getAppObject(entryId);
            File file = new File(DirUtil.getMicroAppEntryPath(appId, address));
            String installUrl = app != null ? app.getString("address") : "";
            String microAppUrl = MMKVUtil.getDefault().getString("localAppUrl_" + appId);
            if (!file.exists()) {
                final String finalAppId = appId;
                if (StringUtils.isNoneEmpty(installUrl)) {
                    final String finalInstallUrl2 = installUrl;
                    viewModel.showConfirmDialog(getString(R.string.work_install_confirm),
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    installMicroApp(viewModel.getApplication(), finalAppId, finalInstallUrl2);
                                    viewModel.toastMessage(getString(R.string.work_downloading));
                                }
                            });
                }else {
                    viewModel.toastMessage(getString(R.string.work_no_app));
                }
                return;
            } else {
                final String finalAppId = appId;
                // An installed micro app opens from its local file URI. When the store's install
                // URL differs from the one stored after the last install, the user is asked to
                // update, and cancelling opens the installed copy.
                address = Uri.fromFile(file).toString();
                if (StringUtils.isNoneEmpty(installUrl) && !StringUtils.equals(installUrl, microAppUrl)) {
                    final String finalInstallUrl1 = installUrl;
                    // These copies exist because the anonymous listeners can capture only
                    // effectively final locals, and address, type and entryId were reassigned
                    // above.
                    final String finalAddress2 = address;
                    final String finalType2 = type;
                    final String finalEntryId2 = entryId;
                    viewModel.showConfirmDialog(getString(R.string.work_update_confirm),
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    installMicroApp(viewModel.getApplication(), finalAppId, finalInstallUrl1);
                                    viewModel.toastMessage(getString(R.string.work_downloading));
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    openApp(context, finalType2, appsGroupId, finalEntryId2, finalAddress2, title);
                                }
                            });
                    return;
                }
            }
        } else if (StringUtils.equals(type, "native")) {
            final JSONObject app = viewModel.getAppObject(entryId);
            String installUrl = app != null ? app.getString("address") : "";
            String localAppUrl = MMKVUtil.getDefault().getString("localAppUrl_" + appId);
            if (StringUtils.isNoneEmpty(installUrl) && !StringUtils.equals(installUrl, localAppUrl)) {
                final String finalAppId1 = appId;
                final String finalInstallUrl = installUrl;
                final String finalType1 = type;
                final String finalEntryId1 = entryId;
                final String finalAddress = address;
                viewModel.showConfirmDialog(getString(R.string.work_update_confirm),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                installOrOpenApk(viewModel.getApplication(), finalAppId1, finalInstallUrl);
                                viewModel.toastMessage(getString(R.string.work_downloading));
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                openApp(context, finalType1, appsGroupId, finalEntryId1, finalAddress, title);
                            }
                        });
                return;
            }
        }

        // Reached only when no prompt was shown, so a cancelled update opens the app without
        // recording it as a common app.
        viewModel.model.saveCommonApp(entryId);

        openApp(context, type, appsGroupId, entryId, address, title);
    }

    /****
     * 安装并打开
     * //需要传递的参数
     *
     * @param context context
     * @param type type
     * @param appsGroupId appsGroupId
     * @param entryId entryId
     * @param address address
     *  @param title title
     */
    private void openApp(android.content.Context context,
                         String type, String appsGroupId, String entryId,
                         String address, String title) {
        // A blank address only shows a toast.
        if (StringUtils.isBlank(address)) {
            viewModel.toastMessage(getString(R.string.work_address_empty));
        } else if (isMoreAppItem(address)) {
            if (mCategoryId != null && !mCategoryId.isEmpty()) {
                startCustomWorkManageActivity(context, mCategoryId);
            } else {
                //进入更多应用进入
                startWorkManageActivity(context, appsGroupId);
            }
        } else if (StringUtils.isNotBlank(address)) {
            // The address goes through getAddressAndType again before routing, and a blank result
            // shows the same toast as a blank input.
            String newAddress = viewModel.getAddressAndType(address).first;
            if (StringUtils.isBlank(newAddress)) {
                viewModel.toastMessage(getString(R.string.work_address_empty));
            } else {
                try {
                    // Routing errors are caught. Only a native app whose activity is missing gets
                    // an install offer, using the id from the store app object; any other failure
                    // is just printed.
                    ServiceManager.get(RouterService.class).forward(newAddress, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    //如果是原生应用打开失败，提示先安装应用
                    if ((StringUtils.equals(type, "native")) && (e instanceof ActivityNotFoundException)) {
                        final JSONObject app = viewModel.getAppObject(entryId);
                        final String appId = app != null ? app.getString("id") : null;
                        final String installUrl = app != null ? app.getString("address") : "";
                        if (StringUtils.isNoneEmpty(installUrl)) {
                            viewModel.showConfirmDialog(getString(R.string.work_install_confirm),
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            installOrOpenApk(viewModel.getApplication(), appId, installUrl);
                                            viewModel.toastMessage(getString(R.string.work_downloading));
                                        }
                                    });
                        } else {
                            viewModel.toastMessage(getString(R.string.work_no_app));
                        }
                    }
                }
            }
        }
    }

    //isDownload  key
    String getIdentify() {
        // The key is rebuilt from the current fields on each call: entryId "123" and appId "abc"
        // give "workHome123abcdownloading", and a null field appears as "null".
        return "workHome" + entryId + appId + "downloading";
    }

    //安装或者升级微应用
    private void installMicroApp(android.content.Context context, String appId, String installUrl) {
        // The persisted flag is set before the download starts, so initItem can restart it if the
        // tile is rebuilt before onFinish removes the flag. onFailure clears only the in-memory
        // state and leaves the flag set.
        MMKVUtil.getDefault().saveBoolean(getIdentify(), true);
        isDownloading.postValue(true);
        viewModel.model.installMicroApp(context, getIdentify(), appId, installUrl, new DownloadUtils.ProgressDownloadListener() {
            @Override
            public void onStart() {
                isDownloading.postValue(true);
            }

            @Override
            public void onProgress(int progress, long currentLength, long allLength) {
                downloadProgress.postValue(progress);
            }

            @Override
            public void onFailure(Exception e) {
                isDownloading.postValue(false);
                viewModel.toastMessage(getString(R.string.work_download_fail));
            }

            @Override
            public void onFinish() {
                isDownloading.postValue(false);
                viewModel.toastMessage(getString(R.string.work_install_finish));
                // Stores the installed URL so later taps see no update, then removes the download
                // flag.
                MMKVUtil.getDefault().saveString("localAppUrl_" + appId, installUrl);
                MMKVUtil.getDefault().remove(getIdentify());
            }
        });
    }

    /**
     * Same flow as installMicroApp but for a native APK and without the finish toast. The URL
     * stored on finish is what onItemClick compares against for updates.
     */
    private void installOrOpenApk(android.content.Context context, final String appId, final String installUrl) {
        MMKVUtil.getDefault().saveBoolean(getIdentify(), true);
        isDownloading.postValue(true);
        viewModel.model.installOrOpenApk(context, getIdentify(), appId, installUrl, new DownloadUtils.ProgressDownloadListener() {
            @Override
            public void onStart() {
                isDownloading.postValue(true);
            }

            @Override
            public void onProgress(int progress, long currentLength, long allLength) {
                downloadProgress.postValue(progress);
            }

            @Override
            public void onFailure(Exception e) {
                isDownloading.postValue(false);
                viewModel.toastMessage(getString(R.string.work_download_fail));
            }

            @Override
            public void onFinish() {
                isDownloading.postValue(false);
                MMKVUtil.getDefault().saveString("localAppUrl_" + appId, installUrl);
                MMKVUtil.getDefault().remove(getIdentify());
            }
        });
    }

    private boolean isMoreAppItem(String uri) {
        return uri.toLowerCase().endsWith("portal://work/manage");
    }

    private void startWorkManageActivity(android.content.Context context, String id) {
        // Opens the group manage screen and posts this group's customStyle on the bus. It then
        // loads store apps and categories and posts the pair for that screen; a load error shows a
        // toast.
        Router.withApi(RouterApi.class).startWorkManageActivity(context, id);
        LiveEventBus.get("KEY_CUSTOM_STYLE_INIT", JSONObject.class).post(customStyle.getValue());
        ((WorkModel) viewModel.model).queryAppStoreAndCategories().onComplete(new IConsumerWithHttpError<Pair<JSONArray, JSONArray>>() {
            @Override
            public void onSuccess(Pair<JSONArray, JSONArray> data) {
                LiveEventBus.get("KEY_APPS_MANAGE_INIT", Pair.class)
                        .post(data);
            }

            @Override
            public void onError(final int code, final String msg) {
                viewModel.toastErrorMessage(code, msg);
            }
        });
    }

    private void startCustomWorkManageActivity(android.content.Context context, String categoryId) {
        // Same steps as startWorkManageActivity, but opens the manage screen for the given
        // category.
        Router.withApi(RouterApi.class).startCustomWorkManageActivity(context, categoryId);
        LiveEventBus.get("KEY_CUSTOM_STYLE_INIT", JSONObject.class).post(customStyle.getValue());
        ((WorkModel) viewModel.model).queryAppStoreAndCategories().onComplete(new IConsumerWithHttpError<Pair<JSONArray, JSONArray>>() {
            @Override
            public void onSuccess(Pair<JSONArray, JSONArray> data) {
                LiveEventBus.get("KEY_APPS_MANAGE_INIT", Pair.class).post(data);
            }

            @Override
            public void onError(final int code, final String msg) {
                viewModel.toastErrorMessage(code, msg);
            }
        });
    }

}
