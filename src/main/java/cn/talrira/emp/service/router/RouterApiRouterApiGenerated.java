/*
 * Turns typed method calls into router navigation requests, so callers open screens without
 * writing route strings or extra keys themselves. Every method starts a request with
 * Router.with(context) and selects its target with a "host/path" string. It then copies its
 * arguments onto the request as named string, boolean or int extras. The void forms send the
 * request with navigate(). The Async forms hand the unsent builder to the Kotlin await extension;
 * they are the Java shape of Kotlin suspend functions, taking the caller's Continuation and
 * returning an Object. The class has no fields, so calls share no state and may be made in any
 * order.
 */
package cn.talrira.emp.service.router;

import android.content.Context;

import com.xiaojinzi.component.RouterExtendsKt;
import com.xiaojinzi.component.impl.Router;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Arguments map to keys by position: value goes to the first key put, value1 to the second, value2
 * to the third. Swapping two putX lines therefore moves arguments under different keys with no
 * compile error. Each host/path string and key must match what the target screen reads; a mistyped
 * one still compiles but is not seen there.
 */
public final class RouterApiRouterApiGenerated implements RouterApi {

    /**
     * Sends mvvm/scanQRCode with no extras; the method is void and discards whatever navigate()
     * returns, so the caller learns nothing about the result.
     */
    @Override
    public void startScanQRCodeActivity(Context context) {
        Router.with(context)
        .hostAndPath("mvvm/scanQRCode")
        .navigate();
    }

    @Override
    public void startRecordVideoActivity(Context context) {
        Router.with(context)
        .hostAndPath("mvvm/recordVideo")
        .navigate();
    }

    /**
     * Suspending form for splash/splash. Instead of calling navigate(), it passes the builder and
     * the caller's continuation to RouterExtendsKt.await. A Kotlin caller resumes only when await
     * completes. Under Kotlin's calling convention, the returned Object may be the
     * COROUTINE_SUSPENDED marker rather than Unit.
     */
    @Override
    public Object startSplashActivityAsync(Context context, Continuation<? super Unit> continuation) {
        // The fully qualified com.xiaojinzi.component.impl.Router names the same class as the
        // import, so it behaves exactly like the plain Router used in the void methods.
        return RouterExtendsKt.await(com.xiaojinzi.component.impl.Router.with(context)
        .hostAndPath("splash/splash"), continuation);
    }

    @Override
    public void startWelcomeActivity(Context context) {
        Router.with(context)
        .hostAndPath("splash/welcome")
        .navigate();
    }

    /**
     * One-argument home/home request: value becomes workDataJson. Overloads below add moduleName
     * and then animation in that fixed order, so each longer form repeats the shorter one's extras
     * first.
     */
    @Override
    public void startHomeActivity(Context context, String value) {
        Router.with(context)
        .hostAndPath("home/home")
        .putString("workDataJson",value)
        .navigate();
    }

    /**
     * Example: startHomeActivity(ctx, json, "contacts") sends home/home with workDataJson=json and
     * moduleName="contacts".
     */
    @Override
    public void startHomeActivity(Context context, String value, String value1) {
        Router.with(context)
        .hostAndPath("home/home")
        .putString("workDataJson",value)
        .putString("moduleName",value1)
        .navigate();
    }

    /**
     * Async counterpart of the one-argument home request; the builder carries only workDataJson
     * when await receives it.
     */
    @Override
    public Object startHomeActivityAsync(Context context, String value, Continuation<? super Unit> continuation) {
        return RouterExtendsKt.await(com.xiaojinzi.component.impl.Router.with(context)
        .hostAndPath("home/home")
        .putString("workDataJson",value), continuation);
    }

    /**
     * Same extras as the two-string void overload, awaited instead of navigated.
     */
    @Override
    public Object startHomeActivityAsync(Context context, String value, String value1,
                                         Continuation<? super Unit> continuation) {
        return RouterExtendsKt.await(com.xiaojinzi.component.impl.Router.with(context)
        .hostAndPath("home/home")
        .putString("workDataJson",value)
        .putString("moduleName",value1), continuation);
    }

    /**
     * Three positional strings fill workDataJson, moduleName and animation, in that order, before
     * the builder goes to await.
     */
    @Override
    public Object startHomeActivityAsync(Context context, String value, String value1, String value2,
                                         Continuation<? super Unit> continuation) {
        return RouterExtendsKt.await(com.xiaojinzi.component.impl.Router.with(context)
        .hostAndPath("home/home")
        .putString("workDataJson",value)
        .putString("moduleName",value1)
        .putString("animation",value2), continuation);
    }

    /**
     * Void form with all three home extras. Example: (ctx, json, "work", "fade") gives
     * workDataJson=json, moduleName="work", animation="fade".
     */
    @Override
    public void startHomeActivity(Context context, String value, String value1, String value2) {
        Router.with(context)
        .hostAndPath("home/home")
        .putString("workDataJson",value)
        .putString("moduleName",value1)
        .putString("animation",value2)
        .navigate();
    }

    /**
     * work/manage and work/custommanage below take the same single appsGroupId extra and differ
     * only in their path.
     */
    @Override
    public void startWorkManageActivity(Context context, String value) {
        Router.with(context)
        .hostAndPath("work/manage")
        .putString("appsGroupId",value)
        .navigate();
    }

    @Override
    public void startCustomWorkManageActivity(Context context, String value) {
        Router.with(context)
        .hostAndPath("work/custommanage")
        .putString("appsGroupId",value)
        .navigate();
    }

    /**
     * Adds a boolean onlySearchPart alongside appsGroupId; value fills appsGroupId and value1
     * fills onlySearchPart.
     */
    @Override
    public void startWorkSearchActivity(Context context, String value, boolean value1) {
        Router.with(context)
        .hostAndPath("work/search")
        .putString("appsGroupId",value)
        .putBoolean("onlySearchPart",value1)
        .navigate();
    }

    /**
     * The login and unlock screens that follow all send their string argument under the shared key
     * animation.
     */
    @Override
    public void startLoginActivity(Context context, String value) {
        Router.with(context)
        .hostAndPath("login/login")
        .putString("animation",value)
        .navigate();
    }

    /**
     * Awaited login/login request carrying only animation.
     */
    @Override
    public Object startLoginActivityAsync(Context context, String value,
                                          Continuation<? super Unit> continuation) {
        return RouterExtendsKt.await(com.xiaojinzi.component.impl.Router.with(context)
        .hostAndPath("login/login")
        .putString("animation",value), continuation);
    }

    @Override
    public void startMobileLoginActivity(Context context, String value) {
        Router.with(context)
        .hostAndPath("login/mobileLogin")
        .putString("animation",value)
        .navigate();
    }

    @Override
    public Object startMobileLoginActivityAsync(Context context, String value,
                                                Continuation<? super Unit> continuation) {
        return RouterExtendsKt.await(com.xiaojinzi.component.impl.Router.with(context)
        .hostAndPath("login/mobileLogin")
        .putString("animation",value), continuation);
    }

    /**
     * fastMobileLogin is reached here only through this awaited form; no void navigate() variant
     * exists in this class.
     */
    @Override
    public Object startFastMobileLoginActivityAsync(Context context, String value,
                                                    Continuation<? super Unit> continuation) {
        return RouterExtendsKt.await(com.xiaojinzi.component.impl.Router.with(context)
        .hostAndPath("login/fastMobileLogin")
        .putString("animation",value), continuation);
    }

    @Override
    public void startForgetPasswordActivity(Context context) {
        Router.with(context)
        .hostAndPath("login/forgetPassword")
        .navigate();
    }

    /**
     * Three strings map in order to username, mobile and code. Example: (ctx, "u1", "139…",
     * "4821") sends username="u1", mobile="139…", code="4821". Passing the mobile number first
     * would store it under username.
     */
    @Override
    public void startResetPasswordActivity(Context context, String value, String value1,
                                           String value2) {
        Router.with(context)
        .hostAndPath("login/resetPassword")
        .putString("username",value)
        .putString("mobile",value1)
        .putString("code",value2)
        .navigate();
    }

    @Override
    public void startEnterpriseConfigActivity(Context context) {
        Router.with(context)
        .hostAndPath("login/enterpriseConfig")
        .navigate();
    }

    /**
     * The password, CA cert, code, gesture and fingerprint unlock routes each come as a pair: a
     * void navigate() form and an awaited form. Both send only animation.
     */
    @Override
    public void startPasswordUnlockActivity(Context context, String value) {
        Router.with(context)
        .hostAndPath("login/passwordUnlock")
        .putString("animation",value)
        .navigate();
    }

    @Override
    public Object startPasswordUnlockActivityAsync(Context context, String value,
                                                   Continuation<? super Unit> continuation) {
        return RouterExtendsKt.await(com.xiaojinzi.component.impl.Router.with(context)
        .hostAndPath("login/passwordUnlock")
        .putString("animation",value), continuation);
    }

    /**
     * Void CA cert unlock request carrying animation.
     */
    @Override
    public void startCaCertUnlockActivity(Context context, String value) {
        Router.with(context)
        .hostAndPath("login/caCertUnlock")
        .putString("animation",value)
        .navigate();
    }

    /**
     * Awaited CA cert unlock request carrying animation.
     */
    @Override
    public Object startCaCertUnlockActivityAsync(Context context, String value,
                                                 Continuation<? super Unit> continuation) {
        return RouterExtendsKt.await(com.xiaojinzi.component.impl.Router.with(context)
        .hostAndPath("login/caCertUnlock")
        .putString("animation",value), continuation);
    }

    /**
     * Void code unlock request carrying animation.
     */
    @Override
    public void startCodeUnlockActivity(Context context, String value) {
        Router.with(context)
        .hostAndPath("login/codeUnlock")
        .putString("animation",value)
        .navigate();
    }

    /**
     * Awaited code unlock request carrying animation.
     */
    @Override
    public Object startCodeUnlockActivityAsync(Context context, String value,
                                               Continuation<? super Unit> continuation) {
        return RouterExtendsKt.await(com.xiaojinzi.component.impl.Router.with(context)
        .hostAndPath("login/codeUnlock")
        .putString("animation",value), continuation);
    }

    /**
     * Void gesture unlock request carrying animation.
     */
    @Override
    public void startGestureUnlockActivity(Context context, String value) {
        Router.with(context)
        .hostAndPath("login/gestureUnlock")
        .putString("animation",value)
        .navigate();
    }

    /**
     * Awaited gesture unlock request carrying animation.
     */
    @Override
    public Object startGestureUnlockActivityAsync(Context context, String value,
                                                  Continuation<? super Unit> continuation) {
        return RouterExtendsKt.await(com.xiaojinzi.component.impl.Router.with(context)
        .hostAndPath("login/gestureUnlock")
        .putString("animation",value), continuation);
    }

    /**
     * Void fingerprint unlock request carrying animation.
     */
    @Override
    public void startFingerprintUnlockActivity(Context context, String value) {
        Router.with(context)
        .hostAndPath("login/fingerprintUnlock")
        .putString("animation",value)
        .navigate();
    }

    /**
     * Awaited fingerprint unlock request carrying animation.
     */
    @Override
    public Object startFingerprintUnlockActivityAsync(Context context, String value,
                                                      Continuation<? super Unit> continuation) {
        return RouterExtendsKt.await(com.xiaojinzi.component.impl.Router.with(context)
        .hostAndPath("login/fingerprintUnlock")
        .putString("animation",value), continuation);
    }

    /**
     * login/verifyDevice is sent with no extras.
     */
    @Override
    public void startVerifyDeviceActivity(Context context) {
        Router.with(context)
        .hostAndPath("login/verifyDevice")
        .navigate();
    }

    /**
     * Void fastLogin sends only animation, so the isReLogin extra from the later overload is
     * absent from this request.
     */
    @Override
    public void startFastLoginActivity(Context context, String value) {
        Router.with(context)
        .hostAndPath("login/fastLogin")
        .putString("animation",value)
        .navigate();
    }

    @Override
    public Object startFastLoginActivityAsync(Context context, String value,
                                              Continuation<? super Unit> continuation) {
        return RouterExtendsKt.await(com.xiaojinzi.component.impl.Router.with(context)
        .hostAndPath("login/fastLogin")
        .putString("animation",value), continuation);
    }

    /**
     * Awaited fastLogin that also sets the boolean isReLogin from value1. The shorter overloads
     * leave that key unset rather than setting it to false.
     */
    @Override
    public Object startFastLoginActivityAsync(Context context, String value, boolean value1,
                                              Continuation<? super Unit> continuation) {
        return RouterExtendsKt.await(com.xiaojinzi.component.impl.Router.with(context)
        .hostAndPath("login/fastLogin")
        .putString("animation",value)
        .putBoolean("isReLogin",value1), continuation);
    }

    /**
     * value is the animation and value1 the qrCodeText for login/pcScanLogin.
     */
    @Override
    public void startPCScanLoginActivity(Context context, String value, String value1) {
        Router.with(context)
        .hostAndPath("login/pcScanLogin")
        .putString("animation",value)
        .putString("qrCodeText",value1)
        .navigate();
    }

    /**
     * The single string is put under publicSignArrayData unchanged; no parsing or checking happens
     * here.
     */
    @Override
    public void startPublicSignActivity(Context context, String value) {
        Router.with(context)
        .hostAndPath("contacts/publicSign")
        .putString("publicSignArrayData",value)
        .navigate();
    }

    @Override
    public void startSearchSubscribeActivity(Context context) {
        Router.with(context)
        .hostAndPath("contacts/searchSubscribe")
        .navigate();
    }

    @Override
    public void startGroupChatActivity(Context context) {
        Router.with(context)
        .hostAndPath("contacts/groupChat")
        .navigate();
    }

    /**
     * starContacts, customGroup, frequent and companyList each send only the boolean isSelectMode.
     */
    @Override
    public void startStarContactsActivity(Context context, boolean value) {
        Router.with(context)
        .hostAndPath("contacts/starContacts")
        .putBoolean("isSelectMode",value)
        .navigate();
    }

    @Override
    public void startCustomGroupActivity(Context context, boolean value) {
        Router.with(context)
        .hostAndPath("contacts/customGroup")
        .putBoolean("isSelectMode",value)
        .navigate();
    }

    @Override
    public void startFrequentActivity(Context context, boolean value) {
        Router.with(context)
        .hostAndPath("contacts/frequent")
        .putBoolean("isSelectMode",value)
        .navigate();
    }

    @Override
    public void startCompanyListActivity(Context context, boolean value) {
        Router.with(context)
        .hostAndPath("contacts/companyList")
        .putBoolean("isSelectMode",value)
        .navigate();
    }

    /**
     * value becomes id and value1 becomes searchKey.
     */
    @Override
    public void startSearchTypeResultActivity(Context context, String value, String value1) {
        Router.with(context)
        .hostAndPath("contacts/searchTypeResult")
        .putString("id",value)
        .putString("searchKey",value1)
        .navigate();
    }

    /**
     * The one-argument customGroupAdd sends isSelectMode alone. The overload below adds groupId,
     * so a request from this form carries no groupId key.
     */
    @Override
    public void startCustomGroupAddActivity(Context context, boolean value) {
        Router.with(context)
        .hostAndPath("contacts/customGroupAdd")
        .putBoolean("isSelectMode",value)
        .navigate();
    }

    /**
     * Same path as above with groupId added from value1.
     */
    @Override
    public void startCustomGroupAddActivity(Context context, boolean value, String value1) {
        Router.with(context)
        .hostAndPath("contacts/customGroupAdd")
        .putBoolean("isSelectMode",value)
        .putString("groupId",value1)
        .navigate();
    }

    /**
     * Sends the string as name to contacts/customGroupName.
     */
    @Override
    public void startCustomGroupNameActivity(Context context, String value) {
        Router.with(context)
        .hostAndPath("contacts/customGroupName")
        .putString("name",value)
        .navigate();
    }

    /**
     * value is put as departId and value1 as isSelectMode.
     */
    @Override
    public void startDepartmentActivity(Context context, String value, boolean value1) {
        Router.with(context)
        .hostAndPath("contacts/department")
        .putString("departId",value)
        .putBoolean("isSelectMode",value1)
        .navigate();
    }

    /**
     * Same path and first two extras as startDepartmentActivity, plus the boolean mustStepBack
     * from value2.
     */
    @Override
    public void startDepartmentActivity2(Context context, String value, boolean value1,
                                         boolean value2) {
        Router.with(context)
        .hostAndPath("contacts/department")
        .putString("departId",value)
        .putBoolean("isSelectMode",value1)
        .putBoolean("mustStepBack",value2)
        .navigate();
    }

    /**
     * Uses the key deptId, whereas contacts/department reads departId. Each route's key must match
     * its own screen, so the two calls are not interchangeable.
     */
    @Override
    public void startDepartmentDetailsActivity(Context context, String value) {
        Router.with(context)
        .hostAndPath("contacts/departmentDetails")
        .putString("deptId",value)
        .navigate();
    }

    /**
     * Sends userId only. The overload below adds rightFlag, so requests from this form carry no
     * rightFlag key.
     */
    @Override
    public void startPersonalDetailsActivity(Context context, String value) {
        Router.with(context)
        .hostAndPath("contacts/personalDetails")
        .putString("userId",value)
        .navigate();
    }

    /**
     * value1 is a boxed Integer passed to putInt as rightFlag, alongside userId.
     */
    @Override
    public void startPersonalDetailsActivity(Context context, String value, Integer value1) {
        Router.with(context)
        .hostAndPath("contacts/personalDetails")
        .putString("userId",value)
        .putInt("rightFlag",value1)
        .navigate();
    }

    /**
     * Java picks between the two search overloads by the static type of the second argument. For
     * example, startSearchActivity(ctx, true) sends isSelectMode, while startSearchActivity(ctx,
     * "abc") sends text="abc".
     */
    @Override
    public void startSearchActivity(Context context, boolean value) {
        Router.with(context)
        .hostAndPath("contacts/search")
        .putBoolean("isSelectMode",value)
        .navigate();
    }

    /**
     * String overload of contacts/search: the text extra is set and isSelectMode is not.
     */
    @Override
    public void startSearchActivity(Context context, String value) {
        Router.with(context)
        .hostAndPath("contacts/search")
        .putString("text",value)
        .navigate();
    }

    /**
     * userNode and userHead each send the same single userId extra to their own path.
     */
    @Override
    public void startUserNodeActivity(Context context, String value) {
        Router.with(context)
        .hostAndPath("contacts/userNode")
        .putString("userId",value)
        .navigate();
    }

    @Override
    public void startUserHeadActivity(Context context, String value) {
        Router.with(context)
        .hostAndPath("contacts/userHead")
        .putString("userId",value)
        .navigate();
    }

    /**
     * contacts/selection with no extras; the two overloads below reach the same path with userIds
     * and then enableUserIds added.
     */
    @Override
    public void startContactsSelectionActivity(Context context) {
        Router.with(context)
        .hostAndPath("contacts/selection")
        .navigate();
    }

    @Override
    public void startContactsSelectionActivityWithUserIds(Context context, String value) {
        Router.with(context)
        .hostAndPath("contacts/selection")
        .putString("userIds",value)
        .navigate();
    }

    /**
     * value fills userIds and value1 fills enableUserIds; both strings are passed through as
     * given.
     */
    @Override
    public void startContactsSelectionActivityWithUserIds(Context context, String value,
                                                          String value1) {
        Router.with(context)
        .hostAndPath("contacts/selection")
        .putString("userIds",value)
        .putString("enableUserIds",value1)
        .navigate();
    }

    @Override
    public void startSelectedActivity(Context context) {
        Router.with(context)
        .hostAndPath("contacts/selected")
        .navigate();
    }

    @Override
    public void startPersonalSettingsActivity(Context context) {
        Router.with(context)
        .hostAndPath("more/personalSettings")
        .navigate();
    }

    @Override
    public void startFavoriteActivity(Context context) {
        Router.with(context)
        .hostAndPath("more/favorite")
        .navigate();
    }

    @Override
    public void startAppStoreActivity(Context context) {
        Router.with(context)
        .hostAndPath("more/appStore")
        .navigate();
    }

    @Override
    public void startSettingsActivity(Context context) {
        Router.with(context)
        .hostAndPath("more/settings")
        .navigate();
    }

    @Override
    public void startEditHeadActivity(Context context) {
        Router.with(context)
        .hostAndPath("more/editHead")
        .navigate();
    }

    @Override
    public void startEditMobileActivity(Context context) {
        Router.with(context)
        .hostAndPath("more/editMobile")
        .navigate();
    }

    @Override
    public void startEditEmailActivity(Context context) {
        Router.with(context)
        .hostAndPath("more/editEmail")
        .navigate();
    }

    @Override
    public void startEditPhoneActivity(Context context) {
        Router.with(context)
        .hostAndPath("more/editPhone")
        .navigate();
    }

    @Override
    public void startEditNameActivity(Context context) {
        Router.with(context)
        .hostAndPath("more/editName")
        .navigate();
    }

    @Override
    public void startAccountSecurityActivity(Context context) {
        Router.with(context)
        .hostAndPath("more/accountSecurity")
        .navigate();
    }

    @Override
    public void startPrivacySettingsActivity(Context context) {
        Router.with(context)
        .hostAndPath("more/privacySettings")
        .navigate();
    }

    @Override
    public void startPrivacySettingsDetailActivity(Context context) {
        Router.with(context)
        .hostAndPath("more/privacySettingsDetail")
        .navigate();
    }

    @Override
    public void startGeneralActivity(Context context) {
        Router.with(context)
        .hostAndPath("more/general")
        .navigate();
    }

    @Override
    public void startLoginLogActivity(Context context) {
        Router.with(context)
        .hostAndPath("more/loginLog")
        .navigate();
    }

    @Override
    public void startLoginLogDetailActivity(Context context) {
        Router.with(context)
        .hostAndPath("more/loginLogDetail")
        .navigate();
    }

    @Override
    public void startBindDeviceActivity(Context context) {
        Router.with(context)
        .hostAndPath("more/bindDevice")
        .navigate();
    }

    @Override
    public void startBindDeviceDetailActivity(Context context) {
        Router.with(context)
        .hostAndPath("more/bindDeviceDetail")
        .navigate();
    }

    /**
     * value is deviceId and value1 is modelName.
     */
    @Override
    public void startRenameDeviceActivity(Context context, String value, String value1) {
        Router.with(context)
        .hostAndPath("more/renameDevice")
        .putString("deviceId",value)
        .putString("modelName",value1)
        .navigate();
    }

    /**
     * mobile comes from value and secondCheck from value1; editCaPin below uses the same two keys
     * on its own path.
     */
    @Override
    public void startEditPasswordActivity(Context context, String value, boolean value1) {
        Router.with(context)
        .hostAndPath("more/editPassword")
        .putString("mobile",value)
        .putBoolean("secondCheck",value1)
        .navigate();
    }

    @Override
    public void startEditCaPinActivity(Context context, String value, boolean value1) {
        Router.with(context)
        .hostAndPath("more/editCaPin")
        .putString("mobile",value)
        .putBoolean("secondCheck",value1)
        .navigate();
    }

    @Override
    public void startGestureSettingsActivity(Context context) {
        Router.with(context)
        .hostAndPath("more/gestureSettings")
        .navigate();
    }

    @Override
    public void startEditGestureActivity(Context context) {
        Router.with(context)
        .hostAndPath("more/editGesture")
        .navigate();
    }

    @Override
    public void startFingerprintSettingsActivity(Context context) {
        Router.with(context)
        .hostAndPath("more/fingerprintSettings")
        .navigate();
    }

    @Override
    public void startFingerprintVerifyActivity(Context context) {
        Router.with(context)
        .hostAndPath("more/fingerprintVerify")
        .navigate();
    }

    @Override
    public void startLanguageActivity(Context context) {
        Router.with(context)
        .hostAndPath("more/language")
        .navigate();
    }

    @Override
    public void startFontSizeActivity(Context context) {
        Router.with(context)
        .hostAndPath("more/fontSize")
        .navigate();
    }

    @Override
    public void startThemeActivity(Context context) {
        Router.with(context)
        .hostAndPath("more/theme")
        .navigate();
    }

    @Override
    public void startFeedbackActivity(Context context) {
        Router.with(context)
        .hostAndPath("more/feedback")
        .navigate();
    }

    @Override
    public void startAboutActivity(Context context) {
        Router.with(context)
        .hostAndPath("more/about")
        .navigate();
    }

    /**
     * The boxed Boolean argument is passed to putBoolean under isAppStart.
     */
    @Override
    public void startPermissionActivity(Context context, Boolean value) {
        Router.with(context)
        .hostAndPath("more/permission")
        .putBoolean("isAppStart",value)
        .navigate();
    }

    @Override
    public void startCheckUpdateActivity(Context context) {
        Router.with(context)
        .hostAndPath("more/checkUpdate")
        .navigate();
    }

    @Override
    public void startVersionsActivity(Context context) {
        Router.with(context)
        .hostAndPath("more/versions")
        .navigate();
    }

    @Override
    public void startVersionsDetailActivity(Context context) {
        Router.with(context)
        .hostAndPath("more/versionsDetail")
        .navigate();
    }

    @Override
    public void startClientQRCodeActivity(Context context) {
        Router.with(context)
        .hostAndPath("more/clientQRCode")
        .navigate();
    }

    @Override
    public void startMyQRCodeActivity(Context context) {
        Router.with(context)
        .hostAndPath("more/myQRCode")
        .navigate();
    }

    /**
     * Although the method name is startMyFileActivity, the path is file/file.
     */
    @Override
    public void startMyFileActivity(Context context) {
        Router.with(context)
        .hostAndPath("file/file")
        .navigate();
    }

    /**
     * Three positional strings become url, title and settings, in that order.
     */
    @Override
    public void startWebActivity(Context context, String value, String value1, String value2) {
        Router.with(context)
        .hostAndPath("micro/web")
        .putString("url",value)
        .putString("title",value1)
        .putString("settings",value2)
        .navigate();
    }

    /**
     * Awaited form of the micro/web request with the same three extras.
     */
    @Override
    public Object startWebActivityAsync(Context context, String value, String value1, String value2,
                                        Continuation<? super Unit> continuation) {
        return RouterExtendsKt.await(com.xiaojinzi.component.impl.Router.with(context)
        .hostAndPath("micro/web")
        .putString("url",value)
        .putString("title",value1)
        .putString("settings",value2), continuation);
    }

    /**
     * happ/happ receives url and title but no settings key, unlike micro/web.
     */
    @Override
    public void startHappActivity(Context context, String value, String value1) {
        Router.with(context)
        .hostAndPath("happ/happ")
        .putString("url",value)
        .putString("title",value1)
        .navigate();
    }

    /**
     * value goes under option; startFavGroups below uses the same key on group/myGroup.
     */
    @Override
    public void startAllGroups(Context context, String value) {
        Router.with(context)
        .hostAndPath("group/allGroups")
        .putString("option",value)
        .navigate();
    }

    /**
     * Although the method name says FavGroups, the path is group/myGroup.
     */
    @Override
    public void startFavGroups(Context context, String value) {
        Router.with(context)
        .hostAndPath("group/myGroup")
        .putString("option",value)
        .navigate();
    }

    /**
     * groupId comes from value, and manage comes from the boxed Boolean value1.
     */
    @Override
    public void startShareFiles(Context context, String value, Boolean value1) {
        Router.with(context)
        .hostAndPath("group/shareFile")
        .putString("groupId",value)
        .putBoolean("manage",value1)
        .navigate();
    }

    /**
     * Sends more/signature with no extras.
     */
    @Override
    public void startSignature(Context context) {
        Router.with(context)
        .hostAndPath("more/signature")
        .navigate();
    }

    /**
     * im/smartHelper is sent with no extras; it is the only route under the im host in this class.
     */
    @Override
    public void startSmartHelper(Context context) {
        Router.with(context)
        .hostAndPath("im/smartHelper")
        .navigate();
    }
}
