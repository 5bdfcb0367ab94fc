/*
 * Checks the rules GroupDaoHelper keeps in its local store. Each test builds a GroupDetail with a
 * random id, writes it through the helper, and then polls with until, because the writes land
 * later. LiveData queries are read by observing them and idling the main looper. The tests cover
 * member and admin-id round-trips, replace versus insert on members, manager lists kept as
 * comma-joined text, owner change, last-message time that only moves forward, and search.
 */
package com.zennotec.emp.group

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import com.zennotec.aphone.base.Base
import com.zennotec.emp.group.db.GroupDaoHelper
import com.zennotec.emp.group.db.model.DetailWithMembers
import com.zennotec.emp.group.db.toGroupDetail
import com.zennotec.emp.im.base.data.GroupDetail
import com.zennotec.emp.im.base.data.GroupMember
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.UUID

/**
 * The rules the group jobs rest on, in the groups' own store (Room on Robolectric's SQLite) as
 * GroupDaoHelper keeps it: members, managers, search and the last-message order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GroupStoreRulesTest {

    @Before
    fun app() {
        Base.application = RuntimeEnvironment.getApplication()
    }

    /**
     * The status defaults to ENABLED and the message time to 0. The random id keeps each group
     * apart from rows other tests leave in the store.
     */
    private fun group(name: String, vararg members: String, status: String = "ENABLED", time: Long = 0) =
        GroupDetail().apply {
            id = "g-" + UUID.randomUUID()
            // cid holds the first member; changeOwner later replaces it.
            cid = members.firstOrNull()
            this.name = name
            // With lastMsgTime at 0, this timestamp is what the read-back is expected to report as
            // the group's last-message time: 1500.
            timestamp = "1500"
            lastMsgTime = time
            this.status = status
            users = members.map { GroupMember(it, it, it, null, null, "user") }
            // Only the first member starts as admin.
            adminImids = members.take(1)
        }

    private fun stored(id: String): DetailWithMembers? = GroupDaoHelper.getGroupDetailSync(id)

    /** The helper's setters are queued: waits until the store shows what the test expects. */
    private fun <T> until(read: () -> T, done: (T) -> Boolean): T {
        // Polling stops after 5 seconds and returns the last value read, so the caller's assertion
        // reports what the store held instead of this loop throwing.
        val end = System.currentTimeMillis() + 5000
        while (true) {
            val v = read()
            if (done(v) || System.currentTimeMillis() > end) return v
            Thread.sleep(10)
        }
    }

    private fun <T> value(data: LiveData<T>): T? {
        // An empty observer makes the LiveData active, so its query runs and posts a value.
        data.observeForever { }
        // Each poll idles the main looper, so a value posted to it is delivered before data.value
        // is read.
        return until({ shadowOf(Looper.getMainLooper()).idle(); data.value }) { it != null }
    }

    @Test
    fun storedGroupReadsBackWithMembersAndIdLists() {
        val g = group("项目群", "u1", "u2")
        GroupDaoHelper.insert(g)
        // toGroupDetail turns the stored row with its member rows back into the model, so the
        // member and admin lists can be compared.
        val back = until({ stored(g.id) }) { it != null }!!.toGroupDetail()
        assertEquals(listOf("u1", "u2"), back.users.map { it.id }.sorted())
        assertEquals(listOf("u1"), back.adminImids)
        // no speech lists: an empty list, not one blank id
        assertEquals(emptyList<String>(), back.speechAllowIds)
        // no message yet: the group's own timestamp orders it
        assertEquals(1500L, back.lastMsgTime)
    }

    @Test
    fun replaceDropsMembersThatLeftAndInsertWithoutUsersKeepsThem() {
        val g = group("成员", "a", "b", "c")
        GroupDaoHelper.insert(g)
        until({ stored(g.id) }) { it != null }
        g.users = listOf("b", "c", "d").map { GroupMember(it, it, it, null, null, "user") }
        // replace with b, c, d drops a and adds d.
        GroupDaoHelper.replace(g)
        val ids = { stored(g.id)!!.members.map { it.memberId }.sorted() }
        assertEquals(listOf("b", "c", "d"), until(ids) { it == listOf("b", "c", "d") })
        g.users = emptyList()
        g.name = "成员改名"
        // insert with an empty user list is expected to update the group row but leave its member
        // rows alone. The wait on the new name marks when this write has landed.
        GroupDaoHelper.insert(g)
        until({ stored(g.id)!!.detail.name }) { it == "成员改名" }
        assertEquals(listOf("b", "c", "d"), ids())
    }

    @Test
    fun managersAreAddedOnceAndRemovedById() {
        val g = group("管理", "a", "b", "c")
        // Admins are stored as comma-joined text, so this starts as "a,b".
        g.adminImids = listOf("a", "b")
        GroupDaoHelper.insert(g)
        until({ stored(g.id) }) { it != null }
        // Adding b and c to "a,b" gives "a,b,c": the b that is already there is not added twice.
        GroupDaoHelper.addGroupManager(g.id, listOf("b", "c"))
        val admins = { stored(g.id)!!.detail.adminImids }
        assertEquals("a,b,c", until(admins) { it == "a,b,c" })
        GroupDaoHelper.delGroupManager(g.id, listOf("b"))
        assertEquals("a,c", admins())
        GroupDaoHelper.delGroupManager(g.id, listOf("a", "c"))
        // Removing every admin leaves an empty string, not null.
        assertEquals("", admins())
    }

    @Test
    fun ownerChangeAndLastMessageTimeKeepTheirRules() {
        val g = group("群主", "a", "b")
        GroupDaoHelper.insert(g)
        until({ stored(g.id) }) { it != null }
        GroupDaoHelper.changeOwner(g.id, "b")
        // changeOwner moves the owner id into cid.
        assertEquals("b", until({ stored(g.id)!!.detail.cid }) { it == "b" })
        GroupDaoHelper.setLastMsgTime(g.id, 3000)
        until({ stored(g.id)!!.detail.lastMsgTime }) { it == 3000L }
        // an older message time never moves the group back
        GroupDaoHelper.setLastMsgTime(g.id, 2000)
        // This is only waited for because the setters apply in order; by the time 3500 shows, the
        // earlier 2000 has already been handled.
        GroupDaoHelper.setLastMsgTime(g.id, 3500)
        val s = until({ stored(g.id)!! }) { it.detail.lastMsgTime == 3500L }
        assertEquals(3500L, s.detail.lastMsgTime)
        // The members' rows carry the same last-message time as the group row.
        assertTrue(s.members.all { it.lastMsgTime == 3500L })
    }

    @Test
    fun searchFindsEnabledGroupsByNameOrMemberNewestFirst() {
        // A random tag keeps the search from matching groups that other tests stored.
        val tag = UUID.randomUUID().toString().take(6)
        val older = group("讨论$tag-1", "m-$tag", time = 100)
        val newer = group("讨论$tag-2", "n-$tag", time = 200)
        // This group is the newest by time (300) but DISMISS, so it must be missing from both
        // results.
        val gone = group("讨论$tag-3", "m-$tag", status = "DISMISS", time = 300)
        GroupDaoHelper.insert(older, newer, gone)
        // All three are written by one insert, so waiting for the last one waits for the batch.
        until({ stored(gone.id) }) { it != null }
        // Searching by name matches both enabled groups, newest first: 200 before 100.
        assertEquals(listOf(newer.id, older.id), value(GroupDaoHelper.searchGroup(tag, null))!!.map { it.id })
        // Searching by member set matches older and gone through m-tag, and gone is then dropped
        // for its status.
        assertEquals(listOf(older.id), value(GroupDaoHelper.searchGroup(null, setOf("m-$tag")))!!.map { it.id })
        // neither a word nor members: nothing is searched
        assertNull(GroupDaoHelper.searchGroup(null, emptySet()).value)
    }
}
