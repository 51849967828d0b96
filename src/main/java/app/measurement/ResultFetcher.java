package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.atomic.AtomicReference;

import org.spongycastle.asn1.cmc.BodyPartReference$1;

import app.security.AppConfigUtils;

public final class ResultFetcher implements Runnable {
    public final AtomicReference resultRef;
    public final AppInfo callback;
    public final AppClient owner;

    public ResultFetcher(AppClient service, AtomicReference atomicReference, AppInfo appInfo) {
        this.resultRef = atomicReference;
        this.callback = appInfo;
        this.owner = service;
    }

    @Override
    public final void run() {
        synchronized (this.resultRef) {
            try {
                try {
                    AppContext ctx = (AppContext) this.owner.context;
                    SettingsStore manager = ctx.sessionTracker;
                    AppContext.checkSettings(manager);
                    boolean enabled = manager.getStoredRecord().isEnabled(ServiceFlags.enabledFlag);
                    if (!enabled) {
                        AppLogger logger = ctx.logger;
                        AppContext.requireLogger(logger);
                        LogWriter writer = logger.warnRedactedLogger;
                        int c = StringDecoder.seed();
                        String msg = StringDecoder.decode(82, 5, c * 5 % c != 0 ? BodyPartReference$1.startsWith(88, "") : "");
                        writer.log(msg);
                        EventManager manager2 = ((AppContext) this.owner.context).eventProcessor;
                        AppContext.checkSink(manager2);
                        manager2.latestResult.set(null);
                        SettingsStore manager3 = ctx.sessionTracker;
                        AppContext.checkSettings(manager3);
                        manager3.tokenSetting.setValue(null);
                        this.resultRef.set(null);
                        this.resultRef.notify();
                        return;
                    }
                    MeasurementService service = this.owner.service;
                    if (service == null) {
                        AppLogger logger2 = ctx.logger;
                        AppContext.requireLogger(logger2);
                        LogWriter writer2 = logger2.errorLogger;
                        int i1 = StringDecoder.seed();
                        writer2.log(StringDecoder.decode(93, 4, i1 * 4 % i1 != 0 ? AppConfigUtils.xorShiftText(113, 95, "") : ""));

                        this.resultRef.notify();
                        return;
                    }
                    AppInfo callback2 = this.callback;
                    Preconditions.checkNotNull(callback2);
                    this.resultRef.set(service.getAppIdentifier(callback2));
                    String str = (String) this.resultRef.get();
                    if (str != null) {
                        EventManager manager4 = ((AppContext) this.owner.context).eventProcessor;
                        AppContext.checkSink(manager4);
                        manager4.latestResult.set(str);
                        SettingsStore manager5 = ctx.sessionTracker;
                        AppContext.checkSettings(manager5);
                        manager5.tokenSetting.setValue(str);
                    }
                    this.owner.resetStopwatch();
                    this.resultRef.notify();
                } catch (RemoteException e) {
                    AppLogger logger3 = ((AppContext) this.owner.context).logger;
                    AppContext.requireLogger(logger3);
                    LogWriter writer3 = logger3.errorLogger;
                    int i2 = StringDecoder.seed();
                    String msg3 = StringDecoder.decode(12, 2, i2 * 3 % i2 != 0 ? ConstantTable.xorChars(78, 25, "") : "");
                    writer3.logWithArg(e, msg3);
                    this.resultRef.notify();
                }
            } catch (Throwable th) {
                this.resultRef.notify();
                throw th;
            }
        }
    }
}
