/*
 * Backs one row of the app search results. initData copies the hit's JSON into observable fields
 * for the layout, colours the current search text in the title and introduction, and looks up the
 * matching entry and app records through the parent AppsSearchViewModel. The add button adds the
 * row to the user's apps while under the parent's limit. Clicking the row opens the entry; for
 * "H5OFL" and "native" types it first offers a download or update when the app record's address
 * differs from the one saved in MMKV as "localAppUrl_" plus the app id. A download sets an MMKV
 * flag keyed by getIdentify(), which only onFinish removes, and isDownloading blocks row clicks
 * meanwhile.
 */
package cn.talrira.emp.work.viewmodel;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.mvvm.retrofit.DownloadUtils;
import cn.talrira.emp.mvvm.util.HttpUtils;
import cn.talrira.emp.service.common.RouterService;
import cn.talrira.emp.work.R;
import cn.talrira.emp.work.model.AppsManageModel;

import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zennotec.aphone.base.file.DirUtil;
import com.zennotec.aphone.base.mmkv.MMKVUtil;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.io.File;
import java.util.StringTokenizer;

import org.apache.commons.lang3.StringUtils;

public class SearchItemViewModel extends MultiItemViewModel<AppsSearchViewModel, JSONObject> {
    public String topCategoryId;
    public MutableLiveData<String> imageSrc = new MutableLiveData<>();
    public MutableLiveData<SpannableStringBuilder> title = new MutableLiveData<>();
    public MutableLiveData<SpannableStringBuilder> introduction = new MutableLiveData<>();
    public MutableLiveData<String> btnAdd = new MutableLiveData<>(
            getString(R.string.work_search_add));
    /**
     * True while the entry is not yet added; it decides both the button text and whether
     * onAddBtnClick adds the entry or only shows a toast.
     */
    public ObservableBoolean isAddState = new ObservableBoolean(true);
    /**
     * Copied from the parent's mConfig_ItemCanEdit on each initData.
     */
    public ObservableBoolean itemEdit = new ObservableBoolean(true);
    public MutableLiveData<Boolean> isDownloading = new MutableLiveData<>(false);
    public MutableLiveData<Integer> downloadProgress = new MutableLiveData<>(0);
    /**
     * appId and entryId make up the address id "appId:entryId"; appId stays null unless the parent
     * has an app record for entryId or setAddressId sets it.
     */
    private String appId;
    private String entryId;
    /**
     * Raw hit JSON, kept so onItemClick can read address, title, type and token alias at click
     * time.
     */
    private JSONObject data;
    /**
     * One static observer shared by every row: when the model's click-app-icon event turns true it
     * posts an empty string on the "KEY_WORK_REFRESH_COMMONAPP" bus channel. Because it is the
     * same instance, LiveData does not add it a second time when another row registers it again.
     */
    private static final Observer<Boolean> CLICK_APP_ICON_OBSERVER = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean aBoolean) {
            if (aBoolean) {
                LiveEventBus.get("KEY_WORK_REFRESH_COMMONAPP",
                        String.class).post("");
            }
        }
    };

    public SearchItemViewModel(AppsSearchViewModel viewModel, JSONObject object) {
        super(viewModel, R.layout.item_search_recycleview);
        initData(object);
    }

    @Override
    public void initData(JSONObject obj) {
        data = obj;
        // The hit's own uri is only a fallback; it is replaced just below by the entry record's
        // icon when the parent finds one for the address.
        imageSrc.setValue(obj.getString("uri"));
        topCategoryId = obj.getString("topCategoryId");
        introduction.setValue(setTextColor(obj.getString("introduction"),
                viewModel.searchText.getValue()));
        // "isAdded" true means the row starts in the added state, so the button reads as already
        // added.
        isAddState.set(!obj.getBoolean("isAdded"));
        btnAdd.setValue(isAddState.get() ? getString(R.string.work_search_add) :
                getString(R.string.work_search_added));
        itemEdit.set(viewModel.mConfig_ItemCanEdit.get());
        JSONObject entryObject = viewModel.getEntryObject(obj.getString("address"));
        if (entryObject != null) {
            imageSrc.setValue(entryObject.getString("icon"));
        }
        title.setValue(setTextColor(obj.getString("title"), viewModel.searchText.getValue()));
        entryId = obj.getString("entryId");
        String type = obj.getString("type");
        JSONObject appObject = viewModel.getAppObject(entryId);
        if (appObject != null) {
            appId = appObject.getString("id");
            // resume a download that was still running when the item was last shown
            if ((StringUtils.equals(type, "native") || StringUtils.equals(type,
                    "H5OFL")) && MMKVUtil.getDefault().getBoolean(getIdentify(),
                    false)) {
                // The flag is set when a download starts and removed only in onFinish, so after a
                // failed or interrupted download the row starts it again from the app record's
                // address every time it is initialised.
                String appAddress = appObject.getString("address");
                if (StringUtils.equals(type, "native")) {
                    installOrOpenApk(application, appId, appAddress);
                } else if (StringUtils.equals(type, "H5OFL")) {
                    installMicroApp(application, appId, appAddress);
                }
            }
        }

        ((AppsManageModel) viewModel.model)._clickAppIconEvent.setValue(false);
        ((AppsManageModel) viewModel.model).clickAppIconEvent.observeForever(CLICK_APP_ICON_OBSERVER);
    }

    /**
     * Colours the first case-insensitive match of changedString, but only if srcString contains it
     * case-sensitively. Example: "Mail Box" with "Box" passes contains, indexOf on the lower-cased
     * strings gives 5, so characters 5 to 8 get the colour. A null srcString gives an empty
     * builder, and no match gives uncoloured text.
     */
    public SpannableStringBuilder setTextColor(String srcString, String changedString) {
        if (srcString == null)
            return new SpannableStringBuilder("");
        if (srcString.contains(changedString)) {
            int format = Color.parseColor("#478DF3");
            SpannableStringBuilder builder = new SpannableStringBuilder(srcString);
            int beginPosition = srcString.toLowerCase().indexOf(changedString.toLowerCase());
            if (beginPosition != -1) {
                ForegroundColorSpan blackSpan = new ForegroundColorSpan(format);
                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the match from taking
                // the colour.
                builder.setSpan(blackSpan, beginPosition, beginPosition + changedString.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return builder;
        } else
            return new SpannableStringBuilder(srcString);
    }

    public String getAddressId() {
        // Example: appId "12" and entryId "34" give "12:34"; if appId was never set, the result
        // reads "null:34".
        return appId + ":" + entryId;
    }

    public String getEntryId() {
        return entryId;
    }

    /**
     * The app record's address doubles as the download URL; the result is null when the parent has
     * no record for the entry id.
     */
    private String getAppDownloadUrl(String entryId) {
        JSONObject appObject = viewModel.getAppObject(entryId);
        return appObject != null ? appObject.getString("address") : null;
    }

    public void onAddBtnClick() {
        // Adds only in the add state and when the parent reports the limit is not reached. On
        // success the state flips and the button is relabelled; over the limit nothing changes
        // here.
        if (isAddState.get()) {
            if (!viewModel.isMoreThanLimit()) {
                viewModel.addToMyApplication(this);
                isAddState.set(!isAddState.get());
                btnAdd.setValue(isAddState.get() ? getString(R.string.work_search_add) :
                        getString(R.string.work_search_added));
            }
        } else {
            viewModel.toastMessage(getString(R.string.work_application_added));
        }
    }

    public void onItemClick() {
        // Ignores taps while this row's download is running.
        if (Boolean.TRUE.equals(isDownloading.getValue())) {
            return;
        }
        String address = data.getString("address");
        String title = data.getString("title");
        String type = data.getString("type");
        String entryId = data.getString("entryId");
        String userTokenAlias = data.getString("userTokenAlias");
        // Registers the entry's token alias for its address with HttpUtils before any branch opens
        // it.
        HttpUtils.addUserTokenAlias(address, userTokenAlias);
        // Offline H5 apps open from a local entry file under the micro-app path. If the file is
        // missing, the user is asked to install it from the app record's address, or told there is
        // no app when that address is empty.
        if (StringUtils.equals(type, "H5OFL")) {
            String microAppEntryPath = DirUtil.getMicroAppEntryPath(appId, address);
            File file = new File(microAppEntryPath);
            String downloadUrl = getAppDownloadUrl(entryId);
            String localAppUrl = MMKVUtil.getDefault().getString("localAppUrl_" + appId);
            if (!file.exists()) {
                if (StringUtils.isNoneEmpty(downloadUrl)) {
                    viewModel.showConfirmDialog(getString(R.string.work_install_confirm),
                            new OnConfirmListener() {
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
            }
            String fileAddress = Uri.fromFile(file).toString();
            // A local copy whose saved download URL differs from the current one prompts an
            // update; cancelling the dialog opens the local copy anyway.
            if (StringUtils.isNoneEmpty(downloadUrl) && !StringUtils.equals(downloadUrl,
                    localAppUrl)) {
                viewModel.showConfirmDialog(getString(R.string.work_update_confirm),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                installMicroApp(viewModel.getApplication(), appId, downloadUrl);
                                viewModel.toastMessage(getString(R.string.work_downloading));
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                openApp(type, fileAddress, title);
                            }
                        });
                return;
            }
            // The local copy is current, so the local file URI is opened instead of the remote
            // address.
            address = fileAddress;
        } else if (StringUtils.equals(type, "native")) {
            // Native entries get the same update prompt but no local file check; a missing app is
            // caught later in openApp.
            String downloadUrl = getAppDownloadUrl(entryId);
            String localAppUrl = MMKVUtil.getDefault().getString("localAppUrl_" + appId);
            if (StringUtils.isNoneEmpty(downloadUrl) && !StringUtils.equals(downloadUrl,
                    localAppUrl)) {
                // The copy is needed because address is reassigned in the H5OFL branch, so the
                // anonymous listener cannot capture it directly.
                String finalAddress = address;
                viewModel.showConfirmDialog(getString(R.string.work_update_confirm),
                        new OnConfirmListener() {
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
        // Only direct opens are recorded with saveCommonApp; opens through a dialog's cancel
        // button skip it.
        viewModel.model.saveCommonApp(entryId);
        openApp(type, address, title);
    }

    private void openApp(String type, String address, String title) {
        // A blank address only shows a toast. Otherwise the first element of the parent's
        // getAddressAndType result is forwarded to RouterService with the title.
        if (StringUtils.isBlank(address)) {
            viewModel.toastMessage(getString(R.string.work_address_empty));
            return;
        }
        String targetUrl = viewModel.getAddressAndType(address).first;
        try {
            ServiceManager.get(RouterService.class).forward(targetUrl,title);
        }catch (Exception e){
            // Every exception is caught and printed, but only an ActivityNotFoundException for a
            // native entry leads on to the install prompt.
            e.printStackTrace();
            // the native app is not installed: offer to install it
            if(StringUtils.equals(type,"native") && e instanceof ActivityNotFoundException){
                // Uses the field entryId, which initData or setAddressId last set.
                String downloadUrl = getAppDownloadUrl(entryId);
                if (StringUtils.isNoneEmpty(downloadUrl)) {
                    viewModel.showConfirmDialog(getString(R.string.work_install_confirm),
                            new OnConfirmListener() {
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

    String getIdentify() {
        // MMKV key for the in-progress flag: entryId "34" and appId "12" give
        // "manage3412downloading". The same key is passed to the model's install calls.
        return "manage" + entryId + appId + "downloading";
    }

    private void installMicroApp(final Context context, final String appId,
            final String installUrl) {
        // The flag and isDownloading are set before the model is called. The callbacks use
        // postValue so that they can update the fields from any thread.
        MMKVUtil.getDefault().saveBoolean(getIdentify(), true);
        isDownloading.postValue(true);
        viewModel.model.installMicroApp(context, getIdentify(),
                appId,
                installUrl, new DownloadUtils.ProgressDownloadListener() {
                    @Override
                    public void onStart() {
                        isDownloading.postValue(true);
                    }

                    @Override
                    public void onProgress(int currentProgress, long networkSpeed, long doneLength) {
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
                        // Saving installUrl as the local URL stops onItemClick from offering this
                        // update again; the flag is removed only here, so it stays set after
                        // onFailure.
                        MMKVUtil.getDefault().saveString("localAppUrl_" + appId, installUrl);
                        MMKVUtil.getDefault().remove(getIdentify());
                    }
                });
    }

    private void installOrOpenApk(final Context context, final String appId,
            final String installUrl) {
        // Same flow as installMicroApp for native packages, except that onFinish shows no toast.
        MMKVUtil.getDefault().saveBoolean(getIdentify(), true);
        isDownloading.postValue(true);
        viewModel.model.installOrOpenApk(context, getIdentify(),
                appId,
                installUrl, new DownloadUtils.ProgressDownloadListener() {
                    @Override
                    public void onStart() {
                        isDownloading.postValue(true);
                    }

                    @Override
                    public void onProgress(int currentProgress, long networkSpeed, long doneLength) {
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
                        MMKVUtil.getDefault().saveString("localAppUrl_" + appId, installUrl);
                        MMKVUtil.getDefault().remove(getIdentify());
                    }
                });
    }

    public void setAddressId(String chosenAppId) {
        // Accepts "appId:entryId" but ignores any string containing "//". Example: "12:34" sets
        // appId "12", entryId "34" and item id "MY:12:34". StringTokenizer skips empty tokens, so
        // ":34" gives appId "34" and entryId null, and tokens after the second are ignored.
        if (chosenAppId.contains(":") && !chosenAppId.contains("//")) {
            StringTokenizer stringTokenizer = new StringTokenizer(chosenAppId, ":");
            appId = stringTokenizer.hasMoreTokens() ? stringTokenizer.nextToken() : null;
            entryId = stringTokenizer.hasMoreTokens() ? stringTokenizer.nextToken() : null;
            setItemId("MY:" + getAddressId());
        }
    }
}
