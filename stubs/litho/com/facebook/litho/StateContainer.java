// Stand-in for Litho's StateContainer (see ComponentContext): the @State values of one component and the updates
// that its generated class applies to them.
package com.facebook.litho;

public abstract class StateContainer {
  public abstract void applyStateUpdate(StateUpdate stateUpdate);

  public static final class StateUpdate {
    public final int type;
    public final Object[] params;

    public StateUpdate(int type, Object... params) {
      this.type = type;
      this.params = params;
    }
  }
}
