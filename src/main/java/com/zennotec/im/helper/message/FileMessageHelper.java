/*
 * Renders a chat bubble for a file message and runs its transfer state on screen. createFileView
 * parses the message's JSON into MsgFileData and shows the icon, name and size. It then picks an
 * upload mode when the message is still sending with a valid progress, or a finished mode with
 * action links: open, download, online preview and save to group share. Downloads go through
 * FileService and report back on LiveEventBus channels, which initEvent observes and filters by
 * file id to move the progress ring, record the received file and rebuild the links. Speed text
 * comes from the shared NetSpeedUtils singleton through callbacks keyed per transfer.
 */
package com.zennotec.im.helper.message;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.talrira.emp.mvvm.retrofit.RetrofitManager;
import cn.talrira.emp.mvvm.util.ActivityUtils;
import cn.talrira.emp.mvvm.util.ServiceUtils;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;
import cn.talrira.emp.service.common.ImLibService;
import cn.talrira.emp.service.component.GroupService;
import cn.talrira.emp.service.component.LoginService;
import cn.talrira.emp.service.http.Response;
import cn.talrira.emp.service.router.RouterApi;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ThreadUtils;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;
import com.zennotec.aphone.base.config.BuildConfigUtil;
import com.zennotec.base.model.FilePreview;
import com.zennotec.base.util.MimeTypeUtil;
import com.zennotec.emp.im.base.BaseOutInterfaceKt;
import com.zennotec.emp.im.base.FileService;
import com.zennotec.emp.im.base.ProtectOnClickListener;
import com.zennotec.emp.im.base.User;
import com.zennotec.emp.im.base.data.ShareFileEntity;
import com.zennotec.emp.im.base.db.ShareFileDaoHelper;
import com.zennotec.emp.im.base.db.ShareFileDaoHelperKt;
import com.zennotec.emp.im.base.event.FileDownloadCancelEvent;
import com.zennotec.emp.im.base.event.FileDownloadProgressEvent;
import com.zennotec.emp.im.base.event.FileDownloadSuccessEvent;
import com.zennotec.emp.im.base.util.DeviceUtil;
import com.zennotec.emp.im.base.util.FileUtil;
import com.zennotec.emp.im.base.util.ImAppConfig;
import com.zennotec.emp.im.base.util.ToastUtil;
import com.zennotec.im.MessageApp;
import com.zennotec.im.R;
import com.zennotec.im.activity.CheckFileAty;
import com.zennotec.im.net.MessageApis;
import com.zennotec.im.util.FileCheckUtil;
import com.zennotec.im.util.IconUtil;
import com.zennotec.im.util.ImUtil;
import com.zennotec.im.util.NetSpeedUtils;
import com.zennotec.im.util.SizeFormatUtil;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.model.ConversationType;
import com.zennotec.mobile.imsdk.core.model.SentStatus;
import com.zennotec.mobile.imsdk.core.model.msg.MsgFileData;
import com.zennotec.mobile.imsdk.core.model.msg.MsgNormalData;
import com.xiaojinzi.component.impl.Router;
import com.xiaojinzi.component.impl.service.ServiceManager;

import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * 普通文件消息
 */

public class FileMessageHelper extends MessageHelper {

    /**
     * One static service shared by every instance; it cancels pending sends, records received
     * files, updates merged-file info and supplies receiver lists.
     */
    private static ImLibService imLibService = ServiceUtils.getImLibService();
    /**
     * Row of action links; addBottomFunction fills it and it is hidden while a transfer runs.
     */
    private FlexboxLayout llFunContain;
    private ImageView ivIcon;
    private CircleProgressBar pbFile;
    private FrameLayout flLoading;
    private ExecutorService es;
    /**
     * Download target for this bubble, assigned near the end of createFileView; the download link
     * reads this field when clicked, not when the link is built.
     */
    private String filePath;
    /**
     * Either "upload" or "download", set before a speed callback is registered; while it is still
     * empty the callback shows the speed view but writes no text.
     */
    private String transType = "";
    private NetSpeedUtils netSpeedUtils = NetSpeedUtils.getInstance();
    /**
     * Null until createFileView runs; the speed callback checks it and stops measuring when it is
     * null.
     */
    private TextView tvSpeed;


    public FileMessageHelper(Fragment fragment, Message message) {
        super(fragment, message);
    }

    /**
     * Callbacks are keyed by loadFileId. Uploads register under the message id, since the fileId is
     * only known once the upload ends, and downloads under the fileId. cancelLoading removes only
     * the key it is given.
     */
    private void addSpeedListener(String loadFileId) {
        netSpeedUtils.addNetSpeedCallback(loadFileId, new NetSpeedUtils.NetSpeedCallback() {
            @Override
            public void onNetSpeedChange(String downloadSpeed, String uploadSpeed) {
                // Speed updates can arrive off the main thread, and the body touches views, so it
                // is posted to the UI thread.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (tvSpeed != null){
                            tvSpeed.setVisibility(View.VISIBLE);
                            if ("download".equals(transType)){
                                tvSpeed.setText("下载中 " + downloadSpeed);
                            }else if ("upload".equals(transType)){
                                tvSpeed.setText("上传中 " + uploadSpeed);
                            }
                        }else {
                            // With no speed view to show the value in, measuring is stopped
                            // instead.
                            netSpeedUtils.stopMeasuringNetSpeed();
                        }
                    }
                });

            }
        });
    }

    /**
     * 提供消息简单内容的LiveData
     */
    @Override
    public LiveData<SpannableStringBuilder> getSimpleContentObservable() {
        // Burn-after-reading messages get a fixed label, so the file name is not shown in the
        // preview text.
        if (ImUtil.isSnapMessage(message.getMsgType())) {
            return new MutableLiveData<>(new SpannableStringBuilder("[阅后即焚]"));
        }

        // The message JSON is parsed on each call; the returned LiveData holds its value at once
        // and is not updated later.
        MsgFileData fileData = new Gson().fromJson(message.getData(), MsgFileData.class);
        return new MutableLiveData<>(new SpannableStringBuilder("[文件]" + fileData.getName()));
    }

    /**
     * 设置 消息内容区域的容器样式
     *
     * @param rootView 内容容器
     * @param isLeft   是左边（朋友）的消息还是右边（自己）的消息
     */
    @Override
    public void setContentStyle(ViewGroup rootView, boolean isLeft) {
        // Padding is removed so the file card reaches the edges of the bubble, and the rounded
        // white stroke background serves as its border.
        rootView.setPadding(0, 0, 0, 0);
        rootView.setBackgroundResource(R.drawable.shape_circle_round_white_bg_stroke);
    }


    @Override
    public void setContent(ViewGroup rootView, boolean isLeft) {
        // 设置样式
        setContentStyle(rootView, isLeft);

        View view = createFileView(rootView, isLeft);
        // The card's width is fixed at CARD_WIDTH dp converted to pixels, and its height wraps the
        // content.
        view.setLayoutParams(new LinearLayout.LayoutParams(DeviceUtil.dp2px(fragment.getContext(), MessageHelper.CARD_WIDTH), ViewGroup.LayoutParams.WRAP_CONTENT));
        // 添加到会话内容区域
        rootView.addView(view);
    }

    private View createFileView(final ViewGroup parent, boolean isLeft) {


        final MsgFileData msgFileData = new Gson().fromJson(message.getData(), MsgFileData.class);

        final String fileId = msgFileData.getFileId();
        final String name = msgFileData.getName();
        final String localFilePath = msgFileData.getLocalFile();
        int type = msgFileData.getType();
        // Types 1 and 2 count as images and keep their name unchanged.
        boolean isImage = type == 1 || type == 2;
        final String fileName;
        // Non-image names get ".zip" appended unless they already end with it, in any case. For
        // example, "report.pdf" becomes "report.pdf.zip" and "a.ZIP" stays as it is.
        // relayDownLoadFile and setQuoteContentFile repeat this rule, and the result is part of
        // the download path, so the three must agree.
        if (!isImage && !name.toLowerCase().endsWith(".zip")) {
            fileName = name + ".zip";
        } else {
            fileName = name;
        }
        // A missing size is treated as 0 bytes both for display and for download.
        final long byteSize = msgFileData.getSize() == null ? 0 : msgFileData.getSize();
        String fileSizeText = SizeFormatUtil.convertFileSize(byteSize);
        // Inflated without a parent; setContent applies the layout params and adds the view.
        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.cell_chatting_file_new, null);
        llFunContain = view.findViewById(R.id.ll_fun_container);
        ivIcon = view.findViewById(R.id.iv_file_icon);
        TextView tvFileExt = view.findViewById(R.id.tv_file_ext);
        TextView tvFileName = view.findViewById(R.id.tv_file_name);
        TextView tvFileSize = view.findViewById(R.id.tv_file_size);
        tvSpeed = view.findViewById(R.id.tv_speed);
        pbFile = view.findViewById(R.id.pb_file);
        flLoading = view.findViewById(R.id.fl_loading);
        LinearLayout llFileInfo = view.findViewById(R.id.ll_file_info);

        pbFile.setProgressFormatter(null);
        tvSpeed.setVisibility(View.GONE);
        // Only 0 to 100 counts as live upload progress. A value such as -1 falls through to the
        // finished mode even while the status is SENDING.
        int progress = message.getProgress();

        final SentStatus sentStatus = message.getSentStatus();

        // For example, SENDING with progress 40 shows the ring at 40 and the cancel overlay; SENT
        // with any progress shows the action links.
        if (sentStatus == SentStatus.SENDING && progress > -1 && progress < 101) { //进度有效 表示正在发送中
            loadingModeChange(true);
            pbFile.setProgress(progress);
            transType = "upload";
            // Keyed by message id because the upload has no server file id yet; cancel passes the
            // same id so this callback is the one removed.
            addSpeedListener(message.getMessageId());
            netSpeedUtils.startMeasuringNetSpeed(fragment.getActivity());
            llFunContain.setVisibility(View.GONE);

            // During an upload, tapping the overlay cancels it; cancel resets the UI and, outside
            // merge mode, also cancels the send in the service.
            flLoading.setOnClickListener(new ProtectOnClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    cancel(message.getMessageId());
                }
            });
        } else {
            // An upload of this message has ended, so its speed callback is dropped.
            netSpeedUtils.removeNetSpeedCallback(message.getMessageId());
            // Clears the overlay and icon tint and resets the ring to 0.
            loadingModeChange(false);
            llFunContain.setVisibility(View.VISIBLE);
            // addBottomFunction ends by calling cancelLoading(fileId), which stops speed measuring
            // and hides the speed text.
            addBottomFunction(fileId, localFilePath, fileName, byteSize);

            // In finished mode the overlay only shows during a download. Tapping it cancels the
            // download for the same path that is later stored in filePath, and brings the links
            // back.
            flLoading.setOnClickListener(new ProtectOnClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    String filePath = FileUtil.FILE_DOWNLOAD_FILE + fileId + File.separator + fileName;
                    cancelDownload(fileId, new File(filePath));
                    llFunContain.setVisibility(View.VISIBLE);
                }
            });
            // Tapping the info area opens a preview or the file screen, or hands the tap to the
            // parent row when the message is not in a usable state.
            llFileInfo.setOnClickListener(new ProtectOnClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    // 重发 直接触发父级的点击事件
                    if (!itemClickable ||
                            sentStatus == SentStatus.SENDING ||
                            sentStatus == SentStatus.FAILED ||
                            sentStatus == SentStatus.DESTROYED ||
                            sentStatus == SentStatus.CANCELED) {
                        // Unsent, failed, destroyed or canceled messages, or a non-clickable item,
                        // pass the tap to the parent container's own click handling.
                        parent.performClick();
                        return;
                    }

                    // Opens the preview directly only when preview is available, the file cannot
                    // be downloaded, and previewByPaper is off. canPreview is always true under
                    // previewByPaper, but the last term excludes that case. canDownload is false
                    // once a local copy exists or local storage is disabled.
                    if (canPreview() && !canDownload(localFilePath) && !BuildConfigUtil.getBoolean("previewByPaper", false)) { // 不做下载处理,去预览
                        //有文件预览服务
                        jumpFilePreview(fragment.getActivity(), fileId, fileName);
                        return;
                    }

                    //文件未下载,文件不存在情况，走下载流程
                    gotoDownloadFile(fileId, fileName, byteSize, localFilePath, msgFileData.getMd5(), msgFileData.getMimeType(), msgFileData.getModifyTs());
                }
            });
            llFileInfo.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Returning false leaves the long press unconsumed when the item is not
                    // clickable.
                    if (!itemClickable) {
                        return false;
                    }
                    onLongClickListener.onLongClick();
                    return true;
                }
            });
        }

        // The icon is chosen from the displayed name. When only the generic unknown icon fits, the
        // extension is printed over it in capitals; otherwise the label is cleared.
        Integer fileTypeImg = IconUtil.getFileTypeImg(fileName);
        ivIcon.setImageResource(fileTypeImg);
        if (fileTypeImg.equals(R.drawable.unknow)) {
            tvFileExt.setText(IconUtil.getFileExt(fileName).toUpperCase());
        } else {
            tvFileExt.setText("");
        }


        tvFileName.setText(fileName);
        tvFileSize.setText(fileSizeText);
        // Built as download dir + fileId + separator + fileName; for example, fileId "f1" and
        // "a.pdf.zip" give FILE_DOWNLOAD_FILE + "f1/a.pdf.zip". The value is assigned after the
        // download link exists, and the link reads the field only when clicked.
        filePath = FileUtil.FILE_DOWNLOAD_FILE + fileId + File.separator + fileName;
        //界面监听事件
        initEvent(fileId, filePath.toString(), fileName, byteSize);

        return view;
    }

    /**
     * Switches the card between transfer and idle looks.
     */
    private void loadingModeChange(boolean loadingMode) {
        if (loadingMode) {
            flLoading.setVisibility(View.VISIBLE);
            // A half-transparent black tint dims the icon under the progress overlay.
            ivIcon.setImageTintList(ColorStateList.valueOf(Color.parseColor("#80000000")));
        } else {
            flLoading.setVisibility(View.GONE);
            ivIcon.setImageTintList(null);
            // Resetting to 0 keeps the next transfer from starting at the old value.
            pbFile.setProgress(0);
        }
    }

    /**
     * The cancel event is posted only when the target resolves inside the download directory, but
     * the UI is reset in every case.
     */
    private void cancelDownload(String fileId, File apkFile) {
        if (isInDownloadDir(apkFile)) {
            FileDownloadCancelEvent cancelEvent = FileDownloadCancelEvent.newInstance(fileId, apkFile);
            // Posted on the app-wide bus under the fileDownloadCancel key, carrying the file id
            // and the target file.
            LiveEventBus.get("fileDownloadCancel", FileDownloadCancelEvent.class).post(cancelEvent);
        }
        cancelLoading(fileId);
    }

    /**
     * Canonical paths resolve ".." and links before the prefix test. The trailing separator on
     * base stops a sibling such as ".../files2/x" from matching ".../files". An IOException counts
     * as outside.
     */
    private static boolean isInDownloadDir(File file) {
        try {
            String base = new File(FileUtil.FILE_DOWNLOAD_FILE).getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Puts the parsed file data on the app instance as a one-item list, then opens the chat
     * chooser with the isForwardFile marker.
     */
    public void forwardFile() {
        MsgFileData fileData = new Gson().fromJson(message.getData(), MsgFileData.class);
        List<MsgFileData> list = new ArrayList<>();
        list.add(fileData);
        MessageApp.getInstance().setMsgFileData(list);
        ImUtil.toChooseChat("isForwardFile");
    }

    /**
     * Ends a transfer's UI: stops measuring, removes the speed callback for the given key (file id
     * for downloads, message id for uploads), hides the speed text and leaves loading mode.
     */
    private void cancelLoading(String fileId) {
        netSpeedUtils.stopMeasuringNetSpeed();
        netSpeedUtils.removeNetSpeedCallback(fileId);
        tvSpeed.setVisibility(View.GONE);
        loadingModeChange(false);
    }

    /**
     * Open takes priority over download, so at most one of the two is added; preview and group
     * share are added independently. The method ends by showing the row and resetting the loading
     * UI, so rebuilding after a download also clears the progress.
     */
    private void addBottomFunction(String fileId, String localFilePath, String fileName, long byteSize) {
        boolean canDownload = canDownload(localFilePath);
        boolean canOpenFile = canOpenFile(localFilePath);
        boolean canPreview = canPreview();
        boolean canShareGroup = canShareGroup();


        if (canOpenFile) {
            addBottomFun(llFunContain, "打开", false, new ProtectOnClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    openFile(fileName, localFilePath);
                }
            });
        } else if (canDownload) {
            addBottomFun(llFunContain, "下载", false, new ProtectOnClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    // The target path comes from message data, so it must resolve inside the
                    // download directory before anything is written.
                    if (!isInDownloadDir(new File(filePath))) {
                        ToastUtil.shortShow("文件接收失败");
                        return;
                    }
                    // The transfer type is set before the callback is registered so the first
                    // speed update shows download text.
                    transType = "download";
                    addSpeedListener(fileId);
                    netSpeedUtils.startMeasuringNetSpeed(fragment.getActivity());
                    // 下载
                    downloadFile(v, fileId, new File(filePath), fileName, byteSize);
                    // The links stay hidden until a success, failure or cancel brings them back.
                    llFunContain.setVisibility(View.GONE);
                }
            });
        }

        if (canPreview) {  //文件在线预览
            addBottomFun(llFunContain, "在线预览", false, new ProtectOnClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    // With previewByPaper on, preview goes through FileCheckUtil using the
                    // conversation's target and type; otherwise the preview URL is fetched from
                    // the server.
                    if (BuildConfigUtil.getBoolean("previewByPaper", false)) {
                        FileCheckUtil.jumpToCoCallPreview(FileMessageHelper.this.fragment, fileId, fileName, message.getTargetId(), message.getConversationType());
                    } else {
                        jumpFilePreview(fragment.getActivity(), fileId, fileName);
                    }
                }
            });
        }

        //文件转存到群共享
        if (canShareGroup) {
            addBottomFun(llFunContain, "转存到群共享", false, new ProtectOnClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    // Request body for saving the file to the group's share: root folder (empty
                    // parentId), source type ccfile, with the file id, name, size and sender.
                    JSONObject params = new JSONObject();
                    params.fluentPut("groupId", message.getTargetId())
                            .fluentPut("parentId", "")
                            .fluentPut("srcType", "ccfile")
                            .fluentPut("source", fileId)
                            .fluentPut("name", fileName)
                            .fluentPut("size", byteSize)
                            .fluentPut("senderId", message.getSenderUserId());
                    Long sentTime = message.getSentTime();
                    // Falls back to the received time when the message has no sent time.
                    params.fluentPut("sendTime", sentTime == null ? message.getReceivedTime() : sentTime);
                    // The local path is sent only when the file exists on the device.
                    params.fluentPut("localFilePath", canOpenFile ? localFilePath : "");

                    GroupService groupService = ServiceManager.get(GroupService.class);
                    groupService.addGroupShareFiles(params.toJSONString(), new IConsumerWithHttpError<String>() {
                        @Override
                        public void onSuccess(String response) {
                            // The server reply is parsed as a share entry and stored in the local
                            // share table.
                            ShareFileEntity shareFileEntity = new Gson().fromJson(response, ShareFileEntity.class);
                            ShareFileDaoHelperKt.toRoom(shareFileEntity).localPath = canOpenFile ? localFilePath : "";

                            ShareFileDaoHelper.INSTANCE.insert(shareFileEntity);

                            ToastUtil.shortShow("成功转存到群共享");
                        }

                        @Override
                        public void onError(int errCode, String msg) {
                            ToastUtil.shortShow(msg);
                        }
                    });
                }
            });
        }
        // Shown even when no link was added.
        llFunContain.setVisibility(View.VISIBLE);
        cancelLoading(fileId);
    }

    /**
     * Runs on a cached pool because join() blocks until the response arrives; the result is
     * handled back on the activity's UI thread.
     */
    private void jumpFilePreview(Activity activity, String fileId, String fileName) {
        ThreadUtils.getCachedPool().execute(() -> {
            JSONObject params = new JSONObject();
            params.put("fileId", fileId);
            final Response<FilePreview> response = RetrofitManager.getInstance().create(MessageApis.class)
                    .getFilePreview(BuildConfigUtil.getJ_ECODE(), params)
                    .join();
            // The activity is captured when the method is called and is null if the fragment was
            // not attached then; nothing is shown in that case.
            if (activity == null)
                return;
            activity.runOnUiThread(() -> {
                if (response.isSuccess()) {
                    final FilePreview data = response.getData();
                    // Opens the preview URL in a web page titled with the file name.
                    Router.withApi(RouterApi.class).startWebActivity(fragment.getActivity(), data.getPreviewUrl(), fileName, "");
                } else {
                    ToastUtil.shortShow(response.getMsg());
                }
            });
        });
    }


    /**
     * Starts a download into newAPK; progress, success and failure come back as bus events handled
     * in initEvent.
     */
    private void downloadFile(View v, final String fileId, final File newAPK, String fileName, long byteSize) {
        if (!isInDownloadDir(newAPK)) {
            return;
        }
        FileService fileService = new FileService(fragment);

        // An existing file is deleted so the download starts fresh; otherwise the parent folders
        // are created first.
        if (newAPK.exists()) {
            newAPK.delete();
        } else {
            File parentFile = newAPK.getParentFile();
            parentFile.mkdirs();
        }
        loadingModeChange(true);
        pbFile.setProgress(0);

        // Passes the conversation target and type along with the file id.
        fileService.downloadChatFile(fileId, newAPK, message.getTargetId(), message.getConversationType());

    }


    /**
     * 打开文件
     */
    private void openFile(String fileName, String filePath) {
        // A missing file only shows a toast.
        File file = new File(filePath);
        if (!file.exists()) {
            ToastUtil.shortShow("文件不存在");
            return;
        }
        // The MIME type comes from the last dot onward, lowercased. For example, "a.PDF" gives
        // ".pdf".
        int pos = fileName.lastIndexOf(".");
        // Requires at least one character after the dot, so names like "a." or "readme" are
        // rejected.
        if (pos != -1 && pos < fileName.length() - 1) {
            String kind = fileName.substring(pos);
            kind = kind.toLowerCase();
            String type = MimeTypeUtil.getMimeType(kind);
            FileUtil fileUtil = new FileUtil(fragment.getActivity());
            fileUtil.openFile(filePath, type);
        } else {
            String msg = "无法打开该文件";
            Toast.makeText(fragment.getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 是否可以打开文件
     */
    private boolean canOpenFile(String localPath) {
        // True only for a non-empty path that exists on disk.
        return !TextUtils.isEmpty(localPath) && new File(localPath).exists();
    }

    /**
     * Adds one clickable text link to the row, putting a thin divider before every link except the
     * first.
     */
    private void addBottomFun(ViewGroup contain, String text, boolean arrow, ProtectOnClickListener listener) {
        if (contain.getChildCount() != 0) {  //不是第一项 先加分隔线
            View view = new View(fragment.getContext());
            view.setBackgroundColor(Color.parseColor("#10000000"));
            // Divider is 2 px wide, full height, with 10 dp top and bottom margins.
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(2, ViewGroup.LayoutParams.MATCH_PARENT);
            params.topMargin = DeviceUtil.dp2px(fragment.getContext(), 10);
            params.bottomMargin = DeviceUtil.dp2px(fragment.getContext(), 10);
            contain.addView(view, params);
        }

        TextView textView = new TextView(fragment.getContext());
        textView.setTextColor(Color.parseColor("#4879FC"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        textView.setText(text);
        textView.setOnClickListener(listener);
        textView.setGravity(Gravity.CENTER);
        contain.addView(textView, new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        contain.setVisibility(View.VISIBLE);

    }

    private boolean canShareGroup() {
        LoginService loginService = ServiceManager.get(LoginService.class);
        String currentUserId = loginService.loadUserInfo().userId;
        // Requires group sharing to be enabled in server config (default true), a group
        // conversation, and a sent message.
        return serverConfig.getBoolean("im_config.im_group_share", true) &&
                ConversationType.MUC == message.getConversationType() &&
                message.getSentStatus() == SentStatus.SENT;
    }

    private boolean canPreview() {
        // previewByPaper forces preview on; otherwise the app config decides.
        if (BuildConfigUtil.getBoolean("previewByPaper", false)) return true;
        return ImAppConfig.Companion.getFileCanPreview();
    }

    private boolean canDownload(String filePath) {
        // Download is never offered under previewByPaper. Otherwise it is offered when no local
        // copy exists and local file storage is enabled.
        if (BuildConfigUtil.getBoolean("previewByPaper", false)) return false;
        return (TextUtils.isEmpty(filePath) || !new File(filePath).exists()) && ImAppConfig.Companion.getUseFileLocalStorage();
    }

    private void gotoDownloadFile(String fileId, String fileName, long byteSize, String localFilePath, String md5, String mimeType, Long modifyTs) {
        // Does nothing when the fragment is not attached to an activity.
        if (fragment.getActivity() != null) {
            // In merge mode the message id on this helper's message is cleared before the message
            // is handed to CheckFileAty.
            if (isMergeMode)
                message.setMessageId("");
            ActivityUtils.startActivity(CheckFileAty.newForward(fragment.getActivity(), fileId, fileName, byteSize, message, localFilePath, md5, mimeType, modifyTs));
        }
    }


    public void relayDownLoadFile() {
        // Derives the same display name and size as createFileView so CheckFileAty gets the same
        // file as a tap on the bubble.
        final MsgFileData msgFileData = new Gson().fromJson(message.getData(), MsgFileData.class);
        final String fileId = msgFileData.getFileId();
        final String name = msgFileData.getName();
        final String localFilePath = msgFileData.getLocalFile();
        int type = msgFileData.getType();
        boolean isImage = type == 1 || type == 2;
        final String fileName;
        if (!isImage && !name.toLowerCase().endsWith(".zip")) {
            fileName = name + ".zip";
        } else {
            fileName = name;
        }
        final long byteSize = msgFileData.getSize() == null ? 0 : msgFileData.getSize();
        gotoDownloadFile(fileId, fileName, byteSize, localFilePath, msgFileData.getMd5(), msgFileData.getMimeType(), msgFileData.getModifyTs());
    }

    public void cancel(String fileId) {
        // Resets the loading UI first; in merge mode only the UI is reset and no send is
        // cancelled.
        cancelLoading(fileId);

        if (!isMergeMode) {
            imLibService.cancelSendMessage(message.getMessageId());
        }
    }

    public boolean hasLocal() {
        String localPath = getLocalPath();
        // Same test as canOpenFile, applied to the message's stored local path.
        return !TextUtils.isEmpty(localPath) && new File(localPath).exists();
    }

    public String getLocalPath() {
        // Parses the message JSON on every call.
        MsgFileData fileData = new Gson().fromJson(message.getData(), MsgFileData.class);
        return fileData.getLocalFile();
    }


    @Override
    public void setQuoteContent(ViewGroup rootView) {
        rootView.removeAllViews();
        // Padding is 14 dp left and 7 dp top, in pixels.
        rootView.setPadding(DeviceUtil.dp2px(fragment.getActivity(), 14), DeviceUtil.dp2px(fragment.getActivity(), 7), 0, 0);

        // Uses the raw file name, without the ".zip" suffix that createFileView adds.
        View view = createQuoteReplyView("[文件]" + new Gson().fromJson(message.getData(), MsgFileData.class).getName());

        rootView.addView(view);
    }

    private View createQuoteReplyView(String content) {
        View quoteView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.cell_chatting_cite, null);
        LinearLayout llQuoteReply = quoteView.findViewById(R.id.ll_chat_reply);
        final TextView tvSender = quoteView.findViewById(R.id.iv_chat_cite_x);
        final LinearLayout llQuoteContain = quoteView.findViewById(R.id.ll_quote_contain);

        // The sender line fills in asynchronously once the user lookup emits.
        BaseOutInterfaceKt.getUser(message.getSenderUserId()).subscribe(new Consumer<User>() {
            @Override
            public void accept(User user) throws Exception {
                tvSender.setText("引用：" + user.getName());
            }
        });

        llQuoteContain.setPadding(0, DeviceUtil.dp2px(fragment.getActivity(), 7), 0, 0);
        // false selects the right-side text color; the quote is then restyled smaller and grey.
        TextView chatContentView = addQuoteText(llQuoteContain, content, false);
        chatContentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        chatContentView.setMaxLines(2);
        // A middle ellipsis keeps both the start and the end of a long name, including its
        // extension.
        chatContentView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        chatContentView.setTextColor(Color.parseColor("#959AA5"));
        return quoteView;
    }

    /**
     * 根据左右边来区别设置TextView样式
     */
    private TextView addQuoteText(ViewGroup rootView, String content, boolean left) {
        // Returns the inner text view, already added to rootView, so the caller can style it.
        View view = createQuoteTextView(content, rootView, left);
        TextView tvContent = view.findViewById(R.id.tv_chat_content);
        rootView.addView(view);

        return tvContent;
    }


    private View createQuoteTextView(String content, final ViewGroup parent, boolean left) {
        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.cell_chatting_text, null);
        final TextView tvContent = view.findViewById(R.id.tv_chat_content);
        // left picks the text color of the left or right bubble side.
        if (!left) {
            tvContent.setTextColor(fragment.getResources().getColor(R.color.chat_color_text_right));
        } else {
            tvContent.setTextColor(fragment.getResources().getColor(R.color.chat_color_text_left));
        }
        // Padding of 2 dp top, 12 dp right and 7 dp bottom, converted to pixels.
        tvContent.setPadding(0, DeviceUtil.dp2px(fragment.getActivity(), 2), DeviceUtil.dp2px(fragment.getActivity(), 12), DeviceUtil.dp2px(fragment.getActivity(), 7));

        tvContent.setText(content);
        return view;
    }

    @Override
    public Observable<SpannableStringBuilder> getQuoteSimpleContentObservable() {
        // Raw name without the ".zip" suffix, emitted once.
        String name = new Gson().fromJson(message.getData(), MsgFileData.class).getName();
        SpannableStringBuilder builder = new SpannableStringBuilder();

        return Observable.just(builder.append("[文件]").append(name));
    }

    public void switchMsgSpan(List<MsgNormalData.Content> data) {
        String name = new Gson().fromJson(message.getData(), MsgFileData.class).getName();
        // Appends to the caller's list a text entry made of the label and the file name.
        data.add(new MsgNormalData.Content(MsgNormalData.CONTENT_TYPE_TEXT, "[文件]" + name, "", "", ""));
    }


    //监听事件
    private void initEvent(String fileId, String filePath, String fileName, long byteSize) {
        // Each observer is bound to the fragment's lifecycle and keyed by the captured fileId, so
        // every bubble built for the same file reacts to its events. On success the UI is reset,
        // the file is recorded (or merged-file info is updated in merge mode), and the links are
        // rebuilt with filePath as the local path, which makes the open link appear.
        LiveEventBus.get("fileDownloadSuccess", FileDownloadSuccessEvent.class).observe(fragment, new Observer<FileDownloadSuccessEvent>() {
            @Override
            public void onChanged(FileDownloadSuccessEvent event) {
                String id = event.getId();
                // Events for other files are ignored.
                if (!fileId.equals(id)) return;

                cancelLoading(id);

                if (!isMergeMode) {
                    //下载成功
                    imLibService.markFileReceived(message.getMessageId(), fileId, filePath).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            // The links are rebuilt whether the result is true or false; only an
                            // error skips the rebuild.
                            Logger.d(aBoolean ? "文件接收成功" : "文件接收失败");
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    llFunContain.removeAllViews();
                                    // Clearing first keeps links from piling up, because
                                    // addBottomFun appends.
                                    addBottomFunction(fileId, filePath, fileName, byteSize);
                                }
                            });

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ToastUtil.shortShow("文件接收失败");
                            throwable.printStackTrace();
                        }
                    });
                } else {
                    // Merge mode records the downloaded path against the file id instead of
                    // marking the message received.
                    imLibService.updateMergeFileInfo(id, filePath).subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onComplete() {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    llFunContain.removeAllViews();
                                    addBottomFunction(fileId, filePath, fileName, byteSize);
                                }
                            });
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.shortShow("文件接收失败");
                        }
                    });
                }

            }
        });


        LiveEventBus.get("fileDownloadProgress", FileDownloadProgressEvent.class).observe(fragment, new Observer<FileDownloadProgressEvent>() {
            @Override
            public void onChanged(FileDownloadProgressEvent event) {
                String id = event.getId();
                // Only events for this bubble's file are applied.
                if (!fileId.equals(id)) return;
                //下载进度
                int progress = event.getProgress();
                // Forces the progress look even when the download was started from another bubble
                // showing the same file.
                flLoading.setVisibility(View.VISIBLE);
                llFunContain.setVisibility(View.GONE);
                pbFile.setProgress(progress);
            }
        });

        LiveEventBus.get("fileDownloadFail", String.class).observe(fragment, new Observer<String>() {
            // The payload string is used as the callback key for cancelLoading and is not compared
            // with this bubble's file id, unlike the other two observers.
            @Override
            public void onChanged(String fileId) {
                //下载失败
                ToastUtil.shortShow("文件接收失败");
                cancelLoading(fileId);
                llFunContain.setVisibility(View.VISIBLE);
            }
        });
    }


    public LiveData<List<String>> getFileReceiverList() {
        MsgFileData fileData = new Gson().fromJson(message.getData(), MsgFileData.class);
        // Returns a LiveData with no value when the data is missing, the global id is not
        // positive, or the file id is empty.
        if (fileData == null || message.getGlobalId() <= 0 || TextUtils.isEmpty(fileData.getFileId())) {
            return new MutableLiveData<>();
        }
        return imLibService.getFileReceiverList(message.getGlobalId(), fileData.getFileId());
    }

    @Override
    public void setQuotedContentShow(ViewGroup rootView, FrameLayout flQuoteContent, CharSequence content) {
        // The passed content is ignored; the quote is always drawn from the file data.
        setQuoteContentFile(rootView, flQuoteContent);
    }

    private void setQuoteContentFile(ViewGroup rootView, FrameLayout flQuoteContent) {
        TextView tvQuotedContent;
        Drawable drawable;
        final MsgFileData msgFileData = new Gson().fromJson(message.getData(), MsgFileData.class);
        String name = msgFileData.getName();
        int type = msgFileData.getType();
        boolean isImage = type == 1 || type == 2;
        final String fileName;

        // Same display-name rule as createFileView, so the quoted name and icon match the bubble.
        if (!isImage && !name.toLowerCase().endsWith(".zip")) {
            fileName = name + ".zip";
        } else {
            fileName = name;
        }

        Integer fileTypeImg = IconUtil.getFileTypeImg(fileName);
        drawable = fragment.getContext().getResources().getDrawable(fileTypeImg);
        // Bounds are set to 14 dp square because setCompoundDrawables draws using the bounds the
        // drawable already has.
        drawable.setBounds(0, 0, DeviceUtil.dp2px(fragment.getContext(), 14), DeviceUtil.dp2px(fragment.getContext(), 14));

        tvQuotedContent = getQuoteTextView(1, TextUtils.TruncateAt.MIDDLE);
        tvQuotedContent.setCompoundDrawables(drawable, null, null, null);
        tvQuotedContent.setCompoundDrawablePadding(DeviceUtil.dp2px(fragment.getContext(), 2));
        tvQuotedContent.setText(fileName);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        flQuoteContent.removeAllViews();
        flQuoteContent.addView(tvQuotedContent, layoutParams);

        setQuotedTouchAndLongClick(tvQuotedContent, rootView);
        tvQuotedContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on the quote are ignored when the item is not clickable.
                if (!itemClickable) {
                    return;
                }
                // Opens the same file screen as gotoDownloadFile with the same arguments, but
                // without clearing the message id in merge mode.
                ActivityUtils.startActivity(CheckFileAty.newForward(fragment.getActivity(),
                        msgFileData.getFileId(),
                        fileName,
                        msgFileData.getSize() == null ? 0 : msgFileData.getSize(),
                        message,
                        msgFileData.getLocalFile(),
                        msgFileData.getMd5(),
                        msgFileData.getMimeType(),
                        msgFileData.getModifyTs()));
            }
        });
    }
}
