/*
 * Shows paged message search results in a RecyclerView, searching either inside one conversation
 * through SearchViewModel, as an RxJava Single, or across all messages through
 * OutInterfaceUtilKt.searchMessage, as a callback. Both paths append to the single
 * searchMsgResults list, which the adapter holds by reference, so notifying the adapter after
 * addMore is enough to refresh the rows. The list size doubles as the paging offset, and a scroll
 * listener asks for the next page when scrolling stops near the end of a full page.
 * initEventAndData must run before startSearch or searchMore, since it creates the list, adapter
 * and observer.
 */
package com.zennotec.im.search.frag;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.talrira.emp.service.callback.IConsumerWithError;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.zennotec.bridge.OutInterfaceUtilKt;
import com.zennotec.emp.im.base.ImBaseFragment;
import com.zennotec.emp.im.base.data.SearchMessageResult;
import com.zennotec.im.databinding.FragMessageSearchBinding;
import com.zennotec.im.search.SearchViewModel;
import com.zennotec.im.search.adapter.SearchMessageAdapter;
import com.zennotec.im.util.ImUtil;
import com.zennotec.im.view.MyLinearLayoutManager;
import com.zennotec.mobile.imsdk.core.model.SearchMsgResult;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SearchMessageFrag extends ImBaseFragment<FragMessageSearchBinding> {

    private SearchMessageAdapter mAdapter;
    private SearchViewModel viewModel;

    private MyLinearLayoutManager mLayoutManager;
    private SingleObserver<List<SearchMsgResult>> searchObserver;
    private Disposable disposable;
    private List<SearchMsgResult> searchMsgResults;
    private boolean inConversation;
    private String targetId;
    private boolean muc;
    /**
     * Raised by each startSearch; the global-search callback compares it with its captured copy to
     * drop pages that belong to an earlier query.
     */
    private int searchGeneration;

    @Override
    protected Class<FragMessageSearchBinding> getViewBindingClass() {
        return FragMessageSearchBinding.class;
    }

    public static SearchMessageFrag newInstance(Bundle bundle) {
        SearchMessageFrag fragment = new SearchMessageFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Empties the list so the next request starts at offset 0, and bumps the generation first so a
     * late global reply for the previous query is ignored.
     */
    public void startSearch() {
        searchGeneration++;
        searchMsgResults.clear();
        searchMore();
    }

    public void searchMore() {
        // The query is read from the arguments on every call, so a new query has to be placed in
        // the "searchText" argument before startSearch is called.
        String text = getArguments().getString("searchText");
        if (inConversation) {
            // An empty query inside a conversation clears the shown results instead of searching.
            if (TextUtils.isEmpty(text)) {
                searchMsgResults.clear();
                mAdapter.notifyDataSetChanged();
            } else {
                // The offset is the current result count, e.g. with 20 results loaded the next
                // request starts at 20.
                viewModel.searchInConversation(targetId, muc, text,
                        searchMsgResults.size()).subscribe(searchObserver);
            }
        } else {
            // Captured per request so the callback can tell whether startSearch ran again while
            // this request was in flight.
            final int generation = searchGeneration;
            OutInterfaceUtilKt.searchMessage(text, searchMsgResults.size(),
                    new IConsumerWithError<Pair<String, List<CharSequence>>>() {
                        @Override
                        public void onSuccess(Pair<String, List<CharSequence>> pair) {
                            if (generation != searchGeneration) {
                                return;
                            }
                            // pair.first is a JSON array of result records, and pair.second is
                            // read at the same index for each record's displayed content, so it
                            // needs at least as many entries as the array.
                            List<SearchMessageResult> messageResults = new Gson().fromJson(pair.first,
                                    new TypeToken<List<SearchMessageResult>>() {
                                    }.getType());
                            List<SearchMsgResult> msgResults = new ArrayList<>();
                            for (int i = 0; i < messageResults.size(); i++) {
                                SearchMessageResult result = messageResults.get(i);
                                msgResults.add(new
                                        SearchMsgResult(result.getDocId(), result.getMessageId(),
                                        pair.second.get(i), result.getTargetId(),
                                        ImUtil.getConversationType(result.getType()),
                                        result.getSenderUserId(), result.getTs()));
                            }
                            addMore(msgResults);
                            mAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }
                    });
        }
    }

    /**
     * Adds only items not already in the list, by SearchMsgResult equality, so an overlapping page
     * adds no duplicate rows; callers notify the adapter afterwards.
     */
    private void addMore(List<SearchMsgResult> list) {
        if (!list.isEmpty()) {
            for (SearchMsgResult msgResult : list) {
                if (!searchMsgResults.contains(msgResult)) {
                    searchMsgResults.add(msgResult);
                }
            }
        }
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {

        // The assignment inside the condition stores the flag and tests it at once; id and muc are
        // read only for in-conversation search.
        if (inConversation = getArguments().getBoolean("inConversation", false)) {
            targetId = getArguments().getString("id");
            muc = getArguments().getBoolean("muc");
        }

        searchMsgResults = new ArrayList<>();

        mLayoutManager = new MyLinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        binding.viewMsgContainer.setLayoutManager(mLayoutManager);
        binding.viewMsgContainer.setEmptyView(binding.empty);
        // The adapter receives the same list instance, so addMore and clear change what it shows.
        mAdapter = new SearchMessageAdapter(SearchMessageFrag.this, searchMsgResults);
        binding.viewMsgContainer.setAdapter(mAdapter);
        binding.viewMsgContainer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // E.g. with 40 results, a page is requested once the last visible position reaches 38;
            // with 35 results the last page was short, so nothing more is requested, and the empty
            // check stops 0 % 20 == 0 from firing.
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load the next page when scrolling stops near the end of a full page
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        mLayoutManager.findLastVisibleItemPosition() >=
                                searchMsgResults.size() - 2 && searchMsgResults.size() % 20 == 0
                        && !searchMsgResults.isEmpty()) {
                    searchMore();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        viewModel.init(getLifecycleActivity());
        // One observer serves every in-conversation request; onSubscribe keeps only the latest
        // Disposable, so onDestroyView cancels the most recent request.
        searchObserver = new SingleObserver<List<SearchMsgResult>>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                SearchMessageFrag.this.disposable = d;
            }

            @Override
            public void onSuccess(@NonNull List<SearchMsgResult> searchMsgResults) {
                addMore(searchMsgResults);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }
        };
        // In-conversation search waits for a caller to invoke startSearch, while global search
        // starts at once.
        if (!inConversation) {
            startSearch();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

}
