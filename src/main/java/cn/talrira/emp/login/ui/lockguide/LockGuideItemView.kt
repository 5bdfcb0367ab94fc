/*
 * Shows one lock-guide option by embedding the XML layout lock_guide_item in Compose through
 * AndroidView. The item's icon, title, description and selected flag decide what the view shows,
 * and a tap hands an item to the caller's onClick.
 */
package cn.talrira.emp.login.ui.lockguide

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import cn.talrira.emp.login.R

@Composable
fun LockGuideItemView(
    data: LockGuideViewModel.LockItem,
    onClick: (LockGuideViewModel.LockItem) -> Unit = {}
) {
    // The factory inflates the layout once for this composable and attaches the click listener.
    // The update block runs again whenever recomposition supplies changed data, copying each field
    // onto the existing view. It sets isSelected from data.selected so selected-state styling in
    // the layout follows the model.
    AndroidView(
        factory = { context ->
            LayoutInflater.from(context).inflate(R.layout.lock_guide_item, null, false).apply {
                setOnClickListener {
                    onClick(data)
                }
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp), update = {
            it.findViewById<ImageView>(R.id.imageView).setImageResource(data.icon)
            it.findViewById<TextView>(R.id.title).text = data.title
            it.findViewById<TextView>(R.id.content).text = data.desc
            it.isSelected = data.selected
        }
    )
}

/**
 * Renders a sample item inside MaterialTheme. The default onClick does nothing.
 */
@Preview
@Composable
fun LockGuideItemViewPreview() {
    MaterialTheme {
        LockGuideItemView(
            data = LockGuideViewModel.LockItem(
                id = "demo",
                selected = false,
                icon = R.drawable.default_lock_navigation,
                title = "Demo",
                desc = "this is a demo"
            )
        )
    }
}
