/*
 * Drives the privacy settings screen around one observable privacyType. initData hooks four
 * derived values onto it, seeds it, then loads the stored type from the server. Each choice
 * handler remembers the old type, sets the new one and calls setPrivacy, which restores the old
 * type if saving fails. The three group clicks open the detail screen and post which of its two
 * options is active; setDetailType maps the answer back to a type.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.more.R;
import cn.talrira.emp.more.dao.UserInfoDao;
import cn.talrira.emp.more.model.PrivacySettingsModel;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;
import cn.talrira.emp.service.callback.IHttpCallback;

import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;

import javax.inject.Inject;

import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.StringUtils;

public class PrivacySettingsViewModel extends BaseViewModel<PrivacySettingsModel> {

    /**
     * This is the source that the four MediatorLiveData fields below follow once initData has
     * registered them.
     */
    public MutableLiveData<UserInfoDao.PrivacyType> privacyType = new MutableLiveData<>();
    /**
     * This is false from the constructor on. After initData it follows privacyType, and
     * onShowMoreClick can flip it until the next type change.
     */
    public MediatorLiveData<Boolean> isDetailVisible = new MediatorLiveData<>();
    public MediatorLiveData<String> companyTypeText = new MediatorLiveData<>();
    public MediatorLiveData<String> departmentTypeText = new MediatorLiveData<>();
    public MediatorLiveData<String> allTypeText = new MediatorLiveData<>();

    /**
     * Group whose detail screen was opened last. It stays null until a group click runs, and in
     * that case setDetailType leaves the type unchanged but still saves it.
     */
    private DetailType detailType;
    /**
     * The type held before the latest change, put back if saving the new one fails.
     */
    private UserInfoDao.PrivacyType tempPrivacyType;

    @Inject
    public PrivacySettingsViewModel(Application application, PrivacySettingsModel model) {
        super(application, model);
        isDetailVisible.setValue(false);
    }

    /**
     * Call this once. A second call would add the same source again with new lambdas, which
     * MediatorLiveData rejects with an IllegalArgumentException. Sources only feed these fields
     * while they have active observers.
     */
    public void initData(UserInfoDao.PrivacyType type) {
        // The four plain choices keep the detail section closed. Any other type, including null,
        // opens it; for example, CompanyOrRoleUp gives true.
        isDetailVisible.addSource(privacyType, newType -> {
            if (newType == UserInfoDao.PrivacyType.AllUser || newType == UserInfoDao.PrivacyType.OnlyCompany || newType == UserInfoDao.PrivacyType.OnlyDepartment || newType == UserInfoDao.PrivacyType.AllInvisible) {
                isDetailVisible.setValue(false);
            } else {
                isDetailVisible.setValue(true);
            }
        });
        // CompanyOrRoleUp picks the only-superior text and CompanyOrRoleUpSame the same-level
        // text. Every other type, even AllUser, falls back to the rank text, joined as
        // "company+rule".
        companyTypeText.addSource(privacyType, newType -> {
            if (newType == UserInfoDao.PrivacyType.CompanyOrRoleUp) {
                companyTypeText.setValue(String.format("%s+%s", getString(R.string.more_company_visible), getString(R.string.more_only_superior)));
            } else if (newType == UserInfoDao.PrivacyType.CompanyOrRoleUpSame) {
                companyTypeText.setValue(String.format("%s+%s", getString(R.string.more_company_visible), getString(R.string.more_only_same_superior)));
            } else {
                companyTypeText.setValue(String.format("%s+%s", getString(R.string.more_company_visible), getString(R.string.more_rank_visible)));
            }
        });
        // This follows the same three-way choice as the company label, keyed on the two department
        // types.
        departmentTypeText.addSource(privacyType, newType -> {
            if (newType == UserInfoDao.PrivacyType.DepartmentOrRoleUp) {
                departmentTypeText.setValue(String.format("%s+%s", getString(R.string.more_depart_visible), getString(R.string.more_only_superior)));
            } else if (newType == UserInfoDao.PrivacyType.DepartmentOrRoleUpSame) {
                departmentTypeText.setValue(String.format("%s+%s", getString(R.string.more_depart_visible), getString(R.string.more_only_same_superior)));
            } else {
                departmentTypeText.setValue(String.format("%s+%s", getString(R.string.more_depart_visible), getString(R.string.more_rank_visible)));
            }
        });
        // Unlike the other two labels, this is a single text with no "+" join.
        allTypeText.addSource(privacyType, newType -> {
            if (newType == UserInfoDao.PrivacyType.OnlyRoleUp) {
                allTypeText.setValue(getString(R.string.more_only_superior));
            } else if (newType == UserInfoDao.PrivacyType.OnlyRoleUpSame) {
                allTypeText.setValue(getString(R.string.more_only_same_superior));
            } else {
                allTypeText.setValue(getString(R.string.more_only_rank_visible));
            }
        });
        // Set only after all sources are added, so the passed type reaches the derived fields
        // until the server value replaces it.
        privacyType.setValue(type);
        // On success, the server's type overwrites the current value, even one picked after
        // initData. On error, only a toast appears and the passed type stays.
        model.getPrivacy().onComplete(new IConsumerWithHttpError<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                String privacyTypeName = data.getString("privacyType");
                // A missing, blank or unknown name falls back to AllUser.
                UserInfoDao.PrivacyType privacyType = StringUtils.isNotBlank(privacyTypeName) ? EnumUtils.getEnum(UserInfoDao.PrivacyType.class, privacyTypeName, UserInfoDao.PrivacyType.AllUser) : UserInfoDao.PrivacyType.AllUser;
                // The field is qualified with the outer class because the local variable above
                // shadows it.
                PrivacySettingsViewModel.this.privacyType.setValue(privacyType);
            }

            @Override
            public void onError(int errorCode, String msg) {
                toastErrorMessage(errorCode, msg);
            }
        });
    }

    /**
     * true picks the first option of the last opened group and false its Same variant; for
     * example, after onDepartmentTypeClick, false gives DepartmentOrRoleUpSame.
     */
    public void setDetailType(boolean value) {
        tempPrivacyType = privacyType.getValue();
        if (detailType == DetailType.Company) {
            if (value) {
                privacyType.setValue(UserInfoDao.PrivacyType.CompanyOrRoleUp);
            } else {
                privacyType.setValue(UserInfoDao.PrivacyType.CompanyOrRoleUpSame);
            }
        } else if (detailType == DetailType.Department) {
            if (value) {
                privacyType.setValue(UserInfoDao.PrivacyType.DepartmentOrRoleUp);
            } else {
                privacyType.setValue(UserInfoDao.PrivacyType.DepartmentOrRoleUpSame);
            }
        } else if (detailType == DetailType.All) {
            if (value) {
                privacyType.setValue(UserInfoDao.PrivacyType.OnlyRoleUp);
            } else {
                privacyType.setValue(UserInfoDao.PrivacyType.OnlyRoleUpSame);
            }
        }
        setPrivacy();
    }

    /**
     * The four plain handlers share the same order. The old value is saved, the new one is set,
     * and then it is sent, because setPrivacy reads the type from privacyType.
     */
    public void onAllVisibleClick() {
        tempPrivacyType = privacyType.getValue();
        privacyType.setValue(UserInfoDao.PrivacyType.AllUser);
        setPrivacy();
    }

    public void onCompanyVisibleClick() {
        tempPrivacyType = privacyType.getValue();
        privacyType.setValue(UserInfoDao.PrivacyType.OnlyCompany);
        setPrivacy();
    }

    public void onDepartVisibleClick() {
        tempPrivacyType = privacyType.getValue();
        privacyType.setValue(UserInfoDao.PrivacyType.OnlyDepartment);
        setPrivacy();
    }

    public void onAllInVisibleClick() {
        tempPrivacyType = privacyType.getValue();
        privacyType.setValue(UserInfoDao.PrivacyType.AllInvisible);
        setPrivacy();
    }

    /**
     * Unboxing relies on the constructor's initial false. The next privacyType change overwrites
     * this manual flip.
     */
    public void onShowMoreClick() {
        isDetailVisible.setValue(!isDetailVisible.getValue());
    }

    /**
     * detailType is set first so a later setDetailType knows the group. The pair shows which
     * company option is active, for example (false, false) for AllUser.
     */
    public void onCompanyTypeClick(View v) {
        detailType = DetailType.Company;
        routerApi.startPrivacySettingsDetailActivity(v.getContext());
        boolean first = (privacyType.getValue() == UserInfoDao.PrivacyType.CompanyOrRoleUp);
        boolean second = (privacyType.getValue() == UserInfoDao.PrivacyType.CompanyOrRoleUpSame);
        LiveEventBus.get("KEY_PRIVACY_SETTINGS_DETAIL_INIT", Pair.class).post(new Pair<>(first, second));
    }

    /**
     * Same as the company case; for example, DepartmentOrRoleUp posts (true, false).
     */
    public void onDepartmentTypeClick(View v) {
        detailType = DetailType.Department;
        routerApi.startPrivacySettingsDetailActivity(v.getContext());
        boolean first = (privacyType.getValue() == UserInfoDao.PrivacyType.DepartmentOrRoleUp);
        boolean second = (privacyType.getValue() == UserInfoDao.PrivacyType.DepartmentOrRoleUpSame);
        LiveEventBus.get("KEY_PRIVACY_SETTINGS_DETAIL_INIT", Pair.class).post(new Pair<>(first, second));
    }

    /**
     * Same pattern using OnlyRoleUp and OnlyRoleUpSame.
     */
    public void onAllTypeClick(View v) {
        detailType = DetailType.All;
        routerApi.startPrivacySettingsDetailActivity(v.getContext());
        boolean first = (privacyType.getValue() == UserInfoDao.PrivacyType.OnlyRoleUp);
        boolean second = (privacyType.getValue() == UserInfoDao.PrivacyType.OnlyRoleUpSame);
        LiveEventBus.get("KEY_PRIVACY_SETTINGS_DETAIL_INIT", Pair.class).post(new Pair<>(first, second));
    }

    /**
     * Success needs no action because the new value is already shown. On error, a toast appears
     * and tempPrivacyType is put back.
     */
    private void setPrivacy() {
        model.setPrivacy(privacyType.getValue()).onComplete(new IHttpCallback<Void>() {
            @Override
            public void onSuccess(Void data, long requestCode) {
            }

            @Override
            public void onError(int errorCode, String msg) {
                toastErrorMessage(errorCode, msg);
                privacyType.setValue(tempPrivacyType);
            }
        });
    }

    /**
     * Group last opened, which decides how setDetailType reads its boolean.
     */
    public enum DetailType {
        Company, Department, All
    }
}
