/*
 * Checks the contacts data layer against a directory fetched from a StubServer and imported into
 * Realm. Before each test the server starts, the login answer's user is stored in EmpInfoHelper,
 * Realm is set up for that user and enterprise, and the synced departments and users are written
 * through DepartmentDao and UserDao. The steps run in a fixed order because the directory request
 * needs the token from the login answer and the import needs the Realm already initialised. The
 * tests then read tree order, staff and online counts, search hits and SelectionManager state from
 * that shared Realm, and the server is stopped after each one.
 */
package cn.talrira.emp.contacts

import android.app.Application
import cn.talrira.emp.contacts.dao.DepartmentDao
import cn.talrira.emp.contacts.dao.SelectionManager
import cn.talrira.emp.contacts.dao.StaffNumDao
import cn.talrira.emp.contacts.dao.UserDao
import cn.talrira.emp.contacts.model.UserOnlineTypeModel
import cn.talrira.emp.contacts.realm.RealmManager
import cn.talrira.emp.mvvm.config.EmpInfoHelper
import cn.talrira.emp.service.entity.UserInfo
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.tencent.mmkv.MMKV
import io.realm.Realm
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The rules the contacts jobs rest on, over the directory as the replacement server hands it out
 * (the sync's JSON form, logged in as zhangsan) and stored by the contacts' own import.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactsRulesTest {
    /**
     * Started anew before each test and stopped after it; post builds every request URL from its
     * base URL and enterprise code.
     */
    private lateinit var server: StubServer

    @Before
    fun syncDirectory() {
        server = StubServer.start(0, 0, null)
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        // The login runs first: its user goes into EmpInfoHelper, and its usertoken authorises the
        // directory sync below.
        val login = post("am/sec/auth", JSONObject().fluentPut("username", "zhangsan").fluentPut("password", "123456"), null)
        EmpInfoHelper.getInstance().setUserInfo(login.getJSONObject("user").toJavaObject(UserInfo::class.java))
        Realm.init(app)
        // Realm is set up for user u1001 and enterprise demo before getDefaultInstance is called
        // further down.
        RealmManager.getInstance().init(app, "u1001", "demo")
        val directory = post("i/user/sync/json", JSONObject(), login.getString("usertoken"))
        val realm = Realm.getDefaultInstance()
        // Both imports run in one Realm write transaction, departments first and then users, so
        // they are committed together.
        realm.executeTransaction { r ->
            directory.getJSONArray("department").forEach { DepartmentDao.createDeptRealObject(r, it as JSONObject) }
            directory.getJSONArray("users").forEach { UserDao.createUserRealObject(r, it as JSONObject) }
        }
        realm.close()
        // SelectionManager keeps its selection outside any instance, so it is cleared here and
        // every test starts with nothing selected.
        SelectionManager.clearSelection()
    }

    @After
    fun stop() {
        server.stop()
    }

    /**
     * Sends a JSON POST to /interface/<eCode>/<api>, adding the token as Authorization only when
     * one is given, and returns the envelope's data object; any code other than 200 fails the test
     * with the whole envelope as the message.
     */
    private fun post(api: String, body: JSONObject, token: String?): JSONObject {
        val c = URL("${server.baseUrl()}/interface/${server.store.eCode()}/$api").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        token?.let { c.setRequestProperty("Authorization", it) }
        c.outputStream.use { it.write(body.toJSONString().toByteArray()) }
        val envelope = JSON.parseObject(c.inputStream.readBytes().decodeToString())
        assertEquals(envelope.toJSONString(), 200, envelope.getIntValue("code"))
        return envelope.getJSONObject("data")
    }

    /**
     * Maps a mixed list to names: a User gives its own name, and anything else is cast to
     * Department, so an item of another type throws ClassCastException.
     */
    private fun names(list: List<*>) = list.map { (it as? cn.talrira.emp.contacts.entity.User)?.name ?: (it as cn.talrira.emp.contacts.entity.Department).name }

    @Test
    fun syncedDirectory_formsTheDepartmentTreeWithStaffCounts() {
        // The staff-count pass runs before any allStaffNum is read.
        StaffNumDao().countAllDeptsStaffNum()
        val depts = DepartmentDao()
        val top = depts.findTopDepartmentList()
        assertEquals(listOf("示范科技"), names(top))
        // companies before departments, each by sort number
        val sub = depts.findSubDepartmentList("dept-hq")
        assertEquals(listOf("示范科技华东分公司", "研发部", "市场部"), names(sub))
        // drop(1) skips the branch, so 3 and 1 are the counts of 研发部 and 市场部 in that order.
        assertEquals(listOf(3, 1), sub.drop(1).map { it.allStaffNum })
        depts.close()
        // a department lists its own and its part-time members, by duty level, then sort number
        val users = UserDao()
        assertEquals(listOf("李四", "张三", "王五"), names(users.findUserList("dept-rnd")))
        // The third member of dept-rnd, listed after the two own members, carries the duty name
        // 顾问.
        assertEquals("顾问", users.findUserList("dept-rnd")[2].dutyName)
        users.close()
    }

    @Test
    fun deletedDepartment_takesItsOwnStaffFromEveryAncestor() {
        StaffNumDao().countAllDeptsStaffNum()
        val realm = Realm.getDefaultInstance()
        // Runs a fresh query by id on every call, so reads made after the transaction see the
        // changed values.
        val dept = { id: String -> realm.where(cn.talrira.emp.contacts.entity.Department::class.java).equalTo("id", id).findFirst()!! }
        // The counts are read before the deletion, so the expectation holds for any seed: if the
        // company showed 6 and 综合部 2, the company must show 4 afterwards.
        val company = dept("dept-hq").allStaffNum
        val admin = dept("dept-admin").allStaffNum
        // 综合部 sits under the east branch, under the company
        realm.executeTransaction { r -> StaffNumDao().changeAllParentDeptsStaffNumWhenDelDept(r, dept("dept-admin")) }
        assertEquals(company - admin, dept("dept-hq").allStaffNum)
        realm.close()
    }

    @Test
    fun onlineUser_countsUpToATopDepartmentSentWithNoParent() {
        val realm = Realm.getDefaultInstance()
        // the company comes without a parentId, which marks a top department too
        realm.executeTransaction { r -> DepartmentDao.createDeptRealObject(r, JSONObject().fluentPut("id", "dept-hq").fluentPut("status", "ENABLED")) }
        // No count pass runs before this in this test, so the 1 in dept-hq must come from u1001
        // going online (onlineType 1) alone.
        StaffNumDao().updateUserOnlineType(UserOnlineTypeModel().apply { userId = "u1001"; onlineType = 1 })
        assertEquals(1, realm.where(cn.talrira.emp.contacts.entity.Department::class.java).equalTo("id", "dept-hq").findFirst()!!.allOnlineNum)
        realm.close()
    }

    @Test
    fun search_matchesNameMobileAndPinyinInitials() {
        val users = UserDao()
        // A name fragment, a full mobile number and the initials ww each find exactly one user,
        // and text that matches nobody gives an empty list.
        assertEquals(listOf("张三"), names(users.findUsersBySearchText("张")))
        assertEquals(listOf("李四"), names(users.findUsersBySearchText("13800000002")))
        assertEquals(listOf("王五"), names(users.findUsersBySearchText("ww")))
        assertTrue(users.findUsersBySearchText("不存在").isEmpty())
        users.close()
        val depts = DepartmentDao()
        assertEquals(listOf("研发部"), names(depts.findDepartsBySearchText("研发")))
        depts.close()
    }

    @Test
    fun selection_ofADepartmentTakesItsSubtreeAndKeepsDefaultUsers() {
        // Selecting dept-east takes its single user and also marks its sub-departments, such as
        // dept-admin, as selected.
        SelectionManager.selectDepartAndUsers("dept-east")
        assertEquals(listOf("赵六"), names(SelectionManager.getSelectUserList()))
        assertTrue(SelectionManager.isSelectedDepart("dept-admin"))

        val users = UserDao()
        val lisi = users.findUserById("u1002")
        users.close()
        // u1002 is selected and marked as a default selection before the department that contains
        // it is selected.
        SelectionManager.selectUser(lisi)
        SelectionManager.defaultSelectUser(lisi)
        SelectionManager.selectDepartAndUsers("dept-rnd")
        // 4 is the one dept-east user plus the three dept-rnd members, with u1002 counted only
        // once.
        assertEquals(4, SelectionManager.getSelectCount())
        // unselecting the department leaves the user the caller chose beforehand
        SelectionManager.unselectDepartAndUsers("dept-rnd")
        // Only the dept-east user and the default user remain, in the order in which they were
        // selected.
        assertEquals(listOf("赵六", "李四"), names(SelectionManager.getSelectUserList()))
        assertFalse(SelectionManager.isSelectedDepart("dept-rnd"))
    }
}
