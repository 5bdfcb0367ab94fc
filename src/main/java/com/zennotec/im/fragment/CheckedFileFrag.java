/*
 * Shows the files already picked for sending as a list and lets the user remove entries or send
 * them all. The sid, conversation type, function code, path list and total size all come from the
 * fragment arguments in initEventAndData. The header count and the add button are redrawn by
 * updateView. When a CheckedFileEvent arrives, the add button label is refreshed, the count is
 * redrawn and every row is rebound from mCheckedFilePaths. The delete button on a row passes its
 * path to FileCheckUtil.changeCheck; the list itself is not edited here.
 */
package com.zennotec.im.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotec.im.R;
import com.zennotec.im.databinding.FragCheckedFileBinding;
import com.zennotec.im.databinding.ListCheckedFileItemBinding;
import com.zennotec.im.model.event.CheckedFileEvent;
import com.zennotec.im.util.DateTimeUtil;
import com.zennotec.im.util.FileCheckUtil;
import com.zennotec.im.util.IconUtil;
import com.zennotec.im.util.SizeFormatUtil;
import com.zennotec.mobile.imsdk.core.model.ConversationType;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 已选文件
 */
public class CheckedFileFrag extends BaseSendFileFragment<FragCheckedFileBinding> implements View.OnClickListener {
    /**
     * Label for the add button, taken from the function code; updateView reads it, so it must be
     * set first.
     */
    private String sendText;
    private String mSid;
    private ConversationType type;
    private Integer mFunction;

    /**
     * Backing list for the adapter, read from the arguments; row positions index straight into it.
     */
    private ArrayList<String> mCheckedFilePaths;
    /**
     * Total size of the picked files as given in the arguments, passed on unchanged to
     * FileCheckUtil.updateAddTv.
     */
    private int mCheckedFileSizes;

    private FileListAdapter mAdapter;

    public static CheckedFileFrag newInstance(Bundle args){
        CheckedFileFrag fragment = new CheckedFileFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<FragCheckedFileBinding> getViewBindingClass(){
        return FragCheckedFileBinding.class;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState){
        // This screen already is the picked-files view, so the bottom bar entry that opens it is
        // hidden.
        binding.llBottom.llCheckSelect.setVisibility(View.GONE);

        Bundle bundle = this.getArguments();
        mSid = bundle.getString("sid");
        type = (ConversationType) bundle.getSerializable("type");
        // Bundle.getInt gives 0 when the key is absent, so a missing function code becomes 0, not
        // null.
        mFunction = bundle.getInt("function");
        mCheckedFilePaths = bundle.getStringArrayList("checked_file_path");
        mCheckedFileSizes = bundle.getInt("checked_file_size");

        mAdapter = new FileListAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        binding.rcViewContent.setLayoutManager(linearLayoutManager);
        binding.rcViewContent.setAdapter(mAdapter);

        binding.titleBar.setOnLeftViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { finishActivity(); }
        });
        binding.llBottom.llFileAdd.setOnClickListener(this);

        // Must run before updateView, which passes sendText to FileCheckUtil.setTextCount.
        sendText = FileCheckUtil.getSendText(mFunction);

        updateView();
    }

    /**
     * Redraws the header count from the list size, for example 3 paths gives "已选文件(3)", and the
     * add button's count text.
     */
    public void updateView() {
        //add按钮：显示当前选择文件的数量
        int fileNum = mCheckedFilePaths.size();
        binding.tvCheckedCount.setText("已选文件(" + fileNum + ")");

        FileCheckUtil.setTextCount(binding.llBottom.tvFileAdd, fileNum, sendText);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.ll_file_add) {
            // Passes true as the last flag, where ChooseFileFrag passes the state of its checkbox.
            sendFile(mSid, type, mFunction, mCheckedFilePaths, true);
        }
    }

    @Override
    public void updateView(CheckedFileEvent event){
        //add按钮：显示当前选择文件的数量
        FileCheckUtil.updateAddTv(binding.llBottom.tvFileAdd, event, mCheckedFilePaths, mCheckedFileSizes, sendText);
        // Reuses the no-argument overload so the header count follows the current list size.
        updateView();

        //文件列表：更新适配器
        if (mAdapter != null) {
            // Rebinds every row because the event gives no single changed position.
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 文件展示列表适配器
     */
    class FileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<String> picType = new ArrayList<>();
        public FileListAdapter() {
            //图片类型
            picType.add(".bmp");
            picType.add(".gif");
            picType.add(".jpeg");
            picType.add(".jpg");
            picType.add(".png");
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            ListCheckedFileItemBinding binding = ListCheckedFileItemBinding.inflate(LayoutInflater.from(getLifecycleActivity()), viewGroup, false);
            return new FileHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
            FileHolder fileHolder = (FileHolder) holder;
            ListCheckedFileItemBinding binding = fileHolder.binding;
            String filePath = mCheckedFilePaths.get(i);
            File file = new File(filePath);
            String fileName = file.getName();
            // The icon is picked from the file name alone, so a path that no longer exists still
            // gets an icon.
            Integer imgResourceId = IconUtil.getFileTypeImg(fileName);
            binding.ivFileIcon.setImageResource(imgResourceId);
            // For the generic icon, the extension is printed in upper case over it; otherwise the
            // label is cleared, because recycled holders may still carry an older extension.
            if (imgResourceId.equals(R.drawable.unknow)) {
                String fileExt = IconUtil.getFileExt(fileName);
                binding.tvExt.setText(fileExt.toUpperCase());
            } else {
                binding.tvExt.setText("");
            }
            binding.tvFileName.setText(file.getName());
            // Last-modified time, formatted as year/month/day.
            binding.tvFileDate.setText(DateTimeUtil.format(file.lastModified(), "yyyy/MM/dd"));
            binding.tvFileSize.setText(SizeFormatUtil.convertFileSize(file.length()));
            // The row position is stored on the delete button so that the shared click handler can
            // find the path.
            binding.llDelete.setTag(i);
        }

        @Override
        public int getItemCount() {
            return mCheckedFilePaths.size();
        }

        /**
         * 获取文件大小(JAVA 获取一个文件的大小)
         */
        public int getFileSize(String filePath) {
            File f = new File(filePath);
            FileInputStream fis = null;
            int size = 0;
            try {
                fis = new FileInputStream(f);
                size = fis.available();
            } catch (IOException e) {
                System.out.println("IO出错！");
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        System.out.println("IO出错！");
                    }
                }
            }
            return size;
        }

        /**
         * 文件项
         */
        class FileHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            ListCheckedFileItemBinding binding;

            public FileHolder(ListCheckedFileItemBinding binding) {
                super(binding.getRoot());

                this.binding = binding;
                this.binding.llDelete.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // Reads the position stored on the button during binding and looks up the path at
                // that index.
                int position = (int) v.getTag();
                String filePath = mCheckedFilePaths.get(position);
                // Sends flag 1, the path and its measured size to FileCheckUtil.changeCheck.
                FileCheckUtil.changeCheck(1, filePath, getFileSize(filePath));
            }
        }
    }

}
