/*
 * Wraps the widget_input_view layout in twenty-three typed child references plus its LinearLayout
 * root: an EditText, a plain View, icon-font text and check views, frame and linear layouts, a
 * ConstraintLayout with a Group, a ScrollLayout, a RecyclerView, a ProgressBar, a TextView and two
 * WaveView instances. Both inflate overloads load the layout and pass its root to bind, which
 * resolves every child by id in alphabetical order of the id names. Only when all are found does
 * it call the private constructor; otherwise it throws a NullPointerException naming the first
 * absent id. Callers then use the public final fields, which never change after construction.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.emp.im.base.view.IconFontTextView;
import com.zennotec.im.R;
import com.zennotec.im.view.ScrollLayout;
import com.zennotec.im.view.WaveView;
import com.zennotec.ui.view.IconFontCheckTextView;

/**
 * A binding holds only view references and no other state, so each call to bind on a different
 * tree yields an independent holder.
 */
public final class WidgetInputViewBinding implements ViewBinding {
    /**
     * Private, and reached only through getRoot, which returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * btKeyboardChatting, btnVoiceChatting and tvRecord are IconFontTextView, while
     * btnSendContent, checkChattingFace and checkPhotoAdd are IconFontCheckTextView; changing a
     * view's class in the layout means changing both its field type and the matching lookup in
     * bind.
     */
    @NonNull
    public final IconFontTextView btKeyboardChatting;

    @NonNull
    public final IconFontCheckTextView btnSendContent;

    @NonNull
    public final IconFontTextView btnVoiceChatting;

    @NonNull
    public final IconFontCheckTextView checkChattingFace;

    @NonNull
    public final IconFontCheckTextView checkPhotoAdd;

    /**
     * Typed as plain View, so any view class under edit_bg satisfies bind, and callers get only
     * View methods.
     */
    @NonNull
    public final View editBg;

    @NonNull
    public final EditText editSendText;

    /**
     * flRecord, flTextPlaceHolder and flVoice are all FrameLayout, so swapping two of their ids in
     * the layout would not fail bind but would mix up the fields.
     */
    @NonNull
    public final FrameLayout flRecord;

    @NonNull
    public final FrameLayout flTextPlaceHolder;

    @NonNull
    public final FrameLayout flVoice;

    @NonNull
    public final ConstraintLayout layInputMethod;

    @NonNull
    public final LinearLayout layPointFace;

    @NonNull
    public final ScrollLayout layScrollFace;

    /**
     * A ConstraintLayout Group draws nothing itself; it applies visibility changes to the views it
     * references, so setting laySendText's visibility shows or hides that set together.
     */
    @NonNull
    public final Group laySendText;

    @NonNull
    public final LinearLayout llEmoji;

    @NonNull
    public final LinearLayout llExtend;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * rvChattingAddMore is only located here; no adapter or layout manager is set, so the caller
     * must attach them before it shows items.
     */
    @NonNull
    public final RecyclerView rvChattingAddMore;

    @NonNull
    public final TextView tvCenterTip;

    @NonNull
    public final IconFontTextView tvRecord;

    /**
     * waveViewLeft and waveViewRight are separate instances of the same class, resolved left
     * first.
     */
    @NonNull
    public final WaveView waveViewLeft;

    @NonNull
    public final WaveView waveViewRight;

    /**
     * Parameters follow the root with the children in the same id-name order bind uses; bind
     * passes each one only after its null check.
     */
    private WidgetInputViewBinding(@NonNull LinearLayout rootView,
            @NonNull IconFontTextView btKeyboardChatting, @NonNull IconFontCheckTextView btnSendContent,
            @NonNull IconFontTextView btnVoiceChatting, @NonNull IconFontCheckTextView checkChattingFace,
            @NonNull IconFontCheckTextView checkPhotoAdd, @NonNull View editBg,
            @NonNull EditText editSendText, @NonNull FrameLayout flRecord, @NonNull FrameLayout flTextPlaceHolder,
            @NonNull FrameLayout flVoice, @NonNull ConstraintLayout layInputMethod,
            @NonNull LinearLayout layPointFace, @NonNull ScrollLayout layScrollFace, @NonNull Group laySendText,
            @NonNull LinearLayout llEmoji, @NonNull LinearLayout llExtend, @NonNull LinearLayout llMore,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView rvChattingAddMore, @NonNull TextView tvCenterTip,
            @NonNull IconFontTextView tvRecord, @NonNull WaveView waveViewLeft, @NonNull WaveView waveViewRight) {
        this.rootView = rootView;
        this.btKeyboardChatting = btKeyboardChatting;
        this.btnSendContent = btnSendContent;
        this.btnVoiceChatting = btnVoiceChatting;
        this.checkChattingFace = checkChattingFace;
        this.checkPhotoAdd = checkPhotoAdd;
        this.editBg = editBg;
        this.editSendText = editSendText;
        this.flRecord = flRecord;
        this.flTextPlaceHolder = flTextPlaceHolder;
        this.flVoice = flVoice;
        this.layInputMethod = layInputMethod;
        this.layPointFace = layPointFace;
        this.layScrollFace = layScrollFace;
        this.laySendText = laySendText;
        this.llEmoji = llEmoji;
        this.llExtend = llExtend;
        this.llMore = llMore;
        this.progressBar = progressBar;
        this.rvChattingAddMore = rvChattingAddMore;
        this.tvCenterTip = tvCenterTip;
        this.tvRecord = tvRecord;
        this.waveViewLeft = waveViewLeft;
        this.waveViewRight = waveViewRight;
    }

    /**
     * Returns the same root instance on every call, the view to add to a hierarchy when inflate
     * was called without attaching.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetInputViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is neither given container layout params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetInputViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false here so bind always sees a detached root; attaching,
        // if requested, follows on the next step.
        View root = inflater.inflate(R.layout.widget_input_view, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetInputViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Each lookup overwrites id before testing, so at a break id is the one that failed:
            // if edit_send_text and tv_record are both missing, the checks stop at edit_send_text
            // and never reach tv_record.
            id = R.id.bt_keyboard_chatting;
            IconFontTextView btKeyboardChatting = ViewBindings.findChildViewById(rootView, id);
            if (btKeyboardChatting == null) {
                break missingId;
            }

            id = R.id.btn_send_content;
            IconFontCheckTextView btnSendContent = ViewBindings.findChildViewById(rootView, id);
            if (btnSendContent == null) {
                break missingId;
            }

            id = R.id.btn_voice_chatting;
            IconFontTextView btnVoiceChatting = ViewBindings.findChildViewById(rootView, id);
            if (btnVoiceChatting == null) {
                break missingId;
            }

            id = R.id.check_chatting_face;
            IconFontCheckTextView checkChattingFace = ViewBindings.findChildViewById(rootView, id);
            if (checkChattingFace == null) {
                break missingId;
            }

            id = R.id.check_photo_add;
            IconFontCheckTextView checkPhotoAdd = ViewBindings.findChildViewById(rootView, id);
            if (checkPhotoAdd == null) {
                break missingId;
            }

            id = R.id.edit_bg;
            View editBg = ViewBindings.findChildViewById(rootView, id);
            if (editBg == null) {
                break missingId;
            }

            id = R.id.edit_send_text;
            EditText editSendText = ViewBindings.findChildViewById(rootView, id);
            if (editSendText == null) {
                break missingId;
            }

            id = R.id.fl_record;
            FrameLayout flRecord = ViewBindings.findChildViewById(rootView, id);
            if (flRecord == null) {
                break missingId;
            }

            id = R.id.fl_text_place_holder;
            FrameLayout flTextPlaceHolder = ViewBindings.findChildViewById(rootView, id);
            if (flTextPlaceHolder == null) {
                break missingId;
            }

            id = R.id.fl_voice;
            FrameLayout flVoice = ViewBindings.findChildViewById(rootView, id);
            if (flVoice == null) {
                break missingId;
            }

            id = R.id.lay_input_method;
            ConstraintLayout layInputMethod = ViewBindings.findChildViewById(rootView, id);
            if (layInputMethod == null) {
                break missingId;
            }

            id = R.id.lay_point_face;
            LinearLayout layPointFace = ViewBindings.findChildViewById(rootView, id);
            if (layPointFace == null) {
                break missingId;
            }

            id = R.id.lay_scroll_face;
            ScrollLayout layScrollFace = ViewBindings.findChildViewById(rootView, id);
            if (layScrollFace == null) {
                break missingId;
            }

            id = R.id.lay_send_text;
            // findChildViewById is generic, so the Group is returned with no explicit cast; a view
            // of another class under lay_send_text would fail at this assignment with
            // ClassCastException.
            Group laySendText = ViewBindings.findChildViewById(rootView, id);
            if (laySendText == null) {
                break missingId;
            }

            id = R.id.ll_emoji;
            LinearLayout llEmoji = ViewBindings.findChildViewById(rootView, id);
            if (llEmoji == null) {
                break missingId;
            }

            id = R.id.ll_extend;
            LinearLayout llExtend = ViewBindings.findChildViewById(rootView, id);
            if (llExtend == null) {
                break missingId;
            }

            id = R.id.ll_more;
            LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
            if (llMore == null) {
                break missingId;
            }

            // Unlike the other ids this one is camel case, so the layout must declare exactly
            // progressBar.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rv_chatting_add_more;
            RecyclerView rvChattingAddMore = ViewBindings.findChildViewById(rootView, id);
            if (rvChattingAddMore == null) {
                break missingId;
            }

            id = R.id.tv_center_tip;
            TextView tvCenterTip = ViewBindings.findChildViewById(rootView, id);
            if (tvCenterTip == null) {
                break missingId;
            }

            id = R.id.tv_record;
            IconFontTextView tvRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvRecord == null) {
                break missingId;
            }

            id = R.id.wave_view_left;
            WaveView waveViewLeft = ViewBindings.findChildViewById(rootView, id);
            if (waveViewLeft == null) {
                break missingId;
            }

            id = R.id.wave_view_right;
            WaveView waveViewRight = ViewBindings.findChildViewById(rootView, id);
            if (waveViewRight == null) {
                break missingId;
            }

            // Reached only after all twenty-three lookups succeed; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new WidgetInputViewBinding((LinearLayout) rootView, btKeyboardChatting, btnSendContent,
                    btnVoiceChatting, checkChattingFace, checkPhotoAdd, editBg, editSendText, flRecord,
                    flTextPlaceHolder, flVoice, layInputMethod, layPointFace, layScrollFace, laySendText,
                    llEmoji, llExtend, llMore, progressBar, rvChattingAddMore, tvCenterTip, tvRecord,
                    waveViewLeft, waveViewRight);
        }
        // Turns the failing numeric id into its resource name so the exception message identifies
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
