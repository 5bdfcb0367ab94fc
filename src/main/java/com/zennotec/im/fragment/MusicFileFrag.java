/*
 * Lists music files as rows showing name, date and size, lets the user tick files into a list of
 * checked paths, and opens a file when its row is tapped. The arguments supply the paths already
 * checked and a function code that sets how many files may be checked. Music data arrives through
 * LiveData from FileViewModel, and each emission replaces the list and then either builds the
 * adapter or refreshes it. Rows read their check state from mCheckedFilePaths at bind time, so a
 * full refresh on resume and on being shown again redraws every checkbox from that list.
 */
package com.zennotec.im.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotec.emp.im.base.ImBaseFragment;
import com.zennotec.emp.im.base.util.FileUtil;
import com.zennotec.im.R;
import com.zennotec.im.databinding.CellFileMusicItemBinding;
import com.zennotec.im.databinding.FragMusicFileBinding;
import com.zennotec.im.model.file.MusicItem;
import com.zennotec.im.util.DateTimeUtil;
import com.zennotec.im.util.FileCheckUtil;
import com.zennotec.im.util.SizeFormatUtil;
import com.zennotec.im.viewmodel.FileViewModel;

import java.util.ArrayList;
import java.util.List;

public class MusicFileFrag extends ImBaseFragment<FragMusicFileBinding> {

    private MusicListAdapter mAdapter;
    private List<MusicItem> mMusicList;
    /**
     * Running total, in the units getSize returns, of files checked through this fragment. It
     * starts at zero and only onClick changes it, so it does not include paths that were passed in
     * as already checked.
     */
    private int mCheckedFileSizes;
    /**
     * Read at bind time and compared before and after each checkbox click to see whether
     * FileCheckUtil changed it.
     */
    private ArrayList<String> mCheckedFilePaths;
    /**
     * Function code from the arguments, which FileCheckUtil.getCountLimit turns into the maximum
     * number of checked files.
     */
    private int mFunction;
    /**
     * Created on the first row tap and reused for later taps.
     */
    private FileUtil mFileUtil;

    /**
     * The bundle must carry a "checked_file_path" string list, and it must not be null because
     * binding and clicks call contains on it. A missing "function" int reads as 0.
     */
    public static MusicFileFrag newInstance(Bundle bundle) {
        MusicFileFrag musicFileFrag = new MusicFileFrag();
        musicFileFrag.setArguments(bundle);
        return musicFileFrag;
    }

    @Override
    protected @NonNull Class<FragMusicFileBinding> getViewBindingClass() {
        return FragMusicFileBinding.class;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        mCheckedFilePaths = getArguments().getStringArrayList("checked_file_path");
        mFunction = getArguments().getInt("function");

        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        FileViewModel fileViewModel = viewModelProvider.get(FileViewModel.class);
        // With this fragment as lifecycle owner, each new list reaches initView only while the
        // fragment is active, and observation ends when the fragment is destroyed.
        fileViewModel.initMusicData(getLifecycleActivity()).observe(this, new Observer<List<MusicItem>>() {
            @Override
            public void onChanged(List<MusicItem> musicItems) {
                initView(musicItems);
            }
        });
    }

    /**
     * The first delivery creates the adapter and a vertical LinearLayoutManager. Later deliveries
     * only swap mMusicList and refresh, because the adapter reads mMusicList directly for every
     * bind and count.
     */
    private void initView(List<MusicItem> musicItems) {
        mMusicList = musicItems;
        if (mAdapter == null) {
            mAdapter = new MusicListAdapter();
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
            binding.rcViewContent.setLayoutManager(layoutManager);
            binding.rcViewContent.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before the first data delivery there is no adapter, so there is nothing to refresh.
        if (mAdapter == null) {
            return;
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again redraws the checkboxes from mCheckedFilePaths.
        if (!hidden) {
            if (mAdapter == null) {
                return;
            }
            mAdapter.notifyDataSetChanged();
        }
    }


    class MusicListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            CellFileMusicItemBinding itemBinding = CellFileMusicItemBinding.inflate(LayoutInflater.from(getLifecycleActivity()), parent, false);
            return new MusicHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MusicHolder musicHolder = (MusicHolder) holder;
            CellFileMusicItemBinding itemBinding = musicHolder.binding;
            itemBinding.tvMusicName.setText(mMusicList.get(position).getName());
            // getDate is treated as seconds and multiplied by 1000 into milliseconds before
            // formatting as year/month/day, so 86400 becomes 86400000.
            String date = DateTimeUtil.format(mMusicList.get(position).getDate()*1000L, "yyyy/MM/dd");
            itemBinding.tvMusicDate.setText(date);
            String size = SizeFormatUtil.convertFileSize(mMusicList.get(position).getSize());
            itemBinding.tvMusicSize.setText(size);
            // The position is stored as the tag on both clickable views so the shared click
            // handler can find the item.
            itemBinding.rlMusicItem.setTag(position);
            String filePath = mMusicList.get(position).getPath();
            // Check state comes only from the path list, so a recycled row never keeps a tick from
            // its previous item.
            boolean isChecked = mCheckedFilePaths.contains(filePath);
            itemBinding.checkbox.setChecked(isChecked);
            itemBinding.flCheckbox.setTag(position);
            itemBinding.rlMusicItem.setTag(position);
        }

        @Override
        public int getItemCount() {
            return mMusicList.size();
        }

        class MusicHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            CellFileMusicItemBinding binding;
            public MusicHolder(CellFileMusicItemBinding itemBinding) {
                super(itemBinding.getRoot());
                this.binding = itemBinding;

                binding.flCheckbox.setOnClickListener(this);
                binding.rlMusicItem.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                // The tag set at bind time gives the list index, and the view id decides which
                // action runs.
                int position = (int) view.getTag();
                int id = view.getId();
                String path = mMusicList.get(position).getPath();
                // The size is narrowed to int here and used for both the checkbox call and the
                // running total.
                int size = (int) mMusicList.get(position).getSize();
                if (id == R.id.fl_checkbox) {
                    CheckBox checkBox = binding.checkbox;
                    String path1 = mMusicList.get(position).getPath();
                    // checkedListener receives mCheckedFileSizes by value and cannot update the
                    // field. Membership is therefore compared before and after the call, and the
                    // total changes only if the state flipped. For example, a file of size 2048
                    // that becomes checked adds 2048, and a click that leaves the list unchanged
                    // adds nothing.
                    boolean wasChecked = mCheckedFilePaths.contains(path1);
                    FileCheckUtil.checkedListener(checkBox, mCheckedFilePaths, mCheckedFileSizes, path1, size
                            , FileCheckUtil.getCountLimit(mFunction));
                    boolean nowChecked = mCheckedFilePaths.contains(path1);
                    if (nowChecked != wasChecked) {
                        mCheckedFileSizes += nowChecked ? size : -size;
                    }
                } else if (id == R.id.rl_music_item) {
                    String mimeType = mMusicList.get(position).getMimeType();
                    // Created lazily on the first row tap.
                    if (mFileUtil == null) {
                        mFileUtil = new FileUtil(getLifecycleActivity());
                    }
                    mFileUtil.openFile(path, mimeType);
                }
            }
        }
    }
}
