/*
 * Starts the QR scan screen once camera and storage permissions are granted, and handles the
 * scanned text that arrives on the LiveEventBus key KEY_QRCODE_RESULT. Each scan registers one
 * forever-observer in qrCodeObserver, after first removing any previous one. The observer removes
 * itself on its first delivery, so a scan result is handled once. The no-argument scanQRCode
 * routes the text by its content, while the JS API variant hands the raw text to its callback;
 * because both share the field, starting a new scan drops the pending one.
 */
package cn.talrira.emp.mvvm.service;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

import cn.talrira.emp.mvvm.base.AnimationType;
import cn.talrira.emp.mvvm.base.BaseService;
import cn.talrira.emp.mvvm.util.PermissionUtils;
import cn.talrira.emp.service.callback.IConsumer;
import cn.talrira.emp.service.common.QRCodeService;
import cn.talrira.emp.service.common.RouterService;
import cn.talrira.emp.service.component.ContactsExternalService;
import cn.talrira.emp.service.jsapi.api.JSApiObject;

import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.aphone.base.config.BuildConfigUtil;
import com.xiaojinzi.component.impl.service.ServiceManager;

import org.apache.commons.lang3.StringUtils;

public class QRCodeServiceImpl extends BaseService implements QRCodeService {

    /**
     * Event key on which both scan methods wait for the scanned string.
     */
    public static final String KEY_QRCODE_RESULT = "KEY_QRCODE_RESULT";

    /**
     * Holds the pending observer shared by both scanQRCode methods; it is needed so the observer
     * can be removed again.
     */
    private Observer<String> qrCodeObserver;

    @Override
    public void scanQRCode() {
        PermissionUtils.forceRequirePermission(
                getActivity(),
                new String[]{Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE},
                () -> {
                    // Removes the observer of an unfinished earlier scan, so one result never
                    // triggers two handlers.
                    if (qrCodeObserver != null) {
                        LiveEventBus.get(KEY_QRCODE_RESULT, String.class).removeObserver(qrCodeObserver);
                    }
                    qrCodeObserver = qrCode -> {
                        // observeForever is not bound to a lifecycle, so the observer must
                        // unregister itself or it would also handle every later scan.
                        if (qrCodeObserver != null) {
                            LiveEventBus.get(KEY_QRCODE_RESULT, String.class).removeObserver(qrCodeObserver);
                        }
                        final RouterService routerService = ServiceManager.get(RouterService.class);
                        // The CA PC-login screen is used only when both build flags are true and
                        // the code starts with the configured prefix; otherwise the code falls
                        // through to the checks below.
                        if (BuildConfigUtil.getBoolean("useCA") && BuildConfigUtil.getBoolean("useCaQRCodeScan") && StringUtils.startsWith(qrCode, BuildConfigUtil.getString("useCaQRCodePrefix", ""))) {
                            routerApi.startPCScanLoginActivity(getActivity(), AnimationType.DownToUp.toString(), qrCode);
                        } else if (StringUtils.contains(qrCode, "EMP_SOURCE=USER")) {
                            Uri uri = null;
                            try {
                                uri = Uri.parse(qrCode.trim());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (uri != null) {
                                String empSource = uri.getQueryParameter("EMP_SOURCE");
                                String profileCode = uri.getQueryParameter("profileCode");
                                JSONObject param = new JSONObject();
                                param.put("EMP_SOURCE", empSource);
                                param.put("profileCode", profileCode);
                                final ContactsExternalService contactsExternalService  = ServiceManager.get(ContactsExternalService.class);
                                contactsExternalService.toAddFriend(param);
                            }
                        } else if (routerService != null) {
                            routerService.forward(qrCode);
                        } else if (StringUtils.startsWithAny(qrCode, "http://", "https://")) {
                            final Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setData(Uri.parse(qrCode));
                            getActivity().startActivity(intent);
                        } else {
                            // Component and selector are cleared so the intent is resolved purely
                            // from its data URI.
                            final Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            intent.setData(Uri.parse(qrCode));
                            getActivity().startActivity(intent);
                        }
                    };
                    LiveEventBus.get(KEY_QRCODE_RESULT, String.class).observeForever(qrCodeObserver);
                    // The observer is registered before the scan screen starts, so the result
                    // cannot arrive before anything is listening.
                    routerApi.startScanQRCodeActivity(getActivity());
                }
        );
    }

    @Override
    public void scanQRCode(JSApiObject options, IConsumer<String> callback) {
        options.getString("desc");
        options.getInteger("needResult");
        options.getStringArray("scanType");
        PermissionUtils.forceRequirePermission(
                getActivity(),
                new String[]{Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE},
                () -> {
                    if (qrCodeObserver != null) {
                        LiveEventBus.get(KEY_QRCODE_RESULT, String.class).removeObserver(qrCodeObserver);
                    }
                    qrCodeObserver = qrCode -> {
                        if (qrCodeObserver != null) {
                            LiveEventBus.get(KEY_QRCODE_RESULT, String.class).removeObserver(qrCodeObserver);
                        }
                        // The callback gets the raw text with none of the routing done by the
                        // no-argument variant.
                        callback.onComplete(qrCode);
                    };
                    LiveEventBus.get(KEY_QRCODE_RESULT, String.class).observeForever(qrCodeObserver);
                    routerApi.startScanQRCodeActivity(getActivity());
                }
        );
    }

}
