/*
 * Lists the entries of a folder in a vertical RecyclerView. Tapping a folder moves into it,
 * tapping a file opens it by its MIME type, and each file row has a checkbox that adds its path to
 * a selection with a running byte total. The first list comes from FileViewModel.initFileData.
 * Folder taps observe the LiveData returned by updateFileList; its pair supplies the new list and
 * the path kept for back presses. The adapter reads mFileList directly, so every data change
 * assigns that field before notifying.
 */
package com.zennotec.im.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotec.base.util.MimeTypeUtil;
import com.zennotec.emp.im.base.ImBaseFragment;
import com.zennotec.emp.im.base.util.FileUtil;
import com.zennotec.im.R;
import com.zennotec.im.databinding.CellFileOtherItemBinding;
import com.zennotec.im.databinding.FragOtherFileBinding;
import com.zennotec.im.util.FileCheckUtil;
import com.zennotec.im.util.IconUtil;
import com.zennotec.im.viewmodel.FileViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 其他文件
 */
public class OtherFileFrag extends ImBaseFragment<FragOtherFileBinding> {

    /**
     * Absolute paths of selected files, taken from the arguments. onBindViewHolder calls contains
     * on it for every file row, so the bundle must carry this list.
     */
    private ArrayList<String> mCheckedFilePaths;
    /**
     * Running byte total of the selected files. Each file adds at most Integer.MAX_VALUE, because
     * sizes are clamped before they are added.
     */
    private int mCheckedFileSizes;
    /**
     * Second element of the latest folder pair. It stays null until a folder has been opened, so
     * onBackPressed falls through to the default handling until then.
     */
    private String mParentPath;
    /**
     * Passed to FileCheckUtil.getCountLimit to set how many files may be selected.
     */
    private int mFunction;
    /**
     * List the adapter renders. Both getItemCount and the click handler index into it by position.
     */
    private List<File> mFileList;

    /**
     * Scoped to this fragment by ViewModelProvider(this), not to the host activity.
     */
    private FileViewModel viewModel;
    /**
     * LiveData from the most recent folder tap, kept so the next tap can detach its observers.
     */
    private LiveData<Pair<List<File>, String>> mFolderData;
    private OtherFileAdapter mAdapter;
    /**
     * Created on the first file open and reused afterwards.
     */
    private FileUtil mFileUtil;

    public static OtherFileFrag newInstance(Bundle bundle) {
        OtherFileFrag frag = new OtherFileFrag();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected Class<FragOtherFileBinding> getViewBindingClass() {
        return FragOtherFileBinding.class;
    }

    /**
     * Reads the selection state and function from the arguments, then renders each list emitted by
     * initFileData. getArguments is assumed non-null, which newInstance ensures.
     */
    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        mCheckedFilePaths = arguments.getStringArrayList("checked_file_path");
        mCheckedFileSizes = arguments.getInt("checked_file_size");
        mFunction = arguments.getInt("function");

        viewModel = new ViewModelProvider(this).get(FileViewModel.class);
        viewModel.initFileData(getLifecycleActivity()).observe(this, new Observer<List<File>>() {
            @Override
            public void onChanged(List<File> files) {
                initView(files);
            }
        });
    }

    /**
     * Attaches the adapter and layout manager only on the first emission. Later emissions only
     * refresh the rows, after mFileList has been swapped so the counts match.
     */
    private void initView(List<File> fileList) {
        mFileList = fileList;
        if (null == mAdapter) {
            mAdapter = new OtherFileAdapter();
            LinearLayoutManager manager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
            binding.rcViewContent.setLayoutManager(manager);
            binding.rcViewContent.setAdapter(mAdapter);

        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Does nothing until the adapter exists. Otherwise it stores the new list and parent path
     * together, so a later back press returns to the level above this list.
     */
    private void updateView(List<File> fileList, String path) {
        if (null != mAdapter) {
            mFileList = fileList;
            mParentPath = path;
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebinds every row so checkbox states match the current contents of mCheckedFilePaths. It is
     * skipped before the first list arrives.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdapter == null) {
            return;
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // 不在最前端显示的时候在切回来刷新数据
            if (mAdapter == null) {
                return;
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Consumes the back press by asking the view model for the stored parent path. It returns
     * false when no folder has been entered.
     */
    @Override
    public boolean onBackPressed() {
        if (null != mParentPath) {
            viewModel.updateFileList(mParentPath);
            return true;
        }
        return false;
    }

    /**
     * Inner class, so it reads mFileList and mCheckedFilePaths straight from the fragment.
     */
    class OtherFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            CellFileOtherItemBinding binding = CellFileOtherItemBinding
                    .inflate(LayoutInflater.from(getLifecycleActivity()), parent, false);
            return new FileHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
            CellFileOtherItemBinding binding = ((FileHolder) holder).binding;
            binding.tvFileName.setText(mFileList.get(pos).getName());
            // The row tag carries the adapter position, which FileHolder.onClick casts back to
            // look up the file.
            binding.rlFileItem.setTag(pos);
            // Folders hide the checkbox, so only files can be selected. The extension label is
            // cleared because recycled holders may still show text from a file.
            if (mFileList.get(pos).isDirectory()) {
                binding.flCheckbox.setVisibility(View.GONE);
                binding.ivFileIcon.setImageResource(R.mipmap.folder);
                binding.tvFileExt.setText("");
            } else {
                String path = mFileList.get(pos).getAbsolutePath();
                String fileName = mFileList.get(pos).getName();
                Integer screenId = IconUtil.getFileTypeImg(fileName);
                binding.ivFileIcon.setImageResource(screenId);
                // When IconUtil returns the fallback icon, the extension label is shown in upper
                // case as a substitute for a type-specific image.
                if (screenId.equals(R.drawable.unknow)) {
                    String fileExt = IconUtil.getFileExt(fileName);
                    binding.tvFileExt.setText(fileExt.toUpperCase());
                } else {
                    binding.tvFileExt.setText("");
                }
                // The checkbox is made visible again because this holder may last have been bound
                // to a folder.
                binding.flCheckbox.setVisibility(View.VISIBLE);
                binding.checkbox.setChecked(mCheckedFilePaths.contains(path));
                binding.flCheckbox.setTag(pos);
            }
        }

        @Override
        public int getItemCount() {
            return mFileList.size();
        }

        /**
         * Handles taps on both the row and the checkbox frame, telling them apart by view id.
         */
        class FileHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            CellFileOtherItemBinding binding;

            public FileHolder(CellFileOtherItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                binding.rlFileItem.setOnClickListener(this);
                binding.flCheckbox.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                // Position set as the tag in onBindViewHolder. The checkbox frame has a tag only
                // on file rows, which are the only rows where it is visible.
                int position = (int) view.getTag();
                int id = view.getId();
                String path = mFileList.get(position).getAbsolutePath();
                File file = new File(path);
                // File.length returns a long, so it is clamped to fit the int total. For example,
                // a 3,000,000,000-byte file counts as 2147483647.
                int fileSize = (int) Math.min(file.length(), Integer.MAX_VALUE);

                if (id == R.id.rl_file_item) {
                    if (mFileList.get(position).isDirectory()) {
                        // Each folder tap replaces the previous folder observer with a new one
                        // on the returned LiveData.
                        LiveData<Pair<List<File>, String>> folderData = viewModel.updateFileList(path);
                        // Detaching the previous folder's observers keeps only the newest LiveData
                        // driving updateView.
                        if (mFolderData != null) {
                            mFolderData.removeObservers(OtherFileFrag.this);
                        }
                        mFolderData = folderData;
                        mFolderData.observe(OtherFileFrag.this, new Observer<Pair<List<File>, String>>() {
                            @Override
                            public void onChanged(Pair<List<File>, String> listStringPair) {
                                updateView(listStringPair.first, listStringPair.second);
                            }
                        });

                    } else {
                        // A file needs a dot that is not the last character. For "report.PDF" the
                        // dot is at index 6, so ".pdf" is looked up. "README" and "name." show the
                        // toast instead.
                        String fileName = mFileList.get(position).getName();
                        int dottedIndex = fileName.lastIndexOf(".");
                        if (dottedIndex != -1 && dottedIndex < (fileName.length() - 1)) {
                            String mimeType = MimeTypeUtil.getMimeType(fileName.substring(dottedIndex).toLowerCase());
                            if (mFileUtil == null) {
                                mFileUtil = new FileUtil(getLifecycleActivity());
                            }
                            mFileUtil.openFile(path, mimeType);
                        } else {
                            Toast.makeText(getLifecycleActivity(), "无法打开该文件", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (id == R.id.fl_checkbox) {
                    // 文件多选checkbox
                    boolean wasChecked = mCheckedFilePaths.contains(path);
                    // FileCheckUtil may add or remove the path, subject to the count limit. The
                    // total is updated from the membership change before and after the call. For
                    // example, a total of 1000 becomes 1500 when a 500-byte file is added, returns
                    // to 1000 when it is removed, and stays 1000 if an add is refused.
                    FileCheckUtil.checkedListener(binding.checkbox, mCheckedFilePaths, mCheckedFileSizes,
                            path, fileSize, FileCheckUtil.getCountLimit(mFunction));
                    boolean isChecked = mCheckedFilePaths.contains(path);
                    if (isChecked && !wasChecked) {
                        mCheckedFileSizes += fileSize;
                    } else if (!isChecked && wasChecked) {
                        mCheckedFileSizes -= fileSize;
                    }

                }
            }
        }
    }
}
