/*
 * Holds the app-wide theme in process memory and persists the chosen type and base color in the
 * default MMKV store. init restores the saved choice or falls back to resource defaults, so it
 * should run before anything reads the colors. Until then every color is 0 and the type is null.
 * The simplicity and classic setters derive all the colors from one base color and save it, while
 * the single-field setters change memory only. The search background and the button color list are
 * computed from the current fields on each call.
 */
package com.zennotec.aphone.base.theme

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import com.tencent.mmkv.MMKV
import com.zennotec.aphone.base.R
import com.zennotec.aphone.base.color.ColorUtil

object ThemeManager {
    /**
     * Stays null until init or one of the theme setters runs.
     */
    private var themeType:ThemeType?=null
    private var primaryColor:Int=0
    private var primaryTextColor:Int=0
    private var topPrimaryColor:Int=0
    private var topPrimaryTextColor:Int=0
    @JvmField
    var statusBarColor:Int=0
    @JvmField
    var statusBarDarkFont:Boolean=false
    @JvmField
    var navigationBarColor:Int=0
    /**
     * Storage keys: the type is stored as the enum name string and the color as an Int.
     */
    private const val KEY_THEME_MANAGER_TYPE="KEY_THEME_MANAGER_TYPE"
    private const val KEY_THEME_MANAGER_COLOR="KEY_THEME_MANAGER_COLOR"
    private val tintPressedColor=ColorUtil.parseColor("#999999")
    private val tintDisabledColor=ColorUtil.parseColor("#999999")

    /**
     * Constant names are saved with toString and read back with enumValueOf. Renaming a constant
     * therefore makes a saved value unreadable, and init then falls back to simplicity.
     */
    enum class ThemeType{
        simplicity,
        classic
    }

    /**
     * 获取主题
     */
    fun getThemeType(): ThemeType? {
        return themeType
    }

    /**
     * 设置主题
     */
    fun setThemeType(themeType: ThemeType?) {
       this.themeType=themeType
    }

    /**
     * 获取主色彩
     */
    fun getPrimaryColor():Int{
        return primaryColor;
    }

    /**
     * 设置主色彩
     */
    fun setPrimaryColor(primaryColor:Int){
        this.primaryColor=primaryColor
    }

    /**
     * 获取顶栏主色彩
     */
    fun getTopPrimaryColor():Int{
        return topPrimaryColor;
    }

    /**
     * 设置顶栏主色彩
     */
    fun setTopPrimaryColor(topPrimaryColor:Int){
        this.topPrimaryColor=topPrimaryColor
    }

    /**
     * 获取主文本颜色
     */
     fun getPrimaryTextColor(): Int {
        return primaryTextColor
    }

    /**
     * 设置主文本颜色
     */
    fun setPrimaryTextColor(primaryTextColor: Int) {
        this.primaryTextColor=primaryTextColor
    }

    /**
     * 获取顶栏主文本颜色
     */
    fun getTopPrimaryTextColor(): Int {
        return topPrimaryTextColor
    }

    /**
     * 设置顶栏主文本颜色
     */
    fun setTopPrimaryTextColor(topPrimaryTextColor: Int) {
        this.topPrimaryTextColor=topPrimaryTextColor
    }

    /**
     * 初始化时，设置主题，从MMKV中获取是否记录过颜色和主题类型，如无，用默认主题进行初始化
     */
    @JvmStatic
    fun init(context: Context){
        val defaultMMKV = MMKV.defaultMMKV()
        // Only the type key is checked. setDefaultTheme writes nothing to MMKV, so the defaults
        // are rebuilt from resources on each start until a theme setter saves a choice.
        if(!defaultMMKV.contains(KEY_THEME_MANAGER_TYPE)){//如果主题类型不存在，初始化主题
            setDefaultTheme(context)
        }else{//如果主题类型存在，获取上一次主题类型和颜色，设置主题
            // MMKV's decodeInt returns 0 when the color key is absent.
            val decodeInt = defaultMMKV.decodeInt(KEY_THEME_MANAGER_COLOR)
            var themeType= ThemeType.simplicity
            try {
                // An empty or unknown stored name makes enumValueOf throw
                // IllegalArgumentException, which leaves themeType at simplicity.
                themeType = enumValueOf(defaultMMKV.decodeString(KEY_THEME_MANAGER_TYPE,"")?:"")
            }catch ( e:IllegalArgumentException){
                e.printStackTrace()
            }
            if(themeType== ThemeType.classic){
                setClassicTheme(decodeInt)
            }else{
                setSimplicityTheme(decodeInt)
            }
        }
    }


    /**
     * 设置默认主题
     */
    @JvmStatic
    fun setDefaultTheme(context: Context) {
        this.themeType= ThemeType.simplicity
        // Unlike the two theme setters below, the defaults are not persisted.
        this.primaryColor= context.resources.getColor(R.color.colorPrimary)
        this.primaryTextColor= context.resources.getColor(R.color.textColorPrimary)
        this.topPrimaryColor=Color.WHITE
        this.topPrimaryTextColor=Color.BLACK
        this.statusBarColor=Color.WHITE
        this.statusBarDarkFont=true
        this.navigationBarColor=Color.WHITE
    }

    /**
     * 设置简洁主题
     */
    @JvmStatic
    fun setSimplicityTheme(themeColor:Int){
        this.themeType= ThemeType.simplicity
        // Simplicity gives only primaryColor the base color. The top bar and status bar stay
        // white, with dark status bar icons.
        this.primaryColor=themeColor
        this.primaryTextColor= Color.WHITE
        this.topPrimaryColor=Color.WHITE
        this.topPrimaryTextColor= Color.BLACK
        this.statusBarColor=Color.WHITE
        this.statusBarDarkFont=true
        this.navigationBarColor=Color.WHITE

        val defaultMMKV = MMKV.defaultMMKV()
        // toString yields the enum name, for example "simplicity", which init parses back with
        // enumValueOf.
        defaultMMKV.encode(KEY_THEME_MANAGER_TYPE, themeType.toString())
        defaultMMKV.encode(KEY_THEME_MANAGER_COLOR,themeColor)
    }

    /**
     * 设置经典主题
     */
    @JvmStatic
    fun setClassicTheme(themeColor:Int){
        this.themeType= ThemeType.classic
        this.primaryColor=themeColor
        this.primaryTextColor= Color.WHITE
        // Classic paints the top bar and status bar with the base color and switches to white top
        // text and light status bar icons.
        this.topPrimaryColor=themeColor
        this.topPrimaryTextColor= Color.WHITE
        this.statusBarColor=themeColor
        this.statusBarDarkFont=false
        this.navigationBarColor=Color.WHITE

        val defaultMMKV = MMKV.defaultMMKV()
        defaultMMKV.encode(KEY_THEME_MANAGER_TYPE, themeType.toString())
        defaultMMKV.encode(KEY_THEME_MANAGER_COLOR,themeColor)
    }

    /**
     * 获取搜索背景图片id
     */
    fun getEdittextSearchResId(): Int {
        // Any other value, including a null type, gets the white variant.
        if(themeType==ThemeType.simplicity){
            return R.drawable.emp_edittext_search
        }
        return R.drawable.emp_edittext_search_white
    }

    fun getButtonTextColorList():ColorStateList{
        // ColorStateList uses the first row whose states all match, so row order decides the
        // result. The disabled row comes first, and the empty last row catches everything else.
        val colorStates = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_selected,android.R.attr.state_pressed),
            intArrayOf()
        )
        // The default color is copied from topPrimaryTextColor when this is called, so a list
        // built before a theme change keeps the old color. Example: a disabled button that is also
        // pressed matches the first row and gets tintDisabledColor.
        val colors = intArrayOf(
            tintDisabledColor,//禁用
            tintPressedColor,//被选中
            tintPressedColor,//按下
            tintPressedColor,//选中且被按下
            topPrimaryTextColor)//默认
        return ColorStateList(colorStates, colors)
    }
}
