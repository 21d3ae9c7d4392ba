/*
 * Stand-in for the analytics client, whose SDK throws on the app's key and would report to its
 * maker's servers: it sends nothing and keeps the key and the application it is given.
 */
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

public final class YandexMetrica {
    public static String apiKey;
    public static Application trackedApplication;

    /**
     * Ignores the context, which the real activate needs.
     */
    public static void activate(Context context, String apiKey) {
        YandexMetrica.apiKey = apiKey;
    }

    public static void enableActivityAutoTracking(Application application) {
        trackedApplication = application;
    }
}
