// Stands in for the VPN/CA vendor module's service table (not in the tree). The CA service is registered under the
// vendor name the app looks it up by (BuildConfig useCAVendor).
package com.xiaojinzi.component.impl.service;

import android.app.Application;

import cn.talrira.emp.service.component.CALoginService;
import cn.talrira.emp.service.component.VpnService;

import com.xiaojinzi.component.support.SingletonCallable;
import com.zennotec.aphone.base.config.BuildConfigUtil;

import standin.vpnca.CaStandIn;
import standin.vpnca.VpnStandIn;

public final class VpncaServiceGenerated extends ModuleServiceImpl {
    private String vendor;

    @Override
    public void onCreate(Application application) {
        super.onCreate(application);
        vendor = BuildConfigUtil.getString("useCAVendor", "");
        ServiceManager.register(VpnService.class, new SingletonCallable<VpnStandIn>() {
            @Override
            protected VpnStandIn getRaw() {
                return new VpnStandIn();
            }
        });
        ServiceManager.register(CALoginService.class, vendor, new SingletonCallable<CaStandIn>() {
            @Override
            protected CaStandIn getRaw() {
                return new CaStandIn();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ServiceManager.unregister(VpnService.class);
        ServiceManager.unregister(CALoginService.class, vendor);
    }

    @Override
    public String getHost() {
        return "vpnca";
    }
}
