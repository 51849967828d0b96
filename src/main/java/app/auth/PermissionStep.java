package app.auth;

import android.app.Activity;
import android.os.Build;

import authcallbacks.AuthenticationHandler;

import biometrics.BiometricAuthenticator;

import engine.Engine;
import engine.Request;

import flow.Callback;
import flow.Session;
import flow.Step;

import java.util.ArrayList;
import java.util.List;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import picker.PermissionListener;
import picker.Picker;

import pickercallbacks.PickerResultHandler;

import platform.Features;

import app.session3.PermissionRequester;

public final class PermissionStep implements Step {
    public final int switching_field;
    public Session session;
    public Callback callback;

    public PermissionStep(int variant) {
        this.switching_field = variant;
    }

    @Override // flow.Step
    public final int getWidth() {
        switch (this.switching_field) {
            case 0:
                return 3;
            default:
                return 3;
        }
    }

    @Override // flow.Step
    public final int getHeight() {
        switch (this.switching_field) {
            case 0:
                return 133;
            default:
                return 131;
        }
    }

    @Override // flow.Step
    public final List getVisibleIndices() {
        switch (this.switching_field) {
            case 0:
                ArrayList arrayList = new ArrayList();
                arrayList.add(0, Integer.valueOf(388));
                arrayList.add(1, 380);
                return arrayList;
            default:
                return null;
        }
    }

    @Override // flow.Step
    public final List getSelectedIndices() {
        switch (this.switching_field) {
            case 0:
                return null;
            default:
                ArrayList arrayList = new ArrayList();
                arrayList.add(Integer.valueOf(112));
                return arrayList;
        }
    }

    @Override // flow.Step
    public final void addListener(Callback listener) {
        switch (this.switching_field) {
            case 0:
                this.callback = listener;
                return;
            default:
                this.callback = listener;
                return;
        }
    }

    @Override // flow.Step
    public final void measure(Request request, ArrayList arguments, ArrayList results) {
        switch (this.switching_field) {
            case 0: {
                String settings = Engine.instance.imageLogger.resolve(request, (String) arguments.get(0));
                String target = Engine.instance.imageLogger.resolve(request, (String) arguments.get(1));
                Picker picker = (Picker) this.session;
                picker.callback = new PickerResultHandler(this, results);
                picker.parseSettings(settings);
                if (Build.VERSION.SDK_INT >= 33) {
                    picker.startPicker(target);
                    return;
                }
                PermissionListener listener = new PermissionListener(picker, target);
                int lastIndexOf = SignerLocation$1.lastIndexOf();
                String permission = SignerLocation$1.lastIndexOf(lastIndexOf * 5 % lastIndexOf != 0
                        ? DVCSConstructionException$1.toString(52, "")
                        : "", 4);
                Features.getInstance();
                if (Features.has(permission)) {
                    Activity activity = picker.activity;
                    int lastIndexOf1 = SignerLocation$1.lastIndexOf();
                    String[] permissions = {SignerLocation$1.lastIndexOf(lastIndexOf1 * 5 % lastIndexOf1 == 0
                            ? ""
                            : BodyPartReference$1.startsWith(6, ""), 5)};
                    PermissionRequester.request(activity, listener, 1332, permissions);
                } else {
                    picker.callback.onStatus(103);
                }
                return;
            }
            default: {
                String titleKey = Engine.instance.imageLogger.parameterAt(request, 381);
                String title = Engine.instance.imageLogger.resolve(request, titleKey);
                String reasonKey = Engine.instance.imageLogger.parameterAt(request, 382);
                String authenticationReasonUnknown = Engine.instance.imageLogger.resolve(request, reasonKey);
                BiometricAuthenticator authenticator = (BiometricAuthenticator) this.session;
                authenticator.keyStoreHelper.prepare();
                authenticator.keyStoreHelper.reset();
                authenticator.authenticate(title, authenticationReasonUnknown, BiometricAuthenticator.promptOptions(request),
                        new AuthenticationHandler(this, request, results));
                return;
            }
        }
    }
}
