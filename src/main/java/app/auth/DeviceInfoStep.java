package app.auth;

import android.hardware.fingerprint.FingerprintManager;

import app.biometric.FingerprintAuthenticator;

import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoText;

import fingerprint.FingerprintState;

import app.config9.AppComponents;
import app.config9.ErrorCode;

import app.layout7.LayoutListener;
import app.layout7.ImageSource;
import app.layout7.IndexedLayout;

import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.capture.ImagePicker;

import app.session3.ImageLogger;

import text.TextDecoder;

import util.Characters;
import util.Registry;
import app.measurement.StringDecoder;

public final class DeviceInfoStep implements IndexedLayout {
    public final int switching_field;
    public ImageSource session;
    public LayoutListener callback;

    public DeviceInfoStep(int variant) {
        this.switching_field = variant;
    }

    @Override // app.layout7.IndexedLayout
    public final int getWidth() {
        switch (this.switching_field) {
            case 0:
                return 1;
            default:
                return 1;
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
                return null;
            default:
                return null;
        }
    }

    @Override // app.layout7.IndexedLayout
    public final List getSelectedIndices() {
        switch (this.switching_field) {
            case 0:
                ArrayList arrayList = new ArrayList();
                arrayList.add(0, Integer.valueOf(112));
                arrayList.add(1, 257);
                arrayList.add(2, 258);
                return arrayList;
            default:
                ArrayList arrayList2 = new ArrayList();
                arrayList2.add(Integer.valueOf(112));
                arrayList2.add(Integer.valueOf(255));
                arrayList2.add(Integer.valueOf(247));
                arrayList2.add(Integer.valueOf(248));
                arrayList2.add(Integer.valueOf(249));
                arrayList2.add(Integer.valueOf(250));
                arrayList2.add(Integer.valueOf(251));
                arrayList2.add(252);
                return arrayList2;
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
                ImagePicker picker = (ImagePicker) this.session;
                String valueOf = String.valueOf(0);
                String padding = "";
                while (valueOf.length() < 3) {
                    valueOf = "".concat(valueOf);
                }
                results.add(0, valueOf);
                results.add(1, picker.hasCamera() ? "" : "");
                results.add(2, picker.isSupported() ? "" : padding);
                this.callback.onNames(results);
                return;
            }
            default: {
                FingerprintAuthenticator authenticator = (FingerprintAuthenticator) this.session;
                String type;
                if (!authenticator.isFingerprintAvailable()) {
                    type = "";
                } else {
                    FingerprintState fingerprintHelper = authenticator.fingerprintHelper;
                    ImageLogger resolver = AppComponents.instance.imageLogger;
                    int endsWith = SecP192K1Field$1.endsWith();
                    if (resolver.isEnabled(SecP192K1Field$1.endsWith(endsWith * 3 % endsWith != 0
                            ? SignerLocation$1.lastIndexOf("", 15)
                            : "", 5, 124))) {
                        FingerprintManager manager = FingerprintState.Platform.getManager(fingerprintHelper.context);
                        if (manager != null && FingerprintState.Platform.isHardwareDetected(manager)) {
                            type = "";
                        } else {
                            type = "";
                        }
                    } else {
                        type = "";
                    }
                }
                StringDecoder.getInstance();
                int seed1 = ProtoText.valueOf();
                String objectData = ProtoText.valueOf(seed1 * 3 % seed1 != 0
                        ? DVCSConstructionException$1.toString(115, "")
                        : "", 90, 5);
                String uuid = StringDecoder.getValue(objectData);
                results.add(0, FingerprintAuthenticator.leftPad(type));
                results.add(1, String.valueOf(authenticator.isFingerprintAvailable() ? 1 : 0));
                StringDecoder.getInstance();
                int seed2 = ProtoText.valueOf();
                String name = ProtoText.valueOf(seed2 * 2 % seed2 == 0
                        ? ""
                        : BodyPartReference$1.startsWith(51, ""), 57, 4);
                results.add(2, StringDecoder.getValue(name));
                StringDecoder.getInstance();
                int seed3 = ProtoText.valueOf();
                results.add(3, StringDecoder.getValue(ProtoText.valueOf(seed3 * 4 % seed3 == 0
                        ? "" : TextDecoder.decode(95, 110, ""), 21, 1)));
                StringDecoder.getInstance();
                int seed4 = ProtoText.valueOf();
                results.add(4, StringDecoder.getValue(ProtoText.valueOf(seed4 * 4 % seed4 != 0
                        ? Characters.decode(38, 60, "") : "", 69, 5)));
                StringDecoder.getInstance();
                int seed5 = ProtoText.valueOf();
                results.add(5, StringDecoder.getValue(ProtoText.valueOf(seed5 * 5 % seed5 != 0
                        ? ProtoText.valueOf("", 40, 9) : "", 100, 2)));
                StringDecoder.getInstance();
                int seed6 = ProtoText.valueOf();
                results.add(6, StringDecoder.getValue(ProtoText.valueOf(seed6 * 4 % seed6 == 0
                        ? "" : TextDecoder.decode(108, 12, ""), 74, 1)));
                if (uuid == null) {
                    int seed7 = ProtoText.valueOf();
                    uuid = ProtoText.valueOf(seed7 * 5 % seed7 == 0 ? ""
                            : Registry.decode(74, 78, ""), 22, 3);
                }
                results.add(7, uuid);
                this.callback.onNames(results);
                return;
            }
        }
    }
}
