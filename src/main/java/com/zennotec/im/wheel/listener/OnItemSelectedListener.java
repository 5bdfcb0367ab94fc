/*
 * Callback that receives the index of the item that was selected.
 */
package com.zennotec.im.wheel.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);

}
