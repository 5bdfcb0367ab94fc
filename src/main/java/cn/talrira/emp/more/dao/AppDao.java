/*
 * Data source for app updates. checkUpdate posts the installed version name to the update
 * endpoint, and getApkFile maps an app name to an .apk path in a cache download folder, which
 * getApkDir creates on demand.
 */
package cn.talrira.emp.more.dao;

import cn.talrira.emp.mvvm.base.BaseDao;
import cn.talrira.emp.mvvm.callback.HttpCallback;

import com.alibaba.fastjson.JSONObject;
import com.zennotec.aphone.base.file.DirUtil;
import com.zennotec.aphone.base.util.AppUtil;

import java.io.File;

/**
 * 通用数据源
 */
public class AppDao extends BaseDao {

    /**
     * 检查更新
     */
    public HttpCallback<JSONObject> checkUpdate(){
        JSONObject param = new JSONObject();
        param.put("version", AppUtil.INSTANCE.getAppVersionName());
        return HttpCallback.of(httpApi.checkUpdate(param));
    }

    /**
     * 获取apk本机路径
     * @param appName
     * @return
     */
    public File getApkFile(String appName){
        // For example, appName "emp" resolves to download/apk/emp.apk under the cache directory.
        return new File(getApkDir(), appName + ".apk");
    }


    /**
     * ${cacheDir}/download/apk/
     * @return
     */
    private File getApkDir(){
        File dir = DirUtil.getCacheDir(false,"download/apk");
        if (!dir.exists())
            dir.mkdirs();
        return dir;
    }
}
