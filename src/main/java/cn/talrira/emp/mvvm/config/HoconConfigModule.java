/*
 * Supplies the app's single IConfig by reading the asset config/app.conf as UTF-8 text and parsing
 * it with Typesafe Config. If the asset cannot be read, or its text is blank, an empty Config is
 * parsed instead, so the provider still returns a wrapper. ConfigWrapper sits between callers and
 * Config. Each getter catches any exception from a missing path or a wrong type, prints its stack
 * trace and returns a fallback (null, false or 0) instead of throwing. Nested lookups return new
 * wrappers, so the same fallback rule holds at every depth.
 */
package cn.talrira.emp.mvvm.config;

import android.content.Context;

import cn.talrira.emp.mvvm.base.IConfig;

import com.blankj.utilcode.util.ConvertUtils;
import com.typesafe.config.Config;
import com.typesafe.config.ConfigFactory;

import dagger.Provides;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

import org.apache.commons.lang3.StringUtils;

/**
 * 自定义配置文件结构
 */
@dagger.Module
public class HoconConfigModule {

    /**
     * Marked singleton, so the asset is read and parsed once per component and every later
     * injection shares this wrapper.
     */
    @Provides
    @Singleton
    IConfig provideConfig(Context context) {
        String appConf = getAppConf(context);
        Config config;
        // isBlank covers both the null from a failed read and whitespace-only text. Both give an
        // empty Config, where every lookup fails and the wrapper returns its fallback.
        if (StringUtils.isBlank(appConf)) {
            config = ConfigFactory.parseString("");
        } else {
            config = ConfigFactory.parseString(appConf);
        }
        return new ConfigWrapper(config);
    }

    /**
     * Returns the asset's text, or null if opening or reading it throws IOException. The stack
     * trace is printed and the error is not rethrown.
     */
    private String getAppConf(Context context) {
        try {
            return ConvertUtils.inputStream2String(context.getAssets().open("config/app.conf"), "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 对 Config 封装一层，读取失败时返回默认值
     */
    public class ConfigWrapper implements IConfig {
        /**
         * The tree being read: the whole file for the root wrapper, or a sub-tree for wrappers
         * made by getConfig and getConfigList.
         */
        private Config config;

        public ConfigWrapper(Config config) {
            this.config = config;
        }

        @Override
        public String getString(String path) {
            // Config throws for a missing path or a value of the wrong type; here that becomes
            // null, so callers must check for null.
            try {
                return config.getString(path);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public boolean getBoolean(String path) {
            // A missing key and an explicit false both return false, so callers cannot tell them
            // apart.
            try {
                return config.getBoolean(path);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        public int getInt(String path) {
            try {
                return config.getInt(path);
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        }

        @Override
        public long getLong(String path) {
            try {
                return config.getLong(path);
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        }

        @Override
        public double getDouble(String path) {
            try {
                return config.getDouble(path);
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        }

        @Override
        public IConfig getConfig(String path) {
            try {
                // Wrapping the sub-tree keeps the catch-and-default behaviour for nested lookups.
                // Null is returned when the path is missing or is not an object.
                return new ConfigWrapper(config.getConfig(path));
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public List<String> getStringList(String path) {
            try {
                // Returns the library's list as it is, or null on failure; a missing path gives
                // null, not an empty list.
                return config.getStringList(path);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public List<Boolean> getBooleanList(String path) {
            try {
                return config.getBooleanList(path);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public List<Integer> getIntList(String path) {
            try {
                return config.getIntList(path);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public List<Long> getLongList(String path) {
            try {
                return config.getLongList(path);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public List<Double> getDoubleList(String path) {
            try {
                return config.getDoubleList(path);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public List<IConfig> getConfigList(String path) {
            // Each element is wrapped as an IConfig and collected into a new list. An existing
            // empty array gives an empty list, while a missing path gives null.
            List<IConfig> iConfigList = new ArrayList<>();
            try {
                for (Config config : this.config.getConfigList(path)) {
                    iConfigList.add(new ConfigWrapper(config));
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A failure partway through the loop discards the partial list and returns null.
                return null;
            }
            return iConfigList;
        }
    }

}
