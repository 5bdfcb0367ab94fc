/*
 * Helpers for showing a quoted message in a reply: one checks the stored original message to
 * decide the quote text, and the other measures the height of three lines of 12sp text.
 */
package com.zennotec.im.util

import android.arch.convert.RxJavaConvert
import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.zennotec.emp.im.base.util.DeviceUtil
import com.zennotec.mobile.imsdk.core.CoCallIMClient
import com.zennotec.mobile.imsdk.core.db.model.Message
import io.reactivex.Observable
import kotlin.math.abs

/**
 * 若被引用的消息已撤回，返回撤回提示，否则返回原内容
 */
fun sureIsRecall(content: String, extra: String): Observable<String> {
    if (TextUtils.isEmpty(extra)) {
        return Observable.just(content)
    } else {
        try {
            // extra is parsed as JSON with a msgId. A parse failure or a non-numeric id falls into
            // the catch, and a missing id takes the elvis branch, so both return the original
            // content.
            val msgId = JSONObject.parseObject(extra).getString("msgId")
            return msgId?.toLong()?.let { key ->
                (RxJavaConvert.toObservable(CoCallIMClient.getMessageByGlobalId(key)) as Observable<Message>).map {
                    // 254 为已撤回的消息类型
                    if (it.msgType == 254) {
                        "引用内容已撤回"
                    } else {
                        content
                    }
                }
            } ?: Observable.just(content)
        } catch (e: Exception) {
            return Observable.just(content)
        }
    }
}

/**
 * 回复引用时候三行文字的高度
 */
fun getQuoteText3LinesHeight(context: Context): Int {
    val textSize = 12f;

    val fm = Paint.FontMetrics()
    val paint = Paint()
    paint.textSize = DeviceUtil.sp2px(context, textSize)
    paint.getFontMetrics(fm)
    // Line height is taken as the absolute ascent plus the absolute descent, without leading, then
    // multiplied by three and truncated to an int.
    return ((abs(fm.ascent) + abs(fm.descent)) * 3).toInt()
}
