package app.measurement;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

import app.verify.HashTables;

/**
 * Provides core service dependencies.
 */
public interface ServiceContext
{
    Context getContext();

    Clock getClock();

    AppLogger getDiagnostics();

    TaskExecutor2 getStore();

    HashTables getScheduler();
}
