/*
 * Drives the contacts features end to end under Robolectric. Each test first logs in, then acts
 * only through the ContactsUi and AppTestSupport helpers. The stub server's in-memory JSON store,
 * reached through db, serves both as fixture and as oracle. Tests seed it before acting, for
 * example with config flags, favourites, external contacts, invites or extra users, and afterwards
 * poll it with waitFor until the app's requests have written the expected change. Shared helpers
 * such as contactsTab, person, findStranger and scan chain the navigation steps. ContactsUi.tap
 * settles the looper after each action, so the next lookup sees the screen the action led to.
 */
package cn.talrira.emp.contacts

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import cn.talrira.emp.contacts.ContactsUi.enter
import cn.talrira.emp.contacts.ContactsUi.id
import cn.talrira.emp.contacts.ContactsUi.longTap
import cn.talrira.emp.contacts.ContactsUi.open
import cn.talrira.emp.contacts.ContactsUi.tagged
import cn.talrira.emp.contacts.ContactsUi.tap
import cn.talrira.emp.contacts.activity.LoadingActivity
import cn.talrira.emp.contacts.activity.StarContactsActivity
import cn.talrira.emp.contacts.activity.UserHeadActivity
import cn.talrira.emp.contacts.activity.UserNodeActivity
import cn.talrira.emp.contacts.databinding.ItemContactsNormalBinding
import cn.talrira.emp.contacts.external.activity.AddFriendDetailsActivity
import cn.talrira.emp.contacts.external.activity.ExternalUserDetailVariantActivity
import cn.talrira.emp.home.activity.HomeActivity
import cn.talrira.emp.login.LoginFromStart
import cn.talrira.emp.mvvm.ui.activity.ScanActivity
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.zennotec.aphone.AppTestRunner
import com.zennotec.aphone.base.config.BuildConfigUtil
import com.zennotec.aphone.base.liveEvent.LiveEvent
import com.zennotec.aphone.AppTestSupport.click
import com.zennotec.aphone.AppTestSupport.current
import com.zennotec.aphone.AppTestSupport.find
import com.zennotec.aphone.AppTestSupport.login
import com.zennotec.aphone.AppTestSupport.screen
import com.zennotec.aphone.AppTestSupport.server
import com.zennotec.aphone.AppTestSupport.settle
import com.zennotec.aphone.AppTestSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.util.concurrent.atomic.AtomicBoolean

/** The contacts jobs (shared/jobs.md CON-*, EXT-*, MVM-1) from the program's start, logged in as zhangsan. */
@RunWith(AppTestRunner::class)
class ContactsFromStartTest {

    /**
     * This is a getter, so each use calls server() again instead of holding the store seen when
     * the test object was made.
     */
    private val db get() = server().store.db
    /**
     * Returns one list from user u1001's data, which is the logged-in user that invites are sent
     * from. A missing u1001 entry or list yields an empty array, so polls like contains or any
     * simply stay false until the app writes the data.
     */
    private fun mine(list: String): JSONArray =
        db.getJSONObject("userData").getJSONObject("u1001")?.getJSONArray(list) ?: JSONArray()

    private fun contactsTab() {
        login("zhangsan", "123456")
        click(ContactsUi.tabs(), "通讯录")
        // On timeout the assertion is rethrown with the on-screen lists, their row counts and
        // their parent chain attached. The text dump alone does not show these.
        try {
            waitFor("the directory") { ContactsUi.reveal("示范科技") }
        } catch (e: AssertionError) {
            throw AssertionError(e.message + "\n" + ContactsUi.lists(), e)
        }
    }

    /** From the contacts tab through the company to a person of the R&D department. */
    private fun person(name: String) {
        contactsTab()
        open("示范科技")
        open("研发部")
        open(name)
        // Both the department list and the details screen show the name. Checking the class name
        // as well keeps the wait from passing while the list is still in front.
        waitFor("$name's details") { current()!!.javaClass.simpleName == "PersonalDetailsActivity" && find(name) != null }
    }

    @Test
    fun `CON-1 the contacts tab shows the organisation, the shortcuts and the recent visits`() {
        contactsTab()
        for (entry in listOf("新的联系人", "我的联系人", "星标联系人", "标签", "服务号")) assertTrue(screen(), ContactsUi.reveal(entry))
        open("示范科技")
        open("研发部")
        open("李四")
        tap(tagged("binding_31")) // a call is a visit
        // Three back presses undo the three opens (company, department, person) and land on the
        // tab, where the recent visits are listed.
        repeat(3) { current()!!.onBackPressed(); settle() }
        waitFor("李四 among the recent visits") { ContactsUi.reveal("李四") }
    }

    @Test
    fun `CON-1 the new-contacts row of a logged-out user takes no more counts`() {
        contactsTab()
        ContactsUi.reveal("新的联系人")
        // The row's view model is captured before logging out, so the assertion below looks at the
        // very object that was bound while the session was live.
        val row = DataBindingUtil.findBinding<ItemContactsNormalBinding>(find("新的联系人")!!)!!.viewModel!!
        LoginFromStart.logOut()
        LiveEvent.useInt("contact_new_contact_invite_badge_num").post(3)
        settle()
        // Only the absence of the posted 3 is checked, whatever count the badge held before.
        assertNotEquals(3, row.badgeNum.value)
    }

    @Test
    fun `CON-2 the department tree leads from the company to its departments and people`() {
        contactsTab()
        open("示范科技")
        for (dept in listOf("研发部", "市场部", "示范科技华东分公司")) assertTrue(screen(), ContactsUi.reveal(dept))
        open("研发部")
        for (name in listOf("张三", "李四", "王五")) assertTrue(screen(), ContactsUi.reveal(name))
        open("李四")
        waitFor("李四's details") { find("研发部-经理") != null }
    }

    @Test
    fun `CON-3 person details dial the mobile and star the person`() {
        person("李四")
        tagged("binding_31").performClick()
        // Robolectric records the dial intent without leaving the details screen, and peek reads
        // it without consuming it. This lets the star steps continue on the same screen.
        val dial = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13800000002", dial.dataString)
        settle()
        tap(tagged("binding_2"))
        click("设置星标联系人")
        assertTrue(screen(), ContactsUi.toasted("已设为星标联系人"))
        // The toast shows only the app's own message. Polling favoriteUids confirms that the
        // request reached the server for u1002, the person opened.
        waitFor("the star stored") { mine("favoriteUids").contains("u1002") }
    }

    @Test
    fun `CON-4 the avatar opens large`() {
        person("李四")
        tap(tagged("binding_6"))
        assertTrue(screen(), current() is UserHeadActivity)
    }

    /** A build whose person details offer the remark name (the build flag useContactsNoteName). */
    object NoteNames {
        /**
         * Both connection values come from system properties. If either property is unset, the
         * null fails Kotlin's non-null check as soon as the object is first used.
         */
        @JvmField val BASE_URL: String = System.getProperty("app.base.url")
        @JvmField val J_ECODE: String = System.getProperty("app.ecode")
        @JvmField val useContactsNoteName = true
    }

    @Test
    fun `CON-5 a remark name and memo are kept for a colleague`() {
        contactsTab()
        // The flag is swapped in after login but before the details screen opens, so that screen
        // is built with the remark entry shown.
        BuildConfigUtil.init(RuntimeEnvironment.getApplication(), NoteNames::class.java)
        open("示范科技")
        open("研发部")
        open("李四")
        tap(tagged("binding_12"))
        waitFor("the remark screen") { current() is UserNodeActivity }
        // Index 0 and index 1 are the first and second shown text fields on the remark screen,
        // taken in view-tree order.
        enter("小李", 0)
        enter("研发同事", 1)
        click("保存")
        waitFor("the remark stored") { mine("notes").any { (it as JSONObject).getString("noteName") == "小李" } }
        // The wait above matches on the name alone. The memo is then read from the single note for
        // u1002, and single fails if the app stored two notes for that user.
        assertEquals("研发同事", (mine("notes").single { (it as JSONObject).getString("userId") == "u1002" } as JSONObject).getString("noteMemo"))
    }

    @Test
    fun `CON-6 search finds people and departments`() {
        contactsTab()
        open("示范科技")
        tap(tagged("binding_6"))
        enter("王")
        waitFor("王五 found") { find("王五") != null }
        // Because enter replaces the field's text, this search runs on the new term alone and not
        // on the two terms joined.
        enter("研发")
        waitFor("研发部 found") { find("研发部") != null }
    }

    @Test
    fun `CON-7 contacts picked for a caller come back to it`() {
        contactsTab()
        open("星标联系人")
        tap(tagged("binding_2"))
        open("示范科技")
        open("市场部")
        open("王五")
        click("确定") // the department's pick returns to the picker's start
        click("确定")
        // u1003 is the person picked in the second department, so finding it among the favourites
        // shows the pick passed back through both confirmations.
        waitFor("王五 starred") { mine("favoriteUids").contains("u1003") }
        assertTrue(screen(), current() is StarContactsActivity)
    }

    @Test
    fun `CON-8 a tag is made with a name and a member`() {
        contactsTab()
        open("标签")
        tap(tagged("binding_2"))
        tap(tagged("binding_3"))
        enter("项目组")
        click("保存")
        tap(tagged("binding_5"))
        open("示范科技")
        open("研发部")
        open("李四")
        click("确定")
        click("确定")
        click("保存")
        waitFor("the tag stored") {
            mine("custgroups").any { (it as JSONObject).getString("name") == "项目组" && it.getJSONArray("userIds").contains("u1002") }
        }
    }

    @Test
    fun `CON-9 people called often and starred people have their lists`() {
        // Both seeds are written before person() logs in, so the app reads the enabled frequent
        // list and the existing star during its first loads.
        db.getJSONObject("config").getJSONObject("function_list").put("address_frequent_contact", true)
        db.getJSONObject("userData").getJSONObject("u1001").put("favoriteUids", JSONArray(listOf("u1003")))
        person("李四")
        tap(tagged("binding_31"))
        repeat(3) { current()!!.onBackPressed(); settle() }
        open("常用联系人")
        waitFor("李四 among the frequent") { find("李四") != null }
        current()!!.onBackPressed(); settle()
        open("星标联系人")
        waitFor("王五 starred") { find("王五") != null }
    }

    @Test
    fun `CON-10 public accounts are listed and searched`() {
        contactsTab()
        open("服务号")
        waitFor("the accounts") { find("公司新闻") != null && find("IT服务台") != null }
        enter("新闻")
        waitFor("the search") { find("IT服务台") == null }
        assertNotNull(screen(), find("公司新闻"))
    }

    @Test
    fun `CON-11 the first login waits on the loading screen until the directory is synced`() {
        // the server hands out the directory only when the test lets it (waiting frees the server for other requests)
        val lock = server().store as java.lang.Object
        val released = AtomicBoolean(false)
        val held = AtomicBoolean(true)
        // The users array is replaced by a copy whose iterator can stall. Only the server's sync,
        // which walks this array, is held back.
        db["users"] = object : JSONArray(db.getJSONArray("users")) {
            override fun iterator(): MutableIterator<Any> {
                // The stack test comes first, so held is consumed only by an iteration made inside
                // Backend.sync. Through getAndSet, the first such iteration blocks and any later
                // sync passes straight through.
                if (Thread.currentThread().stackTrace.any { it.className == "stubserver.Backend" && it.methodName == "sync" }
                    && held.getAndSet(false)) {
                    // The 30-second cap frees the server thread even if the test fails before it
                    // releases the hold.
                    val end = System.currentTimeMillis() + 30_000
                    // Calling wait requires holding the lock's monitor, hence the synchronized
                    // block. Because released is set without a notify, the 50ms timed wait is what
                    // notices the release.
                    synchronized(lock) { while (!released.get() && System.currentTimeMillis() < end) lock.wait(50) }
                }
                // After the hold, the sync iterates the full original list.
                return super.iterator()
            }
        }
        ContactsUi.logIn("zhangsan", "123456")
        waitFor("the loading screen") { current() is LoadingActivity }
        assertNotNull(screen(), find("正在同步通讯录…"))
        // The hold is released only once the sync text has been seen. This proves the loading
        // screen stayed up while the directory was still missing.
        released.set(true)
        waitFor("the home screen") { current() is HomeActivity }
        settle()
        click(ContactsUi.tabs(), "通讯录")
        waitFor("the directory") { ContactsUi.reveal("示范科技") }
    }

    @Test
    fun `CON-13 a web page picks contacts through the JS API`() {
        login("zhangsan", "123456")
        click(ContactsUi.tabs(), "工作台")
        click("IT服务")
        waitFor("the web app") { ContactsUi.webView() != null }
        // the page's addressBook.choose: the page script sends the module's first name
        val answer = ContactsUi.call("contacts", "choose", JSONObject().fluentPut("multiple", true).fluentPut("max", "5").fluentPut("limitTips", "最多5人"))
        ContactsUi.pickLisi()
        // answer re-reads the last JavaScript the WebView evaluated, so polling it waits for the
        // app's callback to the page.
        waitFor("the page's answer") { answer() != null }
        val picked = answer()!!.getJSONObject(0).getJSONArray("data")
        // The message carries the whole returned array, so a failure shows what the app picked.
        assertEquals(picked.toString(), listOf("u1002"), picked.map { (it as JSONObject).getString("empId") })
    }

    @Test
    fun `CON-13 a page that sets no limit gets the contacts picked`() {
        login("zhangsan", "123456")
        click(ContactsUi.tabs(), "工作台")
        click("IT服务")
        waitFor("the web app") { ContactsUi.webView() != null }
        // addressBook.choose with no "max": any number may be picked
        val answer = ContactsUi.call("contacts", "choose", JSONObject().fluentPut("multiple", true))
        ContactsUi.pickLisi()
        waitFor("the page's answer") { answer() != null }
        val picked = answer()!!.getJSONObject(0).getJSONArray("data")
        assertEquals(picked.toString(), listOf("u1002"), picked.map { (it as JSONObject).getString("empId") })
    }

    @Test
    fun `CON-12 the sync button brings a new colleague into the directory`() {
        // The flag is set before login so the app picks it up with its configuration. The new user
        // is added only after the directory has synced.
        db.getJSONObject("config").getJSONObject("function_list").put("contactsSyncTypeByZip", true)
        contactsTab()
        // a colleague joins R&D on the server, unannounced: only a sync brings him
        db.getJSONArray("users").add(JSONObject.parseObject("""{"id":"u1005","userId":"u1005","imid":"u1005","username":"sunqi","name":"孙七",
            "mobile":"13800000005","status":"ENABLED","sortNo":4,"departments":[{"deptId":"dept-rnd","dutyName":"实习生","sortNo":4}],
            "timestamp":${System.currentTimeMillis() + 5}}"""))
        // This scrolls the list back to its header row. The header holds the search field and the
        // icon buttons, and tagged only looks at shown views.
        ContactsUi.reveal("搜索")
        // The layout prefix restricts the lookup to the header's binding, because other row
        // bindings can also have an mboundView4.
        tap(tagged("binding_4", "ItemContactsHeader"))
        open("示范科技")
        open("研发部")
        waitFor("孙七 in R&D") { ContactsUi.reveal("孙七") }
    }

    /**
     * Builds an external-contact record for the logged-in user's contacts list. Its nested user
     * sits in a department, and its from fields mark it as found by mobile search.
     */
    private fun contact(id: String, name: String, mobile: String) = JSONObject.parseObject("""{"userId":"$id","status":"ENABLED",
        "fromType":"phone","fromMemo":"手机号搜索","timestamp":${System.currentTimeMillis()},"user":{"id":"$id","userId":"$id",
        "imid":"$id","name":"$name","mobile":"$mobile","status":"ENABLED","enabled":true,"deptId":"dept-admin",
        "departments":[{"deptId":"dept-admin","deptName":"综合部","dutyName":"主管"}]}}""")

    @Test
    fun `EXT-1 my external contacts are listed`() {
        // The contact is seeded before login so the first load of the external list includes it.
        db.getJSONObject("userData").getJSONObject("u1001").put("contacts", JSONArray(listOf(contact("u1004", "赵六", "13800000004"))))
        contactsTab()
        open("我的联系人")
        waitFor("赵六 listed") { find("赵六") != null }
        // deleted from the list (long press, 删除), 赵六 stays gone through a search and its clearing
        longTap("赵六")
        ContactsUi.choose("删除")
        waitFor("赵六 deleted") { find("赵六") == null }
        enter("赵")
        assertNull(screen(), find("赵六"))
        // Clearing the search restores the full list, which must still leave out the deleted
        // contact.
        enter("")
        assertNull(screen(), find("赵六"))
    }

    /** Someone registered on the server who is in no department of the directory (so not among the synced colleagues). */
    private fun stranger() = db.getJSONArray("users").add(JSONObject.parseObject("""{"id":"u2001","userId":"u2001","imid":"u2001",
        "username":"qianba","name":"钱八","mobile":"13900000008","status":"ENABLED","departments":[],"timestamp":${System.currentTimeMillis()}}"""))

    /** The tab's add-friend button, a search by mobile, and the person found. */
    private fun findStranger() {
        contactsTab()
        // The stranger is added after the directory has synced, so the only way the person can be
        // found is through the server's mobile search.
        stranger()
        ContactsUi.reveal("搜索")
        tap(tagged("binding_7", "ItemContactsHeader"))
        enter("13900000008")
        // The search button has no text of its own, so it is found by its resource id name.
        tap(id("searchButton"))
        waitFor("钱八 found") { find("钱八") != null }
        click("钱八")
        waitFor("the add-friend screen") { current() is AddFriendDetailsActivity }
    }

    @Test
    fun `EXT-2 someone outside the directory is found by mobile and shown for adding`() {
        findStranger()
        assertNotNull(screen(), find("钱八"))
    }

    @Test
    fun `EXT-3 the person found is invited with the user's introduction`() {
        findStranger()
        click("添加到通讯录")
        click("发送")
        waitFor("the invite stored") {
            // invites may not exist until the first invite is stored. A null makes the comparison
            // false, so the poll keeps waiting instead of throwing.
            db.getJSONArray("invites")?.any { (it as JSONObject).getString("receiveUserId") == "u2001" && it.getString("sendUserId") == "u1001" } == true
        }
        val invite = db.getJSONArray("invites").last() as JSONObject
        // Only the prefix and the sender's name at the end are fixed. The middle of the
        // introduction is whatever text the app composes.
        assertTrue(invite.toString(), invite.getString("memo").startsWith("我是") && invite.getString("memo").endsWith("张三"))
    }

    private fun inviteFromLisi() {
        // A newly made array is put into db at once, so both this add and the app's later reads
        // use the same array.
        val invites = db.getJSONArray("invites") ?: JSONArray().also { db["invites"] = it }
        invites.add(JSONObject.parseObject("""{"id":"inv1","inviteId":"inv1","sendUserId":"u1002","sendUserName":"李四",
            "receiveUserId":"u1001","receiveUserName":"张三","verifyStatus":"TODO","memo":"我是研发部的李四","fromType":"phone",
            "fromMemo":"手机号搜索","timestamp":${System.currentTimeMillis()}}"""))
    }

    @Test
    fun `EXT-4 a new friend request is agreed and opens the new contact's details`() {
        inviteFromLisi()
        contactsTab()
        open("新的联系人")
        waitFor("the request") { find("李四") != null }
        open("李四")
        click("同意")
        waitFor("the request passed") { (db.getJSONArray("invites")[0] as JSONObject).getString("verifyStatus") == "PASS" }
        waitFor("李四's details") { current() is ExternalUserDetailVariantActivity }
        // The details screen is opened for the request's sender, u1002.
        assertEquals("u1002", current()!!.intent.getStringExtra("id"))
    }

    @Test
    fun `EXT-5 an external contact's details offer to delete the contact`() {
        db.getJSONObject("userData").getJSONObject("u1001").put("contacts", JSONArray(listOf(contact("u1004", "赵六", "13800000004"))))
        contactsTab()
        open("我的联系人")
        waitFor("赵六 listed") { find("赵六") != null }
        open("赵六")
        waitFor("赵六's details") { current()!!.javaClass.simpleName == "PersonalDetailsActivity" && find("赵六") != null }
        tap(tagged("binding_2")) // the menu at the top right
        click("删除我的联系人")
        // Deleting marks the record's status as DELETE instead of removing it, so index 0 still
        // holds the same contact.
        waitFor("the contact deleted") { (mine("contacts")[0] as JSONObject).getString("status") == "DELETE" }
    }

    /** The work tab's app that opens the scanner (an app address the router knows). */
    private fun scanApp() {
        ShadowEnvironment.addExternalDir("emulated/0") // the phone's shared storage, which the scanner's permission check looks at
        // The scan entry is appended to the first module of the first home page, which the work
        // tab shows.
        val module = db.getJSONArray("homepages").getJSONObject(0).getJSONArray("modules").getJSONObject(0)
        module.getJSONArray("items").add(JSONObject.parseObject("""{"id":"i9","type":"H5OL","address":"emp-portal://scan","title":"扫一扫","icon":""}"""))
    }

    /** The camera's part: its analyser decodes a frame showing this code and hands it to the scanning library. */
    private fun scan(code: String) {
        click(ContactsUi.tabs(), "工作台")
        click("扫一扫")
        waitFor("the scanner") { current() is ScanActivity }
        // Reflection reaches the activity's private camera-scan object and its result LiveData,
        // taking the place of a camera frame.
        val scan = ScanActivity::class.java.getDeclaredField("mCameraScan").also { it.isAccessible = true }.get(current())
        @Suppress("UNCHECKED_CAST")
        val frames = scan.javaClass.getDeclaredField("mResultLiveData").also { it.isAccessible = true }.get(scan) as MutableLiveData<Result>
        // postValue delivers on the main looper, so the result is handled during the next settle
        // or wait. The raw bytes and result points are left null.
        frames.postValue(Result(code, null, null, BarcodeFormat.QR_CODE))
    }

    @Test
    fun `EXT-6 a user's QR code leads to adding that user`() {
        scanApp()
        contactsTab()
        // The code points at the stub server with a user source and u1004 as the profile code, so
        // the app resolves that user and offers to add them.
        scan(server().baseUrl() + "/u?EMP_SOURCE=USER&profileCode=u1004")
        waitFor("the add-friend screen") { current() is AddFriendDetailsActivity }
        assertNotNull(screen(), find("赵六"))
    }
}
