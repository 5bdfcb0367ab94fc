// Stand-in for Litho's EventHandler (see ComponentContext): hands an event to the component that created it.
package com.facebook.litho;

public class EventHandler<E> {
  public final Component mHasEventDispatcher;
  public final int id;
  public final Object[] params;

  EventHandler(Component dispatcher, int id, Object[] params) {
    mHasEventDispatcher = dispatcher;
    this.id = id;
    this.params = params;
  }

  public void dispatchEvent(E event) {
    mHasEventDispatcher.dispatchOnEvent(this, event);
  }
}
