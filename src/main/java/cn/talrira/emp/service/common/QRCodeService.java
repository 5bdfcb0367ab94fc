/*
 * Declares QR scanning, either with a JS API object and String consumer or with no arguments.
 */
package cn.talrira.emp.service.common;

import cn.talrira.emp.service.callback.IConsumer;
import cn.talrira.emp.service.jsapi.api.JSApiObject;

public interface QRCodeService {
    void scanQRCode(JSApiObject jsApiCallBack, IConsumer<String> consumer);

    void scanQRCode();
}
