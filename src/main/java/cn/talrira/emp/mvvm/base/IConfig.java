/*
 * Read-only lookup of typed configuration values by path string, including nested IConfig sections
 * and lists of each scalar type; BaseViewModel takes its instance from the model.
 */
package cn.talrira.emp.mvvm.base;

import java.util.List;

public interface IConfig {

    IConfig getConfig(String path);

    List<IConfig> getConfigList(String path);


    boolean getBoolean(String path);

    List<Boolean> getBooleanList(String path);

    long getLong(String path);

    List<Long> getLongList(String path);

    double getDouble(String path);

    List<Double> getDoubleList(String path);

    int getInt(String path);

    List<Integer> getIntList(String path);

   
    String getString(String path);

    List<String> getStringList(String path);
}
