package cn.talrira.emp.service.component;

import cn.talrira.emp.service.callback.IConsumerWithError;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;

/**
 * qrLogin takes isExtranet as a boxed Integer, which can be null, so code that unboxes it must
 * check first. qrLogin reports through IConsumerWithHttpError and the other async methods through
 * IConsumerWithError. logout and openSecurityCenter report no result at all.
 */
public interface CALoginService {
    /**
     * @param type CA登录类型
     * @param qrbarcode 二维码信息
     * @param isExtranet
     * @param consumer
     */
    void qrLogin(String type, String qrbarcode, Integer isExtranet, IConsumerWithHttpError<String> consumer);

    /**
     * 登录
     * @param consumer
     */
    void login(IConsumerWithError<String> consumer);

    /**
     * 注销
     */
    void logout();

    /**
     * 建立ssl连接
     * @param consumer
     */
    void connectSslTunnelOrVpn(IConsumerWithError<String> consumer);

    /**
     * 是否已建立ssl连接
     * @return
     */
    boolean isSSLTunnelReady();

    /**
     * 修改密码
     * @param userId
     * @param oldPwd
     * @param newPwd
     * @param consumer
     */
    void changePin(String userId, String oldPwd, String newPwd, IConsumerWithError<String> consumer);

    /**
     * 删除证书
     * @param userId
     * @param serialNum 证书序列号
     * @param consumer
     */
    void deleteCert(String userId, String serialNum, IConsumerWithError<String> consumer);

    /**
     * 打开安全中心
     */
    void openSecurityCenter();
    
    /**
     * checkCertPwd
     */
    void checkCertPin(String userId, String pin, IConsumerWithError<String> consumer);
}
