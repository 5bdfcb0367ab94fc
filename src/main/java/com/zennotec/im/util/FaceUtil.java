/*
 * Maps face image keys such as "pic01" to bracketed text labels, and turns a key into a
 * SpannableString that draws the matching drawable in place of the key's text. The static table is
 * filled once at class load and is read by getEmjoDes and getFaceSpanDes. getFaceSpanStr resolves
 * the key to a drawable id through SystemUtil and sizes the image by a pixel value. The two size
 * getters supply 16dp and 12dp converted to pixels for that value.
 */
package com.zennotec.im.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;

import com.zennotec.aphone.base.Base;
import com.zennotec.emp.im.base.util.DeviceUtil;

import java.util.HashMap;
import java.util.Map;

public class FaceUtil {

    /**
     * The key is the drawable resource name that getFaceSpanStr looks up, and the value is its
     * label. Labels are not unique: pic05 and pic58 share one, so a label does not identify a
     * single key.
     */
    private static Map<String, String> emjoDes = new HashMap<>();

    static {
        emjoDes.put("pic01", "[微笑]");
        emjoDes.put("pic02", "[开心]");
        emjoDes.put("pic03", "[大笑]");
        emjoDes.put("pic04", "[咧嘴笑]");
        emjoDes.put("pic05", "[坏笑]");
        emjoDes.put("pic06", "[偷笑]");
        emjoDes.put("pic07", "[陶醉]");
        emjoDes.put("pic08", "[感动]");
        emjoDes.put("pic09", "[调皮]");
        emjoDes.put("pic10", "[得意]");
        emjoDes.put("pic11", "[流口水]");
        emjoDes.put("pic12", "[自信]");
        emjoDes.put("pic13", "[再见]");
        emjoDes.put("pic14", "[吃饭]");
        emjoDes.put("pic15", "[委屈]");
        emjoDes.put("pic16", "[难过]");
        emjoDes.put("pic17", "[流泪]");
        emjoDes.put("pic18", "[大哭]");
        emjoDes.put("pic19", "[思考]");
        emjoDes.put("pic20", "[晕]");
        emjoDes.put("pic21", "[累]");
        emjoDes.put("pic22", "[睡觉]");
        emjoDes.put("pic23", "[拜托]");
        emjoDes.put("pic24", "[滴汗]");
        emjoDes.put("pic25", "[囧]");
        emjoDes.put("pic26", "[亲亲]");
        emjoDes.put("pic27", "[害羞]");
        emjoDes.put("pic28", "[骂]");
        emjoDes.put("pic29", "[生气]");
        emjoDes.put("pic30", "[惊恐]");
        emjoDes.put("pic31", "[闭嘴]");
        emjoDes.put("pic32", "[惊讶]");
        emjoDes.put("pic33", "[傲慢]");
        emjoDes.put("pic34", "[包大人]");
        emjoDes.put("pic35", "[衰]");
        emjoDes.put("pic36", "[寒]");
        emjoDes.put("pic37", "[吐]");
        emjoDes.put("pic38", "[弱]");
        emjoDes.put("pic39", "[竖拇指]");
        emjoDes.put("pic40", "[握手]");
        emjoDes.put("pic41", "[ok]");
        emjoDes.put("pic42", "[电话]");
        emjoDes.put("pic43", "[抠鼻子]");
        emjoDes.put("pic44", "[鄙视]");
        emjoDes.put("pic45", "[恭喜]");
        emjoDes.put("pic46", "[欢迎]");
        emjoDes.put("pic47", "[奋斗]");
        emjoDes.put("pic48", "[祈祷]");
        emjoDes.put("pic49", "[生病]");
        emjoDes.put("pic50", "[礼物]");

        emjoDes.put("pic51", "[走着]");
        emjoDes.put("pic52", "[抱拳]");
        emjoDes.put("pic53", "[捂脸笑]");
        emjoDes.put("pic54", "[笑哭]");
        emjoDes.put("pic55", "[敲打]");
        emjoDes.put("pic56", "[庆祝]");
        emjoDes.put("pic57", "[鼓掌]");
        emjoDes.put("pic58", "[坏笑]");

        emjoDes.put("pic59", "[加油]");
    }

    /**
     * Returns the static map itself rather than a copy, so a change made through it is seen by
     * getFaceSpanDes.
     */
    public static Map<String, String> getEmjoDes() {
        return emjoDes;
    }

    /**
     * Gives 16dp in pixels, converted through the application context, for use as the faceSize
     * argument of getFaceSpanStr.
     */
    public static int getFaceImgSizeChatting() {
        return DeviceUtil.dp2px(Base.INSTANCE.getApplication().getApplicationContext(), 16);
    }

    /**
     * Gives 12dp in pixels, converted the same way as the chatting size.
     */
    public static int getFaceImgSizeSession() {
        return DeviceUtil.dp2px(Base.INSTANCE.getApplication().getApplicationContext(), 12);
    }

    /**
     * Looks up the drawable id whose resource name equals faceIdStr. A result of 0 means no such
     * drawable, and the plain text "[表情]" is returned with no image.
     */
    public static SpannableString getFaceSpanStr(String faceIdStr, Context mContext, int faceSize) {
        int imgRes = SystemUtil.getDrawableId(faceIdStr);
        if (imgRes != 0) {
            Drawable drawable = mContext.getResources().getDrawable(imgRes);
            // Bounds must be set before the span draws, or the drawable has no size. faceSize is
            // used for both width and height, so the face is square.
            drawable.setBounds(0, 0, faceSize, faceSize);
            // The key is also handed to the span along with ALIGN_BASELINE. Where the image sits
            // on the line is decided inside CenterImageSpan.
            CenterImageSpan imageSpan = new CenterImageSpan(drawable, faceIdStr, DynamicDrawableSpan.ALIGN_BASELINE);
            SpannableString face = new SpannableString(faceIdStr);
            // The span covers the whole key string, so the underlying text stays the key (for
            // example "pic01") while only the image is shown. EXCLUSIVE_EXCLUSIVE keeps text
            // inserted at either edge out of the span.
            face.setSpan(imageSpan, 0, faceIdStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return face;
        } else {
            return new SpannableString("[表情]");
        }
    }

    /**
     * Returns the label for a key, so "pic03" gives "[大笑]". An unknown key, or null, gives an
     * empty string instead of null.
     */
    public static String getFaceSpanDes(String contentContent) {
        if (!emjoDes.containsKey(contentContent)) {
            return  "";
        } else  {
            return emjoDes.get(contentContent);
        }
    }

}
