/*
 * Shows the chat-history search screen by loading a search fragment with the launching intent's
 * extras and running a title bar with two states. Events on
 * "FILE_CHECK_STATUS_CHANGE_UPDATE_TITLE" set the title and switch between the plain state, which
 * has a back button, and a selection state with cancel and select-all buttons. Those buttons post
 * the wanted selection on "SEARCH_FILE_SELECTED_CHANGE".
 */
package com.zennotec.im.search;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.talrira.emp.mvvm.base.AnimationType;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.im.R;
import com.zennotec.im.databinding.AtySearchMsgBinding;
import com.zennotec.im.search.entity.SearchFileStatusChange;
import com.zennotec.im.search.frag.SearchChatMsgFrag;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SearchMessageAty extends Hilt_SearchMessageAty<AtySearchMsgBinding> {
    @Override
    protected Class<AtySearchMsgBinding> getViewBindingClass() {
        return AtySearchMsgBinding.class;
    }

    @Override
    protected void initBeforeOnCreate() {
        // Runs before onCreate, so the animation chosen here is in place before the screen is
        // built.
        setAnimation(AnimationType.DownToUp);
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        binding.titleBar.bindTitleChildren(binding.tvTitle, null, null, new TextView[]{binding.btnBack, binding.tvCheckCancel, binding.tvCheckAll});
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvCheckCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel always asks for nothing to be selected.
                LiveEventBus.get("SEARCH_FILE_SELECTED_CHANGE", SearchFileStatusChange.SelectStatus.class).post(SearchFileStatusChange.SelectStatus.NONE);
            }
        });
        binding.tvCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's own text decides its action: while it shows the check_all string it
                // posts ALL, otherwise NONE. This way it follows the label that changeCheckAll
                // sets.
                if (binding.tvCheckAll.getText().equals(getString(R.string.check_all))) {
                    LiveEventBus.get("SEARCH_FILE_SELECTED_CHANGE", SearchFileStatusChange.SelectStatus.class).post(SearchFileStatusChange.SelectStatus.ALL);
                } else {
                    LiveEventBus.get("SEARCH_FILE_SELECTED_CHANGE", SearchFileStatusChange.SelectStatus.class).post(SearchFileStatusChange.SelectStatus.NONE);
                }
            }
        });
        // The intent extras pass unchanged to the fragment.
        SearchChatMsgFrag frag = SearchChatMsgFrag.newInstance(getIntent().getExtras());
        loadRootFragment(R.id.lay_frag_content, frag);
        binding.tvTitle.setText("查找聊天记录");
        initEvent();
    }

    private void initEvent() {
        LiveEventBus.get("FILE_CHECK_STATUS_CHANGE_UPDATE_TITLE", SearchFileStatusChange.class).observe(this, new Observer<SearchFileStatusChange>() {
            @Override
            public void onChanged(SearchFileStatusChange event) {
                // A null event resets the bar to its plain state and the default title.
                if (event == null) {
                    titleBarStatusChange(true);
                    binding.tvTitle.setText("查找聊天记录");
                    return;
                }
                String title = event.getTitleContent();
                SearchFileStatusChange.SelectStatus selectStatus = event.getSelectStatus();
                binding.tvTitle.setText(title);
                // Any status other than NONE puts the bar into selection mode.
                titleBarStatusChange(selectStatus == SearchFileStatusChange.SelectStatus.NONE);
                changeCheckAll(selectStatus);
            }
        });
    }

    private void titleBarStatusChange(boolean isFirstStatus) {
        binding.btnBack.setVisibility(isFirstStatus ? View.VISIBLE : View.GONE);
        binding.tvCheckAll.setVisibility(isFirstStatus ? View.GONE : View.VISIBLE);
        binding.tvCheckCancel.setVisibility(isFirstStatus ? View.GONE : View.VISIBLE);
    }

    private void changeCheckAll(SearchFileStatusChange.SelectStatus event) {
        // NONE leaves the label as it is; only ALL and PART change it, so the button offers the
        // opposite of the current selection.
        switch (event) {
            case ALL:
                binding.tvCheckAll.setText(getString(R.string.check_none));
                break;
            case PART:
                binding.tvCheckAll.setText(getString(R.string.check_all));
                break;
            default:
                break;
        }
    }
}
