/*
 * Tracks which suffixes are taken, with 1 for in use and 0 for free. It hands out the next free
 * one from a rotating cursor, doubling the array once all slots are taken.
 */
package com.zennotec.portal.lib.push.notification;

class PushTags {
    private int[] sufs;
    private int index;

    private int size;

    public int[] getSufs() {
        return sufs;
    }

    public PushTags() {
        this(32);
    }

    public PushTags(int capacity) {
        sufs = new int[capacity];
        index = 0;
        size = 0;
    }

    public int size() {
        int capacity = 0;
        for (int i :sufs) {
            if (i == 1) {
                capacity++;
            }
        }
        return capacity;
    }

    public int getSuf() {
        // 找到下一个空闲的后缀，全部占用时扩容为两倍
        if (index >= sufs.length) {
            index = 0;
        }
        while (sufs[index] == 1) {
            index++;
            if (index >= sufs.length) {
                if (size() <sufs.length) {
                    index = 0;
                    continue;
                }
                // All slots are taken here. Index equals the old length, which is the first free
                // slot of the doubled array, so with 32 taken the result is 32 and the capacity
                // becomes 64.
                int[] newSufs = new int[sufs.length * 2];
                for (int i = 0; i < sufs.length; i++) {
                    newSufs[i] = sufs[i];
                }
                sufs = newSufs;
            }
        }
        sufs[index] = 1;
        index++;
        return index - 1;
    }

    public void delete(int suf) {
        // A suffix at or beyond the array length is ignored.
        if (suf >= sufs.length) {
            return;
        }
        sufs[suf] = 0;
    }
}
