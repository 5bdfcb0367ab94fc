package cn.talrira.im.feature.ui.plugin;

/**
 * im plugin ui组件自定义资源
 */
public final class R {
    private R() {
    }
}
