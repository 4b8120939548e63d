/*
 * One process-wide channel code string, which starts empty.
 */
package com.veltevio.flplatform.jnihelper;

public class Config {
    // 渠道标识, set by the user system's onSetAgentConfig
    public static String AGENT_CODE = "";
}
