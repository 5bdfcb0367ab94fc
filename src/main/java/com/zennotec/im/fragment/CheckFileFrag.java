/*
 * Base screen for one file attachment: it reads the file's id, name, size and chat context from
 * the fragment arguments, shows name, size and icon, and chooses between opening a local copy,
 * offering a download, or offering a server-side preview. Subclasses register bus observers in
 * initEvent, which runs first during setup, and supply the download call in fileServiceDownload;
 * downloadFile wraps that call with the storage permission request and file preparation. Progress
 * reported through setProgress switches between the progress row and the bottom buttons, and one
 * click handler covers back, open, re-download, download or preview, forward and cancel.
 */
package com.zennotec.im.fragment;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.talrira.emp.mvvm.util.PermissionUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.aphone.base.config.BuildConfigUtil;
import com.zennotec.base.util.MimeTypeUtil;
import com.zennotec.emp.im.base.FileService;
import com.zennotec.emp.im.base.ImBaseFragment;
import com.zennotec.emp.im.base.dialog.SystemTipDialog;
import com.zennotec.emp.im.base.event.FileDownloadCancelEvent;
import com.zennotec.emp.im.base.util.FileUtil;
import com.zennotec.emp.im.base.util.ImAppConfig;
import com.zennotec.emp.im.base.util.ToastUtil;
import com.zennotec.im.MessageApp;
import com.zennotec.im.R;
import com.zennotec.im.databinding.FragCheckFileBinding;
import com.zennotec.im.net.MessageRetrofitHelperWrap;
import com.zennotec.im.util.FileCheckUtil;
import com.zennotec.im.util.IconUtil;
import com.zennotec.im.util.ImUtil;
import com.zennotec.im.util.SizeFormatUtil;
import com.zennotec.mobile.imsdk.core.model.ConversationType;
import com.zennotec.mobile.imsdk.core.model.msg.MsgFileData;
import com.zennotec.portal.net.BaseLiveDataObserver;
import com.zennotec.ui.dialog.WaitingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public abstract class CheckFileFrag extends ImBaseFragment<FragCheckFileBinding> implements
        View.OnClickListener {
    protected FileService fileService;
    public static final String FILE_ID = "fileId";
    public static final String FILE_NAME = "fileName";
    public static final String FILE_SIZE = "fileSize";
    public static final String FILE_LOCAL_PATH = "fileLocalPath";
    protected String localFilePath;
    protected String mFileId;
    protected String mFileName;
    protected long mFileSize;
    /**
     * Where the file is or will be: the local path, a path under the download folder, or null in
     * preview mode.
     */
    protected String mFilePath;
    /**
     * Built from mFilePath only when that is non-empty, so it stays null in preview mode.
     */
    protected File mFile;
    private FileUtil mFileUtil;
    private ExecutorService es;
    private SystemTipDialog tipDialog;
    private WaitingDialog dialog;
    /**
     * True when canPreview held at setup; the handle button then previews instead of downloading.
     */
    private boolean isPreview;
    private String md5;
    private String mimeType;
    private long modifyTs;

    /**
     * Lower-case extensions the server can preview, taken from the app-wide cache or fetched once
     * and stored there.
     */
    private List<String> previewTypes;

    public static final String SID = "sid";
    public static final String CTYPE = "cType";

    protected String sid;
    protected ConversationType cType;

    @Override
    protected Class<FragCheckFileBinding> getViewBindingClass() {
        return FragCheckFileBinding.class;
    }

    protected abstract void initEvent();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initEventAndData(savedInstanceState);
    }

    public void initEventAndData(Bundle savedInstanceState) {
        // Runs before the arguments are read, so subclass observers may use the fields only once
        // an event arrives.
        initEvent();
        Bundle arguments = getArguments();
        mFileId = arguments.getString(FILE_ID);
        mFileName = arguments.getString(FILE_NAME);
        mFileSize = arguments.getLong(FILE_SIZE);
        localFilePath = arguments.getString(FILE_LOCAL_PATH);
        // md5, mimeType and modifyTs are optional; when absent they keep null or 0 and are
        // forwarded that way.
        if (arguments.containsKey("md5")) {
            md5 = arguments.getString("md5");
        }

        if (arguments.containsKey("mimeType")) {
            mimeType = arguments.getString("mimeType");
        }

        if (arguments.containsKey("modifyTs")) {
            modifyTs = arguments.getLong("modifyTs");
        }

        sid = arguments.getString(SID);
        cType = (ConversationType) arguments.getSerializable(CTYPE);

        fileService = new FileService(this);
        binding.titleBar.bindTitleChildren(binding.tvTitleFileName, null, null, new TextView[]{binding.llBack, binding.btnRight});
        binding.tvTitleFileName.setText(mFileName);
        binding.tvFileName.setText(mFileName);
        String fileSizeStr = SizeFormatUtil.convertFileSize(mFileSize);
        binding.tvFileSize.setText(fileSizeStr);
        // A file without a recognised icon gets the unknown icon plus its upper-cased extension as
        // a label; known types show only their icon.
        if (!TextUtils.isEmpty(mFileName)) {
            Integer res = IconUtil.getPreviewImg(mFileName);
            binding.ivFileIcon.setImageResource(res);
            if (res.equals(R.drawable.unknow)) {
                String fileExt = IconUtil.getFileExt(mFileName);
                binding.tvFileExt.setText(fileExt.toUpperCase());
            } else {
                binding.tvFileExt.setText("");
            }
        } else {
            binding.ivFileIcon.setImageResource(R.drawable.unknow);
            binding.tvFileExt.setText("");
        }
        final String previewMode = canPreview() ? "preview" : null;
        if ("preview".equals(previewMode)) {
            isPreview = true;
        }

        // An existing local copy wins over both download and preview: it is used as is and the
        // download buttons are hidden.
        if (!TextUtils.isEmpty(localFilePath) && new File(localFilePath).exists()) {
            mFilePath = localFilePath;
            binding.btnHandleFile.setVisibility(View.GONE);
            binding.btnRestartDownload.setVisibility(View.GONE);
        } else {
            if (!isPreview) {
                // Each part is cut to a single name by pathSegment, e.g. a name of ../x/r.pdf
                // contributes only r.pdf, so the path is one id part and one file name appended to
                // FILE_DOWNLOAD_FILE.
                mFilePath = FileUtil.FILE_DOWNLOAD_FILE + pathSegment(mFileId) + File.separator + pathSegment(mFileName);
                binding.btnHandleFile.setVisibility(View.VISIBLE);
                binding.btnRestartDownload.setVisibility(View.VISIBLE);
                binding.btnHandleFile.setText("下载");
            } else {
                // No local target in preview mode, so mFile stays null and the bottom buttons stay
                // hidden below.
                mFilePath = null;

                binding.btnHandleFile.setVisibility(View.VISIBLE);
                binding.btnHandleFile.setText("预览");
                binding.btnHandleFile.setEnabled(true);
                List<String> list = MessageApp.getInstance().getPreviewTypes();
                previewTypes = list;
                // The list is fetched only when the app-wide cache is empty; a failed fetch leaves
                // the button enabled.
                if (previewTypes == null || previewTypes.isEmpty()) {
                    MessageRetrofitHelperWrap.getInstance().getPreviewTypes()
                            .observe(getViewLifecycleOwner(), new BaseLiveDataObserver<List<String>>() {
                        @Override
                        public void onSuccess(List<String> o) {
                            previewTypes = o;
                            MessageApp.getInstance().setPreviewTypes(o);
                            updatePreviewButton();
                        }

                        @Override
                        public void onFail(int code, String msg) {

                        }
                    });
                } else {
                    updatePreviewButton();
                }
            }
        }
        if (!TextUtils.isEmpty(mFilePath)) {
            mFile = new File(mFilePath);
        }
        // Recomputes the buttons from the disk whatever branch ran above, so a file already at the
        // download path shows the bottom buttons straight away.
        if (mFile != null && mFile.exists()) {
            binding.btnHandleFile.setVisibility(View.GONE);
            binding.llBottomBtn.setVisibility(View.VISIBLE);
        } else {
            binding.btnHandleFile.setVisibility(View.VISIBLE);
            binding.llBottomBtn.setVisibility(View.GONE);
        }

        binding.llBack.setOnClickListener(this);
        binding.btnOpenFile.setOnClickListener(this);
        binding.btnRestartDownload.setOnClickListener(this);
        binding.btnHandleFile.setOnClickListener(this);
        binding.llTransmit.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
    }

    private static String pathSegment(String value) {
        // getName keeps only the last path part, e.g. a/b/c.txt gives c.txt; a null value becomes
        // the text null, and an empty result, . or .. becomes _.
        String name = new File(String.valueOf(value)).getName();
        if (name.isEmpty() || ".".equals(name) || "..".equals(name)) {
            return "_";
        }
        return name;
    }

    private void updatePreviewButton() {
        final int i = mFileName.lastIndexOf(".");
        // Only a name with a dot and at least one character after it is checked, e.g. Report.PDF
        // tests pdf; names with no extension or ending in a dot keep the button enabled.
        if (i != -1 && i < mFileName.length() - 1) {
            final String extension = mFileName.substring(i + 1);
            if (previewTypes.indexOf(extension.toLowerCase()) == -1) {
                binding.btnHandleFile.setEnabled(false);
            }
        }
    }


    /**
     * 判断此客户端是否能预览文件.
     */
    private boolean canPreview() {
        // The build flag takes priority; only when it is false or missing does the app config
        // decide.
        if (BuildConfigUtil.getBoolean("previewByPaper", false)) {
            return true;
        }
        return ImAppConfig.Companion.getFileCanPreview();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            finishActivity();
        } else if (id == R.id.btn_open_file) {
            // The file can disappear after setup; the open button is then disabled instead of
            // trying to open it.
            if (!mFile.exists()) {
                ToastUtil.shortShow("文件不存在");
                binding.btnOpenFile.setEnabled(false);
                return;
            }
            final int index = mFileName.lastIndexOf(".");
            if (index != -1 && index < mFileName.length() - 1) {
                // Unlike updatePreviewButton, the extension keeps its dot, e.g. report.PDF gives
                // .pdf, and that is what MimeTypeUtil receives.
                final String ext = mFileName.substring(index).toLowerCase();
                String mimeType = MimeTypeUtil.getMimeType(ext);
                // Created on first open and reused for later ones.
                if (mFileUtil == null) {
                    mFileUtil = new FileUtil(getLifecycleActivity());
                }
                mFileUtil.openFile(mFilePath, mimeType);
            } else {
                Toast.makeText(getLifecycleActivity(), "无法打开该文件", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.btn_restart_download) {
            // Built once and reused; only its positive button starts the download again, and the
            // isShowing check stops a second tap from showing it twice.
            if(tipDialog==null) {
                tipDialog = new SystemTipDialog
                        .Builder(getLifecycleActivity(), "yes_or_no")
                        .setTitle("文件已存在")
                        .setContent("文件已存在，是否重新下载并覆盖？")
                        .setPositiveListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                binding.llProgress.setVisibility(View.VISIBLE);
                                downloadFile();
                            }
                        }).build();
            }
            if(!tipDialog.isShowing()){
                tipDialog.show();
            }
        } else if (id == R.id.btn_handle_file) {
            if (isPreview) {
                // Preview needs no local file; it is given the id, name and chat context.
                FileCheckUtil.jumpToCoCallPreview(this, mFileId, mFileName, sid, cType);
            } else {
                binding.btnHandleFile.setVisibility(View.GONE);
                downloadFile();
            }
        } else if (id == R.id.ll_transmit) {
            // Forwarding stores a one-item list on the app object, with the optional fields as
            // loaded and the current mFilePath, then calls ImUtil.toChooseChat.
            List<MsgFileData> data = new ArrayList<>();
            data.add(new MsgFileData(mFileId, mFileName,
                    md5, mFileSize, 1, mimeType, modifyTs, mFilePath,"",""));
            MessageApp.getInstance().setMsgFileData(data);
            ImUtil.toChooseChat("isForwardFile");
        } else if (id == R.id.iv_cancel) {
            // The cancel is only requested over the bus, by file id and file; the view is reset at
            // once to show the download button again.
            LiveEventBus.get("fileDownloadCancel", FileDownloadCancelEvent.class).post(FileDownloadCancelEvent.newInstance(mFileId,mFile));

            binding.llProgress.setVisibility(View.GONE);
            binding.btnHandleFile.setVisibility(View.VISIBLE);
        }
    }

    protected abstract void fileServiceDownload();

    private void downloadFile() {
        // Storage read and write permissions are requested first; the steps below run only in the
        // success callback.
        PermissionUtils.forceRequirePermission(getLifecycleActivity(), new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionUtils.OnPermissionSucceed() {
            @Override
            public void onSuccess() {
                // An existing file is deleted so the new download replaces it; otherwise the
                // parent folders are created first.
                if (mFile.exists()) {
                    mFile.delete();
                }else {
                    mFile.getParentFile().mkdirs();
                }
                // Progress 0 shows the progress row and hides the bottom buttons before the
                // subclass starts the download.
                setProgress(0);
                setEnableOpen(false);

                fileServiceDownload();

            }
        });
    }

    protected void setProgress(int value) {
        binding.progressbar.setProgress(value);
        // Values 0 to 99 mean in progress and show the progress row; 100 or more, and any negative
        // value, show the bottom buttons instead, e.g. 42 keeps the bar and 100 ends it.
        if (value >= 0 && value < 100) {
            binding.llProgress.setVisibility(View.VISIBLE);
            binding.llBottomBtn.setVisibility(View.GONE);
            return;
        }
        binding.llProgress.setVisibility(View.GONE);
        binding.llBottomBtn.setVisibility(View.VISIBLE);

    }

    /**
     * Only toggles the bottom button row; passing true does not hide the progress row.
     */
    protected void setEnableOpen(boolean enable) {
        if (enable) {
            binding.llBottomBtn.setVisibility(View.VISIBLE);
        } else {
            binding.llBottomBtn.setVisibility(View.GONE);
        }
    }
}
