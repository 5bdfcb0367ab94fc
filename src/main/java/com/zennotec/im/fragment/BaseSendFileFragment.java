/*
 * Base for pick-and-send screens: a subclass gathers file paths and calls sendFile, which either
 * hands images back on "chooseImg", sends each file as a message, or posts a group-file upload,
 * and then posts "sendFile". The base observes "chooseImg" and "sendFile" with the fragment as
 * lifecycle owner and closes its activity when either fires, so a send made through sendFile also
 * closes the screen. "checkedFile" events are forwarded to the subclass's updateView. Observers
 * are attached in onViewCreated, after the base view setup.
 */
package com.zennotec.im.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import cn.talrira.emp.service.callback.IConsumerWithHttpError;
import cn.talrira.emp.service.helper.ActivityManager;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.bridge.OutInterfaceUtilKt;
import com.zennotec.emp.im.base.BaseOutInterfaceKt;
import com.zennotec.emp.im.base.FileService;
import com.zennotec.emp.im.base.ImBaseFragment;
import com.zennotec.emp.im.base.data.GroupDetail;
import com.zennotec.emp.im.base.data.GroupMember;
import com.zennotec.emp.im.base.util.ToastUtil;
import com.zennotec.im.model.event.CheckedFileEvent;
import com.zennotec.im.model.event.ChooseImgEvent;
import com.zennotec.im.model.event.SendFileEvent;
import com.zennotec.im.model.event.UploadMucFileEvent;
import com.zennotec.im.util.ImUtil;
import com.zennotec.mobile.imsdk.core.model.ConversationType;

import java.util.ArrayList;
import java.util.List;

/**
 * 发送照片、视频、文件类型消息
 *
 */
public abstract class BaseSendFileFragment<T extends ViewBinding> extends ImBaseFragment<T> {
    private FileService mFileService;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mFileService = new FileService(this);
        initEvent();
    }

    private void initEvent() {
        // Because sendFile posts to the channels observed here, each successful send ends with
        // this screen being closed through finish.
        LiveEventBus.get("chooseImg", ChooseImgEvent.class).observe(this, new Observer<ChooseImgEvent>() {
            @Override
            public void onChanged(ChooseImgEvent chooseImgEvent) {
                finish();
            }
        });
        LiveEventBus.get("sendFile", SendFileEvent.class).observe(this, new Observer<SendFileEvent>() {

            @Override
            public void onChanged(SendFileEvent sendFileEvent) {
                finish();
            }

        });
        LiveEventBus.get("checkedFile", CheckedFileEvent.class).observe(this, new Observer<CheckedFileEvent>() {

            @Override
            public void onChanged(CheckedFileEvent checkedFileEvent) {
                updateView(checkedFileEvent);
            }

        });

    }

    /**
     * Overridable hook that both close observers go through; by default it closes the host
     * activity.
     */
    protected void finish() {
        finishActivity();
    }

    /**
     * sendType 1 returns the paths and the original flag on "chooseImg"; 0 sends every path as a
     * file message; 2 posts an upload of the first path only; any other value sends nothing but
     * still posts "sendFile". An empty list shows a toast and returns before any event is posted.
     */
    protected void sendFile(String cid, ConversationType conversationType, int sendType, ArrayList<String> filePaths, boolean original) {
        if (filePaths.size() == 0) {
            ToastUtil.shortShow("请选择文件！");
            return;
        }
        if (sendType == 1) {
            ChooseImgEvent chooseImgEvent = new ChooseImgEvent();
            chooseImgEvent.setFilePath(filePaths);
            chooseImgEvent.setOriginal(original);
            LiveEventBus.get("chooseImg", ChooseImgEvent.class).post(chooseImgEvent);
        } else {
            if (sendType == 0) {
                for (String path : filePaths) {
                    sendFileMessage(cid, conversationType, path);
                }
            } else if (sendType == 2) {
                LiveEventBus.get("uploadMucFile", UploadMucFileEvent.class).post(new UploadMucFileEvent(filePaths.get(0), cid));
            }
            // Posted as soon as the sends are started; for type 0 the messages are still waiting
            // on async lookups at this point.
            SendFileEvent sendFileEvent = new SendFileEvent();
            sendFileEvent.setFilePaths(filePaths);
            LiveEventBus.get("sendFile", SendFileEvent.class).post(sendFileEvent);
        }
    }

    /**
     * Builds the recipient id list before sending: for a single chat the peer's imid and the
     * logged-in user id, for a group every member's imid. Other conversation types send nothing.
     */
    private void sendFileMessage(final String cid, final ConversationType cType, final String filePath) {
        if (cType == ConversationType.SINGLE) { //单聊
            BaseOutInterfaceKt.getUser(cid, user -> {
                List<String> reflectUserIdList = new ArrayList<>();
                reflectUserIdList.add(user.getImid());
                reflectUserIdList.add(BaseOutInterfaceKt.getLoginUser().userId);
                ImUtil.sendFileMsg(cid, cType, filePath, reflectUserIdList);
                // The callback has to return a value, and null is returned.
                return null;
            });
        } else if (cType == ConversationType.MUC) { //群聊
            // The current activity from ActivityManager is cast to AppCompatActivity, so that cast
            // throws for any other activity type.
            OutInterfaceUtilKt.getGroupDetail((AppCompatActivity) ActivityManager.getInstance().getCurrentActivity(), cid, new IConsumerWithHttpError<String>() {

                @Override
                public void onSuccess(String data) {
                    // The group detail is fetched once per file, so sending three files to a group
                    // makes three detail requests.
                    GroupDetail details = new Gson().fromJson(data, GroupDetail.class);
                    List<GroupMember> users = details.getUsers();
                    ArrayList<String> reflectIds = new ArrayList<>();
                    for (GroupMember user : users) {
                        reflectIds.add(user.getImid());
                    }

                    ImUtil.sendFileMsg(cid, cType, filePath, reflectIds);
                }

                @Override
                public void onError(int code, String msg) {
                    // On failure the server message is shown and this file is not sent.
                    ToastUtil.shortShow(msg);
                }

            });

        }
    }

    /**
     * Called for each "checkedFile" event so the subclass can reflect the current selection.
     */
    protected abstract void updateView(CheckedFileEvent checkedFileEvent);


}
