/*
 * Shows the device's photo albums as a vertical list and opens the album screen for whichever
 * album is tapped. The arguments given to newInstance carry the conversation sid, type, function
 * code and current selection; initEventAndData copies them into fields, and each tap passes them
 * on to PhotoAlbumAty together with the album's path. Album data comes from a FileViewModel
 * LiveData, and the list is refreshed on every emission. A LiveEventBus channel keeps isChecked in
 * step with the original-image checkbox on other screens, so the value passed on is the latest
 * toggle.
 */
package com.zennotec.im.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.emp.im.base.ImBaseFragment;
import com.zennotec.emp.im.base.util.ImageLoaderHelper;
import com.zennotec.im.activity.PhotoAlbumAty;
import com.zennotec.im.databinding.CellFileAlbumItemBinding;
import com.zennotec.im.databinding.FragPhotoFileBinding;
import com.zennotec.im.model.file.PhotoAlbum;
import com.zennotec.im.viewmodel.FileViewModel;
import com.zennotec.mobile.imsdk.core.model.ConversationType;

import java.util.ArrayList;
import java.util.List;

public class PhotoFileFrag extends ImBaseFragment<FragPhotoFileBinding> {
    private String mSid;
    private ConversationType mType;
    private Integer mFunction;
    private ArrayList<String> mCheckedFilePaths;
    private int mCheckedFileSizes;
    private List<PhotoAlbum> mAlbumList;
    private AlbumListAdapter mAdapter;
    /**
     * Latest value delivered on the "sendImgOriginalChange" channel; it stays false until the
     * channel delivers one, and is passed on as "checked".
     */
    private boolean isChecked;

    @Override
    protected Class<FragPhotoFileBinding> getViewBindingClass() {
        return FragPhotoFileBinding.class;
    }

    public static PhotoFileFrag newInstance(Bundle bundle) {
        PhotoFileFrag frag = new PhotoFileFrag();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initEvent();
        Bundle arguments = getArguments();
        mSid = arguments.getString("sid");
        mType = (ConversationType) arguments.getSerializable("type");
        // getInt returns 0 when the key is absent, so the Integer field is never null after this
        // line.
        mFunction = arguments.getInt("function");
        mCheckedFilePaths = arguments.getStringArrayList("checked_file_path");
        // Stored from the arguments and forwarded to the album screen with the selected paths.
        mCheckedFileSizes = arguments.getInt("checked_file_size");

        // Scoped to this fragment, so the view model lives in the fragment's own store rather than
        // the activity's.
        FileViewModel fileViewModel = new ViewModelProvider(this).get(FileViewModel.class);
        // Observed with the fragment as owner; each emission is handed to initView, which builds
        // or refreshes the list.
        fileViewModel.initPhotoData(getLifecycleActivity()).observe(this, new Observer<List<PhotoAlbum>>() {
            @Override
            public void onChanged(List<PhotoAlbum> photoAlbums) {
                initView(photoAlbums);
            }
        });
    }

    private void initEvent() {
        LiveEventBus.get("sendImgOriginalChange", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean checkedState) {
                isChecked = checkedState;
            }
        });
    }

    private void initView(List<PhotoAlbum> albumList) {
        // The adapter reads this field on every call, so it must be replaced before notifying;
        // that way a new list shows up without a new adapter.
        mAlbumList = albumList;

        // The first emission wires the RecyclerView once, and later emissions only refresh the
        // existing adapter.
        if (mAdapter == null) {
            mAdapter = new AlbumListAdapter();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
            binding.rcViewContent.setLayoutManager(linearLayoutManager);
            binding.rcViewContent.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    class AlbumListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            CellFileAlbumItemBinding binding = CellFileAlbumItemBinding.inflate(LayoutInflater.from(getLifecycleActivity()), parent, false);
            return new AlbumHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CellFileAlbumItemBinding binding = ((AlbumHolder) holder).binding;
            // The album's first photo is used as its cover image.
            ImageLoaderHelper.displaySendMsgPreview(PhotoFileFrag.this, binding.ivAlbumIcon, mAlbumList.get(position).getBitList().get(0).getPath());
            binding.tvAlbumTitle.setText(mAlbumList.get(position).getName());
            binding.tvAlbumCount.setText(mAlbumList.get(position).getCount());
            // The position is written to the row's tag on every bind because holders are reused
            // for other rows, and onClick reads the album index back from this tag.
            binding.rlAlbumItem.setTag(position);
        }

        @Override
        public int getItemCount() {
            return mAlbumList.size();
        }

        class AlbumHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            CellFileAlbumItemBinding binding;

            public AlbumHolder(@NonNull CellFileAlbumItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                binding.rlAlbumItem.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // Reads the index stored in onBindViewHolder, so a reused holder always opens the
                // album it currently shows.
                int tag = (int) v.getTag();

                PhotoAlbum photoAlbum = mAlbumList.get(tag);
                Intent intent = new Intent(getLifecycleActivity(), PhotoAlbumAty.class);
                Bundle bundle = new Bundle();
                bundle.putString("sid", mSid);
                bundle.putSerializable("type", mType);
                bundle.putInt("function", mFunction);
                bundle.putBoolean("checked", isChecked);
                bundle.putStringArrayList("checked_file_path", mCheckedFilePaths);
                bundle.putInt("checked_file_size", mCheckedFileSizes);
                // The album screen receives only the album's path, not the PhotoAlbum object.
                bundle.putString("photo_album", photoAlbum.getPath());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }
}
