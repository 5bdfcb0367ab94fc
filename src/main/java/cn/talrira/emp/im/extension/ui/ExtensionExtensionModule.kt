/*
 * Keeps the Application passed at construction in a private property.
 */
package cn.talrira.emp.im.extension.ui

import android.app.Application

class ExtensionExtensionModule(private val application: Application) {

}
