package com.library.android.ui.utils;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Request filter of the CDR: the ad hosts are read once from the asset widgets/ad-hosts.txt (one
 * host a line; no file, no ads), and only http(s) and file requests are routed.
 */
public class XWebADFilterUtils {

    private static Set<String> adHosts;

    /**
     * Whether the URL's host, or a domain it belongs to, is an ad host.
     */
    public static boolean hasAd(Context context, String url) {
        String host = Uri.parse(url).getHost();
        if (StringUtils.isBlank(host)) {
            return false;
        }
        host = host.toLowerCase();
        Set<String> hosts = getAdHosts(context);
        for (String adHost : hosts) {
            if (host.equals(adHost) || host.endsWith("." + adHost)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the CDR routes the request at all.
     */
    public static boolean matchUrl(Context context, String url) {
        return StringUtils.startsWithAny(url, new String[]{"http://", "https://", "file://"});
    }

    private static synchronized Set<String> getAdHosts(Context context) {
        if (adHosts == null) {
            adHosts = new HashSet<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("widgets/ad-hosts.txt")))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (StringUtils.isNotBlank(line)) {
                        adHosts.add(line.trim().toLowerCase());
                    }
                }
            } catch (IOException e) {
                // no ad list packaged
            }
        }
        return adHosts;
    }
}
