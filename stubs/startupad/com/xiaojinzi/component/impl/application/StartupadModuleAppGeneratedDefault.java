// Stands in for the startup-ad module (not in the tree): registers its service like the other module apps.
package com.xiaojinzi.component.impl.application;

public final class StartupadModuleAppGeneratedDefault extends ModuleApplicationImpl {

    @Override
    public String getHost() {
        return "startupad";
    }
}
