/*
 * Links a SlideBar letter index to a RecyclerView of grouped items. When a letter is touched, the
 * listener finds the RecyclerView by id in the activity that hosts the bar. It scrolls that list
 * so the letter's header sits at the top, then passes the touch state and letter to the bound
 * command.
 */
package cn.talrira.emp.mvvm.bindingadapter;

import android.util.Pair;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.mvvm.command.BindingCommand;
import cn.talrira.emp.mvvm.view.recyclerview.IndexSortHeaderItemViewModel;
import cn.talrira.emp.mvvm.view.recyclerview.SlideBar;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

public class SlideBarAdapter {
    private SlideBarAdapter() {
    }

    @BindingAdapter(value = {"letters"}, requireAll = false)
    public static void setLetters(SlideBar slideBar, String[] letters) {
        slideBar.setLetters(letters);
    }

    @BindingAdapter(value = {"touchLetterChangeBindingCommand", "dataItems", "headerRecyclerViewId"}, requireAll = false)
    public static void setOnTouchLetterChange(SlideBar slideBar, BindingCommand<Pair<Boolean, String>> touchLetterChangeBindingCommand,
                                              List<? extends MultiItemViewModel<?, ?>> dataItems, int headerRecyclerViewId) {
        // The listener captures dataItems and headerRecyclerViewId from this binding pass, so a
        // new list takes effect only when binding calls this adapter again.
        slideBar.setOnTouchLetterChangeListenner((isTouch, touchChar) -> {
            if (isTouch) {
                // 列表滚动到所触摸字母对应的分组头
                RecyclerView headerRV = (RecyclerView) ActivityUtils.getActivityByContext(slideBar.getContext()).findViewById(headerRecyclerViewId);
                int position = getHeaderPosition(dataItems, touchChar);
                ((LinearLayoutManager) headerRV.getLayoutManager()).scrollToPositionWithOffset(position, 0);
            }
            // The command runs on every event, whether or not isTouch is set, after any scroll.
            touchLetterChangeBindingCommand.execute(new Pair<>(isTouch, touchChar));
        });
    }

    /**
     * Scans the list in order and returns the index of the first IndexSortHeaderItemViewModel
     * whose index char equals indexChar, or -1 if none matches. For example, headers "A" at 0 and
     * "B" at 5 give 5 for "B".
     */
    private static int getHeaderPosition(List<? extends MultiItemViewModel<?, ?>> dataItems, String indexChar) {
        for (int i = 0; i < dataItems.size(); i++) {
            if (dataItems.get(i) instanceof IndexSortHeaderItemViewModel &&
                    indexChar.equals(((IndexSortHeaderItemViewModel) dataItems.get(i)).getIndexChar())) {
                return i;
            }
        }
        return -1;
    }

}
