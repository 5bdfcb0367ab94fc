/*
 * Dagger module that supplies one HappDao, built with no arguments and scoped as a singleton.
 */
package com.zennotec.emp.happ.hilt;

import com.zennotec.emp.happ.viewmodle.HappDao;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class HappModule {

    @Singleton
    @Provides
    HappDao provideAppDao(){
        return new HappDao();
    }
}
