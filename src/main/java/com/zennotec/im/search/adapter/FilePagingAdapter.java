/*
 * Shows paged file-message search results as rows with the file name, type icon, size and sender
 * plus either the date or the live download progress. Selection lives in the static `checked` map
 * of SearchFileMsgAdapter, keyed by file id. Checkbox changes and checkAll update that map and
 * post FILE_CHECK_STATUS_CHANGE. Progress comes from the shared `fDownloadProcess` map, also keyed
 * by file id, and cancelling a row removes its entry. Sender names are resolved per sender id,
 * cached in messageTitles, and written by async callbacks only while the row's tag still matches.
 */
package com.zennotec.im.search.adapter;

import static com.zennotec.bridge.OutInterfaceUtilKt.getImPublicInfo;
import static com.zennotec.emp.im.base.BaseOutInterfaceKt.getUser;
import static com.zennotec.emp.im.base.BaseOutInterfaceKt.toCheckFileAty;
import static com.zennotec.im.search.adapter.SearchFileMsgAdapter.checked;
import static com.zennotec.im.search.adapter.SearchFileMsgAdapter.fDownloadProcess;
import static com.zennotec.im.search.adapter.SearchFileMsgAdapter.getFileData;
import static com.zennotec.im.util.IconUtil.getFileTypeImg;
import static com.zennotec.im.util.SizeFormatUtil.convertFileSize;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.talrira.emp.service.callback.IConsumerWithParams;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.emp.im.base.ProtectOnClickListener;
import com.zennotec.emp.im.base.User;
import com.zennotec.emp.im.base.data.ImPublicInfo;
import com.zennotec.emp.im.base.databinding.ListFilesItemBinding;
import com.zennotec.emp.im.base.event.FileDownloadCancelEvent;
import com.zennotec.emp.im.base.util.RxUtil;
import com.zennotec.im.R;
import com.zennotec.im.util.DateTimeUtil;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.model.ConversationType;
import com.zennotec.mobile.imsdk.core.model.msg.MsgFileData;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class FilePagingAdapter
        extends PagedListAdapter<Message, FilePagingAdapter.FileViewHolder> {

    /**
     * Cache of sender id to display name, filled from user lookups, public-account lookups or
     * fixed strings; the code here only adds entries, so a name is fetched at most once per
     * successful lookup.
     */
    private ArrayMap<String, String> messageTitles = new ArrayMap<>();
    /**
     * Used only to reach a Context for string resources in setTitle.
     */
    private Fragment fragment;

    public FilePagingAdapter(Fragment fragment) {
        // Rows count as the same item when message ids match and as unchanged when Message.equals
        // holds; both checks are logged under the ChattingMain tag.
        super(new DiffUtil.ItemCallback<Message>() {
            @Override
            public boolean areItemsTheSame(@NonNull Message oldItem, @NonNull Message newItem) {
                Log.d("ChattingMain", "areItemsTheSame:" + oldItem.getMessageId().equals(newItem.getMessageId()));

                return oldItem.getMessageId().equals(newItem.getMessageId());
            }

            @Override
            public boolean areContentsTheSame(@NonNull Message oldItem,
                                              @NonNull Message newItem) {
                Log.d("ChattingMain", "areContentsTheSame:" + oldItem.equals(newItem));

                return oldItem.equals(newItem);
            }
        });
        this.fragment = fragment;
    }


    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListFilesItemBinding itemView = ListFilesItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new FileViewHolder(itemView);
    }

    /**
     * The message is stored in the checkbox tag before binding because filterData calls
     * setChecked, which can fire the listener; that listener reads the tag, so it must already
     * point at this row's message.
     */
    @Override
    public void onBindViewHolder(@NonNull FileViewHolder holder, int position) {
        Message item = getItem(position);
        holder.itemView.cbSelect.setTag(item);
        holder.filterData(item);
    }

    /**
     * Replaces the whole selection with every message in the current list. With an empty list the
     * map is cleared but no event or refresh follows.
     */
    public void checkAll() {
        checked.clear();
        // Counts puts so the work below runs on the last one; with 3 items the third put makes put
        // equal 3, which meets getItemCount() of 3.
        int put = 0;
        for (Message message : getCurrentList()) {
            checked.put(SearchFileMsgAdapter.getFileData(message).getFileId(), message);
            // Checked is keyed by file id, so messages that share a file id count once. The event
            // and the refresh fire once every item has been put.
            if (++put >= getItemCount()) {
                LiveEventBus.get("FILE_CHECK_STATUS_CHANGE", Object.class).post(null);

                // Rebinds every row so each checkbox reads its new state from checked.
                notifyDataSetChanged();
            }
        }

    }

    /**
     * Holds one row's binding and caches the progress bar, overlay and icon views that
     * loadingModeChange toggles.
     */
    class FileViewHolder extends RecyclerView.ViewHolder {
        ListFilesItemBinding itemView;
        /**
         * 文件加载进度条；文件图片/云朵图片 主控件；
         */
        private CircleProgressBar pbFile;
        private FrameLayout flLoading;
        private ImageView ivFileType;

        public FileViewHolder(@NonNull ViewBinding itemView) {
            super(itemView.getRoot());

            final ListFilesItemBinding _itemView = (ListFilesItemBinding) itemView;
            this.itemView = _itemView;
            pbFile = this.itemView.pbFile;
            pbFile.setProgressFormatter(null);
            flLoading = this.itemView.flLoading;
            ivFileType = this.itemView.ivFileType;
            //文件加载进度 消失
            loadingModeChange(false);

            // Binding calls setChecked with the value already held in checked, and CompoundButton
            // fires this only on a real change, so a fire during binding puts or removes the same
            // key again and posts the event.
            final CheckBox cbSelect = _itemView.cbSelect;
            cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    Message tag = (Message) cbSelect.getTag();
                    MsgFileData fileData = getFileData(tag);

                    if (isChecked) {
                        checked.put(fileData.getFileId(), tag);
                        LiveEventBus.get("FILE_CHECK_STATUS_CHANGE", Object.class).post(null);
                    } else {
                        checked.remove(fileData.getFileId());
                        LiveEventBus.get("FILE_CHECK_STATUS_CHANGE", Object.class).post(null);
                    }
                }
            });
        }

        /**
         * True shows the overlay and tints the icon half-transparent black (ARGB alpha 0x80);
         * false hides it, resets progress to 0 and drops the tint so a recycled row starts clean.
         */
        private void loadingModeChange(boolean isLoading) {
            if (isLoading) {
                flLoading.setVisibility(View.VISIBLE);
                ivFileType.setImageTintList(ColorStateList.valueOf(Color.parseColor("#80000000")));
            } else {
                flLoading.setVisibility(View.GONE);
                pbFile.setProgress(0);
                ivFileType.setImageTintList(null);
            }
        }


        /**
         * Fills every view of the row each time, because rows are recycled and any view left unset
         * would keep the previous message's data.
         */
        public void filterData(Message message) {
            MsgFileData fileData = getFileData(message);
            setTitle(itemView.tvFileCreator, message);


            itemView.tvFileName.setText(fileData.getName());

            final String fileId = fileData.getFileId();
            String fileName = fileData.getName();
            // Date falls back from sent time to received time to the file's modify time.
            Long date = message.getSentTime();
            if (date == null) {
                date = message.getReceivedTime();
            }
            if (date == null) {
                date = fileData.getModifyTs();
            }
            fileData.getLocalFile();
            int type = fileData.getType();
            // types other than 1 and 2 are shown with a zip icon
            boolean appendZip = (type != 1 && type != 2);
            if (appendZip) {
                // For example, "report.pdf" with type 3 becomes "report.pdf.zip" and gets the zip
                // icon. The name shown above keeps the original text.
                if (!fileName.toLowerCase().endsWith(".zip")) {
                    fileName = fileName + ".zip";
                }
            }
            // A null size is treated as 0 bytes.
            String fileSizeStr =
                    convertFileSize(fileData.getSize() == null ? 0L : fileData.getSize());
            Integer imgId = getFileTypeImg(fileName);
            itemView.ivFileType.setImageResource(imgId);
            itemView.tvFileSize.setText(fileSizeStr);
            itemView.cbSelect.setChecked(checked.containsKey(fileId));
            itemView.ivCloud.setVisibility(View.GONE);
            itemView.tvFileSize.setVisibility(View.VISIBLE);
            // A file id present in the progress map means a download is running, so the row shows
            // percent progress in place of date and sender.
            if (fDownloadProcess.containsKey(fileId)) {
                //显示加载进度条
                loadingModeChange(true);
                itemView.tvFileDate.setVisibility(View.GONE);
                itemView.tvFileCreator.setVisibility(View.GONE);
                itemView.tvFileDownloadProgress.setVisibility(View.VISIBLE);
                itemView.tvFileDownloadProgress
                        .setText("下载中 进度" + String.valueOf(fDownloadProcess.get(fileId)) + "%");

                pbFile.setProgress(fDownloadProcess.get(fileId).intValue());
                // The listener is set on every bind, so it always captures the fileId of the
                // message this row currently shows.
                flLoading.setOnClickListener(new ProtectOnClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        //主动取消文件加载
                        loadingModeChange(false);
                        // The second argument of the event is null here.
                        LiveEventBus.get("fileDownloadCancel", FileDownloadCancelEvent.class).post(
                                FileDownloadCancelEvent.newInstance(fileId, null)
                        );
                        // Removing the entry makes later binds of this row show the date again.
                        fDownloadProcess.remove(fileId);
                    }
                });
            } else {
                //隐藏加载进度条
                loadingModeChange(false);
                itemView.tvFileDate.setVisibility(View.VISIBLE);
                itemView.tvFileCreator.setVisibility(View.VISIBLE);
                itemView.tvFileDownloadProgress.setVisibility(View.GONE);
                // Formats the chosen timestamp, e.g. 2-digit month and day with 24-hour time such
                // as 2023/05/09 14:30.
                itemView.tvFileDate.setText(DateTimeUtil.format(date.longValue(), "yyyy/MM/dd HH:mm"));
            }

            itemView.cbSelect.setVisibility(View.VISIBLE);

            // Opening is skipped while any file is selected, so taps in selection mode do nothing.
            itemView.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!checked.isEmpty()) {
                        return;
                    }
                    MsgFileData fileData = getFileData(message);
                    // A null mime type and an empty or null md5 are both passed as "".
                    String mimeType = fileData.getMimeType() != null ? fileData.getMimeType() : "";
                    String md5 = TextUtils.isEmpty(fileData.getMd5()) ? "" : fileData.getMd5();
                    // Passes the message's target id along with the file fields, and "" for one
                    // argument.
                    toCheckFileAty(fileData.getFileId(), fileData.getName(), fileData.getSize(), message.getTargetId(),
                            fileData.getLocalFile(), "", md5, mimeType, fileData.getModifyTs());
                }
            });
        }

        /**
         * The title is the sender's name, keyed by sender user id, not the conversation target.
         */
        private void setTitle(final TextView tv, final Message message) {
            ConversationType conversationType = message.getConversationType();
            String targetId = message.getSenderUserId();
            // Rows are recycled, so the async callbacks below write the title only if the tag
            // still holds the id they were started for; a cached title moves the tag too.
            tv.setTag(targetId);
            if (messageTitles.containsKey(targetId)) {
                tv.setText(messageTitles.get(targetId));
                return;
            }

            // Single and group chats resolve the name through getUser. If getUser returns null,
            // the text is left as it was.
            if (conversationType == ConversationType.SINGLE ||
                    conversationType == ConversationType.MUC) {
                Observable<User> user = getUser(targetId);
                if (user != null) {
                    user.subscribe(new Consumer<User>() {
                        @Override
                        public void accept(User user) throws Exception {
                            // Caches under the returned user's id, which the tag check also
                            // compares against.
                            messageTitles.put(user.getId(), user.getName());
                            if (tv.getTag().equals(user.getId())) {
                                tv.setText(user.getName());
                            }
                        }
                    }, RxUtil.createDefaultErrorHandler(null));
                }
            } else if (conversationType == ConversationType.SYSTEM) {
                // System messages get a fixed broadcast label, cached so later binds return early.
                messageTitles.put(targetId, fragment.getContext().getString(R.string.broadcast_msg));
                tv.setText(fragment.getContext().getString(R.string.broadcast_msg));
            } else if (conversationType == ConversationType.APP) {
                //从公众号获取
                getImPublicInfo(targetId, new IConsumerWithParams<String, String>() {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            ImPublicInfo info = new Gson().fromJson(result, ImPublicInfo.class);
                            if (info != null) {
                                // The cache key is the account's mCid from the response, and the
                                // text is set only if that id matches the tag.
                                messageTitles.put(info.getmCid(), info.getName());
                                if (info.getmCid().equals(tv.getTag())) {
                                    tv.setText(info.getName());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg, String params) {
                        // Failures are not cached, so each bind of such a row retries; the
                        // fallback label is shown only when params equals the tag.
                        if (params.equals(tv.getTag())) {
                            tv.setText(fragment.getContext().getString(R.string.notification_msg));
                        }
                    }
                });
            } else {
                // Any other conversation type gets a fixed unknown label, which is also cached.
                messageTitles.put(targetId, fragment.getContext().getString(R.string.unknown_msg));
                tv.setText(fragment.getContext().getString(R.string.unknown_msg));
            }
        }

    }
}
