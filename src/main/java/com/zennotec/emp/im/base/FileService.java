/*
 * Downloads chat and shared-group files for a fragment and reports their outcome as LiveEventBus
 * events. Each public method builds a server URL and passes it to downloadFile. After storage
 * permission is granted, downloadFile starts an OkHttp download keyed by file id. The downloads
 * map is the shared state: an id is present only while its download is active. The success,
 * progress and cancel handlers all check that map, so a download cancelled through a
 * "fileDownloadCancel" event stops producing events, and its file is removed.
 */
package com.zennotec.emp.im.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import cn.talrira.emp.mvvm.util.PermissionUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.aphone.base.Base;
import com.zennotec.emp.im.base.event.FileDownloadCancelEvent;
import com.zennotec.emp.im.base.event.FileDownloadFailEvent;
import com.zennotec.emp.im.base.event.FileDownloadProgressEvent;
import com.zennotec.emp.im.base.event.FileDownloadSuccessEvent;
import com.zennotec.mobile.imsdk.core.model.ConversationType;
import com.zennotec.portal.lib.download.DownloadConfig;
import com.zennotec.portal.lib.download.ICallback;
import com.zennotec.portal.lib.download.IDownload;
import com.zennotec.portal.lib.download.OkHttpDownload;
import com.zennotec.portal.lib.download.OkHttpUpload;
import com.zennotec.portal.net.NetSdk;
import com.zennotec.portal.net.helper.OkHttpHelper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class FileService {
    /**
     * Supplies the activity for permission requests, and acts as the lifecycle owner of the
     * cancel-event observer.
     */
    private Fragment fragment;
    private Map<String, IDownload> downloads = new HashMap<>();

    /**
     * In the code shown, entries are only ever removed from this map, when a download is
     * cancelled.
     */
    private Map<String, Call<?>> uploadCalls = new HashMap<>();

    public FileService(Fragment fragment) {
        this.fragment = fragment;
        initEvent();
    }

    private Map<String, OkHttpUpload> uploads = new HashMap<>();

    public void downloadChatFile(String fileId, File to, String id, ConversationType cType) {
        // For example, id "c1" and fileId "f9" give the server URL followed by
        // "/portal-chat/api/v1/chat/c1/files/f9?cType=" and the conversation type's code.
        String url = NetSdk.getInstance().getServerUrl() + "/portal-chat/api/v1/chat/{cid}/files/{fileId}".replace("{cid}", id).replace("{fileId}", fileId);
        downloadFile(fileId, to, url + "?cType=" + cType.getCode());
    }

    public void justDownloadChatFile(String fileId, File to, String id, ConversationType cType) {
        String url = NetSdk.getInstance().getServerUrl() + "/portal-chat/api/v1/chat/{cid}/files/{fileId}".replace("{cid}", id).replace("{fileId}", fileId);
        // Same URL as downloadChatFile, but the justDownload flag is true and is copied onto the
        // success and progress events.
        downloadFile(fileId, to, url + "?cType=" + cType.getCode(), true);
    }

    public void downloadShareFile(String fileId, File file, String id) {

        // The shared-group URL uses the "muc" path with the group id and has no cType query.
        String url = NetSdk.getInstance().getServerUrl() + "/portal-chat/api/v1/muc/{mid}/files/{fileId}".replace("{mid}", id).replace("{fileId}", fileId);
        downloadFile(fileId, file, url);
    }

    private void downloadFile(String id, File file, String url) {
        downloadFile(id, file, url, false);
    }
    /**
     * The download starts only inside the permission callback. Until the user grants storage
     * access, nothing is registered or fetched.
     */
    private void downloadFile(String id, File file, String url, boolean justDownload) {

        PermissionUtils.forceRequirePermission(
                fragment.getActivity(),
                new String[]{
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"},
                () -> {
                    Map<String, String> headers = new HashMap<String, String>();
                    headers.put("portal-token", NetSdk.getInstance().getToken());
                    // Asks the server to send the body without compression.
                    headers.put("Accept-Encoding", "identity");
                    File parentFile = file.getParentFile();
                    if (!parentFile.exists()) {
                        parentFile.mkdirs();
                    }
                    DownloadConfig config = new DownloadConfig.Builder(Base.INSTANCE.getApplication(), url)
                            .file(file)
                            .headers(headers)
                            .build();
                    IDownload download = new OkHttpDownload(OkHttpHelper.getInstance().getOkHttpClient());
                    // A second request for an id that is already downloading returns here and does
                    // not start again. The IDownload created just above is then discarded without
                    // being started.
                    if (downloads.containsKey(id)) {
                        return;
                    }
                    downloads.put(id, download);
                    download.startDownload(config, new ICallback() {
                        @Override
                        public void success(String path) {
                            // Presence in the map means the download was not cancelled, so only
                            // then is the id removed and the success event posted with the
                            // configured file.
                            if (downloads.containsKey(id)) {
                                downloads.remove(id);
                                FileDownloadSuccessEvent event = FileDownloadSuccessEvent.newInstance(id, config.getFile());
                                event.setJustDownload(justDownload);
                                LiveEventBus.get("fileDownloadSuccess", FileDownloadSuccessEvent.class).post(event);
                            } else {
                                // download was cancelled meanwhile, discard the file
                                if (file.exists()) {
                                    file.delete();
                                }
                            }
                        }

                        @Override
                        public void fail(String exception) {
                            // On failure, the id is always released so that it can be retried. Any
                            // partially written file is deleted before the fail event is posted.
                            downloads.remove(id);
                            if (file.exists()) {
                                file.delete();
                            }
                            FileDownloadFailEvent event = FileDownloadFailEvent.newInstance(id, exception);
                            LiveEventBus.get("fileDownloadFail", FileDownloadFailEvent.class).post(event);
                        }

                        @Override
                        public void progress(float progress) {
                            // Progress arrives as a fraction and is truncated to a percent. For
                            // example, 0.457 becomes 45. Events stop once the id has been
                            // cancelled.
                            if (downloads.containsKey(id)) {
                                FileDownloadProgressEvent event = FileDownloadProgressEvent.newInstance(id, (int)(progress * 100));
                                event.setJustDownload(justDownload);
                                LiveEventBus.get("fileDownloadProgress", FileDownloadProgressEvent.class).post(event);
                            }
                        }
                    });
                }
        );
    }

    private void initEvent() {
        // The observer is bound to the fragment, so cancel events are handled only within that
        // fragment's lifecycle.
        LiveEventBus.get("fileDownloadCancel", FileDownloadCancelEvent.class).observe(fragment, new Observer<FileDownloadCancelEvent>() {
            @Override
            public void onChanged(FileDownloadCancelEvent fileDownloadCancelEvent) {
                String id = fileDownloadCancelEvent.getId();
                IDownload download = downloads.get(id);
                // The download is stopped and both map entries are dropped only if the id is still
                // active. Removing the id also makes any later success callback delete the file.
                if (download != null) {
                    download.stopDownload();
                    downloads.remove(id);
                    uploadCalls.remove(id);
                }
                // The event's file is deleted even when no active download matched the id.
                File file = fileDownloadCancelEvent.getFile();
                if (file != null && file.exists()) {
                    file.delete();
                }
            }
        });
    }

}
