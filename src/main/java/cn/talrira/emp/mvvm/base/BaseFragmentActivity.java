/*
 * Activity base that hosts one content fragment, applies a screen orientation read from build
 * configuration, can refresh by swapping in a fresh fragment instance, and records the last touch
 * point. The fragment receives the intent extras as its arguments, both when first set and after
 * each refresh. The touch coordinates are kept in static EmpInfoHelper fields that BaseFragment
 * reads when it places its flex popup.
 */
package cn.talrira.emp.mvvm.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;

import cn.talrira.emp.mvvm.config.EmpInfoHelper;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ReflectUtils;
import com.zennotec.aphone.base.config.BuildConfigUtil;

public abstract class BaseFragmentActivity extends BaseAppCompatActivity {

    private Fragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // WebActivity 使用单独的屏幕方向配置
        if(TextUtils.equals(getClass().getName(), "cn.talrira.emp.micro.activity.WebActivity")) {
            setRequestedOrientation(BuildConfigUtil.getInt("webScreenOrientation", ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED));
        } else {
            requestedOrientationByScreenOriginationConfig();
        }
    }

    private void requestedOrientationByScreenOriginationConfig() {
        setRequestedOrientation(BuildConfigUtil.getInt("screenOrientation", ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED));
    }

    protected void setContentFragment(Fragment fragment){
        this.fragment = fragment;
        // Passes the intent extras on, which is what BaseFragment's putFromExtras helpers read.
        fragment.setArguments(getIntent().getExtras());
        FragmentUtils.add(getSupportFragmentManager(), fragment, android.R.id.content);
    }

    public boolean canRefresh(){
        return true;
    }

    public void refresh() {
        if(fragment != null) {
            // Builds a new instance of the same class by reflection, which needs a no-argument
            // constructor; the old fragment's state is discarded and only the intent extras are
            // carried over.
            Fragment newFragment = (Fragment) ReflectUtils.reflect(fragment).newInstance().get();
            newFragment.setArguments(getIntent().getExtras());
            FragmentUtils.replace(getSupportFragmentManager(), newFragment, android.R.id.content);
        }
        // Runs even when no content fragment was set.
        initStatusBar();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Stored on every touch before normal dispatch, truncated to int, so a popup opened by
        // that touch sees its coordinates.
        EmpInfoHelper.getX = (int) ev.getX();
        EmpInfoHelper.getY = (int) ev.getY();
        return super.dispatchTouchEvent(ev);
    }
}
