/*
 * Adds nothing to HAPPBridge; results go to the container's engine exactly as there.
 */
package com.zennotec.happ.stub.bridge;

import com.library.android.widget.container.basic.XContainer;

public class HAPPNativeBridge extends HAPPBridge {
    public HAPPNativeBridge(XContainer xContainer) {
        super(xContainer);
    }
}
