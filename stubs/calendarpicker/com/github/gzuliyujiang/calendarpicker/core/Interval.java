// Stand-in for CalendarPicker (com.github.gzuliyujiang:CalendarPicker) core: a pair of bounds, either of which may be unset.
package com.github.gzuliyujiang.calendarpicker.core;

public class Interval<T> {
    private T left;
    private T right;

    public Interval() {
    }

    public Interval(T left, T right) {
        this.left = left;
        this.right = right;
    }

    public T left() {
        return left;
    }

    public Interval<T> left(T left) {
        this.left = left;
        return this;
    }

    public T right() {
        return right;
    }

    public Interval<T> right(T right) {
        this.right = right;
        return this;
    }

    public boolean bothNoNull() {
        return left != null && right != null;
    }
}
