package cn.talrira.emp.contacts

import android.content.Intent
import cn.talrira.emp.contacts.ContactsUi.enter
import cn.talrira.emp.contacts.ContactsUi.id
import cn.talrira.emp.contacts.ContactsUi.longTap
import cn.talrira.emp.contacts.ContactsUi.tagged
import cn.talrira.emp.contacts.ContactsUi.tap
import cn.talrira.emp.contacts.activity.LoadingActivity
import cn.talrira.emp.contacts.activity.StarContactsActivity
import cn.talrira.emp.contacts.activity.UserHeadActivity
import cn.talrira.emp.contacts.external.activity.AddFriendDetailsActivity
import cn.talrira.emp.home.activity.HomeActivity
import cn.talrira.emp.mvvm.ui.activity.ScanActivity
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.zennotec.aphone.AppTestRunner
import com.zennotec.aphone.AppTestSupport.click
import com.zennotec.aphone.AppTestSupport.current
import com.zennotec.aphone.AppTestSupport.find
import com.zennotec.aphone.AppTestSupport.login
import com.zennotec.aphone.AppTestSupport.screen
import com.zennotec.aphone.AppTestSupport.server
import com.zennotec.aphone.AppTestSupport.settle
import com.zennotec.aphone.AppTestSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/** The contacts jobs (shared/jobs.md CON-*, EXT-*, MVM-1) from the program's start, logged in as zhangsan. */
@RunWith(AppTestRunner::class)
class ContactsFromStartTest {

    private val db get() = server().store.db
    private fun mine(list: String): JSONArray =
        db.getJSONObject("userData").getJSONObject("u1001")?.getJSONArray(list) ?: JSONArray()

    private fun contactsTab() {
        ShadowLog.stream = System.out
        login("zhangsan", "123456")
        click(ContactsUi.tabs(), "通讯录")
        try {
            waitFor("the directory") { find("示范科技") != null }
        } catch (e: AssertionError) {
            throw AssertionError(e.message + "\n" + ContactsUi.lists(), e)
        }
    }

    /** From the contacts tab through the company to a person of the R&D department. */
    private fun person(name: String) {
        contactsTab()
        click("示范科技")
        click("研发部")
        click(name)
        waitFor("$name's details") { current()!!.javaClass.simpleName == "PersonalDetailsActivity" && find(name) != null }
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun `CON-1 the contacts tab shows the organisation, the shortcuts and the recent visits`() {
        contactsTab()
        for (entry in listOf("新的联系人", "我的联系人", "星标联系人", "标签", "服务号")) assertNotNull(screen(), find(entry))
        click("示范科技")
        click("研发部")
        click("李四")
        tap(tagged("binding_31")) // a call is a visit
        repeat(3) { current()!!.onBackPressed(); settle() }
        waitFor("李四 among the recent visits") { find("李四") != null }
    }

    @Test
    fun `CON-2 the department tree leads from the company to its departments and people`() {
        contactsTab()
        click("示范科技")
        for (dept in listOf("研发部", "市场部", "示范科技华东分公司")) assertNotNull(screen(), find(dept))
        click("研发部")
        for (name in listOf("张三", "李四", "王五")) assertNotNull(screen(), find(name))
        click("李四")
        waitFor("李四's details") { find("经理") != null }
    }

    @Test
    fun `CON-3 person details dial the mobile and star the person`() {
        person("李四")
        tagged("binding_31").performClick()
        val dial = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13800000002", dial.dataString)
        settle()
        tap(tagged("binding_2"))
        click("设置星标联系人")
        assertEquals("已设为星标联系人", toast())
        waitFor("the star stored") { mine("favoriteUids").contains("u1002") }
    }

    @Test
    fun `CON-4 the avatar opens large`() {
        person("李四")
        tap(tagged("binding_6"))
        assertTrue(screen(), current() is UserHeadActivity)
    }

    @Test
    fun `CON-5 a remark name is saved for a person`() {
        person("李四")
        tap(tagged("binding_12"))
        enter("小李")
        click("保存")
        waitFor("the note stored") { mine("notes").any { (it as JSONObject).getString("noteName") == "小李" } }
    }

    @Test
    fun `CON-6 search finds people and departments`() {
        contactsTab()
        click("示范科技")
        tap(tagged("binding_6"))
        enter("王")
        waitFor("王五 found") { find("王五") != null }
        enter("研发")
        waitFor("研发部 found") { find("研发部") != null }
    }

    @Test
    fun `CON-7 contacts picked for a caller come back to it`() {
        contactsTab()
        click("星标联系人")
        tap(tagged("binding_2"))
        click("示范科技")
        click("市场部")
        click("王五")
        click("确定")
        waitFor("王五 starred") { mine("favoriteUids").contains("u1003") }
        assertTrue(screen(), current() is StarContactsActivity)
    }

    @Test
    fun `CON-8 a tag is made with a name and a member`() {
        contactsTab()
        click("标签")
        tap(tagged("binding_2"))
        tap(tagged("binding_3"))
        enter("项目组")
        click("保存")
        tap(tagged("binding_5"))
        click("示范科技")
        click("研发部")
        click("李四")
        click("确定")
        click("保存")
        waitFor("the tag stored") {
            mine("custgroups").any { (it as JSONObject).getString("name") == "项目组" && it.getJSONArray("userIds").contains("u1002") }
        }
    }

    @Test
    fun `CON-9 people called often and starred people have their lists`() {
        db.getJSONObject("config").getJSONObject("function_list").put("address_frequent_contact", true)
        db.getJSONObject("userData").getJSONObject("u1001").put("favoriteUids", JSONArray(listOf("u1003")))
        person("李四")
        tap(tagged("binding_31"))
        repeat(3) { current()!!.onBackPressed(); settle() }
        click("常用联系人")
        waitFor("李四 among the frequent") { find("李四") != null }
        current()!!.onBackPressed(); settle()
        click("星标联系人")
        waitFor("王五 starred") { find("王五") != null }
    }

    @Test
    fun `CON-10 public accounts are listed and searched`() {
        contactsTab()
        click("服务号")
        waitFor("the accounts") { find("公司新闻") != null && find("IT服务台") != null }
        enter("新闻")
        waitFor("the search") { find("IT服务台") == null }
        assertNotNull(screen(), find("公司新闻"))
    }

    @Test
    fun `CON-11 the first login waits on the loading screen until the directory is synced`() {
        // the server hands out the directory only when the test lets it
        val release = CountDownLatch(1)
        val held = AtomicBoolean(true)
        db["users"] = object : JSONArray(db.getJSONArray("users")) {
            override fun iterator(): MutableIterator<Any> {
                if (Thread.currentThread().stackTrace.any { it.className == "stubserver.Backend" && it.methodName == "sync" }
                    && held.getAndSet(false)) release.await(30, TimeUnit.SECONDS)
                return super.iterator()
            }
        }
        ShadowLog.stream = System.out
        login("zhangsan", "123456")
        waitFor("the loading screen") { current() is LoadingActivity }
        assertNotNull(screen(), find("正在同步通讯录…"))
        release.countDown()
        waitFor("the home screen") { current() is HomeActivity }
        click(ContactsUi.tabs(), "通讯录")
        waitFor("the directory") { find("示范科技") != null }
    }

    @Test
    fun `CON-12 a sync brings new colleagues into the directory`() {
        db.getJSONObject("config").getJSONObject("function_list").put("contactsSyncTypeByZip", true)
        contactsTab()
        server().store.putUser(JSONObject.parseObject("""{"id":"u1005","username":"sunqi","password":"123456","name":"孙七",
            "mobile":"13800000005","status":"ENABLED","sortNo":4,"departments":[{"deptId":"dept-rnd","dutyName":"实习生","sortNo":4}]}"""))
        tap(tagged("binding_4"))
        waitFor("the sync") { toast() == "通讯录已同步" }
        click("示范科技")
        click("研发部")
        assertNotNull(screen(), find("孙七"))
    }

    private fun contact(id: String, name: String, mobile: String) = JSONObject.parseObject("""{"userId":"$id","status":"ENABLED",
        "fromType":"phone","fromMemo":"手机号搜索","timestamp":${System.currentTimeMillis()},"user":{"id":"$id","userId":"$id",
        "imid":"$id","name":"$name","mobile":"$mobile","status":"ENABLED","enabled":true}}""")

    @Test
    fun `EXT-1 my external contacts are listed`() {
        db.getJSONObject("userData").getJSONObject("u1001").put("contacts", JSONArray(listOf(contact("u1004", "赵六", "13800000004"))))
        contactsTab()
        click("我的联系人")
        waitFor("赵六 listed") { find("赵六") != null }
    }

    /** The tab's add-friend button, a search by mobile, and the person found. */
    private fun findZhaoliu() {
        contactsTab()
        tap(tagged("binding_7"))
        enter("13800000004")
        tap(id("searchButton"))
        waitFor("赵六 found") { find("赵六") != null }
        click("赵六")
        waitFor("the add-friend screen") { current() is AddFriendDetailsActivity }
    }

    @Test
    fun `EXT-2 a friend is found by mobile and shown for adding`() {
        findZhaoliu()
        assertNotNull(screen(), find("赵六"))
        assertNotNull(screen(), find("示范科技华东分公司"))
    }

    @Test
    fun `EXT-3 the person found is invited with the user's introduction`() {
        findZhaoliu()
        click("添加到通讯录")
        click("发送")
        waitFor("the invite stored") {
            db.getJSONArray("invites")?.any { (it as JSONObject).getString("receiveUserId") == "u1004" && it.getString("sendUserId") == "u1001" } == true
        }
        val invite = db.getJSONArray("invites").last() as JSONObject
        assertTrue(invite.toString(), invite.getString("memo").startsWith("我是") && invite.getString("memo").endsWith("张三"))
    }

    private fun inviteFromLisi() {
        val invites = db.getJSONArray("invites") ?: JSONArray().also { db["invites"] = it }
        invites.add(JSONObject.parseObject("""{"id":"inv1","inviteId":"inv1","sendUserId":"u1002","sendUserName":"李四",
            "receiveUserId":"u1001","receiveUserName":"张三","verifyStatus":"TODO","memo":"我是研发部的李四","fromType":"phone",
            "fromMemo":"手机号搜索","timestamp":${System.currentTimeMillis()}}"""))
    }

    @Test
    fun `EXT-4 a new friend request is agreed`() {
        inviteFromLisi()
        contactsTab()
        click("新的联系人")
        waitFor("the request") { find("李四") != null }
        click("李四")
        println("=== REQUEST\n" + screen())
        click("同意")
        waitFor("the request passed") { (db.getJSONArray("invites")[0] as JSONObject).getString("verifyStatus") == "PASS" }
    }

    @Test
    fun `EXT-5 an external contact is shown and deleted`() {
        db.getJSONObject("userData").getJSONObject("u1001").put("contacts", JSONArray(listOf(contact("u1004", "赵六", "13800000004"))))
        contactsTab()
        click("我的联系人")
        waitFor("赵六 listed") { find("赵六") != null }
        click("赵六")
        println("=== DETAIL\n" + screen())
        current()!!.onBackPressed(); settle()
        longTap("赵六")
        click("删除")
        waitFor("the contact deleted") { (mine("contacts")[0] as JSONObject).getString("status") == "DELETE" }
    }

    /** The work tab's app that opens the scanner (an app address the router knows). */
    private fun scanApp() {
        val module = db.getJSONArray("homepages").getJSONObject(0).getJSONArray("modules").getJSONObject(0)
        module.getJSONArray("items").add(JSONObject.parseObject("""{"id":"i9","type":"H5OL","address":"emp-portal://scan","title":"扫一扫","icon":""}"""))
    }

    /** The camera's part: it reads this code, and the scanner closes with it. */
    private fun scan(code: String) {
        click(ContactsUi.tabs(), "工作台")
        click("扫一扫")
        waitFor("the scanner") { current() is ScanActivity }
        val scanner = current() as ScanActivity
        scanner.onScanResultCallback(Result(code, null, null, BarcodeFormat.QR_CODE))
        scanner.finish()
        settle()
    }

    @Test
    fun `EXT-6 a user's QR code leads to adding that user`() {
        scanApp()
        contactsTab()
        scan(server().baseUrl() + "/u?EMP_SOURCE=USER&profileCode=u1004")
        waitFor("the add-friend screen") { current() is AddFriendDetailsActivity }
        assertNotNull(screen(), find("赵六"))
    }

    @Test
    fun `MVM-1 a scanned app link opens its screen`() {
        scanApp()
        contactsTab()
        scan("emp-portal://addressbook/collections")
        waitFor("the starred contacts") { current() is StarContactsActivity }
    }
}
