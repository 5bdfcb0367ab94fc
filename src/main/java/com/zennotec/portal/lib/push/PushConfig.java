/*
 * Immutable MQTT connection settings built through Builder. The server URL, topic and client ID
 * are required builder arguments, and the other settings have defaults. MqttConnect reads these
 * values when it connects and subscribes.
 */
package com.zennotec.portal.lib.push;

public class PushConfig {

    private String serverUrl;
    private String topic;
    private int qos;
    private String clientId;
    private String userName;
    private String password;
    private int timeout;
    private int aliveInterval;
    private boolean autoReconnect;

    public String getServerUrl() {
        return serverUrl;
    }

    public String getTopic() {
        return topic;
    }

    public int getQos() {
        return qos;
    }

    public String getClientId() {
        return clientId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getAliveInterval() {
        return aliveInterval;
    }

    public boolean isAutoReconnect() {
        return autoReconnect;
    }

    /**
     * Copies each builder field, so later changes to the builder do not reach a PushConfig that
     * has already been built.
     */
    private PushConfig(Builder builder) {
        serverUrl = builder.serverUrl;
        topic = builder.topic;
        clientId = builder.clientId;
        userName = builder.userName;
        password = builder.password;
        qos = builder.qos;
        timeout = builder.timeout;
        aliveInterval = builder.aliveInterval;
        autoReconnect = builder.autoReconnect;
    }

    @Override
    public String toString() {
        return "PushConfig{" +
                "serverUrl='" + serverUrl + '\'' +
                ", topic='" + topic + '\'' +
                ", qos=" + qos +
                ", clientId='" + clientId + '\'' +
                ", userName='" + userName + '\'' +
                ", password='" + password + '\'' +
                ", timeout=" + timeout +
                ", aliveInterval=" + aliveInterval +
                ", autoReconnect=" + autoReconnect +
                '}';
    }

    public static final class Builder {

        private final String serverUrl;
        private final String topic;
        /**
         * Defaults to QoS 2, the MQTT level for exactly-once delivery.
         */
        private int qos = 2;
        private final String clientId;
        private String userName;
        private String password;
        /**
         * The timeout is in seconds, as passed to setConnectionTimeout.
         */
        private int timeout = 5;
        /**
         * The keep-alive interval is in seconds, as passed to setKeepAliveInterval.
         */
        private int aliveInterval = 120;
        private boolean autoReconnect = true;


        /**
         * Nothing is checked here. MqttConnect ends the attempt when the server URL or client ID
         * is empty.
         */
        public Builder(String serverUrl, String topic, String clientId) {
            this.serverUrl = serverUrl;
            this.topic = topic;
            this.clientId = clientId;
        }

        public Builder qos(int qos) {
            this.qos = qos;
            return this;
        }

        public Builder userName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder password(String password) {
            this.password = password;
            return this;
        }

        public Builder timeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder aliveInterval(int aliveInterval) {
            this.aliveInterval = aliveInterval;
            return this;
        }

        public Builder autoReconnect(boolean autoReconnect) {
            this.autoReconnect = autoReconnect;
            return this;
        }

        /**
         * Each call builds a new config, so one builder can produce several configs.
         */
        public PushConfig build() {
            return new PushConfig(this);
        }
    }
}
