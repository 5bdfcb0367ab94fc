// Stand-in for BGASwipeBackLayout (cn.bingoogolapple:bga-swipebacklayout): the layout put between the window and the page; it follows a rightward drag and draws
// the shadow at the page's left edge.
package cn.bingoogolapple.swipebacklayout;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

class BGASwipeBackLayout extends FrameLayout {
    private final BGASwipeBackHelper.Delegate delegate;
    private final int touchSlop;
    boolean enabled, onlyLeftEdge, weChatStyle, needShowShadow, shadowAlphaGradient, navigationBarOverlap, sliding;
    float threshold = 0.3f;
    int shadowResId;
    private View page;
    private float downX, downY;

    BGASwipeBackLayout(Activity activity, BGASwipeBackHelper.Delegate delegate) {
        super(activity);
        this.delegate = delegate;
        touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        setWillNotDraw(false);
    }

    void attach(Activity activity) {
        if (page != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        page = decor.getChildAt(0);
        decor.removeView(page);
        addView(page);
        decor.addView(this);
    }

    private boolean canSwipe() {
        return enabled && page != null && delegate.isSupportSwipeBack()
                && (!onlyLeftEdge || downX < 0.1f * getWidth());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && canSwipe()) {
            float dx = ev.getX() - downX;
            return dx > touchSlop && dx > Math.abs(ev.getY() - downY);
        }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float offset = Math.max(0f, ev.getX() - downX);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                sliding = true;
                page.setTranslationX(offset);
                delegate.onSwipeBackLayoutSlide(offset / getWidth());
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                sliding = false;
                if (ev.getAction() == MotionEvent.ACTION_UP && offset / getWidth() > threshold) {
                    // Past the threshold this stub reports the swipe at once and leaves the page
                    // where the finger lifted, whereas the library first animates the page off to
                    // the right and then reports it.
                    delegate.onSwipeBackLayoutExecuted();
                } else {
                    // Below the threshold the page jumps back here with no animation, unlike the
                    // library, which slides it back into place.
                    page.setTranslationX(0f);
                    delegate.onSwipeBackLayoutCancel();
                }
                invalidate();
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (needShowShadow && shadowResId != 0 && page != null && page.getTranslationX() > 0) {
            Drawable shadow = ContextCompat.getDrawable(getContext(), shadowResId);
            if (shadow != null) {
                int left = (int) page.getTranslationX();
                int width = shadow.getIntrinsicWidth() > 0 ? shadow.getIntrinsicWidth() : (int) (12 * getResources().getDisplayMetrics().density);
                shadow.setBounds(left - width, 0, left, getHeight());
                if (shadowAlphaGradient) {
                    shadow.setAlpha((int) (255 * (1f - page.getTranslationX() / getWidth())));
                }
                shadow.draw(canvas);
            }
        }
    }
}
