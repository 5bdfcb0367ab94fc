/*
 * Exposes two on/off feature switches, each read from the server configuration whenever it is
 * accessed.
 */
package com.zennotec.emp.im.base.util

import com.zennotec.aphone.base.config.ServerConfig

/**
 * IM功能处理涉及的配置.
 */
class ImAppConfig {

    companion object {
        /**
         * 获取文件本地存储开关.
         */
        val useFileLocalStorage: Boolean
            get() {
                // A new ServerConfig is built on every read, and nothing is cached here. True is
                // passed as the default.
                val serverConfig = ServerConfig()
                return serverConfig.getBoolean("secret_config.app_file_local_storage", true)
            }

        /**
         * 获取文件是否可预览.
         */
        val fileCanPreview: Boolean
            get() {
                // Built fresh on each access as well, with true as the default.
                val serverConfig = ServerConfig()
                return serverConfig.getBoolean("function_list.app_preview_file", true)
            }
    }
}
