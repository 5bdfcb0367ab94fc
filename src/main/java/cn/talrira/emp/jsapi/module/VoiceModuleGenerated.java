/*
 * Declares the "voice" JS API module, listing twelve method names for a VoiceJSApiPlugin. They
 * cover recording (start, pause, resume, stop, onVoiceRecordEnd), the matching playback set ending
 * in onVoicePlayEnd, and uploadVoice and getVoicePath. Each newJSApiPlugin call makes a new
 * plugin, and registerToRoot returns true.
 */
package cn.talrira.emp.jsapi.module;

import cn.talrira.emp.jsapi.voice.VoiceJSApiPlugin;
import cn.talrira.emp.service.jsapi.api.JSApiModule;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import java.util.List;

/**
 * Generated jsapi module for VoiceJSApiPlugin
 */
public final class VoiceModuleGenerated implements JSApiModule {

    @Override
    public List<String> getModuleNameList() {
        return List.of("voice");
    }

    @Override
    public List<String> getMethodNameList() {
        return List.of("startRecord","pauseRecord","resumeRecord","stopRecord","onVoiceRecordEnd","playVoice","pauseVoice","resumeVoice","stopVoice","onVoicePlayEnd","uploadVoice","getVoicePath");
    }

    @Override
    public JSApiPlugin newJSApiPlugin() {
        return new VoiceJSApiPlugin();
    }

    @Override
    public boolean registerToRoot() {
        return true;
    }
}
