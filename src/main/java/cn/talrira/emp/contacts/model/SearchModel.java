/*
 * Each lookup opens its own DAO and closes it before returning the list. Highlighting escapes the
 * text to HTML and wraps each keyword hit in a coloured font tag. Selection changes are returned
 * wrapped in an AsyncCallback rather than applied directly.
 */
package cn.talrira.emp.contacts.model;

import android.text.TextUtils;

import cn.talrira.emp.contacts.dao.DepartmentDao;
import cn.talrira.emp.contacts.dao.SelectionManager;
import cn.talrira.emp.contacts.dao.UserDao;
import cn.talrira.emp.contacts.entity.Department;
import cn.talrira.emp.contacts.entity.User;
import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.callback.AsyncCallback;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Model for the contacts search: users and departments of the local directory matching the text.
 */
public class SearchModel extends BaseModel {

    @Inject
    public SearchModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    public List<User> findUserList(String searchText) {
        // A fresh DAO is made for every search and closed before the list is returned.
        UserDao userDao = new UserDao();
        List<User> userList = userDao.findUsersBySearchText(searchText);
        userDao.close();
        return userList;
    }

    public List<Department> findDepartmentList(String searchText) {
        DepartmentDao dao = new DepartmentDao();
        List<Department> departmentList = dao.findDepartsBySearchText(searchText);
        dao.close();
        return departmentList;
    }

    /**
     * The text as HTML, each occurrence of keyword marked in blue. A blank keyword or null text
     * comes back unmarked.
     */
    public String highlightSearchText(String text, String keyword) {
        if (text == null || StringUtils.isBlank(keyword)) {
            return text;
        }
        // Both strings are escaped, so the match compares like with like and the font tag is the
        // only raw markup; text "a<b" with keyword "<" gives "a", then "&lt;" inside the tag, then
        // "b". The match is case-sensitive.
        String html = TextUtils.htmlEncode(text);
        String keywordHtml = TextUtils.htmlEncode(keyword);
        return html.replace(keywordHtml, "<font color='#0089FF'>" + keywordHtml + "</font>");
    }

    public AsyncCallback selectDepartAndUsers(String departId) {
        return AsyncCallback.of(() -> {
            SelectionManager.selectDepartAndUsers(departId);
        });
    }

    public AsyncCallback unselectDepartAndUsers(String departId) {
        return AsyncCallback.of(() -> {
            SelectionManager.unselectDepartAndUsers(departId);
        });
    }
}
