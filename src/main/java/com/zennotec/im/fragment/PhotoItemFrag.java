/*
 * Full-screen pager over the images of one album that lets the user mark images and send them.
 * initEventAndData reads the conversation, function code, album path, current selection and
 * starting page from the arguments. It then loads the album's images through an activity-scoped
 * FileViewModel and keeps the title and title checkbox matched to the page on screen.
 * mCheckedFilePaths and mCheckedFileSizes hold the running selection: tapping the title area
 * toggles the current image, and the bottom bar either opens the checked-file screen or sends.
 * When the function is 1, the bottom bar shows the original-image checkbox instead, mirrored to
 * other screens over the "sendImgOriginalChange" channel.
 */
package com.zennotec.im.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bm.library.PhotoView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.shizhefei.view.largeimage.LargeImageView;
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;
import com.zennotec.emp.im.base.util.ImageLoaderHelper;
import com.zennotec.im.R;
import com.zennotec.im.activity.CheckedFileAty;
import com.zennotec.im.databinding.CellPhotoViewBinding;
import com.zennotec.im.databinding.FragPhotoItemBinding;
import com.zennotec.im.model.event.CheckedFileEvent;
import com.zennotec.im.model.file.PhotoItem;
import com.zennotec.im.util.FileCheckUtil;
import com.zennotec.im.util.ImgCompressUtil;
import com.zennotec.im.viewmodel.FileViewModel;
import com.zennotec.mobile.imsdk.core.model.ConversationType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoItemFrag extends BaseSendFileFragment<FragPhotoItemBinding> implements View.OnClickListener {
    private String mSid;
    private ConversationType mType;
    private Integer mFunction;
    private String mPhotoAlbumPath;
    private ArrayList<String> mCheckedFilePaths;
    private int mCheckedFileSizes;
    private String sendText;
    private FileViewModel fileViewModel;
    /**
     * Starts empty so that the observer can tell the first loaded list apart from later reloads.
     */
    private List<PhotoItem> mPhotoItemList = new ArrayList<>();
    private PhotoVpAdapter mAdapter;

    public static PhotoItemFrag newInstance(Bundle bundle) {
        PhotoItemFrag frag = new PhotoItemFrag();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected Class<FragPhotoItemBinding> getViewBindingClass() {
        return FragPhotoItemBinding.class;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initEvent();
        binding.titleBar.bindTitleChildren(binding.tvTitle, null, null, new TextView[]{binding.llBack, binding.checkboxTitle});
        // Scoped to the activity, so this instance is shared with other fragments hosted by the
        // same activity.
        fileViewModel = new ViewModelProvider(getLifecycleActivity()).get(FileViewModel.class);
        Bundle arguments = getArguments();
        mSid = arguments.getString("sid");
        mType = (ConversationType) arguments.getSerializable("type");
        mFunction = arguments.getInt("function");
        // Starting state of the original-image checkbox; it is applied only when the function is
        // 1.
        boolean isChecked = arguments.getBoolean("checked");
        mPhotoAlbumPath = arguments.getString("photo_album");
        mCheckedFilePaths = arguments.getStringArrayList("checked_file_path");
        mCheckedFileSizes = arguments.getInt("checked_file_size");
        // Page to open on; getInt gives 0 when the caller leaves it out.
        int currentPos = arguments.getInt("selected_pos");

        binding.llBack.setOnClickListener(this);
        binding.llSelected.setOnClickListener(this);
        binding.llBottom.llFileAdd.setOnClickListener(this);

        // mFunction was filled from getInt, so unboxing it here cannot meet null.
        if(mFunction == 1) {
            binding.llBottom.llCheck.setVisibility(View.VISIBLE);
            binding.llBottom.llCheckSelect.setVisibility(View.GONE);
            binding.llBottom.checkbox.setChecked(isChecked);
            binding.llBottom.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only user taps are posted. Without the isPressed check, the setChecked call
                    // in initEvent's observer would trigger this listener and post the same value
                    // back onto the channel.
                    if (buttonView.isPressed()) {
                        LiveEventBus.get("sendImgOriginalChange", Boolean.class).post(isChecked);
                    }
                }
            });
        } else {
            // For every other function code, the bottom bar shows the entry to the checked-file
            // screen instead of the checkbox.
            binding.llBottom.llCheckSelect.setOnClickListener(this);
            binding.llBottom.llCheck.setVisibility(View.GONE);
            binding.llBottom.llCheckSelect.setVisibility(View.VISIBLE);
        }

        mAdapter = new PhotoVpAdapter();
        binding.vpContent.setAdapter(mAdapter);
        binding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reads getCurrentItem each time, so running on both selection and scroll-state
                // changes is harmless.
                updateTitleChecked();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                updateTitleChecked();
            }
        });
        // This observer lives as long as the fragment.
        fileViewModel.getImageFromPath(getLifecycleActivity(), mPhotoAlbumPath).observe(this, new Observer<List<PhotoItem>>() {
            @Override
            public void onChanged(List<PhotoItem> photoItems) {
                // Only the load that fills an empty list jumps to currentPos; later reloads leave
                // the user on the page they are viewing.
                boolean wasEmpty = mPhotoItemList.isEmpty();
                mPhotoItemList = photoItems;
                mAdapter.notifyDataSetChanged();
                if (wasEmpty) {
                    binding.vpContent.setCurrentItem(currentPos, false);
                }
                updateTitleChecked();
            }
        });

        sendText = FileCheckUtil.getSendText(mFunction);
        // The send button starts from the count of paths already selected before this screen
        // opened.
        FileCheckUtil.setTextCount(binding.llBottom.tvFileAdd, mCheckedFilePaths.size(), sendText);

        // Jumps to the requested image after a 100 ms delay. If the images have not arrived by
        // then, the jump is made when they load. An out-of-range position is
        // clamped to the last page.
        binding.vpContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.vpContent.setCurrentItem(currentPos, false);
            }
        }, 100);
    }

    private void initEvent() {
        LiveEventBus.get("sendImgOriginalChange", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean checkedState) {
                binding.llBottom.checkbox.setChecked(checkedState);
            }
        });
    }

    /**
     * The title shows the current file's name, and the title checkbox matches the selection by
     * exact path string.
     */
    private void updateTitleChecked() {
        int currentItem = binding.vpContent.getCurrentItem();
        String path = mPhotoItemList.get(currentItem).getPath();
        binding.tvTitle.setText(new File(path).getName());
        binding.checkboxTitle.setChecked(mCheckedFilePaths.contains(path));
    }

    @Override
    protected void updateView(CheckedFileEvent event) {
        // Refreshes the send button from a CheckedFileEvent, using the current selection list and
        // size total.
        FileCheckUtil.updateAddTv(binding.llBottom.tvFileAdd, event, mCheckedFilePaths, mCheckedFileSizes, sendText);
    }

    class PhotoVpAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mPhotoItemList.size();
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            CellPhotoViewBinding binding = CellPhotoViewBinding.inflate(LayoutInflater.from(getLifecycleActivity()), container, false);
            PhotoView photoView = binding.pvPhotoItem;
            photoView.enable();
            LargeImageView largeImageView = binding.livPhotoItem;
            largeImageView.setEnabled(true);

            String path = mPhotoItemList.get(position).getPath();
            // Reads the source dimensions to choose a viewer; for example, 8000×3000 goes to
            // LargeImageView and 4000×3000 goes to PhotoView.
            ImgCompressUtil imgCompressUtil = new ImgCompressUtil(path);
            int srcWidth = imgCompressUtil.getSrcWidth();
            int srcHeight = imgCompressUtil.getSrcHeight();
            // Images larger than 6000px on either side are shown with the tiled LargeImageView
            if (srcWidth > 6000 || srcHeight > 6000) {
                photoView.setVisibility(View.GONE);
                largeImageView.setVisibility(View.VISIBLE);
                largeImageView.setImage(new FileBitmapDecoderFactory(path));
            } else {
                photoView.setVisibility(View.VISIBLE);
                largeImageView.setVisibility(View.GONE);
                ImageLoaderHelper.displaySendMsgPreview(PhotoItemFrag.this, photoView, path);
            }
            // The page's root view is both added to the container and returned as its key;
            // isViewFromObject compares that key by identity and destroyItem removes it.
            container.addView(binding.getRoot());
            return binding.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.ll_selected) {
            int currentItem = binding.vpContent.getCurrentItem();
            String path = mPhotoItemList.get(currentItem).getPath();
            // The size is narrowed to int to match mCheckedFileSizes.
            int size = (int) mPhotoItemList.get(currentItem).getSize();
            // checkedListener receives mCheckedFileSizes by value and cannot change the field, so
            // the total is adjusted here by comparing membership before and after. For example, a
            // total of 500 plus a newly added size-200 image becomes 700, and when membership is
            // unchanged the total stays the same.
            boolean wasChecked = mCheckedFilePaths.contains(path);
            FileCheckUtil.checkedListener(binding.checkboxTitle, mCheckedFilePaths, mCheckedFileSizes, path, size, FileCheckUtil.getCountLimit(mFunction));
            boolean isChecked = mCheckedFilePaths.contains(path);
            if (isChecked && !wasChecked) {
                mCheckedFileSizes += size;
            } else if (!isChecked && wasChecked) {
                mCheckedFileSizes -= size;
            }
        } else if (id == R.id.ll_check_select) {
            // Hands the current selection and its size total to CheckedFileAty.
            startActivity(CheckedFileAty.getIntent(getLifecycleActivity(), mSid, mType, mFunction, mCheckedFilePaths, mCheckedFileSizes));
        } else if (id == R.id.ll_file_add) {
            // The bottom checkbox state goes in as the last argument, so the original-image choice
            // shown here travels with the send.
            sendFile(mSid, mType, mFunction, mCheckedFilePaths, binding.llBottom.checkbox.isChecked());
        }
    }
}
