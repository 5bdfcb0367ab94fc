package com.library.android.ui.container.basic;

import com.library.android.widget.container.basic.XContainer;

/**
 * 原生容器接口：不含网页引擎的容器
 */
public interface NativeContainer extends XContainer {
}
