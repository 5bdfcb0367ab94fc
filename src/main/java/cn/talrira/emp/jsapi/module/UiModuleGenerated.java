/*
 * Declares the "ui" JS API module, which maps one module name to 64 method names. The methods are
 * served by a UiJSApiPlugin from another package. newJSApiPlugin creates a new instance on each
 * call, and registerToRoot returns true.
 */
package cn.talrira.emp.jsapi.module;

import cn.talrira.emp.service.jsapi.api.JSApiModule;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import com.zennotec.emp.happ.jsapi.UiJSApiPlugin;

import java.util.List;

/**
 * Generated jsapi module for UiJSApiPlugin
 */
public final class UiModuleGenerated implements JSApiModule {

    @Override
    public List<String> getModuleNameList() {
        return List.of("ui");
    }

    @Override
    public List<String> getMethodNameList() {
        // The names fall into groups that share a prefix, such as the seven nativeDoUpload entries
        // (plain, then Task, Resume, Pause, Stop, Cancel and Subscriber) and the cache task
        // entries from cacheFiles through cacheRemove. Names are kept exactly as written,
        // including spellings such as registDownloadFilesListener and qRCodeCapture. List.of keeps
        // the order given and rejects null entries.
        return List.of("getHappCache","deleteHappCache","getFontSize","zennotecBlockUI","zennotecUnblockUI","nativeDoDelCdrCacheDir","nativeDoPhotoSlider","diskcachePut","diskcacheGet","diskcacheDirectGet","clearAllCookie","cacheUrl","openNativeActivity","getVersionName","openDownloadLine","registDownloadFilesListener","deleteUniqueFolder","showNativeToast","showAlert","showConfirm","setCookieForAsyncHttp","nativeDoBackPress","nativeDoFileExist","startAudioRecord","stopAudioRecord","playMedia","qRCodeCapture","qRCodeScan","routerGoto","routerClose","nativeDoUpload","nativeDoUploadTask","nativeDoUploadResume","nativeDoUploadPause","nativeDoUploadStop","nativeDoUploadCancel","nativeDoUploadSubscriber","nativeDoChooseFile","htmlOnResume","htmlOnStop","backPress","networkStatusListener","nativeCollectMultimedia","nativeDoEventListener","nativeDoHistoryBack","generateAccessCode","cacheFiles","registCacheFilesListener","getAllCacheTask","cacheUpdate","cachePause","cacheResume","cacheCancel","cacheRemove","setRequestedOrientation","nativeDoBrowserFinish","nativeDoDiskcache","openMeetingByRoom","createGroup","selectMembers","echoMembers","shareCardMessage","selectConversation","openChat");
    }

    @Override
    public JSApiPlugin newJSApiPlugin() {
        return new UiJSApiPlugin();
    }

    @Override
    public boolean registerToRoot() {
        return true;
    }
}
