/*
 * Serializable holder of a library's name and version plus a result code and message.
 * setBuildConfig fills the name and version by reflection from a class whose simple name is
 * BuildConfig, ignoring case. Any other class sets code to 0 and a message, and records an
 * ErrorInfo through Recorder. A successful read leaves code at -1.
 */
package com.library.android.widget.outlet;

import com.library.android.widget.plug.recorder.Recorder;
import com.library.android.widget.plug.recorder.model.ErrorInfo;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;

public class LibInfo implements Serializable {


    //--------------------基本信息---------------------
    private int code = -1; //失败：0，默认：-1；

    private String message;//错误信息

    private String libName;//库自己的名字

    private String libVersion;//库自己的版本

    /**
     * Kept only when setBuildConfig accepts the class.
     */
    private Class buildConfig;//用于反射取得库信息

    //--------------------基本信息end---------------------


    public LibInfo() {

    }


    public String getLibName() {
        return libName;
    }

    public void setLibName(String libName) {
        this.libName = libName;
    }

    public String getLibVersion() {
        return libVersion;
    }

    public void setLibVersion(String libVersion) {
        this.libVersion = libVersion;
    }

    public Class getBuildConfig() {
        return buildConfig;
    }

    public void setBuildConfig(Class buildConfig) {
        // The argument must not be null, since getSimpleName is called on it first.
        if (StringUtils.equalsIgnoreCase("BuildConfig", buildConfig.getSimpleName())) {
            this.buildConfig = buildConfig;
            try {
                // Both are read as static fields, so Field.get ignores the object passed to it.
                this.libName = buildConfig.getDeclaredField("namespace").get(buildConfig).toString();
                this.libVersion = buildConfig.getDeclaredField("VERSION_NAME").get(buildConfig).toString();
            } catch (IllegalAccessException e) {
                // An access error leaves both names as they were, or sets only libName if the
                // namespace read succeeded first.
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                // A missing namespace ends the try early, so libVersion is read here instead.
                this.libName = "没有namespace";
                try {
                    this.libVersion = buildConfig.getDeclaredField("VERSION_NAME").get(buildConfig).toString();
                } catch (NoSuchFieldException | IllegalAccessException ex) {
                    ex.printStackTrace();
                }
            }
        } else {
            // Code 0 marks the failure; name, version and buildConfig are left untouched.
            this.setCode(0);
            this.setMessage("你怎么可以塞一个非BuildConfig");
            Recorder.r(new ErrorInfo("LibInfo", "你怎么可以塞一个非BuildConfig"));
        }
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
