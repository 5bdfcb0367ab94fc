/*
 * Item view model for one app tile in the custom-apps management list: it copies icon, title and
 * plus/minus flags from the item JSON into LiveData for the row layout, and sends taps to the
 * parent CustomAppsManageViewModel to add, remove or open the app. For "H5OFL" and "native" types
 * it compares the download address in the parent's app object with the one saved in MMKV under
 * "localAppUrl_" + appId, and offers install or update before opening. Each download sets an MMKV
 * flag keyed by getIdentify() that only onFinish removes, and initData starts the download again
 * while that flag is set. appId and entryId are shared by the click, open and download paths, and
 * setAddressId can overwrite them.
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

/**
 * 自定义应用-管理应用
 */
public class CustomAppsManageAppViewModel extends MultiItemViewModel<CustomAppsManageViewModel, JSONObject> {
    /**
     * appID
     */
    private String appId;
    /**
     * 入口ID
     */
    private String entryId;

    /**
     * app数据
     */
    private JSONObject data;

    /**
     * 是否是我的应用
     */
    private boolean isMyApp;

    /**
     * 顶部分类ID
     */
    public String topCategoryId;

    /**
     * 应用图标
     */
    public MutableLiveData<String> imageSrc = new MutableLiveData<>();
    /**
     * 应用名称
     */
    public MutableLiveData<String> title = new MutableLiveData<>();

    /**
     * 是否显示加
     */
    public MutableLiveData<Boolean> isPlusShow = new MutableLiveData<>();

    /**
     * 是否显示减
     */
    public MutableLiveData<Boolean> isMinusShow = new MutableLiveData<>();

    /**
     * 是否在下载
     */
    public MutableLiveData<Boolean> isDownloading = new MutableLiveData<>(false);
    /**
     * 下载进度
     */
    public MutableLiveData<Integer> downloadProgress = new MutableLiveData<>(0);

    /**
     * initData runs inside the constructor, so the item must be non-null and the parent view model
     * must already answer getEntryObject and getAppObject.
     */
    public CustomAppsManageAppViewModel(CustomAppsManageViewModel viewModel, JSONObject item) {
        super(viewModel, R.layout.item_custom_apps_manage_app);
        initData(item);
    }

    @Override
    public void initData(JSONObject item) {
        this.data = item;
        // The "uri" icon is only a fallback; the navigator entry found by address replaces it
        // below.
        imageSrc.setValue(item.getString("uri"));
        topCategoryId = item.getString("topCategoryId");
        //动态获取导航中的图标
        JSONObject navigatorItem = viewModel.getEntryObject(item.getString("address"));
        if (navigatorItem != null) {
            imageSrc.setValue(navigatorItem.getString("icon"));
        }
        title.setValue(item.getString("title"));
        // getBooleanValue gives false for a missing key, so both flags are always non-null
        // booleans.
        isPlusShow.setValue(item.getBooleanValue("isPlusShow"));
        isMinusShow.setValue(item.getBooleanValue("isMinusShow"));

        // initBadge reads entryId from the item itself, so it does not depend on the field
        // assigned just after it.
        initBadge(item);

        entryId = item.getString("entryId");
        final String type = item.getString("type");
        // appId is set only when the parent knows an app for this entry; otherwise it stays null
        // and getIdentify and getAddressId contain "null".
        JSONObject jsonObject = viewModel.getAppObject(entryId);
        if (jsonObject != null) {
            appId = jsonObject.getString("id");
            // A leftover flag means an earlier download of this item never reached onFinish, so it
            // is started again from the app object's address.
            if ((StringUtils.equals(type, "native") || StringUtils.equals(type, "H5OFL")) && MMKVUtil.getDefault().getBoolean(getIdentify(), false)) {
                String downLoadUrl = jsonObject.getString("address");
                if (StringUtils.equals(type, "native")) {
                    installOrOpenApk(application, appId, downLoadUrl);
                } else if (StringUtils.equals(type, "H5OFL")) {
                    installMicroApp(application, appId, downLoadUrl);
                }
            }
        }
    }

    private void initBadge(JSONObject item) {
        // In edit mode no badge request is made at all.
        if (viewModel.isEditMode.getValue()) {//是否处于编辑模式（true，不显示更新标签，false,显示更新标签)
            return;
        }
        if (item != null && item.getBooleanValue("badge")) {
            String entryId = item.getString("entryId");
            // The success result is not used here; errors are toasted only when the DEBUG build
            // flag is true.
            viewModel.model.getBadgeByEntryId(entryId).onComplete(new IHttpCallback<JSONObject>() {
                @Override
                public void onSuccess(JSONObject data, long timestamp) {
                }

                @Override
                public void onError(int code, String message) {
                    if (BuildConfigUtil.getBoolean("DEBUG")) {
                        viewModel.toastErrorMessage(code, message);
                    }
                }
            });
        }
    }

    public String getAddressId() {
        // For example appId "12" and entryId "e3" give "12:e3".
        return appId + ":" + entryId;
    }

    public void setAddressId(String addressId) {
        // Only "appId:entryId" strings pass; anything with "//", such as a URL, is ignored.
        // StringTokenizer drops empty tokens, so "::e3" gives appId "e3" and entryId null, and a
        // third token is ignored. The item id prefix reads isMyApp, so setMyApp must come first:
        // "12:e3" on a my-app tile becomes item id "My:12:e3".
        if (addressId.contains(":") && !addressId.contains("//")) {
            StringTokenizer st = new StringTokenizer(addressId, ":");
            appId = (st.hasMoreTokens() ? st.nextToken() : null);
            entryId = (st.hasMoreTokens() ? st.nextToken() : null);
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
        // Only tiles in the user's own list can be dragged, and only while the parent is in edit
        // mode.
        return isMyApp && viewModel.isEditMode.getValue();
    }

    //点击Icon
    public void onIconClick() {
        // Plus wins over minus, but is ignored on tiles already in the user's list.
        if (isPlusShow.getValue() && !isMyApp) {
            viewModel.onPlusAppItem(this);
        } else if (isMinusShow.getValue()) {
            viewModel.onMinusAppItem(this);
        }
    }

    //点击Item
    public void onItemClick() {
        // Taps are ignored while this item is downloading; Boolean.TRUE.equals also covers a null
        // value.
        if (Boolean.TRUE.equals(isDownloading.getValue())) {
            return;
        }

        String address = data.getString("address");
        final String title = data.getString("title");
        String appKey = data.getString("entryId");
        final String type = data.getString("type");
        String salt = data.getString("userTokenAlias");

        // The app is recorded as commonly used before any branch, so taps that end in an install
        // prompt still count.
        viewModel.model.saveCommonApp(appKey);
        HttpUtils.addUserTokenAlias(address, salt);
        if (StringUtils.equals(type, "H5OFL")) {
            // Offline H5 apps are opened from a local entry file whose path comes from appId and
            // the address.
            String savePath = DirUtil.getMicroAppEntryPath(appId, address);
            File file = new File(savePath);
            JSONObject appObject = viewModel.getAppObject(appKey);
            final String downLoadUrl = appObject != null ? appObject.getString("address") : null;
            // This is the address saved by the last finished install, used below to detect
            // updates.
            String downLoadUrl1 = MMKVUtil.getDefault().getString("localAppUrl_" + appId);
            //如果不存在，弹框提示安装
            if (!file.exists()) {
                // With no local file, install is offered only when the server gives a download
                // address; otherwise a "no app" toast is shown.
                if (StringUtils.isNoneEmpty(downLoadUrl)) {
                    viewModel.showConfirmDialog(getString(R.string.work_install_confirm), new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            installMicroApp(viewModel.getApplication(), appId, downLoadUrl);
                            viewModel.toastMessage(getString(R.string.work_downloading));
                        }
                    });
                } else {
                    viewModel.toastMessage(getString(R.string.work_no_app));
                }
                return;
            }
            // The router is given a file URI so it opens the local copy, not the remote address.
            address = Uri.fromFile(file).toString();
            //如果本地存储的URL地址与最新获取的URL地址 不相等
            if (StringUtils.isNoneEmpty(downLoadUrl) && !StringUtils.equals(downLoadUrl, downLoadUrl1)) {
                String finalUrl = address;
                viewModel.showConfirmDialog(getString(R.string.work_update_confirm), new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        installMicroApp(viewModel.getApplication(), appId, downLoadUrl);
                        viewModel.toastMessage(getString(R.string.work_downloading));
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        openApp(type, finalUrl, title);
                    }
                });
            } else {
                openApp(type, address, title);
            }
        } else if (StringUtils.equals(type, "native")) {
            // Native apps have no local-file check here; a missing install surfaces as
            // ActivityNotFoundException in openApp.
            JSONObject appObject = viewModel.getAppObject(appKey);
            final String downLoadUrl = appObject != null ? appObject.getString("address") : null;
            String downLoadUrl1 = MMKVUtil.getDefault().getString("localAppUrl_" + appId);
            //如果本地存储的URL地址与最新获取的URL地址 不相等  弹框提示更新
            if (StringUtils.isNoneEmpty(downLoadUrl) && !StringUtils.equals(downLoadUrl, downLoadUrl1)) {
                String finalAddress = address;
                viewModel.showConfirmDialog(getString(R.string.work_update_confirm), new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        installOrOpenApk(viewModel.getApplication(), appId, downLoadUrl);
                        viewModel.toastMessage(getString(R.string.work_downloading));
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        openApp(type, finalAddress, title);
                    }
                });
            } else {
                openApp(type, address, title);
            }
        } else {
            // Other types go straight to the router with the raw address.
            openApp(type, address, title);
        }
    }

    private void openApp(String type, String address, String title) {
        if (StringUtils.isBlank(address)) {
            viewModel.toastMessage(getString(R.string.work_address_empty));
            return;
        }

        // getAddressAndType returns a pair; only its first part, the address, is forwarded.
        address = viewModel.getAddressAndType(address).first;

        try {
            ServiceManager.get(RouterService.class).forward(address, title);
        } catch (Exception e) {
            e.printStackTrace();
            String downLoadUrl;
            // Only a native app that has no activity to handle it gets an install prompt; every
            // other exception is just printed. The download address is looked up by the entryId
            // field, which setAddressId may have changed since initData.
            if (StringUtils.equals(type, "native") && e instanceof ActivityNotFoundException) {
                JSONObject appObject = viewModel.getAppObject(entryId);
                downLoadUrl = appObject != null ? appObject.getString("address") : null;
                if (StringUtils.isNoneEmpty(downLoadUrl)) {
                    viewModel.showConfirmDialog(getString(R.string.work_install_confirm), new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            installOrOpenApk(viewModel.getApplication(), appId, downLoadUrl);
                            viewModel.toastMessage(getString(R.string.work_downloading));
                        }
                    });
                } else {
                    viewModel.toastMessage(getString(R.string.work_no_app));
                }
            }
        }
    }

    String getIdentify() {
        // For entryId "e3" and appId "12" this gives "managee312downloading"; it is both the MMKV
        // flag key and the download id passed to the model.
        return "manage" + entryId + appId + "downloading";
    }

    private void installMicroApp(Context context, String name, String downloadUrl) {
        // The flag is saved before the download starts and removed only in onFinish, so after a
        // failure the next initData starts the download again.
        MMKVUtil.getDefault().saveBoolean(getIdentify(), true);
        // postValue, unlike setValue, may be called from any thread, so these updates work
        // wherever the listener is invoked.
        isDownloading.postValue(true);

        viewModel.model.installMicroApp(context, getIdentify(), name, downloadUrl, new DownloadUtils.ProgressDownloadListener() {
            @Override
            public void onStart() {
                isDownloading.postValue(true);
            }

            @Override
            public void onProgress(int currentProgress, long currentSize, long totalSize) {
                downloadProgress.postValue(currentProgress);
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
                // This stored address is what onItemClick compares with the server address to
                // decide whether to offer an update; name is the appId passed in.
                MMKVUtil.getDefault().saveString("localAppUrl_" + name, downloadUrl);
                MMKVUtil.getDefault().remove(getIdentify());
            }
        });
    }

    private void installOrOpenApk(Context context, String name, String downloadUrl) {
        MMKVUtil.getDefault().saveBoolean(getIdentify(), true);
        isDownloading.postValue(true);

        viewModel.model.installOrOpenApk(context, getIdentify(), name, downloadUrl, new DownloadUtils.ProgressDownloadListener() {
            @Override
            public void onStart() {
                isDownloading.postValue(true);
            }

            @Override
            public void onProgress(int currentProgress, long currentSize, long totalSize) {
                downloadProgress.postValue(currentProgress);
            }

            @Override
            public void onFailure(Exception e) {
                isDownloading.postValue(false);
                viewModel.toastMessage(getString(R.string.work_download_fail));
            }

            @Override
            public void onFinish() {
                // Unlike installMicroApp, a finished APK download shows no toast here.
                isDownloading.postValue(false);
                MMKVUtil.getDefault().saveString("localAppUrl_" + name, downloadUrl);
                MMKVUtil.getDefault().remove(getIdentify());
            }
        });
    }
}
