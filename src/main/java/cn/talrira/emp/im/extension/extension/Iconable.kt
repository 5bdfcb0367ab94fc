/*
 * Exposes an optional icon string for types that carry one.
 */
package cn.talrira.emp.im.extension.extension

interface Iconable {
    val icon: String?

}
