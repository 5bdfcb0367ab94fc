/*
 * Binds each JSON object of the array to a grid cell with a label, an icon, an optional tint and a
 * badge count; a tap closes the owning MoreView and passes the object to the registered listener.
 * Badge counts are kept in a map keyed by appId that outlives rebinding, and setBadge updates that
 * map and refreshes only the matching rows. The icon is chosen in two steps: the icon field is
 * loaded first, then a theme source picked by the identify field replaces it when that source is
 * not blank.
 */
package cn.talrira.emp.home.extend

import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import cn.talrira.emp.home.R
import cn.talrira.emp.mvvm.config.ThemeManager
import cn.talrira.emp.mvvm.util.ViewUtils
import cn.talrira.emp.mvvm.view.badge.BGABadgeFrameLayout
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import org.apache.commons.lang3.StringUtils

class ChildAdapter(val moreView: MoreView, val array: JSONArray) :
    RecyclerView.Adapter<ChildAdapter.ViewHolder>() {
    /**
     * Counts by appId, stored only for appIds found in the array, so ids that match no row never
     * enter the sum.
     */
    private val badgeMap = mutableMapOf<String, Int>()
    private var listener: ExtendSubTabClickListener? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var textView: TextView = view.findViewById(R.id.tv_tab_text)
        var imageView: ImageView = view.findViewById(R.id.tab_icon)
        var badgeLayout: BGABadgeFrameLayout = view.findViewById(R.id.badge_layout)
    }

    fun setMoreSubTabClickListener(listener: ExtendSubTabClickListener) {
        this.listener = listener
    }

    /**
     * Every row whose appId equals the first value is redrawn, so duplicate appIds all show the
     * count. The return value is the sum over all stored counts, e.g. {a=2, b=3} gives 5. An id
     * that matches no row leaves the map unchanged.
     */
    fun setBadge(pair: Pair<String, Int>): Int {
        val identify = pair.first
        val count = pair.second
        for (i in 0 until array.size) {
            val obj = array.getJSONObject(i)
            if (TextUtils.equals(obj.getString("appId"), identify)) {
                badgeMap[identify] = count
                notifyItemChanged(i)
            }
        }
        return badgeMap.values.sum()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.emp_tab_item_view_more, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val obj = array.getJSONObject(position)
        holder.textView.text = obj.getString("text")
        holder.textView.setTextColor(getDefaultTextColor())
        val icon = obj.getString("icon")
        ViewUtils.setImage(holder.imageView, icon)
        // The tint reuses the label's color state list, so icon and label share one color;
        // clearing it to null matters because a recycled holder may still carry an earlier tint.
        if (ThemeManager.isSetTabTintColor) {
            ImageViewCompat.setImageTintList(holder.imageView, holder.textView.textColors)
        } else {
            ImageViewCompat.setImageTintList(holder.imageView, null)
        }
        val identify = obj.getString("identify")
        val iconSrc = getTabIconSrc(identify)
        if (StringUtils.isNotBlank(iconSrc)) {
            ViewUtils.setImageSrc(holder.imageView, iconSrc)
        }
        // The sheet is dismissed before the listener runs, and the object passed is the one
        // captured when this position was bound.
        holder.itemView.setOnClickListener {
            moreView.dismiss()
            listener?.click(obj)
        }
        val appId = obj.getString("appId")
        // Rows without a stored count get 0, which resets any badge left on a recycled holder.
        if (badgeMap.containsKey(appId)) {
            ViewUtils.setBadgeNumber(holder.badgeLayout, badgeMap[appId]!!)
        } else {
            ViewUtils.setBadgeNumber(holder.badgeLayout, 0)
        }
    }

    /**
     * Maps a tab key to an image source from the theme; any other key yields null, which keeps the
     * icon loaded from the icon field.
     */
    private fun getTabIconSrc(identify: String) = when (identify) {
        "im" -> ThemeManager.mainMessage
        "contacts" -> ThemeManager.mainAb
        "work" -> ThemeManager.mainWork
        "schedule" -> ThemeManager.mainSchedule
        "more" -> ThemeManager.mainSetting
        else ->
            null
    }


    override fun getItemCount(): Int {
        return array.size
    }

    private fun getDefaultTextColor(): Int {
        return ThemeManager.tabTitleColor
    }
}
