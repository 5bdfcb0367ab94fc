/*
 * Holds a process-wide static JSON object for environment entries; put writes into a nested entry.
 */
package com.zennotec.happ.clip.env;

import com.alibaba.fastjson.JSONObject;

public class ENVBuildConfig {

    public static JSONObject envJsonObject = new JSONObject();

    public static void put() {

        envJsonObject.getJSONObject("").put("","");
    }

}
