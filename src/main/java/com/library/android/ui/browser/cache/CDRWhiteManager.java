/*
 * Lazily created singleton that holds whitelist entries, each a host or a host:port string, and
 * answers whether a given host and port match one of them.
 */
package com.library.android.ui.browser.cache;

import java.util.HashMap;
import java.util.Map;

public class CDRWhiteManager {

    private static CDRWhiteManager instance;
    private Map<String, Boolean> whiteMap = new HashMap<>();

    public static synchronized CDRWhiteManager getInstance() {
        if (instance == null) {
            instance = new CDRWhiteManager();
        }
        return instance;
    }

    /**
     * Adds entries without clearing earlier ones; duplicate entries collapse into one.
     */
    public void init(String[] lists) {
        for (String str : lists) {
            whiteMap.put(str, true);
        }
    }

    /**
     * 检查目标IP+端口
     *
     * @param ip
     * @param port
     * @return
     */
    public boolean checkHostWhite(String ip, int port) {
        Boolean bos = whiteMap.get(ip);
        if (bos != null) {
            //如果只有ip,直接返回
            return true;
        } else {
            //如果带端口号，需要合并ip+port，然后进行检查
            if (port > -1) {
                bos = whiteMap.get(ip + ":" + port);
                if (bos != null) {
                    return true;
                }
            }
        }
        return false;
    }
}
