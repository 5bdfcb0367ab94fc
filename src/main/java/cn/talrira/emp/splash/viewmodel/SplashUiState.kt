/*
 * Splash screen states: initial, or move on to a named scene.
 */
package cn.talrira.emp.splash.viewmodel

sealed class SplashUiState {
    object Initial : SplashUiState()
    data class Next(val sceneName: String) : SplashUiState()
}
