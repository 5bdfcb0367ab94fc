package cn.talrira.emp.mvvm.view;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import java.util.List;

/**
 * A menu of text items that pops up at a point of its anchor view.
 */
public class FlexPopWindow extends ListPopupWindow {
    private final Context context;

    public FlexPopWindow(Context context) {
        super(context);
        this.context = context;
    }

    public void setItemData(List<String> items) {
        setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
    }

    /** Shows the menu at the screen point (x, y), taken relative to the anchor. */
    public void show(int x, int y) {
        int[] location = new int[2];
        getAnchorView().getLocationOnScreen(location);
        setHorizontalOffset(x - location[0]);
        setVerticalOffset(y - location[1] - getAnchorView().getHeight());
        show();
    }

    /** The callers set the listener after show(): it then goes to the shown list as well. */
    @Override
    public void setOnItemClickListener(AdapterView.OnItemClickListener clickListener) {
        super.setOnItemClickListener(clickListener);
        if (getListView() != null) {
            getListView().setOnItemClickListener(clickListener);
        }
    }

    public void hide() {
        dismiss();
    }
}
