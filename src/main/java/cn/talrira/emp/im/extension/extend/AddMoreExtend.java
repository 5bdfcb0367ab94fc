/*
 * Holds one add-more entry and its click callback. The Entry constructor copies only the ID, the
 * name and the icon URL, and leaves the other fields at their defaults.
 */
package cn.talrira.emp.im.extension.extend;

import cn.talrira.emp.im.extension.extension.Entry;

public class AddMoreExtend {
    public String id;
    public String name;
    public String iconUrl;
    public int iconResId;
    public IAddMoreExtendClick onClickListener;
    public Boolean burnAllow;
    public String conversationTypeAllow;
    public Boolean addressParam;
    public String address;
    public String userTokenAlias;
    public String iconFont;
    public AddMoreExtend(Entry entry, IAddMoreExtendClick onClickListener) {
        this.id = entry.getId();
        this.name = entry.getName();
        this.iconUrl = entry.getIcon();
        this.onClickListener = onClickListener;
    }
    /**
     * Leaves every field null or zero, for callers to set directly.
     */
    public AddMoreExtend() {

    }
}
