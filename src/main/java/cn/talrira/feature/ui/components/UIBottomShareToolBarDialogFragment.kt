/*
 * A bottom sheet dialog that shows share actions as buttons in two flex rows and sends every tap
 * to one caller-supplied listener. show builds the fragment through newInstance, sets the
 * listener, then displays it. When the view is created, group 0 items fill the first row and group
 * 1 items the second, which is shown with its divider only when it has items; other group values
 * are not shown. The listener lives only in the instance, so a recreated dialog gets its items
 * back from the arguments but has no listener.
 */
package cn.talrira.feature.ui.components

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.FragmentActivity
import cn.talrira.feature.ui.R
import cn.talrira.feature.ui.databinding.UiUibottomsharetoolbarBinding
import cn.talrira.feature.ui.theme.Theme
import cn.talrira.feature.ui.theme.ThemeChangedListener
import cn.talrira.feature.ui.theme.ThemeManager
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.zennotec.aphone.base.util.ScreenUtil
import java.io.Serializable

class UIBottomShareToolBarDialogFragment : BottomSheetDialogFragment(), ThemeChangedListener {

    companion object {

        /**
         * Items go into the arguments and are also copied into the fragment's own list.
         */
        fun newInstance(items: List<Item> = emptyList()): UIBottomShareToolBarDialogFragment {
            val fragment = UIBottomShareToolBarDialogFragment()
            val args = Bundle()
            // ArrayList is Serializable where a plain List type is not, and Item implements
            // Serializable, so the whole list can be stored in the Bundle.
            args.putSerializable("items", ArrayList(items))
            fragment.arguments = args
            fragment.items.clear()
            fragment.items.addAll(items)
            return fragment
        }

        fun show(
            mainActivity: FragmentActivity, list: List<Item>,
            onClickListener: View.OnClickListener
        ): UIBottomShareToolBarDialogFragment {
            val fragment = newInstance(list)
            // The listener is set only on this instance and is not written to the arguments.
            fragment.itemClickListener = onClickListener
            fragment.show(mainActivity.supportFragmentManager, null)
            return fragment
        }
    }

    class Item @JvmOverloads constructor(
        var key: String,
        var title: String? = null,
        val iconResId: Int? = null,
        val titleResId: Int? = null,
        val group: Int = 0
    ) : Serializable

    private var _binding: UiUibottomsharetoolbarBinding? = null
    var itemClickListener: View.OnClickListener? = null

    /**
     * Valid only between onCreateView and onDestroyView, since _binding is null outside that span
     * and the !! would throw.
     */
    private val binding get() = _binding!!
    private val items = mutableListOf<Item>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with removeListener in onDestroy.
        ThemeManager.addListener(this)
        setStyle(STYLE_NORMAL, R.style.ui_BottomSheetDialogTheme)
        // A dialog that the system recreates gets its items back from the arguments.
        if (items.isEmpty()) (arguments?.getSerializable("items") as? List<Item>)?.let(items::addAll)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = UiUibottomsharetoolbarBinding.inflate(inflater, container, false)
        val root = binding.root
        // Keeps the dialog window at the bottom of the screen, centered horizontally.
        dialog?.window?.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        return root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.uiButtonCancel.setOnClickListener { dismiss() }
        // Removes any children the inflated layout holds before buttons are added.
        binding.uiContainer.removeAllViews()
        binding.uiContainer2.removeAllViews()
        // With no items, neither row is filled and both rows keep the visibility set in the
        // layout.
        if (items.isNotEmpty()) {
            val firstGroup = items.filter { it.group == 0 }
            val secondGroup = items.filter { it.group == 1 }
            firstGroup.forEach { bindItem(view, binding.uiContainer, it) }
            if (secondGroup.isNotEmpty()) {
                binding.uiSplit.visibility = View.VISIBLE
                binding.uiContainer2.visibility = View.VISIBLE
            } else {
                binding.uiSplit.visibility = View.GONE
                binding.uiContainer2.visibility = View.GONE
            }
            secondGroup.forEach { bindItem(view, binding.uiContainer2, it) }
        }
    }

    private fun bindItem(
        view: View,
        container: FlexboxLayout,
        item: Item
    ) {
        // The resource title wins over the plain title. For example, with titleResId set and title
        // "X", the resource string is shown. If neither gives text, an icon-only image button is
        // built instead.
        var label = item.titleResId?.let { getString(it) } ?: item.title
        val button: View = if (label.isNullOrEmpty()) {
            AppCompatImageButton(requireContext()).apply {
                background = null
                // With no label and no iconResId, the image button is empty but still clickable.
                item.iconResId?.let { setImageResource(it) }
            }
        } else {
            // Passing 0 as defStyleAttr applies no default MaterialButton style from the theme,
            // and the null background removes the button's own background.
            MaterialButton(
                requireContext(),
                null,
                0
            ).apply {
                background = null
                setText(label)
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                iconGravity = MaterialButton.ICON_GRAVITY_TOP
                minHeight = 0
                minWidth = 0
                insetTop = 0
                insetBottom = 0
                compoundDrawablePadding = 0
                textSize = 12f
                setTextColor(Color.parseColor("#333333"))
                iconPadding = ScreenUtil.dp2px(context, 6f)
                item.iconResId?.let {
                    // ADD mode adds the tint to each icon pixel, and an all-transparent tint adds
                    // nothing, so the icon keeps its own colors.
                    iconTint = ColorStateList.valueOf(Color.parseColor("#00000000"))
                    iconTintMode = PorterDuff.Mode.ADD
                    setIconResource(it)
                }
            }
        }
        button.setTagData(item)
        // Gives every button 6dp padding on all four sides, whether it is an image or a text
        // button.
        ScreenUtil.dp2px(view.context, 6f).let { button.setPadding(it, it, it, it) }
        button.setOnClickListener(this::onItemButtonClick)
        container.addView(
            button,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        )
    }

    override fun onDestroy() {
        ThemeManager.removeListener(this)
        // Dropping the listener releases the caller's object once the fragment is destroyed.
        itemClickListener = null
        super.onDestroy()
    }

    /**
     * The listener receives the tapped button view, which carries its Item through setTagData.
     */
    private fun onItemButtonClick(view: View) {
        itemClickListener?.onClick(view)
    }

    override fun onThemeChanged(theme: Theme) {

    }
}
