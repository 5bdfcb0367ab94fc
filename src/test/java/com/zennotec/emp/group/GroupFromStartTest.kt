/*
 * Drives the whole app through its group screens, from login onwards, against a stub server. Each
 * test taps and types through GroupUi and AppTestSupport, then uses waitFor to poll either the
 * activity in front or the stub's in-memory JSON store (store.db and store.chat). Most checks read
 * that server state rather than the screen, so a step passes only once the app's request has
 * reached the stub. Tests that need some starting state write it straight into the store before
 * login.
 */
package com.zennotec.emp.group

import android.widget.ImageView
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.zennotec.aphone.AppTestRunner
import com.zennotec.aphone.AppTestSupport
import com.zennotec.aphone.AppTestSupport.click
import com.zennotec.aphone.AppTestSupport.current
import com.zennotec.aphone.AppTestSupport.find
import com.zennotec.aphone.AppTestSupport.login
import com.zennotec.aphone.AppTestSupport.server
import com.zennotec.aphone.AppTestSupport.waitFor
import com.zennotec.emp.group.GroupUi.all
import com.zennotec.emp.group.GroupUi.anywhere
import com.zennotec.emp.group.GroupUi.enterFirst
import com.zennotec.emp.group.GroupUi.back
import com.zennotec.emp.group.GroupUi.enter
import com.zennotec.emp.group.GroupUi.favs
import com.zennotec.emp.group.GroupUi.group
import com.zennotec.emp.group.GroupUi.inRow
import com.zennotec.emp.group.GroupUi.open
import com.zennotec.emp.group.GroupUi.openDetails
import com.zennotec.emp.group.GroupUi.tap
import com.zennotec.emp.group.GroupUi.toasted
import com.zennotec.emp.group.activity.DisGroupAllManagersAty
import com.zennotec.emp.group.activity.DisGroupAllMembersAty
import com.zennotec.emp.group.activity.DisGroupInfoAty
import com.zennotec.emp.group.activity.DisGroupNameEditAty
import com.zennotec.emp.group.activity.DisGroupQRCodeAty
import com.zennotec.emp.group.activity.DisGroupSetSpeechAty
import com.zennotec.emp.group.activity.GroupManageActivity
import com.zennotec.emp.group.activity.GroupMemoActivity
import com.zennotec.emp.group.activity.GroupMembersAty
import com.zennotec.emp.group.activity.GroupShareFileAty
import com.zennotec.emp.group.activity.MyDisGroupAty
import com.zennotec.emp.group.activity.SessionDetailsAty
import com.zennotec.im.activity.ChattingAty
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.Chat
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** The group jobs (shared/jobs.md GRP-*) from the program's start: zhangsan (u1001) owns 研发群 with lisi and wangwu. */
@RunWith(AppTestRunner::class)
class GroupFromStartTest {

    /**
     * This reads the live array from the stub's store on every call, so waitFor conditions see
     * each change, and adding to it changes the server's data directly.
     */
    private fun members() = group().getJSONArray("members")

    /** The details of the single chat with lisi (who has written first), found through the messages tab's search. */
    private fun openSessionDetails() {
        // The message is put into the stub's chat before login, so it already exists when the app
        // signs in. Type 1 marks a single chat, while group conversations are read with type 3
        // elsewhere in this file.
        server().store.chat.send("u1002", "u1001", 1, 1, Chat.text("你好"))
        login("zhangsan", "123456")
        click("搜")
        // enterFirst types into the first shown field of the front screen, which here is the
        // search box.
        enterFirst("李四")
        // anywhere scans every app window through WindowManagerGlobal, so it also finds results
        // shown in a popup, which the screen-and-dialog lookup of find would miss.
        waitFor("lisi found") { anywhere("李四") != null }
        tap(anywhere("李四")!!)
        waitFor("the chat with lisi") { current() is ChattingAty }
        // tap climbs from the iv_user view to its nearest clickable parent, then lets the app
        // settle.
        tap("iv_user")
        waitFor("the session details") { current() is SessionDetailsAty }
    }

    @Test
    fun `GRP-1 the favourite groups are listed and one is taken off`() {
        // Setting favoriteGroups directly on the stub's user data makes the favourites list load
        // with g-dev after login.
        server().store.db.getJSONObject("userData").getJSONObject("u1001").put("favoriteGroups", JSONArray(mutableListOf<Any>("g-dev")))
        GroupUi.contactsTab()
        open("群聊")
        waitFor("the favourite group") { current() is MyDisGroupAty && find("研发群") != null }
        // inRow walks up from the group name's text until an ancestor contains a tv_collect_group
        // view, so the star that is tapped belongs to that row.
        tap(inRow("研发群", "tv_collect_group"))
        // This waits for both sides: the favourite removed on the server and the row gone from the
        // list.
        waitFor("the favourite gone") { favs().isEmpty() && find("研发群") == null }
    }

    @Test
    fun `GRP-2 a member unfavours, pins and mutes the group, then quits it`() {
        // openDetails with "lisi" logs in as the member u1002, not as the owner. openGroupChat
        // first makes g-dev that user's favourite, so btn_fav removes it.
        openDetails("lisi")
        tap("btn_fav")
        waitFor("the favourite gone on the server") { !favs("u1002").contains("g-dev") }
        tap("btn_session_top")
        // The pin and mute flags are read from the stub's record of u1002's group conversation
        // (type 3).
        waitFor("the pin on the server") { server().store.chat.conversation("u1002", "g-dev", 3).getBooleanValue("top") }
        tap("btn_no_distrub")
        waitFor("the mute on the server") { server().store.chat.conversation("u1002", "g-dev", 3).getBooleanValue("muted") }
        tap("quit")
        // The confirm button lives in a dialog; the lookup searches the latest shown dialog before
        // the activity.
        tap("tv_confirm")
        waitFor("lisi out of the group") { !members().contains("u1002") }
    }

    @Test
    fun `GRP-3 the owner removes a member and adds another`() {
        openDetails()
        // The details screen's 删除 opens the member list in delete mode, where each row has an
        // iv_delete.
        click("删除")
        waitFor("the members in delete mode") { current() is DisGroupAllMembersAty && find("王五") != null }
        tap(inRow("王五", "iv_delete"))
        tap("tv_confirm")
        waitFor("wangwu removed") { !members().contains("u1003") }
        // Going back returns to the details screen, where the 添加 entry is.
        back()
        click("添加")
        // open scrolls the visible lists step by step until the text shows, then taps it. The path
        // goes company, branch, department, then person.
        open("示范科技")
        open("示范科技华东分公司")
        open("综合部")
        open("赵六")
        click("确定") // the department's pick returns to the picker's start
        // The second 确定 confirms the whole selection and sends the addition.
        click("确定")
        waitFor("zhaoliu added") { members().contains("u1004") }
    }

    @Test
    fun `GRP-4 the owner makes a member admin and hands the group over`() {
        openDetails()
        // The management screen leads to the admin list, whose title icon opens the add-admin
        // entry and then the member picker.
        tap("ll_manage")
        waitFor("group management") { current() is GroupManageActivity }
        tap("ll_group_manager")
        waitFor("the admins") { current() is DisGroupAllManagersAty }
        tap("tv_right_icon_font")
        tap("ll_item_add_manager")
        waitFor("the member picker") { current() is GroupMembersAty && find("李四") != null }
        click("李四")
        click("确定")
        // The stub records admins as the adminImids array of the group.
        waitFor("lisi an admin") { group().getJSONArray("adminImids").contains("u1002") }
        // Back returns to group management, where the handover entry is.
        back()
        tap("ll_change_owner")
        waitFor("the members to hand over to") { current() is DisGroupAllMembersAty && find("王五") != null }
        click("王五")
        tap("tv_confirm")
        // The handover is done once the stub's owner field names u1003.
        waitFor("wangwu the owner") { group().getString("owner") == "u1003" }
    }

    @Test
    fun `GRP-5 the group is renamed`() {
        openDetails()
        tap("rl_info")
        waitFor("the group info") { current() is DisGroupInfoAty }
        tap("ll_group_name")
        waitFor("the name editor") { current() is DisGroupNameEditAty }
        // enter sets the text of the field with that id and then settles the app.
        enter("edit_group_name", "研发二群")
        tap("view_ok")
        waitFor("the new name on the server") { group().getString("name") == "研发二群" }
    }

    @Test
    fun `GRP-5 a rename the server refuses shows its message`() {
        openDetails("lisi")
        tap("rl_info")
        waitFor("the group info") { current() is DisGroupInfoAty }
        // The flag is set after the info screen has loaded, so the refusal can only come from the
        // stub's reply. The test checks that the reply's message reaches a toast.
        group().put("isManage", true) // meanwhile the owner lets only admins change the group
        tap("ll_group_name")
        waitFor("the name editor") { current() is DisGroupNameEditAty }
        enter("edit_group_name", "李四的群")
        tap("view_ok")
        waitFor("the server's refusal") { toasted("仅群主和管理员可以修改") }
        // After the refusal, the name on the server is unchanged and the editor stays open.
        assertEquals("研发群", group().getString("name"))
        assertTrue(current() is DisGroupNameEditAty)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screen decodes the code's image file
    fun `GRP-6 the group QR code shows`() {
        openDetails()
        tap("rl_info")
        tap("ll_group_qr_code")
        // all() returns the shown views with this id; a non-null drawable means the code image was
        // actually set on the view.
        waitFor("the QR code") { current() is DisGroupQRCodeAty && (all("imageViewGroupQrCode").firstOrNull() as? ImageView)?.drawable != null }
    }

    @Test
    fun `GRP-11 one who joins alone through the group QR code shows as joined in the chat`() {
        members().add("u1004") // zhaoliu scans the code and is let in; the group's notice names only him
        // The stub stores a type-3 group notice for g-dev with oper "add", naming u1004 both as
        // operator and as the only operand; the chat is expected to render it as a join line.
        server().store.chat.send("u1004", "g-dev", 3, 100, JSONObject().fluentPut("oper", "add").fluentPut("operator", "u1004")
            .fluentPut("operatorName", "赵六").fluentPut("operands", listOf("u1004")))
        GroupUi.openGroupChat()
        waitFor("the join notice") { find("赵六加入了群组") != null }
    }

    @Test
    fun `GRP-7 only the owner and admins may speak`() {
        openDetails()
        tap("ll_manage")
        tap("ll_group_mute")
        waitFor("the speech settings") { current() is DisGroupSetSpeechAty }
        // This choice is expected to be saved as speechType OwnerAndAdmin on the stub.
        tap("owner_manager")
        click("保存")
        waitFor("the rule on the server") { group().getString("speechType") == "OwnerAndAdmin" }
    }

    @Test
    fun `GRP-7 the allowed speakers are kept when the setting is saved again unchanged`() {
        openDetails()
        tap("ll_manage")
        tap("ll_group_mute")
        waitFor("the speech settings") { current() is DisGroupSetSpeechAty }
        // select opens the member picker for the allowed speakers.
        tap("select")
        waitFor("the member picker") { current() is GroupMembersAty && find("李四") != null }
        click("李四")
        click("确定")
        // The settings screen's count label showing 1人 confirms that one member was picked before
        // saving.
        waitFor("one member picked") { current() is DisGroupSetSpeechAty && find("1人") != null }
        click("保存")
        // Both the rule type and the exact id list are checked, so a save with the wrong list
        // fails here.
        waitFor("lisi allowed on the server") { group().getString("speechType") == "AllowMembers"
            && group().getJSONArray("speechAllowIds").toList() == listOf("u1002") }
        waitFor("back at group management") { current() is GroupManageActivity }
        tap("ll_group_mute")
        waitFor("the speech settings again") { current() is DisGroupSetSpeechAty }
        // This second save changes nothing; the assertion after it checks that the stored speaker
        // list is not cleared.
        click("保存")
        waitFor("the save done") { current() is GroupManageActivity }
        assertEquals(listOf("u1002"), group().getJSONArray("speechAllowIds").toList())
    }

    @Test
    fun `GRP-8 the owner publishes the group memo`() {
        openDetails()
        tap("memo")
        waitFor("the memo editor") { current() is GroupMemoActivity }
        enter("et_memo", "周五下午例会")
        // tv_edit publishes the memo typed into et_memo.
        tap("tv_edit")
        waitFor("the memo on the server") { group().getString("memo") == "周五下午例会" }
    }

    @Test
    fun `GRP-8 an empty memo is not published`() {
        openDetails()
        tap("memo")
        waitFor("the memo editor") { current() is GroupMemoActivity }
        // An empty text is typed. The test expects a hint toast and the stub's memo still null or
        // empty, meaning no publish reached it.
        enter("et_memo", "")
        tap("tv_edit")
        waitFor("the hint") { toasted("内容不能为空") }
        assertTrue(group().getString("memo").isNullOrEmpty())
    }

    @Test
    fun `GRP-9 a shared file is listed and deleted`() {
        val now = System.currentTimeMillis()
        // One share record with status 1 is seeded on the group. Deleting it is expected to set
        // status 0 on that same record rather than remove it, which is what the final check at
        // index 0 reads.
        group().put("shares", JSONArray(mutableListOf<Any>(JSONObject(mapOf("id" to "sf-1", "groupId" to "g-dev", "type" to 1, "fileId" to "f-1",
            "name" to "周报.txt", "fileExt" to "txt", "mimeType" to "text/plain", "size" to 18, "status" to 1, "createrId" to "u1001",
            "createTime" to now, "updaterId" to "u1001", "updateTime" to now)))))
        openDetails()
        tap("ll_share_files")
        waitFor("the shared file") { current() is GroupShareFileAty && find("周报.txt") != null }
        // cb_select is the checkbox in the file's own row, found through inRow.
        tap(inRow("周报.txt", "cb_select"))
        click("删除")
        click("确定")
        waitFor("the file deleted on the server") { group().getJSONArray("shares").getJSONObject(0).getIntValue("status") == 0 }
    }

    @Test
    fun `GRP-10 a single chat is pinned from its details`() {
        openSessionDetails()
        tap("btn_session_top")
        // Type 1 is the single conversation between u1001 and u1002 on the stub.
        waitFor("the pin on the server") { server().store.chat.conversation("u1001", "u1002", 1).getBooleanValue("top") }
    }

    @Test
    fun `GRP-11 a group is created from a single chat by picking members`() {
        openSessionDetails()
        // lay_add on the single chat's details starts a new group from that chat, then picks u1003
        // through the directory.
        tap("lay_add")
        open("示范科技")
        open("市场部")
        open("王五")
        click("确定") // the department's pick returns to the picker's start
        click("确定")
        waitFor("the new group") {
            // The new group is any stored group other than g-dev whose members include the owner,
            // the chat partner and the picked member.
            server().store.db.getJSONArray("groups").map { it as JSONObject }.any { it.getString("id") != "g-dev"
                && it.getJSONArray("members").containsAll(listOf("u1001", "u1002", "u1003")) }
        }
        // After creating the group, the app is expected to open its chat.
        waitFor("its chat") { current() is ChattingAty }
    }
}





