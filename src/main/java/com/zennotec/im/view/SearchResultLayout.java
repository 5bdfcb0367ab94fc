/*
 * Shows user search results in a RecyclerView, filled either from a list the caller passes or from
 * an asynchronous user search whose JSON reply Gson parses into User objects. The adapter is built
 * in onFinishInflate over the shared mUserList, so inflation must finish before init or getData,
 * which use the adapter directly. Updates change that same list in place and then notify the
 * adapter. A scroll that follows a touch hides the soft keyboard of the EditText given to
 * setEditSendText, and the adapter's "more" action opens the full user search with the last query.
 */
package com.zennotec.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.talrira.emp.service.callback.IConsumerWithError;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennotec.bridge.OutInterfaceUtilKt;
import com.zennotec.emp.im.base.BaseOutInterfaceKt;
import com.zennotec.emp.im.base.User;
import com.zennotec.emp.im.base.util.SoftKeyboardUtil;
import com.zennotec.im.R;
import com.zennotec.im.search.adapter.SearchUserAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchResultLayout extends LinearLayout {

    private Context mContext;
    private Fragment mFragment;
    private RecyclerView mRecyclerView;
    private LinearLayout mLlBlackSpace;
    private SearchUserAdapter mResultAdapter;
    /**
     * The adapter holds this exact list, so it is never reassigned; setUserList copies entries
     * into it instead.
     */
    private List<User> mUserList = new ArrayList<>();
    private String mSearchContent;
    private boolean justNameAndMobile;

    /**
     * Set by any touch on the list and cleared at the first scroll that moves vertically, so the
     * keyboard is hidden once per touch-driven scroll.
     */
    private boolean isTochEv = false;

    private EditText mEditSendText;
    private SearchViewControl mControl;

    public SearchResultLayout(Context context) {
        super(context);
        this.mContext = context;
    }

    public SearchResultLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public void setEditSendText(EditText mEditSendText) {
        this.mEditSendText = mEditSendText;
    }

    /**
     * Clearing first means a null argument empties the results, and copying keeps the caller's
     * list apart from the one the adapter reads.
     */
    public void setUserList(List<User> mUserList) {
        this.mUserList.clear();
        if( null != mUserList ){
            this.mUserList.addAll(mUserList);
        }
        if( null != mResultAdapter){
            mResultAdapter.notifyDataSetChanged();
        }
    }

    public void clearUserList(){
        if( mUserList != null){
            mUserList.clear();
        }
        if( null != mResultAdapter){
            mResultAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Checks only this view's own visibility, not the ancestor and window checks that View.isShown
     * makes.
     */
    @Override
    public boolean isShown() {
        return getVisibility() == VISIBLE;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mRecyclerView = findViewById(R.id.list_search_result);
        mLlBlackSpace = findViewById(R.id.ll_black_space);

        // The adapter is created once and bound to mUserList, which later calls mutate instead of
        // replacing.
        if (mResultAdapter == null) {
            mResultAdapter = new SearchUserAdapter(mUserList ,false, new OnClickListener() {
                @Override
                public void onClick(View view) {
                    searchMore();
                }
            });
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            mRecyclerView.setAdapter(mResultAdapter);
        }

        //touch事件
        mRecyclerView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                isTochEv = true;
                // Returning false leaves the event to the RecyclerView, so scrolling and item
                // clicks still work.
                return false;
            }
        });

        //滑动隐藏软键盘
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The dy check skips callbacks with no vertical movement, so a programmatic scroll
                // not preceded by a touch does not hide the keyboard.
                if (isTochEv && dy != 0) {
                    isTochEv = false;
                    if (mEditSendText != null) {
                        SoftKeyboardUtil.hideSoftKeyboard(mContext, mEditSendText);
                    }
                }
            }
        });

        //拦截空白条目的点击事件
        mLlBlackSpace.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Passes the query from the latest getData call; it is null if getData has not run.
     */
    private void searchMore(){
        OutInterfaceUtilKt.toSearchUserAty(mContext, mSearchContent);
    }

    /**
     * Needs mResultAdapter from onFinishInflate, so it must be called after the layout is
     * inflated.
     */
    public void init(Fragment fragment, SearchViewControl control){
        this.mFragment = fragment;
        this.mControl = control;
        mResultAdapter.init(fragment, control);
    }


    /**
     * Passes no list, so this form always goes to the asynchronous search.
     */
    public void getData(final String searchStr){
        getData(searchStr, null, false);
    }
    /**
     * Old results are cleared at once, before new ones arrive. A null or empty dataList falls
     * through to the search, so getData("li", emptyList, false) queries for "li".
     */
    public void getData(final String searchStr, List<User> dataList, boolean isJustName){
        clearUserList();

        justNameAndMobile = isJustName;
        mSearchContent = searchStr;
        mResultAdapter.setSearchContent(searchStr);
        // Returns to the top so a new result set is not shown from the old scroll position.
        mRecyclerView.scrollToPosition(0);

        if( dataList != null && !dataList.isEmpty() ){
            setUserList(dataList);
        }else {
            queryDataFromDB(searchStr);
        }

    }

    /**
     * Results arrive in the callback and replace the list through setUserList, which also notifies
     * the adapter.
     */
    private void queryDataFromDB(String key){
        BaseOutInterfaceKt.searchUser(key, null , new IConsumerWithError<String>() {
            @Override
            public void onSuccess(String data) {
                // Gson yields null for empty input. In that case the list stays as getData left it.
                List<User> list = new Gson().fromJson(data, new TypeToken<List<User>>(){}.getType());

                List<User> nameList = new ArrayList<>();
                if( list != null){
                    for (User user : list){
                        nameList.add(user);
                    }
                    setUserList(nameList);
                }


            }
            @Override
            public void onError(Throwable throwable) {

            }
        });
    }
}
