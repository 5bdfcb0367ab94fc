/*
 * Shared base for unlock screens. After the base onCreate, it passes itself and its view model to
 * the injected retry-limit use case, and it opens and closes a more-actions popup when the view
 * model fires its events. The popup reference is kept between the two observers so that the close
 * event dismisses the popup shown last.
 */
package cn.talrira.emp.login.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.talrira.emp.login.R
import cn.talrira.emp.login.activity.login.LoginActivityBase
import cn.talrira.emp.login.databinding.ViewMenuMoreUnlockBinding
import cn.talrira.emp.login.usecase.LockRetryTimesBoundaryUseCase
import cn.talrira.emp.login.viewmodel.UnlockBaseViewModel
import cn.talrira.emp.mvvm.view.EmpActionPopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import javax.inject.Inject

abstract class UnlockActivityBase<B : ViewDataBinding, VM : UnlockBaseViewModel<*>> :
    LoginActivityBase<B, VM>() {

    @Inject
    lateinit var lockRetryTimesBoundaryUseCase: LockRetryTimesBoundaryUseCase

    private var popupView: BasePopupView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so that the injected field and the view model are set; the !!
        // throws if the view model is still null.
        lockRetryTimesBoundaryUseCase(this@UnlockActivityBase, viewModel!!)
    }

    override fun initViewObservable() {
        // Each open event inflates a fresh popup layout with no parent, binds it to the same view
        // model, shows it and replaces the stored reference.
        viewModel!!.openPopupMenuEvent.observe(this) {
            val popupContentBinding = DataBindingUtil.inflate<ViewMenuMoreUnlockBinding>(
                layoutInflater,
                R.layout.view_menu_more_unlock,
                null,
                false
            )
            popupContentBinding.viewModel = viewModel
            popupView = XPopup.Builder(this)
                .asCustom(EmpActionPopupView(this, popupContentBinding))
                .show()
        }
        // If no popup has been shown yet, popupView is null and this event does nothing.
        viewModel?.closePopupMenuEvent?.observe(this) {
            popupView?.dismiss()
        }
    }
}
