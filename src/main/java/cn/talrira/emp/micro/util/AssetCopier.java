/*
 * Walks an asset path recursively. A path that lists children is treated as a folder: it is
 * created on disk and copied child by child. Any other path is streamed into a file at the target.
 * Parent folders are made before writing, and an existing file at the target is overwritten.
 */
package cn.talrira.emp.micro.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies an asset folder, with its subfolders, into a directory on disk.
 */
public class AssetCopier {
    private final AssetManager assets;

    public AssetCopier(Context context) {
        assets = context.getAssets();
    }

    public void copy(String assetPath, File destDir) throws IOException {
        String[] names = assets.list(assetPath);
        if (names == null || names.length == 0) {
            // A path with no children is a file.
            File parent = destDir.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (InputStream in = assets.open(assetPath); OutputStream out = new FileOutputStream(destDir)) {
                // Copies in 8 KiB chunks. Writing only n bytes keeps a short last chunk from also
                // writing stale bytes.
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            }
            return;
        }
        // Made before recursing, so each child's target folder already exists.
        destDir.mkdirs();
        for (String name : names) {
            // Asset paths always use "/". For example, copying "web" into /data/x puts
            // "web/index.html" at /data/x/index.html.
            copy(assetPath + "/" + name, new File(destDir, name));
        }
    }
}
