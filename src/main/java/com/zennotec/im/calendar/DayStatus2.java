package com.zennotec.im.calendar;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source retention makes this a lint-only check. Values are out of order: STRESS is 6 and
 * INVALID_RANGE is 7.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({
        DayStatus2.NORMAL,
        DayStatus2.INVALID,
        DayStatus2.RANGE, //中间
        DayStatus2.BOUND_L,
        DayStatus2.BOUND_M,
        DayStatus2.BOUND_R,
        DayStatus2.INVALID_RANGE,
        DayStatus2.STRESS,
        DayStatus2.INVALID_BOUND_L,
        DayStatus2.INVALID_BOUND_R
})
public @interface DayStatus2 {
    int NORMAL = 0;
    int INVALID = 1;
    int RANGE = 2;
    int BOUND_L = 3;
    int BOUND_M = 4;
    int BOUND_R = 5;
    int INVALID_RANGE = 7;
    int STRESS = 6;
    int INVALID_BOUND_L = 8;
    int INVALID_BOUND_R = 9;
}
