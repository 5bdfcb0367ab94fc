// Stands in for the CA (digital certificate) vendor SDK (not in the tree, no registry serves it): one certificate on
// the device, protected by a PIN; its login ticket is what the backend's thirdToken login takes.
package standin.vpnca;

import cn.talrira.emp.service.callback.IConsumerWithError;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;
import cn.talrira.emp.service.component.CALoginService;

/**
 * The certificate's ticket and PIN come from the settings standin.ca.ticket / standin.ca.pin (system properties),
 * by default "ca-ticket" and "123456". A wrong PIN is refused, as the SDK does.
 */
public class CaStandIn implements CALoginService {
    private String pin = System.getProperty("standin.ca.pin", "123456");
    private final String ticket = System.getProperty("standin.ca.ticket", "ca-ticket");
    private boolean tunnelReady;

    /** The app's PC-scan confirmation passes the scanned text first and the certificate PIN second. */
    @Override
    public void qrLogin(String type, String qrbarcode, Integer isExtranet, IConsumerWithHttpError<String> consumer) {
        if (pin.equals(qrbarcode)) {
            consumer.onSuccess(ticket);
        } else {
            consumer.onError(401, "PIN码错误");
        }
    }

    @Override
    public void login(IConsumerWithError<String> consumer) {
        consumer.onSuccess(ticket);
    }

    @Override
    public void logout() {
        tunnelReady = false;
    }

    @Override
    public void connectSslTunnelOrVpn(IConsumerWithError<String> consumer) {
        tunnelReady = true;
        consumer.onSuccess("");
    }

    @Override
    public boolean isSSLTunnelReady() {
        return tunnelReady;
    }

    @Override
    public void changePin(String userId, String oldPwd, String newPwd, IConsumerWithError<String> consumer) {
        if (!pin.equals(oldPwd)) {
            consumer.onError(new Exception("PIN码错误"));
            return;
        }
        pin = newPwd;
        consumer.onSuccess("");
    }

    @Override
    public void deleteCert(String userId, String serialNum, IConsumerWithError<String> consumer) {
        consumer.onSuccess("");
    }

    @Override
    public void openSecurityCenter() {
    }

    @Override
    public void checkCertPin(String userId, String pin, IConsumerWithError<String> consumer) {
        if (this.pin.equals(pin)) {
            consumer.onSuccess("");
        } else {
            consumer.onError(new Exception("PIN码错误"));
        }
    }
}
