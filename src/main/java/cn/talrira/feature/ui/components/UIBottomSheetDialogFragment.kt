/*
 * Shows a Material bottom sheet that either lists one tappable row per Item or offers a single OK
 * button, with a Cancel button in both modes. newInstance puts the title, positive title and items
 * into the arguments, and onCreate restores the items from there if the field is empty.
 * onViewCreated then builds the rows or wires up the OK button. The caller's click listeners stay
 * on public fields until onDestroy clears them. The fragment registers with ThemeManager in
 * onCreate and unregisters in onDestroy, and restyles the title whenever the theme changes.
 */
package cn.talrira.feature.ui.components

import android.app.Dialog
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import cn.talrira.feature.ui.R
import cn.talrira.feature.ui.databinding.UiFragmentBottomSheetBinding
import cn.talrira.feature.ui.theme.Theme
import cn.talrira.feature.ui.theme.ThemeChangedListener
import cn.talrira.feature.ui.theme.ThemeManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class UIBottomSheetDialogFragment : BottomSheetDialogFragment(), ThemeChangedListener {

    private var _binding: UiFragmentBottomSheetBinding? = null
    /**
     * Throws if it is read before onCreateView sets _binding or after onDestroy sets it back to
     * null.
     */
    private val binding get() = _binding!!

    /**
     * Filled either by newInstance or, after recreation, from the "items" argument; the rows are
     * built from this list.
     */
    internal val items = mutableListOf<Item>()

    var positiveButtonClickListener: View.OnClickListener? = null
    var negativeButtonClickListener: View.OnClickListener? = null
    var itemButtonClickListener: View.OnClickListener? = null

    // Items whose keys match an entry here are shown in the "Danger" style
    var txtColorList = listOf<Item>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeManager.addListener(this)
        // The style must be set before the dialog is created, because the dialog takes its theme
        // from it.
        setStyle(STYLE_NORMAL, R.style.ui_BottomSheetDialogTheme)
        // A sheet that the system recreates gets its items back from the arguments.
        if (items.isEmpty()) (arguments?.getSerializable("items") as? List<Item>)?.let(items::addAll)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = UiFragmentBottomSheetBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A title that is null or empty becomes "", which also hides the tip view.
        val temp = arguments?.getString("title")
        val title = if (temp.isNullOrEmpty()) "" else temp

        binding.uiBottomSheetTextviewTip.apply {
            text = title
            isVisible = title.isNotEmpty()
        }

        // With items, the OK button is hidden and each item becomes a row. Without items, only the
        // OK and Cancel buttons are shown.
        if (items.isNotEmpty()) {
            binding.uiBottomSheetButtonOk.isVisible = false
            items.forEach { item ->
                binding.uiBottomSheetButtonContainer.addView(
                    UITableViewCellStyleButton(requireContext()).apply {
                        type = "Default"
                        // Rows match on key alone, so Item("delete") in txtColorList makes any row
                        // keyed "delete" use "Danger", whatever its title.
                        val itemTemp = txtColorList.filter { item.key == it.key }
                        for (item in itemTemp){
                            type = "Danger"
                        }

                        setText(item.title)
                        setTagData(item)
                        setOnClickListener(this@UIBottomSheetDialogFragment::onItemButtonClick)

                        // The default img of 0 means no icon. A null img still passes this check,
                        // so it gets the icon gravity and padding but no drawable.
                        if (item.img != 0) {
                            gravity = Gravity.CENTER_VERTICAL
                            setPadding(16f.dp2px(), 0, 0, 0)
                            if (item.img != null) {
                                setCompoundDrawablesWithIntrinsicBounds(item.img!!, 0, 0, 0)
                            }
                            compoundDrawablePadding = 14f.dp2px()
                        }
                    },
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            }
        } else {
            binding.uiBottomSheetButtonOk.apply {
                text = arguments?.getString("positiveTitle", null)
                    ?: context.getString(R.string.ui_bottom_action_sheet_dialog_button_ok_text)
                // The caller's listener runs before the sheet is dismissed, so it still sees the
                // live view.
                setOnClickListener {
                    positiveButtonClickListener?.onClick(it)
                    dismiss()
                }
            }
        }
        binding.uiBottomSheetButtonCancel.setOnClickListener {
            negativeButtonClickListener?.onClick(it)
            dismiss()
        }
    }

    companion object {
        /**
         * Title, positiveTitle and items go into the arguments. Items are also copied into the
         * field, replacing any earlier list.
         */
        fun newInstance(title: String, positiveTitle: String? = null, items: List<Item> = listOf()) =
            UIBottomSheetDialogFragment().apply {
                // Items go in as an ArrayList so the bundle can hold them as a Serializable list.
                arguments = bundleOf("title" to title, "positiveTitle" to positiveTitle, "items" to ArrayList(items))
                this.items.clear()
                this.items.addAll(items)
            }
    }

    /**
     * Serializable so that lists of items can be stored in the fragment arguments.
     */
    class Item @JvmOverloads constructor(
        var key: String,
        var title: String? = null,
        var img: Int? = 0
    ) : java.io.Serializable

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as? BottomSheetDialog)?.setOnShowListener { dialogInterface ->
                ((dialogInterface as? BottomSheetDialog)?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout)
                    ?.let { bottomSheet ->
                        BottomSheetBehavior.from(bottomSheet).state =
                            BottomSheetBehavior.STATE_EXPANDED
                    }
            }
        }
    }

    override fun onDestroy() {
        ThemeManager.removeListener(this)
        // Reads binding, so it needs a view to have been created.
        binding.uiBottomSheetButtonOk.setOnClickListener(null)
        binding.uiBottomSheetButtonCancel.setOnClickListener(null)
        positiveButtonClickListener = null
        negativeButtonClickListener = null
        itemButtonClickListener = null
        _binding = null
        super.onDestroy()
    }

    override fun onThemeChanged(theme: Theme) {
        val context = context ?: return
        // The base size is 14dp, multiplied by the user font scale. For example, a scale of 1.2
        // gives 16.8dp.
        val scale = ThemeManager.getFontScale(context)
        binding.uiBottomSheetTextviewTip.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f * scale)
            setTextColor(theme.getColor(context, "UIBottomSheetDialogFragment", "textColor.Default"))
        }

    }

    private fun onItemButtonClick(view: View) {
        itemButtonClickListener?.onClick(view)
    }

    private fun Float.dp2px(): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context?.resources?.displayMetrics).toInt()

}
