package app.auth;

import android.app.Activity;
import android.os.Build;

import app.sms.SmsCallbackHandler;

import app.biometric.FingerprintAuthenticator;

import app.config9.AppComponents;
import app.config9.ErrorCode;

import app.layout7.LayoutListener;
import app.layout7.ImageSource;
import app.layout7.IndexedLayout;

import java.util.ArrayList;
import java.util.List;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import picker.PermissionListener;
import app.capture.ImagePicker;

import pickercallbacks.PickerResultHandler;

import platform.Features;

import app.session3.PermissionRequester;

public final class PermissionStep implements IndexedLayout {
    public final int switching_field;
    public ImageSource session;
    public LayoutListener callback;

    public PermissionStep(int variant) {
        this.switching_field = variant;
    }

    @Override // app.layout7.IndexedLayout
    public final int getWidth() {
        switch (this.switching_field) {
            case 0:
                return 3;
            default:
                return 3;
        }
    }

    @Override // app.layout7.IndexedLayout
    public final int getHeight() {
        switch (this.switching_field) {
            case 0:
                return 133;
            default:
                return 131;
        }
    }

    @Override // app.layout7.IndexedLayout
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

    @Override // app.layout7.IndexedLayout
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

    @Override // app.layout7.IndexedLayout
    public final void addListener(LayoutListener listener) {
        switch (this.switching_field) {
            case 0:
                this.callback = listener;
                return;
            default:
                this.callback = listener;
                return;
        }
    }

    @Override // app.layout7.IndexedLayout
    public final void measure(ErrorCode request, ArrayList arguments, ArrayList results) {
        switch (this.switching_field) {
            case 0: {
                String settings = AppComponents.instance.store.resolve(request, (String) arguments.get(0));
                String target = AppComponents.instance.store.resolve(request, (String) arguments.get(1));
                ImagePicker picker = (ImagePicker) this.session;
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
                    picker.callback.onError(103);
                }
                return;
            }
            default: {
                String titleKey = AppComponents.instance.store.getString(request, 381);
                String title = AppComponents.instance.store.resolve(request, titleKey);
                String reasonKey = AppComponents.instance.store.getString(request, 382);
                String authenticationReasonUnknown = AppComponents.instance.store.resolve(request, reasonKey);
                FingerprintAuthenticator authenticator = (FingerprintAuthenticator) this.session;
                authenticator.keyStoreHelper.createKey();
                authenticator.keyStoreHelper.reset();
                authenticator.authenticate(title, authenticationReasonUnknown, FingerprintAuthenticator.getTimeoutMillis(request),
                        new SmsCallbackHandler(this, request, results));
                return;
            }
        }
    }
}
