/*
 * Shows the settings page for a one-to-one conversation identified by the "sid" argument. It loads
 * the peer's avatar and name, shows and toggles the conversation's pin-to-top and mute flags
 * through two switches, and routes taps to clearing history, searching messages, opening the
 * peer's profile, creating a group, or a report dialog. initEventAndData must run before any
 * click, because it sets sid and the view model that the handlers read. The report dialog is kept
 * in a field so that the listener inside it and onPause can both dismiss it.
 */
package com.zennotec.emp.group.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;

import cn.talrira.emp.mvvm.util.ViewUtils;
import cn.talrira.emp.service.callback.IConsumer;
import cn.talrira.emp.service.callback.IConsumerWithError;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BasePopupView;
import com.zennotec.aphone.base.config.BuildConfigUtil;
import com.zennotec.emp.group.R;
import com.zennotec.emp.group.bridge.OutInterfaceUtilKt;
import com.zennotec.emp.group.databinding.FragSessionDetailsBinding;
import com.zennotec.emp.group.util.ConfigUtil;
import com.zennotec.emp.group.viewmodel.DisGroupViewModel;
import com.zennotec.emp.im.base.BaseOutInterfaceKt;
import com.zennotec.emp.im.base.ImBaseFragment;
import com.zennotec.emp.im.base.ProtectOnClickListener;
import com.zennotec.emp.im.base.User;
import com.zennotec.emp.im.base.data.CreateGroupResult;
import com.zennotec.emp.im.base.databinding.ContentReportBinding;
import com.zennotec.emp.im.base.dialog.SystemTipDialog;
import com.zennotec.emp.im.base.util.ImageLoaderHelper;
import com.zennotec.emp.im.base.util.RxUtil;
import com.zennotec.emp.im.base.util.ToastUtil;
import com.zennotec.emp.im.base.view.SwitchButton;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SessionDetailsFrag extends ImBaseFragment<FragSessionDetailsBinding> implements View.OnClickListener {
    /**
     * Conversation peer id read once from the arguments; every conversation call here passes it
     * together with the value 1.
     */
    private String sid;
    /**
     * Obtained in initEventAndData and used only to create a group from the add-member row.
     */
    private DisGroupViewModel viewModel;
    /**
     * Replaced each time the report row is tapped; null until then, which is why both dismiss
     * calls check it.
     */
    private SystemTipDialog reportTipDialog;

    /**
     * The bundle must not be null and should carry a "sid" string, because initEventAndData reads
     * it through getArguments().
     */
    public static SessionDetailsFrag newInstance(Bundle bundle) {
        SessionDetailsFrag fragment = new SessionDetailsFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Class<FragSessionDetailsBinding> getViewBindingClass() {
        return FragSessionDetailsBinding.class;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(DisGroupViewModel.class);
        sid = getArguments().getString("sid");
        setUserInfo(sid);
        // The initial switch states come back as a pair: first drives the pin-to-top switch and
        // second drives the mute switch. On error, both switches are drawn as off.
        BaseOutInterfaceKt.getConversation(sid, 1, new IConsumerWithError<Pair<Boolean, Boolean>>() {
            @Override
            public void onSuccess(Pair<Boolean, Boolean> data) {
                // The success callback may arrive off the main thread, so both switch updates are
                // posted to the UI thread.
                getLifecycleActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SessionDetailsFrag.this.setSwitchBtn(binding.btnSessionTop, data.first);
                        SessionDetailsFrag.this.setSwitchBtn(binding.btnNoDistrub, data.second);
                    }
                });

            }

            @Override
            public void onError(Throwable e) {
                SessionDetailsFrag.this.setSwitchBtn(binding.btnSessionTop, false);
                SessionDetailsFrag.this.setSwitchBtn(binding.btnNoDistrub, false);
            }
        });

        binding.btnNoDistrub.setOnChangedListener(new SwitchButton.OnChangedListener() {
            @Override
            public void OnChanged(final boolean checkState) {
                // The mute switch is not redrawn before the request; only the callbacks set its
                // final state.
                BaseOutInterfaceKt.setConversationToMuted(sid, 1, checkState, new IConsumerWithError<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        // The Boolean says whether the change was accepted: true keeps the
                        // requested state and false reverts it. For example, turning mute on
                        // (checkState true) with data false sets the switch back to off.
                        SessionDetailsFrag.this.setSwitchBtn(binding.btnNoDistrub, data ? checkState : !checkState);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        SessionDetailsFrag.this.setSwitchBtn(binding.btnNoDistrub, !checkState);
                    }
                });
            }
        });
        binding.btnSessionTop.setOnChangedListener(new SwitchButton.OnChangedListener() {
            @Override
            public void OnChanged(final boolean checkState) {
                // Unlike mute, pin-to-top is redrawn at the requested state at once. The callbacks
                // below then revert it on false or on error.
                setSwitchBtn(binding.btnSessionTop, checkState);
                BaseOutInterfaceKt.setConversationToTop(sid, 1, checkState, new IConsumerWithError<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        SessionDetailsFrag.this.setSwitchBtn(binding.btnSessionTop, data ? checkState : !checkState);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        SessionDetailsFrag.this.setSwitchBtn(binding.btnSessionTop, !checkState);
                    }
                });
            }
        });
        // The five rows share this fragment's onClick, which dispatches on the view id.
        binding.clearRecord.setOnClickListener(this);
        binding.llSearch.setOnClickListener(this);
        binding.titleBar.setOnLeftViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        binding.layAdd.setOnClickListener(this);
        binding.layUser.setOnClickListener(this);
        binding.funReport.setOnClickListener(this);
        // The report row is shown only when the build-config flag "reportEnable" is true, and it
        // is hidden by default.
        binding.funReport.setVisibility(BuildConfigUtil.getBoolean("reportEnable", false) ? View.VISIBLE : View.GONE);
    }

    /**
     * Subscribes to the user lookup. A null user gets the default avatar and the same placeholder
     * text in both the name field and the title bar, while a lookup error goes to the shared
     * default handler.
     */
    private void setUserInfo(String sid) {
        BaseOutInterfaceKt.getUser(sid).subscribe(new Consumer<User>() {
            @Override
            public void accept(User data) throws Exception {
                if (data == null) {
                    binding.ivHead.setImageResource(R.drawable.default_avatar_male);
                    binding.tvName.setText("未知人员");
                    binding.titleBar.setTitle("未知人员");
                } else {
                    ImageLoaderHelper.displayAvatar(SessionDetailsFrag.this, binding.ivHead, data);
                    binding.tvName.setText(data.getName());
                    binding.titleBar.setTitle(data.getName());
                }
            }
        }, RxUtil.createDefaultErrorHandler(null));

    }

    /**
     * The three drawables are reset on every call; only the knob image differs between the on and
     * off states, and the track images are the same pair.
     */
    private void setSwitchBtn(SwitchButton switchBtn, boolean b) {
        if (b) {
            switchBtn.setResBg(R.drawable.setting_on_switch_new, R.drawable.setting_off_switch_new, R.drawable.setting_circle_on_switch);
        } else {
            switchBtn.setResBg(R.drawable.setting_on_switch_new, R.drawable.setting_off_switch_new, R.drawable.setting_circle_off_switch);
        }
        switchBtn.setChecked(b, true);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.clear_record) {
            // Clearing history needs a yes/no confirmation first. The toast reports success only
            // when the callback's flag is true, and both false and error show the failure text.
            new SystemTipDialog.Builder(getLifecycleActivity(), "yes_or_no")
                    .setTitle("清空聊天记录")
                    .setContent("清空聊天记录后将不可恢复，确认要清空吗？")
                    .setPositiveListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OutInterfaceUtilKt.clearMessage(sid, 1, new IConsumerWithError<Boolean>() {
                                @Override
                                public void onSuccess(Boolean data) {
                                    ToastUtil.shortShow(data ? "清空消息成功" : "清空消息失败");
                                }

                                @Override
                                public void onError(Throwable e) {
                                    ToastUtil.shortShow("清空消息失败");

                                }
                            });
                        }
                    })
                    .build()
                    .show();
        } else if (id == R.id.lay_user) {
            // Opening the profile depends on a configured route: only "toUserInfo" navigates, and
            // any other value makes the tap do nothing.
            String router = ConfigUtil.disgroupRouteTo(getContext());
            if ("toUserInfo".equals(router)) {
                BaseOutInterfaceKt.toUserInfo(getLifecycleActivity(), sid);
            }
        } else if (id == R.id.lay_add) {//增加人员
            BaseOutInterfaceKt.selectContactsUsers(new IConsumer<List<String>>() {
                @Override
                public void onComplete(List<String> data) {
                    // The member list is the picked contacts plus the peer, minus the logged-in
                    // user. Picking [A] with peer B while logged in as A gives [A, B] and then
                    // [B], so the size is 1 and no group is made. Picking [C] gives [C, B], so
                    // creation proceeds.
                    if (!data.contains(sid)) {
                        data.add(sid);
                    }
                    // 从所选人员中去掉当前登录用户
                    String uid = BaseOutInterfaceKt.getLoginUser().imid;
                    if (data.contains(uid)) {
                        data.remove(uid);
                    }
                    // Fewer than two remaining members stops here with a toast and sends no
                    // request.
                    if (data.size() < 2) {
                        ToastUtil.shortShow("创建群组，请至少选择2人！");
                    } else {
                        viewModel.createOrJoinGroup(data, null, null, new IConsumerWithHttpError<String>() {
                            @Override
                            public void onSuccess(String data) {
                                // On success this broadcasts a "closeAty" event, then parses the
                                // returned JSON as a CreateGroupResult and opens the chat for its
                                // id with the value 3.
                                LiveEventBus.get("closeAty").post(new Object());
                                String id = new Gson().fromJson(data, CreateGroupResult.class).getId();
                                BaseOutInterfaceKt.toChattingAty(id, 3);
                            }

                            @Override
                            public void onError(int code, String errorMsg) {
                                ToastUtil.shortShow("创建群组失败");
                            }
                        });

                    }
                }
            });
        } else if (id == R.id.ll_search) {
            OutInterfaceUtilKt.toSearchMessageAty(sid, 1);
        } else if (id == R.id.fun_report) {
            // The dialog body is a custom view whose send and cancel buttons share one listener.
            // The protected click listener type is used for that listener.
            reportTipDialog = new SystemTipDialog.Builder(getLifecycleActivity(), "yes_or_no")
                    .setContentView(getCustomReportTip(new ProtectOnClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            // Either button closes the dialog before anything else happens.
                            if (reportTipDialog != null) {
                                reportTipDialog.dismiss();
                            }
                            if (v.getId() == R.id.btn_send) {
                                BasePopupView popupView = ViewUtils.showLoading(getLifecycleActivity(), "提交中...");
                                // Send shows a loading popup and, after 1300 ms on the UI thread,
                                // closes it and shows the "submitted for review" toast. Cancel
                                // only closes the dialog.
                                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        popupView.dismiss();
                                        ToastUtil.shortShow("已提交给后台管理员审核，请您耐心等待回复。");
                                    }
                                }, 1300);
                            }
                        }
                    }))
                    .build();
            reportTipDialog.show();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the report dialog, if one has been created, whenever the fragment pauses.
        if (reportTipDialog != null) {
            reportTipDialog.dismiss();
        }
    }

    /**
     * Inflates the report layout without a parent and wires both of its buttons to the given
     * listener. The root view is returned for the dialog to host.
     */
    private View getCustomReportTip(View.OnClickListener clickListener) {
        ContentReportBinding reportBinding = ContentReportBinding.inflate(LayoutInflater.from(getContext()), null, false);
        reportBinding.btnSend.setOnClickListener(clickListener);
        reportBinding.btnCancel.setOnClickListener(clickListener);
        return reportBinding.getRoot();
    }

}
