/*
 * Lists text search results within one conversation in a vertical list. Queries use the shared
 * SEARCH_TEXT and filters through the view model, and their results reach the base class's
 * searchObserver; when all conditions are empty, the list is cleared instead of querying. A sticky
 * event selecting this tab restores the query into the box and reruns the search.
 */
package com.zennotec.im.search.frag;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.base.util.DebounceTask;
import com.zennotec.im.databinding.FragSearchChildMsgBinding;
import com.zennotec.im.search.SearchViewModel;
import com.zennotec.im.search.adapter.SearchMessageInConversationAdapter;
import com.zennotec.im.search.entity.SearchFileStatusChange;
import com.zennotec.im.view.MyLinearLayoutManager;
import com.zennotec.mobile.imsdk.core.model.SearchMsgResult;

public class SearchChildMsgFrag extends SearchChildFrag<SearchMsgResult> {

    @Override
    protected Class<FragSearchChildMsgBinding> getViewBindingClass() {
        return FragSearchChildMsgBinding.class;
    }

    @Override
    protected LinearLayoutManager getLayoutManager() {
        return new MyLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    }

    public static SearchChildMsgFrag newInstance(Bundle args) {
        SearchChildMsgFrag searchChildMsgFrag = new SearchChildMsgFrag();
        searchChildMsgFrag.setArguments(args);
        return searchChildMsgFrag;
    }

    @Override
    protected void initEventAndData(@Nullable Bundle savedInstanceState) {
        super.initEventAndData(savedInstanceState);
        initEvent();
    }

    private void initEvent() {
        // Sticky, so the last value arrives when observing starts. Each change asks the title to
        // refresh; on true the filter bar is refreshed, the shared query is put back in the box
        // with the cursor at its end, and a search runs. Setting the text also fires the base
        // watcher, which clears the list and calls searchMore, so two calls reach the debounced
        // search.
        LiveEventBus.get("checked_msg_all", boolean.class).observeSticky(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                LiveEventBus.get("FILE_CHECK_STATUS_CHANGE_UPDATE_TITLE", SearchFileStatusChange.class)
                        .post(null);
                if (aBoolean) {
                    searchFilterHelper.refresh();
                    includeSearch.editSearchContent.setText(SEARCH_TEXT);
                    includeSearch.editSearchContent.requestFocus();
                    includeSearch.editSearchContent.setSelection(includeSearch.editSearchContent.getText()
                            .length());
                    searchMore();
                }
            }
        });
    }


    @Override
    public void searchMore() {
        // The text is captured now, while the offset is read only when the delayed task runs,
        // after any clearing that happened in between.
        String searchText = SEARCH_TEXT;
        DebounceTask.getInstance().build("searchMsg", new Runnable() {
            @Override
            public void run() {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // With no text, filter or date, the list is cleared and the empty hint
                        // shown without a query.
                        if (isSearchConditionEmpty()) {
                            searchMsgResults.clear();
                            changeListData();
                        } else {
                            viewModel.searchInConversation(
                                    targetId,
                                    isMuc,
                                    searchText,
                                    searchMsgResults.size(),
                                    getSearchLimit()).subscribe(searchObserver);
                        }
                    }
                });
            }
        }, 300L).run("searchMsg");
    }

    @Override
    protected void bindViewModel() {
        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        viewModel.init(getLifecycleActivity());
    }

    @Override
    protected RecyclerView.Adapter getRVAdapter() {
        // The adapter is built over searchMsgResults, the list the base class merges pages into
        // before notifyDataSetChanged.
        return new SearchMessageInConversationAdapter(this, searchMsgResults);
    }
}
