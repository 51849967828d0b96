package app.persistence;

import E2.A0_2;
import E2.F4_2;
import E2.G1;
import E2.N2_2;
import E2.U0_2;
import E2.V0_2;
import E2.W0_2;
import E2.X_2;
import E2.j1_2;
import E2.k0_2;
import E2.l3_2;

import android.database.Cursor;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.work.impl.WorkDatabase_Impl;

import java.util.ArrayList;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.codec6.DecryptingIdSource;
import app.security.AppConfigUtils;

public final class DatabaseDao implements M0.b_2 {
    public Object db;
    public Object handle;

    public void onError(Throwable th) {
        F4_2 appKey = (F4_2) db;
        l3_2 eventHandler = (l3_2) handle;
        eventHandler.i();
        eventHandler.k = false;
        G1 measurement = (G1) eventHandler.a;
        E2.l_2 remoteFlagReader = measurement.i;
        W0_2 errorLogger = measurement.k;
        // 1: log and queue again, 2: queue and retry with a doubling delay, 3: log, record and stop
        int code;
        classify: {
            if (remoteFlagReader.A(null, A0_2.Z0)) {
                String errorMessage = th.getMessage();
                eventHandler.p = false;
                if (errorMessage != null) {
                    if (!(th instanceof IllegalStateException)) {
                        int h = X_2.h();
                        if (!errorMessage.contains(X_2.i(98, 1, h * 3 % h != 0 ? DVCSConstructionException$1.toString(40, "") : ""))) {
                            String simpleName = th.getClass().getSimpleName();
                            int h1 = X_2.h();
                            if (!simpleName.equals(X_2.i(124, 3, h1 * 5 % h1 == 0 ? "" : SecP192K1Field$1.endsWith("", 19, 2)))) {
                                if (th instanceof SecurityException) {
                                    int h2 = X_2.h();
                                    if (!errorMessage.endsWith(X_2.i(125, 2, h2 * 2 % h2 == 0 ? "" : BodyPartReference$1.startsWith(124, "")))) {
                                        code = 3;
                                        break classify;
                                    }
                                }
                                code = 2;
                                break classify;
                            }
                        }
                    }
                    int h = X_2.h();
                    if (errorMessage.contains(X_2.i(22, 3, h * 5 % h != 0 ? DecryptingIdSource.decryptString(29, 107, "") : ""))) {
                        eventHandler.p = true;
                    }
                    code = 1;
                } else {
                    code = 2;
                }
            } else {
                code = 2;
            }
        }
        switch (code - 1) {
            case 0: {
                G1.l(errorLogger);
                U0_2 errorLogger3 = errorLogger.k;
                V0_2 subtask = W0_2.s(measurement.p().q());
                V0_2 timeout = W0_2.s(th.toString());
                int toString_2 = DVCSConstructionException$1.toString_2();
                errorLogger3.c(DVCSConstructionException$1.toString(2, toString_2 * 4 % toString_2 != 0 ? HashSP800DRBG$1.split("", 5) : ""), subtask, timeout);
                eventHandler.l = 1;
                eventHandler.J().add(appKey);
                return;
            }
            case 1: {
                eventHandler.J().add(appKey);
                if (eventHandler.l > ((Integer) A0_2.v0.a(null)).intValue()) {
                    eventHandler.l = 1;
                    G1.l(errorLogger);
                    U0_2 errorLogger22 = errorLogger.k;
                    V0_2 subtask = W0_2.s(measurement.p().q());
                    V0_2 timeout = W0_2.s(th.toString());
                    int toString_2 = DVCSConstructionException$1.toString_2();
                    errorLogger22.c(DVCSConstructionException$1.toString(3, toString_2 * 4 % toString_2 != 0 ? HashSP800DRBG$1.split("", 96) : ""), subtask, timeout);
                    return;
                }
                G1.l(errorLogger);
                U0_2 errorLogger222 = errorLogger.k;
                V0_2 subtask = W0_2.s(measurement.p().q());
                V0_2 handle = W0_2.s(String.valueOf(eventHandler.l));
                V0_2 timeout = W0_2.s(th.toString());
                int toString_2 = DVCSConstructionException$1.toString_2();
                errorLogger222.d(DVCSConstructionException$1.toString(4, toString_2 * 5 % toString_2 == 0 ? "" : k0_2.p(34, 30, "")), subtask, handle, timeout);
                int delay = eventHandler.l;
                if (eventHandler.m == null) {
                    eventHandler.m = new N2_2(eventHandler, measurement);
                }
                eventHandler.m.c(delay * 1000L);
                int current = eventHandler.l;
                eventHandler.l = current + current;
                return;
            }
            default: {
                G1.l(errorLogger);
                U0_2 errorLogger1 = errorLogger.h;
                V0_2 subtask = W0_2.s(measurement.p().q());
                int toString_2 = DVCSConstructionException$1.toString_2();
                errorLogger1.c(DVCSConstructionException$1.toString(5, toString_2 * 5 % toString_2 != 0 ? SignerLocation$1.lastIndexOf("", 51) : ""), subtask, th);
                retryLater();
                eventHandler.l = 1;
                eventHandler.y();
                return;
            }
        }
    }

    public void retryLater() {
        G1 measurment = (G1) ((l3_2) handle).a;
        j1_2 deferredSetting = measurment.j;
        G1.j(deferredSetting);
        SparseArray<Long> longSparseArray = deferredSetting.q();
        F4_2 appKey = (F4_2) db;
        longSparseArray.put(appKey.c, appKey.b);
        deferredSetting = measurment.j;
        G1.j(deferredSetting);
        int[] primitives = new int[longSparseArray.size()];
        long[] longArray = new long[longSparseArray.size()];
        for (int i = 0; i < longSparseArray.size(); i++) {
            primitives[i] = longSparseArray.keyAt(i);
            longArray[i] = (Long) longSparseArray.valueAt(i);
        }
        Bundle bundle = new Bundle();
        int split = HashSP800DRBG$1.split();
        bundle.putIntArray(HashSP800DRBG$1.split(split * 2 % split != 0 ? BodyPartReference$1.startsWith(52, "") : "", 1), primitives);
        int split2 = HashSP800DRBG$1.split();
        bundle.putLongArray(HashSP800DRBG$1.split(split2 * 3 % split2 != 0 ? AppConfigUtils.xorShiftText(4, 43, "") : "", 3), longArray);
        deferredSetting.q.b(bundle);
    }

    @Override
    public ArrayList a(String str) {
        p0.k_2 database = (WorkDatabase_Impl) db;
        p0.m_2 query = p0.m_2.e(1, "");
        if (str == null) {
            query.b0(1);
        } else {
            query.s(1, str);
        }
        database.b();
        Cursor cursor = r0.b_2.a(database, query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public boolean b(String str) {
        p0.k_2 database = (WorkDatabase_Impl) db;
        boolean hasValue = true;
        p0.m_2 query = p0.m_2.e(1, "");
        if (str == null) {
            query.b0(1);
        } else {
            query.s(1, str);
        }
        database.b();
        boolean result = false;
        Cursor cursor = r0.b_2.a(database, query, false);
        try {
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) == 0) {
                    hasValue = false;
                }
                result = hasValue;
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void c(M0.a_2 dependency) {
        p0.k_2 database = (WorkDatabase_Impl) db;
        database.b();
        database.c();
        try {
            ((M0.c_2) handle).f(dependency);
            database.n();
        } finally {
            database.j();
        }
    }

    @Override
    public boolean d(String str) {
        p0.k_2 database = (WorkDatabase_Impl) db;
        boolean hasValue = true;
        p0.m_2 query = p0.m_2.e(1, "");
        if (str == null) {
            query.b0(1);
        } else {
            query.s(1, str);
        }
        database.b();
        boolean result = false;
        Cursor cursor = r0.b_2.a(database, query, false);
        try {
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) == 0) {
                    hasValue = false;
                }
                result = hasValue;
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
