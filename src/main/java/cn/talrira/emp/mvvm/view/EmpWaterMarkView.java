/*
 * A watermark view that hides itself when watermarks are switched off globally. In the XML form it
 * also hides when the module named by its module_name attribute is switched off. Both constructors
 * register the view with the context's lifecycle through a utility, so the owner's destroy event
 * can reach onDestroy.
 */
package cn.talrira.emp.mvvm.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import cn.talrira.emp.mvvm.R;
import cn.talrira.emp.mvvm.config.WaterMarkHelper;
import cn.talrira.emp.mvvm.util.LifecycleOwnerUtilKt;

import me.aurelion.x.ui.view.watermark.WaterMarkView;

public class EmpWaterMarkView extends WaterMarkView implements DefaultLifecycleObserver {
    private static final String TAG = "EmpWaterMarkView";

    public EmpWaterMarkView(Context context) {
        super(context);
        if (!WaterMarkHelper.getInstance().isWaterMarkEnabled()) {
            setVisibility(GONE);
        }
        LifecycleOwnerUtilKt.tryAddLifecycleObserver(context, this);
    }

    public EmpWaterMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!WaterMarkHelper.getInstance().isWaterMarkEnabled()) {
            setVisibility(GONE);
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EmpWaterMarkView);
        // The attribute maps 0 to chat, 1 to groupChat, 2 to addressbook and 3 to webview. A
        // missing attribute reads as 0, which means chat, and any other number keeps the
        // addressbook starting value.
        final int module_name = a.getInt(R.styleable.EmpWaterMarkView_module_name, 0);
        WaterMarkHelper.ModuleNameType modularName = WaterMarkHelper.ModuleNameType.addressbook;
        if (module_name == 0) {
            modularName = WaterMarkHelper.ModuleNameType.chat;
        } else if (module_name == 1) {
            modularName = WaterMarkHelper.ModuleNameType.groupChat;
        } else if (module_name == 2) {
            modularName = WaterMarkHelper.ModuleNameType.addressbook;
        } else if (module_name == 3) {
            modularName = WaterMarkHelper.ModuleNameType.webview;
        }
        // Both checks can only hide the view and never show it, so a global switch-off wins even
        // when the module is enabled.
        if (!WaterMarkHelper.getInstance().isModuleEnabled(modularName)) {
            setVisibility(GONE);
        }
        a.recycle();
        LifecycleOwnerUtilKt.tryAddLifecycleObserver(context, this);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Logs the owner, then hands off to the parent view's no-argument onDestroy.
        Log.i(TAG, "onDestroy owner:" + owner);
        super.onDestroy();
    }
}
