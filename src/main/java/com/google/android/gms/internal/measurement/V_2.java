package com.google.android.gms.internal.measurement;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.os.UserHandle;

import java.lang.reflect.Method;

/**
 * The JobScheduler methods that are not public API, looked up once: {@code a} schedules a job on behalf of a package
 * (JobScheduler#scheduleAsPackage), {@code b} gives the current user id (UserHandle#myUserId); null where missing.
 */
public final class V_2 {
    public static final Method a = find(JobScheduler.class, "scheduleAsPackage", JobInfo.class, String.class,
            int.class, String.class);
    public static final Method b = find(UserHandle.class, "myUserId");

    private V_2() {
    }

    private static Method find(Class owner, String name, Class... parameterTypes) {
        try {
            return owner.getDeclaredMethod(name, parameterTypes);
        } catch (NoSuchMethodException | SecurityException e) {
            return null;
        }
    }
}
