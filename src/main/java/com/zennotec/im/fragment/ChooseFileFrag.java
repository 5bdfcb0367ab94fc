/*
 * Hosts five file-category child fragments (text, photo, music, video, other) behind a
 * radio-button nav bar and collects the paths the user picks. It reads the sid, conversation type
 * and function code from its arguments. It builds one argument bundle holding the shared path list
 * for all children. It reuses any children the child FragmentManager still holds and creates only
 * the missing ones. Switching tabs hides the current child, adds or shows the new one, and slides
 * a selector bar under the chosen button. The bottom bar sends the picked files, opens
 * CheckedFileAty to review them, and, when the function code is 1, keeps an original-image
 * checkbox in sync through LiveEventBus.
 */
package com.zennotec.im.fragment;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;
import com.zennotec.aphone.base.Base;
import com.zennotec.emp.im.base.ImBaseFragment;
import com.zennotec.emp.im.base.ProtectOnClickListener;
import com.zennotec.emp.im.base.util.ToastUtil;
import com.zennotec.im.R;
import com.zennotec.im.activity.CheckedFileAty;
import com.zennotec.im.databinding.FragChooseFileBinding;
import com.zennotec.im.model.event.CheckedFileEvent;
import com.zennotec.im.util.ConfigUtil;
import com.zennotec.im.util.FileCheckUtil;
import com.zennotec.mobile.imsdk.core.model.ConversationType;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择本地文件的总Fragment
 */
public class ChooseFileFrag extends BaseSendFileFragment<FragChooseFileBinding> implements RadioGroup.OnCheckedChangeListener, View.OnClickListener{
    private String mSid;
    private ConversationType mType;
    private Integer mFunction;
    private String sendText;

    /**
     * Starts from the tab stored by ConfigUtil; onViewStateRestored replaces it with the saved
     * value when there is one.
     */
    private int currentTabIndex = ConfigUtil.getChooseFileTab(Base.INSTANCE.getApplication()); // 当前fragment的index

    private ImBaseFragment currentFragment;
    /**
     * Slot index matches the tab index: 0 text, 1 photo, 2 music, 3 video, 4 other.
     */
    private ImBaseFragment[] mFragments = new ImBaseFragment[5];

    private ArrayList<String> mCheckedFilePaths;            //已选文件的path
    private int mCheckedFileSizes = 0;                      //已选文件总大小

    /**
     * Tab index the selector currently sits at, used as the start point of the next slide.
     */
    private int mNowPosition = 0;                           // rbt_text未滑动前rl_selector左移距离
    /**
     * Width of one tab's selector in pixels, set from the screen width.
     */
    private int mSelectorWidth;                             // rl_selector宽度

    @Override
    protected Class<FragChooseFileBinding> getViewBindingClass(){
        return FragChooseFileBinding.class;
    }

    public static ChooseFileFrag newInstance(Bundle args){
        ChooseFileFrag fragment = new ChooseFileFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState){
        super.onSaveInstanceState(outState);
        // Keeps the open tab across recreation; onViewStateRestored reads it back under the same
        // key.
        outState.putInt("CHOOSE_FILE_TAB_INDEX", currentTabIndex);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState){
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            currentTabIndex = savedInstanceState.getInt("CHOOSE_FILE_TAB_INDEX");
        }
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState){
        // The checkbox observer is registered before the argument check, so it exists even when
        // setup stops early.
        initEvent();

        Bundle bundle = this.getArguments();
        mSid = bundle.getString("sid");
        mType = (ConversationType) bundle.getSerializable("type");
        mFunction = bundle.getInt("function");

        // Without a sid or type the fragment shows a toast and stops, so no listeners, children or
        // path list are created.
        if(mSid == null || mType == null){
            ToastUtil.shortShow("信息有误，请从新进入页面");
            return;
        }


        binding.rbtText.setTextColor(getResources().getColor(R.color.nav_bar_checked));
        binding.titleBar.bindTitleChildren(binding.tvFragTitle, null, binding.tvRight, null);
        binding.llTitleBack.setOnClickListener(this);
        binding.llBottom.llCheckSelect.setOnClickListener(this);
        binding.llBottom.llFileAdd.setOnClickListener(new ProtectOnClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The checkbox state is passed as the last flag; for function codes other than 1
                // the checkbox row is never made visible here.
                sendFile(mSid, mType, mFunction, mCheckedFilePaths, binding.llBottom.checkbox.isChecked());
            }
        });

        sendText = FileCheckUtil.getSendText(mFunction);
        binding.llBottom.tvFileAdd.setText(sendText);

        // A fresh empty list each setup; the same list object is placed in the children's argument
        // bundle and handed to sendFile and CheckedFileAty.
        mCheckedFilePaths = new ArrayList<>();

        //nav_bar选中框的宽度和动画设置
        DisplayMetrics dm = new DisplayMetrics();
        Activity lifecycleActivity = getLifecycleActivity();
        lifecycleActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);//获取分辨率
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.rlSelector.getLayoutParams();
        // One fifth of the screen width plus one pixel, for example 1080 px gives 216 + 1 = 217.
        params.width = mSelectorWidth = (int) (dm.widthPixels / 5.0f) + 1;
        binding.rlSelector.setLayoutParams(params);

        List<Fragment> fragments = getChildFragmentManager().getFragments();
        Bundle argument = new Bundle();
        argument.putString("sid", mSid);
        argument.putSerializable("type", mType);
        argument.putInt("function", mFunction);
        argument.putStringArrayList("checked_file_path", mCheckedFilePaths);
        argument.putInt("checked_file_size", mCheckedFileSizes);
        // An empty or null child list means a first launch, so all five tabs are created from
        // scratch.
        if (fragments == null || fragments.isEmpty()){
            mFragments[0] = TextFileFrag.newInstance(argument);
            mFragments[1] = PhotoFileFrag.newInstance(argument);
            mFragments[2] = MusicFileFrag.newInstance(argument);
            mFragments[3] = VideoFileFrag.newInstance(argument);
            mFragments[4] = OtherFileFrag.newInstance(argument);
        } else {
            // After recreation the child manager already holds restored children; they are matched
            // back to slots by type so no duplicates get added.
            for (Fragment fragment : fragments){
                if (fragment instanceof TextFileFrag){
                    mFragments[0] = (TextFileFrag) fragment;
                } else if (fragment instanceof PhotoFileFrag){
                    mFragments[1] = (PhotoFileFrag) fragment;
                } else if (fragment instanceof MusicFileFrag){
                    mFragments[2] = (MusicFileFrag) fragment;
                } else if (fragment instanceof VideoFileFrag){
                    mFragments[3] = (VideoFileFrag) fragment;
                } else if (fragment instanceof OtherFileFrag){
                    mFragments[4] = (OtherFileFrag) fragment;
                }
            }
            // Any slot not found among the restored children is filled with a new instance.
            if (mFragments[0] == null) mFragments[0] = TextFileFrag.newInstance(argument);
            if (mFragments[1] == null) mFragments[1] = PhotoFileFrag.newInstance(argument);
            if (mFragments[2] == null) mFragments[2] = MusicFileFrag.newInstance(argument);
            if (mFragments[3] == null) mFragments[3] = VideoFileFrag.newInstance(argument);
            if (mFragments[4] == null) mFragments[4] = OtherFileFrag.newInstance(argument);
        }
        showFragment();
        // The nav listener is attached only afterwards, so this click does not run
        // onCheckedChanged; the slide and the text colors are therefore applied by hand just
        // below.
        binding.rgNav.getChildAt(currentTabIndex).performClick();
        translateBt(currentTabIndex);
        binding.rbtText.setTextColor(getResources().getColor(R.color.nav_bar_unchecked));
        ((RadioButton) binding.rgNav.getChildAt(currentTabIndex)).setTextColor(getResources().getColor(R.color.nav_bar_checked));
        binding.rgNav.setOnCheckedChangeListener(this);

        if (mFunction == 1) {
            //发图，直接打开图片页
            binding.tvFragTitle.setText("选择图片");
            // The listener is attached by now, so this click runs onCheckedChanged and switches to
            // the photo tab.
            binding.rgNav.getChildAt(1).performClick();
            binding.rlNav.setVisibility(View.GONE);
            binding.llBottom.llCheck.setVisibility(View.VISIBLE);
            binding.llBottom.llCheckSelect.setVisibility(View.GONE);
            binding.llBottom.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Only taps from the user are posted; the observer's own setChecked call does
                    // not count as pressed, so the observer and this listener do not feed each
                    // other in a loop.
                    if (compoundButton.isPressed()) {
                        LiveEventBus.get("sendImgOriginalChange", Boolean.class).post(b);
                    }
                }
            });
        }
    }

    private void initEvent() {
        // Observes with this fragment as lifecycle owner, so delivery stops once the fragment is
        // destroyed.
        LiveEventBus.get("sendImgOriginalChange", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean checked) {
                binding.llBottom.checkbox.setChecked(checked);
            }
        });
    }

    private void showFragment() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // A child is added to fl_content the first time its tab is shown and only shown or hidden
        // after that, so each child keeps its state between tab switches.
        if (!mFragments[currentTabIndex].isAdded()) {
            transaction.add(R.id.fl_content, mFragments[currentTabIndex]);
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
        } else {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.show(mFragments[currentTabIndex]);
        }
        currentFragment = mFragments[currentTabIndex];
        transaction.commit();
    }

    private void translateBt(int nowPosition) {
        // Slides from the old tab's offset to the new one, for example tab 0 to tab 3 with a 217
        // px selector animates translationX from 0 to 651.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.rlSelector, "translationX", mNowPosition * mSelectorWidth, nowPosition * mSelectorWidth);
        mNowPosition = nowPosition;
        animator.setDuration(100);
        animator.start();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.ll_title_back) {
            finishActivity();
        } else if(id == R.id.ll_check_select) {
            startActivity(CheckedFileAty.getIntent(getLifecycleActivity(), mSid, mType, mFunction, mCheckedFilePaths, mCheckedFileSizes));
        }
    }

    /**
     * nav_bar的点击事件
     * 切换选项卡
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        try {
            if (checkedId == R.id.rbt_text){
                currentTabIndex = 0;
                showFragment();
            } else if (checkedId == R.id.rbt_pic){
                currentTabIndex = 1;
                showFragment();
            } else if (checkedId == R.id.rbt_music){
                currentTabIndex = 2;
                showFragment();
            } else if (checkedId == R.id.rbt_video){
                currentTabIndex = 3;
                showFragment();
            } else if (checkedId == R.id.rbt_other){
                currentTabIndex = 4;
                showFragment();
            } else {
                Logger.e("unknown checkedId: %d", checkedId);
            }
            translateBt(currentTabIndex);

            RadioButton rbtText = binding.rbtText;
            RadioButton rbtPic = binding.rbtPic;
            RadioButton rbtMusic = binding.rbtMusic;
            RadioButton rbtVideo = binding.rbtVideo;
            RadioButton rbtOther = binding.rbtOther;
            RadioButton[] arrayOfRbt = {rbtText, rbtPic, rbtMusic, rbtVideo, rbtOther};
            // Recolors all five buttons so that only the checked one uses the checked color.
            for (int i = 0; i < 5; i++){
                RadioButton temp = arrayOfRbt[i];
                if (temp.isChecked()){
                    temp.setTextColor(getResources().getColor(R.color.nav_bar_checked));
                } else {
                    temp.setTextColor(getResources().getColor(R.color.nav_bar_unchecked));
                }
            }
        } catch (Exception e) {
            Logger.e(e, "切换页签出错");
        }
    }

    @Override
    public void updateView(CheckedFileEvent event){
        // Unlike CheckedFileFrag, this also passes the conversation type to updateAddTv.
        FileCheckUtil.updateAddTv(binding.llBottom.tvFileAdd, event, mCheckedFilePaths, mCheckedFileSizes, sendText, mType);
    }

    @Override
    public boolean onBackPressed() {
        // Back presses go to the visible child; with no child shown this returns false.
        if (null != currentFragment) {
            return currentFragment.onBackPressed();
        }
        return false;
    }
}
