/*
 * Local broadcast receiver that forwards each download intent to the DownloadManager it was given,
 * logging the sender tag first. The work runs synchronously inside onReceive.
 */
package com.library.android.widget.plug.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.library.android.widget.utils.log.WidgetLogger;

import org.apache.commons.lang.StringUtils;

/**
 * 下载接收者（这里不需要异步去处理），跟service消息进行交互
 */
public class DownloadManagerReceiver extends BroadcastReceiver {

    private DownloadManager downloadManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        String whoes = intent.getStringExtra(DownloadManagerConstants.DEBUG_WHOES_COMMAND);
        WidgetLogger.i("DownloadReceiver", "发命令的人："+(StringUtils.isBlank(whoes)?"没有":(whoes+",处理")));
        // setDownloadManager must be called before the receiver is registered; otherwise this call
        // throws.
        downloadManager.actorDoing(intent);
    }

    public static DownloadManagerReceiver getDownloadManagerReceiver(){
        // Returns a new receiver on every call, so each service holds its own instance.
        return new DownloadManagerReceiver();
    }

    public static IntentFilter getDownloadManagerReceiverIntentFilter(){
        return new IntentFilter(DownloadManagerConstants.DOWNLOAD_RECEIVER_ACTION);
    }

    public void setDownloadManager(DownloadManager downloadManager) {
        this.downloadManager = downloadManager;
    }
}
