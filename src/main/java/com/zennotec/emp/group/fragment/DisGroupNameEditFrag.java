/*
 * Edits a discussion group's name. The field is pre-filled from the "groupName" argument, and the
 * confirm button is enabled only while the text is non-empty. Confirming sends the name through
 * DisGroupViewModel.setGroupName. On success the new name is posted on the "refreshGroupName"
 * LiveEventBus channel, which DisGroupInfoFrag observes, and the screen closes. Cancelling after
 * the text has changed asks for confirmation before closing.
 */
package com.zennotec.emp.group.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import cn.talrira.emp.service.callback.IConsumerWithHttpError;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.emp.group.R;
import com.zennotec.emp.group.databinding.FragDisgroupNameEditBinding;
import com.zennotec.emp.group.databinding.IncludeEditTitleBarBinding;
import com.zennotec.emp.group.viewmodel.DisGroupViewModel;
import com.zennotec.emp.im.base.ImBaseFragment;
import com.zennotec.emp.im.base.SimpleTextWatcher;
import com.zennotec.emp.im.base.dialog.SystemTipDialog;
import com.zennotec.emp.im.base.util.SoftKeyboardUtil;
import com.zennotec.emp.im.base.util.ToastUtil;

/**
 * 群名称编辑
 */
public class DisGroupNameEditFrag extends ImBaseFragment<FragDisgroupNameEditBinding> implements View.OnClickListener {
    private IncludeEditTitleBarBinding titleBarContainer;
    private DisGroupViewModel viewModel;
    /**
     * The name the screen opened with; cancel compares the field against it to decide whether
     * there are unsaved edits.
     */
    private String mName;
    /**
     * Group id from the arguments, sent with the rename request.
     */
    private String mId;

    public static DisGroupNameEditFrag newInstance(Bundle bundle) {
        DisGroupNameEditFrag disGroupNameEditFrag = new DisGroupNameEditFrag();
        disGroupNameEditFrag.setArguments(bundle);
        return disGroupNameEditFrag;
    }

    @Override
    protected Class<FragDisgroupNameEditBinding> getViewBindingClass() {
        return FragDisgroupNameEditBinding.class;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initEventAndData(savedInstanceState);
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        titleBarContainer = binding.titleBarContainer;

        Bundle arguments = getArguments();
        mId = arguments.getString("groupId");
        mName = arguments.getString("groupName");
        if (!TextUtils.isEmpty(mName)) {
            binding.editGroupName.setText(mName);
            // Moves the cursor past the last character so typing continues the existing name.
            binding.editGroupName.setSelection(binding.editGroupName.getText().toString().length());
        }
        // The view model is scoped to this fragment.
        viewModel = new ViewModelProvider(this).get(DisGroupViewModel.class);

        // Binds the title bar to the included title text and to the confirm view that this
        // listener enables and disables.
        binding.titleBar.bindTitleChildren(titleBarContainer.tvTitle, null, binding.viewOk, null);
        titleBarContainer.tvCancel.setOnClickListener(this);
        binding.viewOk.setOnClickListener(this);
        titleBarContainer.tvTitle.setText("修改讨论组名称");

        // The setText above ran before this watcher was added, so the confirm button changes state
        // only on later edits.
        binding.editGroupName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Length is checked without trimming, so a name of only spaces still enables the
                // button.
                if (s.length() > 0) {
                    binding.viewOk.setEnabled(true);
                    binding.viewOk.setBackgroundResource(R.drawable.emp_button_done_bg);
                } else {
                    binding.viewOk.setEnabled(false);
                    binding.viewOk.setBackgroundResource(R.drawable.emp_button_done_disabled_bg);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            // The text is compared as typed, without trimming. An empty field, or one equal to the
            // original name, closes at once with the keyboard hidden. A change such as "Team A" to
            // "Team B" shows the yes/no dialog instead.
            String trim = binding.editGroupName.getText().toString();
            if (TextUtils.isEmpty(trim) || trim.equals(mName)) {
                SoftKeyboardUtil.hideSoftKeyboard(getContext(), binding.editGroupName);
                // 退出界面
                finishActivity();
            } else {
                // Only the positive button closes the screen without saving; any other choice
                // leaves the editor open with the text intact.
                new SystemTipDialog.Builder(getLifecycleActivity(), "yes_or_no").
                        setTitle("修改讨论组名称").setContent("您确认不保存此次编辑的讨论组名称？").
                        setPositiveListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finishActivity();
                            }
                        }).build().show();
            }
        } else if (id == R.id.view_ok) {
            final String groupName = binding.editGroupName.getText().toString();
            // An empty name closes the screen without sending a request.
            if (TextUtils.isEmpty(groupName)) {
                // 退出界面
                finishActivity();
                return;
            }
            // groupName is captured at the moment of the tap, so that exact string is what gets
            // posted to observers on success.
            viewModel.setGroupName(mId, groupName, new IConsumerWithHttpError<Void>() {
                @Override
                public void onSuccess(Void data) {
                    SoftKeyboardUtil.hideSoftKeyboard(getLifecycleActivity(), binding.editGroupName);
                    // Observers such as DisGroupInfoFrag update their displayed name from this
                    // post without reloading the group.
                    LiveEventBus.get("refreshGroupName", String.class).post(groupName);
                    finishActivity();
                }

                @Override
                public void onError(int code, String msg) {
                    // Shows the server's message when one is given and a fixed failure text when
                    // it is null or empty; the screen stays open so the user can retry.
                    ToastUtil.shortShow(TextUtils.isEmpty(msg) ? "修改讨论组名称失败" : msg);
                }
            });
        }
    }
}
