package com.obvario.starturtle.pro;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
