/*
 * View model for contact selection that passes the Application and ContactsSelectionModel to
 * BaseViewModel and adds no state of its own.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.app.Application;

import cn.talrira.emp.contacts.model.ContactsSelectionModel;
import cn.talrira.emp.mvvm.base.BaseViewModel;

import javax.inject.Inject;

public class ContactsSelectionViewModel extends BaseViewModel<ContactsSelectionModel> {
    /**
     * 给Hilt创建ViewModel
     */
    @Inject
    public ContactsSelectionViewModel(Application application, ContactsSelectionModel model) {
        super(application, model);
    }
}
