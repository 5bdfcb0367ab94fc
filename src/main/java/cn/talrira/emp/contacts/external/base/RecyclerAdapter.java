/*
 * Base list adapter that shows a caller-supplied list of items between an optional header row and
 * an optional footer row. An extra empty-state row appears only while the list is empty.
 * Subclasses supply a layout for each view type through getLayoutIdType and fill each row through
 * bindData. Every data index is shifted by headerViewCount when it becomes a row position: in
 * getItemViewType, in onBindViewHolder, and in the add, delete and swap notifications.
 */
package cn.talrira.emp.contacts.external.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unused")
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    /**
     * Holds the list passed to the constructor itself, not a copy, so changes made to it elsewhere
     * need a matching notify call; a null argument becomes a fresh empty list.
     */
    protected final List<T> mItems;
    protected final Context mContext;
    protected LayoutInflater mInflater;

    private OnItemClickListener mClickListener;
    private OnItemLongClickListener mLongClickListener;

    protected abstract int getLayoutIdType(int viewType);
    protected abstract void bindData(RecyclerViewHolder holder, T t, int position);

    private View emptyView;
    private View headerView;
    private View footerView;

    /**
     * Offset between a data index and its row position: 0 without a header, 1 once setHeaderView
     * has been called.
     */
    private int headerViewCount = 0;

    /**
     * The three reserved view types; getDefItemViewType overrides must return other values, or
     * their rows would be built from the header, footer or empty view instead of an inflated
     * layout.
     */
    public static final int EMPTY_VIEW = 0x0333;
    public static final int HEADER_VIEW = 0x0111;
    public static final int FOOTER_VIEW = 0x0222;

    public View getEmptyView() {
        return emptyView;
    }
    public void setEmptyView(View view) {this.emptyView = view; }
    public void setFooterView(View view) {this.footerView = view; }
    public void setHeaderView(View view) {this.headerViewCount = 1; this.headerView = view; }

    public RecyclerAdapter(Context context, ArrayList<T> data) {
        this.mItems = data == null ? new ArrayList<>() : data;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public RecyclerAdapter(Context context, List<T> data){
        this.mItems = data == null ? new ArrayList<>() : data;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerViewHolder holder;
        switch (viewType) {
            case HEADER_VIEW:
                holder = new RecyclerViewHolder(mContext, headerView);
                break;
            case FOOTER_VIEW:
                holder = new RecyclerViewHolder(mContext, footerView);
                break;
            case EMPTY_VIEW:
                holder = new RecyclerViewHolder(mContext, emptyView);
                break;
            default:
                View view = mInflater.inflate(getLayoutIdType(viewType), parent, false);
                holder = new RecyclerViewHolder(mContext, view);
        }
        // Listeners are attached only when a holder is created, so set them before the list first
        // lays out; holders made earlier get none. The reported position is the row position,
        // which counts the header row, so with a header the first item is reported as 1.
        if (mClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mItems != null && !mItems.isEmpty()) {
                        mClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                    }

                }
            });
        }
        if (mLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if(mItems != null && !mItems.isEmpty()) {
                        mLongClickListener.onItemLongClick(holder.itemView, holder.getLayoutPosition());
                    }
                    return true;
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        // Binds from getLayoutPosition rather than the position argument, and skips the three
        // special rows because their views arrive already built.
        int viewType = holder.getItemViewType();
        if (viewType != HEADER_VIEW && viewType != FOOTER_VIEW && viewType != EMPTY_VIEW) {
            bindData(holder, mItems.get(holder.getLayoutPosition() - headerViewCount), holder.getLayoutPosition() - headerViewCount);
        }
    }

    @Override
    public int getItemCount() {
        // Worked count: 3 items with a header and a footer give 5 rows; 0 items with an empty view
        // and a header give 2 rows, with the empty row at position 1.
        final int count = mItems == null ? 0 : mItems.size();
        int itemCount = count;
        if (emptyView != null && count == 0) {
            itemCount++;
        }
        if (footerView != null) {
            itemCount++;
        }
        if (headerView != null) {
            itemCount++;
        }
        return itemCount;
    }

    public void add(int position, T item) {
        mItems.add(position, item);
        // The first item takes the empty view's row, so that row changes instead of a row being added.
        if (emptyView != null && mItems.size() == 1) {
            notifyItemChanged(headerViewCount);
        } else {
            notifyItemInserted(position + headerViewCount);
        }
    }

    public void delete(int position) {
        mItems.remove(position);
        // The last item's row is taken by the empty view, so that row changes instead of going.
        if (emptyView != null && mItems.isEmpty()) {
            notifyItemChanged(headerViewCount);
        } else {
            notifyItemRemoved(position + headerViewCount);
        }
    }

    public void swap(int fromPosition, int toPosition) {
        Collections.swap(mItems, fromPosition, toPosition);
        // Both arguments are indices into mItems; only the notification is shifted by the header.
        notifyItemMoved(fromPosition + headerViewCount, toPosition + headerViewCount);
    }

    public final void setOnItemClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    public final void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.mLongClickListener = longClickListener;
    }
    /** 监听一个长按事件 */
    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }
    /** 监听一个点击事件 */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }



    @Override
    public int getItemViewType(int position) {
        // Checks run in order: header at row 0, then footer at the last row, then the empty view.
        // With an empty list and a header, the empty row therefore sits just after the header.
        if (headerView != null && position == 0) {
            return HEADER_VIEW;
        }
        if (footerView != null && position == getItemCount() - 1) {
            return FOOTER_VIEW;
        }
        if ((mItems == null || mItems.isEmpty()) && emptyView != null) {
            return EMPTY_VIEW;
        }
        // Other rows ask the subclass, passing the data index; the default returns the base
        // adapter's type 0 for every item.
        return getDefItemViewType(position - headerViewCount);
    }

    protected int getDefItemViewType(int position){
        return super.getItemViewType(position);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    /**
     * Rounds to the nearest pixel for non-negative values: at density 2.0, 10.3 dp gives 20.6 +
     * 0.5 = 21.1, truncated to 21.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Reverse conversion with the same rounding: at density 3.0, 46 px gives 15.33 + 0.5 = 15.83,
     * truncated to 15.
     */
    protected int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
