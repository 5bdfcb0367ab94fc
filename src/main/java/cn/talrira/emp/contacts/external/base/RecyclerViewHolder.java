/*
 * Row holder for the adapter. It looks up child views of its item view by id and keeps them in a
 * per-holder cache, and offers chained setters that fill in text, background and click handling.
 */
package cn.talrira.emp.contacts.external.base;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unused")
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> mViews;
    private Context mContext;

    public RecyclerViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        mViews = new SparseArray<>();
    }

    public View getItemView() {
        return itemView;
    }

    /**
     * 通过ViewID获取View并缓存，避免重复findViewById
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int viewId) {
        // A lookup that finds nothing stores null, which the next call reads as a miss, so an
        // absent id is searched for again each time.
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public RecyclerViewHolder setText(int viewId, String text) {
        TextView view = findViewById(viewId);
        if (view != null) {
            view.setText(text);
        } else {
            Log.w("RecyclerView", "findViewById(" + viewId + ") is null");
        }
        return this;
    }

    /**
     * Unlike setText, this method and setClickListener use the view without a null check, so
     * viewId must exist in the row layout.
     */
    public RecyclerViewHolder setBackground(int viewId, int resId) {
        View view = findViewById(viewId);
        view.setBackgroundResource(resId);
        return this;
    }

    public RecyclerViewHolder setClickListener(int viewId, View.OnClickListener click) {
        View view = findViewById(viewId);
        view.setOnClickListener(click);
        return this;
    }
}
