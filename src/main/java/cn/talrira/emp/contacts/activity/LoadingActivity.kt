/*
 * Shows a loading screen while contacts sync. It watches the view model's sync state, closes
 * itself when a sync finishes successfully and switches to a failure layout when it does not. The
 * retry button restarts the animation and asks the contacts service for another sync. That sync's
 * result comes back through the same state collection.
 */
package cn.talrira.emp.contacts.activity

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.talrira.emp.contacts.BR
import cn.talrira.emp.contacts.R
import cn.talrira.emp.contacts.dao.ContactDao
import cn.talrira.emp.contacts.databinding.ActivityLoadingBinding
import cn.talrira.emp.contacts.viewmodel.LoadingViewModel
import cn.talrira.emp.service.component.ContactsService
import com.xiaojinzi.component.impl.service.ServiceManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoadingActivity : Hilt_LoadingActivity<ActivityLoadingBinding, LoadingViewModel>() {

    companion object {
        private const val TAG = "LoadingActivity"
    }

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_loading

    override fun initVariableId() = BR.viewModel

    override fun initViewModel(): LoadingViewModel {
        return loadingViewModel
    }

    /**
     * Resolved lazily on first access, so initViewModel can hand it out whenever the base class
     * asks for it.
     */
    private val loadingViewModel by viewModels<LoadingViewModel>()

    protected val viewBindingClass = ActivityLoadingBinding::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.i(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Collection is cancelled whenever the activity drops below STARTED and relaunched
            // each time it returns, so finish or the failure layout is triggered only while the
            // screen is started.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.syncState.collect {
                    // Every other sync state is ignored; only a Synced result chooses between
                    // closing and showing the failure layout.
                    if (it is ContactDao.ContactSyncState.Synced) {
                        if (it.success) {
                            finish()
                        } else {
                            showLoadingFail()
                        }
                    }
                }
            }
        }
        // Starts the animation at once, while the coroutine above begins collecting only when the
        // activity reaches STARTED.
        showLoading()
    }

    override fun onDestroy() {
        Log.i(TAG, "onDestroy")
        super.onDestroy()
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {

    }

    override fun refresh() {

    }

    private fun showLoading() {
        binding.layoutLoading.visibility = View.VISIBLE
        binding.layoutLoadingFail.visibility = View.GONE
        val drawable = binding.ivLoading.drawable as AnimationDrawable
        drawable.start()
    }

    private fun showLoadingFail() {
        binding.layoutLoading.visibility = View.GONE
        binding.layoutLoadingFail.visibility = View.VISIBLE
        val drawable = binding.ivLoading.drawable as AnimationDrawable
        drawable.stop()
        // Setting the listener on each failure replaces the earlier one rather than adding
        // another.
        binding.btnRetry.setOnClickListener {
            showLoading()
            ServiceManager.get(ContactsService::class.java)?.syncUserContacts(null, true)
        }
    }

}
