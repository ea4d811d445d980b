/*
 * Creates one AppContainer when the Application starts and keeps it in appContainer.
 */
package org.evbenor.app;

import android.app.Application;

import app.di.AppContainer;

public final class EvbeNorApp extends Application {
    public AppContainer appContainer;

    @Override
    public final void onCreate() {
        super.onCreate();
        this.appContainer = new AppContainer(this);
    }
}
