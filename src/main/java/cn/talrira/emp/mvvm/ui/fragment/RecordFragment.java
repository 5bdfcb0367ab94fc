/*
 * Supplies a camera screen to the album-camera-recorder library's BaseCameraFragment by inflating
 * a data-binding layout and handing its views back through the overridden getters. The fragment
 * also owns one picture presenter, one video presenter and one camera state manager, each built
 * with this fragment as its argument. Most getters read fields of mBinding, so they only work
 * after setContentView has stored the binding. initView restyles the confirm and cancel buttons of
 * the photo/video layout, and the remaining overrides return null or false where this layout
 * offers nothing.
 */
package cn.talrira.emp.mvvm.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.talrira.emp.mvvm.R;
import cn.talrira.emp.mvvm.databinding.FragmentRecordBinding;

import com.otaliastudios.cameraview.CameraView;
import com.zhongjh.albumcamerarecorder.camera.ui.camera.BaseCameraFragment;
import com.zhongjh.albumcamerarecorder.camera.ui.camera.presenter.BaseCameraPicturePresenter;
import com.zhongjh.albumcamerarecorder.camera.ui.camera.presenter.BaseCameraVideoPresenter;
import com.zhongjh.albumcamerarecorder.camera.ui.camera.state.CameraStateManagement;
import com.zhongjh.albumcamerarecorder.camera.widget.PhotoVideoLayout;
import com.zhongjh.albumcamerarecorder.widget.ImageViewTouch;
import com.zhongjh.albumcamerarecorder.widget.childclickable.IChildClickableLayout;

public class RecordFragment extends BaseCameraFragment<CameraStateManagement,BaseCameraPicturePresenter,BaseCameraVideoPresenter> {

    /**
     * Created in field initializers, so these three objects exist before any lifecycle callback.
     * The matching getters return these same instances on every call.
     */
    BaseCameraPicturePresenter cameraPicturePresenter = new BaseCameraPicturePresenter(this);
    BaseCameraVideoPresenter cameraVideoPresenter = new BaseCameraVideoPresenter(this);
    CameraStateManagement cameraStateManagement = new CameraStateManagement(this);

    /**
     * Stays null until setContentView runs, and every view getter below dereferences it.
     */
    FragmentRecordBinding mBinding;

    public static RecordFragment newInstance() {
        return new RecordFragment();
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the root view is returned to the caller, which attaches it
        // to the container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_record, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // 下面是所有的UI操作
        PhotoVideoLayout.ViewHolder viewHolder = getPhotoVideoLayout().getViewHolder();
        // Both buttons get the same pair of animation drawables. Only the static icon differs
        // between them.
        viewHolder.btnConfirm.setFunctionImage(R.drawable.vector_record_confirm,
                R.drawable.avd_done_to_stop,
                R.drawable.avd_stop_to_done);
        viewHolder.btnCancel.setFunctionImage(R.drawable.vector_record_back,
                R.drawable.avd_done_to_stop,
                R.drawable.avd_stop_to_done);
        // 设置大圈圈和拍照的时候的颜色
        viewHolder.btnConfirm.setPrimaryVariantColor(R.color.COLOR_GREEN_00BC00);
        // The cancel button uses the dark colour for the large circle, while the confirm button
        // uses the green one.
        viewHolder.btnCancel.setPrimaryVariantColor(R.color.COLOR_BLACK_282828);
        // 设置小圈圈的颜色
        viewHolder.btnConfirm.setPrimaryColor(R.color.white);
        // The small circle is white on confirm and light gray on cancel.
        viewHolder.btnCancel.setPrimaryColor(R.color.COLOR_GRAY_C7C8C7);

    }

    @Override
    protected void initListener() {
        // Keeps the listeners that the base class wires up. This fragment adds none of its own.
        super.initListener();

    }

    @Override
    public View[] getMultiplePhotoView() {
        // Null here means that no views for multiple photos are supplied by this layout.
        return null;
    }

    @Override
    public RecyclerView getRecyclerViewPhoto() {
        // No photo RecyclerView exists in this layout, so this returns null.
        return null;
    }

    @Override
    public IChildClickableLayout getChildClickableLayout() {
        // The root layout rlMain serves as the layout whose children can be made clickable or not.
        return mBinding.rlMain;
    }

    @Override
    public boolean onBackPressed() {
        // Returns false without doing anything else.
        return false;
    }

    @Override
    public View getTopView() {
        // The menu container clMenu serves as the top view.
        return mBinding.clMenu;
    }

    @Override
    public CameraView getCameraView() {
        return mBinding.cameraView;
    }

    @Override
    public PhotoVideoLayout getPhotoVideoLayout() {
        return mBinding.pvLayout;
    }

    @Override
    public ImageViewTouch getSinglePhotoView() {
        return mBinding.imgPhoto;
    }

    @Override
    public View getCloseView() {
        return mBinding.imgClose;
    }

    @Override
    public ImageView getFlashView() {
        return mBinding.imgFlash;
    }

    @Override
    public ImageView getSwitchView() {
        return mBinding.imgSwitch;
    }

    @Override
    public CameraStateManagement getCameraStateManagement() {
        return cameraStateManagement;
    }

    @Override
    public BaseCameraPicturePresenter getCameraPicturePresenter() {
        return cameraPicturePresenter;
    }

    @Override
    public BaseCameraVideoPresenter getCameraVideoPresenter() {
        return cameraVideoPresenter;
    }

}
