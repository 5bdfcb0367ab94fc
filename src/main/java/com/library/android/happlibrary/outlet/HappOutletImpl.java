/*
 * Discovers LibOutlet providers through ServiceLoader, orders them by priority and initializes
 * each one with the stored Application and namespace. It then publishes their LibInfo into
 * HAPPLibOutlet.HAPP_LIBOUTLET_INFOS. initHapp must run first, because loading needs the
 * Application's class loader and the other methods work on the list it fills.
 */
package com.library.android.happlibrary.outlet;

import android.app.Application;
import android.util.Log;

import com.library.android.happlibrary.BuildConfig;
import com.library.android.liboutlet.HAPPLibOutlet;
import com.library.android.widget.outlet.LibInfo;
import com.library.android.widget.outlet.basic.HappOutlet;
import com.library.android.widget.outlet.basic.LibOutlet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

import org.apache.commons.lang.StringUtils;

/**
 * HappOutlet实现类 加载Lib
 */
public class HappOutletImpl implements HappOutlet {

  private Application application;
  private String namespace;
  /**
   * Filled by loadLibOutletsBySPI, sorted in place by libOutletInit and emptied by terminalHapp.
   * initHapp appends to it, so it is expected to be empty beforehand.
   */
  protected ArrayList<LibOutlet> libOutlets = new ArrayList<>();

  @Override
  public void initHapp(Application application, String namespace) {
    this.application = application;
    this.namespace = namespace;
    // Order matters here: loading needs the application set above, initLib runs on the sorted
    // list, and LibInfo is collected only after every outlet has been initialized.
    loadLibOutletsBySPI();
    libOutletInit();
    injectLibOutletInfo();
  }

  @Override
  public void terminalHapp(Application application, String namespace) {
    for (LibOutlet libOutlet : libOutlets) {
      // Passes the fields stored by initHapp, not this method's arguments.
      libOutlet.terminalLib(this.application,this.namespace);
    }
    libOutlets.clear();
  }

  @Override
  public Application getApplication() {
    return application;
  }

  @Override
  public String getNameSpace() {
    return namespace;
  }

  /**
   * 通过SPI的模式加载LibOutlet
   */
  private void loadLibOutletsBySPI() {
    ServiceLoader<LibOutlet> libOutletServiceLoader =
        ServiceLoader.load(LibOutlet.class,
            application.getClassLoader());
    for (Iterator<LibOutlet> iterator =
         libOutletServiceLoader.iterator(); iterator.hasNext(); ) {
      // next() throws ServiceConfigurationError for a provider that cannot be loaded or
      // instantiated. Catching it inside the loop skips that provider and keeps loading the rest.
      try {
        LibOutlet libOutlet = iterator.next();
        libOutlets.add(libOutlet);
      } catch (ServiceConfigurationError e) {
        if (!StringUtils.isBlank(e.getMessage())) {
          Log.e("HappOutletImpl", e.getMessage(), e);
        }
      }
    }
  }

  /**
   * 注入libOutlet 中的libInfo
   */
  private void injectLibOutletInfo() {
    for (LibOutlet libOutlet : libOutlets) {
      LibInfo libInfo = libOutlet.getLibInfo();
      if (null!=libInfo) {
        HAPPLibOutlet.HAPP_LIBOUTLET_INFOS.add(libInfo);
      }
    }
  }

  private void libOutletInit() {
    // Sorts by descending priority, so an outlet returning 0 is initialized before one returning
    // -1. Collections.sort is stable, so outlets with equal priority keep the order ServiceLoader
    // gave them.
    Collections.sort(libOutlets, new Comparator<LibOutlet>() {
      @Override
      public int compare(LibOutlet o1, LibOutlet o2) {
        if (o1.getPriority() > o2.getPriority()) {
          return -1;
        } else if (o1.getPriority() < o2.getPriority()) {
          return 1;
        } else {
          return 0;
        }
      }
    });
    for (LibOutlet libOutlet : libOutlets) {
      libOutlet.initLib(application, namespace);
    }
  }

  @Override
  public LibOutlet getLibOutletByClass(Class<?> libOutletClazz) {
    if (null == libOutletClazz) {
      return null;
    }
    for (LibOutlet libOutlet : libOutlets) {
      // Matches only the exact runtime class, so a subclass instance is not returned. The first
      // match in priority order wins.
      if (libOutlet.getClass() == libOutletClazz) {
        return libOutlet;
      }
    }
    return null;
  }

  public LibInfo getLibInfo() {
    LibInfo libInfo = new LibInfo();
    libInfo.setLibName(BuildConfig.namespace);
    libInfo.setLibVersion(BuildConfig.HAPP_VERSION);
    return libInfo;
  }

}
