package app.device2;

import app.config5.AppContext;
import app.config5.ServiceLocator;
import app.config6.ResourceParser;
import app.configuration.ConfigurableProcess;
import app.configuration.SessionMessage;
import app.error5.ServiceException;
import app.expression.lookup.LogLevel3;
import app.media.ColorUtils;
import app.model9.LoginManager;
import app.screen2.ScreenRecord;
import app.security.AppConfigUtils;
import app.session3.ItemList;
import app.ui5.AppController;
import logging.LogHub;

import android.os.AsyncTask;
import android.os.Handler;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

public final class UploadTask extends AsyncTask {
    public String requestId;
    public final ItemList itemList;
    public final ConfigurableProcess process;
    public final int retryDelay;

    public UploadTask(ConfigurableProcess process) {
        this.requestId = null;
        this.itemList = AppController.getInstance().itemList;
        this.process = process;
        itemList.items.add(this);

        int seed = BodyPartReference$1.startsWith();
        BodyPartReference$1.startsWith(3, (seed * 2) % seed != 0 ? SecP192K1Field$1.endsWith("", 118, 83) : "");

        AppController appController = AppController.getInstance();
        seed = BodyPartReference$1.startsWith();
        String repositoryContext = appController.getConfigValue(BodyPartReference$1.startsWith(3, (seed * 3) % seed == 0 ? "" : BodyPartReference$1.startsWith(20, "")));

        // Configured delay in seconds, limited to 0..7
        int delaySeconds = 0;
        if (repositoryContext != null) {
            String value = AppConfigUtils.encodeString(repositoryContext, null);
            try {
                delaySeconds = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                LogHub.instance.error(e, LogLevel3.ERROR);
            }
            if (delaySeconds < 0) {
                delaySeconds = 0;
            }
            if (delaySeconds > 7) {
                delaySeconds = 7;
            }
        }

        this.retryDelay = delaySeconds * 1000;
    }

    public final void scheduleRetry(final int delayMillis, final boolean enabled) {

        final ConfigurableProcess process = this.process;
        if (!process.getState().async && process.tryStart(enabled)) {
            final String requestId = this.requestId;
            if (requestId != null) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        AppController.getInstance().dismissDialog(requestId);
                        UploadTask uploadTask = UploadTask.this;
                        uploadTask.requestId = null;
                        uploadTask.itemList.items.remove(uploadTask);
                    }
                }, delayMillis);
            }
        }

        process.setEnabled(enabled);
    }

    @Override
    public final Object doInBackground(Object[] params) {

        ConfigurableProcess process = this.process;
        ScreenRecord context = process.getContext();
        SessionMessage state = process.getState();
        LoginManager loginManager = new LoginManager();
        loginManager.session = AppContext.getSession();
        loginManager.context = context;
        loginManager.loginData = state;

        try {
            if (false) {
                throw (ServiceException) null;
            }
            loginManager.performLogin();
        } catch (ServiceException e) {
            process.addListener(e);
        }

        process.run();
        return null;

    }

    @Override
    public final void onPostExecute(Object obj) {
        super.onPostExecute((Void) obj);
        scheduleRetry(this.retryDelay, false);
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        ConfigurableProcess process = this.process;
        if (process.getState().async) {
            return;
        }

        ColorUtils colorUtils = (ColorUtils) ServiceLocator.getColorUtils();
        int xor = AppConfigUtils.nextRandomKey();
        String text = AppConfigUtils.xorShiftText(89, 5, (xor * 5) % xor == 0 ? "" : SignerLocation$1.lastIndexOf("", 14));

        colorUtils.getClass();
        String title = ColorUtils.convertText(text);

        String message = AppConfigUtils.encodeString(process.getState().expression, null);
        if (this.requestId == null) {
            this.requestId = String.valueOf(ResourceParser.getInstance().nextRandomInt());
        }

        AppController.getInstance().showProgress(this.requestId, message, title);
    }
}
