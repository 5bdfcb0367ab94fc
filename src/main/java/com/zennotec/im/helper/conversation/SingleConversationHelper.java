/*
 * Wraps a one-to-one conversation and looks up the peer's user record by target id for the avatar,
 * online mark, title and medals. Each of these methods starts its own lookup through getUser or
 * getSingleUser and updates the view inside the subscriber. The constructor also caches the user
 * for getUser, which returns null until that first lookup emits. A server config switch controls
 * the online mark, and each row shows at most three medal icons.
 */
package com.zennotec.im.helper.conversation;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.service.entity.Medal;

import com.zennotec.aphone.base.config.BuildConfigUtil;
import com.zennotec.aphone.base.config.ServerConfig;
import com.zennotec.bridge.OutInterfaceUtilKt;
import com.zennotec.emp.im.base.BaseOutInterfaceKt;
import com.zennotec.emp.im.base.GlideApp;
import com.zennotec.emp.im.base.User;
import com.zennotec.emp.im.base.util.DeviceUtil;
import com.zennotec.emp.im.base.util.ImageLoaderHelper;
import com.zennotec.emp.im.base.util.RxUtil;
import com.zennotec.im.R;
import com.zennotec.mobile.imsdk.core.db.model.ConversationView;

import io.reactivex.functions.Consumer;

/**
 * 单聊会话的Helper，用于读取用户信息
 */
public class SingleConversationHelper extends ConversationHelper {
    /**
     * Set by the constructor's lookup; it stays null before that lookup emits or if it fails.
     */
    private User cUser;
    /**
     * Holds the same fragment as the inherited field, kept as a separate reference.
     */
    private Fragment cFragment;

    public SingleConversationHelper(Fragment fragment, ConversationView conversation) {
        super(fragment, conversation);
        cFragment = fragment;
        // Lookup errors are dropped here, which leaves cUser null.
        BaseOutInterfaceKt.getUser(conversation.getTargetId()).subscribe(new Consumer<User>() {
            @Override
            public void accept(User user) throws Exception {
                cUser = user;
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // ignore
            }
        });
    }

    public User getUser() {
        return cUser;
    }

    @Override
    public void loadAvatar(ImageView imageView) {
        //加载个人头像
        BaseOutInterfaceKt.getUser(conversation.getTargetId()).subscribe(new Consumer<User>() {
            @Override
            public void accept(User user) throws Exception {
                // A null user, like a lookup error, falls back to the base default avatar.
                if (user == null) {
                    SingleConversationHelper.super.loadAvatar(imageView);
                } else {
                    ImageLoaderHelper.displayAvatar(fragment, imageView, user);
                }
            }
        }, RxUtil.createDefaultErrorHandler(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                SingleConversationHelper.super.loadAvatar(imageView);
            }
        }));
    }

    @Override
    public void showOnlineMark(final TextView tv) {
        // Presence is shown only when the server config enables the address book online flag,
        // which defaults to false.
        boolean isShowAddrBookOnline = new ServerConfig().getBoolean("function_list.address_book_online", false);
        if (!isShowAddrBookOnline) {
            tv.setVisibility(View.GONE);
            return;
        }
        BaseOutInterfaceKt.getUser(conversation.getTargetId()).subscribe(new Consumer<User>() {
            @Override
            public void accept(User user) throws Exception {
                // The background drawable shows the online or offline state, and the mark becomes
                // visible only after the lookup succeeds.
                if (user.isOnline()) {
                    tv.setBackground(fragment.getContext().getDrawable(R.drawable.ui_avatar_online));
                } else {
                    tv.setBackground(fragment.getContext().getDrawable(R.drawable.ui_avatar_outline));
                }
                tv.setVisibility(View.VISIBLE);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On a lookup error, the mark stays hidden.
                tv.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public MutableLiveData<String> getTitle() {
        // The LiveData starts empty, then receives the user's name, or a fixed fallback name on
        // error.
        final MutableLiveData<String> spLiveData = new MutableLiveData<>();
        BaseOutInterfaceKt.getUser(conversation.getTargetId()).subscribe(new Consumer<User>() {
            @Override
            public void accept(User user) throws Exception {
                spLiveData.setValue(user.getName());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                spLiveData.setValue("未知人员");
            }
        });
        return spLiveData;
    }

    @Override
    public void loadMedals(final LinearLayout linearLayout) {
        // Medal data comes from getSingleUser rather than getUser.
        BaseOutInterfaceKt.getSingleUser(conversation.getTargetId())
                .subscribe(new Consumer<User>() {
                    @Override
                    public void accept(User user) throws Exception {
                        // Clearing first means a reused row never keeps icons from the previous
                        // user.
                        linearLayout.removeAllViews();
                        if (user == null)
                            return;
                        String medals = user.getMedals();
                        if (TextUtils.isEmpty(medals))
                            return;

                        // Medals are stored as a comma-separated id list; for example, "a,,b"
                        // gives the ids a, empty and b, and the empty id is skipped below.
                        String[] medalids = medals.split(",");
                        if (medalids.length == 0)
                            return;

                        for (String mId : medalids) {
                            // At most three icons are added; with ids a,b,c,d, only the first
                            // three that resolve to a medal with an icon are shown.
                            if (linearLayout.getChildCount() >= 3)
                                break;
                            if (TextUtils.isEmpty(mId))
                                continue;

                            Medal medal = OutInterfaceUtilKt.getMedal(mId);
                            if (medal == null)
                                continue;

                            String icon = medal.getIcon();
                            if (TextUtils.isEmpty(icon))
                                continue;

                            // Icon paths are relative, so each one is joined to the base URL.
                            String path = BuildConfigUtil.getBaseUrl() + icon;
                            // Each icon is 24dp square with a 3dp left gap, converted to pixels
                            // for the device.
                            int size = DeviceUtil.dp2px(fragment.getContext(), 24);
                            ImageView view = new ImageView(fragment.getContext());
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                            params.leftMargin = DeviceUtil.dp2px(fragment.getContext(), 3);
                            linearLayout.addView(view, params);


                            // Glide loads the icon into the view after it is added, bound to the
                            // fragment's lifecycle.
                            GlideApp.with(fragment).load(path).into(view);
                        }
                    }
                }, RxUtil.createDefaultErrorHandler(null));
    }

}
