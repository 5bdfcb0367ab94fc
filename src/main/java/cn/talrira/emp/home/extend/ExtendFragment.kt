/*
 * Hosts one child fragment at a time in fl_content, switching whenever a JSON message is posted to
 * the OpenSubTab event. Each message names a service by identify, and that service creates the
 * fragment from params. Created fragments are cached, then hidden or shown later instead of being
 * created again.
 */
package cn.talrira.emp.home.extend

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import cn.talrira.emp.home.R
import cn.talrira.emp.home.databinding.FragmentHomeMoreBinding
import cn.talrira.emp.service.component.HomeTabItemService
import com.alibaba.fastjson.JSONObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xiaojinzi.component.impl.service.ServiceManager

class ExtendFragment : Fragment() {

    private lateinit var binding: FragmentHomeMoreBinding
    private var currentFragment: Fragment? = null
    private val fragMap = mutableMapOf<String, Fragment>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentHomeMoreBinding.inflate(this.layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sticky observation replays the last posted message when a new view is created, so a tab
        // chosen before this view existed still opens; observation ends with the view lifecycle.
        LiveEventBus.get("OpenSubTab", JSONObject::class.java).observeSticky(this.viewLifecycleOwner,object :Observer<JSONObject>{
            override fun onChanged(t: JSONObject) {
                Log.e("OMG", "收到 $t")
                loadChild(t)
            }

        })
    }

    private fun loadChild(t: JSONObject?) {
        t?:return
        // The whole JSON text is the lookup key, and a hit reuses the stored fragment.
        run {
            val identify = t.getString("identify")
            // A null identify with no cached entry yields null and nothing on screen changes; only
            // a non-null created fragment is cached.
            val fragment = fragMap[t.toJSONString()] ?: if (identify != null)
                ServiceManager.get(HomeTabItemService::class.java,
                    identify)
                    ?.createFragment(t.getJSONObject("params"))
                    ?.also { fragMap[t.toJSONString()] = it } else null

            fragment?.run {
                this@ExtendFragment.childFragmentManager.beginTransaction().apply {
                    currentFragment?.let {
                        hide(it)
                    }
                    // Here isAdded belongs to the target fragment, which run makes the receiver.
                    // Because the current fragment is hidden first and the target shown in the
                    // same transaction, the target stays visible even when it is already current.
                    if (isAdded) {
                        show(this@run)
                    } else {
                        add(R.id.fl_content, this@run)
                    }
                    // Commits even after state has been saved, so the change may be lost if that
                    // state is later restored.
                    commitAllowingStateLoss()
                }
                currentFragment = this
            }
        }
    }
}
