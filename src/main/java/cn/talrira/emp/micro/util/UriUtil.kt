/*
 * Treats a Uri fragment as &-separated key=value pairs. fragments reads the pairs into a map, and
 * appendFragmentIfNotExist uses that map to decide whether appendFragment adds a pair.
 */
package cn.talrira.emp.micro.util

import android.net.Uri

val Uri.fragments: Map<String, String?>
    get() {
        // No fragment gives an empty map.
        return fragment?.let{
            mutableMapOf<String, String?>().also { queryParamters ->
                it.split("&").forEach {
                    val result = if (it.contains('=')) {
                        // Example: "a=1&b&c=x=y" gives a→"1", b→null, c→"x". Text after a second
                        // '=' is dropped, and a repeated key keeps its last value.
                        it.split("=").let { it[0] to it[1] }
                    } else {
                        it to null
                    }
                    queryParamters[result.first] = result.second
                }
            }
        }?: mapOf()
    }


fun Uri.appendFragment(key:String,value: String): Uri {
    // Without a fragment the result is just "key=value". Otherwise the pair is appended after "&".
    val fragment = listOfNotNull(this.fragment, "$key=${value}").joinToString("&")
    return buildUpon().fragment(fragment).build()
}

fun Uri.appendFragmentIfNotExist(key:String,value: String): Uri {
    // Only the key is checked, so an existing pair with any value blocks the append.
    if(!fragments.keys.contains(key)){
        return appendFragment(key,value)
    }
    return this
}
