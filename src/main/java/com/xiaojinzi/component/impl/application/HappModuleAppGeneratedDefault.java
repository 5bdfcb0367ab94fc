/*
 * Module application entry for host "happ"; its initList adds one HappApplication to the inherited
 * moduleAppList.
 */
package com.xiaojinzi.component.impl.application;

import com.zennotec.emp.happ.application.HappApplication;

public final class HappModuleAppGeneratedDefault extends ModuleApplicationImpl {

    @Override
    public String getHost() {
        return "happ";
    }

    @Override
    protected void initList() {
        moduleAppList.add(new HappApplication());
    }
}
