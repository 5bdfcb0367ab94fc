package com.zennotec.im.search

/**
 * Show or hide state, where each of the two values is a singleton object.
 */
sealed class ShowState {
    object Show : ShowState()
    object Hide : ShowState()
}
