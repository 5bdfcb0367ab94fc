// Stands in for the VPN vendor SDK (not in the tree, no registry serves it): the tunnel is "up" once connected.
package standin.vpnca;

import android.app.Activity;

import cn.talrira.emp.service.callback.IConsumerWithError;
import cn.talrira.emp.service.component.VpnService;

import com.alibaba.fastjson.JSONObject;

/** Connecting always succeeds on this machine; the state is kept until vpnDisconnect. */
public class VpnStandIn implements VpnService {
    private boolean online;

    @Override
    public void vpnConnect(Activity activity, IConsumerWithError<String> callback) {
        vpnConnect(activity, null, callback);
    }

    @Override
    public void vpnConnect(Activity activity, JSONObject connect, IConsumerWithError<String> callback) {
        online = true;
        callback.onSuccess("");
    }

    @Override
    public void vpnDisconnect() {
        online = false;
    }

    @Override
    public void cleanVPNAccount() {
        online = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode) {
    }

    @Override
    public Boolean isVpnOnline() {
        return online;
    }
}
