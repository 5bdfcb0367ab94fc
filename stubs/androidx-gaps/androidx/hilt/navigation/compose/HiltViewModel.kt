// Stand-in for hilt-navigation-compose's hiltViewModel() (1.2.0 is served but calls a Hilt method that 2.42
// lacks): the ViewModel of the composition's ViewModelStoreOwner (the view tree's), made by that owner's
// default factory, which for a Hilt activity or fragment is Hilt's.
package androidx.hilt.navigation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

@Composable
inline fun <reified VM : ViewModel> hiltViewModel(
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalView.current.findViewTreeViewModelStoreOwner()) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null
): VM = remember(viewModelStoreOwner, key) {
    val provider = ViewModelProvider(viewModelStoreOwner)
    if (key != null) provider[key, VM::class.java] else provider[VM::class.java]
}
