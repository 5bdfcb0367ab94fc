/*
 * Binds EditGestureViewModel to the fragment_edit_gesture layout. The fragment's only logic clears
 * the gesture view whenever the view model emits resetGestureEvent.
 */
package cn.talrira.emp.more.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.R;
import cn.talrira.emp.more.databinding.FragmentEditGestureBinding;
import cn.talrira.emp.more.viewmodel.EditGestureViewModel;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class EditGestureFragment extends Hilt_EditGestureFragment<FragmentEditGestureBinding, EditGestureViewModel> {

  @Override
  public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return R.layout.fragment_edit_gesture;
  }

  @Override
  protected int initVariableId() {
    return BR.viewModel;
  }

  /**
   * Empty, so this screen takes no startup data.
   */
  @Override
  protected void initData() {

  }

  @Override
  protected void initViewObservable() {
    // The gesture view is reached through the binding, so the reset happens here; each emitted
    // event clears it once.
    viewModel.resetGestureEvent.observe(this, v -> {
      binding.gestureView.resetGesture();
    });
  }
}
