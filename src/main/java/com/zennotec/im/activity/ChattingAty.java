/*
 * Chat screen container. Static factories pack the conversation id, type, optional target message
 * and system-message flag into one bundle. On create or restore, that bundle is rebuilt, copied
 * into a ChattingViewModel and used to build the ChattingInputFrag shown in the content area. The
 * bundle field is the state shared by initEventAndData, onNewIntent and onSaveInstanceState. A
 * "closeAty" LiveEventBus event finishes the screen, pausing stops PlayerManager playback,
 * destruction releases RecordVideoService, and back presses go to the hosted fragment first.
 */
package com.zennotec.im.activity;

import com.zennotec.emp.im.base.BaseActivity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.talrira.emp.service.common.RecordVideoService;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.im.R;
import com.zennotec.im.databinding.AtyChattingBinding;
import com.zennotec.im.fragment.ChattingInputFrag;
import com.zennotec.im.helper.PlayerManager;
import com.zennotec.im.viewmodel.ChattingViewModel;
import com.zennotec.mobile.imsdk.core.model.ConversationType;
import com.xiaojinzi.component.impl.service.ServiceManager;

import dagger.hilt.android.AndroidEntryPoint;

/***
 * 备注:聊天底层容器
 */
@AndroidEntryPoint
public class ChattingAty extends BaseActivity<AtyChattingBinding> {
    /**
     * Hosted fragment; it is replaced whenever a new intent or a configuration change reloads the
     * content, and onBackPressed delegates to it.
     */
    private ChattingInputFrag chattingInputFrag;
    /**
     * Arguments of the current conversation; saved under key "bundle" so that a recreated screen
     * reuses them instead of the intent extras.
     */
    private Bundle bundle;
    private ChattingViewModel vm;

    @Override
    protected Class<AtyChattingBinding> getViewBindingClass() {
        return AtyChattingBinding.class;
    }

    /**
     * Factory for the chat screen's launch intent. messageId is stored only when it is non-empty,
     * so readers must treat that key as optional.
     */
    public static Intent newInstance(
            Context context,
            String id,
            ConversationType type,
            String messageId,
            boolean isAppSystemMessage
    ) {
        Intent intent = new Intent(context, ChattingAty.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putSerializable("type", type);
        bundle.putBoolean("isAppSystemMessage", isAppSystemMessage);
        if (!TextUtils.isEmpty(messageId)) {
            bundle.putSerializable("messageId", messageId);
        }
        intent.putExtras(bundle);
        return intent;
    }

    public static Intent newInstance(
            Context context,
            String id,
            ConversationType type,
            boolean isAppSystemMessage
    ) {
        return newInstance(context, id, type, null,isAppSystemMessage);
    }

    /**
     * Shortest overload: it passes no target message and a false system-message flag.
     */
    public static Intent newInstance(Context context, String id, ConversationType type) {
        return newInstance(context, id, type, null,false);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Persists only the current argument bundle; initEventAndData reads it back when
        // savedInstanceState is non-null.
        outState.putBundle("bundle", bundle);
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // Any event posted on the "closeAty" key finishes this screen. Passing this activity as
        // the owner ties the subscription to its lifecycle.
        LiveEventBus
                .get("closeAty")
                .observe(
                        this,
                        new Observer<Object>() {
                            @Override
                            public void onChanged(Object o) {
                                finish();
                            }
                        }
                );
        vm = new ViewModelProvider(this).get(ChattingViewModel.class);
        // A fresh launch reads the intent extras, while a recreation uses the bundle saved in
        // onSaveInstanceState.
        if (savedInstanceState == null) {
            bundle = this.getIntent().getExtras();
        } else {
            bundle = savedInstanceState.getBundle("bundle");
        }
        if (bundle != null) {
            // The type defaults to SINGLE when the bundle holds no serialized type, for example
            // when an intent was built without these factories.
            ConversationType type = ConversationType.SINGLE;
            if (bundle.getSerializable("type") != null) {
                type = (ConversationType) bundle.getSerializable("type");
            }
            // Entry hints are copied from the current intent into the bundle so the fragment
            // receives them. A missing int becomes 0 and a missing string becomes null.
            bundle.putInt("unReadCount", getIntent().getIntExtra("unReadCount", 0));
            bundle.putInt("atMeCount", getIntent().getIntExtra("atMeCount", 0));
            bundle.putString("latestMsgId", getIntent().getStringExtra("latestMsgId"));
            bundle.putString("draft", getIntent().getStringExtra("draft"));
            bundle.putString("isShareFile",getIntent().getStringExtra("isShareFile"));
            bundle.putBoolean("isManager",getIntent().getBooleanExtra("isManager",false));
            vm.setConversationId(bundle.getString("id"));
            vm.setConversationType(type);
            vm.setIsAppSystemMessage(bundle.getBoolean("isAppSystemMessage",false));
        }
        // When bundle is null, the fragment is created from null and the view model keeps its
        // previous values.
        chattingInputFrag = ChattingInputFrag.newInstance(bundle);
        loadRootFragment(R.id.lay_chat_content, chattingInputFrag);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent keeps getIntent() pointing at the newest launch, which the hint
        // copying below and onConfigurationChanged read from.
        setIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            this.bundle = bundle;
            // A bundle without a type is stamped SINGLE and given the same entry hints as in
            // initEventAndData. On this branch the view model's type changes only through the
            // mType check below.
            if (bundle.getSerializable("type") == null) {
                bundle.putSerializable("type", ConversationType.SINGLE);
                bundle.putInt("unReadCount", intent.getIntExtra("unReadCount", 0));
                bundle.putInt("atMeCount", intent.getIntExtra("atMeCount", 0));
                bundle.putString("latestMsgId", intent.getStringExtra("latestMsgId"));
                bundle.putString("draft", intent.getStringExtra("draft"));
                bundle.putString("isShareFile",getIntent().getStringExtra("isShareFile"));
            } else if (bundle.containsKey("type")) {
                vm.setConversationType((ConversationType) bundle.getSerializable("type"));
            }
            if (bundle.containsKey("id")) {
                vm.setConversationId(bundle.getString("id"));
            }
            // The mere presence of an mType key, whatever its value, forces SINGLE and overrides
            // any type set just above.
            if (bundle.containsKey("mType")) {
                vm.setConversationType(ConversationType.SINGLE);
            }
            vm.setIsAppSystemMessage(bundle.getBoolean("isAppSystemMessage",false));
            // A new fragment built from the new bundle replaces the content, so the screen
            // switches to the new conversation.
            chattingInputFrag = ChattingInputFrag.newInstance(bundle);
            loadRootFragment(R.id.lay_chat_content, chattingInputFrag);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Looks up RecordVideoService through ServiceManager and asks it to release its resources.
        ServiceManager.get(RecordVideoService.class).releaseSource();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops PlayerManager playback whenever the chat screen leaves the foreground.
        PlayerManager.getInstance().stop();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The content is rebuilt from the current intent's extras, not from the bundle field.
        chattingInputFrag = ChattingInputFrag.newInstance(getIntent().getExtras());
        loadRootFragment(R.id.lay_chat_content, chattingInputFrag);
    }

    @Override
    public void onBackPressed() {
        // Back goes to the fragment when one exists; otherwise the screen simply finishes.
        if (chattingInputFrag != null) {
            chattingInputFrag.onBackPressed();
        } else {
            this.finish();
        }
    }
}
