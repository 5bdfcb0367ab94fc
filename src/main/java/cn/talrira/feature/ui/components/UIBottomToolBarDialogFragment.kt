/*
 * Shows a list of Item entries as buttons in a bottom sheet and passes every tap to one shared
 * click listener. newInstance stores the items both in the field and in the fragment arguments,
 * and onCreate restores them from the arguments when the field is empty. onViewCreated then turns
 * each Item into a button, and taps go through onItemButtonClick to itemClickListener. The
 * fragment registers with ThemeManager in onCreate and unregisters in onDestroy, where it also
 * drops the listener.
 */
package cn.talrira.feature.ui.components

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import cn.talrira.feature.ui.R
import cn.talrira.feature.ui.databinding.UiUibottomtoolbarBinding
import cn.talrira.feature.ui.theme.Theme
import cn.talrira.feature.ui.theme.ThemeChangedListener
import cn.talrira.feature.ui.theme.ThemeManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import java.io.Serializable

/**
 * <展示底部功能Bar>
 */
class UIBottomToolBarDialogFragment : BottomSheetDialogFragment(), ThemeChangedListener {
    private var _binding: UiUibottomtoolbarBinding? = null
    /**
     * Throws IllegalStateException when read before onCreateView or after onDestroyView, because
     * _binding is null outside that window.
     */
    private val binding: UiUibottomtoolbarBinding get() = checkNotNull(_binding)
    /**
     * Gets the clicked button view, not the Item. It is kept only in this field and not in the
     * arguments, so after the system recreates the fragment it is null until a caller sets it
     * again.
     */
    var itemClickListener: View.OnClickListener? = null
    /**
     * Filled by newInstance and, for a fragment the system recreates, from the arguments in
     * onCreate.
     */
    private val items: MutableList<Item> = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeManager.addListener(this)
        // setStyle has to run before the dialog is created, which is why it is called here in
        // onCreate and not in onCreateView.
        setStyle(STYLE_NORMAL, R.style.ui_BottomSheetDialogTheme)
        // A dialog that the system recreates gets its items back from the arguments.
        if (items.isEmpty()) (arguments?.getSerializable("items") as? List<Item>)?.let(items::addAll)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = UiUibottomtoolbarBinding.inflate(inflater, container, false)
        val rootView = binding.root
        dialog?.window?.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        return rootView
    }

    override fun onDestroyView() {
        // Releases the view tree so the fragment holds no views once they are destroyed; any later
        // use of binding throws.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Removes whatever children the inflated layout holds, so the container ends up with
            // only the item buttons.
            uiContainer.removeAllViews()
        }
        if (items.isEmpty()) {
            return
        }
        // A null or empty title gives an icon-only image button; any other title gives a
        // MaterialButton with the text and the icon above it. For example, Item("share", null,
        // icon) becomes an image button, and Item("copy", "Copy") becomes a text button with no
        // icon.
        items.forEach { data: Item ->
            val view: View = if (data.title.isNullOrEmpty()) {
                AppCompatImageButton(requireContext()).apply {
                    this.background = null
                    data.iconResId?.let { setImageResource(it) }
                }
            } else {
                MaterialButton(requireContext(), null, 0).apply {
                    this.background = null
                    this.text = data.title
                    this.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    this.iconGravity = MaterialButton.ICON_GRAVITY_TOP
                    // Zeroing the minimum sizes, insets and padding lets each button wrap its
                    // content with no extra space.
                    this.minHeight = 0
                    this.minWidth = 0
                    this.insetTop = 0
                    this.insetBottom = 0
                    this.compoundDrawablePadding = 0

                    setTextColor(ContextCompat.getColor(requireContext(), android.R.color.white))
                    data.iconResId?.let { setIconResource(it) }
                }
            }
            // The listener receives only the view, so the data attached here is what links a
            // button back to its Item.
            view.setTagData(data)
            view.setPadding(0, 0, 0, 0)
            view.setOnClickListener { onItemButtonClick(it) }
            binding.uiContainer.addView(
                view, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }

    override fun onDestroy() {
        ThemeManager.removeListener(this)
        // Dropping the listener here lets the fragment stop holding the caller's listener once it
        // is destroyed.
        itemClickListener = null
        super.onDestroy()
    }

    private fun onItemButtonClick(view: View) {
        itemClickListener?.onClick(view)
    }

    override fun onThemeChanged(theme: Theme) {
    }

    class Item @JvmOverloads constructor(
        var key: String,
        var title: String? = null,
        @DrawableRes val iconResId: Int? = null
    ) : Serializable

    companion object {
        fun newInstance(
            items: List<Item> = emptyList(),
        ): UIBottomToolBarDialogFragment {
            val fragment = UIBottomToolBarDialogFragment()
            fragment.apply {
                // The items go into the arguments too, so a recreated fragment gets them back.
                this.arguments = Bundle().apply { putSerializable("items", ArrayList(items)) }
                this.items.clear()
                this.items.addAll(items)
            }
            return fragment
        }

        fun show(mainActivity: FragmentActivity, list: List<Item>, onClickListener: View.OnClickListener) {
            val fragment = newInstance(list)
            // The listener is set before show, so it is already in place when the buttons are
            // created.
            fragment.itemClickListener = onClickListener
            fragment.show(mainActivity.supportFragmentManager, null)
        }
    }
}
