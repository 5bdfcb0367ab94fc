package cn.talrira.emp.mvvm.repository;

/**
 * Where models get the components' services from.
 */
public interface IDataRepository {
    <T> T getComponentService(Class<T> clazz);

    <T> T getComponentService(Class<T> clazz, String name);
}
