/*
 * One row of a share-file sort menu. It stacks an inflated label-and-icon item above a 1 dp
 * divider, and the label text comes from the custom "name" attribute. check shows an arrow for the
 * sort direction, and unCheck hides the arrow. getName returns the label so callers can tell rows
 * apart.
 */
package com.zennotec.emp.group.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennotec.emp.group.R;
import com.zennotec.emp.group.databinding.ViewMenuShareFileSortItemBinding;
import com.zennotec.emp.im.base.util.DeviceUtil;

public class ShareFileSortView extends LinearLayout {

    private ImageView iv;

    private TextView tv;

    public ShareFileSortView(Context context) {
        this(context, null);
    }

    public ShareFileSortView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareFileSortView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ShareFileSortView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        setOrientation(VERTICAL);
        // Inflated without attaching, then added explicitly, so it comes before the divider in
        // this vertical layout.
        final ViewMenuShareFileSortItemBinding binding = ViewMenuShareFileSortItemBinding.inflate(LayoutInflater.from(getContext()), this, false);
        addView(binding.getRoot());
        View line = new View(getContext());
        line.setBackgroundColor(getResources().getColor(R.color.emp_line_color));
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, DeviceUtil.dp2px(getContext(), 1)));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShareFileSortView);
        // If the attribute is absent this is null, and the label shows empty text, so getName
        // returns "".
        String name = a.getString(R.styleable.ShareFileSortView_name);
        a.recycle();
        binding.tv.setText(name);
        tv = binding.tv;
        iv = binding.iv;
        // Every row starts with its arrow hidden.
        unCheck();
    }

    public void check(boolean desc) {
        iv.setVisibility(VISIBLE);
        // true shows the down arrow (descending); false shows the up arrow.
        if (desc) {
            iv.setImageResource(R.drawable.icon_sort_down_blue);
        } else {
            iv.setImageResource(R.drawable.icon_sort_up_blue);
        }
    }

    public void unCheck() {
        // INVISIBLE rather than GONE keeps the icon's space, so the label does not shift when rows
        // are checked or unchecked.
        iv.setVisibility(INVISIBLE);
    }

    public String getName() {
        return tv.getText().toString();
    }

}
