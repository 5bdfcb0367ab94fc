/*
 * Lists the lock-guide options: the screen observes the view model's items LiveData and stacks one
 * LockGuideItemView per item in a full-width Column, passing every click to the view model's
 * select.
 */
package cn.talrira.emp.login.ui.lockguide

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun LockGuideScreen(vm: LockGuideViewModel = hiltViewModel()) {
    // Until the LiveData holds a value, the initial empty list renders an empty Column.
    val items by vm.items.observeAsState(initial = emptyList())
    Column(modifier = Modifier.fillMaxWidth()) {
        items.forEach {
            LockGuideItemView(data = it, onClick = vm::select)
        }
    }
}

@Preview
@Composable
fun LockGuideScreenPreview() {
    MaterialTheme {
        LockGuideScreen()
    }
}
