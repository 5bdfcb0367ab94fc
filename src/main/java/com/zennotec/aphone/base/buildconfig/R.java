package com.zennotec.aphone.base.buildconfig;

public final class R {
    private R() {
    }
}
