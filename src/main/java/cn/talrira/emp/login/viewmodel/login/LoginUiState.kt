/*
 * Login screen states: initial, or success carrying optional fastjson data.
 */
package cn.talrira.emp.login.viewmodel.login

import com.alibaba.fastjson.JSONObject

sealed class LoginUiState {
    object Init : LoginUiState()
    data class Success(val data:JSONObject?) : LoginUiState()
}
