/*
 * Keeps per-tab badge counts keyed by tab identify in a static map shared by all callers, and
 * reports one tab's count or the sum of the positive counts.
 */
package cn.talrira.emp.home.model;

import java.util.HashMap;
import java.util.Iterator;

public class TabBadgeModel {
    private static HashMap<String, Integer> tabBadges = new HashMap<>();

    public static void saveTabBadge(String identify, int badge) {
        // A later save for the same identify replaces the earlier count instead of adding to it.
        tabBadges.put(identify, badge);
    }

    public static Integer getTabBadge(String identify) {
        if (tabBadges.containsKey(identify))
            return tabBadges.get(identify);
        // Unknown tabs report 0 rather than null.
        return 0;
    }

    public static Integer getAllBadge() {
        Integer badge = 0;
        Iterator<String> iterator = tabBadges.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Integer value = tabBadges.get(key);
            // Zero and negative counts are left out of the sum, so {a:3, b:-1, c:2} gives 5.
            if (value > 0) {
                badge += value;
            }
        }
        return badge;
    }
}
