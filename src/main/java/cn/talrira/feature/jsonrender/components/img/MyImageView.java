/*
 * Litho mount component that shows an image in an ImageView, with measuring, view creation and
 * binding handed to MyImageViewSpec. Litho measures it through onMeasure using the optional aspect
 * ratio. It creates the ImageView through onCreateMountContent and binds json, imageLoader and
 * imageList to it in onMount. Builder sets the props on a single instance.
 */
package cn.talrira.feature.jsonrender.components.img;

import android.content.Context;
import android.widget.ImageView;

import cn.talrira.feature.jsonrender.imports.MyImageLoader;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentLayout;
import com.facebook.litho.Size;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Generated from {@link MyImageViewSpec}.
 */
public final class MyImageView extends Component {
  /**
   * Optional. When not set, it keeps the float default of 0f, and that is the value onMeasure
   * passes to the spec.
   */
  @Prop(resType = ResType.FLOAT, optional = true)
  float imageAspectRatio;

  @Prop
  JSONObject json;

  @Prop
  MyImageLoader imageLoader;

  @Prop
  ArrayList<String> imageList;

  private MyImageView() {
  }

  @Override
  protected boolean canMeasure() {
    // Returning true lets Litho call onMeasure for this component, so the spec can size it from
    // the given specs and the aspect ratio.
    return true;
  }

  @Override
  protected void onMeasure(ComponentContext c, ComponentLayout layout, int widthSpec, int heightSpec, Size size) {
    MyImageViewSpec.INSTANCE.onMeasureLayout(c, layout, widthSpec, heightSpec, size, imageAspectRatio);
  }

  @Override
  protected Object onCreateMountContent(Context c) {
    // Litho may reuse mounted content across mounts, so onMount has to set the shown image again
    // each time.
    return MyImageViewSpec.INSTANCE.onCreateMountContent(c);
  }

  @Override
  protected void onMount(ComponentContext c, Object imageView) {
    // The cast assumes that the spec's onCreateMountContent returns an ImageView.
    MyImageViewSpec.INSTANCE.onMount(c, (ImageView) imageView, json, imageLoader, imageList);
  }

  public static Builder create(ComponentContext context) {
    MyImageView instance = new MyImageView();
    return new Builder(context, instance);
  }

  public static final class Builder extends Component.Builder<Builder> {
    MyImageView mMyImageView;

    private Builder(ComponentContext context, MyImageView myImageViewRef) {
      super(context, myImageViewRef);
      mMyImageView = myImageViewRef;
    }

    public Builder json(JSONObject json) {
      this.mMyImageView.json = json;
      return this;
    }

    public Builder imageLoader(MyImageLoader imageLoader) {
      this.mMyImageView.imageLoader = imageLoader;
      return this;
    }

    public Builder imageList(ArrayList<String> imageList) {
      this.mMyImageView.imageList = imageList;
      return this;
    }

    @Override
    public Builder getThis() {
      return this;
    }

    @Override
    public MyImageView build() {
      return mMyImageView;
    }
  }
}
