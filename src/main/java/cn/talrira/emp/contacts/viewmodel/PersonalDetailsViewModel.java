/*
 * Backs a contact's detail screen: initData loads the user locally, first by real id and then by
 * user id, renders that result through initDataByUser, and renders again when the network lookup
 * calls back, so the same fields can be set twice. initDataByUser turns server and build switches
 * into visibility flags and builds the company cards, merged by company id, each with a phone and
 * office location. The click handlers read the loaded user from the user LiveData. They either
 * call the model or a service directly, or fire single-shot events for the view to dial, text,
 * save contacts or open popups.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.dao.DepartmentDao;
import cn.talrira.emp.contacts.entity.Department;
import cn.talrira.emp.contacts.entity.User;
import cn.talrira.emp.contacts.model.PersonalDetailsModel;
import cn.talrira.emp.mvvm.R;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.mvvm.base.SingleLiveEvent;
import cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData;
import cn.talrira.emp.mvvm.util.ItemBindingUtils;
import cn.talrira.emp.service.callback.IActionWithError;
import cn.talrira.emp.service.callback.IConsumer;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;
import cn.talrira.emp.service.component.ContactsExternalService;
import cn.talrira.emp.service.component.ImService;
import cn.talrira.emp.service.component.LoginService;
import cn.talrira.emp.service.entity.UserInfo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ClipboardUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zennotec.aphone.base.config.BuildConfigUtil;
import com.zennotec.aphone.base.config.ServerConfig;
import com.zennotec.aphone.base.liveEvent.LiveEvent;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.apache.commons.lang3.StringUtils;

public class PersonalDetailsViewModel extends BaseViewModel<PersonalDetailsModel> {

    /**
     * Java runs field initializers in declaration order, and isMobileVisible, isUsernameVisible
     * and favoriteEnable read this config, so it must stay declared above them.
     */
    private final ServerConfig serverConfig = new ServerConfig();
    /**
     * The id handed to initData, not the loaded user's realmGet$id; it drives the local and
     * network lookups, favorite state, the department name and routing.
     */
    private String userId;
    /**
     * Cached from function_list.myContactEnabled in initData; it gates wantAddFriend and
     * sendMessageVisible.
     */
    private boolean myContactEnabled;

    public AsyncMediatorLiveData<User> user = new AsyncMediatorLiveData<>();
    public MutableLiveData<Boolean> isMarked = new MutableLiveData<>();
    /**
     * Replaced in initDataByUser by the gendered default avatar when gender is known.
     */
    public MutableLiveData<Integer> placeHolderHead = new MutableLiveData<>(R.drawable.emp_image_placeholder_null);
    public MutableLiveData<JSONObject> userShowInfo = new MutableLiveData<>(new JSONObject());

    public AsyncMediatorLiveData<String> fullDepartName = new AsyncMediatorLiveData<>();

    public SingleLiveEvent<UserInfo> toApplyFriend = new SingleLiveEvent<>();

    public SingleLiveEvent<String> callPhoneEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> sendSmsEvent = new SingleLiveEvent<>();

    //弹出设置popupMenu事件
    public SingleLiveEvent<Void> openPopupMenuEvent = new SingleLiveEvent<>();
    //用户节点设置点击事件
    public SingleLiveEvent<Void> openBottomPopWindowEvent = new SingleLiveEvent<>();
    //关闭popupMenu事件
    public SingleLiveEvent<Void> closePopupMenuEvent = new SingleLiveEvent<>();
    //弹出保存到手机通讯录的popupMenu事件
    public SingleLiveEvent<Void> openSavePopupMenuEvent = new SingleLiveEvent<>();
    //关闭保存到手机通讯录的popupMenu事件
    public SingleLiveEvent<Void> closeSavePopupMenuEvent = new SingleLiveEvent<>();
    //创建联系人事件
    public SingleLiveEvent<User> createContactEvent = new SingleLiveEvent<>();
    //添加联系人事件
    public SingleLiveEvent<User> addContactEvent = new SingleLiveEvent<>();
    /**
     * These show flags hold View visibility constants; 0 is View.VISIBLE, so each starts visible
     * until initDataByUser posts GONE.
     */
    public MutableLiveData<Integer> showSendEmail = new MutableLiveData<>(0);
    public MutableLiveData<Integer> showFavoriteBtn = new MutableLiveData<>(0);
    public MutableLiveData<Integer> showNoteName = new MutableLiveData<>(0);
    public MutableLiveData<Integer> showDutyName = new MutableLiveData<>(0);
    public MutableLiveData<Integer> showUserName = new MutableLiveData<>(0);
    public MutableLiveData<Integer> showUserCompany = new MutableLiveData<>(0);
    /**
     * The default text stays unless the signature is enabled and the user's signature is not
     * blank.
     */
    public MutableLiveData<String> signature = new MutableLiveData<>("填写工作签名");
    public MutableLiveData<String> dutyName = new MutableLiveData<>();
    public MutableLiveData<String> medals = new MutableLiveData<>();

    /**
     * Set to true only when a lookup returns no user.
     */
    public MutableLiveData<Boolean> haveNoRightToCheck = new MutableLiveData<>(false);

    //右上角菜单按钮
    public MutableLiveData<Boolean> topRightMenu = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> wantAddFriend = new MutableLiveData<>(false);
    //底部发送消息按钮
    public MutableLiveData<Boolean> sendMessageVisible = new MutableLiveData<>(true);
    /**
     * Starts as the inverse of the reveal-button switch: when the button is enabled, the mobile
     * number stays hidden until onShowMobileClick is confirmed.
     */
    public MutableLiveData<Boolean> isMobileVisible = new MutableLiveData<>(!serverConfig.getBoolean("user_show_info.show_mobile_see_btn",
            BuildConfigUtil.getBoolean("showContactMobileSeeBtn", false)));

    //部门信息条目集合
    public final AsyncMediatorLiveData<List<MultiItemViewModel>> deptItems = new AsyncMediatorLiveData<>();
    //部门信息条目绑定
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBindingUtils.of(BR.viewModel);

    /**
     * Field-injected after the constructor returns, so it is null during construction; initData
     * checks it for null.
     */
    @Inject
    LoginService loginService;

    /**
     * The server value wins; the build flag is only the fallback default.
     */
    public MutableLiveData<Boolean> isUsernameVisible = new MutableLiveData<>(serverConfig.getBoolean("user_show_info.show_username", BuildConfigUtil.getBoolean("showContactUsername", false)));

    public MutableLiveData<Boolean> favoriteEnable = new MutableLiveData<>(serverConfig.getBoolean("function_list.user_favorite_show", false));
    public MutableLiveData<String> favoriteBtnText = new MutableLiveData<>(getString(cn.talrira.emp.contacts.R.string.contacts_set_favorite));
    public MutableLiveData<Integer> genderIconId = new MutableLiveData<>(cn.talrira.emp.contacts.R.mipmap.emp_contact_icon_male);

    @Inject
    public PersonalDetailsViewModel(Application application, PersonalDetailsModel model) {
        super(application, model);
    }

    /**
     * The handlers that dereference user.getValue() without a check assume this has already loaded
     * a user.
     */
    public void initData(JSONObject data) {

        if (loginService != null) userShowInfo.setValue(loginService.getUserShowInfoConfig());

        this.userId = data.getString("userId");
        this.myContactEnabled = serverConfig.getBoolean("function_list.myContactEnabled", false);

        // The flag is read only when the my-contact feature is on; a missing key or a null value
        // keeps false.
        if (this.myContactEnabled && data.containsKey("wantAddFriend")) {
            Boolean wantAddFriend = data.getBoolean("wantAddFriend");
            if (wantAddFriend != null) this.wantAddFriend.setValue(wantAddFriend);
        }
        // Must be set before initDataByUser, because setFavoriteBtnText unboxes isMarked.
        isMarked.setValue(model.isMarked(userId));
        //直接获取真实id获取用户
        User user = model.findUserByIdDirect(userId);
        //直接获取赋值操作在方法内判空
        if (user == null) {
            //没获取到使用userId获取用户
            user = model.findUserByUserIdDirect(userId);
        }
        // The local record renders at once; the network result below renders the screen again over
        // it.
        initDataByUser(user, data);

        //开始网络获取人员
        model.findUserWithNet(userId,new IConsumer<User>() {
            @Override
            public void onComplete(User networkUser) {
                // A null network result sets haveNoRightToCheck to true even if the local lookup
                // had rendered a user.
                initDataByUser(networkUser, data);
            }
        });
    }

    /**
     * Fills every display field from one user. It is called once with the local result and again
     * from the network callback.
     */
    private void initDataByUser(User user, JSONObject data) {
        // When there is no user, only the no-permission flag is set and every other field keeps
        // its value.
        if (user == null) {
            user = new User();
            //找不到人员无权限查看
            haveNoRightToCheck.setValue(true);
            return;
        }
        // Visible whenever the my-contact feature is off; otherwise organRightFlag must exceed 1
        // (a flag of 1 hides the button, 2 shows it).
        this.sendMessageVisible.setValue(!myContactEnabled || user.realmGet$organRightFlag() > 1);

        // fromType is copied onto the user before publishing, so observers of user see it.
        if (data.containsKey("fromType")) {
            user.realmSet$fromType(data.getString("fromType"));
        }
        this.user.setValue(user);
        // The department path is resolved by the model from userId, not from the loaded user.
        fullDepartName.addSource(model.findFullDepartmentName(userId));

        if (serverConfig.getBoolean("user_show_info.show_email_h5", false)) {
            showSendEmail.postValue(View.VISIBLE);
        } else {
            showSendEmail.postValue(View.GONE);
        }

        // This runs after user is set, because showTopRightMenuButton returns false while user is
        // null.
        topRightMenu.postValue(showTopRightMenuButton());

        if (serverConfig.getBoolean("function_list.user_favorite_show", false))
            showFavoriteBtn.postValue(View.VISIBLE);
        else showFavoriteBtn.postValue(View.GONE);

        if (BuildConfigUtil.getBoolean("useContactsNoteName", false))
            showNoteName.postValue(View.VISIBLE);
        else showNoteName.postValue(View.GONE);

        // Precedence is duty name, then department name, then hiding the row. showDutyName is reset
        // to visible first and set to GONE only when neither name is shown.
        showDutyName.postValue(View.VISIBLE);
        // Posted values are applied later on the main thread, and LiveData keeps only the last
        // post, so when both posts happen observers see only GONE.
        if (serverConfig.getBoolean("user_show_info.show_duty", true) && StringUtils.isNotBlank(user.realmGet$dutyName()))
            dutyName.setValue(user.realmGet$dutyName());
        else if (serverConfig.getBoolean("user_show_info.show_department", true) && StringUtils.isNotBlank(user.realmGet$deptName()))
            dutyName.setValue(user.realmGet$deptName());
        else showDutyName.postValue(View.GONE);

        if (serverConfig.getBoolean("user_show_info.show_signature", true) && StringUtils.isNotBlank(user.realmGet$signature()))
            signature.setValue(user.realmGet$signature());

        // When both duty and department are shown and non-blank, this overrides the value set
        // above; for example, department "Sales" and duty "Manager" give "Sales-Manager".
        if (serverConfig.getBoolean("user_show_info.show_duty", true) && StringUtils.isNotBlank(user.realmGet$dutyName())
                && serverConfig.getBoolean("user_show_info.show_department", true) && StringUtils.isNotBlank(user.realmGet$deptName()))
            dutyName.setValue(user.realmGet$deptName() + "-" + user.realmGet$dutyName());

        if (BuildConfigUtil.getBoolean("showUserName", false)) showUserName.postValue(View.VISIBLE);
        else showUserName.postValue(View.GONE);

        // Gender is matched ignoring case here, but genderIconId below uses an exact match. Any
        // other value, including null, gets the empty placeholder.
        placeHolderHead.setValue("MALE".equalsIgnoreCase(this.user.getValue().realmGet$gender()) ? R.drawable.default_avatar_male : "FEMALE".equalsIgnoreCase(this.user.getValue().realmGet$gender()) ? R.drawable.default_avatar_female : R.drawable.emp_image_placeholder_null);
        DepartmentDao departmentDao = new DepartmentDao();
        // The primary company comes from the user's own mapping first, with a fallback to a DAO
        // lookup by sub-department id.
        Pair<String, String> company = user.getCompanyIdAndName(user.realmGet$deptId());
        Department department = null;
        if (company != null) {
            department = new Department();
            department.realmSet$id(company.first);
            department.realmSet$name(company.second);
        }
        if (department == null) {
            department = departmentDao.findCompanyBySubDeptId(user.realmGet$deptId());
        }
        // A per-department contact array read by deptId, mobile, phone and officeLocation; this
        // local shadows the deptItems field.
        JSONArray deptItems = user.getDeptItems();
        List<Department> list = new ArrayList<>();
        // The list fills only when the user has a departments string and a primary company was
        // found; otherwise the card list keeps its previous value.
        if (user != null && user.realmGet$departments() != null && department != null) {
            department.officeLocation = user.realmGet$officeLocation();
            department.phone = user.realmGet$phone();
            // Department data is used only when the user has neither phone nor office location. A
            // non-empty phone beats mobile, and the last matching entry wins.
            if (StringUtils.isEmpty(department.phone) && StringUtils.isEmpty(department.officeLocation)) {
                for (int i = 0; i < deptItems.size(); i++) {
                    JSONObject deptItem = deptItems.getJSONObject(i);
                    if (StringUtils.equals(user.realmGet$deptId(), deptItem.getString("deptId"))) {
                        String mobile = deptItem.getString("mobile");
                        String phone = deptItem.getString("phone");
                        if (!TextUtils.isEmpty(phone)) {
                            mobile = phone;
                        }
                        department.phone = mobile;
                        department.officeLocation = deptItem.getString("officeLocation");
                    }
                }
            }
            // The primary company goes first, so it becomes the start card.
            list.add(department);
            // Each comma-separated department id maps to its company and is merged by company id.
            // For example, "d1,d2" under the primary company C leaves a single C card with
            // subDeptIds "d1,d2".
            String[] departments = user.realmGet$departments().split(",");
            for (int i = 0; i < departments.length; i++) {
                String departmentId = departments[i];
                Department dept = null;
                Pair<String, String> companyPair = user.getCompanyIdAndName(departmentId);
                if (companyPair != null) {
                    dept = new Department();
                    dept.realmSet$id(companyPair.first);
                    dept.realmSet$name(companyPair.second);
                }
                if (dept == null) {
                    dept = departmentDao.findCompanyBySubDeptId(departmentId);
                }
                boolean flag = false;
                if (dept != null) {
                    for (int j = 0; j < list.size(); j++) {
                        Department tempDept = list.get(j);
                        if (StringUtils.equals(tempDept.realmGet$id(), dept.realmGet$id())) {
                            // The split-and-compare check keeps an id from being appended twice to
                            // an existing card.
                            if (StringUtils.isEmpty(tempDept.subDeptIds)) {
                                tempDept.subDeptIds = departmentId;
                            } else if (!Arrays.asList(tempDept.subDeptIds.split(",")).contains(departmentId)) {
                                tempDept.subDeptIds += "," + departmentId;
                            }
                            flag = true;
                        }
                    }
                    // A company not yet in the list becomes a new card. It takes its phone and
                    // location from the entry for this department id.
                    if (!flag) {
                        if (StringUtils.isEmpty(dept.subDeptIds)) {
                            dept.subDeptIds = departmentId;
                        } else if (!dept.subDeptIds.contains(departmentId)) {
                            dept.subDeptIds += "," + departmentId;
                        }
                        for (int j = 0; j < deptItems.size(); j++) {
                            JSONObject deptItem = deptItems.getJSONObject(j);
                            if (StringUtils.equals(departmentId, deptItem.getString("deptId"))) {
                                String mobile = deptItem.getString("mobile");
                                String phone = deptItem.getString("phone");
                                if (!TextUtils.isEmpty(phone)) {
                                    mobile = phone;
                                }
                                dept.phone = mobile;
                                dept.officeLocation = deptItem.getString("officeLocation");
                            }
                        }
                        list.add(dept);
                    }
                }
            }
        }
        // 如果部门信息条目集合不为空则设置部门信息列表
        if (!list.isEmpty()) {
            List<MultiItemViewModel> deptItemViewModels = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // These mark the first and last cards; a single card is both start and end.
                boolean isStart = (i == 0);
                boolean isEnd = (i == (list.size() - 1));
                PersonalDetailsCompanyItemViewModel itemViewModel = new PersonalDetailsCompanyItemViewModel(this);
                itemViewModel.initData(list.get(i), deptItems);
                itemViewModel.isStart.setValue(isStart);
                itemViewModel.isEnd.setValue(isEnd);
                deptItemViewModels.add(itemViewModel);
            }
            this.deptItems.setValue(deptItemViewModels);
        }

        medals.setValue(user.realmGet$medals());
        // Must run after isMarked is set, since it picks the prefix from it.
        setFavoriteBtnText();
        // 设置人员性别图标
        if (StringUtils.equals(user.realmGet$gender(), "MALE")) {
            genderIconId.setValue(cn.talrira.emp.contacts.R.mipmap.emp_contact_icon_male);
        } else if (StringUtils.equals(user.realmGet$gender(), "FEMALE")) {
            genderIconId.setValue(cn.talrira.emp.contacts.R.mipmap.emp_contact_icon_female);
        } else {
            // Any gender other than exactly MALE or FEMALE gets resource id 0.
            genderIconId.setValue(0);
        }
    }

    /**
     * The title is the server alias, or the starred-contacts string by default; it is prefixed
     * with the remove verb when the contact is marked and the set verb when it is not.
     */
    public void setFavoriteBtnText() {
        String title = serverConfig.getString("function_list.user_favorite_alias", getString(cn.talrira.emp.contacts.R.string.contacts_star_contacts));
        String favoriteAction = isMarked.getValue() ? "删除" : "设置";
        favoriteBtnText.setValue(favoriteAction + title);
    }

    /**
     * Shown when favorites are enabled, or when the user is an external contact and the my-contact
     * feature is on; it is hidden whenever wantAddFriend is true, and when no user is loaded.
     */
    public Boolean showTopRightMenuButton() {
        if (user.getValue() == null) return false;
        return (serverConfig.getBoolean("function_list.user_favorite_show", false)
                || ((user.getValue().realmGet$isExternalContact() != null) && user.getValue().realmGet$isExternalContact() && serverConfig.getBoolean("function_list.myContactEnabled", false)))
                && !wantAddFriend.getValue();
    }

    //显示用户节点控制弹出框
    public void showBottomPopWindow() {
        openBottomPopWindowEvent.call();
    }

    /**
     * Boolean.TRUE.equals treats a null external flag as false.
     */
    public Boolean showDeleteMyContactButton() {
        if (user.getValue() == null) return false;
        return Boolean.TRUE.equals(user.getValue().realmGet$isExternalContact()) && serverConfig.getBoolean("function_list.myContactEnabled", false);
    }

    /**
     * Returns quietly when no user is loaded, the user is not external, or no service is
     * registered. It deletes by the user's realmGet$id and closes the screen after a successful
     * delete.
     */
    public void deleteMyContact() {
        if (user.getValue() == null) return;
        if (!Boolean.TRUE.equals(user.getValue().realmGet$isExternalContact())) return;
        ContactsExternalService contactsExternalService = ServiceManager.get(ContactsExternalService.class);
        if (contactsExternalService == null) return;
        contactsExternalService.deleteMyContactByUserId(user.getValue().realmGet$id(), new IConsumerWithHttpError<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                toastSuccess("删除我的联系人");
                PersonalDetailsViewModel.this.finishDelay();
            }

            @Override
            public void onError(int code, String message) {
                toastError("我的联系人删除失败");
            }
        });
    }

    /**
     * The toggle is optimistic: the menu closes and isMarked, the button text and the toast change
     * before the server call. An error flips isMarked back.
     */
    public void onFavoriteClick() {
        onCloseMenuClick();
        isMarked.setValue(!isMarked.getValue());
        setFavoriteBtnText();
        if (isMarked.getValue()) toastMessage(getString(cn.talrira.emp.contacts.R.string.contacts_add_favorite));
        else toastMessage(getString(cn.talrira.emp.contacts.R.string.contacts_remove_favorite));

        model.updateFavorite(userId, isMarked.getValue())
                .onComplete(new IActionWithError() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        isMarked.setValue(!isMarked.getValue());
                        // A second refresh is posted so the starred list re-reads the reverted
                        // state.
                        LiveEventBus.get("KEY_STAR_CONTACTS_REFRESH").post(null);
                    }
                });
        // Posted right away, without waiting for the server result.
        LiveEventBus.get("KEY_STAR_CONTACTS_REFRESH").post(null);
    }

    public void onUserNodeClick(View view) {
        routerApi.startUserNodeActivity(view.getContext(), userId);
    }

    /**
     * Records the loaded user's realmGet$userId, not the userId field, then broadcasts it so the
     * contacts home refreshes; does nothing when no user is loaded.
     */
    public void addRecentVisit() {
        User value = user.getValue();
        if (value == null) return;
        String recentVisitId = value.realmGet$userId();
        model.addRecentVisit(recentVisitId);
        LiveEvent.useString("contacts_home_refresh").post(recentVisitId);

    }


    /**
     * The mobile number reaches the view through a single-shot event, so a configuration change
     * does not dial again.
     */
    public void onCallPhone() {
        addRecentVisit();
        callPhoneEvent.setValue(user.getValue().realmGet$mobile());
        closePopupMenuEvent.call();
    }

    public void onAddFriend() {
        // The user is converted to the service-level UserInfo that the friend-request flow
        // consumes.
        toApplyFriend.setValue(user.getValue().toCommonUser().toUserInfo());
    }

    public void doTextCopy(String text) {
        ClipboardUtils.copyText(text);
        toastSuccess(getString(cn.talrira.emp.contacts.R.string.contacts_copy_success));
    }

    /**
     * Returns false, so the long click is reported as not consumed.
     */
    public boolean onNameLongClick() {
        doTextCopy(user.getValue().realmGet$name());
        return false;
    }

    public boolean onPhoneCopy() {
        doTextCopy(user.getValue().realmGet$phone());
        return false;
    }

    public boolean onEMailCopy() {
        doTextCopy(user.getValue().realmGet$email());
        return false;
    }

    /**
     * Unlike the other copy handlers, this returns true and consumes the long click.
     */
    public boolean onMobileCopy() {
        doTextCopy(user.getValue().realmGet$mobile());
        return true;
    }

    public void onSendSms() {
        addRecentVisit();
        sendSmsEvent.setValue(user.getValue().realmGet$mobile());
        closePopupMenuEvent.call();
    }

    /**
     * The first popup closes before the save-to-contacts popup opens.
     */
    public void onSaveTo() {
        closePopupMenuEvent.call();
        openSavePopupMenuEvent.call();
    }

    public void onSendMail() {
        addRecentVisit();
        String address = model.loadMailAddress();
        openOaUrl(address, getString(cn.talrira.emp.contacts.R.string.contacts_email));
    }

    public void onSendIMessage() {
        addRecentVisit();
        ImService imService = ServiceManager.get(ImService.class);
        // The chat target is a JSON-style string with imid as cid and type 1. Nothing happens when
        // no IM service is registered.
        if (imService != null) imService.toChat("{'cid':" + user.getValue().realmGet$imid() + ",'type':1}");
    }

    public void onMobileClick() {
        openPopupMenuEvent.call();
    }

    public void onCloseMenuClick() {
        closePopupMenuEvent.call();
    }

    public void onCloseSaveMenuClick() {
        closeSavePopupMenuEvent.call();
    }

    /**
     * Both save choices pass the whole user to the view and close the save popup.
     */
    public void onCreateContact() {
        createContactEvent.setValue(user.getValue());
        closeSavePopupMenuEvent.call();
    }

    public void onAddContact() {
        addContactEvent.setValue(user.getValue());
        closeSavePopupMenuEvent.call();
    }

    public void onUserHeadClick(View view) {
        routerApi.startUserHeadActivity(view.getContext(), userId);
    }

    public int onLineMarkVisible() {
        return serverConfig.getBoolean("function_list.address_book_online", false) ? View.VISIBLE : View.GONE;
    }

    /**
     * Returns no background unless the user is enabled and has some permission; otherwise it picks
     * the online or offline ring from isOnline.
     */
    public Drawable onLineMarkBackground() {
        if (user.getValue() != null
                && user.getValue().realmGet$enabled()
                && user.getValue().getPermission() != cn.talrira.emp.service.entity.User.UserPermission.NO_PERMISSION)
            return user.getValue().isOnline() ? getApplication().getDrawable(cn.talrira.emp.contacts.R.drawable.ui_avatar_online) :
                    getApplication().getDrawable(cn.talrira.emp.contacts.R.drawable.ui_avatar_outline);
        else return null;
    }

    /**
     * Confirming the dialog reveals the mobile number for the rest of this screen's life;
     * cancelling leaves it hidden.
     */
    public void onShowMobileClick() {
        showConfirmDialog(getString(cn.talrira.emp.contacts.R.string.contacts_show_mobile_title), getString(cn.talrira.emp.contacts.R.string.contacts_show_mobile_message), new OnConfirmListener() {
            @Override
            public void onConfirm() {
                isMobileVisible.setValue(true);
            }
        });
    }

}
