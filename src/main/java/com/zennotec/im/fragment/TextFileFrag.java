/*
 * Lists document files grouped into albums in a pinned-header expandable list, and lets the user
 * tick files for selection or tap one to open it. initEventAndData reads the already checked
 * paths, their total size and a function code from the arguments, shows a waiting dialog, and
 * observes the albums loaded by FileViewModel. Each emission closes the dialog and passes the
 * albums to initView. The inner TextListAdapter reads mTextList for every row, and its click
 * handler adds or removes paths in mCheckedFilePaths through FileCheckUtil while keeping
 * mCheckedFileSizes in step.
 */
package com.zennotec.im.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zennotec.emp.im.base.ImBaseFragment;
import com.zennotec.emp.im.base.util.FileUtil;
import com.zennotec.im.R;
import com.zennotec.im.databinding.CellFileTextChildItemBinding;
import com.zennotec.im.databinding.CellFileTextGroupItemBinding;
import com.zennotec.im.databinding.FragTextFileBinding;
import com.zennotec.im.model.file.DocAlbum;
import com.zennotec.im.model.file.Document;
import com.zennotec.im.util.DateTimeUtil;
import com.zennotec.im.util.FileCheckUtil;
import com.zennotec.im.util.IconUtil;
import com.zennotec.im.util.SizeFormatUtil;
import com.zennotec.im.view.PinnedHeaderExpandableListView;
import com.zennotec.im.viewmodel.FileViewModel;
import com.zennotec.ui.dialog.WaitingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TextFileFrag extends ImBaseFragment<FragTextFileBinding> implements
        ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener,
        PinnedHeaderExpandableListView.OnHeaderUpdateListener {

    /**
     * Albums currently shown; replaced on each LiveData emission and read by group position in the
     * adapter and the pinned header.
     */
    private List<DocAlbum> mTextList;
    /**
     * Paths of selected files, taken from the arguments; row checkboxes reflect membership in this
     * list, and checkbox clicks change it.
     */
    private ArrayList<String> mCheckedFilePaths;
    /**
     * Running byte total of the selected files, adjusted by the click handler whenever a path
     * enters or leaves mCheckedFilePaths.
     */
    private int mCheckedFileSizes;
    /**
     * Function code from the arguments, turned into the maximum selectable count by
     * FileCheckUtil.getCountLimit.
     */
    private int mFunction;
    private WaitingDialog mDialog;

    /**
     * Bundle keys used to tag each clickable row view with its group and child positions.
     */
    private final String GROUP_POS = "group_pos";
    private final String CHILD_POS = "child_pos";
    private TextListAdapter mAdapter;
    /**
     * Created on the first open tap and reused afterwards.
     */
    private FileUtil mFileUtil;


    @Override
    protected Class<FragTextFileBinding> getViewBindingClass() {
        return FragTextFileBinding.class;
    }

    public static TextFileFrag newInstance(Bundle args) {
        TextFileFrag frag = new TextFileFrag();
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        mCheckedFilePaths = bundle.getStringArrayList("checked_file_path");
        mCheckedFileSizes = bundle.getInt("checked_file_size");
        mFunction = getArguments().getInt("function");
        // The dialog stays up until the first album list reaches the observer below.
        toggleProgress(true);

        FileViewModel fileViewModel = new ViewModelProvider(this).get(FileViewModel.class);
        LiveData<List<DocAlbum>> init = fileViewModel.initTextData(getLifecycleActivity());
        init.observe(this, new Observer<List<DocAlbum>>() {
            @Override
            public void onChanged(List<DocAlbum> docAlbumList) {
                toggleProgress(false);
                initView(docAlbumList);
            }
        });
    }

    private void initView(List<DocAlbum> docAlbumList) {
        mTextList = docAlbumList;
        // With no albums the list is hidden and its listeners cleared, so no header update or
        // click can index into the empty mTextList; an existing adapter is left as it is.
        if (docAlbumList == null || docAlbumList.size() == 0) {
            binding.lvTextContent.setVisibility(View.GONE);
            binding.lvTextContent.setOnHeaderUpdateListener(null);
            binding.lvTextContent.setOnChildClickListener(null);
            binding.lvTextContent.setOnGroupClickListener(null);
            return;
        }
        binding.lvTextContent.setVisibility(View.VISIBLE);
        // The adapter is created once; later emissions reuse it, posting a refresh through its
        // handler and resetting expansion state so only the first group counts as open.
        if (mAdapter == null) {
            mAdapter = new TextListAdapter();
            binding.lvTextContent.setAdapter(mAdapter);
        } else {
            mAdapter.refresh();
            for (int i = 0; i < docAlbumList.size(); i++) {
                if (i == 0) {
                    mAdapter.onGroupExpanded(i);
                } else {
                    mAdapter.onGroupCollapsed(i);
                }
            }
        }
        // The first group is opened on every non-empty load; the early return above guarantees
        // group 0 exists.
        binding.lvTextContent.expandGroup(0);
        // Listeners are attached only after data and adapter are in place, since each of them
        // reads mTextList.
        binding.lvTextContent.setOnHeaderUpdateListener(this);
        binding.lvTextContent.setOnChildClickListener(this);
        binding.lvTextContent.setOnGroupClickListener(this);
    }


    @Override
    public View getPinnedHeader() {
        // The pinned header is inflated from the same layout as group rows so it looks like one;
        // its contents are filled in by updatePinnedHeader.
        View headerView = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.cell_file_text_group_item,
                null, false);
        headerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return headerView;
    }

    @Override
    public void updatePinnedHeader(View headerView, int firstVisibleGroupPos) {
        ImageView ivGroupIcon = headerView.findViewById(R.id_2.iv_group_icon);
        // Called with the first visible group, so the pinned header mirrors that group's arrow,
        // title and document count; a null document list shows a count of 0.
        boolean groupExpanded = binding.lvTextContent.isGroupExpanded(firstVisibleGroupPos);
        if (groupExpanded) {
            //在分组展开时添加箭头向下的指示器
            ivGroupIcon.setImageResource(R.drawable.arrow_down);
        } else {
            //在分组折叠时添加箭头向上的指示器
            ivGroupIcon.setImageResource(R.drawable.arrow_up);
        }
        TextView tvGroupTitle = headerView.findViewById(R.id_2.tv_group_title);
        TextView tvGroupCount = headerView.findViewById(R.id_2.tv_group_count);
        String title = mTextList.get(firstVisibleGroupPos).getTitle();
        List<Document> documentList = mTextList.get(firstVisibleGroupPos).getDocumentList();
        int size = (documentList == null) ? 0 : documentList.size();
        tvGroupTitle.setText(title);
        tvGroupCount.setText(size + "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rows are rebound from mCheckedFilePaths when the fragment resumes, so checkboxes follow
        // any change made to that list meanwhile; before the first load there is no adapter and
        // nothing to redraw.
        if (mAdapter == null) {
            return;
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Same redraw as onResume, done only when the fragment becomes shown again.
        if (hidden) {
            return;
        }
        if (mAdapter == null) {
            return;
        }
        mAdapter.notifyDataSetChanged();
    }

    private void toggleProgress(boolean isShow) {
        // The waiting dialog is created lazily on the first show and reused; a hide before any
        // show does nothing.
        if (isShow) {
            if (mDialog == null) {
                mDialog = new WaitingDialog(getLifecycleActivity(), R.style.WaitDialogStyle, "正在加载...");
            }
            mDialog.show();
        } else {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Returning false leaves the event to ExpandableListView's default handling.
        return false;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning false lets ExpandableListView expand or collapse the tapped group as usual.
        return false;
    }

    /**
     * Groups are albums and children are each album's documents, read live from mTextList on every
     * call rather than copied.
     */
    class TextListAdapter extends BaseExpandableListAdapter {


        /**
         * The no-argument Handler binds to the looper of the thread creating the adapter, here the
         * main thread running initView, so refresh() runs notifyDataSetChanged on a later pass of
         * that thread instead of inline.
         */
        private Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                notifyDataSetChanged();
                super.handleMessage(msg);
            }
        };

        public void refresh() {
            handler.sendMessage(new Message());
        }

        @Override
        public int getGroupCount() {
            return mTextList.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return mTextList.get(groupPosition).getDocumentList().size();
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            GroupHolder holder;
            // A recycled row keeps its holder in the view tag, so inflation only happens for rows
            // that are new.
            if (convertView == null) {
                CellFileTextGroupItemBinding binding = CellFileTextGroupItemBinding.inflate(LayoutInflater.from(getLifecycleActivity()), parent, false);
                convertView = binding.getRoot();
                holder = new GroupHolder(binding);
                convertView.setTag(holder);
            } else {
                holder = (GroupHolder) convertView.getTag();
            }
            CellFileTextGroupItemBinding binding = holder.binding;
            if (isExpanded) {
                //箭头向下图片
                binding.ivGroupIcon.setImageResource(R.drawable.arrow_down);
            } else {
                //箭头向上图片
                binding.ivGroupIcon.setImageResource(R.drawable.arrow_up);
            }
            binding.tvGroupTitle.setText(mTextList.get(groupPosition).getTitle());
            binding.tvGroupCount.setText(mTextList.get(groupPosition).getDocumentList().size() + "");
            return convertView;
        }

        @Override
        public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ChildHolder holder;
            if (convertView == null) {
                CellFileTextChildItemBinding binding = CellFileTextChildItemBinding.inflate(LayoutInflater.from(getLifecycleActivity()), parent, false);
                convertView = binding.getRoot();
                holder = new ChildHolder(binding);
                convertView.setTag(holder);
            } else {
                holder = (ChildHolder) convertView.getTag();
            }
            // The file-type icon is chosen from the document's name.
            Document document = mTextList.get(groupPosition).getDocumentList().get(childPosition);
            Integer fileTypeImg = IconUtil.getFileTypeImg(document.getName());
            CellFileTextChildItemBinding binding = holder.binding;
            binding.ivChildIcon.setImageResource(fileTypeImg);
            binding.tvChildTitle.setText(document.getName());
            // Document dates are in seconds and are multiplied by 1000 into milliseconds before
            // formatting, e.g. 86400 becomes 86,400,000.
            String formatTime = DateTimeUtil.format(document.getDate() * 1000L, "yyyy/MM/dd");
            binding.tvChildDate.setText(formatTime);
            // The size shown is read from the file on disk rather than from the document record;
            // File.length gives 0 when the file does not exist.
            String filePathSize = SizeFormatUtil.convertFileSize(new File(document.getPath()).length());
            binding.tvChildSize.setText(filePathSize);
            String filePath = document.getPath();
            // Checkbox state is recomputed on each bind, so a recycled row never keeps another
            // row's tick.
            boolean isFile = mCheckedFilePaths.contains(filePath);
            binding.checkbox.setChecked(isFile);
            // Both clickable views are tagged with this row's positions because the holder and its
            // click listener are reused across rows; the tag tells onClick which document was
            // tapped.
            Bundle bundle = new Bundle();
            bundle.putInt(GROUP_POS, groupPosition);
            bundle.putInt(CHILD_POS, childPosition);
            binding.flCheckbox.setTag(bundle);
            binding.rlRootItem.setTag(bundle);
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return mTextList.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return mTextList.get(groupPosition).getDocumentList().get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        class GroupHolder {
            CellFileTextGroupItemBinding binding;

            public GroupHolder(CellFileTextGroupItemBinding binding) {
                this.binding = binding;
            }

        }

        /**
         * Besides holding the binding, listens for clicks on the checkbox frame and on the whole
         * row, wired once in the constructor.
         */
        class ChildHolder implements View.OnClickListener {
            CellFileTextChildItemBinding binding;

            public ChildHolder(CellFileTextChildItemBinding binding) {
                this.binding = binding;
                binding.flCheckbox.setOnClickListener(this);
                binding.rlRootItem.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                int id = v.getId();
                // Positions come from the tag written in getChildView for the row currently bound
                // to this view.
                Bundle bundle = (Bundle) v.getTag();
                int groupPosition = bundle.getInt(GROUP_POS);
                int childPosition = bundle.getInt(CHILD_POS);
                String filePath = mTextList.get(groupPosition).getDocumentList().get(childPosition).getPath();
                // The document size is cast to int to match the type of mCheckedFileSizes.
                int fileSize = (int) mTextList.get(groupPosition).getDocumentList().get(childPosition).getSize();
                if (id == R.id_2.fl_checkbox) {
                    // FileCheckUtil receives mCheckedFileSizes as a plain int value and cannot
                    // change the field, so the total is adjusted here from list membership before
                    // and after the call: ticking a 2,000 byte file over a total of 5,000 gives
                    // 7,000, unticking it returns to 5,000, and an unchanged membership leaves the
                    // total alone.
                    int countLimit = FileCheckUtil.getCountLimit(mFunction);
                    boolean wasChecked = mCheckedFilePaths.contains(filePath);
                    FileCheckUtil.checkedListener(binding.checkbox, mCheckedFilePaths, mCheckedFileSizes,
                            filePath, fileSize, countLimit);
                    boolean isChecked = mCheckedFilePaths.contains(filePath);
                    if (isChecked && !wasChecked) {
                        mCheckedFileSizes += fileSize;
                    } else if (!isChecked && wasChecked) {
                        mCheckedFileSizes -= fileSize;
                    }
                } else if (id == R.id_2.rl_root_item) {
                    // Tapping anywhere else on the row opens the document with its MIME type
                    // through FileUtil.
                    String mimeType = mTextList.get(groupPosition).getDocumentList().get(childPosition).getMimeType();
                    if (mFileUtil == null) {
                        mFileUtil = new FileUtil(getLifecycleActivity());
                    }
                    mFileUtil.openFile(filePath, mimeType);
                }
            }
        }
    }


}
