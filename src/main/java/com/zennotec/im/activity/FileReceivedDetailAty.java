/*
 * Screen that shows a FileReceivedDetailFrag as its content. newInstance puts the conversation id,
 * conversation code, message text and receive time on the intent as separate extras.
 */
package com.zennotec.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zennotec.im.fragment.FileReceivedDetailFrag;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FileReceivedDetailAty extends Hilt_FileReceivedDetailAty {

    public static Intent newInstance(Context context, String conversationId, int conversationCode, String messageText, String receiveTime) {
        Intent intent = new Intent(context, FileReceivedDetailAty.class);
        intent.putExtra("conversationId", conversationId);
        intent.putExtra("conversationCode", conversationCode);
        intent.putExtra("messageText", messageText);
        intent.putExtra("receiveTime", receiveTime);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fragment gets no arguments bundle; the extras stay on the activity's intent.
        super.onCreate(savedInstanceState);
        setContentFragment(new FileReceivedDetailFrag());
    }
}
