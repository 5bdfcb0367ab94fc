/*
 * Screen for a message's read details. newInstance packs the conversation and message data into a
 * launch Intent, and onCreate then shows a ReadDetailFrag as its content.
 */
package com.zennotec.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zennotec.im.fragment.ReadDetailFrag;

public class ReadDetailAty extends Hilt_ReadDetailAty {
    /**
     * Callers should start this screen with the Intent built here, so the keys and types stay
     * consistent: conversationCode is stored as an int and the other three values as Strings.
     */
    public static Intent newInstance(Context context, String conversationId, int conversationCode, String messageText, String receiveTime) {
        Intent intent = new Intent(context, ReadDetailAty.class);
        intent.putExtra("conversationId", conversationId);
        intent.putExtra("conversationCode", conversationCode);
        intent.putExtra("messageText", messageText);
        intent.putExtra("receiveTime", receiveTime);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment gets no arguments of its own here, and the four extras stay on this
        // activity's intent.
        setContentFragment(new ReadDetailFrag());
    }
}
