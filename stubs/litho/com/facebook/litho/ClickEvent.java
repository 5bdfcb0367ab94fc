// Stand-in for Litho's ClickEvent (see ComponentContext).
package com.facebook.litho;

import android.view.View;

public class ClickEvent {
  public View view;
}
