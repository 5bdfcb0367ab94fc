/*
 * Backs one app tile in the apps-manage list, built from a JSON item and tied to its parent
 * AppsManageViewModel. initData fills the bound LiveData fields and, if a download flag for this
 * tile was left set in MMKV, starts the native APK or H5OFL micro-app install again. onItemClick
 * compares the server download address with the URL saved under "localAppUrl_" plus appId to offer
 * an install or update, and otherwise opens the address through RouterService. Both install
 * methods share the getIdentify() key: they set it before downloading and remove it on finish, so
 * a download cut short restarts when the item is rebuilt.
 */
package cn.talrira.emp.work.viewmodel;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.mvvm.retrofit.DownloadUtils;
import cn.talrira.emp.mvvm.util.HttpUtils;
import cn.talrira.emp.service.callback.IHttpCallback;
import cn.talrira.emp.service.common.RouterService;
import cn.talrira.emp.work.R;
import cn.talrira.emp.work.util.EventTrackingUtil;

import com.alibaba.fastjson.JSONObject;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zennotec.aphone.base.config.BuildConfigUtil;
import com.zennotec.aphone.base.file.DirUtil;
import com.zennotec.aphone.base.mmkv.MMKVUtil;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.io.File;
import java.util.StringTokenizer;

import org.apache.commons.lang3.StringUtils;

public class AppsManageAppViewModel extends MultiItemViewModel<AppsManageViewModel, JSONObject> {

    public MutableLiveData<String> imageSrc = new MutableLiveData<>();
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<Boolean> isPlusShow = new MutableLiveData<>();
    public MutableLiveData<Boolean> isMinusShow = new MutableLiveData<>();
    /**
     * Starts false. While true, onItemClick ignores taps; the download listeners switch it on and
     * off.
     */
    public MutableLiveData<Boolean> isDownloading = new MutableLiveData<>(false);
    /**
     * Holds the latest percent reported by the download listener.
     */
    public MutableLiveData<Integer> downloadProgress = new MutableLiveData<>(0);


    /**
     * appId and entryId are the two halves of getAddressId(). initData and setAddressId both
     * assign them, and getIdentify() reads them.
     */
    private String entryId;
    private String appId;
    /**
     * Defaults to false and is changed only by setMyApp. It sets the itemId prefix, whether the
     * tile can be dragged, and whether the plus button acts.
     */
    private boolean isMyApp;
    private JSONObject data;
    public String topCategoryId;

    public AppsManageAppViewModel(AppsManageViewModel viewModel, JSONObject item) {
        super(viewModel, R.layout.item_apps_manage_app);
        initData(item);
    }

    @Override
    public void initData(JSONObject item) {
        data = item;
        imageSrc.setValue(item.getString("uri"));
        topCategoryId = item.getString("topCategoryId");
        String address = item.getString("address");
        // When the parent knows an entry for this address, its "icon" replaces the "uri" set just
        // above.
        JSONObject entryObject = viewModel.getEntryObject(address);
        if (entryObject != null) {
            imageSrc.setValue(entryObject.getString("icon"));
        }
        title.setValue(item.getString("title"));
        isPlusShow.setValue(item.getBooleanValue("isPlusShow"));
        isMinusShow.setValue(item.getBooleanValue("isMinusShow"));
        // initBadge reads entryId from the item itself, so it does not depend on the field being
        // assigned below.
        initBadge(item);
        String entryId = item.getString("entryId");
        this.entryId = entryId;
        String type = item.getString("type");
        // appId is assigned only when the parent has an app object for this entry; otherwise it
        // keeps its earlier value, which is null for a new tile.
        JSONObject appObject = viewModel.getAppObject(this.entryId);
        if (appObject != null) {
            String appId = appObject.getString("id");
            this.appId = appId;
            if (StringUtils.equals(type, "native") || StringUtils.equals(type, "H5OFL")) {
                // A flag left set by installMicroApp or installOrOpenApk means the last download
                // did not reach onFinish, so it is started again with the current server address.
                boolean downloading = MMKVUtil.getDefault().getBoolean(getIdentify(), false);
                if (downloading) {
                    String installUrl = appObject.getString("address");
                    if (StringUtils.equals(type, "native")) {
                        installOrOpenApk(application, this.appId, installUrl);
                    } else if (StringUtils.equals(type, "H5OFL")) {
                        installMicroApp(application, this.appId, installUrl);
                    }
                }
            }
        }
    }

    private void initBadge(JSONObject item) {
        // No badge request is made in edit mode.
        if (viewModel.isEditMode.getValue()) {
            return;
        }
        if (item != null && item.getBooleanValue("badge")) {
            String entryId = item.getString("entryId");
            viewModel.model.getBadgeByEntryId(entryId).onComplete(new IHttpCallback<JSONObject>() {
                @Override
                public void onSuccess(JSONObject data, long time) {

                }

                @Override
                public void onError(int code, String err) {
                    if (BuildConfigUtil.getBoolean("DEBUG")) {
                        viewModel.toastErrorMessage(code,err);
                    }
                }
            });
        }
    }

    public String getAddressId() {
        // For example, appId "a1" and entryId "e2" give "a1:e2"; a null field appears as "null".
        return appId + ":" + entryId;
    }

    public void setAddressId(String addressId) {
        // Values that contain "//", such as URLs, are ignored. StringTokenizer skips empty tokens,
        // so "a1:e2" sets appId "a1" and entryId "e2", "a1:" leaves entryId null, and ":e2" makes
        // "e2" the appId.
        if (addressId.contains(":") && !addressId.contains("//")) {
            StringTokenizer tokenizer = new StringTokenizer(addressId, ":");
            this.appId = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
            this.entryId = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
            // The prefix depends on isMyApp at this moment, so setMyApp must run first for an
            // itemId such as "My:a1:e2".
            setItemId((isMyApp ? "My" : "All") + ":" + getAddressId());
        }
    }

    public String getAppId() {
        return appId;
    }

    public String getEntryId() {
        return entryId;
    }

    public boolean isMyApp() {
        return isMyApp;
    }

    public void setMyApp(boolean myApp) {
        isMyApp = myApp;
    }

    @Override
    public boolean isDraggable() {
        // Only tiles in the user's own set can be dragged, and only while the parent is in edit
        // mode.
        return isMyApp && viewModel.isEditMode.getValue();
    }

    /**
     * 点击添加或移除按钮事件
     */
    public void onIconClick() {
        // Plus takes priority but only counts for tiles outside the user's set; otherwise a
        // visible minus removes the tile.
        if (isPlusShow.getValue() && !isMyApp)
            viewModel.onPlusAppItem(this);
        else
            if (isMinusShow.getValue()) {
            viewModel.onMinusAppItem(this);
        }
    }

    /***
     * 点击菜单事件
     */
    public void onItemClick() {
        // A null value is treated as not downloading.
        if (isDownloading.getValue() == null ? false: isDownloading.getValue()){
            return;
        }
        String address = data.getString("address");
        String title = data.getString("title");
        String type = data.getString("type");
        String entryId = data.getString("entryId");
        // Tracking, common-app saving and token alias registration happen on every tap, even when
        // a dialog is shown next instead of opening the app.
        EventTrackingUtil.click(entryId, data.toJSONString());
        viewModel.model.saveCommonApp(entryId);
        HttpUtils.addUserTokenAlias(address, data.getString("userTokenAlias"));
        if (StringUtils.equals(type, "H5OFL")) {
            // An H5OFL app runs from its local entry file, so address is replaced with that file's
            // URI.
            String installUrl = DirUtil.getMicroAppEntryPath(appId, address);
            File file = new File(installUrl);
            address = Uri.fromFile(file).toString();
            JSONObject appObject = viewModel.getAppObject(entryId);
            String downloadUrl = appObject == null ? null : appObject.getString("address");
            String microAppDownloadUrl = MMKVUtil.getDefault().getString("localAppUrl_" + appId);
            // With no local file, the user is asked to install when a download address exists, or
            // is told no app is available. The method returns in both cases without opening
            // anything.
            if (!file.exists()) {
                if (StringUtils.isNoneEmpty(downloadUrl)) {
                    viewModel.showConfirmDialog(getString(R.string.work_install_confirm), new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            installMicroApp(viewModel.getApplication(), appId, downloadUrl);
                            viewModel.toastMessage(getString(R.string.work_downloading));
                        }
                    });
                } else {
                    viewModel.toastMessage(getString(R.string.work_no_app));
                }
                return;
            } else if (StringUtils.isNoneEmpty(downloadUrl) && !StringUtils.equals(downloadUrl, microAppDownloadUrl)) {
                // The anonymous listener needs an effectively final copy, because address was
                // reassigned above.
                String finalAddress = address;
                viewModel.showConfirmDialog(getString(R.string.work_update_confirm), new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        installMicroApp(viewModel.getApplication(), appId, downloadUrl);
                        viewModel.toastMessage(getString(R.string.work_downloading));
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        openApp(type, finalAddress, title);
                    }
                });
                return;
            }
        } else if (StringUtils.equals(type, "native")) {
            JSONObject appObject = viewModel.getAppObject(entryId);
            String downloadUrl = appObject == null ? null : appObject.getString("address");
            String apkDownloadUrl = MMKVUtil.getDefault().getString("localAppUrl_" + appId);
            // Native apps get only the version check here. A missing APK is handled in openApp
            // when forwarding throws ActivityNotFoundException.
            if (StringUtils.isNoneEmpty(downloadUrl) && !StringUtils.equals(downloadUrl, apkDownloadUrl)) {
                String finalAddress = address;
                viewModel.showConfirmDialog(getString(R.string.work_update_confirm), new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        installOrOpenApk(viewModel.getApplication(), appId, downloadUrl);
                        viewModel.toastMessage(getString(R.string.work_downloading));
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        openApp(type, finalAddress, title);
                    }
                });
                return;
            }
        }
        // Reached only when no dialog was shown.
        openApp(type, address, title);
    }

    private void openApp(String type, String address, String title) {
        if (StringUtils.isBlank(address)) {
            viewModel.toastMessage(getString(R.string.work_address_empty));
        } else {
            // Only the first value of the pair from getAddressAndType is forwarded.
            String thisAddress = viewModel.getAddressAndType(address).first;
            try {
                ServiceManager.get(RouterService.class).forward(thisAddress, title);
            } catch (Exception e) {
                e.printStackTrace();
                // An install offer follows only a failed native launch with
                // ActivityNotFoundException; other exceptions are just printed.
                if (StringUtils.equals(type, "native") && (e instanceof ActivityNotFoundException)) {
                    JSONObject appObject = viewModel.getAppObject(entryId);
                    String downloadUrl = appObject == null ? null : appObject.getString("address");
                    if (StringUtils.isNoneEmpty(downloadUrl)) {
                        viewModel.showConfirmDialog(getString(R.string.work_install_confirm), new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                installOrOpenApk(viewModel.getApplication(), appId, downloadUrl);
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

    String getIdentify() {
        // For example, entryId "e2" and appId "a1" give "managee2a1downloading". Changing either
        // field through setAddressId changes the key.
        return "manage" + entryId + appId + "downloading";
    }

    private void installMicroApp(Context context, String appId, String installUrl) {
        // The flag is saved before the download starts, so initData can resume it if the tile is
        // rebuilt first. postValue is used because, unlike setValue, it may be called from a
        // background thread.
        MMKVUtil.getDefault().saveBoolean(getIdentify(), true);
        isDownloading.postValue(true);
        viewModel.model.installMicroApp(context, getIdentify(), appId, installUrl, new DownloadUtils.ProgressDownloadListener() {
            @Override
            public void onStart() {
                isDownloading.postValue(true);
            }

            @Override
            public void onProgress(int percent, long current, long total) {
                downloadProgress.postValue(percent);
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
                // The recorded URL is what onItemClick compares against to decide whether an
                // update is due. The resume flag is removed only after it is saved.
                MMKVUtil.getDefault().saveString("localAppUrl_" + appId, installUrl);
                MMKVUtil.getDefault().remove(getIdentify());
            }
        });
    }

    private void installOrOpenApk(Context context, String appId, String installUrl) {
        MMKVUtil.getDefault().saveBoolean(getIdentify(), true);
        isDownloading.postValue(true);
        viewModel.model.installOrOpenApk(context, getIdentify(), appId, installUrl, new DownloadUtils.ProgressDownloadListener() {
            @Override
            public void onStart() {
                isDownloading.postValue(true);
            }

            @Override
            public void onProgress(int percent, long current, long total) {
                downloadProgress.postValue(percent);
            }

            @Override
            public void onFailure(Exception e) {
                isDownloading.postValue(false);
                viewModel.toastMessage(getString(R.string.work_download_fail));
            }

            @Override
            public void onFinish() {
                isDownloading.postValue(false);
                // Unlike the micro-app path, no completion toast is shown. The URL is still
                // recorded for later update checks.
                MMKVUtil.getDefault().saveString("localAppUrl_" + appId, installUrl);
                MMKVUtil.getDefault().remove(getIdentify());
            }
        });
    }
}
