/*
 * Holds the instant-messaging module's process-wide state in one lazily created singleton. init
 * runs its steps in order: it configures the network SDK from server config and build flags and
 * opens the IM client with a database key kept in encrypted preferences. It then connects only if
 * a login user exists, routes every received message to ImService, and posts true on the
 * "connected" LiveEventBus channel. The singleton also caches keyboard heights for sizing the chat
 * bottom panel and fans upload callbacks out to registered listeners. It also keeps relay, merge,
 * share and preview data that one screen sets and another reads.
 */
package com.zennotec.im;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.config.EmpInfoHelper;
import cn.talrira.emp.service.component.ContactsService;
import cn.talrira.emp.service.component.ImService;
import cn.talrira.emp.service.entity.UserInfo;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.aphone.base.Base;
import com.zennotec.aphone.base.config.BuildConfigUtil;
import com.zennotec.aphone.base.config.ServerConfig;
import com.zennotec.aphone.base.sharedPreferences.EncryptedSpUtil;
import com.zennotec.base.util.SoftInputUtil;
import com.zennotec.emp.im.base.BaseOutInterfaceKt;
import com.zennotec.emp.im.base.util.DeviceUtil;
import com.zennotec.im.util.Const;
import com.zennotec.im.util.ImUtil;
import com.zennotec.mobile.imsdk.core.CoCallIMClient;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.listener.OnReceiveMessageListener;
import com.zennotec.mobile.imsdk.core.model.msg.MsgCardData;
import com.zennotec.mobile.imsdk.core.model.msg.MsgFileData;
import com.zennotec.mobile.imsdk.core.model.msg.MsgNormalData;
import com.zennotec.portal.net.NetSdk;
import com.zennotec.portal.net.TokenSupplier;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MessageApp implements UploadResultListener {
    public static final String RELAY_PER_MODE = "per";
    public static final String RELAY_ALL_MODE = "all";
    public static final String IM_SDK_CONNECTED = "connected";
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    private static volatile MessageApp instance;
    private int defaultSoftHeight;
    /**
     * Read once when the singleton is constructed and never refreshed afterwards.
     */
    private Application app = Base.INSTANCE.getApplication();
    private int softKeyBoardHeight = 0;
    private String shareFilePath;
    private String shareFileType = "";
    /**
     * Starts in whole-merge mode; see isAllMergeMode.
     */
    private String mergeMode = RELAY_ALL_MODE;

    public MutableLiveData<Integer> unreadMsgCountAll = new MutableLiveData<>();

    private MessageApp() {
    }

    public static MessageApp getInstance() {
        if (instance == null) {
            synchronized (MessageApp.class) {
                if (instance == null) {
                    instance = new MessageApp();
                }
            }
        }
        return instance;
    }

    public void init() {
        /*
        * 第一步初始化内部配置获取的key
        * */
        initImSDK();
        /*
        * 第二步初始化im客户端
        * */
        initIMClient();
        /*
        * 第三步连接服务器
        * */
        connectServer();

        /* 添加消息监听 */
        addMessageListener();

        /* 通知IM连接初始化完成 */
        LiveEventBus.get(IM_SDK_CONNECTED).post(true);
    }

    private void initImSDK() {
        // Reads the IM token each time it is invoked instead of capturing it now, and turns an
        // empty token into null.
        final TokenSupplier mTokenSupplier = () -> {
            String imToken = EmpInfoHelper.getInstance().getImToken();
            return TextUtils.isEmpty(imToken) ? null : imToken;
        };
        ServerConfig config =  new ServerConfig();
        // A missing key gives an empty base URL.
        String baseUrl = config.getString("cocall_config.app_api", "");
        //Portal Sdk 初始化
        NetSdk.getInstance().initSDK(app.getApplicationContext(), baseUrl, mTokenSupplier);
        //server端是否受信
        NetSdk.getInstance().setIncludeSystem(BuildConfigUtil.getBoolean("trustIncludeSystem", false));
        //是否开启http 启用加密
        NetSdk.getInstance().setHttpEncrypt(BuildConfigUtil.getBoolean("imHttpEncrypt", false));
        //撤回时间配置
        Const.MSG_RECALL_TIME = config.getInt("im_config.im_recal_time", 2);
        // Defaults apply when the keys are missing: 2 for recall and 5 for re-edit.
        Const.MSG_RECALL_REEDIT_TIME = config.getInt("im_config.im_recal_reedit_time", 5);
    }

    private void initIMClient() {
        // Generated once as a random UUID and persisted, so later launches pass the same key to
        // the client.
        String dbKey = EncryptedSpUtil.getString(app.getApplicationContext(), "DB_KEY", "");
        if (TextUtils.isEmpty(dbKey)) {
            dbKey = UUID.randomUUID().toString();
            EncryptedSpUtil.saveString(app.getApplicationContext(), "DB_KEY", dbKey);
        }
        CoCallIMClient.init(app, dbKey);
    }

    private void connectServer() {
        UserInfo loginUser = BaseOutInterfaceKt.getLoginUser();
        // With no logged-in user no connection is attempted, yet init still posts the connected
        // event afterwards.
        if (loginUser != null) {
            ImUtil.connect(loginUser);
        }
    }

    private void addMessageListener() {
        // Clearing first keeps repeated init calls from stacking duplicate listeners.
        CoCallIMClient.INSTANCE.clearOnReceiveMessageListener();
        CoCallIMClient.INSTANCE.addOnReceiveMessageListener(new OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Message msg) {
                ServiceManager.get(ImService.class).doOnReceiveMessage(msg);
                return false;
            }
        });
    }

    public void updateContactTime(String userId, long time) {
        ContactsService service = ServiceManager.get(ContactsService.class);
        // Does nothing when no ContactsService is registered.
        if (service != null)
            service.setRecentVisitTime(userId, time);
    }

    public int getChatBottomPanelHeight() {
        int[] screenSize = DeviceUtil.getScreenSize(app);
        // The fallback is 18/50 of the second value from getScreenSize, divided first: 2400 / 50 =
        // 48, times 18 = 864. Integer division drops any remainder.
        defaultSoftHeight = screenSize[1] / 50 * 18;

        if (getSoftKeyBoardHeight() == 0) {
            return defaultSoftHeight;
        } else {
            // Once a keyboard height is recorded, the panel uses it plus the separately stored
            // keyBoardHeight2.
            return getSoftKeyBoardHeight() + getKeyboardHeight2();
        }
    }

    public int getSoftKeyBoardHeight() {
        return softKeyBoardHeight;
    }

    public void setSoftKeyBoardHeight(Activity activity, int softkeyBoardHeight) {
        int navigationHeight = SoftInputUtil.getCurrentNavigationBarHeight(activity);
        // The navigation bar height is subtracted when one is present: 900 reported with a 120 bar
        // stores 780.
        if (navigationHeight == 0) {
            this.softKeyBoardHeight = softkeyBoardHeight;
        } else {
            this.softKeyBoardHeight = softkeyBoardHeight - navigationHeight;
        }
    }

    /*
     * 单独记录的键盘高度，面板高度计算时与softKeyBoardHeight相加
     */
    private int keyBoardHeight2;

    public int getKeyboardHeight2() {
        return keyBoardHeight2;
    }

    public void setKeyBoardHeight2(int keyBoardHeight) {
        this.keyBoardHeight2 = keyBoardHeight;
    }


    /**
     * Duplicates are rejected through equals, so each listener is notified once per event.
     */
    private List<UploadResultListener> uploadResultListeners = new ArrayList<>();

    public void registerUploadResultListener(UploadResultListener listener) {
        if (!uploadResultListeners.contains(listener)) {
            uploadResultListeners.add(listener);
        }
    }

    public void unRegisterUploadResultListener(UploadResultListener listener) {
        uploadResultListeners.remove(listener);
    }

    private boolean uploading = false;

    public boolean isUploading() {
        return uploading;
    }

    @Override
    public boolean uploadStart(String orderId, String filePath) {
        // The flag is set before the empty check, so it turns true even with no listeners;
        // uploadSuccess and uploadFail clear it.
        uploading = true;
        if (uploadResultListeners.isEmpty()) return false;
        boolean result = false;
        for (UploadResultListener listener : uploadResultListeners) {
            // The non-short-circuit |= calls every listener, and the result is true if any of them
            // returns true.
            result |= listener.uploadStart(orderId, filePath);
        }
        return result;
    }

    @Override
    public boolean uploadProgress(String orderId, long uploaded, long totalSize) {
        if (uploadResultListeners.isEmpty()) return false;
        boolean result = false;
        for (UploadResultListener listener : uploadResultListeners) {
            result |= listener.uploadProgress(orderId, uploaded, totalSize);
        }
        return result;
    }

    @Override
    public boolean uploadFail(String orderId) {
        // Cleared before notifying, so listeners already see isUploading as false.
        uploading = false;
        if (uploadResultListeners.isEmpty()) return false;
        boolean result = false;
        for (UploadResultListener listener : uploadResultListeners) {
            result |= listener.uploadFail(orderId);
        }
        return result;
    }

    /**
     * This and the fields below pass data between screens; each setter overwrites the previous
     * value and nothing here clears them.
     */
    private List<MsgFileData> msgFileData;

    public List<MsgFileData> getMsgFileData() {
        return msgFileData;
    }

    public void setMsgFileData(List<MsgFileData> msgFileData) {
        this.msgFileData = msgFileData;
    }

    @Override
    public boolean uploadSuccess(String orderId) {
        uploading = false;
        if (uploadResultListeners.isEmpty()) return false;
        boolean result = false;
        for (UploadResultListener listener : uploadResultListeners) {
            result |= listener.uploadSuccess(orderId);
        }
        return result;
    }

    private Message chatRecord;

    public void setCopyMessage(Message msg) {
        this.chatRecord = msg;
    }

    public Message getChatRecord() {
        return chatRecord;
    }

    private String relayFilePath;

    public void setFileRelayPath(String path) {
        this.relayFilePath = path;
    }

    public String getRelayFilePath() {
        return relayFilePath;
    }

    private MsgNormalData singleRelay;

    public void setSingleRelay(MsgNormalData data) {
        this.singleRelay = data;
    }

    public MsgNormalData getSingleRelay() {
        return singleRelay;
    }

    private String msgIdRelay;

    public void setMsgIdRelay(String msgId) {
        this.msgIdRelay = msgId;
    }

    public String getMsgIdRelay() {
        return msgIdRelay;
    }

    private List<Map.Entry<String, Message>> mergeMsgs;

    public List<Map.Entry<String, Message>> getMergeMsgs() {
        return mergeMsgs;
    }

    public void setMergeMsgs(List<Map.Entry<String, Message>> msgs) {
        this.mergeMsgs = msgs;
    }

    private List<String> shareImgPathes;
    private Bundle shareHtmlData;

    /**
     * All four share values are replaced together, so passing null for the list or the bundle
     * clears any earlier image list or HTML data.
     */
    public void setShareFileInfo(String type, String fileUrl, List<String> list, Bundle htmlData) {
        shareFilePath = fileUrl;
        shareFileType = type;
        shareImgPathes = list;
        shareHtmlData = htmlData;
    }

    public Bundle getShareHtmlData() {
        return shareHtmlData;
    }

    public String getShareFilePath() {
        return shareFilePath;
    }

    public List<String> getShareImgPathes() {
        return shareImgPathes;
    }

    public String getShareFileType() {
        return shareFileType;
    }

    /**
     * Holds the preview types behind setPreviewTypes and getPreviewTypes.
     */
    private List<String> list;

    public void setPreviewTypes(List<String> list) {
        this.list = list;
    }

    public List<String> getPreviewTypes() {
        return list;
    }

    private MsgCardData cardMsgData;

    public void setCardMsgRelay(MsgCardData data) {
        this.cardMsgData = data;
    }

    public MsgCardData getCardMsgData() {
        return cardMsgData;
    }

    private Editable mergeLeaveMsg;

    public void setMergeLeaveMsg(Editable msg) {
        this.mergeLeaveMsg = msg;
    }

    public Editable getMergeLeaveMsg() {
        return this.mergeLeaveMsg;
    }

    public void setMergeMode(String mode) {
        this.mergeMode = mode;
    }

    public String getMergeMode() {
        return this.mergeMode;
    }

    /**
     * The constant is compared first, so a null mode returns false instead of throwing.
     */
    public boolean isAllMergeMode() {
        return RELAY_ALL_MODE.equals(this.mergeMode);
    }

    private String mergeTitle;

    public void setMergeTitle(String title) {
        this.mergeTitle = title;
    }

    public String getMergeTitle() {
        return this.mergeTitle;
    }
}
