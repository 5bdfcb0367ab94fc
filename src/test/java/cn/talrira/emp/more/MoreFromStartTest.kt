/*
 * Drives the settings area end to end under the app's test runner, always as zhangsan. Each test
 * logs in and opens the more tab through more(), moves between screens by tapping the texts they
 * show, then checks the result in one of two places: the stub server's store (me(),
 * server().store.db), or Android's shadowed state such as started services, notifications, files
 * and toasts. The helpers from MoreFromStartTestSupport supply the taps, typing, swipes and
 * pattern drawing. waitFor polls its condition until it holds, so each check after an asynchronous
 * save waits instead of asserting at once. Most tests seed the server's db before more(), so the
 * data is there when the screens load. The update tests seed it after more(), ahead of the tap
 * that asks for it.
 */
package cn.talrira.emp.more

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import cn.talrira.emp.home.activity.HomeActivity
import cn.talrira.emp.login.activity.LoginActivity
import cn.talrira.emp.more.MoreFromStartTestSupport.CaBuild
import cn.talrira.emp.more.MoreFromStartTestSupport.back
import cn.talrira.emp.more.MoreFromStartTestSupport.draw
import cn.talrira.emp.more.MoreFromStartTestSupport.edit
import cn.talrira.emp.more.MoreFromStartTestSupport.me
import cn.talrira.emp.more.MoreFromStartTestSupport.more
import cn.talrira.emp.more.MoreFromStartTestSupport.open
import cn.talrira.emp.more.MoreFromStartTestSupport.runStartedServices
import cn.talrira.emp.more.MoreFromStartTestSupport.toast
import cn.talrira.emp.more.MoreFromStartTestSupport.toggle
import cn.talrira.emp.more.MoreFromStartTestSupport.view
import cn.talrira.emp.more.MoreFromStartTestSupport.viewModel
import com.daimajia.swipe.SwipeLayout
import cn.talrira.emp.more.activity.AccountSecurityActivity
import cn.talrira.emp.more.activity.AppStoreActivity
import cn.talrira.emp.more.activity.EditGestureActivity
import cn.talrira.emp.more.activity.LoginLogDetailActivity
import cn.talrira.emp.more.activity.PermissionActivity
import cn.talrira.emp.more.activity.PrivacySettingsActivity
import cn.talrira.emp.more.activity.PersonalSettingsActivity
import cn.talrira.emp.more.activity.SettingsActivity
import cn.talrira.emp.more.dao.FontSizeDao
import cn.talrira.emp.more.service.UpdateService
import cn.talrira.emp.more.viewmodel.MoreViewModel
import cn.talrira.emp.more.viewmodel.SettingsViewModel
import cn.talrira.emp.mvvm.BaseFromStartTestSupport.shown
import cn.talrira.emp.mvvm.BaseFromStartTestSupport.takePicture
import cn.talrira.emp.mvvm.config.EmpInfoHelper
import cn.talrira.emp.mvvm.helper.textsize.AppTextSizeHelper
import cn.talrira.emp.service.callback.IConsumerWithError
import cn.talrira.emp.service.component.CALoginService
import cn.talrira.feature.ui.theme.FontScales
import cn.talrira.feature.ui.theme.ThemeManager
import cn.talrira.feature.ui.theme.Themes
import com.alibaba.fastjson.JSONObject
import com.xiaojinzi.component.impl.service.ServiceManager
import com.zennotec.aphone.AppTestRunner
import com.zennotec.aphone.AppTestSupport.click
import com.zennotec.aphone.AppTestSupport.current
import com.zennotec.aphone.AppTestSupport.find
import com.zennotec.aphone.AppTestSupport.screen
import com.zennotec.aphone.AppTestSupport.server
import com.zennotec.aphone.AppTestSupport.settle
import com.zennotec.aphone.AppTestSupport.type
import com.zennotec.aphone.AppTestSupport.waitFor
import com.zennotec.aphone.base.config.BuildConfigUtil
import com.zennotec.aphone.base.crash.CrashHandler
import com.zennotec.aphone.base.file.DirUtil
import java.io.File
import java.security.MessageDigest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The settings part's jobs (shared/jobs.md MOR-1..14, SYS-4, SYS-11, SYS-14) from the program's start, as zhangsan. */
@RunWith(AppTestRunner::class)
class MoreFromStartTest {

    /**
     * A getter rather than a stored value, so each use reads the application Robolectric set up
     * for the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Lowercase hex MD5 of the string's UTF-8 bytes, two digits per byte (32 characters in all).
     * MOR-4 accepts the stored password either as typed or as this digest.
     */
    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    @Test
    fun `MOR-1 the more tab shows the profile and opens it and the settings`() {
        // more() leaves the more tab shown. The profile row is then reached by tapping the user's
        // displayed name.
        more()
        click("张三")
        // The wait needs both the screen class and the seeded mobile number, so it does not end
        // before the profile has loaded its data.
        waitFor("the profile") { current() is PersonalSettingsActivity && find("13800000001") != null }
        // back() calls onBackPressed on the front activity and settles, so the more tab is in
        // front again before 设置 is tapped.
        back()
        click("设置")
        waitFor("the settings") { current() is SettingsActivity && find("账号与安全") != null }
    }

    @Test
    fun `MOR-2 the user changes his email and signature`() {
        more()
        open("张三", "邮箱")
        // edit types into whichever of its texts shows first. The field is found whether it shows
        // the current email or is empty and shows only its hint.
        edit("zs@new.example", "zhangsan@demo.example", "请输入邮箱")
        click("保存")
        // The save is checked on the server's copy of the user, not on the screen. me() reads the
        // store's u1001 record on each poll.
        waitFor("the email on the server") { me().getString("email") == "zs@new.example" }
        // After the save the editor must be gone and the profile in front, because the signature
        // row is tapped there next.
        waitFor("the profile") { current() is PersonalSettingsActivity }
        open("个性签名")
        edit("今天也要加油", "个性签名")
        click("保存")
        waitFor("the signature on the server") { me().getString("signature") == "今天也要加油" }
    }

    @Test
    fun `MOR-2 a signature that could not be saved still asks to be saved on back`() {
        more()
        open("张三", "个性签名")
        edit("今天也要加油", "个性签名")
        server().stop() // the connection drops before the save
        click("保存")
        // The on-screen back after the failed save must still treat the signature as unsaved, so
        // the prompt is what the test waits for.
        click("返回")
        waitFor("the save prompt") { find("签名已修改，是否保存？") != null }
    }

    @Test
    fun `MOR-2 the user picks his avatar from the album`() {
        // The returned file's bytes are kept and compared at the end with what the server stored
        // for the avatar.
        val picture = takePicture("IMG_0002.png")
        more()
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES") // the user lets the picker read his pictures
        open("张三", "头像", "…", "从相册选择")
        // The album's select box is found by its id name, resolved at run time, among the views
        // shown returns. It is a lambda, so each poll searches again until the album has listed
        // the picture.
        val check = { shown(View::class.java).firstOrNull { it.id == app.resources.getIdentifier("btnCheck", "id", app.packageName) } }
        waitFor("the album's picture") { check() != null }
        // The !! holds because the wait above found the box. Settling after the click lets the
        // selection register before Completed is tapped.
        check()!!.performClick()
        settle()
        click("Completed")
        waitFor("the avatar on the server") { me().getString("iconFileId") != null }
        assertArrayEquals(picture.readBytes(), server().store.fileData(me().getString("iconFileId"))) // the crop takes it whole
    }

    @Test
    fun `MOR-3 the user changes his mobile number with a code sent to it`() {
        more()
        open("张三", "手机", "更换手机号")
        edit("13900000009", "13800000001", "请输入手机号")
        click("获取验证码")
        // The code is read from the stub store, which records the last code it sent to that
        // number, and is then typed into the code field.
        waitFor("the code") { server().store.lastCode("13900000009") != null }
        type("请输入验证码", server().store.lastCode("13900000009"))
        click("保存")
        waitFor("the mobile on the server") { me().getString("mobile") == "13900000009" }
    }

    @Test
    fun `MOR-3 a new mobile number whose code is wrong is not shown as the user's`() {
        more()
        open("张三", "手机", "更换手机号")
        edit("13900000009", "13800000001", "请输入手机号")
        type("请输入验证码", "000000") // no code was sent to it
        click("保存")
        back()
        if (current() !is PersonalSettingsActivity) back() // the tip screen before the edit one
        waitFor("the profile") { current() is PersonalSettingsActivity && find("13800000001") != null }
        // The new number must appear nowhere on the profile, which shows that the wrong code left
        // the mobile unchanged.
        assertTrue(find("13900000009") == null)
    }

    @Test
    fun `MOR-4 the user changes his password and his certificate PIN`() {
        more()
        open("设置", "账号与安全", "修改密码")
        // 123456 is the password more() logged in with, so the old-password check passes.
        edit("123456", "请输入原密码")
        edit("Abc12345", "请输入新密码")
        edit("Abc12345", "请再次输入新密码")
        click("保存")
        // Either the plain text or its MD5 digest is accepted, so the test does not depend on
        // which form the server keeps.
        waitFor("the new password on the server") { me().getString("password") in setOf("Abc12345", md5("Abc12345")) }
        waitFor("account security") { current() is AccountSecurityActivity }

        // CaBuild turns useCALogin and useCaChangePin on. It is loaded before back(), so account
        // security offers the PIN row when it shows again.
        BuildConfigUtil.init(app, CaBuild::class.java)
        back()
        open("账号与安全", "修改 PIN 码")
        edit("123456", "请输入原 PIN 码")
        edit("654321", "请输入新 PIN 码")
        edit("654321", "请再次输入新 PIN 码")
        click("保存")
        var checked: String? = null
        // Each poll asks the CA login service to check 654321. A success sets checked to "ok" and
        // ends the wait. An error only records its message, and the poll repeats until a check
        // succeeds or waitFor gives up.
        waitFor("the PIN changed") {
            ServiceManager.get(CALoginService::class.java, "")!!.checkCertPin("", "654321", object : IConsumerWithError<String> {
                override fun onSuccess(data: String?) { checked = "ok" }
                override fun onError(throwable: Throwable) { checked = throwable.message }
            })
            checked == "ok"
        }
    }

    @Test
    fun `MOR-5 the user turns on a gesture lock and draws it twice`() {
        more()
        open("设置", "账号与安全", "手势密码")
        // Turning the switch on opens the gesture editor, which needs the same pattern drawn
        // twice.
        toggle("手势密码")
        waitFor("the gesture editor") { current() is EditGestureActivity }
        // The dots are 0-based here, while the saved pattern counts from 1. So 0, 1, 2, 5 is
        // stored as "1236".
        draw(0, 1, 2, 5)
        draw(0, 1, 2, 5)
        waitFor("the gesture on the server") { me().getString("gesturePassword") == "1236" }
    }

    @Test
    fun `MOR-6 the user renames this phone among his bound devices`() {
        more()
        open("设置", "账号与安全", "设备管理")
        // The first seeded device gives the row title and the name field's current value through
        // its modelName. The wait below polls this same JSONObject for the new name.
        val device = server().store.db.getJSONArray("devices").getJSONObject(0)
        open(device.getString("modelName"), "设备名称")
        edit("我的手机", device.getString("modelName"), "请输入设备名称")
        click("保存")
        waitFor("the new name on the server") { device.getString("name") == "我的手机" }
    }

    @Test
    fun `MOR-7 the user sees his last login's date and device and opens it`() {
        more()
        open("设置", "账号与安全", "最近登录")
        val log = server().store.db.getJSONArray("loginLogs").getJSONObject(0)
        val date = log.getString("loginedDate")
        assertTrue(date, Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d").matches("$date"))
        // The row shows the date, then two spaces, then the product name from EmpInfoHelper. The
        // regex check above first makes sure the seeded loginedDate has the yyyy-MM-dd HH:mm:ss
        // shape, and reports the date itself if it does not.
        waitFor("the login's date and device") { find("$date  ${EmpInfoHelper.getInstance().productName}") != null }
        open(log.getString("modelName"))
        waitFor("the login's detail") { current() is LoginLogDetailActivity && find(log.getString("modelName")) != null }
    }

    @Test
    fun `MOR-8 the user shows his phone to his department only`() {
        more()
        click("设置")
        waitFor("the settings") { current() is SettingsActivity }
        viewModel(SettingsViewModel::class.java).onPrivacyClick(find("账号与安全")!!) // no shown view calls it
        open("仅同部门联系人可见")
        // OnlyDepartment is the value the server keeps for the department-only choice tapped
        // above.
        waitFor("the choice on the server") { me().getString("privacyType") == "OnlyDepartment" }
    }

    @Test
    fun `MOR-8 a privacy type the app does not know shows as visible to everyone`() {
        me().put("privacyType", "OnlyFriends") // a type a newer server knows
        more()
        click("设置")
        waitFor("the settings") { current() is SettingsActivity }
        viewModel(SettingsViewModel::class.java).onPrivacyClick(find("账号与安全")!!) // no shown view calls it
        // A row counts as ticked when the second child of its label's parent is shown. It is false
        // when the text is missing or the parent is not a ViewGroup.
        fun ticked(text: String) = ((find(text)?.parent as? ViewGroup)?.getChildAt(1))?.isShown == true
        waitFor("everyone ticked on the privacy screen") { current() is PrivacySettingsActivity && ticked("所有人可见") }
        // screen() is the failure message, so a failure prints what is on screen. None of the
        // other three choices may be ticked.
        assertTrue(screen(), !ticked("仅同公司联系人可见") && !ticked("仅同部门联系人可见") && !ticked("对所有人隐藏"))
    }

    @Test
    fun `MOR-9 the user takes a bigger font and clears the cache`() {
        more()
        open("设置", "通用", "字体大小", "大")
        // A new FontSizeDao reads the kept choice, so this shows the size was stored and not just
        // shown.
        waitFor("the font kept") { FontSizeDao().loadFontSize() == FontSizeDao.FontSizeType.big }
        // The big size scales text by 1.1, the same factor MoreRulesTest expects from onBigClick.
        assertEquals(1.1f, AppTextSizeHelper.fontScaled)
        back()
        // A file is written into the app's cache dir before clearing. Once it no longer exists,
        // the clear has reached that directory.
        val cached = File(app.cacheDir, "more-test.tmp").apply { writeText("x") }
        open("清除缓存", "清除")
        waitFor("the cache cleared") { !cached.exists() }
    }

    @Test
    fun `MOR-10 the user sees his favourite and deletes it`() {
        // The favourite is seeded under u1001's userData before more(). It is ENABLED so the list
        // shows it, and its address is on the stub server.
        server().store.db.getJSONObject("userData").getJSONObject("u1001").put("favorites", com.alibaba.fastjson.JSONArray().fluentAdd(
            JSONObject().fluentPut("id", "fav1").fluentPut("type", "url").fluentPut("title", "季度报告")
                .fluentPut("address", server().baseUrl() + "/h5/report").fluentPut("status", "ENABLED").fluentPut("timestamp", 1)))
        more()
        open("我的收藏")
        waitFor("the favourite") { find("季度报告") != null }
        view(SwipeLayout::class.java)!!.open(false) // the user swipes the row aside
        settle()
        open("删除")
        // Deleting keeps the record and marks its status DISABLED. Index 0 is the favourite seeded
        // above.
        waitFor("the favourite deleted") { server().store.db.getJSONObject("userData").getJSONObject("u1001")
            .getJSONArray("favorites").getJSONObject(0).getString("status") == "DISABLED" }
    }

    @Test
    fun `MOR-11 the user sends feedback`() {
        more()
        open("设置", "意见反馈")
        edit("通讯录加载有点慢", "请输入您的意见或建议")
        click("保存")
        // The whole feedback array is serialised and searched, so the check passes wherever the
        // entry sits in it.
        waitFor("the feedback on the server") { server().store.db.getJSONArray("feedback").toJSONString().contains("通讯录加载有点慢") }
    }


    @Test
    fun `MOR-12 about shows the changelog, the permissions and that the app is up to date`() {
        // A 2.0.0 entry is added to the server's version list before more(). The changelog row
        // named after that version is tapped below.
        server().store.db.getJSONArray("versions").add(JSONObject().fluentPut("version", "2.0.0")
            .fluentPut("publishDate", "2024-01-01").fluentPut("memo", "新增工作台"))
        more()
        open("设置", "关于我们", "更新日志", "2.0.0 版本新特性")
        waitFor("the version's features") { find("新增工作台") != null }
        // Two backs leave the feature page and the changelog, returning to about us, where 权限说明 is
        // tapped.
        back()
        back()
        open("权限说明")
        waitFor("the permissions") { current() is PermissionActivity && find("存储权限") != null }
        back()
        open("检查更新")
        // toast() falls back to the text inside a custom toast view when Robolectric records no
        // plain toast text.
        waitFor("the answer") { toast() == "已是最新版本" }
    }

    @Test
    fun `MOR-13 the app store lists the native apps`() {
        server().store.db.getJSONArray("apps").add(JSONObject().fluentPut("id", "app-sign").fluentPut("name", "考勤打卡")
            .fluentPut("type", "native").fluentPut("version", "1.0.0").fluentPut("entries", com.alibaba.fastjson.JSONArray()))
        more()
        // viewModel walks the front activity's fragments and their child fragments and returns the
        // first BaseFragment view model of this type.
        val more = viewModel(MoreViewModel::class.java)
        more.initData() // nothing in the app calls it
        more.onAppStoreClick(find("设置")!!) // no shown view calls it
        waitFor("the app store") { current() is AppStoreActivity && find("考勤打卡") != null }
    }

    /**
     * 4096 bytes running 0, 1, … 127, then -128 onward, because toByte wraps (255 becomes -1). The
     * known content can then be compared with the file the update writes.
     */
    private val apk = ByteArray(4096) { it.toByte() }

    /**
     * Puts the apk in the stub server's file store and publishes an appUpdate record for version
     * 99.0.0, with that file's url and md5. force sets isForceUpdate, which SYS-4 turns on.
     */
    private fun offerUpdate(force: Boolean) {
        val file = server().store.putFile("app-99.0.0.apk", "application/vnd.android.package-archive", apk)
        server().store.db.put("appUpdate", JSONObject().fluentPut("version", "99.0.0").fluentPut("downloadUrl", file.getString("url"))
            .fluentPut("md5", file.getString("md5")).fluentPut("memo", "新版本").fluentPut("isForceUpdate", force))
    }

    @Test
    fun `MOR-14 the user downloads and installs a new version`() {
        more()
        offerUpdate(false)
        open("设置", "关于我们", "检查更新", "立即更新")
        // The tap only asks Android to start UpdateService. runStartedServices creates and starts
        // it, and single() fails unless exactly one started service is an UpdateService.
        val service = runStartedServices().single { it is UpdateService }
        // The service stopping itself is the sign waited for that it has handed the apk to the
        // installer.
        waitFor("the apk handed to the installer") { shadowOf(service).isStoppedBySelf }
        // The apk lands under download/apk in the cache dir, named after the version, and must
        // match the served bytes exactly.
        assertArrayEquals(apk, File(DirUtil.getCacheDir(false, "download/apk"), "99.0.0.apk").readBytes())
    }

    @Test
    fun `SYS-8 tapping the update's download notification hands the apk to the installer`() {
        more()
        offerUpdate(false)
        open("设置", "关于我们", "检查更新", "立即更新")
        val service = runStartedServices().single { it is UpdateService }
        waitFor("the apk handed to the installer") { shadowOf(service).isStoppedBySelf }
        // The update's notification is picked out by its title. single() fails if there is none or
        // more than one.
        val notification = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications
            .single { it.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) == "app更新" }
        shadowOf(app).clearNextStartedActivities() // the installer had the apk once already, when the download ended
        notification.contentIntent.send() // the download notification's broadcast reaches its receiver
        // Idling the main looper delivers the broadcast, so the receiver has started the installer
        // before nextStartedActivity is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val install = shadowOf(app).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        // The install intent's data must point at the downloaded 99.0.0.apk.
        assertTrue(install.data.toString(), install.data.toString().endsWith("99.0.0.apk"))
    }

    @Test
    fun `SYS-4 a forced update keeps its dialog until the apk is downloaded`() {
        more()
        offerUpdate(true)
        open("设置", "关于我们", "检查更新", "立即更新")
        // The list returned is not needed. Running the started services lets the download finish
        // while the forced dialog stays up.
        runStartedServices()
        waitFor("the download done") { find("新版本已下载完成") != null }
        // The forced dialog still offers to install once the download is done.
        assertNotNull(find("立即安装"))
    }

    @Test
    fun `SYS-11 a crash is written down, the app goes on, and the log is sent on the next start`() {
        more()
        // The crash handler is installed here, so the throw on a background thread goes to it.
        CrashHandler.getInstance().init(app)
        // join() waits for the thread to end, so the crash has been handled before the checks run.
        Thread { throw IllegalStateException("boom") }.apply { start(); join() }
        settle()
        // The app keeps running on the home screen after the crash.
        assertTrue(screen(), current() is HomeActivity)
        val logs = DirUtil.getCrashLogDir().listFiles()!!
        // Exactly one log file for the one crash, and it holds the exception's message.
        assertEquals(1, logs.size)
        assertTrue(logs[0].readText().contains("boom"))

        // Running the application-create hook as on a new start sends the kept log. The server
        // should then hold one crash record, and the file should be removed.
        cn.talrira.emp.mvvm.behavior.MvvmApplicationBehaviorListener().onApplicationCreate(app, app.packageName)
        waitFor("the log on the server") { server().store.db.getJSONArray("crashRecords").size == 1 }
        waitFor("the sent log removed") { DirUtil.getCrashLogDir().listFiles()!!.isEmpty() }
    }

    @Test
    fun `SYS-14 the theme and font chosen come back at the next login`() {
        more()
        // A red theme and the large font scale are saved. The live values are then set to white
        // and normal without saving, so only a reload of what was saved can bring red and LARGE
        // back after the next login.
        ThemeManager.theme = ThemeManager.createNewTheme("red", Color.RED)
        ThemeManager.save()
        ThemeManager.fontScale = FontScales.LARGE
        ThemeManager.saveFontScale()
        ThemeManager.setTheme(Themes.WHITE)
        ThemeManager.fontScale = FontScales.NORMAL

        open("设置", "退出登录")
        // The first tap on 退出登录 opens the logout choice and this second tap confirms it.
        click("退出登录")
        waitFor("the login screen") { current() is LoginActivity && find("登录") != null }
        // zhangsan shows either as the remembered user name or not at all, in which case the hint
        // is found. edit picks whichever is shown.
        edit("zhangsan", "zhangsan", "用户名/手机号")
        edit("123456", "123456", "请输入密码")
        click("登录")
        // Login may land on home or on a screen offering to skip. Either means the login finished
        // and the theme was loaded.
        waitFor("the home screen") { current() is HomeActivity || find("跳过") != null }
        assertEquals(FontScales.LARGE, ThemeManager.fontScale)
        assertEquals("red", ThemeManager.theme.name)
    }
}
