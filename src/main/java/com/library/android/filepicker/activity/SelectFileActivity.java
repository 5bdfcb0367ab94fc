/*
 * Lists one directory at a time, starting from external storage, and keeps a selection that
 * persists while moving between folders. open rebuilds the shared files list from a directory and
 * refreshes the adapter, which reads both files and selected directly. Tapping a row either
 * descends with open or calls toggle. In single mode toggle replaces the selection and finishes at
 * once; otherwise it adds or removes a file, up to maxCount. Back walks up to the parent until
 * root is reached. finishWithSelection returns RESULT_OK with the list, or RESULT_CANCELED when
 * the list is empty.
 */
package com.library.android.filepicker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.library.android.filepicker.basic.SelectOptions;
import com.library.android.filepicker.model.EssFile;
import com.library.android.filepicker.utils.FileUtils;
import com.library.android.filepickerlibrary.databinding.ActivitySelectFileBinding;
import com.library.android.filepickerlibrary.databinding.ItemFileListBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The file picker screen: browses the storage from its root, shows folders and the files the
 * request allows, and returns the checked files under extra_result_selection (one tap returns
 * at once for a single file; otherwise the toolbar's done item returns the checked ones).
 */
public class SelectFileActivity extends AppCompatActivity {

    public static final String RESULT_SELECTION = "extra_result_selection";

    private ActivitySelectFileBinding binding;
    private SelectOptions options;
    private File root;
    private File current;
    private final List<File> files = new ArrayList<>();
    private final ArrayList<EssFile> selected = new ArrayList<>();
    private final FileAdapter adapter = new FileAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectFileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Reads the process-wide options that the request builder reset and filled just before
        // starting this screen; nothing arrives through the Intent.
        options = SelectOptions.getInstance();
        // root bounds navigation: back stops here, and the sdcard button jumps back here.
        root = Environment.getExternalStorageDirectory();
        binding.rcvFileList.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvFileList.setAdapter(adapter);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The done item is added in code and always shown on the toolbar; the listener below
        // treats every menu item the same way.
        binding.toolbar.getMenu().add("确定").setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS);
        binding.toolbar.setOnMenuItemClickListener(item -> {
            finishWithSelection();
            return true;
        });
        binding.imbSelectSdcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(root);
            }
        });
        open(root);
    }

    private void open(File dir) {
        current = dir;
        // Clearing first means a directory whose listFiles returns null, such as an unreadable
        // one, shows as empty instead of keeping the previous entries.
        files.clear();
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Hidden entries are dropped. Folders are kept regardless of the filters so the
                // user can still navigate, while files must pass accepts.
                if (!child.isHidden() && (child.isDirectory() || accepts(new EssFile(child)))) {
                    files.add(child);
                }
            }
        }
        // Folders sort before files, and names within each group compare case-insensitively, so
        // b.txt comes before C.txt.
        files.sort((a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1)
                : a.getName().compareToIgnoreCase(b.getName()));
        binding.toolbar.setTitle(dir.getName());
        adapter.notifyDataSetChanged();
    }

    private boolean accepts(EssFile file) {
        // The filters apply in priority order: onlyShowImages overrides the media type, which in
        // turn overrides the extension list. With no extension list, every file passes.
        if (options.onlyShowImages) {
            return file.isImage();
        }
        if (options.chooseType == SelectOptions.CHOOSE_TYPE_MEDIA) {
            return file.isImage() || file.isVideo();
        }
        if (options.fileTypes == null || options.fileTypes.length == 0) {
            return true;
        }
        // Only the file's extension is lower-cased, so fileTypes entries match only when given in
        // lower case without the dot; for example, pdf matches Report.PDF.
        return Arrays.asList(options.fileTypes).contains(FileUtils.getExtension(file.getAbsolutePath()).toLowerCase());
    }

    private void toggle(File file) {
        EssFile essFile = new EssFile(file);
        // In single mode any tap replaces the selection and returns at once, without refreshing
        // the list.
        if (options.isSingle) {
            selected.clear();
            selected.add(essFile);
            finishWithSelection();
            return;
        }
        // A second tap on the same path unselects the file. Paths are compared as strings. The
        // return right after remove ends the loop before the iterator is used again.
        for (EssFile chosen : selected) {
            if (chosen.getAbsolutePath().equals(file.getAbsolutePath())) {
                selected.remove(chosen);
                adapter.notifyDataSetChanged();
                return;
            }
        }
        // The limit only blocks additions: with maxCount 3 and three files chosen, a fourth tap
        // shows a toast and changes nothing, while unselecting still works.
        if (selected.size() >= options.maxCount) {
            Toast.makeText(this, "最多只能选择" + options.maxCount + "个文件", Toast.LENGTH_SHORT).show();
            return;
        }
        selected.add(essFile);
        adapter.notifyDataSetChanged();
    }

    /**
     * Performs a linear scan over the selection; the adapter calls it once for each bound row.
     */
    private boolean isSelected(File file) {
        for (EssFile chosen : selected) {
            if (chosen.getAbsolutePath().equals(file.getAbsolutePath())) {
                return true;
            }
        }
        return false;
    }

    private void finishWithSelection() {
        // An empty selection, including a done tap with nothing checked, ends the screen as
        // cancelled with no data.
        if (selected.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putParcelableArrayListExtra(RESULT_SELECTION, selected);
            setResult(RESULT_OK, result);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Steps up one level while below root. At root, or at a directory with no parent, back
        // leaves the screen without setting a result, so the caller receives RESULT_CANCELED.
        if (current != null && !current.equals(root) && current.getParentFile() != null) {
            open(current.getParentFile());
        } else {
            super.onBackPressed();
        }
    }

    private class FileAdapter extends RecyclerView.Adapter<FileAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final ItemFileListBinding item;

            Holder(ItemFileListBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemFileListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final File file = files.get(position);
            holder.item.tvItemFileList.setText(file.getName());
            // Files show a checkbox and folders show an arrow. The checkbox ignores clicks, so the
            // row's listener is the only way to change it.
            holder.item.checkboxItemFileList.setVisibility(file.isDirectory() ? View.GONE : View.VISIBLE);
            holder.item.ivItemFileSelectRight.setVisibility(file.isDirectory() ? View.VISIBLE : View.GONE);
            holder.item.checkboxItemFileList.setClickable(false);
            holder.item.checkboxItemFileList.setChecked(isSelected(file));
            // Folders show no size; files show their length formatted for the locale, such as 1.2
            // MB.
            holder.item.tvItemFileListDesc.setText(file.isDirectory() ? ""
                    : Formatter.formatFileSize(SelectFileActivity.this, file.length()));
            // The listener captures this row's file, so it is replaced on every bind to match what
            // the recycled holder now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (file.isDirectory()) {
                        open(file);
                    } else {
                        toggle(file);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return files.size();
        }
    }
}
