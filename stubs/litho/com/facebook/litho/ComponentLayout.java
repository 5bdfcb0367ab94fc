// Stand-in for Litho's ComponentLayout (see ComponentContext): the laid-out node handed to @OnMeasure.
package com.facebook.litho;

public interface ComponentLayout {}
