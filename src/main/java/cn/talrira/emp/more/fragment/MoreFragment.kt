/*
 * Relays user info to its child settings screen over the event bus. A sticky subscription copies
 * UserInfo posted on KEY_MORE_USER_INFO_INIT into the view model. The observer set in
 * onViewCreated then reposts each value on KEY_SETTINGS_INIT.
 */
package cn.talrira.emp.more.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.talrira.emp.more.BR
import cn.talrira.emp.more.R
import cn.talrira.emp.more.databinding.FragmentMoreBinding
import cn.talrira.emp.more.viewmodel.MoreViewModel
import cn.talrira.emp.service.entity.UserInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoreFragment : Hilt_MoreFragment<FragmentMoreBinding, MoreViewModel>() {
    companion object {
        /**
         * The constant is public so senders can post on this channel. Because the subscription is
         * sticky, a value posted before this fragment subscribes is still delivered.
         */
        const val KEY_MORE_USER_INFO_INIT = "KEY_MORE_USER_INFO_INIT"
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_more

    public override fun initVariableId(): Int = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child is added only on a fresh creation. After recreation the fragment manager
        // restores the child itself, and adding it again would put a second SettingsFragment into
        // fl_setting.
        if (savedInstanceState == null) {
            val fragment = SettingsFragment()
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(R.id.fl_setting, fragment)
            transaction.commit()
        }
        // The settings child gets the user info each time it is set, and a hidden title hint
        // on every view creation.
        viewModel!!.userInfo.observe(viewLifecycleOwner) { info ->
            LiveEventBus.get(
                "KEY_SETTINGS_INIT",
                UserInfo::class.java
            ).post(info)
        }

        LiveEventBus.get(
            "KEY_SETTINGS_TITLE_HINT",
            Int::class.java
        ).post(View.GONE)
    }

    override fun initViewObservable() {
        LiveEventBus.get(
            KEY_MORE_USER_INFO_INIT,
            UserInfo::class.java
        ).observeSticky(this) { info ->
            viewModel.userInfo.value = info
        }
    }
}
