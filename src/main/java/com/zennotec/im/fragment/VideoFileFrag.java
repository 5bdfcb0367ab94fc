/*
 * Shows local videos as a four-column grid of thumbnails with durations, letting the user tick
 * videos for selection or tap a thumbnail to open the file. initEventAndData reads the checked
 * paths and function code from the arguments and observes a pair from FileViewModel holding the
 * video list and its thumbnails. initView stores both lists and creates the adapter once, and
 * later emissions only refresh it. Clicks change mCheckedFilePaths through FileCheckUtil and keep
 * mCheckedFileSizes in step, and onResume and onHiddenChanged rebind rows so checkboxes match that
 * list.
 */
package com.zennotec.im.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotec.emp.im.base.ImBaseFragment;
import com.zennotec.emp.im.base.util.FileUtil;
import com.zennotec.im.R;
import com.zennotec.im.databinding.CellFileVideoItemBinding;
import com.zennotec.im.databinding.FragVideoFileBinding;
import com.zennotec.im.model.file.VideoItem;
import com.zennotec.im.util.DateTimeUtil;
import com.zennotec.im.util.FileCheckUtil;
import com.zennotec.im.viewmodel.FileViewModel;
import com.zennotec.mobile.imsdk.core.model.ConversationType;

import java.util.ArrayList;
import java.util.List;

public class VideoFileFrag extends ImBaseFragment<FragVideoFileBinding> {
    /**
     * Video items and thumbnails are parallel lists: position n in one belongs with position n in
     * the other.
     */
    private List<VideoItem> mVideoList;
    private ArrayList<String> mCheckedFilePaths;
    /**
     * Byte total of videos ticked in this fragment; it is not read from the arguments, so it
     * starts at 0.
     */
    private int mCheckedFileSizes;
    private ConversationType mType;
    private VideoListAdapter mAdapter;
    private FileUtil mFileUtil;
    /**
     * Function code from the arguments, turned into the maximum selectable count by
     * FileCheckUtil.getCountLimit.
     */
    private int mFunction;
    private List<Bitmap> mThumbnailList;

    @Override
    protected Class<FragVideoFileBinding> getViewBindingClass() {
        return FragVideoFileBinding.class;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        mCheckedFilePaths = getArguments().getStringArrayList("checked_file_path");
        mType = (ConversationType) getArguments().getSerializable("type");
        mFunction = getArguments().getInt("function");
        FileViewModel fileViewModel = new ViewModelProvider(this).get(FileViewModel.class);
        LiveData<Pair<List<VideoItem>, List<Bitmap>>> listLiveData = fileViewModel.initVideoData(getLifecycleActivity());
        listLiveData.observe(this, new Observer<Pair<List<VideoItem>, List<Bitmap>>>() {
            @Override
            public void onChanged(Pair<List<VideoItem>, List<Bitmap>> listPair) {
                initView(listPair.first, listPair.second);
            }
        });
    }

    private void initView(List<VideoItem> videoList, List<Bitmap> thumbnail) {
        mVideoList = videoList;
        mThumbnailList = thumbnail;
        // Layout manager and adapter are attached once; later emissions swap the lists and only
        // ask the existing adapter to redraw.
        if (mAdapter == null) {
            mAdapter = new VideoListAdapter();
            // Four columns, vertical scrolling, not reversed.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getLifecycleActivity(), 4, RecyclerView.VERTICAL, false);
            binding.rcViewContent.setLayoutManager(gridLayoutManager);
            binding.rcViewContent.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding on resume makes checkboxes follow any change to mCheckedFilePaths made while
        // the fragment was away; before the first load there is no adapter to redraw.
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

    class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            CellFileVideoItemBinding binding = CellFileVideoItemBinding.inflate(
                    LayoutInflater.from(getLifecycleActivity()),
                    parent,
                    false
            );
            return new VideoHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CellFileVideoItemBinding binding = ((VideoHolder) holder).binding;
            // Thumbnail and video item are read at the same position; getItemCount counts the
            // thumbnail list, so the video list has to be at least as long.
            binding.ivVideoIcon.setImageBitmap(mThumbnailList.get(position));
            // The stored duration is handed unchanged to DateTimeUtil.format with the pattern
            // mm:ss.
            String time = DateTimeUtil.format(
                    mVideoList.get(position).getDuration(),
                    "mm:ss"
            );
            binding.tvDuration.setText(time);
            String filePath = mVideoList.get(position).getPath();
            // Checkbox state is recomputed from mCheckedFilePaths on each bind, so a recycled
            // holder never keeps another item's tick.
            boolean isFile = mCheckedFilePaths.contains(filePath);
            binding.checkbox.setChecked(isFile);
            // Position tags let the shared click listener find which item a recycled holder
            // currently shows.
            binding.ivVideoIcon.setTag(position);
            binding.flVideoCheck.setTag(position);
        }

        @Override
        public int getItemCount() {
            return mThumbnailList.size();
        }

        class VideoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            CellFileVideoItemBinding binding;

            public VideoHolder(CellFileVideoItemBinding videoBinding) {
                super(videoBinding.getRoot());
                this.binding = videoBinding;
                videoBinding.ivVideoIcon.setOnClickListener(this);
                videoBinding.flVideoCheck.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // Position is read from the tag set in onBindViewHolder.
                int position = (Integer) v.getTag();
                int id = v.getId();
                String filePath = mVideoList.get(position).getPath();
                // Sizes above 2147483647 bytes are capped at that value.
                int size = (int) Math.min(mVideoList.get(position).getSize(), Integer.MAX_VALUE);
                if (id == R.id_2.iv_video_icon) {
                    String mimeType = mVideoList.get(position).getMimeType();
                    if (mFileUtil == null) {
                        mFileUtil = new FileUtil(getLifecycleActivity());
                    }
                    mFileUtil.openFile(filePath, mimeType);
                } else if (id == R.id_2.fl_video_check) {
                    // FileCheckUtil gets the running total by value, so the field is adjusted here
                    // from membership before and after the call: ticking a 10,000 byte video over
                    // a total of 0 gives 10,000, and unticking it returns to 0.
                    int countLimit = FileCheckUtil.getCountLimit(mFunction);
                    boolean wasChecked = mCheckedFilePaths.contains(filePath);
                    FileCheckUtil.checkedListener(binding.checkbox, mCheckedFilePaths, mCheckedFileSizes, filePath, size, countLimit);
                    boolean isChecked = mCheckedFilePaths.contains(filePath);
                    if (isChecked && !wasChecked) {
                        mCheckedFileSizes += size;
                    } else if (!isChecked && wasChecked) {
                        mCheckedFileSizes -= size;
                    }
                }
            }
        }
    }

    public static VideoFileFrag newInstance(Bundle args) {
        VideoFileFrag frag = new VideoFileFrag();
        frag.setArguments(args);
        return frag;
    }
}
