// Stand-in for AlbumCameraRecorder (com.zhongjh): a layout whose children can be made to ignore touches.
package com.zhongjh.albumcamerarecorder.widget.childclickable;

public interface IChildClickableLayout {
    void setChildClickable(boolean clickable);
}
