/*
 * Bottom tab bar built on TabLayout that shows each tab from a TabItem (module name, label and two
 * icon references) and restyles it when the selection changes. setupWithViewPager2 stores the item
 * list and attaches a TabLayoutMediator, whose callback inflates a custom view for each tab.
 * addOnTabSelectedListener swaps the text colour and icon between their selected and default
 * forms. It also reports a reselect that comes within one second of the last select or reselect as
 * a double tap. Colours and image sources come from static ThemeManager fields. Tab positions
 * index tabItemList directly, so the list must cover every tab the mediator creates.
 */
package cn.talrira.emp.mvvm.view;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;
import androidx.viewpager2.widget.ViewPager2;

import cn.talrira.emp.mvvm.R;
import cn.talrira.emp.mvvm.command.BindingCommand;
import cn.talrira.emp.mvvm.config.ThemeManager;
import cn.talrira.emp.mvvm.util.ViewUtils;

import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class EmpTabLayout extends TabLayout {
    /**
     * Indexed by tab position; setupWithViewPager2 replaces it as a whole rather than copying it.
     */
    protected List<TabItem> tabItemList = new ArrayList<>();
    /**
     * Time of the last select or reselect; set to 0 after a double tap, so a third quick tap
     * starts a new pair.
     */
    private long selectTime;

    public EmpTabLayout(Context context) {
        super(context);
        setTabRippleColorResource(R.color.tab_ripple_color);
        // A zero indicator height hides the underline; the selection is shown only through the
        // text colour and icon changes.
        this.setSelectedTabIndicatorHeight(0);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(50)));

        setBackgroundColor(ThemeManager.tabBarColor);
        // The theme colour is set first, then the theme image source is applied through ViewUtils.
        ViewUtils.setBackgroundImageSrc(this, ThemeManager.tabBarBg);

    }

    public EmpTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTabRippleColorResource(R.color.tab_ripple_color);
        this.setSelectedTabIndicatorHeight(0);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(50)));

        setBackgroundColor(ThemeManager.tabBarColor);
        ViewUtils.setBackgroundImageSrc(this, ThemeManager.tabBarBg);
    }

    public EmpTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTabRippleColorResource(R.color.tab_ripple_color);
        this.setSelectedTabIndicatorHeight(0);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(50)));

        setBackgroundColor(ThemeManager.tabBarColor);
        ViewUtils.setBackgroundImageSrc(this, ThemeManager.tabBarBg);
    }

    public void setupWithViewPager2(ViewPager2 pager, List<TabItem> tabItemList) {
        this.tabItemList = tabItemList;
        // autoRefresh true makes the mediator rebuild the tabs when the pager adapter's data
        // changes; smoothScroll false switches pages without animation. The lambda runs once for
        // each tab the mediator creates.
        new TabLayoutMediator(this, pager, true, false, (tab, position) -> {
            configureTab(tab, position);
        }).attach();
    }

    /**
     * Selecting an unselected tab fires onTabSelected, which restyles it. An already selected tab
     * gets no callback from select(), so it is restyled directly when the list covers its
     * position. An out-of-range position returns a null tab and is ignored.
     */
    public void selectTab(int position) {
        Tab tab = getTabAt(position);
        if (tab != null) {
            if (!tab.isSelected()) {
                tab.select();
            } else if (tabItemList.size() > tab.getPosition()) {
                setTextColorAndIcon(tab, tabItemList.get(tab.getPosition()), true);
            }
        }
    }

    /**
     * Parcelable so tab lists can travel in a Bundle or Intent; createFromParcel must read the
     * fields in the same order that writeToParcel writes them.
     */
    public static class TabItem implements Parcelable {
        public String moduleName;
        public String text;
        public String iconResId;
        public String iconSelectedResId;

        public static final Creator<TabItem> CREATOR = new Creator<TabItem>() {
            @Override
            public TabItem createFromParcel(Parcel in) {
                TabItem tabItem = new TabItem();
                // Read order mirrors writeToParcel: moduleName, text, iconResId,
                // iconSelectedResId.
                tabItem.moduleName = in.readString();
                tabItem.text = in.readString();
                tabItem.iconResId = in.readString();
                tabItem.iconSelectedResId = in.readString();
                return tabItem;
            }

            @Override
            public TabItem[] newArray(int size) {
                return new TabItem[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.moduleName);
            dest.writeString(this.text);
            dest.writeString(this.iconResId);
            dest.writeString(this.iconSelectedResId);
        }
    }

    public void addOnTabSelectedListener(BindingCommand<Integer> onTabSelected, BindingCommand<Integer> onTabUnSelected, BindingCommand<Integer> onTabDoubleSelected) {
        super.addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // A select also stamps the time, so a reselect within 1 s of selecting counts as a
                // double tap.
                selectTime = System.currentTimeMillis();
                TabItem tabItem = tabItemList.get(tab.getPosition());
                setTextColorAndIcon(tab, tabItem, true);
                if (onTabSelected != null) {
                    onTabSelected.execute(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                TabItem tabItem = tabItemList.get(tab.getPosition());
                setTextColorAndIcon(tab, tabItem, false);
                if (onTabUnSelected != null) {
                    onTabUnSelected.execute(tab.getPosition());
                }
            }

            @Override
            public void onTabReselected(Tab tab) {
                long curTime = System.currentTimeMillis();
                // E.g. select at 0 ms, then reselect at 700 ms, gives a double tap; a reselect at
                // 1500 ms only restamps the time, and the next reselect must come within 1 s of
                // that.
                if (curTime - selectTime < 1000) {
                    selectTime = 0;
                    if (onTabDoubleSelected != null) {
                        onTabDoubleSelected.execute(tab.getPosition());
                    }
                } else {
                    selectTime = curTime;
                }
            }
        });
    }

    private int getDefaultTextColor() {
        return ThemeManager.tabTitleColor;
    }

    private int getSelectedTextColor() {
        return ThemeManager.tabTitleColorSelected;
    }

    /**
     * Called by the mediator for each position; throws if tabItemList has no entry for that
     * position.
     */
    protected void configureTab(TabLayout.Tab tab, int position) {
        TabItem tabItem = tabItemList.get(position);
        tab.setCustomView(createTabView(getContext(), tabItem));
    }

    private View createTabView(Context context, TabItem tabItem) {
        // Inflated without a parent; the tab takes ownership of it as its custom view.
        View view = LayoutInflater.from(context).inflate(R.layout.emp_tab_item_view, null);
        TextView textView = view.findViewById(R.id.tv_tab_text);
        textView.setText(tabItem.text);
        // Every tab starts in the default colour; the selection listener switches the selected
        // one.
        textView.setTextColor(getDefaultTextColor());

        ImageView imageView = view.findViewById(R.id.tab_icon);
        ViewUtils.setImage(imageView, tabItem.iconResId);

        if (ThemeManager.isSetTabTintColor) {
            // Tinting the icon with the label's colour list keeps the icon and the text in the
            // same colour.
            ImageViewCompat.setImageTintList(imageView, textView.getTextColors());
        }
        // Applied after the resource icon, so a non-blank theme source wins over the item's own
        // icon.
        String src = getTabIconSrc(tabItem);
        if (StringUtils.isNotBlank(src)) {
            ViewUtils.setImageSrc(imageView, src);
        }
        return view;
    }

    protected void setTextColorAndIcon(Tab tab, TabItem tabItem, boolean isSelected) {
        // Requires the custom view made by configureTab; a tab without one has no view to search.
        TextView textView = tab.getCustomView().findViewById(R.id.tv_tab_text);
        textView.setTextColor(isSelected ? getSelectedTextColor() : getDefaultTextColor());

        ImageView imageView = tab.getCustomView().findViewById(R.id.tab_icon);

        // For the selected state, iconSelectedResId is shown; otherwise iconResId is shown.
        ViewUtils.setImage(imageView, isSelected ? tabItem.iconSelectedResId : tabItem.iconResId);

        if (ThemeManager.isSetTabTintColor) {
            ImageViewCompat.setImageTintList(imageView, textView.getTextColors());
        }
        String src = isSelected ? getTabIconSelectedSrc(tabItem) : getTabIconSrc(tabItem);
        if (StringUtils.isNotBlank(src)) {
            ViewUtils.setImageSrc(imageView, src);
        }
    }

    /**
     * Maps the five known module names to theme sources; any other or null name gives null, so the
     * item's own icon stays.
     */
    private String getTabIconSrc(TabItem tabItem) {
        if ("im".equals(tabItem.moduleName)) {
            return ThemeManager.mainMessage;
        } else if ("contacts".equals(tabItem.moduleName)) {
            return ThemeManager.mainAb;
        } else if ("work".equals(tabItem.moduleName)) {
            return ThemeManager.mainWork;
        } else if ("schedule".equals(tabItem.moduleName)) {
            return ThemeManager.mainSchedule;
        } else if ("more".equals(tabItem.moduleName)) {
            return ThemeManager.mainSetting;
        }
        return null;
    }

    /**
     * Same mapping as getTabIconSrc but returns the active variants, used when a tab is selected.
     */
    private String getTabIconSelectedSrc(TabItem tabItem) {
        if ("im".equals(tabItem.moduleName)) {
            return ThemeManager.mainMessageActive;
        } else if ("contacts".equals(tabItem.moduleName)) {
            return ThemeManager.mainAbActive;
        } else if ("work".equals(tabItem.moduleName)) {
            return ThemeManager.mainWorkActive;
        } else if ("schedule".equals(tabItem.moduleName)) {
            return ThemeManager.mainScheduleActive;
        } else if ("more".equals(tabItem.moduleName)) {
            return ThemeManager.mainSettingActive;
        }
        return null;
    }
}
