/*
 * Litho component for a JSON-rendered button whose layout and click handling live in
 * ButtonContainerSpec. Props are set through Builder on one instance, which build returns. The
 * single state field, isLoading, starts from the spec's onCreateInitialState. It changes only
 * through updateLoading, which queues an asynchronous update that ButtonContainerStateContainer
 * applies through the spec. Clicks reach the spec through an event handler whose id is matched in
 * dispatchOnEvent, and the listener prop is used only there.
 */
package cn.talrira.feature.jsonrender.components.button;

import android.view.View;

import cn.talrira.feature.jsonrender.imports.MyImageLoader;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.State;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Generated from {@link ButtonContainerSpec}.
 */
public final class ButtonContainer extends Component {
  @Prop
  JSONObject json;

  @Prop
  MyImageLoader imageLoader;

  @Prop
  ArrayList<String> imageList;

  @Prop
  ButtonContainerSpec.OnButtonClickListener listener;

  /**
   * Holds isLoading. Litho reads it through getStateContainer and applies queued updates to it.
   */
  private final ButtonContainerStateContainer mStateContainer = new ButtonContainerStateContainer();

  private ButtonContainer() {
  }

  @Override
  protected StateContainer getStateContainer() {
    return mStateContainer;
  }

  @Override
  protected boolean hasState() {
    // Returning true makes Litho call createInitialState and keep the state container for this
    // component.
    return true;
  }

  @Override
  protected void createInitialState(ComponentContext c) {
    // The spec writes the initial loading flag into this holder, and its value is unboxed into the
    // boolean state field.
    StateValue<Boolean> isLoading = new StateValue<>();
    ButtonContainerSpec.INSTANCE.onCreateInitialState(c, isLoading);
    mStateContainer.isLoading = isLoading.get();
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    // isLoading comes from state rather than from a prop, so each state update lays the button out
    // again with the new value.
    return ButtonContainerSpec.INSTANCE.onCreateLayout(c, json, mStateContainer.isLoading, imageLoader, imageList);
  }

  public static EventHandler<ClickEvent> onClick(ComponentContext c) {
    // This id must equal the case in dispatchOnEvent. The context is stored as params[0] and
    // handed back when the event is dispatched.
    return newEventHandler(ButtonContainer.class, "ButtonContainer", c, 96515278, new Object[] {c});
  }

  private void onClick(Component _abstract, ComponentContext c, View view) {
    ButtonContainer _ref = (ButtonContainer) _abstract;
    // listener is read from the component passed with the event, not from this, because the
    // handler can be dispatched on a different instance.
    ButtonContainerSpec.INSTANCE.onClick(c, view, _ref.listener);
  }

  @Override
  public Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 96515278: {
        ClickEvent _event = (ClickEvent) eventState;
        // Any other id falls to the default case and returns null, so this component reacts only
        // to its own click.
        onClick((Component) eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], _event.view);
        return null;
      }
      default:
        return null;
    }
  }

  public static void updateLoading(ComponentContext c, boolean newLoading) {
    // With no component scope, the context is not bound to a component instance, and the update is
    // dropped without any error.
    if (c.getComponentScope() == null) {
      return;
    }
    // Type 0 is the only type that applyStateUpdate handles, and the new value travels as
    // params[0].
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(0, newLoading);
    // The update is asynchronous, so the state and layout change some time after this method
    // returns.
    c.updateStateAsync(_stateUpdate, "updateState:ButtonContainer.updateLoading");
  }

  public static Builder create(ComponentContext context) {
    ButtonContainer instance = new ButtonContainer();
    return new Builder(context, instance);
  }

  static class ButtonContainerStateContainer extends StateContainer {
    @State
    boolean isLoading;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
      StateValue<Boolean> isLoading;
      final Object[] params = stateUpdate.params;
      switch (stateUpdate.type) {
        case 0:
          isLoading = new StateValue<Boolean>();
          // The spec sees the current value first, and whatever it leaves in the holder becomes
          // the new state. Passing true while already loading therefore depends on the spec.
          isLoading.set(this.isLoading);
          ButtonContainerSpec.INSTANCE.updateLoading(isLoading, (boolean) params[0]);
          this.isLoading = isLoading.get();
          break;
      }
    }
  }

  public static final class Builder extends Component.Builder<Builder> {
    ButtonContainer mButtonContainer;

    private Builder(ComponentContext context, ButtonContainer buttonContainerRef) {
      super(context, buttonContainerRef);
      mButtonContainer = buttonContainerRef;
    }

    public Builder json(JSONObject json) {
      // The setters write straight into the instance, and build returns that same object. Setter
      // calls made after build still change the built component.
      this.mButtonContainer.json = json;
      return this;
    }

    public Builder imageLoader(MyImageLoader imageLoader) {
      this.mButtonContainer.imageLoader = imageLoader;
      return this;
    }

    public Builder imageList(ArrayList<String> imageList) {
      this.mButtonContainer.imageList = imageList;
      return this;
    }

    public Builder listener(ButtonContainerSpec.OnButtonClickListener listener) {
      this.mButtonContainer.listener = listener;
      return this;
    }

    @Override
    public Builder getThis() {
      return this;
    }

    @Override
    public ButtonContainer build() {
      return mButtonContainer;
    }
  }
}
