/*
 * Backs the "more" screen. onStart copies the cached user into LiveData for the avatar
 * placeholder, the signature visibility and the department switcher, and initData requests
 * favorites and store apps and republishes each result on LiveEventBus. onStart fills deptItems,
 * fullDepartmentPaths and currentDeptId, and onChangDeptClick reads them again, so the switcher
 * has nothing to list until onStart has run. The click handlers open other screens through
 * routerApi and hand them user data under LiveEventBus keys.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.more.model.MoreModel;
import cn.talrira.emp.mvvm.R;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.callback.HttpCallback;
import cn.talrira.emp.mvvm.config.EmpInfoHelper;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;
import cn.talrira.emp.service.callback.IHttpCallback;
import cn.talrira.emp.service.component.ContactsService;
import cn.talrira.emp.service.entity.User;
import cn.talrira.emp.service.entity.UserInfo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.aphone.base.config.BuildConfigUtil;
import com.zennotec.aphone.base.mmkv.MMKVUtil;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class MoreViewModel extends BaseViewModel<MoreModel> {
    public MutableLiveData<UserInfo> userInfo = new MutableLiveData<>();
    /**
     * Holds a View visibility constant. It stays GONE until onStart finds a non-empty signature.
     */
    public MutableLiveData<Integer> hasSignature = new MutableLiveData<>(View.GONE);
    /**
     * Drawable resource id for the avatar placeholder, picked from the user's gender in onStart.
     */
    public MutableLiveData<Integer> headPlaceHolder = new MutableLiveData<>(R.drawable.emp_image_placeholder_null);
    /**
     * Set to VISIBLE in onStart only when the showMultiDept flag is on and the user has more than
     * one department.
     */
    public MutableLiveData<Integer> showDeptChangeBtn = new MutableLiveData<>(View.GONE);
    public MutableLiveData<String> currentDeptName = new MutableLiveData<>();
    /**
     * Departments of the current user as JSON objects carrying deptId and deptName. It stays null
     * when the contacts service gives none.
     */
    public JSONArray deptItems = null;
    /**
     * Kept index-aligned with deptItems: entry i is the slash-separated path of department i. It
     * is rebuilt in onStart only when the switcher is shown.
     */
    private List<String> fullDepartmentPaths = new ArrayList<>();
    /**
     * The selected department id, persisted in the user MMKV store under user_current_dept_id.
     */
    public String currentDeptId = null;

    @Inject
    public MoreViewModel(Application application, MoreModel model) {
        super(application, model);
    }

    @Override
    public void onStart() {
        // The rest of onStart dereferences this value without a null check, so a cached user must
        // exist before the screen starts.
        userInfo.setValue(EmpInfoHelper.getInstance().getUserInfo());
        hasSignature.setValue(TextUtils.isEmpty(userInfo.getValue().signature) ? View.GONE : View.VISIBLE);
        final String gender = userInfo.getValue().gender;
        // The match ignores case, so "male" gives the male avatar and "Female" gives the female
        // one. Anything else, including null, gets the neutral placeholder, because
        // equalsIgnoreCase on a literal returns false for null.
        headPlaceHolder.setValue("MALE".equalsIgnoreCase(gender) ? R.drawable.default_avatar_male
                :
                "FEMALE".equalsIgnoreCase(gender) ? R.drawable.default_avatar_female :
                        R.drawable.emp_image_placeholder_null);
        // When no selection has been saved, this falls back to the deptId of the cached user.
        currentDeptId = MMKVUtil.getUserMMKV().getString("user_current_dept_id", userInfo.getValue().deptId);
        // The service lookup can return null. currentUser then stays null and deptItems keeps
        // whatever value an earlier onStart left.
        ContactsService service = ServiceManager.get(ContactsService.class);
        User currentUser = null;

        if (service != null) {
            currentUser = service.getUserById(userInfo.getValue().id);
        }

        // The already-parsed array is preferred, and the JSON text in deptItemsStr is parsed only
        // as a fallback. If neither is present, deptItems is not reset.
        if (currentUser != null && currentUser.deptItems != null) {
            deptItems = currentUser.deptItems;
        } else if (currentUser != null && StringUtils.isNotEmpty(currentUser.deptItemsStr)) {
            deptItems = JSONArray.parseArray(currentUser.deptItemsStr);
        }

        // 是否显示部门切换按钮
        boolean needShowDeptChangeBtn = BuildConfigUtil.getBoolean("showMultiDept", true);

        // At least two departments are needed, since one leaves nothing to switch to. For example,
        // one department gives GONE.
        if (needShowDeptChangeBtn && deptItems != null && !deptItems.isEmpty() && deptItems.size() > 1) {
            // 显示部门切换按钮
            showDeptChangeBtn.postValue(View.VISIBLE);
            // Cleared first so that a repeated onStart does not append duplicates and break the
            // index alignment with deptItems.
            fullDepartmentPaths.clear();
            for (int i = 0; i < deptItems.size(); i++) {
                JSONObject dept = deptItems.getJSONObject(i);
                // The label follows the department whose id equals currentDeptId. If none match,
                // currentDeptName keeps its earlier value.
                if (StringUtils.equals(currentDeptId, dept.getString("deptId"))) {
                    currentDeptName.postValue(dept.getString("deptName"));
                }
                String fullDepartmentPath = service.getFullDepartmentPath(dept.getString("deptId"), "/");
                fullDepartmentPaths.add(fullDepartmentPath);
            }
        } else {
            showDeptChangeBtn.postValue(View.GONE);
        }
    }

    /**
     * Both requests start back to back. Each publishes its own event, so neither waits for the
     * other.
     */
    public void initData() {
        queryFavorites();
        queryAllAppsInStore();
    }

    private void queryFavorites() {
        ((MoreModel) model).queryFavorites().onComplete(new IConsumerWithHttpError<JSONArray>() {
            @Override
            public void onSuccess(JSONArray data) {
                // Failures only show a toast and post no event.
                LiveEventBus.get("KEY_MORE_FAVORITE_INIT", JSONArray.class).post(data);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                toastErrorMessage(errorCode, errorMessage);
            }
        });
    }

    private void queryAllAppsInStore() {
        ((MoreModel) model).queryAllAppsInStore().onComplete(new IConsumerWithHttpError<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // Only the "apps" array of the response is forwarded. If the key is absent,
                // fastjson returns null and that null is posted.
                final JSONArray apps = data.getJSONArray("apps");
                LiveEventBus.get("KEY_MORE_APP_STORE_INIT", JSONArray.class).post(apps);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                toastErrorMessage(errorCode, errorMessage);
            }
        });
    }

    public void onHeaderClick(View view) {
        // The user id is sent under both id and ids, together with imid as imId.
        JSONObject params = new JSONObject();
        params.put("imId", userInfo.getValue().imid);
        params.put("id", userInfo.getValue().id);
        params.put("ids", userInfo.getValue().id);
        // Refreshes the user from the server before opening the personal settings screen.
        HttpCallback.of(httpApi.getUserInfo(params)
                        .thenApply(userInfoResponse -> userInfoResponse)
        )
                .onComplete(new IHttpCallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo response, long timestamp) {
                        // The fresh response replaces the cached user, so later onStart calls read
                        // the updated data.
                        EmpInfoHelper.getInstance().setUserInfo(response);
                        // 跳转到个人设置界面
                        routerApi.startPersonalSettingsActivity(view.getContext());
                        LiveEventBus.get("KEY_PERSONAL_SETTINGS_INIT", UserInfo.class).post(response);
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        // On failure the settings screen still opens and receives the cached
                        // userInfo instead.
                        routerApi.startPersonalSettingsActivity(view.getContext());
                        LiveEventBus.get("KEY_PERSONAL_SETTINGS_INIT", UserInfo.class).post(userInfo.getValue());
                    }
                });
    }

    // 部门切换
    public void onChangDeptClick(View view) {
        // Without departments the popup is never built.
        if (deptItems == null || deptItems.isEmpty()) return;
        ArrayList<DownUpPopWindowItem> popWindowItems = new ArrayList<>();
        // Popup row 0 is a notice, rows 1 to n are the departments in deptItems order, and the
        // last row is cancel. So popup position p maps to deptItems index p-1.
        popWindowItems.add(new DownUpPopWindowItem("切换后，工作台应用访问角色也会改变", true, false));
        for (int i = 0; i < deptItems.size(); i++) {
            JSONObject deptItem = deptItems.getJSONObject(i);
            String deptId = deptItem.getString("deptId");
            String deptName = deptItem.getString("deptName");
            // Reads the path by the same index i, which relies on the alignment built in onStart.
            popWindowItems.add(new DownUpPopWindowItem(deptName, fullDepartmentPaths.get(i), 0, false, false));
        }
        popWindowItems.add(new DownUpPopWindowItem("取消", false, true));

        showDownUpPopWindow(popWindowItems, new OnDownUpPopWindowItemClick() {
            @Override
            public void onClick(int position) {
                // With 3 departments, positions 1 to 3 select deptItems 0 to 2. The cancel row at
                // position 4 fails this check and changes nothing.
                if (position <= deptItems.size()) {
                    JSONObject deptItem = deptItems.getJSONObject(position - 1);
                    String deptId = deptItem.getString("deptId");
                    String deptName = deptItem.getString("deptName");
                    currentDeptName.postValue(deptName);
                    currentDeptId = deptId;
                    // Persisted so that the next onStart restores this choice as currentDeptId.
                    MMKVUtil.getUserMMKV().saveString("user_current_dept_id", deptId);
                }
            }
        });
    }


    // 点击个人收藏栏
    public void onFavoriteClick(View view) {
        routerApi.startFavoriteActivity(view.getContext());
    }

    // 点击应用商店
    public void onAppStoreClick(View view) {
        routerApi.startAppStoreActivity(view.getContext());
    }

    // 点击设置
    public void onSettingsClick(View view) {
        routerApi.startSettingsActivity(view.getContext());
        // The settings screen receives the current user through this event, posted right after the
        // start is requested.
        LiveEventBus.get("KEY_SETTINGS_INIT", UserInfo.class).post(userInfo.getValue());
    }
}
