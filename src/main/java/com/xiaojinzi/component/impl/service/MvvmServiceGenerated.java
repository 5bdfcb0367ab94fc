/*
 * Binds the shared utility services of the "mvvm" host. Eight interfaces from the common service
 * package each get one implementation, registered under the interface alone, and LbsService gets
 * two, named "baidu" and "default". onCreate runs the parent's setup first and then registers all
 * ten; onDestroy runs the parent's teardown first and then removes the same ten keys in the same
 * order. Each implementation is created in a getRaw method, not during registration.
 */
package com.xiaojinzi.component.impl.service;

import android.app.Application;

import cn.talrira.emp.mvvm.service.CommonServiceImpl;
import cn.talrira.emp.mvvm.service.DeviceInfoServiceImpl;
import cn.talrira.emp.mvvm.service.FingerprintServiceImpl;
import cn.talrira.emp.mvvm.service.ImageServiceImpl;
import cn.talrira.emp.mvvm.service.LbsBaiduServiceImpl;
import cn.talrira.emp.mvvm.service.LbsDefaultServiceImpl;
import cn.talrira.emp.mvvm.service.MockServiceImpl;
import cn.talrira.emp.mvvm.service.QRCodeServiceImpl;
import cn.talrira.emp.mvvm.service.RecordVideoServiceImpl;
import cn.talrira.emp.mvvm.service.RouterServiceImpl;
import cn.talrira.emp.service.common.CommonService;
import cn.talrira.emp.service.common.DeviceInfoService;
import cn.talrira.emp.service.common.FingerprintService;
import cn.talrira.emp.service.common.ImageService;
import cn.talrira.emp.service.common.LbsService;
import cn.talrira.emp.service.common.MockService;
import cn.talrira.emp.service.common.QRCodeService;
import cn.talrira.emp.service.common.RecordVideoService;
import cn.talrira.emp.service.common.RouterService;

import com.xiaojinzi.component.support.SingletonCallable;

public final class MvvmServiceGenerated extends ModuleServiceImpl {

    @Override
    public void onCreate(Application application) {
        super.onCreate(application);
        ServiceManager.register(CommonService.class, new SingletonCallable<CommonServiceImpl>() {
            @Override
            protected CommonServiceImpl getRaw() {
                return new CommonServiceImpl();
            }
        });
        ServiceManager.register(ImageService.class, new SingletonCallable<ImageServiceImpl>() {
            @Override
            protected ImageServiceImpl getRaw() {
                return new ImageServiceImpl();
            }
        });
        ServiceManager.register(QRCodeService.class, new SingletonCallable<QRCodeServiceImpl>() {
            @Override
            protected QRCodeServiceImpl getRaw() {
                return new QRCodeServiceImpl();
            }
        });
        // MockServiceImpl is registered with no condition, alongside the other services, so it is
        // present whenever this host is created.
        ServiceManager.register(MockService.class, new SingletonCallable<MockServiceImpl>() {
            @Override
            protected MockServiceImpl getRaw() {
                return new MockServiceImpl();
            }
        });
        // The device, fingerprint and video services are registered the same way as the rest;
        // nothing here checks device support first.
        ServiceManager.register(DeviceInfoService.class, new SingletonCallable<DeviceInfoServiceImpl>() {
            @Override
            protected DeviceInfoServiceImpl getRaw() {
                return new DeviceInfoServiceImpl();
            }
        });
        ServiceManager.register(FingerprintService.class, new SingletonCallable<FingerprintServiceImpl>() {
            @Override
            protected FingerprintServiceImpl getRaw() {
                return new FingerprintServiceImpl();
            }
        });
        ServiceManager.register(RecordVideoService.class, new SingletonCallable<RecordVideoServiceImpl>() {
            @Override
            protected RecordVideoServiceImpl getRaw() {
                return new RecordVideoServiceImpl();
            }
        });
        // RouterService is registered apart from the interceptor list that
        // MvvmInterceptorGenerated returns for the same "mvvm" host.
        ServiceManager.register(RouterService.class, new SingletonCallable<RouterServiceImpl>() {
            @Override
            protected RouterServiceImpl getRaw() {
                return new RouterServiceImpl();
            }
        });
        // Two LbsService implementations share one interface, so each needs its own name; "baidu"
        // and "default" are the two keys.
        ServiceManager.register(LbsService.class, "baidu", new SingletonCallable<LbsBaiduServiceImpl>() {
            @Override
            protected LbsBaiduServiceImpl getRaw() {
                return new LbsBaiduServiceImpl();
            }
        });
        // "default" is a name like "baidu" here; nothing in this code makes it the unnamed
        // LbsService entry.
        ServiceManager.register(LbsService.class, "default", new SingletonCallable<LbsDefaultServiceImpl>() {
            @Override
            protected LbsDefaultServiceImpl getRaw() {
                return new LbsDefaultServiceImpl();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unnamed entries are removed by class only, mirroring how they were registered.
        ServiceManager.unregister(CommonService.class);
        ServiceManager.unregister(ImageService.class);
        ServiceManager.unregister(QRCodeService.class);
        ServiceManager.unregister(MockService.class);
        ServiceManager.unregister(DeviceInfoService.class);
        ServiceManager.unregister(FingerprintService.class);
        ServiceManager.unregister(RecordVideoService.class);
        ServiceManager.unregister(RouterService.class);
        // Each LbsService entry needs its own unregister call with the exact name used above; the
        // class alone is a different key.
        ServiceManager.unregister(LbsService.class, "baidu");
        ServiceManager.unregister(LbsService.class, "default");
    }

    @Override
    public String getHost() {
        // This is the same host string that MvvmInterceptorGenerated returns.
        return "mvvm";
    }

}
