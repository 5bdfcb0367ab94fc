// Stand-in for Litho's StateValue (see ComponentContext): a holder that spec methods read and set.
package com.facebook.litho;

public class StateValue<T> {
  private T mValue;

  public T get() {
    return mValue;
  }

  public void set(T value) {
    mValue = value;
  }
}
