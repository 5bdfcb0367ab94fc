/*
 * A bitmap-drawn on/off switch. setResBg supplies resource ids for the two backgrounds and the
 * knob. init decodes and scales them to the view's size once it is laid out. onDraw paints the off
 * or on background, with the knob at the left or right end. A click toggles the state through
 * setChecked, which notifies the OnChangedListener unless told this is the first set. Until all
 * three bitmaps exist, nothing is drawn and clicks are not wired.
 */
package com.zennotec.emp.im.base.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * switch
 *
 */
public class SwitchButton extends View implements View.OnClickListener {
    private boolean enabled = true;
    /**
     * One-shot marker set by setChecked(true). The next onDraw moves NowX to the current width and
     * clears it.
     */
    private boolean flag = false;
    private boolean nowChoose = false;// 记录当前按钮是否打开,true为打开,false为关闭
    private boolean OnSlip = false;// 记录用户是否在滑动的变量
    private float DownX = 0, NowX = 0;// 按下时的x,当前的x,
    private boolean isChgLsnOn = false;
    private OnChangedListener ChgLsn;

    private Bitmap bg_on, bg_off, slip_btn;
    /**
     * Btn_On is the knob placed at x = 0, used when unchecked. Btn_Off is the knob flush right on
     * the off background, used when checked.
     */
    private Rect Btn_On, Btn_Off;

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Bitmaps are rebuilt only when the bounds change, so they follow the laid-out size.
        if (changed) {
            init();
        }
    }

    /**
     * isFirst true updates the state and redraws without calling the listener. NowX moves to the
     * end that matches the state.
     */
    public void setChecked(boolean checkState, boolean isFirst) {
        if (checkState) {
            nowChoose = true;
            flag = true;
            NowX = getWidth();
        } else {
            nowChoose = false;
            flag = false;
            NowX = 0;
        }

        if (isChgLsnOn && !isFirst) {
            ChgLsn.OnChanged(nowChoose);
        }
        invalidate();

    }

    public boolean getChecked() {
        return nowChoose;
    }

    @Override
    public void setEnabled(boolean enab) {
        super.setEnabled(enab);
        enabled = enab;
    }

    /**
     * Each resource check returns early. While any id is still -1, the later bitmaps are not built
     * and the click listener is not installed.
     */
    private void init() {
        widthBmp = getWidth();
        heightBmp = getHeight();
        if (bg_on_res == -1) {
            return;
        }
        bg_on = getBitmpFromRes(bg_on_res, widthBmp, false);
        if (bg_off_res == -1) {
            return;
        }
        bg_off = getBitmpFromRes(bg_off_res, widthBmp, false);
        if (slip_btn_res == -1) {
            return;
        }

        slip_btn = getBitmpFromRes(slip_btn_res, heightBmp, true);
        Btn_On = new Rect(0, 0, slip_btn.getWidth(), slip_btn.getHeight());
        // Example: with an off background 200px wide and an 80px knob, Btn_Off spans x 120 to 200.
        Btn_Off = new Rect(bg_off.getWidth() - slip_btn.getWidth(), 0, bg_off.getWidth(), slip_btn.getHeight());
        setOnClickListener(this);

    }

    /**
     * View size captured by init and used as the target size when scaling.
     */
    int widthBmp = 0;
    int heightBmp = 0;

    /**
     * Reads bounds first, then subsamples by the whole-number ratio of source width to width (at
     * least 1) before the exact scale. A 600px image for a 200px view gives 3, which the decoder
     * treats as a power of two. isCricle makes a square knob of heightBmp on each side; otherwise
     * the image takes the full view size.
     */
    private Bitmap getBitmpFromRes(int res, int width, boolean isCricle) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), res, opts);
        int be = (int) ((float) opts.outWidth / width);
        if (be <= 1) {
            be = 1;
        }
        opts.inSampleSize = be;
        opts.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), res, opts);
        if (isCricle) {
            bitmap = Bitmap.createScaledBitmap(bitmap, heightBmp, heightBmp, true);
        } else {
            bitmap = Bitmap.createScaledBitmap(bitmap, widthBmp, heightBmp, true);
        }
        return bitmap;
    }

    //load res
    int bg_on_res = -1, bg_off_res = -1, slip_btn_res = -1;

    public void setResBg(int bg_on_res, int bg_off_res, int slip_btn_res) {
        this.bg_on_res = bg_on_res;
        this.bg_off_res = bg_off_res;
        this.slip_btn_res = slip_btn_res;
        // Before layout both sizes are 0, so loading is left to onLayout; once sized, the bitmaps
        // are rebuilt and redrawn at once.
        if (getWidth() > 0 || getHeight() > 0) {
            init();
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until all three bitmaps are loaded.
        if (bg_on == null || bg_off == null || slip_btn == null) {
            return;
        }
        Matrix matrix = new Matrix();
        Paint paint = new Paint();
        float x = 0;
        // 是否是开关打开模式
        if (flag) {
            // Consumes the marker from setChecked(true), so NowX equals the real width even if the
            // switch was checked before it had a size.
            flag = false;
            NowX = getWidth();
        }
        // Example: with a 200px background, NowX below 100 draws the off background and 100 or
        // more draws the on background.
        if (NowX < (bg_on.getWidth() / 2)) {// 根据X轴滑动距离绘制不同模式背景
            canvas.drawBitmap(bg_off, matrix, paint);// 画出关闭时的背景
        } else {
            canvas.drawBitmap(bg_on, matrix, paint);// 画出打开时的背景
        }
        if (OnSlip) {// 是否是在滑动状态,
            if (NowX >= bg_on.getWidth()) {// 是否划出指定范围,不能让滑块跑到外头,必须做这个判断
                x = (bg_on.getWidth() - slip_btn.getWidth() / 2);// 减去滑块
            } else {
                // Centers the knob on the finger position.
                x = NowX - slip_btn.getWidth() / 2;
            }
        } else {// 非是否在滑动状态
            if (nowChoose) {// 根据当前的开关状态设置滑块的位置
                x = Btn_Off.left;
            } else {
                x = Btn_On.left;
            }
        }

        // Clamp example: with a 200px background and an 80px knob, x stays within 0 to 120.
        if (x < 0) {// 对滑块滑动位置作判断;不能让滑块跑到外头,必须做这个判断
            x = 0;
        } else if (x > bg_on.getWidth() - slip_btn.getWidth()) {
            x = bg_on.getWidth() - slip_btn.getWidth();
        }
        canvas.drawBitmap(slip_btn, x, 0, paint);// 画出滑块
    }

    public void setOnChangedListener(OnChangedListener listener) {
        // Callbacks are on only while a non-null listener is set.
        isChgLsnOn = listener != null;
        ChgLsn = listener;
    }

    @Override
    public void onClick(View v) {
        // 监听设置在onClick的话，在滑动结束后也会响应onClick。需要注意一下
        setChecked(!nowChoose, false);
    }

    // 实现此接口的类,对象当作参数传给setOnChangedListener使得监控开关状态变更
    public interface OnChangedListener {
        void OnChanged(boolean checkState);
    }

}
