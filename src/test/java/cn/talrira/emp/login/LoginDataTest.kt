package cn.talrira.emp.login

import android.app.Application
import cn.talrira.emp.login.model.isPasswordModify
import cn.talrira.emp.login.model.isSecondCheck
import cn.talrira.emp.login.model.userInfo
import cn.talrira.emp.login.model.userMobile
import com.alibaba.fastjson.JSON
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * What the login decisions read from the server's login answer: the password-change and second-check
 * flags (NeedPasswordModify / device verification instead of Logined), the mobile the check goes to,
 * and the user that is saved.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginDataTest {

    @Test
    fun `the login answer decides password change, second check and the saved user`() {
        val data = JSON.parseObject(
            """{"usertoken":"t","secondCheck":true,"user":{"id":"u1","mobile":"13800000001","deptName":"总部/研发中心/工程部"}}"""
        )
        assertTrue(data.isSecondCheck)
        assertFalse(data.isPasswordModify)
        assertEquals("13800000001", data.userMobile)
        val user = data.userInfo
        assertEquals("u1", user.id)
        assertEquals("工程部", user.deptName)
        assertEquals("总部/研发中心/工程部", user.deptFullName)

        val plain = JSON.parseObject("""{"passwordModify":true}""")
        assertTrue(plain.isPasswordModify)
        assertFalse(plain.isSecondCheck)
        // no user in the answer: the second check has no mobile to send a code to
        assertEquals("", plain.userMobile)
    }
}
