/*
 * Hosts the contacts list in selection mode. On a fresh start it empties the shared selection held
 * by SelectionManager and adds a ContactsFragment flagged to select, passing along the caller's
 * userIds extra. The screen slides in from the bottom and closes itself when anything posts under
 * KEY_FINISH_CONTACTS_SELECTION on LiveEventBus.
 */
package cn.talrira.emp.contacts.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.dao.SelectionManager;
import cn.talrira.emp.contacts.databinding.ActivitySelectionBinding;
import cn.talrira.emp.contacts.fragment.ContactsFragment;
import cn.talrira.emp.contacts.viewmodel.ContactsSelectionViewModel;
import cn.talrira.emp.mvvm.base.AnimationType;

import com.blankj.utilcode.util.FragmentUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 选择联系人的activity
 */
@AndroidEntryPoint
public class ContactsSelectionActivity extends Hilt_ContactsSelectionActivity<ActivitySelectionBinding, ContactsSelectionViewModel> {
    /**
     * Event-bus key: posting any value under it finishes each instance of this activity that is
     * currently observing.
     */
    public static final String KEY_FINISH_CONTACTS_SELECTION = "KEY_FINISH_CONTACTS_SELECTION";

    @Override
    protected void initBeforeOnCreate() {
        setAnimation(AnimationType.DownToUp);
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_selection;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initData() {
        // A fragment restored after recreation has no view yet: it stays, with its selection.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (restored != null && restored.getView() == null) {
            return;
        }
        // Clearing must come after the restore check; otherwise a recreated screen would wipe the
        // selection its restored fragment still shows.
        SelectionManager.clearSelection();

        // 添加Fragment
        ContactsFragment contactsFragment = new ContactsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSelectMode", true);
        // Copied as-is from the launching intent; if the extra is absent, getStringExtra gives
        // null and the fragment receives null.
        bundle.putString("userIds", getIntent().getStringExtra("userIds"));
        contactsFragment.setArguments(bundle);
        FragmentUtils.add(getSupportFragmentManager(), contactsFragment, R.id.fragment_container);
    }

    @Override
    protected void initViewObservable() {
        // The observer is tied to this activity's lifecycle, so it is dropped when the activity is
        // destroyed.
        LiveEventBus.get(KEY_FINISH_CONTACTS_SELECTION).observe(this, o -> finish());
    }
}
