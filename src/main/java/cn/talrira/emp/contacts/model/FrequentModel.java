/*
 * Model for a frequent contacts list: it returns frequent users, filtered by search text when any
 * is given, and it removes a user's frequent-visit entry. Each call opens its own UserDao and
 * closes it before returning, and all work runs on the calling thread.
 */
package cn.talrira.emp.contacts.model;

import cn.talrira.emp.contacts.dao.ShortcutDao;
import cn.talrira.emp.contacts.dao.UserDao;
import cn.talrira.emp.contacts.entity.User;
import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class FrequentModel extends BaseModel {

    private ShortcutDao shortcutDao = new ShortcutDao();

    @Inject
    public FrequentModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    public List<User> findUserListInUi( String searchText) {
        UserDao userDao = new UserDao();
        List<User> userList;
        // isNotBlank treats null, empty and whitespace-only text alike, so a search for "  " lists
        // all frequent users instead of searching.
        if( StringUtils.isNotBlank( searchText)) {
            userList = userDao.findUserFrequentListBySearchText(searchText);
        } else {
            userList = userDao.findUserFrequentList();
        }

        userDao.close();
        return userList;
    }

    public void deleteFrequentVisit(String userId) {
        UserDao userDao = new UserDao();
        userDao.deleteFrequentVisit(userId);
        userDao.close();
    }
}
