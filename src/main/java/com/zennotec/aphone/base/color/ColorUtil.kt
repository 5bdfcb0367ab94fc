/*
 * Converts color text into packed 32-bit ARGB integers, with alpha in the highest byte, and also
 * exposes the same values as named constants. parseColor trims the input and chooses a path by its
 * leading characters: a '#' hex literal, an rgb( or rgba( list of numbers, or otherwise a lookup
 * of the lower-cased text in a name table built once in the object's initializer. Number lists go
 * through parseFloatValue and then through rgb or argb, which scale 0–1 fractions back to bytes.
 * Any input that fits no path, or that throws while being parsed, yields the caller's default
 * value instead of an exception.
 */
package com.zennotec.aphone.base.color

import android.text.TextUtils
import java.util.Locale
import java.util.StringTokenizer
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

/**
 * Class for initialize color from string.
 */
object ColorUtil {
    /**
     * HashMap contains key with string name of CSS color name, and value of ARGB 8 bit value of
     * color.
     */
    private val sColorNameMap: HashMap<String, Int>

    /**
     * Runs once, when the object is first used. The map is written only here and only read by
     * parseColor afterwards, so when a key is put twice, lookups see the later value.
     */
    init {
        // Keys are lower-case names because parseColor lower-cases its input before the lookup; a
        // key with upper-case letters could never be found.
        sColorNameMap = HashMap<String, Int>()
        // Black #000000 RGB(000, 000, 000)
        sColorNameMap.put("black", -0x1000000)
        // "darkgray" is put again further down, and HashMap.put replaces the value, so lookups of
        // "darkgray" return the later value; this first value survives only in the DKGRAY
        // constant.
        sColorNameMap.put("darkgray", -0xbbbbbc)
        // "gray" keeps this value, while the separate "grey" key below holds a different one, so
        // the two spellings give different results.
        sColorNameMap.put("gray", -0x777778)
        // "lightgray" is likewise replaced by a later put; this value is kept only in LTGRAY.
        sColorNameMap.put("lightgray", -0x333334)
        sColorNameMap.put("white", -0x1)
        sColorNameMap.put("red", -0x10000)
        // Green #008000 RGB(000, 128, 000)
        sColorNameMap.put("green", -0xff8000)
        sColorNameMap.put("blue", -0xffff01)
        // Yellow #FFFF00 RGB(255, 255, 000)
        sColorNameMap.put("yellow", -0x100)
        // "cyan" and "aqua" share one value, so either name gives the same color.
        sColorNameMap.put("cyan", -0xff0001)
        // "magenta" and "fuchsia" share one value.
        sColorNameMap.put("magenta", -0xff01)
        // them named colors in alphabetical order
        // RGB(240, 248, 255)
        sColorNameMap.put("aliceblue", -0xf0701)
        // RGB(250, 235, 215)
        sColorNameMap.put("antiquewhite", -0x51429)
        // RGB(000, 255, 255)
        sColorNameMap.put("aqua", -0xff0001)
        // RGB(127, 255, 212)
        sColorNameMap.put("aquamarine", -0x80002c)
        // RGB(240, 255, 255)
        sColorNameMap.put("azure", -0xf0001)
        // RGB(245, 245, 220)
        sColorNameMap.put("beige", -0xa0a24)
        // RGB(255, 228, 196)
        sColorNameMap.put("bisque", -0x1b3c)
        // RGB(255, 235, 205)
        sColorNameMap.put("blanchedalmond", -0x1433)
        // RGB(138, 043, 226)
        sColorNameMap.put("blueviolet", -0x75d41e)
        // RGB(165, 042, 042)
        sColorNameMap.put("brown", -0x5ad5d6)
        // RGB(222, 184, 135)
        sColorNameMap.put("burlywood", -0x214779)
        // RGB(095, 158, 160)
        sColorNameMap.put("cadetblue", -0xa06160)
        // RGB(127, 255, 000)
        sColorNameMap.put("chartreuse", -0x800100)
        // RGB(210, 105, 030)
        sColorNameMap.put("chocolate", -0x2d96e2)
        // RGB(255, 127, 080)
        sColorNameMap.put("coral", -0x80b0)
        // RGB(100, 149, 237)
        sColorNameMap.put("cornflowerblue", -0x9b6a13)
        // RGB(255, 248, 220)
        sColorNameMap.put("cornsilk", -0x724)
        // RGB(220, 020, 060)
        sColorNameMap.put("crimson", -0x23ebc4)
        sColorNameMap.put("darkblue", -0xffff75)
        // RGB(000, 0139, 0139)
        sColorNameMap.put("darkcyan", -0xff7475)
        // RGB(184, 134, 011)
        sColorNameMap.put("darkgoldenrod", -0x4779f5)
        // RGB(169, 169, 169)
        sColorNameMap.put("darkgrey", -0x565657)
        // This second put for "darkgray" replaces the entry made near the top of the initializer
        // and gives it the same value as "darkgrey".
        sColorNameMap.put("darkgray", -0x565657)
        // RGB(000, 100, 000)
        sColorNameMap.put("darkgreen", -0xff9c00)
        // RGB(189, 183, 107)
        sColorNameMap.put("darkkhaki", -0x424895)
        // RGB(139, 000, 139)
        sColorNameMap.put("darkmagenta", -0x74ff75)
        // RGB(085, 107, 047)
        sColorNameMap.put("darkolivegreen", -0xaa94d1)
        // RGB(255, 140, 000)
        sColorNameMap.put("darkorange", -0x7400)
        // RGB(153, 050, 204)
        sColorNameMap.put("darkorchid", -0x66cd34)
        // RGB(139, 000, 000)
        sColorNameMap.put("darkred", -0x750000)
        // RGB(233, 150, 122)
        sColorNameMap.put("darksalmon", -0x166986)
        // RGB(143, 188, 143)
        sColorNameMap.put("darkseagreen", -0x704371)
        // RGB(072, 061, 139)
        sColorNameMap.put("darkslateblue", -0xb7c275)
        // RGB(047, 079, 079)
        sColorNameMap.put("darkslategray", -0xd0b0b1)
        // "darkslategrey" shares the value of "darkslategray", so either spelling gives the same
        // result.
        sColorNameMap.put("darkslategrey", -0xd0b0b1)
        // RGB(000, 206, 209)
        sColorNameMap.put("darkturquoise", -0xff312f)
        // RGB(148, 000, 211)
        sColorNameMap.put("darkviolet", -0x6bff2d)
        // RGB(255, 020, 147)
        sColorNameMap.put("deeppink", -0xeb6d)
        // RGB(000, 191, 255)
        sColorNameMap.put("deepskyblue", -0xff4001)
        // RGB(105, 105, 105)
        sColorNameMap.put("dimgray", -0x969697)
        sColorNameMap.put("dimgrey", -0x969697)
        // RGB(030, 144, 255)
        sColorNameMap.put("dodgerblue", -0xe16f01)
        // RGB(178, 034, 034)
        sColorNameMap.put("firebrick", -0x4dddde)
        // RGB(255, 250, 240)
        sColorNameMap.put("floralwhite", -0x510)
        // RGB(034, 139, 034)
        sColorNameMap.put("forestgreen", -0xdd74de)
        // RGB( 255, 000, 255)
        sColorNameMap.put("fuchsia", -0xff01)
        // RGB(220, 220, 220)
        sColorNameMap.put("gainsboro", -0x232324)
        // RGB(248, 248, 255)
        sColorNameMap.put("ghostwhite", -0x70701)
        // RGB(255, 215, 000)
        sColorNameMap.put("gold", -0x2900)
        // RGB(218, 165, 032)
        sColorNameMap.put("goldenrod", -0x255ae0)
        // RGB(128, 128, 128)
        sColorNameMap.put("grey", -0x7f7f80)
        // RGB(173, 255, 047)
        sColorNameMap.put("greenyellow", -0x5200d1)
        // RGB(240, 255, 240)
        sColorNameMap.put("honeydew", -0xf0010)
        // RGB(255, 105, 180)
        sColorNameMap.put("hotpink", -0x964c)
        // RGB(205, 092, 092)
        sColorNameMap.put("indianred", -0x32a3a4)
        // RGB(075, 000, 130)
        sColorNameMap.put("indigo", -0xb4ff7e)
        // RGB(255, 255, 240)
        sColorNameMap.put("ivory", -0x10)
        // RGB(240, 230, 140)
        sColorNameMap.put("khaki", -0xf1974)
        // RGB(230, 230, 250)
        sColorNameMap.put("lavender", -0x191906)
        // RGB(255, 240, 245)
        sColorNameMap.put("lavenderblush", -0xf0b)
        // RGB(124, 252, 000)
        sColorNameMap.put("lawngreen", -0x830400)
        // RGB(255, 250, 205)
        sColorNameMap.put("lemonchiffon", -0x533)
        // RGB(173, 216, 230)
        sColorNameMap.put("lightblue", -0x52271a)
        // RGB(240, 128, 128)
        sColorNameMap.put("lightcoral", -0xf7f80)
        // RGB(224, 255, 255)
        sColorNameMap.put("lightcyan", -0x1f0001)
        // RGB(250, 250, 210)
        sColorNameMap.put("lightgoldenrodyellow", -0x5052e)
        // RGB(211, 211, 211)
        sColorNameMap.put("lightgray", -0x2c2c2d)
        // The second put for "lightgray" just above replaces its earlier value, so it matches
        // "lightgrey".
        sColorNameMap.put("lightgrey", -0x2c2c2d)
        // RGB(144, 238, 144)
        sColorNameMap.put("lightgreen", -0x6f1170)
        // RGB(255, 182, 193)
        sColorNameMap.put("lightpink", -0x493f)
        // RGB(255, 160, 122)
        sColorNameMap.put("lightsalmon", -0x5f86)
        // RGB(032, 178, 170)
        sColorNameMap.put("lightseagreen", -0xdf4d56)
        // RGB(135, 206, 250)
        sColorNameMap.put("lightskyblue", -0x783106)
        // RGB(119, 136, 153)
        sColorNameMap.put("lightslategray", -0x887767)
        sColorNameMap.put("lightslategrey", -0x887767)
        // RGB(176, 196, 222)
        sColorNameMap.put("lightsteelblue", -0x4f3b22)
        // RGB(255, 255, 224)
        sColorNameMap.put("lightyellow", -0x20)
        // RGB(000, 255, 000)
        sColorNameMap.put("lime", -0xff0100)
        // RGB(050, 205, 050)
        sColorNameMap.put("limegreen", -0xcd32ce)
        // RGB(250, 240, 230)
        sColorNameMap.put("linen", -0x50f1a)
        sColorNameMap.put("maroon", -0x800000)
        // RGB(102, 205, 170)
        sColorNameMap.put("mediumaquamarine", -0x993256)
        // RGB(000, 000, 205)
        sColorNameMap.put("mediumblue", -0xffff33)
        // RGB(186, 85, 211)
        sColorNameMap.put("mediumorchid", -0x45aa2d)
        sColorNameMap.put("mediumpurple", -0x6c8f28)
        // RGB(60, 179, 113)
        sColorNameMap.put("mediumseagreen", -0xc34c8f)
        // RGB(123, 104, 238)
        sColorNameMap.put("mediumslateblue", -0x849712)
        // RGB(000, 250, 154)
        sColorNameMap.put("mediumspringgreen", -0xff0566)
        // RGB(72, 209, 204)
        sColorNameMap.put("mediumturquoise", -0xb72e34)
        // RGB(199, 21, 133)
        sColorNameMap.put("mediumvioletred", -0x38ea7b)
        // RGB(25, 25, 112)
        sColorNameMap.put("midnightblue", -0xe6e690)
        // RGB(245, 255, 250)
        sColorNameMap.put("mintcream", -0xa0006)
        // RGB(255, 228, 225)
        sColorNameMap.put("mistyrose", -0x1b1f)
        // RGB(255, 228, 181)
        sColorNameMap.put("moccasin", -0x1b4b)
        // RGB(255, 222, 173)
        sColorNameMap.put("navajowhite", -0x2153)
        // RGB(000, 000, 128)
        sColorNameMap.put("navy", -0xffff80)
        // RGB(253, 245, 230)
        sColorNameMap.put("oldlace", -0x20a1a)
        sColorNameMap.put("olive", -0x7f8000)
        // RGB(107, 142, 035)
        sColorNameMap.put("olivedrab", -0x9471dd)
        // RGB(255, 165, 000)
        sColorNameMap.put("orange", -0x5b00)
        // RGB(255, 069, 000)
        sColorNameMap.put("orangered", -0xbb00)
        // RGB(218, 112, 214)
        sColorNameMap.put("orchid", -0x258f2a)
        // RGB(238, 232, 170)
        sColorNameMap.put("palegoldenrod", -0x111756)
        // RGB(152, 251, 152)
        sColorNameMap.put("palegreen", -0x670468)
        // RGB(175, 238, 238)
        sColorNameMap.put("paleturquoise", -0x501112)
        sColorNameMap.put("palevioletred", -0x278f6d)
        // RGB(255, 239, 213)
        sColorNameMap.put("papayawhip", -0x102b)
        // RGB(255, 218, 185)
        sColorNameMap.put("peachpuff", -0x2547)
        // RGB(205, 133, 063)
        sColorNameMap.put("peru", -0x327ac1)
        // RGB(255, 192, 203)
        sColorNameMap.put("pink", -0x3f35)
        // RGB(221, 160, 221)
        sColorNameMap.put("plum", -0x225f23)
        // RGB(176, 224, 230)
        sColorNameMap.put("powderblue", -0x4f1f1a)
        // RGB(128, 000, 128)
        sColorNameMap.put("purple", -0x7fff80)
        // RGB(188, 143, 143)
        sColorNameMap.put("rosybrown", -0x437071)
        // RGB(65, 105, 225)
        sColorNameMap.put("royalblue", -0xbe961f)
        // RGB(139, 69, 19)
        sColorNameMap.put("saddlebrown", -0x74baed)
        // RGB(250, 128, 114)
        sColorNameMap.put("salmon", -0x57f8e)
        // RGB(244, 164, 96)
        sColorNameMap.put("sandybrown", -0xb5ba0)
        // RGB(46, 139, 87)
        sColorNameMap.put("seagreen", -0xd174a9)
        // RGB(255, 245, 238)
        sColorNameMap.put("seashell", -0xa12)
        // RGB(160, 82, 45)
        sColorNameMap.put("sienna", -0x5fadd3)
        // RGB(192, 192, 192)
        sColorNameMap.put("silver", -0x3f3f40)
        // RGB(135, 206, 235)
        sColorNameMap.put("skyblue", -0x783115)
        // RGB(106, 90, 205)
        sColorNameMap.put("slateblue", -0x95a533)
        // RGB(112, 128, 144)
        sColorNameMap.put("slategray", -0x8f7f70)
        sColorNameMap.put("slategrey", -0x8f7f70)
        // RGB(255, 250, 250)
        sColorNameMap.put("snow", -0x506)
        // RGB(000, 255, 127)
        sColorNameMap.put("springgreen", -0xff0081)
        // RGB(70, 130, 180)
        sColorNameMap.put("steelblue", -0xb97d4c)
        // RGB(210, 180, 140)
        sColorNameMap.put("tan", -0x2d4b74)
        // RGB(000, 128, 128)
        sColorNameMap.put("teal", -0xff7f80)
        // RGB(216, 191, 216)
        sColorNameMap.put("thistle", -0x274028)
        // RGB(255, 099, 071)
        sColorNameMap.put("tomato", -0x9cb9)
        // RGB(064, 224, 208)
        sColorNameMap.put("turquoise", -0xbf1f30)
        // RGB(238, 130, 238)
        sColorNameMap.put("violet", -0x117d12)
        // RGB(245, 222, 179)
        sColorNameMap.put("wheat", -0xa214d)
        // RGB(245, 245, 245)
        sColorNameMap.put("whitesmoke", -0xa0a0b)
        sColorNameMap.put("yellowgreen", -0x6532ce)
    }

    /**
     * Uses BLACK, opaque black, as the fallback for empty, unrecognized or failing input; the text
     * "null" still gives 0.
     */
    @JvmStatic
    fun parseColor(colorString: String): Int {
        return parseColor(colorString, BLACK)
    }

    /**
     * Parses the default text first, itself falling back to black, and uses that result as the
     * fallback for colorString. The default text is parsed on every call, even when colorString
     * parses successfully.
     */
    @JvmStatic
    fun parseColor(colorString: String, defaultValue: String): Int {
        return parseColor(colorString, parseColor(defaultValue))
    }

    /**
     * Main parser. Empty input returns defaultValue, and the text "null" in any letter case
     * returns 0, meaning all channels and alpha are zero. Anything else is tried as hex, rgb(,
     * rgba( or a name, and every failure ends in defaultValue because exceptions are caught at the
     * end.
     */
    @JvmStatic
    fun parseColor(colorString: String, defaultValue: Int): Int {
        var colorString = colorString
        if (TextUtils.isEmpty(colorString)) {
            return defaultValue
        }

        // trim space and new line
        colorString = colorString.trim { it <= ' ' }
        // This check runs after trimming, so " NULL " also gives 0. Because it comes before the
        // parsing paths, a caller never gets defaultValue for this text.
        if (colorString.equals("null", ignoreCase = true)) {
            return 0
        }

        // Everything in this block is guarded. A whitespace-only input trims to "", indexing its
        // first character throws, and the catch turns that into defaultValue.
        try {
            // #56f2ab, #fd5e55
            if (colorString[0] == '#') {
                // str drops the '#', so "#56f2ab" becomes "56f2ab".
                var str = colorString.substring(1)

                // A length of 4 counts the '#', so this means three hex digits. Each digit is
                // doubled, turning "#f0a" into "ff00aa", which then takes the six-digit path.
                if (colorString.length == 4) {
                    // 4 characters hex color value
                    val builder = StringBuilder()
                    builder
                        .append(colorString.substring(1, 2))
                        .append(colorString.substring(1, 2))
                        .append(colorString.substring(2, 3))
                        .append(colorString.substring(2, 3))
                        .append(colorString.substring(3, 4))
                        .append(colorString.substring(3, 4))
                    str = builder.toString()
                }

                // Parsing into a Long lets eight-digit values above Int.MAX_VALUE, such as
                // "ff000000", fit. Non-hex text, or an empty str from "#" alone, throws
                // NumberFormatException and ends in defaultValue. Parsing happens before the
                // length check, so a bad digit at any length also lands there.
                var color = str.toLong(16)
                // Six digits carry no alpha, so the top byte is set to fully opaque: 0x56f2ab OR
                // -0x1000000 gives 0xff56f2ab in the low 32 bits.
                if (str.length == 6) {
                    color = color or -0x1000000
                } else {
                    // Eight digits are taken as AARRGGBB exactly as written. Any other digit
                    // count, for example "#12345", returns defaultValue.
                    if (str.length != 8) {
                        return defaultValue
                    }
                }
                // toInt keeps the low 32 bits, so 0xff56f2ab held in a Long becomes the negative
                // Int that packs the same four bytes.
                return color.toInt()
            } else if (colorString.startsWith("rgb(")) {
                // rgb(255, 255, 255)
                val matcher: Matcher = Pattern.compile("rgb\\(([\\s\\S]+)\\)").matcher(colorString)
                // The greedy group captures everything from just after "rgb(" up to the last ')'
                // in the text. This prefix test never matches "rgba(", whose fourth character is
                // 'a', so that text reaches the next branch.
                if (matcher.find()) {
                    // 64, 226, 2
                    var value: String = matcher.group(1)
                    // Trims the whole list, and each token is trimmed again below, so spaces
                    // around the commas are accepted.
                    value = value.trim { it <= ' ' }
                    // StringTokenizer skips empty tokens, so "1,,2" counts as two tokens and
                    // "1,2,3," as three.
                    val tokenizer = StringTokenizer(value, ",")
                    // Any count other than three falls out of the if, and the method returns
                    // defaultValue.
                    if (tokenizer.countTokens() == 3) {
                        // Each channel is divided by 255 so that rgb can scale it back. A
                        // non-numeric channel falls back to 255 and comes out at full intensity.
                        // Example rgb(64, 226, 2): 64/255*255+0.5 = 64.5, which truncates to 64,
                        // giving 0xff40e202.
                        return rgb(
                            parseFloatValue(tokenizer.nextToken().trim { it <= ' ' }, 255f) / 255f,
                            parseFloatValue(tokenizer.nextToken().trim { it <= ' ' }, 255f) / 255f,
                            parseFloatValue(tokenizer.nextToken().trim { it <= ' ' }, 255f) / 255f
                        )
                    }
                }
            } else if (colorString.startsWith("rgba(")) {
                // rgba(Red, Green, Blue, Alpha)
                val matcher: Matcher = Pattern.compile("rgba\\(([\\s\\S]+)\\)").matcher(colorString)
                // Uses the same capture as the rgb( branch, but exactly four values are required.
                if (matcher.find()) {
                    var value: String = matcher.group(1)
                    value = value.trim { it <= ' ' }
                    val tokenizer = StringTokenizer(value, ",")
                    // Any other count falls through to defaultValue.
                    if (tokenizer.countTokens() == 4) {
                        // The channels stay in the 0–255 scale here and are divided at the argb
                        // call, while alpha is read as a 0–1 fraction that is used as given.
                        val red = parseFloatValue(tokenizer.nextToken().trim { it <= ' ' }, 255f)
                        val green = parseFloatValue(tokenizer.nextToken().trim { it <= ' ' }, 255f)
                        val blue = parseFloatValue(tokenizer.nextToken().trim { it <= ' ' }, 255f)
                        // Already in range 0-1
                        val alpha = parseFloatValue(tokenizer.nextToken().trim { it <= ' ' }, 1f)
                        // argb rounds each 0–1 value to a byte. rgba(255, 0, 0, 0.5) gives alpha
                        // 0.5*255+0.5 = 128.0, so 128 goes in the top byte with red at 255. An
                        // unparsable alpha defaults to 1, which is opaque.
                        return argb(alpha, red / 255f, green / 255f, blue / 255f)
                    }
                }
            } else {
                // hashmap, regular
                colorString = colorString.lowercase(Locale.ROOT)
                // The prefix tests above are case-sensitive, so text such as "RGB(1,2,3)" arrives
                // here, finds no name and returns defaultValue. Names themselves match in any case
                // because the input was lower-cased with Locale.ROOT, which avoids locale-specific
                // case rules.
                val value = sColorNameMap.get(colorString)
                if (value != null) {
                    return value
                }
            }
        } catch (e: Exception) {
            // The stack trace is printed and control falls through to the final return, so callers
            // only ever see defaultValue.
            e.printStackTrace()
        }
        // Reached both when no hex, rgb, rgba or name path produced a value and after a caught
        // exception.
        return defaultValue
    }

    private fun parseFloatValue(value: String, defaultValue: Float): Float {
        var floatValue = defaultValue
        if (!TextUtils.isEmpty(value)) {
            try {
                // The text is parsed as a Double and then narrowed to a Float.
                floatValue = value.toDouble().toFloat()
            } catch (e: NumberFormatException) {
                // do nothing
            }
        }
        return floatValue
    }

    /**
     * Expects each component as a fraction from 0 to 1. Multiplying by 255 and adding 0.5 before
     * toInt rounds to the nearest byte, so 0.5 gives 128. The bytes are packed alpha, red, green,
     * blue from high to low.
     */
    private fun argb(alpha: Float, red: Float, green: Float, blue: Float): Int {
        return ((alpha * 255.0f + 0.5f).toInt() shl 24) or
                ((red * 255.0f + 0.5f).toInt() shl 16) or
                ((green * 255.0f + 0.5f).toInt() shl 8) or
                (blue * 255.0f + 0.5f).toInt()
    }

    /**
     * Uses the same scaling as argb, but alpha is fixed at opaque by OR-ing -0x1000000 into the
     * top byte. It is public, so callers can build opaque colors directly from 0–1 fractions.
     */
    @JvmStatic
    fun rgb(red: Float, green: Float, blue: Float): Int {
        return ((red * 255.0f + 0.5f).toInt() shl 16) or -0x1000000 or
                ((green * 255.0f + 0.5f).toInt() shl 8) or
                (blue * 255.0f + 0.5f).toInt()
    }

    /**
     * Opaque black, which is also the fallback of the one-argument parseColor. The other constants
     * repeat values from the name map, and parseColor does not read them.
     */
    const val BLACK = -0x1000000
    /**
     * DKGRAY holds the value first put under "darkgray", which the map later replaces; GRAY
     * matches the "gray" entry.
     */
    const val DKGRAY = -0xbbbbbc
    const val GRAY = -0x777778
    const val WHITE = -0x1
    const val RED = -0x10000
    const val GREEN = -0xff8000
    const val BLUE = -0xffff01
    const val YELLOW = -0x100
    const val CYAN = -0xff0001
    const val MAGENTA = -0xff01
    const val ALICEBLUE = -0xf0701
    const val ANTIQUEWHITE = -0x51429
    /**
     * AQUA equals CYAN, just as the "aqua" and "cyan" map entries share a value.
     */
    const val AQUA = -0xff0001
    const val AQUAMARINE = -0x80002c
    const val AZURE = -0xf0001
    const val BEIGE = -0xa0a24
    const val BISQUE = -0x1b3c
    const val BLANCHEDALMOND = -0x1433
    const val BLUEVIOLET = -0x75d41e
    const val BROWN = -0x5ad5d6
    const val BURLYWOOD = -0x214779
    const val CADETBLUE = -0xa06160
    const val CHARTREUSE = -0x800100
    const val CHOCOLATE = -0x2d96e2
    const val CORAL = -0x80b0
    const val CORNFLOWERBLUE = -0x9b6a13
    const val CORNSILK = -0x724
    const val CRIMSON = -0x23ebc4
    const val DARKBLUE = -0xffff75
    const val DARKCYAN = -0xff7475
    const val DARKGOLDENROD = -0x4779f5
    /**
     * DARKGRAY holds the value that finally stays under "darkgray" in the map, unlike DKGRAY.
     */
    const val DARKGRAY = -0x565657
    const val DARKGREY = -0x565657
    const val DARKGREEN = -0xff9c00
    const val DARKKHAKI = -0x424895
    const val DARKMAGENTA = -0x74ff75
    const val DARKOLIVEGREEN = -0xaa94d1
    const val DARKORANGE = -0x7400
    const val DARKORCHID = -0x66cd34
    const val DARKRED = -0x750000
    const val DARKSALMON = -0x166986
    const val DARKSEAGREEN = -0x704371
    const val DARKSLATEBLUE = -0xb7c275
    const val DARKSLATEGRAY = -0xd0b0b1
    const val DARKSLATEGREY = -0xd0b0b1
    const val DARKTURQUOISE = -0xff312f
    const val DARKVIOLET = -0x6bff2d
    const val DEEPPINK = -0xeb6d
    const val DEEPSKYBLUE = -0xff4001
    const val DIMGRAY = -0x969697
    const val DIMGREY = -0x969697
    const val DODGERBLUE = -0xe16f01
    const val FIREBRICK = -0x4dddde
    const val FLORALWHITE = -0x510
    const val FORESTGREEN = -0xdd74de
    const val FUCHSIA = -0xff01
    const val GAINSBORO = -0x232324
    const val GHOSTWHITE = -0x70701
    const val GOLD = -0x2900
    const val GOLDENROD = -0x255ae0
    /**
     * GREY differs from GRAY, matching the distinct "grey" and "gray" map entries.
     */
    const val GREY = -0x7f7f80
    const val GREENYELLOW = -0x5200d1
    const val HONEYDEW = -0xf0010
    const val HOTPINK = -0x964c
    const val INDIANRED = -0x32a3a4
    const val INDIGO = -0xb4ff7e
    const val IVORY = -0x10
    const val KHAKI = -0xf1974
    const val LAVENDER = -0x191906
    const val LAVENDERBLUSH = -0xf0b
    const val LAWNGREEN = -0x830400
    const val LEMONCHIFFON = -0x533
    const val LIGHTBLUE = -0x52271a
    const val LIGHTCORAL = -0xf7f80
    const val LIGHTCYAN = -0x1f0001
    const val LIGHTGOLDENRODYELLOW = -0x5052e
    /**
     * LIGHTGRAY matches the final "lightgray" map value, while LTGRAY below keeps the replaced
     * one.
     */
    const val LIGHTGRAY = -0x2c2c2d
    const val LIGHTGREY = -0x2c2c2d
    const val LIGHTGREEN = -0x6f1170
    const val LIGHTPINK = -0x493f
    const val LIGHTSALMON = -0x5f86
    const val LIGHTSEAGREEN = -0xdf4d56
    const val LIGHTSKYBLUE = -0x783106
    const val LIGHTSLATEGRAY = -0x887767
    const val LIGHTSLATEGREY = -0x887767
    const val LIGHTSTEELBLUE = -0x4f3b22
    const val LIGHTYELLOW = -0x20
    const val LIME = -0xff0100
    const val LIMEGREEN = -0xcd32ce
    const val LINEN = -0x50f1a
    /**
     * LTGRAY keeps the value first put under "lightgray", which the map no longer returns for that
     * name.
     */
    const val LTGRAY = -0x333334
    const val MAROON = -0x800000
    const val MEDIUMAQUAMARINE = -0x993256
    const val MEDIUMBLUE = -0xffff33
    const val MEDIUMORCHID = -0x45aa2d
    const val MEDIUMPURPLE = -0x6c8f28
    const val MEDIUMSEAGREEN = -0xc34c8f
    const val MEDIUMSLATEBLUE = -0x849712
    const val MEDIUMSPRINGGREEN = -0xff0566
    const val MEDIUMTURQUOISE = -0xb72e34
    const val MEDIUMVIOLETRED = -0x38ea7b
    const val MIDNIGHTBLUE = -0xe6e690
    const val MINTCREAM = -0xa0006
    const val MISTYROSE = -0x1b1f
    const val MOCCASIN = -0x1b4b
    const val NAVAJOWHITE = -0x2153
    const val NAVY = -0xffff80
    const val OLDLACE = -0x20a1a
    const val OLIVE = -0x7f8000
    const val OLIVEDRAB = -0x9471dd
    const val ORANGE = -0x5b00
    const val ORANGERED = -0xbb00
    const val ORCHID = -0x258f2a
    const val PALEGOLDENROD = -0x111756
    const val PALEGREEN = -0x670468
    const val PALETURQUOISE = -0x501112
    const val PALEVIOLETRED = -0x278f6d
    const val PAPAYAWHIP = -0x102b
    const val PEACHPUFF = -0x2547
    const val PERU = -0x327ac1
    const val PINK = -0x3f35
    const val PLUM = -0x225f23
    const val POWDERBLUE = -0x4f1f1a
    const val PURPLE = -0x7fff80
    const val ROSYBROWN = -0x437071
    const val ROYALBLUE = -0xbe961f
    const val SADDLEBROWN = -0x74baed
    const val SALMON = -0x57f8e
    const val SANDYBROWN = -0xb5ba0
    const val SEAGREEN = -0xd174a9
    const val SEASHELL = -0xa12
    const val SIENNA = -0x5fadd3
    const val SILVER = -0x3f3f40
    const val SKYBLUE = -0x783115
    const val SLATEBLUE = -0x95a533
    const val SLATEGRAY = -0x8f7f70
    const val SLATEGREY = -0x8f7f70
    const val SNOW = -0x506
    const val SPRINGGREEN = -0xff0081
    const val STEELBLUE = -0xb97d4c
    const val TAN = -0x2d4b74
    const val TEAL = -0xff7f80
    const val THISTLE = -0x274028
    const val TOMATO = -0x9cb9
    const val TURQUOISE = -0xbf1f30
    const val VIOLET = -0x117d12
    const val WHEAT = -0xa214d
    const val WHITESMOKE = -0xa0a0b
    /**
     * Matches the "yellowgreen" map entry. Each const val in this object is inlined at Kotlin call
     * sites and appears to Java callers as a static final field.
     */
    const val YELLOWGREEN = -0x6532ce
}
