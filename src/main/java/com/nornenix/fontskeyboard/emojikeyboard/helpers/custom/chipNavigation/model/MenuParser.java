/*
 * Keeps the Context passed to its constructor in a public final field; loading the class also
 * builds one Companion that nothing keeps.
 */
package com.nornenix.fontskeyboard.emojikeyboard.helpers.custom.chipNavigation.model;

import android.content.Context;

public final class MenuParser {
    public final Context context;

    static {
        new Companion(0);
    }

    public MenuParser(Context context) {
        this.context = context;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }
    }
}
