/*
 * Starts Stetho and builds the one Room database, which other classes reach through the static
 * dbClass field once onCreate has run.
 */
package com.synorix.action.Activities;

import android.app.Application;
import android.arch.persistence.room.Room;

import com.facebook.stetho.Stetho;
import com.synorix.action.LocalDB.MyAppDatabase;

public class ApplicationSynorix extends Application {

    public static MyAppDatabase dbClass;

    @Override
    public void onCreate() {
        super.onCreate();

        //chrom url: chrome://inspect/#devices
        Stetho.initializeWithDefaults(this);

        // Main-thread queries are allowed, and a version change with no migration drops and
        // recreates the tables.
        dbClass = Room.databaseBuilder(getApplicationContext(), MyAppDatabase.class, "SynorixDB")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }
}
