// Stand-in for MMKV's log level (com.tencent:mmkv): the stand-in MMKV logs nothing, the level is only accepted.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone
}
