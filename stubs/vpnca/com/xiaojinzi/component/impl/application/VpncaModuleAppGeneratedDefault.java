// Stands in for the VPN/CA vendor module (not in the tree): registers its services like the other module apps.
package com.xiaojinzi.component.impl.application;

public final class VpncaModuleAppGeneratedDefault extends ModuleApplicationImpl {

    @Override
    public String getHost() {
        return "vpnca";
    }
}
