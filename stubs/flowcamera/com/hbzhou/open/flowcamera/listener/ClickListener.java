// Stand-in for FlowCamera (com.hbzhou.open:flowcamera): a click on the view's close button.
package com.hbzhou.open.flowcamera.listener;

public interface ClickListener {
    void onClick();
}
