/*
 * Builds a bottom-sheet overlay on a colored background: a full-size transparent click catcher, a
 * RecyclerView grid of ChildAdapter items pinned to the bottom, and a one-pixel divider. show adds
 * the overlay to parentView above a 65dp bottom margin and slides the grid up. dismiss slides the
 * grid down, and the shared animator listener then removes the overlay and notifies
 * OnDismissListener. Dragging down past the touch slop moves the grid with the finger, and the
 * release decides between dismissing and snapping back. The overlay counts as showing exactly
 * while it has a parent.
 */
package cn.talrira.emp.home.extend

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.util.Pair
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.talrira.emp.home.R
import cn.talrira.emp.mvvm.helper.Color
import com.alibaba.fastjson.JSONArray

class MoreView(
    context: Context,
    val parentView: FrameLayout,
    array: JSONArray,
    spanCount: Int,
) : FrameLayout(context) {

    private val animatorListener: Animator.AnimatorListener
    private var onDismissListener: OnDismissListener? = null
    private var child: RecyclerView
    private var adapter: ChildAdapter
    private var downY: Float = 0f
    /**
     * Set once a drag passes the slop, so the click catcher ignores the click that ends a drag;
     * reset on every ACTION_DOWN.
     */
    private var moved: Boolean = false

    init {
        setBackgroundColor(Color.parseColor("#50000000"))

        val empty = View(context).also {
            it.setBackgroundColor(0)
            addView(it, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            it.setOnClickListener {
                if (!moved) {
                    dismiss()
                }
            }
        }

        child = RecyclerView(context).also {
            it.setBackgroundResource(R.drawable.view_sub_tab_bg)
            val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.gravity = Gravity.BOTTOM
            it.setPadding(0, dp2px(context, 12), 0, dp2px(context, 12))
            addView(it, params)
        }
        adapter = ChildAdapter(this, array)
        child.layoutManager = GridLayoutManager(context, spanCount)
        child.adapter = adapter

        val divider = View(context).also {
            it.setBackgroundColor(Color.parseColor("#e2e6e9"))
            val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
            params.gravity = Gravity.BOTTOM
            addView(it, params)
        }
        // Shared by every dismiss. It removes the overlay only after the slide-out ends, then
        // detaches itself so a later show animation on the same grid cannot trigger the removal.
        animatorListener = object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                parentView.removeView(this@MoreView)
                onDismissListener?.onDismiss()
                child.animate().setListener(null)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        }
    }


    fun refresh() {
        adapter.notifyDataSetChanged()
    }

    /**
     * Only watches the gesture and returns the default result, so items and the click catcher
     * still receive events. The translation equals the full offset from ACTION_DOWN, slop distance
     * included. On release with a 300px grid, a 120px drag dismisses, while an 80px drag slides
     * back over 100ms.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            downY = event.y
            moved = false
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            val dY = event.y - downY
            if (dY > ViewConfiguration.get(context).scaledTouchSlop) {
                moved = true
                child.translationY = dY
                // A drag past the grid's full height dismisses without waiting for the release.
                if (child.translationY >= child.height) {
                    dismiss()
                }
            }
        } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            if (child.translationY > (child.height / 3)) {
                dismiss()
            } else if (child.translationY > 0) {
                child.animate().translationY(0f).setDuration(100).start()
            }
        }
        return super.onInterceptTouchEvent(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Consuming every touch keeps events from reaching the views beneath the overlay.
        return true
    }

    fun show() {
        // An overlay that is already attached is already showing, so repeated calls do nothing.
        if (parent != null) return
        val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        params.bottomMargin = dp2px(context,65)
        parentView.addView(this, params)
        // On the first show the grid has not been measured yet, so the start offset is set after
        // its first layout. The one-shot listener removes itself so it runs only once.
        if (child.height == 0) {
            child.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    v.translationY = v.height.toFloat()
                    v.animate().translationY(0f).setDuration(100).start()
                }
            })
            return
        }
        child.translationY = child.height.toFloat()
        child.animate().translationY(0f).setDuration(100).start()
    }

    fun dismiss() {
        // An overlay that is not attached has nothing to hide. During the slide-out the overlay is
        // still attached, so isShowing stays true until the listener removes it.
        if (parent == null) return
        val translationY = child.animate()
            .translationY(child.height.toFloat()).setDuration(100)
        translationY.setListener(animatorListener)
        translationY.start()
    }

    fun isShowing():Boolean{
        return parent!=null
    }

    fun setMoreSubTabClickListener(listener: ExtendSubTabClickListener) {
        adapter.setMoreSubTabClickListener(listener)
    }

    /**
     * Truncates toward zero; e.g. 12dp at density 2.625 gives 31.5, which becomes 31px.
     */
    private fun dp2px(context: Context, dpValue: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            dpValue.toFloat(),
            context.resources.displayMetrics).toInt()
    }

    fun setOnDismissListener(listener: OnDismissListener) {
        this.onDismissListener = listener
    }

    /**
     * Passes the pair through to the adapter and returns its total of all stored counts.
     */
    fun setBadge(pair: Pair<String, Int>): Int {
        return adapter.setBadge(pair)
    }
}
