/*
 * Shows the photos of one album folder in a four-column grid with a selection checkbox on each
 * photo. Below the grid is a bar that sends the selection. For function 1 it also shows an
 * "original image" toggle, kept in step with other screens through the LiveEventBus key
 * "sendImgOriginalChange". Photos come from an activity-scoped FileViewModel. Tapping a photo
 * opens PhotoItemAty with the current selection and toggle state, and tapping its check frame
 * changes the selection through FileCheckUtil with a locally kept byte total. Sending goes through
 * the inherited sendFile, and the base class's CheckedFileEvent hook refreshes the send label.
 */
package com.zennotec.im.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.emp.im.base.util.ImageLoaderHelper;
import com.zennotec.im.R;
import com.zennotec.im.activity.CheckedFileAty;
import com.zennotec.im.activity.PhotoItemAty;
import com.zennotec.im.databinding.CellFilePhotoItemBinding;
import com.zennotec.im.databinding.FragPhotoAlbumBinding;
import com.zennotec.im.model.event.CheckedFileEvent;
import com.zennotec.im.model.file.PhotoItem;
import com.zennotec.im.util.FileCheckUtil;
import com.zennotec.im.viewmodel.FileViewModel;
import com.zennotec.mobile.imsdk.core.model.ConversationType;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片
 */
public class PhotoAlbumFrag extends BaseSendFileFragment<FragPhotoAlbumBinding> implements View.OnClickListener {

    /**
     * Original-image flag from the arguments, used only to set the toggle's initial state.
     */
    private boolean isChecked;
    /**
     * Filled from getInt, so it is 0 when the key is absent. The value 1 selects the
     * original-image layout.
     */
    private Integer mFunction;
    /**
     * Conversation id and type are forwarded unchanged to CheckedFileAty, PhotoItemAty and
     * sendFile.
     */
    private String mSid;
    private ConversationType mType;
    /**
     * Selected paths. The checkboxes read it, FileCheckUtil changes it, and it is forwarded in
     * intents and to sendFile.
     */
    private ArrayList<String> mCheckedFilePaths;
    private int mCheckedFileSizes;
    /**
     * Send-button label for the current function, reused by every count update.
     */
    private String sendText;
    /**
     * Required album folder path. The title is the text after the last '/', so
     * "/sdcard/DCIM/Camera" shows "Camera".
     */
    private String mPhotoAlbumPath;

    private FileViewModel fileViewModel;
    /**
     * Starts empty so the adapter reports zero items until the view model emits.
     */
    private List<PhotoItem> mPhotoList = new ArrayList<>();

    private PhotoListAdapter mAdapter;

    public static PhotoAlbumFrag newInstance(Bundle bundle) {
        PhotoAlbumFrag frag = new PhotoAlbumFrag();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected Class<FragPhotoAlbumBinding> getViewBindingClass() {
        return FragPhotoAlbumBinding.class;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // Subscribes to the toggle bus before the checkbox is configured below.
        initEvent();
        binding.titleBar.bindTitleChildren(binding.tvTitle, null, binding.tvRight, new TextView[]{binding.llBack});
        // Activity scope, so this view model is shared with other fragments of the same activity.
        fileViewModel = new ViewModelProvider(getLifecycleActivity()).get(FileViewModel.class);
        Bundle arguments = getArguments();
        mSid = arguments.getString("sid");
        mType = (ConversationType) arguments.getSerializable("type");
        mFunction = arguments.getInt("function");
        isChecked = arguments.getBoolean("checked");
        mPhotoAlbumPath = arguments.getString("photo_album");
        mCheckedFilePaths = arguments.getStringArrayList("checked_file_path");
        mCheckedFileSizes = arguments.getInt("checked_file_size");
        String path = mPhotoAlbumPath;
        String dirName = path.substring(path.lastIndexOf("/") + 1);
        binding.tvTitle.setText(dirName);
        sendText = FileCheckUtil.getSendText(mFunction);
        // The send label starts with the size of the selection passed in.
        FileCheckUtil.setTextCount(binding.llBottom.tvFileAdd, mCheckedFilePaths.size(), sendText);
        mAdapter = new PhotoListAdapter();
        GridLayoutManager manager = new GridLayoutManager(getLifecycleActivity(), 4, GridLayoutManager.VERTICAL, false);
        binding.rcViewContent.setLayoutManager(manager);
        binding.rcViewContent.setAdapter(mAdapter);

        // Tied to the fragment lifecycle.
        fileViewModel.getImageFromPath(getLifecycleActivity(), mPhotoAlbumPath)
                .observe(this, new Observer<List<PhotoItem>>() {
                    @Override
                    public void onChanged(List<PhotoItem> photoItems) {
                        mPhotoList = photoItems;
                        mAdapter.notifyDataSetChanged();
                    }
                });

        binding.llBack.setOnClickListener(this);
        binding.llCancel.setOnClickListener(this);
        binding.llBottom.llFileAdd.setOnClickListener(this);

        // Function 1 shows the original-image checkbox and hides the selection-list entry. Other
        // functions do the reverse and make that entry clickable.
        if (mFunction == 1) {
            binding.llBottom.llCheck.setVisibility(View.VISIBLE);
            binding.llBottom.llCheckSelect.setVisibility(View.GONE);
            binding.llBottom.checkbox.setChecked(isChecked);
            binding.llBottom.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // 仅用户点击时广播原图选择状态
                    if (buttonView.isPressed()) {
                        // The isPressed check matters because initEvent calls setChecked from bus
                        // values, which also fires this listener. Without the check, each received
                        // value would be posted again.
                        LiveEventBus.get("sendImgOriginalChange", Boolean.class).post(isChecked);
                    }
                }
            });
        } else {
            binding.llBottom.llCheckSelect.setOnClickListener(this);
            binding.llBottom.llCheck.setVisibility(View.GONE);
            binding.llBottom.llCheckSelect.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirrors toggle changes from other screens into this checkbox for as long as the fragment
     * lifecycle is active.
     */
    private void initEvent() {
        LiveEventBus.get("sendImgOriginalChange", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                binding.llBottom.checkbox.setChecked(value);
            }
        });
    }

    /**
     * Handles the header and bottom-bar clicks. Taps on photo cells are handled separately in
     * PhotoHolder.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_back || id == R.id.ll_cancel) {
            // Back and cancel both close the host activity.
            finishActivity();
        } else if (id == R.id.ll_check_select) {
            startActivity(CheckedFileAty.getIntent(getLifecycleActivity(), mSid, mType,
                    mFunction, mCheckedFilePaths, mCheckedFileSizes));
        } else if (id == R.id.ll_file_add) {
            // Sends the selection, with the original-image flag read from the checkbox at the
            // moment of the tap.
            sendFile(mSid, mType, mFunction, mCheckedFilePaths, binding.llBottom.checkbox.isChecked());
        }
    }

    @Override
    public void updateView(CheckedFileEvent event) {
        FileCheckUtil.updateAddTv(binding.llBottom.tvFileAdd, event, mCheckedFilePaths, mCheckedFileSizes, sendText);
    }

    /**
     * Rebinds every cell so checkmarks reflect changes made on screens opened from here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdapter == null) {
            return;
        }
        mAdapter.notifyDataSetChanged();
    }

    class PhotoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            CellFilePhotoItemBinding binding = CellFilePhotoItemBinding
                    .inflate(LayoutInflater.from(getLifecycleActivity()), parent, false);
            return new PhotoHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
            CellFilePhotoItemBinding binding = ((PhotoHolder) holder).binding;
            String path = mPhotoList.get(pos).getPath();

            // Loads the photo preview with this fragment as the lifecycle owner for the load.
            ImageLoaderHelper.displaySendMsgPreview(PhotoAlbumFrag.this, binding.ivPhotoIcon, path);

            // Both tags hold the position, so either tapped frame leads back to the same
            // PhotoItem.
            binding.checkbox.setChecked(mCheckedFilePaths.contains(path));
            binding.flPhotoCheck.setTag(pos);
            binding.flPhotoIcon.setTag(pos);

        }

        @Override
        public int getItemCount() {
            return mPhotoList.size();
        }

        /**
         * Its binding field shadows the fragment's binding, so fragment views are reached through
         * PhotoAlbumFrag.this.
         */
        class PhotoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            CellFilePhotoItemBinding binding;

            public PhotoHolder(CellFilePhotoItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                binding.flPhotoIcon.setOnClickListener(this);
                binding.flPhotoCheck.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                int position = (int) view.getTag();
                int id = view.getId();
                String path = mPhotoList.get(position).getPath();
                // The photo size is converted to an int to match the running total.
                int fileSize = (int) mPhotoList.get(position).getSize();

                if (id == R.id.fl_photo_icon) {
                    // 预览图片
                    Intent intent = new Intent(getLifecycleActivity(), PhotoItemAty.class);
                    // The preview bundle repeats this fragment's arguments, adds selected_pos for
                    // the tapped photo, and passes the live selection list and total.
                    Bundle bundle = new Bundle();
                    bundle.putString("sid", mSid);
                    bundle.putSerializable("type", mType);
                    bundle.putInt("function", mFunction);
                    // Passes the checkbox's current state, not the flag received in the arguments.
                    bundle.putBoolean("checked", PhotoAlbumFrag.this.binding.llBottom.checkbox.isChecked());
                    bundle.putStringArrayList("checked_file_path", mCheckedFilePaths);
                    bundle.putInt("checked_file_size", mCheckedFileSizes);
                    bundle.putString("photo_album", mPhotoAlbumPath);
                    bundle.putInt("selected_pos", position);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (id == R.id.fl_photo_check) {
                    // 图片多选checkbox
                    boolean wasChecked = mCheckedFilePaths.contains(path);
                    // Applies the same rule as the file list: FileCheckUtil toggles membership
                    // within the count limit, and the total changes by fileSize only if membership
                    // actually changed. For example, selecting a 2000-byte photo raises a total of
                    // 0 to 2000, and a refused add leaves it at 0.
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
