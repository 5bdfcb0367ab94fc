/*
 * Event payload carrying a title text and a selection state of none, all or part; the search
 * fragment shows its tab bar only while the state is NONE.
 */
package com.zennotec.im.search.entity;

import java.io.Serializable;

public class SearchFileStatusChange implements Serializable {
    public enum SelectStatus {
        NONE, //默认不选择 不用改变控制栏title
        ALL,
        PART
    }

    private String titleContent;
    private SelectStatus selectStatus;

    public String getTitleContent() {
        return titleContent;
    }

    public void setTitleContent(String titleContent) {
        this.titleContent = titleContent;
    }

    public SelectStatus getSelectStatus() {
        return selectStatus;
    }

    public void setSelectStatus(SelectStatus selectStatus) {
        this.selectStatus = selectStatus;
    }

}
