package com.fennonix.photoeditor;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
