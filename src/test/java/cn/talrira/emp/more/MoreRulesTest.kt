/*
 * Checks the settings view models and their models directly, without screens, against the
 * StubServer that MoreTestSupport.login() starts before each test; the After method stops it. Each
 * test builds its view model by hand over a fresh DataRepository. Dependencies that injection
 * would set are filled in through the generated MembersInjector classes. Saves run asynchronously,
 * so toasts are collected through toasts() and runUntil waits for them or for the server's store
 * to change. LiveData read in assertions is observed forever first so it gets a value.
 */
package cn.talrira.emp.more

import android.app.Application
import android.text.SpannableStringBuilder
import android.widget.CheckBox
import androidx.lifecycle.SavedStateHandle
import cn.talrira.emp.more.MoreTestSupport.runUntil
import cn.talrira.emp.more.MoreTestSupport.toasts
import cn.talrira.emp.more.dao.DeviceDao
import cn.talrira.emp.more.dao.FontSizeDao
import cn.talrira.emp.more.dao.UserInfoDao
import cn.talrira.emp.more.model.BindDeviceDetailModel
import cn.talrira.emp.more.model.BindDeviceDetailModel_MembersInjector
import cn.talrira.emp.more.model.BindDeviceModel
import cn.talrira.emp.more.model.BindDeviceModel_MembersInjector
import cn.talrira.emp.more.model.EditCaPinModel
import cn.talrira.emp.more.model.EditGestureModel
import cn.talrira.emp.more.model.EditPasswordModel
import cn.talrira.emp.more.model.EditPasswordModel_MembersInjector
import cn.talrira.emp.more.model.FavoriteModel
import cn.talrira.emp.more.model.FeedbackModel
import cn.talrira.emp.more.model.FingerprintSettingsModel
import cn.talrira.emp.more.model.FontSizeModel
import cn.talrira.emp.more.model.PrivacySettingsModel
import cn.talrira.emp.more.model.RenameDeviceModel
import cn.talrira.emp.more.ui.editpassword.phoneverify.EditPasswordPhoneVerifyUseCase
import cn.talrira.emp.more.viewmodel.BindDeviceDetailViewModel
import cn.talrira.emp.more.viewmodel.BindDeviceItemViewModel
import cn.talrira.emp.more.viewmodel.BindDeviceViewModel
import cn.talrira.emp.more.viewmodel.EditCaPinViewModel
import cn.talrira.emp.more.viewmodel.EditGestureViewModel
import cn.talrira.emp.more.viewmodel.EditPasswordViewModel
import cn.talrira.emp.more.viewmodel.FavoriteItemViewModel
import cn.talrira.emp.more.viewmodel.FavoriteViewModel
import cn.talrira.emp.more.viewmodel.FeedbackViewModel
import cn.talrira.emp.more.viewmodel.FingerprintSettingsViewModel
import cn.talrira.emp.more.viewmodel.FingerprintSettingsViewModel_MembersInjector
import cn.talrira.emp.more.viewmodel.FontSizeViewModel
import cn.talrira.emp.more.viewmodel.PrivacySettingsViewModel
import cn.talrira.emp.more.viewmodel.RenameDeviceViewModel
import cn.talrira.emp.mvvm.repository.DataRepository
import cn.talrira.emp.mvvm.service.FingerprintServiceImpl
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The rules the settings jobs rest on (MOR-4 to MOR-11): password, CA PIN and gesture rules, bound
 * devices, privacy, font size, favourites and feedback, against the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoreRulesTest {
    /**
     * Set fresh for each test by login() and stopped by stop().
     */
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The server's record of the logged-in user, read on each access so it reflects later saves.
     */
    private val me get() = server.store.user("zhangsan")
    /**
     * Resolves a string resource through the application, for comparing toasts and labels with the
     * texts the code shows.
     */
    private fun text(id: Int) = app.getString(id)

    @Before
    fun login() {
        server = MoreTestSupport.login()
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun `MOR-4 a new password must match its confirmation and the old one must be right`() {
        // UserInfoDao is set through the generated injector, because the model's constructor takes
        // only the repository.
        val model = EditPasswordModel(DataRepository()).also { EditPasswordModel_MembersInjector.injectUserInfoDao(it, UserInfoDao()) }
        val page = EditPasswordViewModel(app, SavedStateHandle(), model, EditPasswordPhoneVerifyUseCase(model))
        val toasts = page.toasts()
        page.newPass.value = "654321"
        page.confirmPass.value = "654320"
        // The confirmation differs by one digit, so the view model refuses before any request and
        // the first toast is the mismatch string.
        page.onDoneClick()
        runUntil("the mismatch") { toasts.isNotEmpty() }
        assertEquals(text(R.string.more_password_not_equals), toasts.last())

        page.confirmPass.value = "654321"
        page.oldPass.value = "wrong"
        page.onDoneClick()
        runUntil("the server's answer") { toasts.size == 2 }
        // With a matching pair but a wrong old password, the server refuses with its own message
        // and the stored password stays 123456.
        assertEquals("原密码错误", toasts.last())
        assertEquals("123456", me.getString("password"))

        page.oldPass.value = "123456"
        page.onDoneClick()
        runUntil("the change") { toasts.size == 3 }
        assertEquals(text(R.string.more_set_password_success), toasts.last())
        // The store holds the new password exactly as it was sent.
        assertEquals("654321", me.getString("password"))
    }

    @Test
    fun `MOR-4 a CA PIN needs six characters and a matching confirmation`() {
        val page = EditCaPinViewModel(app, SavedStateHandle(), EditCaPinModel(DataRepository()))
        val toasts = page.toasts()
        page.newPass.value = "12345"
        page.confirmPass.value = "12345"
        page.onDoneClick()
        // Five characters fail the six-character rule, which is reported before the two entries
        // are compared.
        runUntil("the length refusal") { toasts.size == 1 }
        page.newPass.value = "123456"
        page.onDoneClick()
        // The new PIN now has six digits but the confirmation is still 12345, so the mismatch is
        // reported second.
        runUntil("the mismatch refusal") { toasts.size == 2 }
        assertEquals(listOf(text(R.string.more_ca_pin_length_error), text(R.string.more_ca_pin_not_equals)), toasts)
    }

    @Test
    fun `MOR-5 a gesture needs four points and the same drawing twice, then the server keeps it`() {
        val page = EditGestureViewModel(app, EditGestureModel(DataRepository()))
        // Three points are below the four-point minimum. The refusal leaves the editor waiting for
        // its first drawing.
        page.onGestureComplete.execute("123")
        assertEquals(text(R.string.more_hint_gesture_length_error), page.inValidText.value)
        assertEquals(true, page.isFirst.value)

        page.onGestureComplete.execute("1235")
        // 1235 is taken as the first drawing and 1236 differs from it, so the pair is refused and
        // nothing reaches the server.
        page.onGestureComplete.execute("1236")
        assertEquals(text(R.string.more_hint_gesture_error), page.inValidText.value)
        assertEquals(false, page.isValid.value)
        assertNull(me.getString("gesturePassword"))

        // After the refusal, 1235 matches the first drawing, which was kept, and the pattern is
        // saved.
        page.onGestureComplete.execute("1235")
        runUntil("the gesture on the server") { me.getString("gesturePassword") == "1235" }
        assertEquals(true, page.isValid.value)
    }

    @Test
    fun `MOR-5 fingerprint unlock can't be turned on on a device without an enrolled fingerprint`() {
        // The model starts with fingerprint unlock saved as on. The last assert shows that the
        // refusal also turns the saved flag off.
        val model = FingerprintSettingsModel(DataRepository()).apply { saveFingerprintEnabled(true) }
        val page = FingerprintSettingsViewModel(app, model)
        FingerprintSettingsViewModel_MembersInjector.injectFingerprintService(page, FingerprintServiceImpl().apply { init(app) })
        val toasts = page.toasts()
        page.onEnabledChanged(CheckBox(app), true)
        runUntil("the refusal") { toasts.isNotEmpty() }
        assertEquals(text(R.string.more_hint_fingerprint), toasts.single())
        // switchCheckEvent set to false tells the screen to turn its switch back off.
        assertEquals(false, page.switchCheckEvent.value)
        assertFalse(model.isFingerprintEnabled)
    }

    @Test
    fun `MOR-6 a bound device is disabled, reported lost, renamed and unbound on the server`() {
        // Finds the test device by its id in the server's list on each call. It returns null once
        // the device is unbound.
        fun device() = server.store.db.getJSONArray("devices").map { it as JSONObject }.find { it["deviceId"] == MoreTestSupport.DEVICE }
        val list = BindDeviceViewModel(app, BindDeviceModel(DataRepository()).also { BindDeviceModel_MembersInjector.injectDeviceDao(it, DeviceDao()) })
        // Observing keeps items active so the list's value is filled in.
        list.items.observeForever {}
        list.initData(null)
        runUntil("the device list") { list.items.value?.isNotEmpty() == true }
        // single() requires exactly one bound device, the one MoreTestSupport sets up under
        // DEVICE.
        val row = list.items.value!!.single() as BindDeviceItemViewModel
        assertEquals(MoreTestSupport.DEVICE, row.device.value!!.getString("deviceId"))

        val detail = BindDeviceDetailViewModel(app, BindDeviceDetailModel(DataRepository()).also { BindDeviceDetailModel_MembersInjector.injectDeviceDao(it, DeviceDao()) })
        val toasts = detail.toasts()
        detail.initData(row.device.value)
        detail.onIsDisabledChanged(CheckBox(app), true)
        runUntil("the device disabled") { device()!!["status"] == "DISABLED" }
        detail.onIsLoseChanged(CheckBox(app), true)
        runUntil("the device lost") { device()!!.getBooleanValue("lost") }
        // Each switch answers with its own toast, in the order they were changed.
        runUntil("the toasts") { toasts.size == 2 }
        assertEquals(listOf(text(R.string.more_disable_success), text(R.string.more_lose_success)), toasts)

        val rename = RenameDeviceViewModel(app, RenameDeviceModel(DataRepository()))
        rename.initData(MoreTestSupport.DEVICE, "旧手机")
        rename.modelName.value = "我的手机"
        rename.onSaveClick()
        runUntil("the new name") { device()!!["name"] == "我的手机" }

        // Unbinding removes the device from the server's list, so device() returns null.
        detail.unbindDevice()
        runUntil("the device unbound") { device() == null }
    }

    @Test
    fun `MOR-8 the phone visibility chosen is stored and the detailed choices are named`() {
        val page = PrivacySettingsViewModel(app, PrivacySettingsModel(DataRepository()))
        page.companyTypeText.observeForever {}
        page.initData(UserInfoDao.PrivacyType.AllUser)
        page.onCompanyVisibleClick()
        // Starting from AllUser, tapping company visibility stores OnlyCompany on the server.
        runUntil("the privacy on the server") { me["privacyType"] == "OnlyCompany" }

        page.privacyType.value = UserInfoDao.PrivacyType.CompanyOrRoleUp
        // The detailed type CompanyOrRoleUp is shown as the company text and the superior text
        // joined by a plus sign.
        assertEquals(text(R.string.more_company_visible) + "+" + text(R.string.more_only_superior), page.companyTypeText.value)
    }

    @Test
    fun `MOR-9 the font size chosen is kept and scales the text`() {
        val page = FontSizeViewModel(app, FontSizeModel(DataRepository()))
        page.initData()
        // With nothing stored yet, the size is standard.
        assertEquals(FontSizeDao.FontSizeType.standard, page.fontSizeType.value)
        val scales = mutableListOf<Float>()
        page.uiFontScaleEvent.observeForever { scales += it }
        page.onBigClick(null)
        page.onFollowClick(null)
        page.onBiggerClick(null)
        // One event per tap: big gives 1.1, following the system gives -1, bigger gives 1.3.
        assertEquals(listOf(1.1f, -1f, 1.3f), scales)

        val again = FontSizeViewModel(app, FontSizeModel(DataRepository()))
        again.initData()
        // A new view model over a new model reads back bigger, the last choice, so it was stored
        // and not only held in memory.
        assertEquals(FontSizeDao.FontSizeType.bigger, again.fontSizeType.value)
    }

    /**
     * Builds a favourite with the fields the list reads and a fixed timestamp of 1.
     */
    private fun favorite(id: String, title: String, status: String) =
        JSONObject().fluentPut("id", id).fluentPut("title", title).fluentPut("status", status).fluentPut("timestamp", 1)

    @Test
    fun `MOR-10 only enabled favourites that match the search are listed, and a deleted one leaves`() {
        val favorites = JSONArray().fluentAdd(favorite("f1", "请假申请", "ENABLED"))
            .fluentAdd(favorite("f2", "旧报销单", "DISABLED")).fluentAdd(favorite("f3", "报销申请", "ENABLED"))
        // This same array is read at the end for the status that deletion writes.
        server.store.db.getJSONObject("userData").getJSONObject("u1001")["favorites"] = favorites
        val page = FavoriteViewModel(app, FavoriteModel(DataRepository()))
        page.items.observeForever {}
        fun titles() = page.items.value.orEmpty().map { (it as FavoriteItemViewModel).favorite.value!!.getString("title") }
        page.initData()
        // f2 is DISABLED and left out; the two enabled ones keep their order.
        runUntil("the favourites") { titles() == listOf("请假申请", "报销申请") }

        page.searchText.value = "报销"
        // The search text takes effect when initData runs again.
        page.initData()
        runUntil("the search") { titles() == listOf("报销申请") }

        (page.items.value!!.single() as FavoriteItemViewModel).onDeleteClick()
        // Index 2 is f3, the only match. It is marked DISABLED rather than removed, and it leaves
        // the list.
        runUntil("the deletion") { favorites.getJSONObject(2)["status"] == "DISABLED" && titles().isEmpty() }
    }

    @Test
    fun `MOR-11 feedback needs content, keeps 200 characters and uploads its images`() {
        val page = FeedbackViewModel(app, FeedbackModel(DataRepository()))
        val toasts = page.toasts()
        // An empty submit is refused with a toast before anything is sent.
        page.onSubmitClick()
        runUntil("the refusal") { toasts.isNotEmpty() }
        assertEquals(text(R.string.more_please_enter_comments), toasts.last())

        page.afterTextChange(SpannableStringBuilder("很".repeat(250)))
        runUntil("the content") { page.content.value != null }
        // 250 characters are cut to 200, and contentCount reports the kept 200.
        assertEquals(200, page.contentCount.value)
        val image = File.createTempFile("shot", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The three-byte file is added as an attachment. The saved feedback should then hold one
        // url on the stub server.
        page.addAttachments(listOf(image.path))
        page.onSubmitClick()
        runUntil("the feedback on the server") { server.store.db.getJSONArray("feedback")?.isNotEmpty() == true }
        val saved = server.store.db.getJSONArray("feedback").getJSONObject(0)
        assertEquals("很".repeat(200), saved.getString("content"))
        val urls = saved.getJSONArray("attachments")
        assertEquals(1, urls.size)
        assertTrue(urls.getString(0), urls.getString(0).startsWith(server.baseUrl()))
        runUntil("the thanks") { toasts.size == 2 }
        // The success text comes from the mvvm module's resources, not this module's R.
        assertEquals(text(cn.talrira.emp.mvvm.R.string.emp_text_submit_success), toasts.last())
    }
}
