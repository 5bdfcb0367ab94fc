package com.zennotec.aphone;

import android.content.res.AssetManager;

import java.io.IOException;
import java.util.Arrays;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager10;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * The test host's asset manager, listing a folder of the app's package as a device does: the names of the files and
 * folders in it. The host's own listing names each file of a subfolder by its path ("demo/index.html" for the folder
 * "demo"), so the app's copy of its bundled micro apps (ResourceUpdater) would not find their folders.
 */
@Implements(value = AssetManager.class, isInAndroidSdk = false)
public class AssetListingShadow extends ShadowArscAssetManager14 {

    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        return Arrays.stream(ShadowArscAssetManager10.nativeList(ptr, path)).map(name -> name.split("/")[0]).distinct().toArray(String[]::new);
    }
}
