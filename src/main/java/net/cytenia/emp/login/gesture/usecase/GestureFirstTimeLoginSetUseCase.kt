/*
 * Resets per-user MMKV values, writing into the store whose ID is the id of the user info LoginDao
 * loads.
 */
package net.cytenia.emp.login.gesture.usecase

import cn.talrira.emp.login.dao.LoginDao

import com.tencent.mmkv.MMKV

//仅测试用
fun testClearGestureFirstTimeSet(){
    MMKV.mmkvWithID(LoginDao().loadUserInfo().id).encode("isFirstTimeSet",false)
}

fun testClearUserLoginCount(){
    MMKV.mmkvWithID(LoginDao().loadUserInfo().id).encode("userLoginCount",0)
}
