/*
 * Shows the images and videos of one conversation as a four-column grid grouped under time
 * headings, without the search box or filter rules. Pages of messages arrive through the base
 * searchObserver, and changeListData then flattens each message's media into data, which is what
 * the adapter renders instead of searchMsgResults. Time labels compare the receive time with this
 * week's Monday and the first of the month, both computed once by initTime. Tapping a media cell
 * opens it in a viewer activity.
 */
package com.zennotec.im.search.frag;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.talrira.emp.mvvm.util.ActivityUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.base.util.DebounceTask;
import com.zennotec.emp.im.base.util.DeviceUtil;
import com.zennotec.im.R;
import com.zennotec.im.activity.ShowSearchImgAty;
import com.zennotec.im.databinding.FragSearchChildMsgBinding;
import com.zennotec.im.helper.MessageHelperFactory;
import com.zennotec.im.model.ChatMedia;
import com.zennotec.im.search.SearchViewModel;
import com.zennotec.im.search.adapter.SearchChildImgAdapter;
import com.zennotec.im.search.entity.SearchChildImgEntity;
import com.zennotec.im.search.entity.SearchFileStatusChange;
import com.zennotec.mobile.imsdk.core.db.model.Message;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SearchChildImgFrag extends SearchChildFrag<Message> {

	private static final int COLUMN_COUNT = 4;
	/**
	 * Rows the adapter shows: heading rows carry a label and no media, media rows carry media and
	 * an empty label.
	 */
	private List<SearchChildImgEntity> data;
	/**
	 * Midnight of this week's Monday and of the month's first day, in milliseconds; both are zero
	 * until initTime runs.
	 */
	private long currentMonday;
	private long firstDayOfMonth;

	public SearchChildImgFrag() {
		data = new ArrayList<>();
		currentMonday = 0L;
		firstDayOfMonth = 0L;
	}

	public static SearchChildImgFrag newInstance(Bundle args) {
		SearchChildImgFrag searchChildImgFrag = new SearchChildImgFrag();
		searchChildImgFrag.setArguments(args);
		return searchChildImgFrag;
	}

	@Override
	protected void initEventAndData(@Nullable Bundle savedInstanceState) {
		super.initEventAndData(savedInstanceState);
		binding.viewMsgContainer.setBackgroundColor(Color.parseColor("#f5f6fa"));
		int padding = getResources().getDimensionPixelOffset(R.dimen.default_margin);
		binding.viewMsgContainer.setPadding(padding, 0, padding, 0);
		binding.viewMsgContainer.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		hideSearch();
		hideFilterRules();
		// Must run before the first page returns, since headings are built from these bounds.
		initTime();
		// Loads the first page directly from offset 0, because the search box is hidden and no
		// typing triggers a search.
		viewModel.searchImgInConversation(targetId, isMuc, 0, getSearchLimit()).subscribe(searchObserver);
		initEvent();
	}

	@Override
	protected void changeListData() {
		// Rebuilt from scratch each time from all accumulated messages. Burned media are skipped,
		// and a message with no media adds no row. A heading is added only when the label differs
		// from the previous one, so consecutive media in the same period share one heading.
		data.clear();
		String lastHeaderTitle = "";
		for (Message searchMsgResult : searchMsgResults) {
			List<ChatMedia> chatMedia = MessageHelperFactory.createMessageHelper(this, searchMsgResult).getMediaList();
			if (chatMedia != null && !chatMedia.isEmpty()) {
				String timeStr = getTimeStr(searchMsgResult.getReceivedTime());
				for (ChatMedia media : chatMedia) {
					if (!media.isBurn()) {
						if (!timeStr.equals(lastHeaderTitle)) {
							data.add(new SearchChildImgEntity(null, timeStr));
							lastHeaderTitle = timeStr;
						}
						data.add(new SearchChildImgEntity(media, ""));
					}
				}
			}
		}
		rvAdapter.notifyDataSetChanged();
		resetEmptyText();
	}

	private void initEvent() {
		// Sticky, so the last posted value is delivered when observing starts; each change asks
		// the title to refresh, and true also hides the keyboard.
		LiveEventBus.get("checked_msg_IMG", boolean.class).observeSticky(this, new Observer<Boolean>() {
			@Override
			public void onChanged(Boolean aBoolean) {
				LiveEventBus.get("FILE_CHECK_STATUS_CHANGE_UPDATE_TITLE", SearchFileStatusChange.class)
						.post(null);
				if (aBoolean) {
					SearchChildImgFrag.this.hideSoft();
				}
			}
		});
	}

	private void initTime() {
		Calendar currentCal = Calendar.getInstance();
		// Steps a Sunday back to Saturday before setting MONDAY, because in a calendar whose week
		// begins on Sunday, setting MONDAY on a Sunday moves forward to the next day; the step
		// back keeps the Monday that opened the Monday-to-Sunday week.
		if (Calendar.SUNDAY == currentCal.get(Calendar.DAY_OF_WEEK)) {
			currentCal.add(Calendar.DATE, -1);
		}
		currentCal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
		currentCal.set(Calendar.HOUR_OF_DAY, 0);
		currentCal.set(Calendar.MINUTE, 0);
		currentCal.set(Calendar.SECOND, 0);
		currentCal.set(Calendar.MILLISECOND, 0);
		currentMonday = currentCal.getTimeInMillis();
		Calendar firstCal = Calendar.getInstance();
		firstCal.set(Calendar.DATE, 1);
		firstCal.set(Calendar.HOUR_OF_DAY, 0);
		firstCal.set(Calendar.MINUTE, 0);
		firstCal.set(Calendar.SECOND, 0);
		firstCal.set(Calendar.MILLISECOND, 0);
		firstDayOfMonth = firstCal.getTimeInMillis();
	}

	private String getTimeStr(long receivedTime) {
		//本周
		if (receivedTime > currentMonday) {
			return "本周";
		}
		//本月
		if (receivedTime > firstDayOfMonth) {
			return "这个月";
		}
		//其他
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
		return simpleDateFormat.format(receivedTime);
	}

	@Override
	protected void searchMore() {
		// Delayed 300 ms through DebounceTask under a fixed key, then run on the UI thread, using
		// the list size at that moment as the offset. It does not check the search conditions.
		DebounceTask.getInstance().build("searchImageMore", new Runnable() {
			@Override
			public void run() {
				ThreadUtils.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						viewModel.searchImgInConversation(targetId, isMuc, searchMsgResults.size(), getSearchLimit()).subscribe(SearchChildImgFrag.this.searchObserver);
					}
				});
			}
		}, 300L).run("searchImageMore");
	}

	@Override
	protected void bindViewModel() {
		viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
		viewModel.init(getLifecycleActivity());
	}

	@Override
	protected int getEmptyIcon() {
		return R.drawable.search_img_empty;
	}

	@Override
	protected RecyclerView.Adapter getRVAdapter() {
		int space = DeviceUtil.dp2px(getContext(), 2);
		// Cell width is the screen width minus both side paddings and the gaps between columns,
		// split four ways. Example: a 1080 px screen, a 32 px margin and a 6 px space give (1080 −
		// 64 − 36) / 4 = 245 px.
		int itemWidth = (DeviceUtil.getScreenWidth(getContext()) - getResources().getDimensionPixelOffset(R.dimen.default_margin) * 2 - space * 2 * (COLUMN_COUNT - 1)) / COLUMN_COUNT;
		SearchChildImgAdapter searchChildImgAdapter = new SearchChildImgAdapter(this, data, itemWidth, space);
		searchChildImgAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
				SearchChildImgEntity entity = (SearchChildImgEntity) adapter.getItem(position);
				// Heading rows ignore taps.
				if (!entity.isHeader()) {
					Intent intent = new Intent(getLifecycleActivity(), ShowSearchImgAty.class);
					intent.putExtra("data", entity.getChatMedia());
					ActivityUtils.startActivity(intent);
				}
			}
		});
		return searchChildImgAdapter;
	}

	@Override
	protected LinearLayoutManager getLayoutManager() {
		// A GridLayoutManager is a LinearLayoutManager, so the base scroll listener can still call
		// findLastVisibleItemPosition on it.
		return new GridLayoutManager(getContext(), COLUMN_COUNT);
	}


	@Override
	protected void resetEmptyText() {
		// Always shows the fixed hint, since there is no query to echo.
		binding.searchEmptyText.setText(getEmptyText());
		int color = Color.parseColor("#adadad");
		binding.searchEmptyText.setTextColor(color);
		binding.searchEmptyIcon.setImageResource(getEmptyIcon());
	}

	@Override
	protected String getEmptyText() {
		return "会话中还没有图片/视频";
	}

	@Override
	protected int getSearchLimit() {
		// Pages are 50 messages here instead of the base 20.
		return 50;
	}


	@Override
	protected void showSoft() {

	}
}
