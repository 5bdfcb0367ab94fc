/*
 * Lists the page transition choices that BaseAppCompatActivity maps to open and finish animations.
 */
package cn.talrira.emp.mvvm.base;

public enum AnimationType {
    FadeInOut,
    FadeInOutFast,
    DownToUp,
    None,
    Default;

}
