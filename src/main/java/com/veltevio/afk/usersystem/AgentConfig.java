/*
 * Holds fixed SDK credentials and identifiers; UserSystem copies AGENT_CODE into the platform's
 * Config.
 */
package com.veltevio.afk.usersystem;

public class AgentConfig {
    // 第三方sdk初始化接入ID
    public static final String APP_ID = "YOUR_APP_ID";
    // Miyu为初始接入游戏自动分配的可用于sdk初始化凭据
    public static final String APP_KEY = "YOUR_APP_KEY";
    // 创建的唯一游戏ID
    public static final String APP_CHANNEL_ID = "1000";
    // sdk的渠道标识
    public static final String AGENT_CODE = "mtbtmiyu2";
}
