/*
 * Collects the settings for an IMOptions object through chained setters and creates it with build.
 * Optional settings start with defaults: port 80, no SSL, context path "/portal-chat/", 1000 for
 * both message counts and debug level NONE. The token, user id, user name and host have no
 * default, so they must be set, either one by one or by copying an existing IMOptions through the
 * second constructor. build checks the required fields first and only then creates the result, so
 * a missing one ends as an IllegalStateException.
 */
package com.zennotec.mobile.imsdk.core

class IMOptionsBuilder {

    /**
     * These defaults apply only to the no-argument constructor; the copy constructor overwrites
     * each of them with the source's value.
     */
    private var port: Int? = 80
    private var useSsl: Boolean? = false
    private var contextPath: String? = "/portal-chat/"
    private var initMsgCnt: Int? = 1000
    private var historyBatchSize: Int? = 1000
    private var debugLevel: IMOptions.DebugLevel? = IMOptions.DebugLevel.NONE
    /**
     * Required fields with no default: build throws until each one is set.
     */
    private var token: String? = null
    private var userId: String? = null
    private var userName: String? = null
    private var host: String? = null
    /**
     * Optional fields: build passes them through as they are, including null.
     */
    private var connOpts: IMOptions.ConnectionOptions? = null
    private var customSSLPolicy: IMOptions.CustomSSLPolicy? = null
    private var autoRefreshInterval: Int? = null
    private var voiceStorePath: String? = null
    private var emotionMapping: MutableMap<String, String>? = null

    constructor()

    /**
     * Copies every field of source, so changing a single setting of an existing IMOptions means
     * copying it, calling one setter and calling build.
     */
    constructor(source: IMOptions) : this() {
        token = source.token
        userId = source.userId
        userName = source.userName
        host = source.host
        port = source.port
        useSsl = source.useSsl
        contextPath = source.contextPath
        connOpts = source.connOpts
        customSSLPolicy = source.customSSLPolicy
        initMsgCnt = source.initMsgCnt
        historyBatchSize = source.historyBatchSize
        autoRefreshInterval = source.autoRefreshInterval
        voiceStorePath = source.voiceStorePath
        debugLevel = source.debugLevel
        emotionMapping = source.emotionMapping as MutableMap<String, String>?
    }

    /**
     * Checks fields in a fixed order and reports only the first missing one. For example, a
     * builder with only host set fails with "token must not be null". The last six checks pass on
     * a builder made with the no-argument constructor, because those fields have defaults and
     * their setters take only non-null values.
     */
    private fun checkRequiredFields() {
        if (token == null) throw IllegalStateException("token must not be null")
        if (userId == null) throw IllegalStateException("userId must not be null")
        if (userName == null) throw IllegalStateException("userName must not be null")
        if (host == null) throw IllegalStateException("host must not be null")
        if (port == null) throw IllegalStateException("port must not be null")
        if (useSsl == null) throw IllegalStateException("useSsl must not be null")
        if (contextPath == null) throw IllegalStateException("contextPath must not be null")
        if (initMsgCnt == null) throw IllegalStateException("initMsgCnt must not be null")
        if (historyBatchSize == null) throw IllegalStateException("historyBatchSize must not be null")
        if (debugLevel == null) throw IllegalStateException("debugLevel must not be null")
    }

    /**
     * Passing null clears the interval; build accepts that without a check.
     */
    fun autoRefreshInterval(value: Int?): IMOptionsBuilder = apply { this.autoRefreshInterval = value }

    fun build(): IMOptions {
        // Must run before the constructor call below, so that each !! there sees a value that has
        // already been checked.
        checkRequiredFields()
        return IMOptions(
            token = this.token!!,
            userId = this.userId!!,
            userName = this.userName!!,
            host = this.host!!,
            port = this.port!!,
            useSsl = this.useSsl!!,
            contextPath = this.contextPath!!,
            connOpts = this.connOpts,
            customSSLPolicy = this.customSSLPolicy,
            initMsgCnt = this.initMsgCnt!!,
            historyBatchSize = this.historyBatchSize!!,
            autoRefreshInterval = this.autoRefreshInterval,
            voiceStorePath = this.voiceStorePath,
            debugLevel = this.debugLevel!!,
            emotionMapping = this.emotionMapping
        )
    }

    fun connOpts(value: IMOptions.ConnectionOptions?): IMOptionsBuilder = apply { this.connOpts = value }

    fun contextPath(value: String): IMOptionsBuilder = apply { this.contextPath = value }

    fun customSSLPolicy(value: IMOptions.CustomSSLPolicy?): IMOptionsBuilder = apply { this.customSSLPolicy = value }

    fun debugLevel(value: IMOptions.DebugLevel): IMOptionsBuilder = apply { this.debugLevel = value }

    fun emotionMapping(value: MutableMap<String, String>?): IMOptionsBuilder = apply { this.emotionMapping = value }

    fun historyBatchSize(value: Int): IMOptionsBuilder = apply { this.historyBatchSize = value }

    fun host(value: String): IMOptionsBuilder = apply { this.host = value }

    fun initMsgCnt(value: Int): IMOptionsBuilder = apply { this.initMsgCnt = value }

    fun port(value: Int): IMOptionsBuilder = apply { this.port = value }

    fun token(value: String): IMOptionsBuilder = apply { this.token = value }

    fun useSsl(value: Boolean): IMOptionsBuilder = apply { this.useSsl = value }

    fun userId(value: String): IMOptionsBuilder = apply { this.userId = value }

    fun userName(value: String): IMOptionsBuilder = apply { this.userName = value }

    /**
     * As with connOpts, customSSLPolicy and emotionMapping, null clears the value and build lets
     * it pass.
     */
    fun voiceStorePath(value: String?): IMOptionsBuilder = apply { this.voiceStorePath = value }
}
