/*
 * Shows the details of the ImPublicInfo passed as "info" in the arguments: name, icon, id,
 * optional description and two switches for pinning and notifications. initEventAndData stores
 * info in a field before initView fills the views, and onClick later uses it to open the history
 * page or the chat. The switches start from the conversation state loaded through
 * BaseOutInterfaceKt; each toggle sends the change back, and setSwitchBtn redraws the switch with
 * the state the call reports or reverts it on error.
 */
package com.zennotec.emp.impublic.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import cn.talrira.emp.service.callback.IConsumerWithError;

import com.zennotec.emp.im.base.BaseOutInterfaceKt;
import com.zennotec.emp.im.base.ImBaseFragment;
import com.zennotec.emp.im.base.data.ImPublicInfo;
import com.zennotec.emp.im.base.util.ImageLoaderHelper;
import com.zennotec.emp.im.base.view.SwitchButton;
import com.zennotec.emp.impublic.R;
import com.zennotec.emp.impublic.activity.HtmlWebAty;
import com.zennotec.emp.impublic.databinding.FragPublicDetailsBinding;

public class PublicDetailsFrag extends ImBaseFragment<FragPublicDetailsBinding>
        implements View.OnClickListener {

    /**
     * Set in initEventAndData from the arguments; onClick reads it, so clicks assume it is
     * non-null.
     */
    private ImPublicInfo info;

    @NonNull
    public static PublicDetailsFrag newInstance(@Nullable Bundle args) {
        PublicDetailsFrag fragment = new PublicDetailsFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<FragPublicDetailsBinding> getViewBindingClass() {
        return FragPublicDetailsBinding.class;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        binding.titleBar.setOnLeftViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishActivity();
            }
        });
        // The arguments must carry a non-null parcelable under "info", since initView dereferences
        // it at once.
        info = getArguments().getParcelable("info");
        initView(info);
    }

    private void initView(final ImPublicInfo info) {
        binding.titleBar.setTitle(info.getName());
        ImageLoaderHelper
                .displayAppAvatar(PublicDetailsFrag.this, info.getIcon(), binding.icon);
        binding.title.setText(info.getName());
        binding.publicId.setText("公众号：" + info.getmCid());
        // Shown only when there is text; otherwise the view keeps the visibility the layout gives
        // it.
        if (!TextUtils.isEmpty(info.getDescription())) {
            binding.description.setText(info.getDescription());
            binding.description.setVisibility(View.VISIBLE);
        }

        // 11 is the conversation type used for public accounts
        BaseOutInterfaceKt
                .getConversation(info.getmCid(), 11,
                        new IConsumerWithError<Pair<Boolean, Boolean>>() {
                            @Override
                            public void onSuccess(final Pair<Boolean, Boolean> pair) {
                                // The result is applied through runOnUiThread because the views
                                // are touched from the callback. pair.first is the pinned flag and
                                // pair.second is muted, so notify is the inverse: (true, false)
                                // gives pin on and notify on.
                                getLifecycleActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        setSwitchBtn(binding.btnTop, pair.first);
                                        setSwitchBtn(binding.btnNotify, !pair.second);
                                    }
                                });
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure the switches fall back to not pinned and
                                // notifications on.
                                setSwitchBtn(binding.btnTop, false);
                                setSwitchBtn(binding.btnNotify, true);
                            }
                        });

        binding.btnNotify.setOnChangedListener(new SwitchButton.OnChangedListener() {
            @Override
            public void OnChanged(final boolean checkState) {
                BaseOutInterfaceKt
                        .setConversationToMuted(info.getmCid(), 11,
                                !checkState, new IConsumerWithError<Boolean>() {
                                    @Override
                                    public void onSuccess(Boolean result) {
                                        setSwitchBtn(binding.btnNotify,
                                                result ? checkState : !checkState);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        setSwitchBtn(binding.btnNotify, !checkState);
                                    }
                                });
            }
        });
        binding.btnTop.setOnChangedListener(new SwitchButton.OnChangedListener() {
            @Override
            public void OnChanged(final boolean checkState) {
                BaseOutInterfaceKt
                        .setConversationToTop(info.getmCid(), 11,
                                checkState, new IConsumerWithError<Boolean>() {
                                    @Override
                                    public void onSuccess(Boolean result) {
                                        setSwitchBtn(binding.btnTop,
                                                result ? checkState : !checkState);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        setSwitchBtn(binding.btnTop, !checkState);
                                    }
                                });
            }
        });
        // The history row is hidden but still wired to onClick, which opens HtmlWebAty with the
        // account id if the row is clicked.
        binding.llHistory.setVisibility(View.GONE);
        binding.llHistory.setOnClickListener(this);
        binding.enter.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Both rows share this listener and the view id picks the action: history passes the id
        // under "id", and enter opens the chat with conversation type 11.
        int id = view.getId();
        if (id == R.id.ll_history) {
            Intent intent = new Intent(getLifecycleActivity(), HtmlWebAty.class);
            intent.putExtra("id", info.getmCid());
            startActivity(intent);
        } else if (id == R.id.enter) {
            BaseOutInterfaceKt.toChattingAty(info.getmCid(), 11);
        }
    }

    private void setSwitchBtn(SwitchButton btn, boolean state) {
        // Only the thumb drawable depends on the state; the on and off track drawables are passed
        // the same either way.
        if (state) {
            btn.setResBg(R.drawable.setting_on_switch_new, R.drawable.setting_off_switch_new,
                    R.drawable.setting_circle_on_switch);
        } else {
            btn.setResBg(R.drawable.setting_on_switch_new, R.drawable.setting_off_switch_new,
                    R.drawable.setting_circle_off_switch);
        }
        btn.setChecked(state, true);
    }
}
