// Stand-in for CalendarPicker (com.github.gzuliyujiang:CalendarPicker) core: a range of day numbers; an empty range (-1, -1) contains nothing.
package com.github.gzuliyujiang.calendarpicker.core;

public class NumInterval extends Interval<Integer> {
    public NumInterval(int left, int right) {
        super(left, right);
    }

    public int lBound() {
        return left();
    }

    public int rBound() {
        return right();
    }

    public boolean contain(int value) {
        return lBound() >= 0 && value >= lBound() && value <= rBound();
    }
}
