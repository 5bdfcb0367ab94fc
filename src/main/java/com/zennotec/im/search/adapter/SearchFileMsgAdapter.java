/*
 * Shows file messages found by a search as a RecyclerView list, where each row resolves its full
 * Message by id through ImUtil.getMsgById, observed with the fragment as lifecycle owner, and then
 * fills in name, icon, size, date and sender. Selection state and download progress live in two
 * static maps keyed by file id and shared by every adapter instance. Checkbox changes, checkAll
 * and checkNone update the selection map and post FILE_CHECK_STATUS_CHANGE so listeners can
 * refresh. Rows whose file id is in the progress map show a progress ring that posts a cancel
 * event when tapped. Sender titles are cached per sender id and written back only if the row still
 * shows that sender.
 */
package com.zennotec.im.search.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.talrira.emp.service.callback.IConsumerWithParams;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.bridge.OutInterfaceUtilKt;
import com.zennotec.emp.im.base.BaseOutInterfaceKt;
import com.zennotec.emp.im.base.ProtectOnClickListener;
import com.zennotec.emp.im.base.User;
import com.zennotec.emp.im.base.data.ImPublicInfo;
import com.zennotec.emp.im.base.databinding.ListFilesItemBinding;
import com.zennotec.emp.im.base.event.FileDownloadCancelEvent;
import com.zennotec.emp.im.base.util.RxUtil;
import com.zennotec.im.R;
import com.zennotec.im.helper.MessageHelperFactory;
import com.zennotec.im.helper.message.FileMessageHelper;
import com.zennotec.im.util.DateTimeUtil;
import com.zennotec.im.util.IconUtil;
import com.zennotec.im.util.ImUtil;
import com.zennotec.im.util.SizeFormatUtil;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.model.ConversationType;
import com.zennotec.mobile.imsdk.core.model.SearchMsgResult;
import com.zennotec.mobile.imsdk.core.model.msg.MsgFileData;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchFileMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied, so a caller that changes this list must notify the adapter;
     * getItemCount reads its size directly.
     */
    private List<SearchMsgResult> searchMsgResults;
    private Fragment fragment;
    /**
     * Selected messages keyed by file id, static so all adapter instances share it; a non-empty
     * map means selection mode, which stops a row tap from opening the file.
     */
    public static volatile Map<String,Message> checked = new HashMap<>();
    /**
     * Download percentage keyed by file id, also static; a present key renders the row in loading
     * mode, and the row's cancel tap removes the key.
     */
    public static volatile Map<String,Integer> fDownloadProcess = new HashMap<>();
    /**
     * Per-adapter cache from sender id to title, filled at once for system and unknown
     * conversations and from async callbacks for chat and app senders.
     */
    private ArrayMap<String, String> messageTitles = new ArrayMap<>();


    public SearchFileMsgAdapter(Fragment fragment, List<SearchMsgResult> searchMsgResults) {
        this.fragment = fragment;
        this.searchMsgResults = searchMsgResults;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        ListFilesItemBinding binding = ListFilesItemBinding.inflate(LayoutInflater.from(fragment.getContext()), parent, false);
        return new MsgViewHolder(binding);
    }

    /**
     * Returns the static map itself, so changes made through it affect every adapter instance.
     */
    public Map<String, Message> getChecked() {
        return checked;
    }

    /**
     * A cached title is applied at once; otherwise chats fetch the user, app conversations fetch
     * public info as JSON, system ones use the broadcast string and the rest the unknown string.
     * The text view tag guards late callbacks: rows are recycled, so a reply is shown only while
     * the tag still equals the id it belongs to.
     */
    private void setTitle(TextView textView, SearchMsgResult fileMessage) {
        ConversationType conversationType = fileMessage.getConversationType();
        final String senderUserId = fileMessage.getSenderUserId();
        if (messageTitles.containsKey(senderUserId)) {
            textView.setTag(senderUserId);
            textView.setText(messageTitles.get(senderUserId));
        } else {
            // 标记当前条目对应的发送者，异步回调时据此判断是否仍需更新
            textView.setTag(senderUserId);
            if (conversationType == ConversationType.SINGLE || conversationType == ConversationType.MUC) {
                Observable<User> user = BaseOutInterfaceKt.getUser(senderUserId);
                // A null Observable leaves the text as it was, which on a recycled row is the
                // previous row's title.
                if (null != user) {
                    Consumer<User> consumer = new Consumer<User>() {
                        @Override
                        public void accept(User u) throws Exception {
                            // Caches under the id the user reports rather than the requested one,
                            // and only writes the text if the recycled view still carries that id.
                            messageTitles.put(u.getId(), u.getName());
                            if (textView.getTag().equals(u.getId())) {
                                textView.setText(u.getName());
                            }
                        }
                    };
                    // Failures go to RxUtil's default error handler and leave the title unchanged
                    // here.
                    user.subscribe(consumer, RxUtil.createDefaultErrorHandler(null));
                }
            } else if (conversationType == ConversationType.SYSTEM) {
                messageTitles.put(senderUserId, fragment.getContext().getString(R.string.broadcast_msg));
                textView.setText(fragment.getContext().getString(R.string.broadcast_msg));
            } else if (conversationType == ConversationType.APP) {
                OutInterfaceUtilKt.getImPublicInfo(senderUserId, new IConsumerWithParams<String, String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (s != null) {
                            // The success payload is a JSON string parsed into ImPublicInfo; a
                            // null string or null parse result leaves the title unset and
                            // uncached.
                            ImPublicInfo info = new Gson().fromJson(s, ImPublicInfo.class);
                            if (info != null) {
                                messageTitles.put(info.getmCid(), info.getName());
                                if (info.getmCid().equals(textView.getTag())) {
                                    textView.setText(info.getName());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(int i, String s, String s1) {
                        // The third callback argument is compared with the tag to decide whether
                        // to show the notification label; nothing is cached, so the lookup repeats
                        // on the next bind.
                        if (s1.equals(textView.getTag())) {
                            textView.setText(textView.getContext().getString(R.string.notification_msg));
                        }
                    }
                });
            } else {
                messageTitles.put(senderUserId, fragment.getContext().getString(R.string.unknown_msg));
                textView.setText(fragment.getContext().getString(R.string.unknown_msg));
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns MsgViewHolder.
        MsgViewHolder viewHolder = (MsgViewHolder) holder;// 将 ViewHolder 转化成你使用的ViewHolder
        SearchMsgResult fileMessage = searchMsgResults.get(position);
        // A null entry returns before any view is touched, so the recycled row keeps its old
        // content.
        if (null == fileMessage) {
            return;
        }
        // The checkbox tag records which result this row shows now; the checkbox listener reads it
        // at change time and filterData's callback compares against it by reference to drop stale
        // replies.
        viewHolder.itemView.cbSelect.setTag(fileMessage);
        viewHolder.filterData(fileMessage);
    }

    @Override
    public int getItemCount() {
        return searchMsgResults.size();
    }

    /**
     * Parses the message's JSON data with a new Gson each call; every selection and display path
     * uses it to get the file id key.
     */
    public static MsgFileData getFileData(Message message) {
        return new Gson().fromJson(message.getData(), MsgFileData.class);
    }

    /**
     * 取消所有选择文件
     */
    public void checkNone() {
        // The map is cleared before the redraw so each rebound checkbox reads unchecked; the event
        // then carries no payload, only the signal.
        checked.clear();
        notifyDataSetChanged();
        LiveEventBus.get("FILE_CHECK_STATUS_CHANGE", Object.class).post(null);
    }

    public Map<String, Integer> getfDownloadProcess() {
        return fDownloadProcess;
    }

    /**
     * Selection is filled asynchronously, one message lookup per result. The status event and
     * refresh fire once every lookup has answered.
     */
    public void checkAll(){
        checked.clear();
        // A one-element array serves as a counter the anonymous observer can increment, since
        // inner classes may only capture effectively final locals.
        final int[] answered = {0};
        for(SearchMsgResult message:searchMsgResults){
            // One lookup per result; with the fragment as lifecycle owner, callbacks arrive only
            // while the fragment is active.
            ImUtil.getMsgById(message.getMessageId()).observe(fragment, new Observer<Message>() {
                @Override
                public void onChanged(Message msg) {
                    checked.put(getFileData(msg).getFileId(),msg);
                    // With 3 results the event and refresh fire when the counter reaches 3 on the
                    // third callback; an empty list registers no observers, so the map stays
                    // cleared and no event is posted.
                    if(++answered[0] >= searchMsgResults.size()){
                        LiveEventBus.get("FILE_CHECK_STATUS_CHANGE", Object.class).post(null);
                        notifyDataSetChanged();
                    }

                }
            });
        }
    }

    /**
     * The constructor wires the checkbox once per holder, reading the current result from its tag
     * at event time so the listener stays correct after recycling; filterData rebinds the content
     * on each bind.
     */
    class MsgViewHolder extends RecyclerView.ViewHolder {
        // 带类型的绑定对象，遮蔽了父类的 itemView
        ListFilesItemBinding itemView;
        private final CircleProgressBar pbFile;
        private final FrameLayout flLoading;
        private final ImageView ivFileType;

        public MsgViewHolder(ViewBinding view) {
            super(view.getRoot());
            // onCreateViewHolder always passes a ListFilesItemBinding, so this cast matches.
            itemView = (ListFilesItemBinding) view;
            pbFile = itemView.pbFile;
            pbFile.setProgressFormatter(null);
            flLoading = itemView.flLoading;
            ivFileType = itemView.ivFileType;
            // Each new holder starts idle: overlay hidden, ring at zero, icon untinted.
            loadingModeChange(false);


            CheckBox cbSelect = itemView.cbSelect;

            // Fires on user taps and also when filterData's setChecked changes the state, so a
            // rebind can resolve the message again and write the same entry back before posting
            // the event.
            cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isCheck) {
                    // The message is resolved again here because the map key is the file id inside
                    // the message data, not the search result.
                    ImUtil.getMsgById(((SearchMsgResult) cbSelect.getTag()).getMessageId()).observe(fragment, new Observer<Message>() {
                        @Override
                        public void onChanged(Message message) {
                            MsgFileData msgFileData = getFileData(message);
                            if (isCheck) {
                                //选中
                                checked.put(msgFileData.getFileId(), message);
                                LiveEventBus.get("FILE_CHECK_STATUS_CHANGE", Object.class).post(null);
                            } else {
                                //取消选中
                                checked.remove(msgFileData.getFileId());
                                LiveEventBus.get("FILE_CHECK_STATUS_CHANGE", Object.class).post(null);
                            }
                        }
                    });
                }
            });
        }

        public void filterData(SearchMsgResult msgResult) {
            //发送者
            setTitle(itemView.tvFileCreator, msgResult);
            itemView.tvFileName.setText(msgResult.getContent());

            ImUtil.getMsgById(msgResult.getMessageId()).observe(fragment, new Observer<Message>() {
                @Override
                public void onChanged(Message message) {
                    // If the holder was rebound to another result before this lookup answered, the
                    // tag no longer matches by reference and the reply is dropped.
                    if (itemView.cbSelect.getTag() != msgResult) {
                        return;
                    }
                    // Only messages whose helper is a FileMessageHelper get file details; other
                    // rows keep the name and title set above.
                    if (MessageHelperFactory.createMessageHelper(fragment, message) instanceof FileMessageHelper) {
                        MsgFileData messageData = getFileData(message);
                        String fileId = messageData.getFileId();
                        String name = messageData.getName();
                        Long timestamp = message.getSentTime();//默认用这个时间戳了
                        // Date fallback order: sent time, then received time, then the file's
                        // modify timestamp.
                        if (timestamp == null) {
                            timestamp = message.getReceivedTime();
                        }
                        if (timestamp == null) {
                            timestamp = messageData.getModifyTs();
                        }

                        messageData.getLocalFile();
                        boolean isNeedZip = false;
                        int zipStatus = messageData.getType();
                        // Types 1 and 2 get a .zip suffix on the shown name: report becomes
                        // report.zip, while Report.ZIP stays as is because the check lowercases
                        // first.
                        if (zipStatus == 1 || zipStatus == 2) {
                            isNeedZip = true;
                        }
                        if (isNeedZip && !name.toLowerCase().endsWith(".zip")) {
                            //文件名改为.zip名称
                            //文件需要解压
                            name += ".zip";
                        }

                        String sizeNum;
                        Long size = messageData.getSize();
                        // A missing size is shown as the formatted value of 0.
                        if (size == null) {
                            sizeNum = SizeFormatUtil.convertFileSize(0L);
                        } else {
                            sizeNum = SizeFormatUtil.convertFileSize(size.longValue());
                        }
                        // The icon lookup uses the possibly suffixed name, so types 1 and 2 are
                        // matched as .zip.
                        Integer fileTypeImg = IconUtil.getFileTypeImg(name);

                        itemView.ivFileType.setImageResource(fileTypeImg);


                        itemView.tvFileSize.setText(sizeNum);
                        // Mirrors the shared selection map; a change here triggers the checkbox
                        // listener set in the constructor.
                        itemView.cbSelect.setChecked(checked.containsKey(fileId));

                        itemView.ivCloud.setVisibility(View.GONE);
                        itemView.tvFileSize.setVisibility(View.VISIBLE);
                        // The percentage is a snapshot taken at bind time; the row changes only
                        // when it is bound again.
                        if (fDownloadProcess.containsKey(fileId)) {
                            //下载文件中，在右边提示进度和点击停止
                            loadingModeChange(true);
                            itemView.tvFileDate.setVisibility(View.GONE);
                            itemView.tvFileCreator.setVisibility(View.GONE);
                            itemView.tvFileDownloadProgress.setVisibility(View.VISIBLE);
                            itemView.tvFileDownloadProgress.setText("下载中 进度" + fDownloadProcess.get(fileId) + "%");
                            pbFile.setProgress(fDownloadProcess.get(fileId));
                            //取消文件下载
                            flLoading.setOnClickListener(new ProtectOnClickListener() {
                                @Override
                                protected void onSingleClick(View v) {
                                    loadingModeChange(false);
                                    LiveEventBus.get("fileDownloadCancel", FileDownloadCancelEvent.class).post(FileDownloadCancelEvent.newInstance(fileId, null));
                                    fDownloadProcess.remove(fileId);
                                }
                            });
                        } else {
                            //没有在下载
                            loadingModeChange(false);
                            itemView.tvFileDate.setVisibility(View.VISIBLE);
                            itemView.tvFileCreator.setVisibility(View.VISIBLE);
                            itemView.tvFileDownloadProgress.setVisibility(View.GONE);
                            // The date uses the first non-null timestamp chosen above.
                            itemView.tvFileDate.setText(DateTimeUtil.format(timestamp, "yyyy/MM/dd HH:mm"));
                        }
                    }
                }
            });


            // Made visible on every bind, regardless of message type.
            itemView.cbSelect.setVisibility(View.VISIBLE);
            itemView.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps open the file only while nothing is selected; in selection mode the row
                    // tap does nothing.
                    if (!checked.isEmpty()) {//如果处于选择状态则不进行
                        return;
                    }
                    ImUtil.getMsgById(msgResult.getMessageId()).observe(fragment, new Observer<Message>() {
                        @Override
                        public void onChanged(Message message) {
                            MsgFileData msgFileData = getFileData(message);
                            String fileType = msgFileData.getMimeType();
                            // A null MIME type is passed on as an empty string.
                            if (fileType == null) {
                                fileType = "";
                            }
                            // Hands file id, name, size, conversation target id, local path, md5,
                            // MIME type and modify time to the file screen; the sixth argument is
                            // always empty here.
                            BaseOutInterfaceKt.toCheckFileAty(msgFileData.getFileId(), msgFileData.getName(), msgFileData.getSize(), message.getTargetId(),
                                    msgFileData.getLocalFile(), "", msgFileData.getMd5(), fileType, msgFileData.getModifyTs());
                        }
                    });
                }
            });
        }

        /**
         * Loading shows the overlay and tints the icon with a fixed ARGB color; idle hides the
         * overlay, resets the ring to 0 so a recycled row shows no leftover progress, and clears
         * the tint.
         */
        private void loadingModeChange(boolean needLoading) {
            if (needLoading) {
                flLoading.setVisibility(View.VISIBLE);
                ivFileType.setImageTintList(ColorStateList.valueOf(Color.parseColor("#80000000")));
            } else {
                flLoading.setVisibility(View.GONE);
                pbFile.setProgress(0);
                ivFileType.setImageTintList(null);
            }
        }
    }
}
