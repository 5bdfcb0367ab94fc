/*
 * Lists fully qualified class names that start with a given package prefix. It reads them first
 * from the app's base and split APK dex files. Only when that yields nothing does it scan the
 * class path location that holds ClassUtils itself, either a jar or a class directory.
 */
package com.zennotec.aphone.base.classes

import com.zennotec.aphone.base.Base
import dalvik.system.DexFile
import java.io.File
import java.net.JarURLConnection
import java.util.jar.JarFile

object ClassUtils {
    /**
     * Names of all classes of the app whose name starts with packageName: read from the app's dex
     * files, or, on a host without dex (a JVM), from the class path root that holds the app's own
     * classes.
     */
    @JvmStatic
    fun getAllClassesName(packageName: String): List<String> {
        val names = ArrayList<String>()
        val info = Base.application.applicationInfo
        // The base APK plus any split APKs; splitSourceDirs is null when there are no splits.
        for (path in listOf(info.sourceDir) + (info.splitSourceDirs ?: emptyArray())) {
            // Paths that are null or not regular files are skipped.
            if (path == null || !File(path).isFile) continue
            try {
                // Any failure opening or reading a dex file is swallowed, so that file just adds
                // no names.
                val dex = DexFile(path)
                try {
                    val entries = dex.entries()
                    while (entries.hasMoreElements()) {
                        val name = entries.nextElement()
                        // This is a plain prefix test, so "com.a" also matches "com.ab.X".
                        if (name.startsWith(packageName)) names.add(name)
                    }
                } finally {
                    dex.close()
                }
            } catch (e: Throwable) {
            }
        }
        // The class path fallback runs only when no dex gave a match.
        if (names.isEmpty()) {
            classPathNames(packageName, names)
        }
        return names
    }

    private fun classPathNames(packageName: String, names: MutableList<String>) {
        // ClassUtils' own class file is used to find where the app's classes are stored.
        val self = ClassUtils::class.java.name.replace('.', '/') + ".class"
        val url = ClassUtils::class.java.classLoader?.getResource(self) ?: return
        if (url.protocol == "jar") {
            // Every class entry of the jar holding ClassUtils is collected, then filtered below.
            val jar: JarFile = (url.openConnection() as JarURLConnection).jarFile
            jar.entries().asSequence().map { it.name }.filter { it.endsWith(".class") }
                .mapTo(names) { it.removeSuffix(".class").replace('/', '.') }
        } else {
            // For ".../classes/com/zennotec/aphone/base/classes/ClassUtils.class", root is
            // ".../classes/", and ".../classes/com/x/Y.class" becomes "com.x.Y".
            val root = File(url.toURI()).path.removeSuffix(self.replace('/', File.separatorChar))
            File(root).walkTopDown().filter { it.isFile && it.name.endsWith(".class") }
                .mapTo(names) { it.path.substring(root.length).removeSuffix(".class").replace(File.separatorChar, '.') }
        }
        // The prefix filter is applied only after all entries have been collected.
        names.retainAll { it.startsWith(packageName) }
    }
}
