// Stand-in for the watermark view library (me.aurelion.x.ui.view.watermark): the shared watermark style and text, and the views that show them.
package me.aurelion.x.ui.view.watermark;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class WaterMarkManager {
    static WaterMarkInfo info = WaterMarkInfo.create().generate();
    static String text = "";
    static final List<WaterMarkView> views = new ArrayList<>();

    private WaterMarkManager() {
    }

    public static void setInfo(WaterMarkInfo waterMarkInfo) {
        info = waterMarkInfo;
        for (WaterMarkView view : views) {
            view.refresh();
        }
    }

    public static void setText(String waterMarkText) {
        text = waterMarkText == null ? "" : waterMarkText;
        for (WaterMarkView view : views) {
            view.refresh();
        }
    }

    /** A new watermark view for the activity, drawn with the shared style and text. */
    public static WaterMarkView getView(Activity activity) {
        return new WaterMarkView(activity);
    }
}
