/*
 * Helper for the divider row that marks where unread messages begin; its preview is a fixed label,
 * not derived from the message data.
 */
package com.zennotec.im.helper.message;

import android.text.SpannableStringBuilder;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennotec.mobile.imsdk.core.db.model.Message;

public class NewMsgTipMessageHelper extends MessageHelper {
    public NewMsgTipMessageHelper(Fragment fragment, Message message) {
        super(fragment, message);
    }

    @Override
    public LiveData<SpannableStringBuilder> getSimpleContentObservable() {
        // The LiveData is created already holding the label, so observers receive it immediately.
        return new MutableLiveData<>(new SpannableStringBuilder("以下新消息"));
    }

}
