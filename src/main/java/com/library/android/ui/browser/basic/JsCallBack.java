/*
 * Holds the JavaScript snippets, as javascript: URLs, that the native side runs to notify the
 * page. Each one calls a function on the page object named app, mostly responseEventListener with
 * an event name. Fixed callbacks are formatted once when the object is built and can be replaced
 * whole through their setters. Callbacks that carry a message keep a %s template and are formatted
 * on each getter call with app, the event name and the message. For file choosing and skin changes
 * that message is JSON-encoded. The class also defines the file chooser mode strings and the event
 * name constants.
 */
package com.library.android.ui.browser.basic;

import com.alibaba.fastjson.JSONObject;

/**
 * 名称：WebView 交互接口配置
 */

public class JsCallBack {

    /**
     * Plain string constants; nothing in this class parses the | or ->crop parts, so their meaning
     * lies with the code that compares against them.
     */
    public static final String FILE_CHOOSE = "fileChoose";
    public static final String FILE_CHOOSE_ALL_FILE = "file/*";
    public static final String FILE_CHOOSE_VIDEO_FILE = "video/*";
    public static final String FILE_CHOOSE_PICTURE = "image/picture";
    public static final String FILE_CHOOSE_PICTURE_AND_CROP = "image/picture->crop";
    public static final String FILE_CHOOSE_SHOOT = "image/shoot";
    public static final String FILE_CHOOSE_SHOOT_AND_CROP = "image/shoot->crop";
    public static final String FILE_CHOOSE_SHOOT_OR_PICTURE = "image/shoot|picture";
    public static final String FILE_CHOOSE_SHOOT_OR_FILE = "image/shoot|file/*";
    public static final String FILE_CHOOSE_SHOOT_OR_PICTURE_AND_CROP = "image/shoot|picture->crop";
    // JS回调 -- 相机
    private String jsCallbackShoot = String.format("javascript:%s.shootCallBack('%s')","app","");
    public String getJsCallbackShoot() {return jsCallbackShoot;}
    public void setJsCallbackShoot(String jsCallbackShoot) {this.jsCallbackShoot = jsCallbackShoot;}

    // JS回调 -- 自定义扫码
    private String jsCallbackQRCode = String.format("javascript:%s.qRCodeCallBack('%s')","app","");
    public String getJsCallbackQRCode() {return jsCallbackQRCode;}
    public void setJsCallbackQRCode(String jsCallbackQRCode) {this.jsCallbackQRCode = jsCallbackQRCode;}

    // JS回调 - 返回键
    public static final String CUSTOM_BACK_PRESS = "backPress";
    public static final String CUSTOM_BACK_PRESS_NEGATIVE = "backPressNegative";
    /**
     * Example: the default expands to javascript:app.responseEventListener('backPress'). The
     * setters replace the full script, not just the event name.
     */
    private String jsCallbackBackClick = String.format("javascript:%s.responseEventListener('%s')","app",CUSTOM_BACK_PRESS);
    private String jsCallbackBackClickNegative = String.format("javascript:%s.responseEventListener('%s')","app",CUSTOM_BACK_PRESS_NEGATIVE);
    public String getJsCallbackBackClick() {return jsCallbackBackClick;}
    public void setJsCallbackBackClick(String jsCallbackBackClick) { this.jsCallbackBackClick = jsCallbackBackClick;}
    public String getJsCallbackBackClickNegative() { return jsCallbackBackClickNegative;}
    public void setJsCallbackBackClickNegative(String jsCallbackBackClickNegative) {
        this.jsCallbackBackClickNegative = jsCallbackBackClickNegative;
    }
    //End JS回调 - 返回键

    // JS回调 - 设置键
    public static final String CUSTOM_SETTING_PRESS = "settingPress";
    private String jsCallbackSettingClick = String.format("javascript:%s.responseEventListener('%s')","app",CUSTOM_SETTING_PRESS);
    public String getJsCallbackSettingClick() {return jsCallbackSettingClick;}
    public void setJsCallbackSettingClick(String jsCallbackSettingClick) {this.jsCallbackSettingClick = jsCallbackSettingClick;}
    // End JS回调 - 设置键

    //JS回调 HTML交互
    public static final String HTML_RESUME = "htmlResume";
    public static final String HTML_STOP = "htmlStop";
    private String jsCallbackHtmlOnResume = String.format("javascript:%s.responseEventListener('%s')","app",HTML_RESUME);
    private String jsCallbackHtmlOnStop = String.format("javascript:%s.responseEventListener('%s')","app",HTML_STOP);
    public String getJsCallbackHtmlOnResume() {return jsCallbackHtmlOnResume;}
    public void setJsCallbackHtmlOnResume(String jsCallbackHtmlOnResume) {this.jsCallbackHtmlOnResume = jsCallbackHtmlOnResume;}
    public String getJsCallbackHtmlOnStop() {return jsCallbackHtmlOnStop;}
    public void setJsCallbackHtmlOnStop(String jsCallbackHtmlOnStop) {this.jsCallbackHtmlOnStop = jsCallbackHtmlOnStop;}
    // End JS回调 -HTML交互

    //网络状态回调
    public static final String NETWORK_STATUS_LISTENER = "networkStatusListener";
    private String jsCallbackNetworkStatusListener;
    /**
     * Builds the script from a literal template on every call, placing msg as is between single
     * quotes; for example "wifi" gives
     * javascript:app.responseEventListener('networkStatusListener','wifi').
     */
    public String getJsCallbackNetworkStatusListener(String msg) {
        return String.format("javascript:%s.responseEventListener('%s','%s')","app",NETWORK_STATUS_LISTENER,msg);
    }
    public void setJsCallbackNetworkStatusListener(String jsCallbackNetworkStatusListener) {
        this.jsCallbackNetworkStatusListener = jsCallbackNetworkStatusListener;
    }
    //End 网络状态回调

    private String jsCallbackHtmlRemoveEventLisenter = "javascript:%s.removeEventLisenter('%s','%s')";
    /**
     * Fills the template's three slots with app, the event name and the callback name; for example
     * ("skinChanged","onSkin") gives javascript:app.removeEventLisenter('skinChanged','onSkin').
     */
    public String getJsCallbackHtmlRemoveEventLisenter(String eventName,String callbackName) {
        return String.format(jsCallbackHtmlRemoveEventLisenter,"app",eventName,callbackName);
    }

    public static final String CAMERA_LISTENER = "cameraListener";


    // JS回调 - 文件选择监听
    private String jsCallbackFileChooseClick = "javascript:%s.responseEventListener('%s','%s')";
    /**
     * Serialises msg with fastjson and passes it as the second argument. JSON strings use double
     * quotes, so the text sits inside the single-quoted argument.
     */
    public String getJsCallbackFileChooseClick(Object msg) {
        return String.format(jsCallbackFileChooseClick,"app",FILE_CHOOSE, JSONObject.toJSONString(msg));
    }
    /**
     * A replacement template must keep three %s slots. String.format ignores extra arguments but
     * throws MissingFormatArgumentException when a slot has no argument.
     */
    public void setJsCallbackFileChooseClick(String jsCallbackFileChooseClick) {this.jsCallbackFileChooseClick = jsCallbackFileChooseClick;}
    // JS回调 - 文件选择监听

    // JS回调 - 换肤
    public static final String SKIN_CHANGED = "skinChanged";
    private String jsCallbackSkinChanged = "javascript:%s.responseEventListener('%s','%s')";
    /**
     * Wraps the skin name in a one-key object first; for example "dark" yields
     * javascript:app.responseEventListener('skinChanged','{"skinName":"dark"}').
     */
    public String getJsCallbackSkinChanged(String msg) {
        JSONObject skinChangedMsg = new JSONObject();
        skinChangedMsg.put("skinName",msg);
        return String.format(jsCallbackSkinChanged,"app",SKIN_CHANGED, JSONObject.toJSONString(skinChangedMsg));
    }
    /**
     * The same three-slot rule as the file-choose template applies to any replacement set here.
     */
    public void setJsCallbackSkinChanged(String jsCallbackSkinChanged) {
        this.jsCallbackSkinChanged = jsCallbackSkinChanged;
    }

}
