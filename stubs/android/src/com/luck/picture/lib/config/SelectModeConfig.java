// Stand-in for the image picker's SelectModeConfig: the selection modes the app asks for.
package com.luck.picture.lib.config;

public final class SelectModeConfig {
    /** One picture per pick. */
    public static final int SINGLE = 1;

    private SelectModeConfig() {
    }
}
