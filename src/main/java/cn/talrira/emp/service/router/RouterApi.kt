/*
 * Declares the navigation contract for opening each screen of the app. Every method takes the
 * Context to start from, and any further arguments carry that screen's inputs. Many screens come
 * in pairs: a plain method and a suspend ...Async method, which must be called from a coroutine.
 * Deprecations marked DeprecationLevel.ERROR make any call site fail to compile, while unmarked
 * ones only raise a warning.
 */
package cn.talrira.emp.service.router

import android.content.Context

interface RouterApi {
    fun startMyFileActivity(context: Context)

    /**
     * manage is nullable, so an implementation has to handle null as well as true and false.
     */
    fun startShareFiles(context: Context, option: String, manage: Boolean?)

    fun startAppStoreActivity(context: Context)

    /**
     * ERROR level, so no call compiles. The replacement text names two arguments, which resolves
     * to the two-parameter startFastLoginActivityAsync below, not the one taking isReLogin.
     */
    @Deprecated(message = "use startFastLoginActivityAsync", replaceWith = ReplaceWith("startFastLoginActivityAsync(context,animation)"), level = DeprecationLevel.ERROR)
    fun startFastLoginActivity(context: Context, animation: String)

    /**
     * isReLogin has no default value, so this overload and the two-parameter one are separate
     * members, and an implementation must provide both.
     */
    suspend fun startFastLoginActivityAsync(context: Context, animation: String, isReLogin: Boolean)

    /**
     * 跳转到快捷登录界面
     */
    suspend fun startFastLoginActivityAsync(context: Context, animation: String)

    suspend fun startFastMobileLoginActivityAsync(context: Context, animation: String)

    /**
     * Warning-level deprecation: existing calls still compile, and the suggested replacement is
     * the suspend form with the same arguments.
     */
    @Deprecated(message = "use startGestureUnlockActivityAsync", replaceWith = ReplaceWith("startGestureUnlockActivityAsync(context,animation)"))
    fun startGestureUnlockActivity(context: Context, animation: String)

    suspend fun startGestureUnlockActivityAsync(context: Context, animation: String)

    @Deprecated(message = "use startFingerprintUnlockActivityAsync", replaceWith = ReplaceWith("startFingerprintUnlockActivityAsync(context,animation)"))
    fun startFingerprintUnlockActivity(context: Context, animation: String)

    suspend fun startFingerprintUnlockActivityAsync(context: Context, animation: String)

    @Deprecated(message = "use startCodeUnlockActivityAsync", replaceWith = ReplaceWith("startCodeUnlockActivityAsync(context,animation)"))
    fun startCodeUnlockActivity(context: Context, animation: String)

    suspend fun startCodeUnlockActivityAsync(context: Context, animation: String)

    @Deprecated(message = "use startPasswordUnlockActivityAsync", replaceWith = ReplaceWith("startPasswordUnlockActivityAsync(context,animation)"))
    fun startPasswordUnlockActivity(context: Context, animation: String)

    suspend fun startPasswordUnlockActivityAsync(context: Context, animation: String)

    /**
     * Has no suspend counterpart, so it can be called outside a coroutine.
     */
    fun startPCScanLoginActivity(context: Context, animation: String, qrCodeText: String)

    /**
     * 跳转到UI启动页
     */
    suspend fun startSplashActivityAsync(context: Context)

    fun startSignature(context: Context)

    fun startEditMobileActivity(context: Context)

    /**
     * Neither this method nor its suspend counterpart below is deprecated, so either form may be
     * used.
     */
    fun startCaCertUnlockActivity(context: Context, animation: String)

    suspend fun startCaCertUnlockActivityAsync(context: Context, animation: String)

    @Deprecated(message = "use startLoginActivityAsync", replaceWith = ReplaceWith("startLoginActivityAsync(context, animation)"))
    fun startLoginActivity(context: Context, animation: String)

    suspend fun startLoginActivityAsync(context: Context, animation: String)

    @Deprecated(message = "use startMobileLoginActivityAsync", replaceWith = ReplaceWith("startMobileLoginActivityAsync(context, animation)"))
    fun startMobileLoginActivity(context: Context, animation: String)

    suspend fun startMobileLoginActivityAsync(context: Context, animation: String)

    fun startLoginLogActivity(context: Context)

    fun startLoginLogDetailActivity(context: Context)

    fun startPrivacySettingsActivity(context: Context)

    fun startPrivacySettingsDetailActivity(context: Context)

    /**
     * isAppStart accepts null in addition to true and false.
     */
    fun startPermissionActivity(context: Context, isAppStart: Boolean?)

    fun startCompanyListActivity(context: Context, isSelectMode: Boolean)

    fun startVersionsActivity(context: Context)

    fun startVersionsDetailActivity(context: Context)

    fun startWelcomeActivity(context: Context)

    fun startMyQRCodeActivity(context: Context)

    /**
     * Takes the same parameters as startWebActivity. Here settings is a single String, not the
     * settings map that MicroRouter passes.
     */
    suspend fun startWebActivityAsync(context: Context, url: String, title: String, settings: String)

    fun startHappActivity(context: Context, url: String, title: String)

    fun startScanQRCodeActivity(context: Context)

    fun startGroupChatActivity(context: Context)

    fun startEnterpriseConfigActivity(context: Context)

    fun startFingerprintVerifyActivity(context: Context)

    fun startGestureSettingsActivity(context: Context)

    fun startFingerprintSettingsActivity(context: Context)

    fun startEditGestureActivity(context: Context)

    fun startForgetPasswordActivity(context: Context)

    fun startResetPasswordActivity(context: Context, username: String, mobile: String, code: String)

    /**
     * 跳转到个人设置
     */
    fun startPersonalSettingsActivity(context: Context)

    fun startEditEmailActivity(context: Context)

    /**
     * Defaults declared in an interface apply to every implementation, and overriding functions
     * may not redeclare them. A caller who omits the last two arguments therefore gets an empty
     * mobile and secondCheck false.
     */
    fun startEditPasswordActivity(context: Context, mobile: String = "", secondCheck: Boolean = false)

    /**
     * Has the same defaults as startEditPasswordActivity: an empty mobile and secondCheck false.
     */
    fun startEditCaPinActivity(context: Context, mobile: String = "", secondCheck: Boolean = false)

    fun startEditPhoneActivity(context: Context)

    fun startEditNameActivity(context: Context)

    fun startFeedbackActivity(context: Context)

    fun startAboutActivity(context: Context)

    fun startSettingsActivity(context: Context)

    fun startAccountSecurityActivity(context: Context)

    fun startGeneralActivity(context: Context)

    fun startFontSizeActivity(context: Context)

    fun startCheckUpdateActivity(context: Context)

    fun startThemeActivity(context: Context)

    fun startLanguageActivity(context: Context)

    fun startUserHeadActivity(context: Context, userId: String)

    fun startEditHeadActivity(context: Context)

    fun startWebActivity(context: Context, url: String, title: String, settings: String)

    fun startClientQRCodeActivity(context: Context)

    fun startBindDeviceActivity(context: Context)

    fun startBindDeviceDetailActivity(context: Context)

    fun startVerifyDeviceActivity(context: Context)

    fun startRecordVideoActivity(context: Context)

    /**
     * Of the home-screen entries, only the four-parameter startHomeActivity and
     * startHomeActivityAsync are not deprecated. The shorter overloads are ERROR level, so callers
     * must pass moduleName and animation explicitly, even if both are null.
     */
    @Deprecated("", ReplaceWith("startHomeActivityAsync(context, workDataJson)"), DeprecationLevel.ERROR)
    fun startHomeActivity(context: Context, workDataJson: String)

    @Deprecated("", ReplaceWith("startHomeActivityAsync(context, workDataJson,null)"), DeprecationLevel.ERROR)
    fun startHomeActivity(context: Context, workDataJson: String, moduleName: String?)

    fun startHomeActivity(context: Context, workDataJson: String, moduleName: String?, animation: String?): Unit

    @Deprecated("", ReplaceWith("startHomeActivityAsync(context, workDataJson,null)"), DeprecationLevel.ERROR)
    suspend fun startHomeActivityAsync(context: Context, workDataJson: String)

    /**
     * 指定入口模块的module名称
     */
    @Deprecated("", ReplaceWith("startHomeActivityAsync(context, workDataJson,null,null)"), DeprecationLevel.ERROR)
    suspend fun startHomeActivityAsync(context: Context, workDataJson: String, moduleName: String?)

    /**
     * moduleName and animation are both nullable. This is the only suspend home-screen entry whose
     * calls still compile.
     */
    suspend fun startHomeActivityAsync(context: Context, workDataJson: String, moduleName: String?, animation:String?):Unit

    fun startPersonalDetailsActivity(context: Context, userId: String)

    /**
     * rightFlag accepts null. It is added by a second overload rather than by a default value.
     */
    fun startPersonalDetailsActivity(context: Context, userId: String, rightFlag: Int?)

    /**
     * 跳转到选择联系人界面
     */
    fun startContactsSelectionActivity(context: Context)

    fun startContactsSelectionActivityWithUserIds(context: Context, userIds: String)

    /**
     * Both lists of user ids are passed as single Strings, not as collections.
     */
    fun startContactsSelectionActivityWithUserIds(context: Context, userIds: String, enableUserIds: String)

    fun startDepartmentDetailsActivity(context: Context, deptId: String)

    fun startUserNodeActivity(context: Context, userId: String)

    fun startCustomGroupActivity(context: Context, isSelectMode: Boolean)

    fun startCustomGroupAddActivity(context: Context, isSelectMode: Boolean)

    /**
     * This overload adds groupId to the two-parameter form above.
     */
    fun startCustomGroupAddActivity(context: Context, isSelectMode: Boolean, groupId: String)

    fun startCustomGroupNameActivity(context: Context, name: String)

    fun startFrequentActivity(context: Context, isSelectMode: Boolean)

    fun startStarContactsActivity(context: Context, isSelectMode: Boolean)

    fun startSearchActivity(context: Context, text: String)

    fun startSearchActivity(context: Context, isSelectMode: Boolean)

    fun startSearchSubscribeActivity(context: Context)

    fun startDepartmentActivity(context: Context, departId: String, isSelectMode: Boolean)

    /**
     * Named with a 2 suffix instead of overloading startDepartmentActivity. It adds the
     * mustStepBack flag.
     */
    fun startDepartmentActivity2(context: Context, departId: String, isSelectMode: Boolean, mustStepBack: Boolean)

    fun startSearchTypeResultActivity(context: Context, id: String, searchKey: String)

    fun startRenameDeviceActivity(context: Context, deviceId: String, modelName: String)

    fun startPublicSignActivity(context: Context, publicSignArrayData: String)

    fun startSelectedActivity(context: Context)

    fun startFavoriteActivity(context: Context)

    /**
     * appsGroupId may be null here, whereas startWorkSearchActivity requires a non-null
     * appsGroupId.
     */
    fun startWorkManageActivity(context: Context, appsGroupId: String?)

    /**
     * onlySearchPart defaults to false when the caller omits it.
     */
    fun startWorkSearchActivity(context: Context, appsGroupId: String, onlySearchPart: Boolean = false)

    /**
     * appsGroupId may be null, as in startWorkManageActivity.
     */
    fun startCustomWorkManageActivity(context: Context, appsGroupId: String?)

    fun startAllGroups(context: Context, option: String)

    fun startFavGroups(context: Context, option: String)

    fun startSmartHelper(context: Context)
}
