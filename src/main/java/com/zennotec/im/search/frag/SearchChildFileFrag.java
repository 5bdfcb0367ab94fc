/*
 * Fragment that lists the files of one conversation and searches among them. Each file can be
 * selected, downloaded, forwarded, opened in another app, or used to jump to its place in the
 * chat. When the search condition is empty, a paged list of every file in the conversation is
 * shown. Otherwise the base search results are shown through a second adapter. Selection state
 * lives in the result adapter's checked map, and bus events re-read it to drive the bottom menu
 * and title. Downloads are tracked by file id in a map that the progress, success and fail
 * observers read to update both adapters.
 */
package com.zennotec.im.search.frag;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.talrira.emp.mvvm.util.ActivityUtils;
import cn.talrira.emp.mvvm.util.PermissionUtils;
import cn.talrira.emp.service.component.ImService;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;
import com.zennotec.base.util.DebounceTask;
import com.zennotec.base.util.MimeTypeUtil;
import com.zennotec.emp.im.base.FileService;
import com.zennotec.emp.im.base.event.FileDownloadFailEvent;
import com.zennotec.emp.im.base.event.FileDownloadProgressEvent;
import com.zennotec.emp.im.base.event.FileDownloadSuccessEvent;
import com.zennotec.emp.im.base.util.FileUtil;
import com.zennotec.emp.im.base.util.ImAppConfig;
import com.zennotec.emp.im.base.util.ToastUtil;
import com.zennotec.emp.im.base.view.DownloadFileDialog;
import com.zennotec.emp.im.base.view.ShareFileSelectMenu;
import com.zennotec.im.R;
import com.zennotec.im.activity.ChattingAty;
import com.zennotec.im.databinding.FragSearchChildMsgBinding;
import com.zennotec.im.search.SearchViewModel;
import com.zennotec.im.search.adapter.FilePagingAdapter;
import com.zennotec.im.search.adapter.SearchFileMsgAdapter;
import com.zennotec.im.search.entity.SearchFileStatusChange;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.model.ConversationType;
import com.zennotec.mobile.imsdk.core.model.SearchMsgResult;
import com.zennotec.mobile.imsdk.core.model.msg.MsgFileData;
import com.xiaojinzi.component.impl.service.ServiceManager;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 搜索 文件
 */
public class SearchChildFileFrag extends SearchChildFrag<SearchMsgResult> {
    /**
     * 选中文件状态改变
     */
    public final static String SEARCH_FILE_SELECTED_CHANGE = "SEARCH_FILE_SELECTED_CHANGE";
    /**
     * 多选文件的时候的bottomMenu显示状态的改变
     */
    public static final String FILE_CHECK_STATUS_CHANGE = "FILE_CHECK_STATUS_CHANGE";
    /**
     * 文件选中状态改变时更新标题
     */
    public static final String FILE_CHECK_STATUS_CHANGE_UPDATE_TITLE = "FILE_CHECK_STATUS_CHANGE_UPDATE_TITLE";

    /**
     * 标记当前选择的是单个文件的时候功能
     */
    private int singleFileFlags;

    /**
     * Adapter over the shared search results; it also holds the checked map and the per-file
     * download progress map.
     */
    private SearchFileMsgAdapter searchFileMsgAdapter;
    /**
     * Paged adapter that shows every file in the conversation while no search condition is set.
     */
    private FilePagingAdapter filePagingAdapter;

    /**
     * The success and fail observers act only on ids held here, so downloads started elsewhere are
     * ignored.
     */
    private Map<String, Message> downloadingFiles = new HashMap<>(); // 正在下载的文件<fileId,Message>

    /**
     * Creates the fragment with the given arguments; the base class reads them in its own setup.
     */
    public static SearchChildFileFrag newInstance(Bundle bundle) {
        SearchChildFileFrag searchChildFileFrag = new SearchChildFileFrag();
        searchChildFileFrag.setArguments(bundle);
        return searchChildFileFrag;
    }

    @NonNull
    @Override
    protected LinearLayoutManager getLayoutManager() {
        // Vertical, non-reversed list for both adapters.
        return new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false);
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // Built before the base setup runs, so the field is already set when the base code and the
        // observers below use it.
        filePagingAdapter = new FilePagingAdapter(this);
        super.initEventAndData(savedInstanceState);

        // Pages every file message in this conversation, chat type chosen by isMuc. A null list is
        // ignored. An empty list refreshes the empty-state view. Any other list goes to the paging
        // adapter.
        viewModel.getAllFileInConversation(targetId,isMuc ? ConversationType.MUC :ConversationType.SINGLE)
                .observe(this, new Observer<PagedList<Message>>() {
            @Override
            public void onChanged(PagedList<Message> messages) {
                if (messages == null) {
                    return;
                }
                if (messages.isEmpty()) {
                    changeListData();
                } else {
                    filePagingAdapter.submitList(messages);
                }
            }
        });
        // Registers the bus observers after the file list is wired up.
        initEvent();
    }

    /**
     * 根据选中状态显示底部菜单并更新标题
     */
    @MainThread
    private void ifShowBottomMenu() {
        // Counts selections from the result adapter's checked map. Example: one file with local
        // storage enabled gives 1|0x10|2|0x20 = 0x33, and without it gives 1|0x20 = 0x21. Three
        // files with one missing on disk give 1|2 = 3.
        Map<String, Message> fileEntities = searchFileMsgAdapter.getChecked();
        String title;
        // A single file can also be opened (0x10), downloaded (2) and located in the chat (0x20).
        // A multiple selection only offers forwarding, plus download when at least one file is not
        // present locally.
        if (fileEntities.size() == 1) {
            singleFileFlags = 1;
            if (ImAppConfig.Companion.getUseFileLocalStorage()) {
                singleFileFlags = singleFileFlags | 0x10 | 2;
            }
            singleFileFlags = singleFileFlags | 0x20;
            showSelectMenu(singleFileFlags);
            title = "已选择1个文件";
        } else if (fileEntities.size() > 1) {
            boolean noExistFile = false;
            for (Message entity : fileEntities.values()) {
                if (!isFileExist(entity)) {
                    noExistFile = true;
                    break;
                }
            }
            int flags = 1;
            if (noExistFile) {
                flags = flags | 2;
            }
            title = "已选择" + fileEntities.size() + "个文件";
            showSelectMenu(flags);
        } else {
            title = "查找聊天记录";
            hideSelectMenu();
        }
        updateTitle(fileEntities, title);
    }

    /**
     * Sends the title and a NONE, ALL or PART status. Example: 3 checked out of 3 loaded results
     * posts ALL, and 2 of 3 posts PART.
     */
    private void updateTitle(Map<String, Message> fileEntities, String title) {
        SearchFileStatusChange searchFileStatusChange = new SearchFileStatusChange();
        if (fileEntities.size() == 0) {
            searchFileStatusChange.setSelectStatus(SearchFileStatusChange.SelectStatus.NONE);
        } else if (fileEntities.size() == searchMsgResults.size()) {
            searchFileStatusChange.setSelectStatus(SearchFileStatusChange.SelectStatus.ALL);
        } else {
            searchFileStatusChange.setSelectStatus(SearchFileStatusChange.SelectStatus.PART);
        }
        searchFileStatusChange.setTitleContent(title);
        LiveEventBus.get(FILE_CHECK_STATUS_CHANGE_UPDATE_TITLE, SearchFileStatusChange.class).post(searchFileStatusChange);
    }

    /**
     * False for a null message, an empty local path, or a path whose file is not on disk.
     */
    private boolean isFileExist(Message entity) {
        if (entity == null) {
            return false;
        }
        MsgFileData fileData = getFileData(entity);
        String localFile = fileData.getLocalFile();
        if (TextUtils.isEmpty(localFile)) {
            return false;
        } else if (!(new File(localFile).exists())) {
            return false;
        }
        return true;
    }

    @Override
    protected void searchMore() {
        // Captures the text now, so the debounced task searches the text current at call time.
        final String searchText = SEARCH_TEXT;
        // Debounced for 200 ms under the key "searchFile", so quick successive calls run the
        // search only once. The work is posted to the UI thread because it touches adapters and
        // the list.
        DebounceTask.getInstance().build("searchFile", new Runnable() {
            @Override
            public void run() {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switchAdapter(isSearchConditionEmpty());
                        // With no condition, stored results are cleared and the paged list is
                        // shown. Otherwise the next page is fetched with message type 2, offset
                        // equal to the results already loaded and the base page limit. Example: 20
                        // loaded results give offset 20.
                        if (isSearchConditionEmpty()) {
                            searchMsgResults.clear();
                            changeListData();
                        } else {
                            viewModel.searchMsgInConversationWithType(targetId, isMuc, searchText, 2, searchMsgResults.size(), getSearchLimit())
                                    .subscribe(searchObserver);
                        }
                    }
                });
            }
        }, 200L).run("searchFile");
    }

    /**
     * Replaces the adapter only when the current one is the wrong kind, so repeated searches do
     * not reset the list.
     */
    private void switchAdapter(boolean searchConditionEmpty) {
        RecyclerView.Adapter adapter = binding.viewMsgContainer.getAdapter();
        if (searchConditionEmpty && !(adapter instanceof FilePagingAdapter)) {
            binding.viewMsgContainer.setAdapter(filePagingAdapter);
        } else if (!searchConditionEmpty && (adapter instanceof FilePagingAdapter)) {
            binding.viewMsgContainer.setAdapter(rvAdapter);
        }
    }

    @Override
    protected void bindViewModel() {
        // View model scoped to this fragment, initialized with the hosting activity.
        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        viewModel.init(getLifecycleActivity());
    }

    @Override
    protected RecyclerView.Adapter getRVAdapter() {
        // Shares the base searchMsgResults list with the adapter, so base code that fills that
        // list feeds this adapter.
        searchFileMsgAdapter = new SearchFileMsgAdapter(this, searchMsgResults);
        return searchFileMsgAdapter;
    }

    @Override
    protected String getEmptyText() {
        return "会话中还没有文件";
    }

    @Override
    protected int getEmptyIcon() {
        return R.drawable.search_file_empty;
    }

    /**
     * Shows the menu for the given flag bits and handles the single flag that was clicked.
     */
    private void showSelectMenu(int singleFileFlags) {
        binding.selectMenu.show(singleFileFlags, new ShareFileSelectMenu.ClickListener() {
            @Override
            public void click(int flag) {
                // Read when a button is clicked, not when the menu is shown, so it reflects the
                // current selection.
                Map<String,Message> checked = searchFileMsgAdapter.getChecked();
                switch (flag) {
                    case 2:
                        // Download (2) runs only after storage permissions are granted, and copies
                        // the checked entries into a new map at that moment.
                        PermissionUtils.forceRequirePermission(getLifecycleActivity(),
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                                new PermissionUtils.OnPermissionSucceed() {
                                    @Override
                                    public void onSuccess() {
                                        Map<String, Message> downloadFiles = new HashMap<>();
                                        downloadFiles.putAll(checked);
                                        downloadFile(downloadFiles);
                                    }
                                });
                        break;
                    // Open (16) stops with a toast if any checked file is missing locally. That
                    // return skips the selection reset at the end.
                    case 16:
                        int size = checked != null ? checked.size() : 0;
                        for (Message msg : checked.values()) {
                            if (!isFileExist(msg)) {
                                ToastUtil.shortShow("请先下载文件");
                                return;
                            }
                        }
                        moreHandleFile(checked);
                        break;
                    case 1:
                        transferFile(checked);
                        break;
                    // Locate (32) is only offered when exactly one file is selected.
                    case 32:
                        locateToConversation(checked);
                        break;
                }
                // After every handled click except the early return, the selection is cleared and
                // the paged list is redrawn to drop its check marks.
                searchFileMsgAdapter.checkNone();
                filePagingAdapter.notifyDataSetChanged();
            }
        });
        // Hides the soft keyboard, so it does not cover the menu.
        hideSoft();
    }

    private void locateToConversation(Map<String, Message> checked) {
        // Takes the first checked message and opens the chat at that message's id.
        Message message = (Message) checked.values().toArray()[0];
        ActivityUtils.startActivityWithClear(ChattingAty.newInstance(getLifecycleActivity(),targetId, message.getConversationType(),message.getMessageId(),false));
    }

    private void hideSelectMenu() {
        binding.selectMenu.hide();
    }

    /**
     * Serializes eight metadata fields per checked file into one JSON array string and hands it to
     * the IM service's forwardFile.
     */
    private void transferFile(Map<String, Message> checkedFiles) {
        Collection<Message> values = checkedFiles.values();
        JSONArray array = new JSONArray();
        for (Message e : values) {
            MsgFileData fileData = getFileData(e);
            JSONObject object = new JSONObject();
            object.put("fileId", fileData.getFileId());
            object.put("name", fileData.getName());
            object.put("md5", fileData.getMd5());
            object.put("size", fileData.getSize());
            object.put("type", fileData.getType());
            object.put("mimeType", fileData.getMimeType());
            object.put("modifyTs", fileData.getModifyTs());
            object.put("localFile",fileData.getLocalFile());
            array.add(object);
        }
        ServiceManager.get(ImService.class).forwardFile(array.toJSONString());
    }

    /**
     * Copies the checked messages into a list. With no file names to confirm, downloads start at
     * once. Otherwise a dialog lists the names and starts the downloads when confirmed.
     */
    private void downloadFile(Map<String, Message> checkedFiles) {
        List<Message> files = new ArrayList<>();
        List<String> fileNames = new ArrayList<>();
        for (Message message : checkedFiles.values()) {
            files.add(message);
        }
        if (fileNames.isEmpty()) {
            downloadFile(files);
            return;
        }
        DownloadFileDialog downloadFileDialog = new DownloadFileDialog(getLifecycleActivity(), fileNames, new DownloadFileDialog.ICallback() {
            @Override
            public void execute() {
                downloadFile(files);
            }
        });
        downloadFileDialog.show();

    }

    /**
     * One FileService serves the whole batch. Messages whose data cannot be parsed are skipped.
     */
    private void downloadFile(List<Message> files) {
        FileService fileService = new FileService(this);
        for (Message messageEntity : files) {
            MsgFileData fileData = getFileData(messageEntity);
            if (fileData == null) continue;
            // Target path is the download dir plus file id plus file name. Example: id "a1" and
            // name "x.pdf" give FILE_DOWNLOAD_FILE + "a1/x.pdf".
            String localFile = FileUtil.FILE_DOWNLOAD_FILE + fileData.getFileId() + File.separator + fileData.getName();
            File file = new File(localFile);
            // Skips any file whose resolved path leaves the download dir, for example a name
            // containing "..".
            if (!isInsideDownloadDir(file)) continue;
            // Downloads when no local path is recorded, or when the recorded file is missing. An
            // incomplete file is deleted and fetched again: size 1000 with 600 bytes on disk is
            // re-fetched. A complete file is left alone. Each id is put in downloadingFiles before
            // the request, so the result events can find it.
            if (TextUtils.isEmpty(fileData.getLocalFile())) {
                file.getParentFile().mkdirs();
                downloadingFiles.put(fileData.getFileId(), messageEntity);
                fileService.downloadChatFile(fileData.getFileId(), file, messageEntity.getTargetId(), messageEntity.getConversationType());
            } else {
                File localFileObj = new File(fileData.getLocalFile());
                if (!localFileObj.exists()) {
                    file.getParentFile().mkdirs();
                    downloadingFiles.put(fileData.getFileId(), messageEntity);
                    fileService.downloadChatFile(fileData.getFileId(), file, messageEntity.getTargetId(), messageEntity.getConversationType());
                } else if (localFileObj.length() < fileData.getSize()) {
                    localFileObj.delete();
                    downloadingFiles.put(fileData.getFileId(), messageEntity);
                    fileService.downloadChatFile(fileData.getFileId(), file, messageEntity.getTargetId(), messageEntity.getConversationType());
                }
            }
        }
    }

    /**
     * Compares canonical paths after resolving links and "..". The separator is appended to the
     * base, so a sibling such as ".../files2" does not match ".../files". Any IOException counts
     * as outside.
     */
    private static boolean isInsideDownloadDir(File file) {
        try {
            String base = new File(FileUtil.FILE_DOWNLOAD_FILE).getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return file.getCanonicalPath().startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    @SuppressLint("CheckResult")
    private void initEvent() {
        // Sticky, so the last value is delivered when observing starts. Every value refreshes the
        // menu. True also restores the search text, puts the cursor at its end and runs the search
        // again.
        LiveEventBus.get("checked_msg_file", boolean.class).observeSticky(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                ifShowBottomMenu();
                if (aBoolean) {
                    searchFilterHelper.refresh();
                    includeSearch.editSearchContent.setText(SEARCH_TEXT);
                    includeSearch.editSearchContent.requestFocus();
                    includeSearch.editSearchContent.setSelection(includeSearch.editSearchContent.getText().length());
                    searchMore();
                }
            }
        });
        // ALL checks every item in whichever adapter is showing. NONE clears the shared selection
        // and redraws the paged list. Other statuses are ignored.
        LiveEventBus.get(SEARCH_FILE_SELECTED_CHANGE, SearchFileStatusChange.SelectStatus.class).observe(this, new Observer<SearchFileStatusChange.SelectStatus>() {
            @Override
            public void onChanged(SearchFileStatusChange.SelectStatus flag) {
                RecyclerView.Adapter adapter = binding.viewMsgContainer.getAdapter();
                switch (flag) {
                    case ALL:
                        if (adapter instanceof FilePagingAdapter) {
                            filePagingAdapter.checkAll();
                        } else {
                            searchFileMsgAdapter.checkAll();
                        }
                        break;
                    case NONE:
                        searchFileMsgAdapter.checkNone();
                        filePagingAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        // Any value on this channel only makes the menu and title recompute from the current
        // selection.
        LiveEventBus.get(FILE_CHECK_STATUS_CHANGE, Object.class).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                ifShowBottomMenu();
            }
        });
        // Records the downloaded path on the message through markFileReceived. On both success and
        // error, the progress entry is removed and both adapters redraw.
        LiveEventBus.get("fileDownloadSuccess", FileDownloadSuccessEvent.class)
                .observe(this, new Observer<FileDownloadSuccessEvent>() {
                    @Override
                    public void onChanged(FileDownloadSuccessEvent event) {
                        final String metaId = event.getId();
                        File file = event.getFile();
                        Message message = downloadingFiles.remove(metaId);
                        if (message == null) {
                            return;
                        }
                        imLibService.markFileReceived(message.getMessageId(), metaId, file.getPath())
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        Logger.d(aBoolean ? "文件接收成功" : "文件接收失败");
                                        //文件下载完成，删除下载状态
                                        searchFileMsgAdapter.getfDownloadProcess().remove(metaId);
                                        searchFileMsgAdapter.notifyDataSetChanged();
                                        filePagingAdapter.notifyDataSetChanged();
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        ToastUtil.shortShow("文件接收失败");
                                        throwable.printStackTrace();
                                        searchFileMsgAdapter.getfDownloadProcess().remove(metaId);
                                        searchFileMsgAdapter.notifyDataSetChanged();
                                        filePagingAdapter.notifyDataSetChanged();
                                    }
                                });
                    }
                });
        // Progress is stored by file id in the result adapter's map and shown by both adapters
        // after a redraw.
        LiveEventBus.get("fileDownloadProgress", FileDownloadProgressEvent.class)
                .observe(this, new Observer<FileDownloadProgressEvent>() {
                    @Override
                    public void onChanged(FileDownloadProgressEvent event) {
                        final String id = event.getId();
                        //文件下载过程更新progress
                        searchFileMsgAdapter.getfDownloadProcess().put(id, event.getProgress());
                        searchFileMsgAdapter.notifyDataSetChanged();
                        filePagingAdapter.notifyDataSetChanged();
                    }
                });
        // Drops the tracking and progress entries for the failed id and names the file in a toast.
        // Ids not started here are ignored.
        LiveEventBus.get("fileDownloadFail", FileDownloadFailEvent.class)
                .observe(this, new Observer<FileDownloadFailEvent>() {
                    @Override
                    public void onChanged(FileDownloadFailEvent event) {
                        final String id = event.getId();
                        Message fileEntity = downloadingFiles.remove(id);
                        if (fileEntity == null) {
                            return;
                        }
                        ToastUtil.shortShow("文件[" + getFileData(fileEntity).getName() + "]下载失败");
                        searchFileMsgAdapter.getfDownloadProcess().remove(id);
                        searchFileMsgAdapter.notifyDataSetChanged();
                        filePagingAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Parses the message's JSON data with Gson and returns null when the JSON is malformed.
     */
    @Nullable
    private MsgFileData getFileData(Message message) {
        MsgFileData fileData;
        try{
            fileData = new Gson().fromJson(message.getData(), MsgFileData.class);
        }catch (JsonSyntaxException e){
            return null;
        }
        return fileData;
    }
    /**
     * Acts only when exactly one file is checked. Zero or several files do nothing.
     */
    private void moreHandleFile(Map<String, Message> checkedFiles) {
        if (checkedFiles != null && checkedFiles.size() == 1) {
            for (Message entity : checkedFiles.values()) {
                otherAppOpenFile(entity);
            }
        }
    }

    /**
     * Takes the extension from the last dot, dot included: "report.pdf" gives ".pdf", and a name
     * with no dot gives "". The matching MIME type is then used to open the local file.
     */
    private void otherAppOpenFile(Message fileEntity) {
        MsgFileData fileData = getFileData(fileEntity);
        File file = new File(fileData.getLocalFile());
        final int postFix = file.getName().lastIndexOf(".");
        String mimeType = MimeTypeUtil.getMimeType((postFix > -1 ? file.getName().substring(postFix) : ""));
        FileUtil fileUtil = new FileUtil(getLifecycleActivity());
        fileUtil.openFile(fileData.getLocalFile(), mimeType);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The checked map is static on the adapter class, so it is cleared here to stop selections
        // carrying over into the next instance.
        SearchFileMsgAdapter.checked.clear();
    }
}
