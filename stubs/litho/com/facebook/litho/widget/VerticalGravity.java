// Stand-in for Litho's VerticalGravity (see com.facebook.litho.Component).
package com.facebook.litho.widget;

public enum VerticalGravity {
  TOP,
  CENTER,
  BOTTOM
}
