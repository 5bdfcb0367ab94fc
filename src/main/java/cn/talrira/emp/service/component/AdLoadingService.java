/*
 * Declares showing a startup ad image, with a String result passed to the consumer.
 */
package cn.talrira.emp.service.component;

import android.content.Context;

import cn.talrira.emp.service.callback.IConsumer;

public interface AdLoadingService {
    void showStartupAdImage(Context context, IConsumer<String> consumer);
}
