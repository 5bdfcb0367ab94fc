/*
 * Declares the "video" JS API module. Its five method names match the public entry points of
 * VideoJSApiPlugin: record, play, upload, getVideoPath and getMediaFileWithStream. doPlay, though
 * also public, is not listed. Each newJSApiPlugin call returns a new plugin.
 */
package cn.talrira.emp.jsapi.module;

import cn.talrira.emp.jsapi.video.VideoJSApiPlugin;
import cn.talrira.emp.service.jsapi.api.JSApiModule;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import java.util.List;

/**
 * Generated jsapi module for VideoJSApiPlugin
 */
public final class VideoModuleGenerated implements JSApiModule {

    @Override
    public List<String> getModuleNameList() {
        return List.of("video");
    }

    @Override
    public List<String> getMethodNameList() {
        return List.of("record","play","upload","getVideoPath","getMediaFileWithStream");
    }

    @Override
    public JSApiPlugin newJSApiPlugin() {
        return new VideoJSApiPlugin();
    }

    @Override
    public boolean registerToRoot() {
        return true;
    }
}
