/*
 * Backs the personal settings screen: onStart takes the globally held user info and passes it to
 * initData, which fills the fields the layout reads. Those fields are the user, the split
 * department names and the selected gender index, and initData also regroups the user's
 * departments by company into item view models for deptItems. Gender editing goes in three steps:
 * the menu-open event fires, the choice lands in selectPosition, then onEditGenderClick changes
 * the shown info before the request and reverts it on error. The other click handlers start an
 * edit screen through routerApi, and for phone, mobile and email they also post the current
 * UserInfo on LiveEventBus.
 */
package cn.talrira.emp.more.viewmodel

import android.app.Application
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.MutableLiveData

import cn.talrira.emp.more.BR
import cn.talrira.emp.more.R
import cn.talrira.emp.more.model.PersonalSettingsModel
import cn.talrira.emp.mvvm.base.BaseViewModel
import cn.talrira.emp.mvvm.base.SingleLiveEvent
import cn.talrira.emp.mvvm.config.EmpInfoHelper
import cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData
import cn.talrira.emp.mvvm.util.ItemBindingUtils
import cn.talrira.emp.service.callback.IHttpCallback
import cn.talrira.emp.service.component.ContactsService
import cn.talrira.emp.service.entity.UserInfo

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zennotec.aphone.base.config.ServerConfig
import com.xiaojinzi.component.impl.service.ServiceManager

import javax.inject.Inject

import me.tatarka.bindingcollectionadapter2.ItemBinding

import org.apache.commons.lang3.StringUtils

class PersonalSettingsViewModel @Inject constructor(
    application: Application,
    model: PersonalSettingsModel
) : BaseViewModel<PersonalSettingsModel>(application, model) {
    @JvmField val userInfo: MutableLiveData<UserInfo> = MutableLiveData()
    @JvmField val departName = MutableLiveData<String>()
    @JvmField val rootDepartName = MutableLiveData<String>()
    @JvmField val genderItems = MutableLiveData<List<String>>()
    /**
     * Index into both genderItems and genderCodeList; it starts at 0, the UNKNOWN entry, and
     * initData leaves it unchanged when the user's gender matches no code.
     */
    @JvmField val selectPosition = MutableLiveData(0)
    @JvmField val openGenderMenuEvent = SingleLiveEvent<Void>()
    @JvmField val closeGenderMenuEvent = SingleLiveEvent<Void>()
    /**
     * Kept in the same order as the labels in genderItems, so one index selects both the code sent
     * with the update and the label shown.
     */
    private val genderCodeList = mutableListOf("UNKNOWN", "MALE", "FEMALE")
    @JvmField val serverConfig = ServerConfig()
    /**
     * Each edit or show flag is read once when the view model is built; a missing key leaves the
     * field editable or shown.
     */
    @JvmField val isEditPhone = MutableLiveData(serverConfig.getBoolean("user_edit_info.edit_phone", true))
    @JvmField val isEditMobile = MutableLiveData(serverConfig.getBoolean("user_edit_info.edit_mobile", true))
    @JvmField val isEditEmail = MutableLiveData(serverConfig.getBoolean("user_edit_info.edit_email", true))
    @JvmField val isSignature = MutableLiveData(serverConfig.getBoolean("user_edit_info.edit_signature", true))
    @JvmField val showDuty = MutableLiveData(serverConfig.getBoolean("user_show_info.show_duty", true))
    /**
     * Holds one item view model per company group built in initData, and is only assigned when at
     * least one group exists.
     */
    @JvmField val deptItems = AsyncMediatorLiveData<ArrayList<PersonalSettingsCompanyItemViewModel>>()
    lateinit var itemBinding: ItemBinding<PersonalSettingsCompanyItemViewModel>
    /**
     * True after initData finds a non-empty departments list, false otherwise; it is set with
     * postValue, so the change is delivered later on the main thread instead of at once like the
     * other fields.
     */
    lateinit var isNewDeptView: MutableLiveData<Boolean>

    init {
        itemBinding = ItemBindingUtils.of(BR.viewModel)
        isNewDeptView = MutableLiveData(false)
        genderItems.value = listOf(
            getString(R.string.more_gender_unknown),
            getString(R.string.more_gender_male),
            getString(R.string.more_gender_female)
        )
    }

    /**
     * Reloads from the global user info on every start, so changes saved from the edit screens are
     * shown on return.
     */
    override fun onStart() {
        val info = EmpInfoHelper.getInstance().userInfo
        initData(info)
    }

    fun initData(userInfo: UserInfo) {
        this.userInfo.value = userInfo
        for (i in genderCodeList.indices) {
            if (genderCodeList[i] == userInfo.gender) {
                selectPosition.value = i
                break
            }
        }
        // StringUtils.split treats repeated separators as one and returns null for a null name.
        // For "A/B/C" this gives departName "C" and rootDepartName "A/B"; a single segment such as
        // "A" gives an empty departName and rootDepartName "A", because "A" does not end with "/".
        val split = StringUtils.split(userInfo.deptFullName, "/")
        val departName = if (split != null && split.size > 1) split[split.size - 1] else ""
        this.departName.value = departName
        this.rootDepartName.value = StringUtils.removeEnd(userInfo.deptFullName, "/$departName")
        if (!userInfo.departments.isNullOrEmpty()) {
            // The list itself is copied, so removing the primary department below leaves
            // userInfo.departments unchanged; the department objects are shared.
            val fromDepartments = JSONArray()
            fromDepartments.addAll(userInfo.departments)
            var toDepartments = JSONArray()

            // First pass: the department matching userInfo.deptId becomes the first company group,
            // and an empty phone or duty name there is filled from the user's own. The break right
            // after removeAt ends the loop before any shifted index is read.
            for (i in 0 until fromDepartments.size) {
                val department = fromDepartments.getJSONObject(i)
                if (StringUtils.equals(userInfo.deptId, department.getString("deptId"))) {
                    val to = JSONObject()
                    var phone = department.getString("phone")
                    var dutyName = department.getString("dutyName")
                    if (StringUtils.isEmpty(phone)) {
                        phone = userInfo.phone
                    }
                    if (StringUtils.isEmpty(dutyName)) {
                        dutyName = userInfo.dutyName
                    }
                    to["companyId"] = department.getString("companyId")
                    to["companyName"] = department.getString("companyName")
                    to["dutyName"] = dutyName
                    to["phone"] = phone
                    to["subDeptList"] = JSONArray().apply { add(department) }
                    toDepartments.add(to)
                    fromDepartments.removeAt(i)
                    break
                }
            }

            // Second pass: each remaining department joins the group with the same companyId or
            // starts a new one. Example: d1 (company X, the user's dept), d2 (Y) and d3 (X) give
            // [X: d1, d3] then [Y: d2], so the primary company stays first.
            for (i in 0 until fromDepartments.size) {
                val department = fromDepartments.getJSONObject(i)
                val companyId = department.getString("companyId")
                val companyName = department.getString("companyName")
                var isAdd = false
                val size = toDepartments.size

                for (j in 0 until size) {
                    val toJSONObject = toDepartments.getJSONObject(j)
                    if (StringUtils.equals(companyId, toJSONObject.getString("companyId"))) {
                        val subs = toJSONObject.getJSONArray("subDeptList")
                        subs.add(department)
                        // Writes the list returned by getJSONArray back under the key, so the
                        // group holds the list the department was just added to.
                        toJSONObject["subDeptList"] = subs
                        isAdd = true
                        break
                    }
                }

                // New groups copy duty name and phone only when non-empty, with no fallback to the
                // user's values as in the first pass.
                if (!isAdd) {
                    val to = JSONObject()
                    to["companyId"] = department.getString("companyId")
                    to["companyName"] = department.getString("companyName")
                    val dutyName = department.getString("dutyName")
                    if (!TextUtils.isEmpty(dutyName)) {
                        to["dutyName"] = dutyName
                    }
                    val phone = department.getString("phone")
                    if (!TextUtils.isEmpty(phone)) {
                        to["phone"] = phone
                    }
                    to["subDeptList"] = mutableListOf(department)
                    toDepartments.add(to)
                }
            }

            if (toDepartments.isNotEmpty()) {
                val viewModelList = arrayListOf<PersonalSettingsCompanyItemViewModel>()
                // Each item view model gets its company group and the current user info, in group
                // order.
                for (index in 0 until toDepartments.size) {
                    val translateDepartment = toDepartments.getJSONObject(index)
                    val departmentCount = toDepartments.size
                    val itemModel = PersonalSettingsCompanyItemViewModel(this)
                    itemModel.initData(translateDepartment, this.userInfo.value)
                    viewModelList.add(itemModel)
                }
                deptItems.value = viewModelList
            }
            isNewDeptView.postValue(true)

        } else {
            isNewDeptView.postValue(false)
        }
    }

    //==================================== Click Methods ==================================================/
    fun onHeadClick(view: View) {
        routerApi.startEditHeadActivity(view.context)
    }

    fun onGenderClick(view: View) {
        // Only fires the event; the chosen index must be in selectPosition before
        // onEditGenderClick runs.
        openGenderMenuEvent.call()
    }

    /**
     * Needs initData to have run, because userInfo.value and selectPosition.value are unwrapped
     * with !!. The old gender and memo are saved first so onError can put them back.
     */
    fun onEditGenderClick() {
        val info =userInfo.value!!
        val oldGender = info.gender
        val oldGenderMemo = info.genderMemo
        // The change is applied to the shown info before the request. onError restores the
        // previous gender.
        info.gender = genderCodeList[selectPosition.value!!]
        info.genderMemo = genderItems.value!![selectPosition.value!!]
        userInfo.value = info
        (model as PersonalSettingsModel).updateGender(info).onComplete(object : IHttpCallback<Void> {
            override fun onSuccess(data: Void?, timestamp: Long) {
                // On success the edited info becomes the global user info and is broadcast under
                // KEY_PERSONAL_SETTINGS_INIT. Then the menu closes and a contact sync starts,
                // where the !! throws if no ContactsService is registered.
                EmpInfoHelper.getInstance().userInfo = info
                LiveEventBus.get("KEY_PERSONAL_SETTINGS_INIT", UserInfo::class.java).post(info)
                toastMessage(getString(R.string.more_update_success))
                onCloseGenderClick()
                val service = ServiceManager.get(ContactsService::class.java)!!
                service.syncUserContacts(null, false);
            }

            override fun onError(code: Int, msg: String) {
                info.gender = oldGender
                info.genderMemo = oldGenderMemo
                // The same object was changed in place, so reassigning it is what makes observers
                // redraw with the restored gender.
                userInfo.value = info
                toastErrorMessage(code, msg)
                onCloseGenderClick()
            }
        })
    }

    fun onCloseGenderClick() {
        closeGenderMenuEvent.call()
    }

    fun onMobileClick(view: View) {
        routerApi.startEditMobileActivity(view.context)
        // Posts after starting the edit screen; userInfo.value is still null if initData has not
        // run.
        LiveEventBus.get("KEY_EDIT_MOBILE_INIT", UserInfo::class.java).post(userInfo.value)
    }

    fun onSignatureClick(view: View) {
        routerApi.startSignature(view.context)
    }

    fun onEmailClick(view: View) {
        routerApi.startEditEmailActivity(view.context)
        // Same pattern as onMobileClick, under the email key.
        LiveEventBus.get("KEY_EDIT_EMAIL_INIT", UserInfo::class.java).post(userInfo.value)
    }

    fun onPhoneClick(view: View) {
        routerApi.startEditPhoneActivity(view.context)
        // Same pattern as onMobileClick, under the phone key.
        LiveEventBus.get("KEY_EDIT_PHONE_INIT", UserInfo::class.java).post(userInfo.value)
    }
}
