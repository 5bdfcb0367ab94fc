/*
 * A RecyclerView that adds nothing of its own. All three constructors pass straight to
 * RecyclerView, so it behaves exactly like one and can be named in layout XML.
 */
package com.zennotec.im.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of a chat's messages.
 */
public class ChatRecyclerView extends RecyclerView {
    public ChatRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ChatRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
