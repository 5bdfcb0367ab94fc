/*
 * Renders a file message as a chat bubble and opens the file screen when the bubble is tapped.
 * Every entry point parses the message's JSON data into MsgFileData with Gson again.
 * createFileView builds the bubble: it shows a progress bar while the message is sending, and
 * otherwise attaches a click handler that reaches CheckFileAty through gotoDownloadFile. Entries
 * whose type is not 1 get a ".zip" suffix, both in the bubble and when opened. createFileView
 * stores progressBar, and cancel uses it, so setContent must run before cancel.
 */
package com.zennotec.im.helper.message;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.util.ActivityUtils;
import cn.talrira.emp.mvvm.util.ServiceUtils;
import cn.talrira.emp.service.common.ImLibService;

import com.google.gson.Gson;
import com.zennotec.aphone.base.Base;
import com.zennotec.emp.im.base.util.DeviceUtil;
import com.zennotec.im.R;
import com.zennotec.im.activity.CheckFileAty;
import com.zennotec.im.util.IconUtil;
import com.zennotec.im.util.SizeFormatUtil;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.model.SentStatus;
import com.zennotec.mobile.imsdk.core.model.msg.MsgFileData;
import com.zennotec.mobile.imsdk.core.model.msg.MsgNormalData;

import java.io.File;
import java.util.List;

public class GroupFileMsgHelper extends MessageHelper {
    /**
     * Static, so every instance shares it; only cancel uses it, to stop an outgoing send.
     */
    private static ImLibService imLibService = ServiceUtils.getImLibService();
    /**
     * Assigned in createFileView and stays null until a bubble has been built.
     */
    private ProgressBar progressBar;

    public GroupFileMsgHelper(Fragment fragment, Message message) {
        super(fragment, message);
    }

    @Override
    public LiveData<SpannableStringBuilder> getSimpleContentObservable() {
        Gson gson = new Gson();
        MsgFileData fileData = gson.fromJson(message.getData(), MsgFileData.class);
        // Preview line for lists, e.g. a file named "a.pdf" yields "[文件]a.pdf".
        return new MutableLiveData<>(new SpannableStringBuilder("[文件]" + fileData.getName()));
    }

    @Override
    public void setContentStyle(ViewGroup rootView, boolean isLeft) {
        // Clears all padding so the background drawable fills the container.
        rootView.setPadding(0, 0, 0,0);
        if (isLeft) {
            // Only incoming bubbles change their background in merge mode; outgoing bubbles always
            // use the same drawable.
            rootView.setBackgroundResource(isMergeMode ? R.drawable.shape_system_msg_bg:R.drawable.shape_circle_round_white_bg);
        } else {
            rootView.setBackgroundResource(R.drawable.chat_file_to_bg_nomal);
        }
    }

    @Override
    public void setContent(ViewGroup rootView, boolean isLeft) {
        setContentStyle(rootView,isLeft);
        // The style is applied first so the container's padding and background are set before the
        // file view is added.
        rootView.addView(createFileView(rootView,isLeft));
    }

    private View createFileView(final ViewGroup rootView,boolean isLeft) {
        MsgFileData fileData = new Gson().fromJson(message.getData(), MsgFileData.class);
        String fileId = fileData.getFileId();
        String name = fileData.getName();
        String localPath = fileData.getLocalFile();
        // 非普通文件（文件夹）以 zip 形式展示
        boolean isFolder = fileData.getType() != 1;
        // Example: a folder named "docs" is shown as "docs.zip", while "Docs.ZIP" is left alone
        // because the suffix check is case-insensitive; a type-1 file keeps its name.
        String fileName = isFolder && !name.toLowerCase().endsWith(".zip") ? name + ".zip" : name;
        // A missing size counts as 0, so the formatter always receives a number.
        long fileSize = fileData.getSize() == null ? 0 : fileData.getSize();
        String sizeStr = SizeFormatUtil.convertFileSize(fileSize);
        // Inflated with the application context and no parent; setContent adds it to the
        // container.
        View view = LayoutInflater.from(Base.INSTANCE.getApplication()).inflate(R.layout.cell_chatting_file, null);
        RelativeLayout rl_file_content = view.findViewById(R.id.rl_file_content);
        ImageView iv_file_icon = view.findViewById(R.id.iv_file_icon);
        TextView tv_file_ext = view.findViewById(R.id.tv_file_ext);
        TextView tv_file_name = view.findViewById(R.id.tv_file_name);
        TextView tv_file_size = view.findViewById(R.id.tv_file_size);
        progressBar = view.findViewById(R.id.system_tip_seekbar);
        rl_file_content.setPadding(DeviceUtil.dp2px(fragment.getContext(),  isMergeMode? 10:20), 0, 0, 0);
        int progress = message.getProgress();
        // The bar appears only while sending and only for progress between 0 and 100 inclusive;
        // any other value, such as -1, falls into the idle branch.
        if (message.getSentStatus() == SentStatus.SENDING && progress>-1 && progress <101){
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(progress);
            // Taps are switched off on both views during upload so the file cannot be opened half
            // sent.
            rl_file_content.setOnClickListener(null);
            rootView.setOnClickListener(null);
        }else {
            progressBar.setVisibility(View.INVISIBLE);
            progressBar.setProgress(0);
            rootView.setTouchDelegate(null);
            View.OnClickListener onClickListener = null;
            // When itemClickable is false the listener stays null, so setting it removes any
            // handler the container had before.
            if (itemClickable){
                onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gotoDownloadFile(fileId,fileName,fileSize,localPath,fileData.getMd5(),fileData.getMimeType(),fileData.getModifyTs());
                    }
                };
            }
            rootView.setOnClickListener(onClickListener);
        }
        Integer icon = IconUtil.getFileTypeImg(fileName);
        iv_file_icon.setImageResource(icon);
        // Only when IconUtil has no specific icon does the bubble show the upper-cased extension
        // as text; otherwise the text is cleared.
        if (icon.equals(R.drawable.unknow)) {
            tv_file_ext.setText(IconUtil.getFileExt(fileName).toUpperCase());
        } else {
            tv_file_ext.setText("");
        }
        tv_file_name.setText(fileName);
        tv_file_size.setText(sizeStr);
        return view;
    }

    private void gotoDownloadFile(String fileId,String fileName,long fileSize,String localPath,String md5,String mimeType,Long modifyTs){
        // If the fragment has no activity, for example after it is detached, nothing is opened.
        if (fragment.getActivity() != null) {
            ActivityUtils.startActivity(CheckFileAty.newForward(fragment.getActivity(), fileId, fileName, fileSize, message,localPath,md5,mimeType,modifyTs));
        }
    }

    /**
     * Derives the same name, size and path as createFileView without building a view, so the file
     * screen opens the same way as a tap.
     */
    public void relayDownLoadFile(){
        MsgFileData fileData = new Gson().fromJson(message.getData(), MsgFileData.class);
        String fileId = fileData.getFileId();
        String fileName = fileData.getName();
        String localPath = fileData.getLocalFile();
        boolean isFolder = fileData.getType() != 1;
        if (isFolder && !fileName.toLowerCase().endsWith(".zip")) {
            fileName = fileName + ".zip";
        }
        long fileSize = fileData.getSize() == null ? 0 : fileData.getSize();
        gotoDownloadFile(fileId,fileName,fileSize,localPath,fileData.getMd5(),fileData.getMimeType(),fileData.getModifyTs());
    }

    public void cancel() {
        progressBar.setVisibility(View.INVISIBLE);
        progressBar.setProgress(0);
        // The bar is hidden and reset before the service is asked to cancel the send by message
        // id.
        imLibService.cancelSendMessage(message.getMessageId());
    }

    public boolean hasLocal() {
        String localPath = getLocalPath();
        // True only when a path is stored and a file exists at it.
        return !TextUtils.isEmpty(localPath) && new File(localPath).exists();
    }

    public String getLocalPath() {
        return new Gson().fromJson(message.getData(),MsgFileData.class).getLocalFile();
    }

    public void switchMsgSpan(List<MsgNormalData.Content> contents) {
        String name = new Gson().fromJson(message.getData(),MsgFileData.class).getName();
        // Adds the same "[文件]" label used by getSimpleContentObservable as a plain text content.
        contents.add(new MsgNormalData.Content(MsgNormalData.CONTENT_TYPE_TEXT, "[文件]"+name, "", "", ""));
    }
}
