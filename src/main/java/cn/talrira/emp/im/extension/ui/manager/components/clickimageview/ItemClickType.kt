/*
 * String constants for an item click type, plus a runtime-retained StringDef annotation that
 * limits annotated values to these four.
 */
package cn.talrira.emp.im.extension.ui.manager.components.clickimageview

import androidx.annotation.StringDef

object ItemClickType {
    const val WEB = "web"
    const val H5OL = "H5OL"
    const val NATIVE = "native"
    const val UNKNOW = "unknow"

    @StringDef(
        WEB,H5OL,NATIVE,UNKNOW
    )
    @Retention(AnnotationRetention.RUNTIME)
    annotation class TYPE
}
