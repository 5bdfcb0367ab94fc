/*
 * Two-state UI signal for the permission screen, starting Initial.
 */
package cn.talrira.emp.more.viewmodel

sealed class PermissionUiState {
    object Initial : PermissionUiState()
    object Startup : PermissionUiState()
}
