/*
 * Builds the favorite-contacts list. initData turns the model's favorite users into item view
 * models and drops those that do not match the search text. It then passes the rest to
 * IndexSortHelper, which returns the displayed list with letter headers and the side-bar letters.
 * Search, onStart and item actions all call initData again, so the list is rebuilt rather than
 * patched. Selection counts come from the static SelectionManager, which user items update when
 * toggled.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.app.Application;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.dao.SelectionManager;
import cn.talrira.emp.contacts.entity.User;
import cn.talrira.emp.contacts.model.StarContactsModel;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.mvvm.command.BindingCommand;
import cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData;
import cn.talrira.emp.mvvm.util.ItemBindingUtils;
import cn.talrira.emp.mvvm.view.recyclerview.IndexSortContentItemViewModel;
import cn.talrira.emp.mvvm.view.recyclerview.IndexSortHelper;
import cn.talrira.emp.service.callback.IConsumer;
import cn.talrira.emp.service.component.ContactsService;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.aphone.base.config.ServerConfig;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.apache.commons.lang3.StringUtils;

public class StarContactsViewModel extends BaseViewModel<StarContactsModel> {

    public final AsyncMediatorLiveData<List<MultiItemViewModel>> items = new AsyncMediatorLiveData<>();
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBindingUtils.of(BR.viewModel);

    public MutableLiveData<String> searchText = new MutableLiveData<>();

    public MutableLiveData<String[]> letters = new MutableLiveData<>();
    public MutableLiveData<String> indexLetter = new MutableLiveData<>();

    /**
     * Starts as FALSE because the no-argument initData unboxes it to boolean, and null would throw
     * there.
     */
    public MutableLiveData<Boolean> isSelectMode = new MutableLiveData<>(Boolean.FALSE);
    public MutableLiveData<Integer> selectCount = new MutableLiveData<>(0);
    private ServerConfig serverConfig = new ServerConfig();
    /**
     * The title comes from the server key function_list.user_favorite_alias, falling back to the
     * contacts_star_contacts string.
     */
    public MutableLiveData<String> titleText = new MutableLiveData<>(serverConfig.getString("function_list.user_favorite_alias", getString(R.string.contacts_star_contacts)));

    @Inject
    public StarContactsViewModel(Application application, StarContactsModel model) {
        super(application, model);
    }

    @Override
    public void onStart() {
        initData();
    }

    public void initData() {
        initData(isSelectMode.getValue());
    }

    public void initData(boolean selectMode) {
        isSelectMode.setValue(selectMode);
        selectCount.setValue(SelectionManager.getSelectCount());
        // The converter runs on each emission of the favorite user list, and its return value
        // becomes the value of items.
        items.addSourceWithConvert(model.findFavoriteUserList(), userList -> {
            List<IndexSortContentItemViewModel> itemViewModels = new ArrayList<>();
            for (int i = 0; i < userList.size(); i++) {
                User user = userList.get(i);
                // Users whose name lacks the search text are dropped before sorting, so the helper
                // only sees matching users when it builds letters.
                if(isSearchTextMatched(user.realmGet$name())) {
                    StarUserItemViewModel itemViewModel = new StarUserItemViewModel(this);
                    itemViewModel.initData(user);
                    itemViewModels.add(itemViewModel);
                }
            }

            // The helper calls this factory with an index string to get that string's header item.
            IndexSortHelper helper = new IndexSortHelper(itemViewModels, index -> {
                StarIndexItemViewModel indexItemViewModel = new StarIndexItemViewModel(this);
                indexItemViewModel.initData(index);
                return indexItemViewModel;
            });

            letters.setValue(helper.getLetters());

            // The raw cast lets the helper's list be returned as the MultiItemViewModel list that
            // items holds.
            return (List) helper.getResultList();
        });
    }

    public void addContactFavorite() {
        ContactsService service = ServiceManager.get(ContactsService.class);
        // Opens the contacts picker with the current favorite ids and adds each returned user as a
        // favorite, one model call per user.
        service.selectContactsUsers(model.getAllFavoriteIds(), new IConsumer<List<cn.talrira.emp.service.entity.User>>() {
            @Override
            public void onComplete(List<cn.talrira.emp.service.entity.User> users) {
                for(cn.talrira.emp.service.entity.User user : users) {
                    model.addFavorite(user.id).onComplete();
                }
            }
        });
    }

    /**
     * A blank or null search text matches every name; otherwise this is a case-sensitive substring
     * test.
     */
    private boolean isSearchTextMatched(String text) {
        if(StringUtils.isBlank(searchText.getValue())) {
            return true;
        }
        return text.contains(searchText.getValue());
    }

    /**
     * Rebuilds the whole list using the value of searchText; the command's own argument is not
     * read.
     */
    public BindingCommand<String> onSearch = new BindingCommand<>(s -> initData());

    /**
     * Closes this screen and posts KEY_FINISH_CONTACTS_SELECTION with no payload for listeners on
     * that key. It then returns the selection through SelectionManager.
     */
    public void onSendClick() {
        finish();
        LiveEventBus.get("KEY_FINISH_CONTACTS_SELECTION").post(null);
        SelectionManager.returnSelectUserList();
    }

    public void onSelectedClick(View view) {
        routerApi.startSelectedActivity(view.getContext());
    }

    public BindingCommand<Pair<Boolean, String>> onTouchLetterChange = new BindingCommand<>(touchLetter -> {
        // The pair's first value says whether a letter is being touched. On release, indexLetter
        // becomes null so observers can clear the shown letter.
        boolean isTouched = touchLetter.first;
        String letter = touchLetter.second;
        if(isTouched) {
            indexLetter.setValue(letter);
        } else {
            indexLetter.setValue(null);
        }
    });

}
