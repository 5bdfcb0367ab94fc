package com.zennotec.aphone.base.file

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.zennotec.aphone.base.R

/**
 * The icon of a file by its suffix: the suffix lists of the resource arrays rc_*_file_suffix
 * each name one icon; any other suffix gets the generic one.
 */
object FileTypeUtils {
    private lateinit var application: Application
    private val suffixIcons = LinkedHashMap<String, Int>()

    @JvmStatic
    fun init(application: Application) {
        this.application = application
        val types = listOf(
            R.array.rc_image_file_suffix to R.mipmap.rc_file_icon_picture,
            R.array.rc_audio_file_suffix to R.mipmap.rc_file_icon_audio,
            R.array.rc_video_file_suffix to R.mipmap.rc_file_icon_video,
            R.array.rc_word_file_suffix to R.mipmap.rc_file_icon_word,
            R.array.rc_excel_file_suffix to R.mipmap.rc_file_icon_excel,
            R.array.rc_ppt_file_suffix to R.mipmap.rc_file_icon_ppt,
            R.array.rc_pdf_file_suffix to R.mipmap.rc_file_icon_pdf,
            R.array.rc_file_file_suffix to R.mipmap.rc_file_icon_file,
            R.array.rc_other_file_suffix to R.mipmap.rc_file_icon_else,
        )
        for ((array, icon) in types) {
            application.resources.getStringArray(array).forEach { suffixIcons[it.lowercase()] = icon }
        }
    }

    @JvmStatic
    fun fileTypeImageId(fileName: String?): Int =
        suffixIcons[fileName?.substringAfterLast('.', "")?.lowercase()] ?: R.mipmap.rc_file_icon_else

    @JvmStatic
    fun fileTypeImage(fileName: String?): Drawable? = ContextCompat.getDrawable(application, fileTypeImageId(fileName))
}
