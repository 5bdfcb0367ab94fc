/*
 * Lists a group's shared files from a local database table that is observed through LiveData, and
 * keeps that table current by fetching entries newer than a stored timestamp from the server and
 * inserting them. Each database emission refills the display list, so downloads, renames and
 * deletes only write to the database and the rows redraw from the observer. Users can search by
 * name, sort by name, type or time, and tick files. The shared `checked` map drives the title bar,
 * whether search, sort and pull-to-refresh are enabled, and which actions the bottom menu offers:
 * forward, download, rename, delete or open with another app.
 */
package com.zennotec.emp.group.fragment;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.viewbinding.ViewBinding;

import cn.talrira.emp.service.callback.IConsumerWithHttpError;
import cn.talrira.emp.service.component.ImService;
import cn.talrira.emp.service.component.LoginService;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.orhanobut.logger.Logger;
import com.zennotec.base.util.MimeTypeUtil;
import com.zennotec.emp.group.R;
import com.zennotec.emp.group.bridge.OutInterfaceUtilKt;
import com.zennotec.emp.group.databinding.FragShareFilesBinding;
import com.zennotec.emp.group.databinding.ViewMenuShareFileSortBinding;
import com.zennotec.emp.group.util.GroupMMKVUtil;
import com.zennotec.emp.group.view.ChangeFileNameDialog;
import com.zennotec.emp.group.view.GroupBottomPopupWindow;
import com.zennotec.emp.group.view.MyLinearLayoutManager;
import com.zennotec.emp.group.view.ShareFileSortView;
import com.zennotec.emp.group.viewmodel.DisGroupViewModel;
import com.zennotec.emp.im.base.BaseOutInterfaceKt;
import com.zennotec.emp.im.base.FileService;
import com.zennotec.emp.im.base.ImBaseFragment;
import com.zennotec.emp.im.base.ProtectOnClickListener;
import com.zennotec.emp.im.base.SimpleTextWatcher;
import com.zennotec.emp.im.base.User;
import com.zennotec.emp.im.base.data.GroupDetail;
import com.zennotec.emp.im.base.data.ShareFileEntity;
import com.zennotec.emp.im.base.databinding.ListFilesItemBinding;
import com.zennotec.emp.im.base.db.ShareFileDaoHelper;
import com.zennotec.emp.im.base.db.model.RoomShareFileEntity;
import com.zennotec.emp.im.base.dialog.ChooseDialog;
import com.zennotec.emp.im.base.event.FileDownloadCancelEvent;
import com.zennotec.emp.im.base.event.FileDownloadProgressEvent;
import com.zennotec.emp.im.base.event.FileDownloadSuccessEvent;
import com.zennotec.emp.im.base.util.DeviceUtil;
import com.zennotec.emp.im.base.util.FileUtil;
import com.zennotec.emp.im.base.util.RxUtil;
import com.zennotec.emp.im.base.util.SoftKeyboardUtil;
import com.zennotec.emp.im.base.util.ToastUtil;
import com.zennotec.emp.im.base.view.DownloadFileDialog;
import com.zennotec.emp.im.base.view.ShareFileSelectMenu;
import com.zennotec.im.util.DateTimeUtil;
import com.zennotec.im.util.IconUtil;
import com.zennotec.im.util.SizeFormatUtil;
import com.xiaojinzi.component.impl.service.ServiceManager;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Fragment whose rows come from two lists: `listFiles`, the unfiltered database snapshot, and the
 * adapter's own copy, which holds what is shown after search and sorting.
 */
public class GroupShareFilesFrag extends ImBaseFragment<FragShareFilesBinding> {

    /**
     * Values compared with an entity's `type`. Type 1 entries are real files that can be
     * downloaded and opened. Type 3 entries are cloud entries that open a web URL and are never
     * downloaded.
     */
    private static final int TYPE_FILE = 1;
    private static final int TYPE_CLOUD = 3;
    /**
     * Values written to the `isDownloading` column. A row whose value equals IS_DOWNLOADING is
     * drawn with the progress overlay.
     */
    private static final int NOT_DOWNLOADING = 0;
    private static final int IS_DOWNLOADING = 1;

    private RecyclerViewAdapter mAdapter;
    /**
     * Rows from the latest database emission whose status is 1. It is the source for every search
     * and for restoring the full list when search is cancelled. The adapter copies it, so sorting
     * never reorders this list.
     */
    private List<RoomShareFileEntity> listFiles = new ArrayList<>();
    private BasePopupView sortPopup;
    /**
     * Current selection, keyed by record id. A non-empty map means selection mode. It outlives row
     * rebinding because every bind restores its checkbox from this map.
     */
    private Map<String, RoomShareFileEntity> checked = new HashMap<>();
    /**
     * The three sort rows in index order: name 0, type 1, time 2. `checkPosition` indexes into
     * this list and `setData` maps the same indices to sort methods. It stays null until the sort
     * popup is first shown.
     */
    private List<ShareFileSortView> views;
    /**
     * Active sort key index. The default 2 means sort by update time.
     */
    private int checkPosition = 2;
    /**
     * True means descending: `sortResult` negates every comparison. The default shows the newest
     * files first.
     */
    private boolean isReverse = true;
    private View emptySearchView;
    /**
     * Decides whether a database emission re-runs the current query or shows the full list. It
     * also keeps pull-to-refresh off while searching.
     */
    private boolean isInSearch = false;
    private DisGroupViewModel viewModel;
    private String groupId;
    private FileService fileService;
    private GroupDetail groupDetail;
    private String ownUserId;
    /**
     * Set before the first load and on each pull-to-refresh, and cleared only when a server fetch
     * succeeds. While it is true, every database emission starts another fetch, so a failed sync
     * is retried on the next emission.
     */
    private boolean needGetOnlineData;
    /**
     * Bitmask of ShareFileSelectMenu flags built when exactly one file is selected.
     */
    private int singleFileFlags;

    private interface DbCallback<T> {
        void callback(T t);
    }


    /**
     * `initEventAndData` reads "groupId" from the arguments, so callers are expected to pass a
     * bundle containing it.
     */
    public static GroupShareFilesFrag newInstance(Bundle bundle) {
        GroupShareFilesFrag frag = new GroupShareFilesFrag();
        if (bundle != null) {
            frag.setArguments(bundle);
        }
        return frag;
    }

    @Override
    protected Class<FragShareFilesBinding> getViewBindingClass() {
        return FragShareFilesBinding.class;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        groupId = getArguments().getString("groupId");

        // The own user id is compared with file creators and group admins to decide delete and
        // rename rights.
        ownUserId = ServiceManager.get(LoginService.class).loadUserInfo().userId;

        viewModel = new ViewModelProvider(this).get(DisGroupViewModel.class);

        fileService = new FileService(this);
        // Runs asynchronously. `groupDetail` stays null until it succeeds, and `ifShowBottomMenu`
        // asks again if it is still null.
        getGroupDetail();

        MyLinearLayoutManager manager = new MyLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        binding.layPullDownRefresh.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);

        // Pull-to-refresh stops the spinner at once rather than waiting for the network. It resets
        // the sort to time descending and re-sorts the visible rows to match, then fetches from
        // the server; the inserted rows arrive through the database observer.
        binding.layPullDownRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.layPullDownRefresh.setRefreshing(false);
                needGetOnlineData = true;
                resetSortUI();
                mAdapter.sortTime();
                getOnlineData();
            }
        });

        binding.rvShareFiles.setLayoutManager(manager);
        binding.rvShareFiles.setEmptyView(binding.tvEmpty);
        mAdapter = new RecyclerViewAdapter();
        binding.rvShareFiles.setAdapter(mAdapter);

        initTitleBar();
        initSearch();
        initSort();
        initEvent();

        needGetOnlineData = true;
        getData();

        checkStatusChange();
    }

    private void getGroupDetail() {
        // On error nothing is stored, so `groupDetail` stays null and the next selection change
        // issues the request again.
        viewModel.getGroupDetail((AppCompatActivity) getLifecycleActivity(), groupId, new IConsumerWithHttpError<GroupDetail>() {

            @Override
            public void onSuccess(GroupDetail data) {
                groupDetail = data;
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Binds the title bar's children and the click handlers for back, cancel-selection and
     * select-all.
     */
    private void initTitleBar() {
        binding.titleBar.bindTitleChildren(binding.tvTitle, null, null, binding.btnBack, binding.tvCheckCancel, binding.tvCheckAll);
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishActivity();
            }
        });
        binding.tvCheckCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // `checkNone` and `checkAll` only change `checked` and rebind rows, so each
                // handler calls `checkStatusChange` afterwards to update the surrounding controls.
                if (mAdapter != null) {
                    mAdapter.checkNone();
                }
                checkStatusChange();
            }
        });
        binding.tvCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAdapter != null) {
                    // The button toggles on its current label. `changeCheckAll` switches that
                    // label to "check none" once every visible row is selected.
                    if (binding.tvCheckAll.getText().equals(getString(R.string.check_all))) {
                        mAdapter.checkAll();
                    } else {
                        mAdapter.checkNone();
                    }
                }
                checkStatusChange();
            }
        });
    }

    private void initSearch() {
        binding.laySearchFrame.getRoot().setBackgroundColor(android.graphics.Color.WHITE);
        binding.laySearchFrame.editSearchContent.setHint("请输入文件名搜索");
        // Filters on every edit, including the programmatic `setText("")` calls in the cancel and
        // delete handlers.
        binding.laySearchFrame.editSearchContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString());
            }
        });
        binding.laySearchFrame.editSearchContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    String searchKey = binding.laySearchFrame.editSearchContent.getText().toString().trim();

                    if (TextUtils.isEmpty(searchKey)) {
                        //搜索时没有输入内容的话，不显示搜索列表
                        mAdapter.clear();
                    }
                    setSearchMode(true);
                }
            }
        });
        // The order matters. Clearing the text fires `search("")`, which empties the list, so the
        // full list is restored by `setData` only afterwards. Reversing these two calls would
        // leave the list empty.
        binding.laySearchFrame.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.laySearchFrame.editSearchContent.clearFocus();
                binding.laySearchFrame.editSearchContent.setText("");
                SoftKeyboardUtil.hideSoftKeyboard(getContext(), binding.laySearchFrame.editSearchContent);
                mAdapter.setData(listFiles);
                setSearchMode(false);
            }
        });
        binding.laySearchFrame.flSearchDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text runs `search("")`, which hides this delete button and shows an
                // empty result list.
                binding.laySearchFrame.editSearchContent.setText("");
            }
        });
    }

    /**
     * Pull-to-refresh is turned off while searching and allowed again on leaving search when
     * nothing is selected. While searching, the
     * title bar is hidden, and the search box gets a top margin of the status bar height to take
     * its place.
     */
    private void setSearchMode(boolean isInSearch) {
        this.isInSearch = isInSearch;
        binding.tvEmpty.setText(isInSearch ? "未找到搜索内容" : "暂无群共享文件");
        // `isInSearch` is assigned above before this call, because `refreshEnable` reads it as
        // well as the selection state.
        refreshEnable(checked.isEmpty());
        // Animates the visibility and margin changes below.
        TransitionManager.beginDelayedTransition(binding.root, new AutoTransition());
        binding.laySearchFrame.tvCancel.setVisibility(isInSearch ? View.VISIBLE : View.GONE);
        binding.titleBar.setVisibility(isInSearch ? View.GONE : View.VISIBLE);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.laySearchFrame.getRoot().getLayoutParams();
        params.topMargin = isInSearch ? DeviceUtil.getStatusBarHeight(getContext()) : 0;
    }

    /**
     * Matches by case-sensitive substring on the file name: "rep" finds "report.pdf" but not
     * "Report.pdf". Empty text yields no rows rather than all rows. Results go through `setData`,
     * so they follow the active sort key and direction.
     */
    private void search(String text) {
        binding.laySearchFrame.flSearchDel.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        List<RoomShareFileEntity> result = new ArrayList<>();
        if (!TextUtils.isEmpty(text)) {
            for (RoomShareFileEntity file : listFiles) {
                if (file.name.contains(text)) {
                    result.add(file);
                }
            }
        }
        mAdapter.setData(result);
    }

    /**
     * Sets the header to the default sort. Taps are ignored while the list has no rows.
     */
    private void initSort() {
        resetSortUI();
        binding.layoutSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAdapter == null || mAdapter.getItemCount() <= 0) {
                    return;
                }
                showSortPopup();
            }
        });
    }

    /**
     * Resets only the fields and the header label and icon. It does not re-sort the adapter, so
     * callers such as pull-to-refresh call `sortTime` themselves.
     */
    private void resetSortUI() {
        checkPosition = 2;
        isReverse = true;
        binding.ivSort.setImageResource(R.drawable.icon_sort_down);
        binding.tvSort.setText(getString(R.string.sort_time));
    }

    /**
     * The popup, its binding and its click listeners are created once on first use and reused
     * afterwards.
     */
    private void showSortPopup() {
        if (sortPopup == null) {

            ViewMenuShareFileSortBinding sortBinding = ViewMenuShareFileSortBinding.inflate(LayoutInflater.from(getContext()), null, false);
            sortPopup = new XPopup.Builder(getContext())
                    .asCustom(new GroupBottomPopupWindow(getContext(), sortBinding));

            sortBinding.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sortPopup.dismiss();
                }
            });
            views = Arrays.asList(sortBinding.sortName, sortBinding.sortType, sortBinding.sortTime);
            for (ShareFileSortView sortView : views) {
                sortView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the active key flips the direction. Tapping another key switches
                        // to that key and keeps the direction. For example, from time descending
                        // (2, true), tapping Name gives name descending (0, true), and tapping
                        // Name again gives ascending (0, false).
                        if (checkPosition == views.indexOf(v)) {
                            isReverse = !isReverse;
                        } else {
                            checkPosition = views.indexOf(v);
                        }

                        sortPopup.dismiss();

                        // Dispatches by view id to the matching sort. Each sort method reads the
                        // `isReverse` value updated just above.
                        int sort = v.getId();
                        if (sort == sortBinding.sortName.getId()) {
                            mAdapter.sortName();
                        } else if (sort == sortBinding.sortType.getId()) {
                            mAdapter.sortType();
                        } else if (sort == sortBinding.sortTime.getId()) {
                            mAdapter.sortTime();
                        }
                        // `sortView` is the loop variable captured by this listener, so it is the
                        // same view as `v`.
                        binding.tvSort.setText(sortView.getName());
                        binding.ivSort.setImageResource(isReverse ? R.drawable.icon_sort_down : R.drawable.icon_sort_up);
                        binding.rvShareFiles.scrollToPosition(0);
                    }
                });
            }
        }
        sortPopup.show();
        // Before the popup opens, the active row is marked with its direction and the other rows
        // are cleared.
        views.get(checkPosition).check(isReverse);
        for (int i = 0; i < views.size(); i++) {
            if (i == checkPosition) {
                views.get(i).check(isReverse);
            } else {
                views.get(i).unCheck();
            }
        }
    }

    private void initEvent() {
        // The download events only write progress, success or failure into the database. The
        // LiveData observer in `getData` then rebinds the rows, which is how the progress overlay
        // advances. The observers are tied to the fragment's lifecycle.
        LiveEventBus.get("fileDownloadProgress", FileDownloadProgressEvent.class).
                observe(this, new Observer<FileDownloadProgressEvent>() {
                    @Override
                    public void onChanged(FileDownloadProgressEvent fileDownloadProgressEvent) {
                        int progress = fileDownloadProgressEvent.getProgress();
                        ShareFileDaoHelper.INSTANCE.updateDownloadProgress(fileDownloadProgressEvent.getId(), progress);
                    }
                });
        LiveEventBus.get("fileDownloadSuccess", FileDownloadSuccessEvent.class).
                observe(this, new Observer<FileDownloadSuccessEvent>() {
                    @Override
                    public void onChanged(FileDownloadSuccessEvent fileDownloadSuccessEvent) {
                        ShareFileDaoHelper.INSTANCE.downloadSuccess(fileDownloadSuccessEvent.getId(), fileDownloadSuccessEvent.getFile().getAbsolutePath());
                    }
                });
        // The failure event carries only the file id as a plain string.
        LiveEventBus.get("fileDownloadFail", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String id) {
                ShareFileDaoHelper.INSTANCE.downloadFail(id);
            }
        });
    }

    private void getData() {
        // The observer is bound to the view lifecycle and fires on every change to this group's
        // rows. Rows whose status is not 1 are never shown. In search mode the current query is
        // re-run so that results stay live; otherwise the full list is shown.
        ShareFileDaoHelper.INSTANCE.getShareFileEntities(groupId).observe(getViewLifecycleOwner(), new Observer<List<RoomShareFileEntity>>() {
            @Override
            public void onChanged(List<RoomShareFileEntity> shareFileEntities) {

                listFiles.clear();
                for (RoomShareFileEntity e : shareFileEntities) {
                    if (e.status == 1) {
                        listFiles.add(e);
                    }
                }
                if (isInSearch) {
                    search(binding.laySearchFrame.editSearchContent.getText().toString());
                } else {
                    mAdapter.setData(listFiles);
                }

                if (needGetOnlineData) {
                    getOnlineData();
                }
            }
        });
    }


    private void getOnlineData() {
        // Incremental sync. It sends the last stored timestamp and receives the new entries plus
        // the next timestamp. The entries are inserted first, then the timestamp is saved. The
        // flag is cleared before the insert, so the resulting emission does not start another
        // fetch. A failure is only logged.
        viewModel.queryShareFiles(groupId, GroupMMKVUtil.getShareFileTime(groupId), new IConsumerWithHttpError<Pair<List<ShareFileEntity>, Long>>() {
            @Override
            public void onSuccess(Pair<List<ShareFileEntity>, Long> data) {
                needGetOnlineData = false;
                ShareFileDaoHelper.INSTANCE.insert(data.first);
                //更新时间戳
                GroupMMKVUtil.setShareFileTime(groupId, data.second);
            }

            @Override
            public void onError(int code, String msg) {
                Logger.e("群共享文件获取失败 " + code + " " + msg);
            }
        });
    }

    private File getLocalFile(RoomShareFileEntity file) {
        // The path is the download directory constant joined directly with the cleaned file id, a
        // separator and the cleaned file name. For example, fileId "a1" and name "report.pdf" give
        // FILE_DOWNLOAD_FILE + "a1" + "/" + "report.pdf".
        String filename = FileUtil.FILE_DOWNLOAD_FILE + pathSegment(file.fileId)
                + File.separator + pathSegment(file.name);
        return new File(filename);
    }

    /**
     * Keeps only the last path component, so "../x/y.txt" becomes "y.txt". A null value becomes
     * "null" through `String.valueOf`. An empty component, ".", or ".." becomes "_". The result is
     * therefore always a single non-empty name inside its parent directory.
     */
    private static String pathSegment(String value) {
        String segment = new File(String.valueOf(value)).getName();
        if (segment.isEmpty() || ".".equals(segment) || "..".equals(segment)) {
            return "_";
        }
        return segment;
    }


    /**
     * `checkStatus` is true when nothing is selected. In that case the back button shows, and
     * search, sort and refresh are enabled. This must run after every change to `checked`, because
     * the adapter's select methods do not update these controls.
     */
    private void checkStatusChange() {
        boolean checkStatus = checked.isEmpty();
        titleBarStatusChange(checkStatus);
        searchEnable(checkStatus);
        sortEnable(checkStatus);
        refreshEnable(checkStatus);
        changeCheckAll();
        ifShowBottomMenu();
    }

    private void changeCheckAll() {
        // Compares against the visible row count, which is the filtered count during search. For
        // example, with 3 rows shown and 3 selected, the button reads "check none". With nothing
        // selected the button is hidden anyway.
        if (checked.size() == mAdapter.getItemCount()) {
            binding.tvCheckAll.setText(getString(R.string.check_none));
        } else {
            binding.tvCheckAll.setText(getString(R.string.check_all));
        }
    }

    private void refreshEnable(boolean enable) {
        // Refresh is allowed only with no selection and outside search mode.
        binding.layPullDownRefresh.setEnabled(enable && !isInSearch);
    }

    private void titleBarStatusChange(boolean checkStatus) {
        binding.btnBack.setVisibility(checkStatus ? View.VISIBLE : View.GONE);
        binding.tvCheckAll.setVisibility(checkStatus ? View.GONE : View.VISIBLE);
        binding.tvCheckCancel.setVisibility(checkStatus ? View.GONE : View.VISIBLE);
    }

    /**
     * While files are selected, the search box, cancel and delete controls are disabled and the
     * box gets a gray background.
     */
    private void searchEnable(boolean enable) {

        if (enable) {
            binding.laySearchFrame.editSearchContent.setEnabled(true);
            binding.laySearchFrame.tvCancel.setEnabled(true);
            binding.laySearchFrame.flSearchDel.setEnabled(true);
            binding.laySearchFrame.viewSearch.setBackground(
                    getContext().getDrawable(R.drawable.emp_edittext_search));
        } else {
            binding.laySearchFrame.editSearchContent.setEnabled(false);
            binding.laySearchFrame.tvCancel.setEnabled(false);
            binding.laySearchFrame.flSearchDel.setEnabled(false);
            binding.laySearchFrame.viewSearch.setBackground(
                    getContext().getDrawable(R.drawable.emp_edittext_search_gray_new));
        }

    }

    /**
     * The arrow keeps its current direction in both the enabled and the grayed state, because both
     * branches read `isReverse`.
     */
    private void sortEnable(boolean enable) {
        binding.layoutSort.setEnabled(enable);

        if (enable) {
            binding.tvSort.setTextColor(cn.talrira.emp.mvvm.helper.Color.parseColor("#888c92"));
            binding.ivSort.setImageResource(isReverse ? R.drawable.icon_sort_down : R.drawable.icon_sort_up);
            binding.ivSortDrop.setImageResource(R.drawable.icon_drop);
        } else {
            binding.tvSort.setTextColor(cn.talrira.emp.mvvm.helper.Color.parseColor("#b9bcc1"));
            binding.ivSort.setImageResource(isReverse ? R.drawable.icon_sort_down_gray : R.drawable.icon_sort_up_gray);
            binding.ivSortDrop.setImageResource(R.drawable.icon_drop_gray);
        }
    }

    private void showSelectMenu(int flags) {
        // Every action works on the whole `checked` map. Right after the action call the selection
        // is cleared, so any action that finishes later inside a dialog must copy what it needs
        // before returning. The early returns in MORE skip the clearing and leave the selection in
        // place.
        binding.selectMenu.show(flags, new ShareFileSelectMenu.ClickListener() {
            @Override
            public void click(int flag) {
                switch (flag) {
                    case ShareFileSelectMenu.TRANSFER:
                        transferFile(checked);
                        break;
                    case ShareFileSelectMenu.DOWNLOAD:
                        downloadFile(checked);
                        break;
                    case ShareFileSelectMenu.RENAME:
                        renameFile(checked);
                        break;
                    case ShareFileSelectMenu.DELETE:
                        deleteFile(checked);
                        break;
                    case ShareFileSelectMenu.MORE:
                        // Opening with another app needs exactly one selected file that is already
                        // on disk. Otherwise a toast asks the user to download it first.
                        if (checked != null && checked.size() != 1) {
                            return;
                        }
                        for (RoomShareFileEntity e: checked.values()) {
                            if (!isFileExist(e)) {
                                ToastUtil.shortShow("请先下载文件");
                                return;
                            }
                        }

                        moreHandleFile(checked);
                        break;
                }
                mAdapter.checkNone();
                checkStatusChange();
            }
        });
    }

    private void hideSelectMenu() {
        binding.selectMenu.hide();
    }

    private void transferFile(Map<String, RoomShareFileEntity> checked) {
        // Serializes each selected entry into the JSON array that `forwardFile` takes. `md5` comes
        // from `hash` and `modifyTs` comes from `updateTime`. `localFile` is always sent empty.
        Collection<RoomShareFileEntity> values = checked.values();

        JSONArray array = new JSONArray();
        for (RoomShareFileEntity e : values) {
            JSONObject json = new JSONObject();
            json.put("fileId", e.fileId);
            json.put("name", e.name);
            json.put("md5", e.hash);
            json.put("size", e.size);
            json.put("type", e.type);
            json.put("mimeType", e.mimeType);
            json.put("modifyTs", e.updateTime);
            json.put("localFile", "");
            json.put("fileUrl", e.fileURL);
            array.add(json);
        }

        ServiceManager.get(ImService.class).forwardFile(array.toJSONString());
    }

    private void downloadFile(Map<String, RoomShareFileEntity> checked) {

        List<RoomShareFileEntity> typeFileList = new ArrayList<>();
        List<String> typeCloudNameList = new ArrayList<>();

        for (RoomShareFileEntity e : checked.values()) {
            if (e.type == TYPE_CLOUD) {
                typeCloudNameList.add(e.name);
            } else if (e.type == TYPE_FILE) {
                typeFileList.add(e);
            }
        }

        if (typeCloudNameList.isEmpty()) {
            //选中文件中没有云文件,直接下载
            downloadFile(typeFileList);
        } else {
            //选中文件中含有云文件,先弹窗提示
            new DownloadFileDialog(getLifecycleActivity(), typeCloudNameList, new DownloadFileDialog.ICallback() {
                @Override
                public void execute() {
                    downloadFile(typeFileList);
                }
            }).show();
        }
    }

    /**
     * A file counts as present only if it is not a cloud entry, has a non-empty `localPath`, and
     * that path exists. Its size is not checked here.
     */
    private boolean isFileExist(RoomShareFileEntity fileEntity) {

        if (fileEntity == null) return false;
        if (fileEntity.type == 3) return false;

        String localPath = fileEntity.localPath;
        if (TextUtils.isEmpty(localPath)) {
            return false;
        }
        File imFile = new File(localPath);
        if (!imFile.exists()) {
            return false;
        }
        return true;
    }

    /**
     * Handles three cases per file. With no `localPath`, the file downloads to `getLocalFile`.
     * With a `localPath` that is missing on disk, it downloads again to that same path. With a
     * file on disk shorter than `size`, the partial copy is deleted and downloaded again. For
     * example, 400 bytes on disk for a size of 1000 triggers a fresh download. A full-size file is
     * skipped.
     */
    private void downloadFile(List<RoomShareFileEntity> typeFileList) {

        for (RoomShareFileEntity e : typeFileList) {
            if (!TextUtils.isEmpty(e.localPath)) {
                File imFile = new File(e.localPath);
                if (!imFile.exists()) {
                    // The row is marked as downloading before the download starts, so the database
                    // observer redraws it with the progress overlay.
                    ShareFileDaoHelper.INSTANCE.updateDownloading(e.fileId, IS_DOWNLOADING);
                    fileService.downloadShareFile(e.fileId, imFile, groupId);
                    continue;
                } else {
                    if (imFile.length() < e.size) {
                        ShareFileDaoHelper.INSTANCE.updateDownloading(e.fileId, IS_DOWNLOADING);
                        imFile.delete();
                        fileService.downloadShareFile(e.fileId, imFile, groupId);
                    }
                }
                continue;
            }

            ShareFileDaoHelper.INSTANCE.updateDownloading(e.fileId, IS_DOWNLOADING);
            fileService.downloadShareFile(e.fileId, getLocalFile(e), groupId);
        }
    }

    private void deleteFile(Map<String, RoomShareFileEntity> checked) {

        // Record ids are copied before the dialog opens, because the selection is cleared as soon
        // as this method returns.
        final String[] ids = new String[checked.size()];
        int i = 0;
        for (RoomShareFileEntity e : checked.values()) {
            ids[i] = e.id;
            i++;
        }

        ChooseDialog dialog = new ChooseDialog(getContext());
        dialog.title("删除选中文件");
        dialog.content("选中的文件将会彻底删除，会话列表中的文件不受影响。");
        dialog.negative("取消");
        dialog.positive("确定", new ChooseDialog.PositiveListener() {
            @Override
            public void click() {
                // The server delete runs first. Local rows are removed only on success, and the
                // observer then drops them from the list.
                viewModel.deleteShareFile(groupId, ids, new IConsumerWithHttpError<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        ShareFileDaoHelper.INSTANCE.delete(ids);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtil.shortShow("删除文件失败");
                    }
                });
            }
        });

        dialog.show();
    }

    /**
     * Opens one rename dialog per selected entry. The menu offers rename only when a single file
     * is selected. Each dialog keeps its own entity reference, so it still works after the
     * selection is cleared.
     */
    private void renameFile(Map<String, RoomShareFileEntity> checked) {
        for (RoomShareFileEntity e : checked.values()) {
            final RoomShareFileEntity fileEntity = e;
            String oldName = e.name;

            new ChangeFileNameDialog(getLifecycleActivity(), oldName, new ChangeFileNameDialog.ICallback() {
                @Override
                public void execute(String newName) {
                    // An empty name is ignored. The local name changes only after the server
                    // accepts the rename.
                    if (!TextUtils.isEmpty(newName)) {
                        viewModel.updateShareFile(fileEntity.id, newName, new IConsumerWithHttpError<Void>() {
                            @Override
                            public void onSuccess(Void data) {
                                ShareFileDaoHelper.INSTANCE.updateName(fileEntity, newName);
                            }

                            @Override
                            public void onError(int code, String msg) {
                                ToastUtils.showShort("重命名失败");
                            }
                        });
                    }
                }
            }).show();
        }
    }

    private void moreHandleFile(Map<String, RoomShareFileEntity> checked) {
        if (checked == null || checked.size() != 1) return;

        // The guard above ensures exactly one entry, so the loop leaves `e` as that entry.
        RoomShareFileEntity e = null;
        for (String key: checked.keySet()) {
            e = checked.get(key);
        }

        otherAppOpenFile(e);
    }

    private void otherAppOpenFile(RoomShareFileEntity e) {

        // Uses the stored path if there is one, otherwise the computed download path.
        File localFile = TextUtils.isEmpty(e.localPath) ? getLocalFile(e) : new File(e.localPath);

        // The extension keeps its dot: "report.pdf" gives ".pdf". A name without a dot gives "",
        // which is passed to the MIME lookup as is.
        int pointIndex = localFile.getName().lastIndexOf(".");
        String pointExt = pointIndex > -1 ? localFile.getName().substring(pointIndex) : "";
        String mimeType = MimeTypeUtil.getMimeType(pointExt);

        new FileUtil(getLifecycleActivity()).openFile(localFile.getPath(), mimeType);
    }

    /**
     * Reads `groupDetail`, which is set only after `getGroupDetail` succeeds, so callers check it
     * for null first.
     */
    private boolean isManage() {
        // 是否群主或是管理员
        return groupDetail.getCid().equals(ownUserId)
                || groupDetail.getAdminImids().contains(this.ownUserId);
    }

    /**
     * Builds the menu flags from the selection. Forwarding is always offered. With one file,
     * delete is added if the user created it or manages the group, plus rename if it is a type 1
     * file; a type 1 file also always gets download and open. With several files, delete needs
     * management rights even for the user's own files, and download appears only if some ordinary
     * file is not yet on disk.
     */
    private void ifShowBottomMenu() {

        if (checked.size() == 1) {
            binding.tvTitle.setText("已选择1个文件");

            String id = null;
            // With exactly one entry, the loop leaves `id` as its only key.
            for (String key: checked.keySet()) {
                id = key;
            }

            RoomShareFileEntity roomShareFileEntity = checked.get(id);

            // 转发作为基础功能，其他功能根据状态改变
            singleFileFlags = ShareFileSelectMenu.TRANSFER;

            boolean result = false;
            if (!roomShareFileEntity.createrId.equals(ownUserId)) {
                // Without group details the user is treated as lacking rights for this pass, and
                // the details are requested again.
                if (groupDetail == null) {
                    getGroupDetail();
                } else if (isManage()) {
                    result = true;
                }
            } else {
                result = true;
            }
            if (result) {
                singleFileFlags |= ShareFileSelectMenu.DELETE;
                if (roomShareFileEntity.type == 1) {
                    singleFileFlags |= ShareFileSelectMenu.RENAME;
                }
            }

            if (roomShareFileEntity.type == 1) {
                singleFileFlags |= ShareFileSelectMenu.DOWNLOAD;
                singleFileFlags |= ShareFileSelectMenu.MORE;
            }
            showSelectMenu(singleFileFlags);
        }
        else if (checked.size() > 1) {

            boolean result = false;
            int flags = ShareFileSelectMenu.TRANSFER;
            if (groupDetail == null) {
                getGroupDetail();
            } else if (isManage()) {
                result = true;
            }

            if (result) {
                flags |= ShareFileSelectMenu.DELETE;
            }
            // 是否含有未下载的普通文件
            boolean hasNoDownload = false;
            for (RoomShareFileEntity rse : checked.values()) {
                if (rse.type == 1) {
                    if (!isFileExist(rse)) {
                        hasNoDownload = true;
                        break;
                    }
                }
            }
            if (hasNoDownload) {
                flags |= ShareFileSelectMenu.DOWNLOAD;
            }
            binding.tvTitle.setText("已选择" + checked.size() + "个文件");
            showSelectMenu(flags);
        }
        else {
            binding.tvTitle.setText("群共享文件");
            hideSelectMenu();
        }
    }


    /**
     * Holds its own list of displayed entries and reads the fragment's `checked`, `checkPosition`
     * and `isReverse` fields.
     */
    class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ShareFilesViewHolder> {
        private List<RoomShareFileEntity> files;

        public RecyclerViewAdapter() {
            files = new ArrayList<>();
        }

        /**
         * This constructor adopts the given list itself rather than copying it, so later clear and
         * sort calls act on the caller's list.
         */
        public RecyclerViewAdapter(List<RoomShareFileEntity> files) {
            this.files = new ArrayList<>();
            this.files = files;
        }

        /**
         * Empties only the displayed rows. `listFiles` is left untouched.
         */
        public void clear() {
            this.files.clear();
            notifyDataSetChanged();
        }

        /**
         * Copies the entries and then applies the active sort. A `checkPosition` of 2, or any
         * other value outside 0 and 1, sorts by time.
         */
        public void setData(List<RoomShareFileEntity> fileEntities) {
            this.files.clear();
            this.files.addAll(fileEntities);
            // setData orders by the current sort key in the current direction, so the order
            // matches the sort label.
            if (checkPosition == 0) {
                sortName();
            } else if (checkPosition == 1) {
                sortType();
            } else {
                sortTime();
            }
            notifyDataSetChanged();
        }

        /**
         * Only clears the map and rebinds. Callers run `checkStatusChange` themselves.
         */
        public void checkNone() {
            checked.clear();
            notifyDataSetChanged();
        }

        /**
         * Selects only the displayed rows, so in search mode just the matches. Rebinding then
         * ticks each checkbox, and its listener writes the same entry back into `checked` and
         * calls `checkStatusChange`.
         */
        public void checkAll() {
            checked.clear();
            for (RoomShareFileEntity e : files) {
                checked.put(e.id, e);
            }
            notifyDataSetChanged();
        }

        public void sortName() {
            // Orders names with a collator for the Chinese locale, so Chinese names are compared
            // by that locale's collation rules.
            final Comparator<Object> comparator = Collator.getInstance(Locale.CHINA);
            Collections.sort(files, new Comparator<RoomShareFileEntity>() {
                @Override
                public int compare(RoomShareFileEntity roomShareFileEntity, RoomShareFileEntity t1) {
                    return sortResult(comparator.compare(roomShareFileEntity.name, t1.name));
                }
            });
            notifyDataSetChanged();
        }

        public void sortType() {
            Collections.sort(files, new Comparator<RoomShareFileEntity>() {
                @Override
                public int compare(RoomShareFileEntity roomShareFileEntity, RoomShareFileEntity t1) {
                    // Compares extensions with `String.compareTo`, which orders by char values and
                    // is case sensitive: "PDF" sorts before "doc".
                    return sortResult(roomShareFileEntity.fileExt.compareTo(t1.fileExt));
                }
            });
            notifyDataSetChanged();
        }

        public void sortTime() {
            Collections.sort(files, new Comparator<RoomShareFileEntity>() {
                @Override
                public int compare(RoomShareFileEntity roomShareFileEntity, RoomShareFileEntity t1) {
                    // With `isReverse` true, the larger `updateTime` comes first, so the newest
                    // files are at the top.
                    return sortResult(Long.compare(roomShareFileEntity.updateTime, t1.updateTime));
                }
            });
            notifyDataSetChanged();
        }

        /**
         * Negating the comparison result turns any ascending comparator into a descending one.
         */
        private int sortResult(int result) {
            return isReverse ? -result : result;
        }

        @Override
        public ShareFilesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            ListFilesItemBinding binding = ListFilesItemBinding.inflate(LayoutInflater.from(getContext()), parent, false);
            return new ShareFilesViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ShareFilesViewHolder holder, int position) {
            RoomShareFileEntity file = files.get(position);
            // The tag must be set before `filterData`. Its `setChecked` call can fire the checkbox
            // listener, which reads the tag to know which entry to add or remove.
            holder.itemView.cbSelect.setTag(file);
            holder.filterData(file);
        }

        @Override
        public int getItemCount() {
            return files.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Every position gets its own view type, so a holder is only reused for the same
            // position.
            return position;
        }


        class ShareFilesViewHolder extends RecyclerView.ViewHolder {

            ListFilesItemBinding itemView;
            private final CircleProgressBar pbFile;
            private final FrameLayout flLoading;
            private final ImageView ivFileType;
            private ValueAnimator valueAnimator;

            public ShareFilesViewHolder(@NonNull ViewBinding itemView) {
                super(itemView.getRoot());
                this.itemView = (ListFilesItemBinding) itemView;
                pbFile = this.itemView.pbFile;
                pbFile.setProgressFormatter(null);
                flLoading = this.itemView.flLoading;
                ivFileType = this.itemView.ivFileType;
                // New holders start with the overlay hidden and the progress at 0.
                loadingModeChange(false);

                CheckBox cbSelect = this.itemView.cbSelect;
                // Fires on user taps and also when `filterData` programmatically changes the box
                // to match `checked`.
                cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                        RoomShareFileEntity shareFileEntity = (RoomShareFileEntity) cbSelect.getTag();
                        if (isCheck) {
                            checked.put(shareFileEntity.id, shareFileEntity);
                        } else {
                            checked.remove(shareFileEntity.id);
                        }
                        checkStatusChange();
                    }
                });
            }

            /**
             * The loading state shows the overlay and dims the file icon with a half-transparent
             * black tint. The normal state hides the overlay, resets the progress to 0 and removes
             * the tint.
             */
            private void loadingModeChange(boolean load) {
                if (load) {
                    flLoading.setVisibility(View.VISIBLE);
                    ivFileType.setImageTintList(ColorStateList.valueOf(android.graphics.Color.parseColor("#80000000")));
                } else {
                    flLoading.setVisibility(View.GONE);
                    pbFile.setProgress(0);
                    ivFileType.setImageTintList(null);
                }
            }

            private String getUpdateFormatTime(long updateTime) {
                return DateTimeUtil.format(updateTime, "yyyy/MM/dd HH:mm");
            }

            /**
             * Draws one of two states. The normal state shows date, creator and size. The
             * downloading state shows the overlay, the percentage text and a tap-to-cancel action.
             * Selection, row taps, icon and name are set in both states.
             */
            public void filterData(RoomShareFileEntity fileEntity) {

                if (fileEntity.isDownloading != IS_DOWNLOADING) {
                    loadingModeChange(false);

                    itemView.tvFileDate.setVisibility(View.VISIBLE);
                    itemView.tvFileCreator.setVisibility(View.VISIBLE);
                    itemView.tvFileDownloadProgress.setVisibility(View.GONE);

                    itemView.tvFileDate.setText(getUpdateFormatTime(fileEntity.updateTime));

                    // The creator's name is filled in when the user lookup emits. A null user
                    // leaves the text as it was, and errors go to the default handler.
                    BaseOutInterfaceKt.getUser(fileEntity.createrId)
                            .subscribe(new Consumer<User>() {
                                @Override
                                public void accept(User user) throws Exception {
                                    if (user != null) {
                                        ShareFilesViewHolder.this.itemView.tvFileCreator.setText(user.getName());
                                    }
                                }
                            }, RxUtil.createDefaultErrorHandler(null));

                } else {
                    loadingModeChange(true);

                    itemView.tvFileDate.setVisibility(View.GONE);
                    itemView.tvFileCreator.setVisibility(View.GONE);
                    itemView.tvFileDownloadProgress.setVisibility(View.VISIBLE);
                    itemView.tvFileDownloadProgress.setText("下载中 进度" + fileEntity.progress + "%");
                    pbFile.setProgress(fileEntity.progress);
                    // Cancelling hides the overlay at once, posts a cancel event for this file id,
                    // and clears the downloading flag in the database so the next emission redraws
                    // the row normally.
                    flLoading.setOnClickListener(new ProtectOnClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            loadingModeChange(false);
                            LiveEventBus.get("fileDownloadCancel", FileDownloadCancelEvent.class)
                                    .post(FileDownloadCancelEvent.newInstance(fileEntity.fileId, null));
                            ShareFileDaoHelper.INSTANCE.updateDownloading(fileEntity.fileId, NOT_DOWNLOADING);
                        }
                    });
                }
                itemView.cbSelect.setVisibility(View.VISIBLE);
                // Restores the tick from `checked`. Any change here goes through the listener set
                // in the constructor.
                itemView.cbSelect.setChecked(checked.containsKey(fileEntity.id));
                itemView.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // While any file is selected, tapping a row does nothing; selection
                        // changes only through the checkbox.
                        if (!checked.isEmpty()) {
                            return;
                        }
                        if (fileEntity.type == TYPE_CLOUD) {
                            //此处可跳转h5页面
                            OutInterfaceUtilKt.openWebUrl(fileEntity.fileURL);
                        } else if (fileEntity.type == TYPE_FILE) {
                            // A null or empty MIME type is stored as "" on the entity before it is
                            // handed to the file viewer.
                            if (TextUtils.isEmpty(fileEntity.mimeType)) {
                                fileEntity.mimeType = "";
                            }
                            BaseOutInterfaceKt.toCheckFileAty(
                                    fileEntity.fileId,
                                    fileEntity.name,
                                    fileEntity.size,
                                    fileEntity.groupId,
                                    fileEntity.localPath,
                                    fileEntity.id,
                                    fileEntity.hash,
                                    fileEntity.mimeType,
                                    fileEntity.updateTime);
                        }
                    }
                });

                // Cloud entries show the cloud marker instead of a size.
                if (fileEntity.type == TYPE_CLOUD) {
                    itemView.ivCloud.setVisibility(View.VISIBLE);
                    itemView.tvFileSize.setVisibility(View.GONE);
                } else {
                    itemView.ivCloud.setVisibility(View.GONE);
                    itemView.tvFileSize.setVisibility(View.VISIBLE);
                    itemView.tvFileSize.setText(SizeFormatUtil.convertFileSize(fileEntity.size));
                }
                itemView.tvFileName.setText(fileEntity.name);
                // The type icon is chosen from the file name.
                itemView.ivFileType.setImageResource(IconUtil.getFileTypeImg(fileEntity.name));
            }
        }
    }

}
