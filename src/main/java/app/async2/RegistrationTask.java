package app.async2;

import app.config5.ServiceLocator;
import app.config9.AppComponents;
import app.media.ColorUtils;
import app.measurement.ConfigurationProcessor;
import app.session3.FragmentCache;
import app.session3.ImageLogger;
import app.ui5.AppController;

import push.callback.PushCallback;

import android.os.AsyncTask;

import java.security.SecureRandom;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class RegistrationTask extends AsyncTask<Void, Void, Void> {
    public String sessionId;
    public final PushCallback task;

    public RegistrationTask(PushCallback pushCallback) {
        this.task = pushCallback;
        ImageLogger imageLogger = AppComponents.instance.imageLogger;
        int seed = DVCSConstructionException$1.toString_2();
        String encoded = DVCSConstructionException$1.toString(5, seed * 5 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 110));
        imageLogger.getClass();
        ServiceLocator.getInstance().getClass();
        String text = ColorUtils.convertText(encoded);
        ImageLogger imageLogger2 = AppComponents.instance.imageLogger;
        int seed2 = DVCSConstructionException$1.toString_2();
        String encoded2 = DVCSConstructionException$1.toString(4, seed2 * 3 % seed2 != 0 ? ConfigurationProcessor.decode(29, 115, "") : "");
        imageLogger2.getClass();
        ServiceLocator.getInstance().getClass();
        String text2 = ColorUtils.convertText(encoded2);
        this.sessionId = String.valueOf(new SecureRandom().nextInt());
        FragmentCache fragmentCache = (FragmentCache) AppComponents.instance.fragmentStore;
        fragmentCache.getClass();
        AppController.getInstance().showProgress(this.sessionId, text, text2);
    }

    @Override // android.os.AsyncTask
    public final Void doInBackground(Void[] voidArr) {
        PushCallback pushCallback = this.task;
        if (pushCallback != null) {
            try {
                pushCallback.execute();
            } catch (Exception e) {
                pushCallback.onError(PushErrors.EXECUTION_FAILED.code);
            }
        }
        return null;
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Void voidR) {
        if (this.sessionId != null) {
            FragmentCache fragmentCache = (FragmentCache) AppComponents.instance.fragmentStore;
            fragmentCache.getClass();
            AppController.getInstance().dismissDialog(this.sessionId);
            this.sessionId = null;
        }
    }
}
