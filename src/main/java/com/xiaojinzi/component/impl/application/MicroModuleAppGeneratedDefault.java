package com.xiaojinzi.component.impl.application;

import cn.talrira.emp.jsapi.video.application.VideoApplication;
import cn.talrira.emp.jsapi.voice.application.VoiceApplication;

/**
 * The JS API parts (voice, video) have no host of their own: they start with the host that serves
 * JSApiService.
 */
public final class MicroModuleAppGeneratedDefault extends ModuleApplicationImpl {

    @Override
    public String getHost() {
        return "micro";
    }

    @Override
    protected void initList() {
        moduleAppList.add(new VoiceApplication());
        moduleAppList.add(new VideoApplication());
    }
}
