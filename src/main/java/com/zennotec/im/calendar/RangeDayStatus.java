/*
 * Source-retained int constants naming how a day cell is drawn relative to a range; @IntDef lets
 * lint flag other ints where the annotation is used.
 */
package com.zennotec.im.calendar;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        RangeDayStatus.NORMAL,
        RangeDayStatus.INVALID,
        RangeDayStatus.RANGE, //中间
        RangeDayStatus.BOUND_L,
        RangeDayStatus.BOUND_M,
        RangeDayStatus.BOUND_R,
        RangeDayStatus.INVALID_RANGE,
        RangeDayStatus.STRESS,
        RangeDayStatus.INVALID_BOUND_L,
        RangeDayStatus.INVALID_BOUND_R
})
public @interface RangeDayStatus {
    int NORMAL = 0;
    int INVALID = 1;
    int RANGE = 2;
    int BOUND_L = 3;
    int BOUND_M = 4;
    int BOUND_R = 5;
    // Values are not in declaration order, with INVALID_RANGE at 7 and STRESS at 6, so use the
    // names rather than the numeric order.
    int INVALID_RANGE = 7;
    int STRESS = 6;
    int INVALID_BOUND_L = 8;
    int INVALID_BOUND_R = 9;
}
