/*
 * Extends the file-check screen for one shared file. It listens on three event-bus channels for
 * download progress, success and failure, and acts only on events whose id equals mFileId. Each
 * matching event is written into the share-file store through ShareFileDaoHelper. initEventAndData
 * also observes the stored entity for the "shareId" argument, so a download already marked as
 * running shows its progress and disables opening. Downloads start through
 * fileService.downloadShareFile.
 */
package com.zennotec.im.fragment;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.emp.im.base.db.ShareFileDaoHelper;
import com.zennotec.emp.im.base.db.model.RoomShareFileEntity;
import com.zennotec.emp.im.base.event.FileDownloadProgressEvent;
import com.zennotec.emp.im.base.event.FileDownloadSuccessEvent;

public class ShareFileDetailFrag extends CheckFileFrag {

    private String id;

    /**
     * The bundle must carry a "shareId" string, because initEventAndData reads it.
     */
    public static ShareFileDetailFrag newInstance(Bundle argus) {
        ShareFileDetailFrag shareFileDetailFrag = new ShareFileDetailFrag();
        shareFileDetailFrag.setArguments(argus);
        return shareFileDetailFrag;
    }

    @Override
    protected void initEvent() {
        LiveEventBus.get("fileDownloadProgress", FileDownloadProgressEvent.class).observe(this, new Observer<FileDownloadProgressEvent>() {
            @Override
            public void onChanged(FileDownloadProgressEvent fileDownloadProgressEvent) {
                String id = fileDownloadProgressEvent.getId();
                // The bus channel is shared by every download, so events for other files are
                // dropped here; mFileId must be non-null or equals throws.
                if (mFileId.equals(id)) {
                    int progress = fileDownloadProgressEvent.getProgress();
                    setProgress(progress);
                    // Persisting the progress lets the entity observer in initEventAndData restore
                    // it when the view is rebuilt.
                    ShareFileDaoHelper.INSTANCE.updateDownloadProgress(fileDownloadProgressEvent.getId(), progress);
                }
            }
        });
        LiveEventBus.get("fileDownloadSuccess", FileDownloadSuccessEvent.class).observe(this, new Observer<FileDownloadSuccessEvent>() {
            @Override
            public void onChanged(FileDownloadSuccessEvent fileDownloadSuccessEvent) {
                if (mFileId.equals(fileDownloadSuccessEvent.getId())) {
                    ShareFileDaoHelper.INSTANCE.downloadSuccess(fileDownloadSuccessEvent.getId(), fileDownloadSuccessEvent.getFile().getAbsolutePath());
                    setProgress(100);
                }
            }
        });

        // The failure channel carries only the file id as a plain string.
        LiveEventBus.get("fileDownloadFail", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String id) {
                if (mFileId.equals(id)) {
                    ShareFileDaoHelper.INSTANCE.downloadFail(id);
                }
            }
        });
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // getArguments() must be non-null here, so the fragment has to be built through
        // newInstance.
        String shareId = getArguments().getString("shareId");
        super.initEventAndData(savedInstanceState);

        // Observing with the view lifecycle owner stops updates once the view is destroyed.
        ShareFileDaoHelper.INSTANCE.getShareFileEntity(shareId).observe(this.getViewLifecycleOwner(), new Observer<RoomShareFileEntity>() {
            @Override
            public void onChanged(RoomShareFileEntity roomShareFileEntity) {
                // Only the flag value 1 changes the UI; any other value leaves progress and the
                // open state untouched.
                if (roomShareFileEntity.isDownloading == 1) {
                    setProgress(roomShareFileEntity.progress);
                    setEnableOpen(false);
                }
            }
        });
    }

    @Override
    protected void fileServiceDownload() {
        fileService.downloadShareFile(mFileId, mFile, sid);
    }
}
