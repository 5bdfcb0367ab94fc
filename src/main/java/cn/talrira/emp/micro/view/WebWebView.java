/*
 * Injects a JavaScript API script into the page and, once that script has been evaluated,
 * registers the shared helper against this view with a null second argument. It also turns off
 * text selection page-wide when a server configuration flag is on.
 */
package cn.talrira.emp.micro.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.talrira.emp.micro.helper.JSApiHelper;

import com.zennotec.aphone.base.config.ServerConfig;

public class WebWebView extends BaseWebView {
    /**
     * Created on the first style load and reused on later loads.
     */
    private ServerConfig serviceConfig;
    
    public WebWebView(Context context) {
        super(context);
    }
    
    public WebWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public WebWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    /**
     * 加载JS
     */
    public void registerJsApiLocal() {
        evalJavascript(JSApiHelper.getInstance().getJsApiScript(), v -> {
            JSApiHelper.getInstance().register(this, null);
        });
        
        // This runs as soon as evaluation is requested and does not wait for the callback above.
        loadDefaultStyle();
    }
    
    private void loadDefaultStyle() {
        if (serviceConfig == null) {
            serviceConfig = new ServerConfig();
        }
        // The flag defaults to false, so the no-select rule is added only when the setting exists
        // and is true.
        if (serviceConfig.getBoolean("function_list.web_copy_protection", false)) {
            loadCssString("*{-webkit-user-select:none}");
        }
    }
}
