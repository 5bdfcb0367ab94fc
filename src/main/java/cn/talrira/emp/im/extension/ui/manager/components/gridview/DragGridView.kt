/*
 * Lets the user reorder grid items by dragging after a long press. A long click takes a snapshot
 * of the pressed cell, floats an enlarged copy in its own window at the touch point, and asks the
 * adapter to hide the original. onTouchEvent then moves that copy with the finger and swaps
 * adapter items as the finger crosses cells that allow reordering. On release or cancel, the
 * adapter restores hidden views and the floating window is removed; a release after at least one
 * swap sets isChanged. The image view's tag records whether the overlay is attached to the
 * WindowManager, so add and remove calls stay paired.
 */
package cn.talrira.emp.im.extension.ui.manager.components.gridview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ImageView

/**
 * 可拖拽的GridView
 */
class DragGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):ExpandHeightGridView(context,attrs,defStyleAttr) {
    /**
     * Screen coordinates of the last ACTION_DOWN. The long-click listener uses them to centre the
     * floating image, because the listener itself gets no touch position.
     */
    private var downRawX = 0
    private var downRawY = 0
    /**
     * The position the dragged item currently holds; each swap goes from this position to the
     * hovered one, which then becomes the new value.
     */
    private var preDraggedOverPosition = -1
    private var dragImageView: ImageView? = null
    private lateinit var dragImageViewParams:WindowManager.LayoutParams
    private var windowManager:WindowManager? = null
    /**
     * Set when a drag that swapped at least one item ends with ACTION_UP; this class never clears
     * it, so callers must read and reset it.
     */
    var isChanged = false
    /**
     * Marks a swap during the current drag; it is copied into isChanged on release.
     */
    private var posChange = false
    /**
     * True from a successful long click until the next UP or CANCEL; move events are ignored at
     * any other time.
     */
    private var isViewOnDrag = false



    @SuppressLint("Range")
    fun initView() {
        // Installs the listener that starts a drag; assigning another item long-click listener
        // later would turn dragging off.
        onItemLongClickListener = onLongClickListener
        dragImageView = ImageView(context)
        // The tag holds DRAG_IMG_SHOW or DRAG_IMG_NOT_SHOW, and the Int casts below depend on it
        // being set before any touch.
        dragImageView!!.tag = DRAG_IMG_NOT_SHOW
        dragImageViewParams = WindowManager.LayoutParams()
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }




    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when {
            ev.action == MotionEvent.ACTION_DOWN -> {
                downRawX = ev.rawX.toInt()
                downRawY = ev.rawY.toInt()
            }
            ev.action == MotionEvent.ACTION_MOVE && isViewOnDrag -> {
                Log.i(LOG_TAG,"${ev.rawX} ${ev.rawY}")
                // Keeps the overlay centred under the finger using raw screen coordinates, because
                // the overlay lives in a separate window.
                dragImageViewParams.x = (ev.rawX - dragImageView!!.width / 2).toInt()
                dragImageViewParams.y = (ev.rawY - dragImageView!!.height / 2).toInt()
                windowManager!!.updateViewLayout(dragImageView,dragImageViewParams)
                // Hit-testing uses view-local coordinates instead; INVALID_POSITION means the
                // finger is over no cell.
                val pos = pointToPosition(ev.x.toInt(),ev.y.toInt())
                if(pos!= INVALID_POSITION && pos!=preDraggedOverPosition){
                    val item = (adapter as GridViewAdapter).getItem(pos)
                    // Items with reorder false get no swap, so the dragged item cannot take their
                    // place.
                    if (item.reorder) {
                        (adapter as GridViewAdapter).swapView(preDraggedOverPosition, pos)
                        preDraggedOverPosition = pos
                        posChange = true
                    }
                }

            }
            ev.action == MotionEvent.ACTION_UP && isViewOnDrag-> {
                (adapter as GridViewAdapter).showHideView()
                if(dragImageView!!.tag as Int == DRAG_IMG_SHOW){
                    windowManager!!.removeView(dragImageView)
                    dragImageView!!.tag = DRAG_IMG_NOT_SHOW
                }
                isViewOnDrag = false
                if (posChange){
                    isChanged = true
                    posChange = false
                }
            }
            ev.action == MotionEvent.ACTION_CANCEL && isViewOnDrag ->{
                (adapter as GridViewAdapter).showHideView()
                if(dragImageView!!.tag as Int == DRAG_IMG_SHOW){
                    windowManager!!.removeView(dragImageView)
                    dragImageView!!.tag = DRAG_IMG_NOT_SHOW
                }
                isViewOnDrag = false
            }
        }
        // The GridView still handles every event, which is how it detects the long click that
        // starts a drag.
        return super.onTouchEvent(ev)
    }

    private val onLongClickListener = AdapterView.OnItemLongClickListener{ parent:AdapterView<*>,view:View,position:Int,id:Long ->
        if(!view.isEnabled){
            true
        }else{
            // Stops the parent from intercepting the move events that follow while a drag is in
            // progress.
            this@DragGridView.parent.requestDisallowInterceptTouchEvent(true)
            preDraggedOverPosition = position
            view.destroyDrawingCache()
            view.isDrawingCacheEnabled = true
            // Copies the drawing cache so the bitmap stays valid after the cache is destroyed.
            val bitmap = Bitmap.createBitmap(view.drawingCache)
            dragImageViewParams.gravity = Gravity.TOP or Gravity.LEFT
            // The overlay is enlarged by AMP_FACTOR and centred on the down point: a 100x80 cell
            // pressed at (500,300) gives a 120x96 overlay at x 440, y 252.
            dragImageViewParams.width = (AMP_FACTOR * bitmap.width).toInt()
            dragImageViewParams.height = (AMP_FACTOR * bitmap.height).toInt()
            dragImageViewParams.x = downRawX - (dragImageViewParams.width / 2)
            dragImageViewParams.y = downRawY - (dragImageViewParams.height / 2)
            // FLAG_NOT_TOUCHABLE lets touches pass through to the grid, so this view keeps
            // receiving the drag's move events.
            dragImageViewParams.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            dragImageViewParams.format = PixelFormat.TRANSLUCENT
            dragImageViewParams.windowAnimations = 0
            // Removes an overlay still attached from an earlier drag before adding it again, since
            // WindowManager throws when an already attached view is added.
            if(dragImageView!!.tag as Int == DRAG_IMG_SHOW) {
                windowManager!!.removeView(dragImageView)
                dragImageView!!.tag = DRAG_IMG_NOT_SHOW
            }
            dragImageView!!.setImageBitmap(bitmap)
            windowManager!!.addView(dragImageView,dragImageViewParams)
            dragImageView!!.tag = DRAG_IMG_SHOW
            isViewOnDrag = true
            (adapter as GridViewAdapter).hideView(preDraggedOverPosition)
            true
        }

    }


    init {
        initView()
    }


    companion object{
        private const val LOG_TAG = "DragGridView"
        private const val DRAG_IMG_SHOW = 1
        private const val DRAG_IMG_NOT_SHOW = 0
        private const val AMP_FACTOR = 1.2f
    }

}
