// Stand-in for Litho's ComparableGradientDrawable (see com.facebook.litho.Component): a GradientDrawable.
package com.facebook.litho.drawable;

import android.graphics.drawable.GradientDrawable;

public class ComparableGradientDrawable extends GradientDrawable {}
