/*
 * Resolves arrays of URIs to Bitmaps through two stores, b and c, held by one lazily created
 * instance. Each URI that passes e.a is turned into a key made from its string bytes by k.e.a.
 * That key is looked up first in b and then in c. The asynchronous entry point gathers the URIs
 * found in neither store and hands them to a loader of class a. Each loaded bitmap is written into
 * both stores. The caller is then answered by running the lookup again over all the requested
 * URIs, so the result array matches the input order.
 */
package com.baidu.android.pushservice.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class d {

    public static final String a = Environment.getExternalStorageDirectory().getPath() + "/baidu/pushservice/imagecache/";
    private static d e_3;
    private int d_3 = 2073600;
    private f b = new f(20);
    private b c = new b(a, 1, d_3, b);

    private d() {
    }

    public static d a() {
        if (e_3 == null) {
            e_3 = new d();
        }

        return e_3;
    }

    /**
     * Returns one slot per input URI, in order; a slot stays null when e.a rejects the URI, its
     * key is empty, or neither b nor c holds it.
     */
    private Bitmap[] a(Uri... uri) {
        Bitmap[] bitmap = new Bitmap[uri.length];

        for (int i = 0; i < bitmap.length; ++i) {
            if (!e.a(uri[i])) {
                bitmap[i] = null;
            } else {
                String key = com.baidu.android.pushservice.k.e.a(uri[i].toString().getBytes(), false);
                if (!TextUtils.isEmpty(key)) {
                    bitmap[i] = this.b.a(key);
                    if (bitmap[i] == null) {
                        bitmap[i] = this.c.a(key);
                    }
                }
            }
        }

        return bitmap;
    }

    public void a(Context context, a.a_2 callback, Uri... uris) {
        if (uris != null && uris.length >= 1) {
            List<Uri> uriList = new ArrayList<>();

            for (int i = 0; i < uris.length; ++i) {
                if (e.a(uris[i])) {
                    String key = com.baidu.android.pushservice.k.e.a(uris[i].toString().getBytes(), false);
                    // Only URIs missing from both stores are queued, so a repeat request for
                    // images already held loads nothing.
                    if (!TextUtils.isEmpty(key) && this.b.a(key) == null && this.c.a(key) == null) {
                        uriList.add(uris[i]);
                    }
                }
            }

            if (!uriList.isEmpty()) {
                (new a(this.d_3, new a.a_2() {
                    @Override
                    public void a(Bitmap... bitmap) {
                        if (bitmap != null) {
                            for (int index = 0; index < bitmap.length; ++index) {
                                if (bitmap[index] != null) {
                                    // The key is rebuilt from uriList at the same index, so loaded
                                    // bitmaps are matched to their URIs by position.
                                    String key = com.baidu.android.pushservice.k.e.a(((Uri) uriList.get(index)).toString().getBytes(), false);
                                    d.this.c.a(key, bitmap[index]);
                                    d.this.b.a(key, bitmap[index]);
                                }
                            }
                        }

                        callback.a(d.this.a(uris));
                    }
                }, (Uri[]) uriList.toArray(new Uri[uriList.size()]))).start();
            } else {
                callback.a(this.a(uris));
            }
        } else {
            // Null or empty input gets the callback with no bitmaps at all.
            callback.a();
        }
    }
}
