/*
 * Builds the home tab list and sends location and badge requests through the inherited httpApi.
 * getTabItemsFromConfig asks getTabConfig for a raw tab array, then turns each usable entry into a
 * TabConfigItem. getTabConfig reads the cached response, sends its timestamp with the bookmark
 * request, and stores a usable reply as the new cache. On a bad reply or an error, getTabFromLocal
 * uses the cached list or else the bundled asset. The cache is the tab_config.json file in the
 * external cache dir, written by saveTabCache and read by getTabCache.
 */
package cn.talrira.emp.home.model;

import android.content.Context;

import cn.talrira.emp.home.bean.TabConfigItem;
import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.callback.HttpCallback;
import cn.talrira.emp.mvvm.repository.IDataRepository;
import cn.talrira.emp.service.callback.IConsumer;
import cn.talrira.emp.service.callback.IHttpCallback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.zennotec.aphone.base.file.FileRWUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * @Description: 首页
 */
public class HomeModel extends BaseModel {

    @Inject
    public HomeModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    /**
     * 获取首页配置文件
     */
    public JSONObject getHomeConfigFromAssets(Context context) {
        // The bundled default, used by getTabFromLocal only when no cached tab list exists.
        return FileRWUtil.readJSONFromAssets(context, "tab_config.json");
    }

    /**
     * @param jsonObject tab config object holding "tabItems" or "modules"
     */
    private JSONArray getTabJsonArray(JSONObject jsonObject) {
        // "tabItems" wins when both keys exist; null tells callers the object holds no tab list.
        if (jsonObject.containsKey("tabItems")) {
            return jsonObject.getJSONArray("tabItems");
        }
        if (jsonObject.containsKey("modules")) {
            return jsonObject.getJSONArray("modules");
        }
        return null;
    }

    /**
     * 从网络获取
     */
    private void getTabConfig(Context context, IConsumer<JSONArray> jsonObjectConsumer) {
        // Null when the cache file cannot be read, in which case ts stays 0 and no cached list is
        // kept.
        String tabJson = getTabCache(context);
        long ts = 0;
        JSONArray tabItems = null;
        if (tabJson != null) {
            // The stored text is a whole earlier response, so its "timestamp" and "data" sit at
            // top level. Any exception here leaves tabItems null; one thrown after ts is read
            // keeps that ts.
            try {
                JSONObject object = JSONObject.parseObject(tabJson);
                ts = object.getLong("timestamp");
                tabItems = getTabJsonArray(object.getJSONObject("data"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A final copy so the anonymous callback below can use the cached list as its fallback.
        JSONArray tabItemsCached = tabItems;
        // The cached timestamp is sent so the server can judge the cache; 0 marks that there is
        // none.
        HttpCallback.of(httpApi.getBookmark(ts)).onComplete(new IHttpCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject, long ts) {
                // A reply lacking either key is treated like a failure and falls back to local
                // data.
                if (jsonObject != null && jsonObject.containsKey("data") && jsonObject.containsKey("timestamp")) {
                    // The cache is overwritten only once "data" has yielded a tab list.
                    try {
                        // If "data" has neither key, the old cache is kept and the local fallback
                        // is used.
                        JSONArray tabItems = getTabJsonArray(jsonObject.getJSONObject("data"));
                        if (tabItems == null) {
                            getTabFromLocal(tabItemsCached, jsonObjectConsumer, context);
                            return;
                        }
                        // The whole reply is saved, timestamp included, so the next call can send
                        // that timestamp.
                        saveTabCache(context, JSONObject.toJSONString(jsonObject));
                        jsonObjectConsumer.onComplete(tabItems);
                    } catch (Exception e) {
                        e.printStackTrace();
                        getTabFromLocal(tabItemsCached, jsonObjectConsumer, context);
                    }
                } else {
                    getTabFromLocal(tabItemsCached, jsonObjectConsumer, context);
                }
            }

            @Override
            public void onError(int code, String message) {
                getTabFromLocal(tabItemsCached, jsonObjectConsumer, context);
            }
        });
    }

    private void getTabFromLocal(JSONArray tabItemsCached, IConsumer<JSONArray> jsonObjectConsumer, Context context) {
        // An empty cached array counts as no cache, so the bundled asset is used.
        if (tabItemsCached == null || tabItemsCached.isEmpty()) {//没有缓存，使用本地配置文件
            try {
                JSONArray tabItems = getTabJsonArray(getHomeConfigFromAssets(context));
                // May pass null when the asset has neither tab key.
                jsonObjectConsumer.onComplete(tabItems);
            } catch (Exception e) {
                e.printStackTrace();
                jsonObjectConsumer.onComplete(null);
            }
        } else {//有缓存，使用缓存数据
            jsonObjectConsumer.onComplete(tabItemsCached);
        }
    }

    private void saveTabCache(Context context, String tabJson) {
        FileWriter fileWriter = null;
        try {
            // Replaces any earlier cache; a write failure is only logged, so the previous content
            // may be lost or partial.
            fileWriter = new FileWriter(new File(context.getExternalCacheDir(), "tab_config.json"));
            fileWriter.write(tabJson);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * read tab_config.json from the external cache dir
     */
    private String getTabCache(Context context) {
        FileReader fileReader = null;
        String tabJson = null;
        try {
            StringBuilder content = new StringBuilder();
            // A missing file raises FileNotFoundException, an IOException, so the method returns
            // null and is not treated as an error.
            fileReader = new FileReader(new File(context.getExternalCacheDir(), "tab_config.json"));
            BufferedReader reader = new BufferedReader(fileReader);
            String inputString = null;
            // readLine drops line breaks, so the lines are joined with nothing between them before
            // parsing.
            while ((inputString = reader.readLine()) != null) {
                content.append(inputString);
            }
            tabJson = content.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return tabJson;
    }


    public void getTabItemsFromConfig(Context context, IConsumer<ArrayList<TabConfigItem>> consumer) {

        // The consumer always gets a non-null list, empty when no tab source yielded an array.
        getTabConfig(context, new IConsumer<JSONArray>() {
            @Override
            public void onComplete(JSONArray tabConfigs) {
                ArrayList<TabConfigItem> items = new ArrayList<>();
                if (null == tabConfigs) {
                    consumer.onComplete(items);
                    return;
                }
                for (int i = 0; i < tabConfigs.size(); i++) {
                    try {
                        JSONObject tabConfig = tabConfigs.getJSONObject(i);
                        // Entries lacking identify, text or icon are skipped. For example,
                        // [{"identify":"a","text":"A","icon":"i"},{"identify":"b"}] gives one item
                        // whose appId is "a".
                        if (tabConfig.containsKey("identify") && tabConfig.containsKey("text") && tabConfig.containsKey("icon")) {
                            String appId = tabConfig.getString("identify");
                            // appId falls back to identify when the entry has none, and a warning
                            // is logged.
                            if (tabConfig.containsKey("appId")) {
                                appId = tabConfig.getString("appId");
                            } else {
                                Logger.t("HomeModel").w("请在页签配置中添加appId参数！");
                            }

                            TabConfigItem item = new TabConfigItem();
                            item.setIdentify(tabConfig.getString("identify"));
                            item.setText(tabConfig.getString("text"));
                            item.setAppId(appId);
                            item.setIcon(tabConfig.getString("icon"));
                            item.setIconPressed(tabConfig.getString("iconPressed"));
                            // isHomeDefault takes precedence over tabSelected; with neither, the
                            // item keeps its default.
                            if (tabConfig.containsKey("isHomeDefault"))
                                item.setHomeDefault(tabConfig.getBoolean("isHomeDefault"));
                            else if (tabConfig.containsKey("tabSelected")) {
                                item.setHomeDefault(tabConfig.getBoolean("tabSelected"));
                            }
                            item.setParams(tabConfig.getJSONObject("params"));
                            item.setSubModules(tabConfig.getJSONArray("subModules"));
                            items.add(item);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                consumer.onComplete(items);
            }
        });
    }


    public void setLoginLocation(String locationUuid, String longitude, String latitude) {
        JSONObject params = new JSONObject();
        params.put("location_uuid", locationUuid);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        // Only the request wrapper is built here; no result handler is attached.
        HttpCallback.of(httpApi.setLoginLocation(params));
    }

    /**
     * 获取角标
     */
    public HttpCallback<JSONObject> getBadage() {
        // An empty parameter object is sent; the caller attaches its own handler to the returned
        // wrapper.
        JSONObject param = new JSONObject();
        return HttpCallback.of(httpApi.getBadge(param));
    }


}
