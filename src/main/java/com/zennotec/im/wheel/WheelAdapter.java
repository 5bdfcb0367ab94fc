package com.zennotec.im.wheel;

/**
 * The simplest Wheel adapter interface
 */
public interface WheelAdapter<T> {

    /**
     * 获取Items的数量
     *
     * @return the count of wheel items
     */
    int getItemsCount();

    /**
     * Returns a wheel item by its {@code index}.
     *
     * @param index the item index
     * @return the wheel item
     */
    T getItem(int index);

    /**
     * Position of an item. The list-backed adapter in WheelDialog returns -1 when the item is
     * absent.
     */
    int indexOf(T o);
}
