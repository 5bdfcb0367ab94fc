/*
 * Shows a group announcement passed in the fragment arguments and lets the group creator rewrite
 * and publish it. Setup fills the memo text, the time, and the author's name and avatar, which are
 * fetched by user id. The screen has two modes: a read-only common mode and an edit mode.
 * setEditMode and setCommonMode switch between them, and the visibility of tvCancel records which
 * mode is current. Publishing goes through DisGroupViewModel. On success it sends a memo message,
 * posts the group id on the "publishMemo" bus and closes the activity.
 */
package com.zennotec.emp.group.fragment;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import cn.talrira.emp.service.callback.IConsumerWithHttpError;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.emp.group.R;
import com.zennotec.emp.group.bridge.OutInterfaceUtilKt;
import com.zennotec.emp.group.databinding.FragGroupMemoBinding;
import com.zennotec.emp.group.util.GroupUtilKt;
import com.zennotec.emp.group.viewmodel.DisGroupViewModel;
import com.zennotec.emp.im.base.BaseOutInterfaceKt;
import com.zennotec.emp.im.base.ImBaseFragment;
import com.zennotec.emp.im.base.ProtectOnClickListener;
import com.zennotec.emp.im.base.User;
import com.zennotec.emp.im.base.util.DeviceUtil;
import com.zennotec.emp.im.base.util.ImageLoaderHelper;
import com.zennotec.emp.im.base.util.RxUtil;
import com.zennotec.emp.im.base.util.ToastUtil;

import io.reactivex.functions.Consumer;

public class GroupMemoFrag extends ImBaseFragment<FragGroupMemoBinding> implements View.OnClickListener {

    private DisGroupViewModel viewModel;
    /**
     * Follows the checkbox and starts as true, so an untouched checkbox still publishes with the
     * flag set; the same value goes to publishGroupMemo and to sendMemoMessage.
     */
    private boolean atAll = true;
    private String groupId;


    public static GroupMemoFrag newInstance(Bundle bundle) {
        GroupMemoFrag fragment = new GroupMemoFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {

        Bundle extras = getArguments();

        // With no arguments, setup stops here, so viewModel stays null and none of the click
        // listeners below are attached.
        if (extras == null) {
            return;
        }

        viewModel = new ViewModelProvider(this).get(DisGroupViewModel.class);
        boolean creator = extras.getBoolean("manage");
        groupId = extras.getString("groupId");
        String creatorId = extras.getString("creatorId");
        String memo = extras.getString("memo");
        String memoUserId = extras.getString("memoUserId");
        String memoTime = extras.getString("memoTime");

        // The screen starts in common mode, with the check row and Cancel hidden and Back shown;
        // setEditMode and setCommonMode flip exactly these views.
        binding.llCheck.setVisibility(View.GONE);
        binding.tvCancel.setVisibility(View.GONE);
        binding.btnBack.setVisibility(View.VISIBLE);

        binding.titleBar.bindTitleChildren(binding.tvTitle, null, binding.tvEdit, new TextView[]{binding.btnBack, binding.tvCancel});

        if (!TextUtils.isEmpty(memoUserId)) {
            BaseOutInterfaceKt.getUserById(memoUserId).subscribe(new Consumer<User>() {
                @Override
                public void accept(User user) throws Exception {
                    binding.tvMemoName.setText(user.getName());
                    ImageLoaderHelper.displayAvatar(GroupMemoFrag.this, binding.ivMemoAvatar, user);
                }
            }, RxUtil.createDefaultErrorHandler(null));
        }
        if (!TextUtils.isEmpty(memoTime)) {
            binding.tvMemoTime.setText(memoTime);
        }

        binding.etMemo.setEnabled(false);
        if (!TextUtils.isEmpty(memo)) {
            binding.etMemo.setText(memo);
        }

        // Only the user whose uid equals creatorId gets the tvEdit button, and everyone else sees
        // tvCreatorEdit instead; a creator opening an empty memo goes straight to edit mode.
        if (!GroupUtilKt.getUid().equals(creatorId)) {

            binding.tvEdit.setVisibility(View.GONE);
            binding.tvCreatorEdit.setVisibility(View.VISIBLE);
        } else {//自己是群主

            binding.tvEdit.setVisibility(View.VISIBLE);
            binding.tvCreatorEdit.setVisibility(View.GONE);

            if (TextUtils.isEmpty(memo)) {
                setEditMode();
            }
        }


        binding.btnBack.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.tvEdit.setOnClickListener(new ProtectOnClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The button's label acts as the mode flag: it reads R.string.edit in common mode,
                // so a click starts editing, and R.string.publish in edit mode, so a click
                // publishes.
                if (binding.tvEdit.getText().equals(getString(R.string.edit))) {
                    setEditMode();
                } else {
                    String memoText = binding.etMemo.getText().toString();
                    // Blank text is refused with a toast and nothing is sent, so the screen stays
                    // in edit mode.
                    if (TextUtils.isEmpty(memoText)) {
                        ToastUtil.show("内容不能为空");
                    } else {
                        viewModel.publishGroupMemo(groupId, memoText, atAll, new IConsumerWithHttpError<Void>() {
                            @Override
                            public void onSuccess(Void response) {
                                // This step runs after the server has accepted the memo; the chat
                                // message reuses the field's current text and the same atAll flag,
                                // and the bus post lets listeners refresh that group before the
                                // activity closes.
                                binding.etMemo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(250)});
                                OutInterfaceUtilKt.sendMemoMessage(binding.etMemo.getText(), groupId, atAll);
                                LiveEventBus.get("publishMemo", String.class).post(groupId);
                                GroupMemoFrag.this.finishActivity();
                            }

                            @Override
                            public void onError(int errCode, String errMsg) {
                                ToastUtil.show("发布失败");
                            }
                        });
                    }
                }
            }

        });

        // The checkbox is only visible in edit mode, and its state is read when Publish is
        // clicked.
        binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                atAll = isChecked;
            }
        });
    }

    /**
     * translationYBy moves the content relative to where it is, so this method and setCommonMode
     * must alternate for the offset to return to zero. The code keeps this order: edit mode is
     * entered only from common mode, and common mode is restored only while Cancel is visible. The
     * 200-character filter limits new typing in edit mode.
     */
    private void setEditMode() {
        binding.etMemo.setEnabled(true);
        binding.rlUser.setVisibility(View.INVISIBLE);
        binding.llContent.animate().translationYBy(-DeviceUtil.dp2px(getContext(), 68));
        binding.tvEdit.setText(getString(R.string.publish));
        binding.tvCancel.setVisibility(View.VISIBLE);
        binding.btnBack.setVisibility(View.GONE);
        binding.llCheck.setVisibility(View.VISIBLE);
        binding.etMemo.requestFocus();
        binding.etMemo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
    }

    private void setCommonMode() {
        binding.etMemo.setEnabled(false);
        binding.rlUser.setVisibility(View.VISIBLE);
        binding.llContent.animate().translationYBy(DeviceUtil.dp2px(getContext(), 68));
        binding.tvEdit.setText(getString(R.string.edit));
        binding.tvCancel.setVisibility(View.GONE);
        binding.btnBack.setVisibility(View.VISIBLE);
        binding.llCheck.setVisibility(View.GONE);
    }

    /**
     * Cancel is visible only in edit mode, so back leaves edit mode first and only closes the
     * activity from common mode.
     */
    private void back() {
        if (binding.tvCancel.getVisibility() == View.VISIBLE) {
            setCommonMode();
        } else {
            finishActivity();
        }
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        // Cancel and Back share one handler, and only one of them is visible at a time.
        if (id == R.id.tv_cancel || id == R.id.btn_back) {
            back();
        }
    }

    @Override
    protected Class<FragGroupMemoBinding> getViewBindingClass() {
        return FragGroupMemoBinding.class;
    }
}
