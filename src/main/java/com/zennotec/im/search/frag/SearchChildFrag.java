/*
 * Provides the shared search screen for one conversation: a search box, a filter bar and a paged
 * RecyclerView whose results build up in searchMsgResults. Subclasses supply the layout manager,
 * adapter, view model and the searchMore query, and every query subscribes the same
 * searchObserver, which merges the returned page into the list and refreshes the view. Typing, a
 * filter change and scrolling near the end all lead to searchMore, and the first two clear the
 * list first. The query text lives in the static SEARCH_TEXT, which is shared across instances
 * with the static SearchStaticUtil filters and reset when a view is destroyed.
 */
package com.zennotec.im.search.frag;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.talrira.emp.mvvm.util.ServiceUtils;
import cn.talrira.emp.service.common.ImLibService;

import com.blankj.utilcode.util.KeyboardUtils;
import com.zennotec.emp.im.base.ImBaseFragment;
import com.zennotec.emp.im.base.SimpleTextWatcher;
import com.zennotec.emp.im.base.databinding.IncludeSearchBinding;
import com.zennotec.im.R;
import com.zennotec.im.databinding.FragSearchChildMsgBinding;
import com.zennotec.im.search.SearchFilterHelper;
import com.zennotec.im.search.SearchViewModel;
import com.zennotec.im.util.SearchStaticUtil;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public abstract class SearchChildFrag<T> extends ImBaseFragment<FragSearchChildMsgBinding> {

	protected SearchViewModel viewModel;
	protected RecyclerView.Adapter rvAdapter;
	protected SingleObserver<List<T>> searchObserver;
	protected SearchFilterHelper searchFilterHelper;
	/**
	 * Reruns the search from an empty list when the filters change, but only while this fragment
	 * is visible, so hidden sibling tabs do not query.
	 */
	private SearchFilterHelper.FilterListener filterListener = new SearchFilterHelper.FilterListener() {
		@Override
		public void filterChange() {
			if (isVisible()) {
				searchMsgResults.clear();
				searchMore();
			}
		}
	};

	protected static ImLibService imLibService;
	private LinearLayoutManager mLayoutManager;
	protected List<T> searchMsgResults;
	private Disposable disposable;

	static {
		imLibService = ServiceUtils.getImLibService();
	}

	/**
	 * Shared by every instance and subclass; it is read when a view is built and by subclass
	 * queries, and cleared in onDestroyView.
	 */
	public static volatile String SEARCH_TEXT = "";
	protected String targetId;
	protected boolean isMuc;
	protected IncludeSearchBinding includeSearch;
	private Handler showSoftHandler = new Handler();

	public SearchChildFrag() {
	}

	@Override
	protected Class<FragSearchChildMsgBinding> getViewBindingClass() {
		return FragSearchChildMsgBinding.class;
	}

	/**
	 * True only when there is no text, no checked filter entry and neither date bound is set.
	 */
	protected boolean isSearchConditionEmpty() {
		return TextUtils.isEmpty(SEARCH_TEXT) && SearchStaticUtil.checked.isEmpty() && SearchStaticUtil.startDate == null && SearchStaticUtil.endDate == null;
	}


	@Override
	protected void initEventAndData(@Nullable Bundle savedInstanceState) {
		// Arguments must be set, which the newInstance factories do; a missing bundle fails here,
		// while missing keys fall back to an empty id and a non-group chat.
		Bundle arguments = getArguments();
		targetId = arguments.getString("id", "");
		isMuc = arguments.getBoolean("muc", false);
		searchFilterHelper = new SearchFilterHelper(this, binding.laySearchFilter, targetId, isMuc, filterListener);
		includeSearch = binding.laySearchFrame;
		includeSearch.getRoot().setBackgroundColor(Color.WHITE);
		int padding = getResources().getDimensionPixelOffset(R.dimen.default_margin);
		includeSearch.getRoot().setPadding(padding, 0, padding, 0);
		//RecyclerView
		searchMsgResults = new ArrayList<>();
		// The subclass factories run here, after searchMsgResults exists, because an adapter may
		// be built over that list.
		mLayoutManager = getLayoutManager();
		binding.viewMsgContainer.setLayoutManager(mLayoutManager);
		binding.viewMsgContainer.setEmptyView(binding.empty);
		rvAdapter = getRVAdapter();
		binding.viewMsgContainer.setAdapter(rvAdapter);
		resetEmptyText();
		binding.viewMsgContainer.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
			}

			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				//判断是否接近列表底部，且上一页已满，则加载下一页
				int lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();
				// Loads the next page when the last visible row is within two of the end and the
				// list length is a whole multiple of the page size, meaning the last page came
				// back full. With a limit of 20, 40 results with row 38 visible loads more, while
				// 35 results never do, since 35 % 20 is 15.
				if (lastVisibleItemPosition >= searchMsgResults.size() - 2 && (searchMsgResults.size() % getSearchLimit() == 0 && !searchMsgResults.isEmpty())) {
					String searchText = SearchChildFrag.this.includeSearch.editSearchContent.getText().toString();
					// Refreshes the shared query from the box, trimmed, before paging.
					SEARCH_TEXT = searchText != null ? searchText.trim() : searchText;
					searchMore();
				}
			}
		});
		bindViewModel();

		// Created after bindViewModel and before any subclass query is subscribed, since every
		// query hands its result here.
		searchObserver = new SingleObserver<List<T>>() {
			@Override
			public void onSubscribe(@NonNull Disposable d) {
				disposable = d;
			}

			@Override
			public void onSuccess(@NonNull List<T> mSearchMsgResults) {
				if (!mSearchMsgResults.isEmpty()) {
					// A page already fully present adds nothing; otherwise the new page is
					// appended after the current last item so overlapping entries are skipped.
					// Example: with list [a,b,c] and page [b,c,d,e], c is at index 1, so d and e
					// are added; with page [x,y], c is absent and both are added.
					if (!searchMsgResults.containsAll(mSearchMsgResults)) {
						if (!searchMsgResults.isEmpty()) {
							int lastIndex = mSearchMsgResults.indexOf(searchMsgResults.get(searchMsgResults.size() - 1));
							if (lastIndex < 0) {
								//新结果中没有当前最后一条记录，全部加入
								searchMsgResults.addAll(mSearchMsgResults);
							} else {
								if ((lastIndex + 1) < mSearchMsgResults.size()) {
									for (int i = lastIndex + 1; i < mSearchMsgResults.size(); i++) {
										searchMsgResults.add(mSearchMsgResults.get(i));
									}
								}
							}
						} else {
							searchMsgResults.addAll(mSearchMsgResults);
						}
					}
				}
				// Runs for every outcome, including an empty page, so the empty view updates.
				changeListData();
			}

			// An error keeps the list as it is and refreshes the view to match it.
			@Override
			public void onError(@NonNull Throwable error) {
				changeListData();
			}
		};
		// Set before the text watcher is attached, so restoring the shared query does not start a
		// search by itself.
		includeSearch.editSearchContent.setText(SEARCH_TEXT);
		includeSearch.flSearchDel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				includeSearch.editSearchContent.getText().clear();
			}
		});
		includeSearch.editSearchContent.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				String change = s.toString();
				if (TextUtils.isEmpty(change)) {
					includeSearch.flSearchDel.setVisibility(View.GONE);
				} else {
					includeSearch.flSearchDel.setVisibility(View.VISIBLE);
				}
				// Drops any in-flight query first, so a page for the old text cannot be merged
				// after the list is cleared.
				if (disposable != null && !disposable.isDisposed()) {
					disposable.dispose();
				}
				searchMsgResults.clear();
				SEARCH_TEXT = change;
				searchMore();
			}
		});
		showSoft();
	}

	protected void hideFilterRules() {
		searchFilterHelper.hideFilterRules();
	}

	protected void hideSearch() {
		includeSearch.getRoot().setVisibility(View.GONE);
	}


	protected void showSoft() {
		showSoftHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Checked when the one-second delay ends, since the fragment may have been paused
				// or hidden in the meantime.
				if (isResumed() && SearchChildFrag.this.isVisible()) {
					SearchChildFrag.this.includeSearch.editSearchContent.requestFocus();
					SearchChildFrag.this.includeSearch.editSearchContent.setSelection(SearchChildFrag.this.includeSearch.editSearchContent.getText().length());
					KeyboardUtils.showSoftInput();
				}
			}
		}, 1000L);
	}

	protected void hideSoft() {
		KeyboardUtils.hideSoftInput(getLifecycleActivity());
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cancels a pending query, then resets the shared query and the static date and checked
		// filters so the next screen starts empty.
		if (disposable != null && !disposable.isDisposed()) {
			disposable.dispose();
		}
		SEARCH_TEXT = "";
		SearchStaticUtil.startDate = null;
		SearchStaticUtil.endDate = null;
		SearchStaticUtil.checked.clear();
	}


	protected void resetEmptyText() {
		String word = binding.laySearchFrame.editSearchContent.getText().toString();
		int color = Color.parseColor("#adadad");
		// With a non-blank query and no results, builds a message in three colours: the first five
		// characters (the fixed prefix and opening quote), the trimmed query, then the rest. With
		// query text and results present, the text is left as it was.
		if (word != null && !TextUtils.isEmpty(word.trim())) {

			if (searchMsgResults.isEmpty()) {
				SpannableStringBuilder spanBuilder = new SpannableStringBuilder("未搜索到\"" + word.trim() + "\"相关内容");
				spanBuilder.setSpan(new ForegroundColorSpan(color), 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
				spanBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#4a77fc")), 5, ("未搜索到\"" + word.trim()).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
				spanBuilder.setSpan(new ForegroundColorSpan(color), ("未搜索到\"" + word.trim()).length(), ("未搜索到\"" + word.trim() + "\"相关内容").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
				binding.searchEmptyText.setText(spanBuilder);
			}

		} else {
			binding.searchEmptyText.setText(getEmptyText());
			binding.searchEmptyText.setTextColor(color);
		}
		binding.searchEmptyIcon.setImageResource(getEmptyIcon());
	}

	@DrawableRes
	protected int getEmptyIcon() {
		return R.drawable.search_msg_empty;
	}

	/**
	 * Called after every query result; the image subclass overrides it to rebuild its grid rows
	 * before notifying.
	 */
	protected void changeListData() {
		rvAdapter.notifyDataSetChanged();
		resetEmptyText();
	}

	protected abstract void bindViewModel();

	protected String getEmptyText() {
		return "搜索会话中的内容";
	}

	protected abstract LinearLayoutManager getLayoutManager();

	protected abstract RecyclerView.Adapter getRVAdapter();

	/**
	 * Fetches the next page or, after the list is cleared, a fresh first page; the subclasses pass
	 * searchMsgResults.size() as the offset and subscribe searchObserver.
	 */
	protected abstract void searchMore();

	/**
	 * Page size; the paging check in the scroll listener depends on it.
	 */
	protected int getSearchLimit() {
		return 20;
	}

}
