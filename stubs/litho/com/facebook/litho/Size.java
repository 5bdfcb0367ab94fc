// Stand-in for Litho's Size (see ComponentContext): the result of an @OnMeasure.
package com.facebook.litho;

public class Size {
  public int width;
  public int height;
}
