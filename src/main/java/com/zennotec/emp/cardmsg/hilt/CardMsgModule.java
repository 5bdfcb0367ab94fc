/*
 * Dagger module supplying one CardMsgDao, singleton-scoped within the component that installs it.
 */
package com.zennotec.emp.cardmsg.hilt;

import com.zennotec.emp.cardmsg.dao.CardMsgDao;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class CardMsgModule {
    @Provides
    @Singleton
    CardMsgDao provideLoginDao(){
        return new CardMsgDao();
    }
}
