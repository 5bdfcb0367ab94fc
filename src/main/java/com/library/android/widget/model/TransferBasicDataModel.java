/*
 * Serializable mutable box for a single int, which is 0 until setIntType is called.
 */
package com.library.android.widget.model;

import java.io.Serializable;

/**
 * 在线程之间传递基本类型数据的容器
 */
public class TransferBasicDataModel implements Serializable {

    private int intType;

    public int getIntType() {
        return intType;
    }

    public void setIntType(int intType) {
        this.intType = intType;
    }
}
