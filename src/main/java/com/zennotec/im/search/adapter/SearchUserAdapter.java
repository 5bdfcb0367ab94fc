/*
 * Renders user search results in a RecyclerView, capped at limitSize and, when showCross is set,
 * followed by one trailing "more" row. Item count and view type both derive from the list size,
 * limitSize and showCross, and onCreateViewHolder and onBindViewHolder switch on that type.
 * Contact rows highlight the first match of searchContent in the name or phone in blue, and a tap
 * passes the user's id to the SearchViewControl. init and setSearchContent must be called before
 * rows are created and bound, since the fragment and search text are used there.
 */
package com.zennotec.im.search.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zennotec.emp.im.base.User;
import com.zennotec.emp.im.base.util.ImageLoaderHelper;
import com.zennotec.emp.im.base.util.SoftKeyboardUtil;
import com.zennotec.im.databinding.ItemSearchMoreBinding;
import com.zennotec.im.databinding.ListSearchContactItemBinding;
import com.zennotec.im.view.SearchViewControl;

import java.util.ArrayList;
import java.util.List;

public class SearchUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Fragment fragment;
    private List<User> userList = new ArrayList<>();
    /**
     * When true, one extra row is appended after the users and bound to crossClickListener.
     */
    private boolean showCross;
    private View.OnClickListener crossClickListener;
    private String searchContent;
    private SearchViewControl control;
    /**
     * Upper bound on how many users are shown; the three-argument constructor passes
     * Integer.MAX_VALUE so the whole list appears.
     */
    private int limitSize;
    private static final int ITEM_COMMON = 1;
    private static final int ITEM_SEARCH_MORE = 2;

    public SearchUserAdapter(List<User> userList, int limitSize, boolean showCross, View.OnClickListener crossClickListener) {
        this.userList = userList;
        this.showCross = showCross;
        this.crossClickListener = crossClickListener;
        this.limitSize = limitSize;
    }

    public SearchUserAdapter(List<User> userList, boolean showCross, View.OnClickListener crossClickListener) {
        this(userList, Integer.MAX_VALUE, showCross, crossClickListener);
    }

    public void init(Fragment fragment, SearchViewControl control) {
        this.fragment = fragment;
        this.control = control;
    }


    public void setSearchContent(String content) {
        searchContent = content;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than ITEM_COMMON gets the "more" layout; getItemViewType only ever
        // returns these two values.
        if (viewType == ITEM_COMMON) {
            ListSearchContactItemBinding binding = ListSearchContactItemBinding.inflate(LayoutInflater.from(fragment.getContext()), parent, false);
            return new SearchContactHolder(binding);
        } else {
            ItemSearchMoreBinding binding = ItemSearchMoreBinding.inflate(LayoutInflater.from(fragment.getContext()), parent, false);
            return new SearchMoreHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The more row carries no user data; it only gets the cross listener, and has no click
        // handler when that listener is null.
        if (holder instanceof SearchMoreHolder) {
            if (crossClickListener != null) {
                holder.itemView.setOnClickListener(crossClickListener);
            }
            return;
        } else {
            try {
                User user = userList.get(position);
                //用户id
                String uid = user.getId();
                int sex = user.getSex();
                String name = user.getName();
                String phone = user.getMobile();

                String xmjp = user.getXmjp();

                ListSearchContactItemBinding itemView = ((SearchContactHolder) holder).itemView;

                ImageLoaderHelper.displayAvatar(fragment, itemView.ivHeadPic, user);

                SpannableStringBuilder builder;
                // Name matching ignores case, so with searchContent "li" the name "Li Ming"
                // matches and setTextColor colors its first two characters.
                if (name != null && name.toLowerCase().contains(searchContent.toLowerCase())) {
                    builder = setTextColor(name);
                    itemView.tvContactName.setText(builder);
                } else {
                    itemView.tvContactName.setText(name);
                }
                if (!TextUtils.isEmpty(phone)) {
                    itemView.tvSearchMatch.setVisibility(View.VISIBLE);
                    // Unlike the name check, the phone comparison is case-sensitive.
                    if (phone.contains(searchContent)) {
                        builder = setTextColor(phone);
                        itemView.tvSearchMatch.setText(builder);
                    } else {
                        itemView.tvSearchMatch.setText(phone);
                    }
                } else {
                    itemView.tvSearchMatch.setVisibility(View.GONE);
                }
                itemView.llSearchItem.setVisibility(View.VISIBLE);
                //如果有组织名称
                if (!TextUtils.isEmpty(user.getFullDeptName())) {
                    itemView.tvDepartName.setText(user.getFullDeptName());
                } else {
                    // Fixed fallback label shown when the user has no full department name.
                    itemView.tvDepartName.setText("外单位人员");
                }
                // The listener captures this row's uid, and a new one is set on every bind, so a
                // recycled holder never reports a previous user.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (control != null) {
                            control.clickUser(uid);
                        }
                        SoftKeyboardUtil.hideSoftKeyboard(fragment.getActivity());
                    }
                });
            } catch (Exception e) {
                Log.e("", e.getMessage());
            }
        }
    }


    @Override
    public int getItemCount() {
        // Example: 10 users with limitSize 3 and showCross give min(10, 3) + 1 = 4 rows, positions
        // 0 to 2 being users.
        int count = Math.min(userList.size(), limitSize);
        if (showCross)
            return count + 1;
        return count;
    }


    @Override
    public int getItemViewType(int position) {
        // Only the last position becomes the more row: with 4 rows, position 3 is
        // ITEM_SEARCH_MORE; with an empty list and showCross, the sole row 0 is.
        if (showCross && position == getItemCount() - 1) {
            return ITEM_SEARCH_MORE;
        }
        return ITEM_COMMON;
    }

    class SearchContactHolder extends RecyclerView.ViewHolder {
        ListSearchContactItemBinding itemView;

        /**
         * Accepts any ViewBinding but casts it to ListSearchContactItemBinding, so only that
         * binding type may be passed.
         */
        public SearchContactHolder(ViewBinding itemView) {
            super(itemView.getRoot());
            this.itemView = (ListSearchContactItemBinding) itemView;
        }
    }

    class SearchMoreHolder extends RecyclerView.ViewHolder {

        public SearchMoreHolder(ItemSearchMoreBinding itemView) {
            super(itemView.getRoot());
        }
    }

    /**
     * 对查询内容做颜色处理
     *
     * @param content
     */
    public SpannableStringBuilder setTextColor(String content) {
        // Colors only the first case-insensitive match of searchContent; if there is none, the
        // text comes back unstyled. Flag 33 equals Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text
        // inserted at either edge does not extend the color.
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        int color = Color.BLUE;
        int start = content.toLowerCase().indexOf(searchContent.toLowerCase());
        if (start != -1) {
            int end = start + searchContent.length();
            builder.setSpan(new ForegroundColorSpan(color), start, end, 33);
        }
        return builder;
    }


}
