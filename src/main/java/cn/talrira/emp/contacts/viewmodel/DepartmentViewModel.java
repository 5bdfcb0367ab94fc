/*
 * Drives a department browsing screen. For the current department id it loads the breadcrumb
 * header, the sub-departments and the people, and exposes them as bindable LiveData lists of row
 * view models. initData always resets both lists, then fills items in two passes so that users end
 * up above sub-departments. departIdStack records the department ids seen in headers; the back
 * button pops it and reloads the previous department, and closes the screen once the stack is
 * empty. In select mode, row taps and select-all all write to the shared SelectionManager, and
 * selectCount mirrors its total.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.app.Application;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.dao.SelectionManager;
import cn.talrira.emp.contacts.entity.Department;
import cn.talrira.emp.contacts.entity.User;
import cn.talrira.emp.contacts.model.DepartmentModel;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.mvvm.base.SingleLiveEvent;
import cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData;
import cn.talrira.emp.mvvm.util.ItemBindingUtils;

import com.zennotec.aphone.base.config.BuildConfigUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * @Description 部门列表viewModel
 */
public class DepartmentViewModel extends BaseViewModel<DepartmentModel> {

    /**
     * 部门列表
     */
    public final AsyncMediatorLiveData<List<MultiItemViewModel>> items = new AsyncMediatorLiveData<>();

    /**
     * One ItemBinding serves both row types and binds each row to the layout variable viewModel;
     * each row passes its own layout to its constructor.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBindingUtils.of(BR.viewModel);


    /**
     * 部门id
     */
    private String departId;

    /**
     * 部门头部列表
     */
    public AsyncMediatorLiveData<List<Department>> headerDepartmentList = new AsyncMediatorLiveData<>();

    /**
     * 是否进入选择模式
     */
    public MutableLiveData<Boolean> isSelectMode = new MutableLiveData<>(false);

    /**
     * 必须返回上一级
     */
    public MutableLiveData<Boolean> mustStepBack = new MutableLiveData<>(true);

    //构造函数注入
    @Inject
    public DepartmentViewModel(Application application, DepartmentModel model) {
        super(application, model);
    }

    @Override
    public void onStart() {
        // Re-runs the load with the stored departId and flags, so coming back to the screen
        // refreshes both the count and the lists.
        initData();
    }

    /**
     * 全选标志
     */
    public MutableLiveData<Boolean> isSelectAll = new MutableLiveData<>(false);

    /**
     * 选择数
     */
    public MutableLiveData<Integer> selectCount = new MutableLiveData<>(0);

    /**
     * 右上角是否显示右上角菜单
     */
    public MutableLiveData<Boolean> topRightMenu = new MutableLiveData<>(BuildConfigUtil.getBoolean("useContactsDeptDetail", false));

    /**
     * 触发弹出底部弹框单位信息
     */
    public SingleLiveEvent<Void> openBottomPopWindowEvent = new SingleLiveEvent<>();
    /**
     * 保存进入的部门顺序，用于点击返回按钮时依次返回
     */
    public Stack<String> departIdStack = new Stack<>();

    /**
     * 初始化数据
     *
     * @param departId
     * @param isSelectMode
     */
    public void initData(String departId, boolean isSelectMode) {
        this.departId = departId;
        this.isSelectMode.setValue(isSelectMode);

        // This overload leaves mustStepBack at its current value, and the back button reloads
        // through it.
        initData();
    }

    /**
     * 初始化数据
     *
     * @param departId
     * @param isSelectMode
     * @param mustStepBack
     */
    public void initData(String departId, boolean isSelectMode, boolean mustStepBack) {
        this.departId = departId;
        this.isSelectMode.setValue(isSelectMode);
        // A false mustStepBack makes the back button close the screen at once instead of walking
        // the stack.
        this.mustStepBack.setValue(mustStepBack);

        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The count is synced from the shared SelectionManager before anything else, because
        // selections outlive a single department page.
        this.selectCount.setValue(SelectionManager.getSelectCount());
        this.model.queryAllShortcuts();
        // Both lists are replaced by new empty lists before loading. initDepartmentList and
        // initUserList read items and add to it, so without this reset a reload would pile rows
        // onto the previous department's list.
        this.headerDepartmentList.setValue(new ArrayList<>());
        this.items.setValue(new ArrayList<>());
        // The order matters for items: sub-departments are appended first, then users are inserted
        // at index 0, which puts users first and departments after them.
        this.initDepartmentHeader(departId);
        this.initDepartmentList(departId);
        this.initUserList(departId);
    }

    /**
     * 搜索点击
     *
     * @param view
     */
    public void onSearchClick(View view) {
        // Search opens in the same selection mode as this screen.
        routerApi.startSearchActivity(view.getContext(), this.isSelectMode.getValue());
    }

    /**
     * 初始化部门头部数据
     */
    private void initDepartmentHeader(String departId) {
        // The stack is updated from the header list the callback receives, not from departId
        // directly.
        this.headerDepartmentList.addSourceWithCallback(model.findHeaderDepartmentList(departId), list -> {
            initDepartIdStack(list);
        });
    }

    /**
     * 初始化部门栈
     *
     * @param departmentList
     */
    private void initDepartIdStack(List<Department> departmentList) {
        // Pushes each header department id in list order and skips ids already on the stack, so
        // reloading a department already visited adds nothing. E.g. a stack of [A, B] and a header
        // of [A, B, C] leave [A, B, C].
        for (Department department : departmentList) {
            String id = department.realmGet$id();
            if (!departIdStack.contains(id)) {
                departIdStack.push(id);
            }
        }
    }

    /**
     * 初始化部门列表数据
     */
    private void initDepartmentList(String parentDepartmentId) {
        // Sub-departments come straight back from the model here, unlike the header, which arrives
        // through a source callback.
        List<Department> departmentList = model.findSubDepartmentListInUi(parentDepartmentId);
        List<DepartmentGroupItemViewModel> groupItemViewModelList = new ArrayList<>();
        boolean isStart = false, isEnd = false;
        for (int i = 0; i < departmentList.size(); i++) {
            Department department = departmentList.get(i);
            // These flags mark the first and last rows. With a single department both are true;
            // with none, no row is made.
            isStart = i == 0;
            isEnd = i == departmentList.size() - 1;
            DepartmentGroupItemViewModel item = new DepartmentGroupItemViewModel(this);
            item.initData(department);
            item.isStart.setValue(isStart);
            item.isEnd.setValue(isEnd);
            groupItemViewModelList.add(item);
        }

        // Reads the list set in initData, appends to it in place, then sets it again so observers
        // see the change.
        List<MultiItemViewModel> old = items.getValue();
        old.addAll(groupItemViewModelList);
        items.setValue(old);
    }

    /**
     * 初始化用户列表数据
     */
    private void initUserList(String parentDepartmentId) {
        // first is the department handed to every user row; second is the list of people.
        Pair<Department, List<User>> pair = model.findUserListInUi(parentDepartmentId);
        Department department = pair.first;
        List<User> userList = pair.second;
        List<DepartmentUserItemViewModel> userItemViewModelList = new ArrayList<>();
        boolean isStart = false, isEnd = false;
        for (int i = 0; i < userList.size(); i++) {
            User user = userList.get(i);
            // Default-selected users get the flag on the User object itself before the row is
            // built, because the row's initData and its tap handler read it there.
            boolean isExist = SelectionManager.isDefaultSelectedUser(user);
            if (isExist) {
                user.selectedDefault = true;
            }
            isStart = i == 0;
            isEnd = i == userList.size() - 1;
            DepartmentUserItemViewModel item = new DepartmentUserItemViewModel(this);
            Pair<Department, User> entity = new Pair<>(department, user);
            item.initData(entity);
            item.isStart.setValue(isStart);
            item.isEnd.setValue(isEnd);
            userItemViewModelList.add(item);
        }

        List<MultiItemViewModel> old = items.getValue();
        // Inserted at the front so people appear above the sub-departments appended earlier.
        old.addAll(0, userItemViewModelList);
        items.setValue(old);
    }

    public boolean onBackButtonClick() {
        // When mustStepBack is false the screen closes right away and the stack is left as it is.
        if (!this.mustStepBack.getValue()) {
            super.onBackClick();
            return true;
        }

        // The top of the stack is the department shown now, so popping it exposes its parent. E.g.
        // [A, B, C] pops C and reloads B, while [A] becomes empty and the screen closes.
        departIdStack.pop();
        if (departIdStack.isEmpty()) {
            super.onBackClick();
            return true;
        } else {
            // The reload keeps the current select mode and mustStepBack. The method returns false
            // while the screen stays open and true when back has closed it.
            initData(departIdStack.peek(), this.isSelectMode.getValue());
            return false;
        }
    }

    /**
     * 发送操作点击
     */
    public void onSendClick() {
        // Sending only closes the screen; this method does not touch SelectionManager.
        finish();
    }

    /**
     * 全选事件
     */
    public void onSelectAllClick() {
        // Flips the select-all flag, applies it to every row on the page, department and user
        // alike, and then refreshes the count once.
        this.isSelectAll.setValue(!this.isSelectAll.getValue());
        if (isSelectAll.getValue()) {
            selectAll();
        } else {
            unselectAll();
        }
        this.selectCount.setValue(SelectionManager.getSelectCount());
    }

    /**
     * 选择所有
     */
    private void selectAll() {
        // Rows of any other type are skipped.
        for (MultiItemViewModel item : this.items.getValue()) {
            if (item instanceof DepartmentGroupItemViewModel) {

                ((DepartmentGroupItemViewModel) item).select();

            } else if (item instanceof DepartmentUserItemViewModel) {

                ((DepartmentUserItemViewModel) item).select();
            }
        }
    }

    /**
     * 取消选择所有
     */
    private void unselectAll() {
        for (MultiItemViewModel item : this.items.getValue()) {
            if (item instanceof DepartmentGroupItemViewModel) {

                ((DepartmentGroupItemViewModel) item).unselect();

            } else if (item instanceof DepartmentUserItemViewModel) {

                ((DepartmentUserItemViewModel) item).unselect();
            }
        }
    }

    /**
     * 已选方法
     *
     * @param view
     */
    public void onSelectedClick(View view) {
        routerApi.startSelectedActivity(view.getContext());
    }

    /**
     * 展示底部弹框
     *
     * @param view
     */
    public void showBottomPopWindow(final View view) {
        // Two entries: index 0 opens the unit details and index 1 is cancel.
        ArrayList<DownUpPopWindowItem> list = new ArrayList<>();
        list.add(new DownUpPopWindowItem("单位信息", false, false));
        list.add(new DownUpPopWindowItem("取消", false, true));

        showDownUpPopWindow(list, new OnDownUpPopWindowItemClick() {
            @Override
            public void onClick(int pos) {
                // Only position 0 acts. It opens the details for whatever departId is current when
                // the entry is tapped.
                if (pos == 0) {
                    routerApi.startDepartmentDetailsActivity(view.getContext(), departId);
                }
            }
        });
    }
}
