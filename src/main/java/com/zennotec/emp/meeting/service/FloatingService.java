/*
 * Shows a small draggable overlay window above other apps while the service runs. onCreate
 * prepares the window layout once; a start request adds the inflated view only if overlay
 * permission is granted and no view has been added yet. The close icon removes the view, and the
 * background icon brings this app's task to the front. FloatingOnTouchListener moves the window by
 * the finger's raw-coordinate deltas and decides on release whether the gesture was a drag or a
 * tap; onDestroy removes the view if it is still attached.
 */
package com.zennotec.emp.meeting.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;

import com.zennotec.emp.meeting.R;

import java.util.List;

public class  FloatingService extends Service  implements View.OnClickListener {
    private WindowManager.LayoutParams layoutParams;
    private WindowManager windowManager;
    private View display;
    private TextureView surfaceView;
    /**
     * Keeps the view from being added twice: it becomes false only after addView, so starts made
     * before permission is granted try again.
     */
    private boolean show = true;

    private long startTime = 0;
    private long endTime = 0;
    /**
     * Shared with the touch listener: true means the last gesture counts as a drag and the touch
     * event is consumed.
     */
    private boolean isclick = false;

    @Override
    public void onCreate() {
        super.onCreate();
        //获取WindowManager管理者对象
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        //设置像素格式
        layoutParams.format = PixelFormat.RGB_565;
        Log.i("悬浮窗", "Build.VERSION.SDK_INT" + Build.VERSION.SDK_INT);
        // API 26 and above use TYPE_APPLICATION_OVERLAY; older levels take the TYPE_SYSTEM_ALERT branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        //设置对齐方式为左上方
        layoutParams.gravity = Gravity.LEFT|Gravity.TOP;
        // The window never takes key focus, and touches outside its bounds go to the windows
        // behind it.
        layoutParams.flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        |WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        //窗口宽高
        layoutParams.width = 400;
        layoutParams.height = 550;

        //默认展示悬浮窗位置
        layoutParams.x = 700;
        // With LEFT|TOP gravity x and y are pixel offsets from the screen's top-left corner, so
        // the 400 by 550 window starts 700 px from the left at the top.
        layoutParams.y = 0;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return  null;
    }

    /**
     * 每次服务启动都会调用onStartCommand
     * */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (show) {
            showFloatingWindow();
        }

        return super.onStartCommand(intent, flags, startId);
    }
    //悬浮窗
    public void FloatingWindowService() {
    }

    private void showFloatingWindow() {
        // Without overlay permission nothing is added and show stays true;
        // Settings.canDrawOverlays needs API 23.
        if(Settings.canDrawOverlays(this)){
            //获取浮动窗口视图所在布局
            display = initFloatView();
            //添加悬浮窗口
            windowManager.addView(display, layoutParams);
            display.setOnTouchListener(new FloatingOnTouchListener());
            // The touch listener returns true for drags, so this click listener only sees short
            // taps.
            display.setOnClickListener(new FloatingOnClickListener());
            show = false;
        }
    }

    private View initFloatView() {

        View layout =   View.inflate(this, R.layout.imessage_view_floating_window, null);
        layout.findViewById(R.id.iv_close).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                floatViewDismiss();
            }
        });
        layout.findViewById(R.id.iv_bg).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // 打开应用界面
                setTopApp(FloatingService.this);
            }
        });

        return layout;
    }

    /**
     * 启动应用
     */

    public void setTopApp(Context context) {
        ActivityManager systemService = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> info = null;
        // 获取最近启动任务列表,参数为能获取的信息数量。
        if (systemService != null) {
            // Asks for at most 100 tasks; the first one whose top activity belongs to this package
            // is moved to the front, and if none matches nothing happens.
            info = systemService.getRunningTasks(100);
        }
        // 遍历集合,找到自己应用所在的栈
        if (info != null) {
            for (ActivityManager.RunningTaskInfo rti :  info) { // 找到当前应用的task,并启动task的栈顶activity,达到程序切换到前台
                if (rti.topActivity != null && rti.topActivity.getPackageName().equals(context.getPackageName())) {
                    systemService.moveTaskToFront(rti.id, 0); return;
                }
            }
        }
    }


    //移除悬浮窗口
    public void floatViewDismiss() {
        // 移除悬浮球
        if (windowManager != null && display != null) {
            // The display field and show flag are left as they are, so a later start does not add
            // the view again.
            windowManager.removeView(display);
        }
    }

    // 悬浮球点击监听
    private class FloatingOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
        }
    }
    @Override
    public void onDestroy() {
        // isAttachedToWindow skips removal when the close icon has already removed the view.
        if (windowManager != null && display != null && display.isAttachedToWindow()) {
            windowManager.removeView(display);
        }

        super.onDestroy();
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Uses raw screen deltas to move the window and compares local coordinates with the press
     * point to tell a drag from a tap.
     */
    private class FloatViewMoveListener implements View.OnTouchListener {
        private int mStartX;
        private int mStartY;
        private int mTouchStartX;
        private int mTouchStartY;

        private boolean isMove;
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            int action = motionEvent.getAction();
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();

            switch (action) {
                case MotionEvent.ACTION_DOWN:

                    isMove = false;

                    mTouchStartX = (int) motionEvent.getRawX();

                    mTouchStartY= (int) motionEvent.getRawY();

                    mStartX =x;

                    mStartY= y;

                    break;

                case MotionEvent.ACTION_MOVE:

                    int rawX=(int)motionEvent.getRawX();
                    int rawY=(int)motionEvent.getRawY();

                    layoutParams.x += (rawX - mTouchStartX);
                    layoutParams.y += (rawY - mTouchStartY);

                    windowManager.updateViewLayout(display,layoutParams);//窗口更新

                    mTouchStartX= rawX;
                    mTouchStartY= rawY;

                    float moveX=x-mStartX;
                    float moveY=y-mStartY;
                    //根据此距离判断是拖动还是点击
                    int touchSlop = 5;

                    // A move of 5 px or more on either axis marks a drag; a press at local (10,
                    // 10) moving to (13, 16) has moveY 6, so isMove becomes true and the event is
                    // consumed.
                    if(Math.abs(moveX)>= touchSlop || Math.abs(moveY)>= touchSlop) {
                        isMove = true;
                    }
                    break;
            }
            return isMove;
        }
    }
    private class FloatingOnTouchListener implements View.OnTouchListener {
        private int x;
        private int y;
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    x = (int) event.getRawX();
                    y = (int) event.getRawY();
                    isclick = false;
                    startTime = System.currentTimeMillis();
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    isclick = true;
                    int nowX = (int) event.getRawX();
                    int nowY = (int) event.getRawY();
                    // Deltas are taken from the previous event, not the press: a press at raw
                    // (100, 200) then a move to (130, 190) shifts the window by (30, -10), so x
                    // goes from 700 to 730.
                    int movedX = nowX - x;
                    int movedY = nowY - y;
                    Log.d("悬浮窗", "movedX = " + movedX + ", movedY =" + movedY);
                    x = nowX;
                    y = nowY;
                    layoutParams.x = layoutParams.x + movedX;
                    layoutParams.y = layoutParams.y + movedY;

                    windowManager.updateViewLayout(v, layoutParams);
                    break;
                }
                case MotionEvent.ACTION_UP:
                    endTime = System.currentTimeMillis();
                    //通过触摸开始和结束的时间点来判断点击还是拖动
                    if ((endTime - startTime) > 100) {
                        isclick = true;
                        Log.e("tag", "拖动");
                    } else {
                        isclick = false;
                        Log.e("tag", "点击");
                    }
                        System.out.println("执行顺序up");
                    break;
            }
            return isclick;
        }
    }
}
