/*
 * Builds, once at class load, the sign-in Api descriptor SIGN_IN_API, wired to a
 * SignInClientBuilder and its own client key, and exposes that builder as CLIENT_BUILDER. A second
 * Api using UnsupportedClientBuilder and two Scope objects are also constructed but kept in no
 * field.
 */
package signin;

import app.measurement.StringDecoder;
import app.measurement.ConstantTable;

import app.security.AppConfigUtils;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;

public final class SignInApiHolder {
    public static final Api<NoSignInOptions> SIGN_IN_API;
    public static final SignInClientBuilder CLIENT_BUILDER;

    static {
        Api.ClientKey signInClientKey = new Api.ClientKey<>();
        Api.ClientKey unsupportedClientKey = new Api.ClientKey<>();

        CLIENT_BUILDER = new SignInClientBuilder();
        UnsupportedClientBuilder unsupportedClientBuilder = new UnsupportedClientBuilder();
        int key;
        // Each name here is produced by xorShiftText from two small numbers and either an empty
        // string or a decoded one, chosen by whether a fresh random key divides its own small
        // multiple.
        new Scope(AppConfigUtils.xorShiftText(57, 5, (key = AppConfigUtils.nextRandomKey()) * 4 % key == 0 ? "" : StringDecoder.decodeText(100, 37, "")));
        new Scope(AppConfigUtils.xorShiftText(43, 5, (key = AppConfigUtils.nextRandomKey()) * 2 % key == 0 ? "" : ConstantTable.xorChars(31, 29, "")));
        // The client key given here is what ties clients built by CLIENT_BUILDER to this
        // descriptor.
        SIGN_IN_API = new Api<>(AppConfigUtils.xorShiftText(19, 5, (key = AppConfigUtils.nextRandomKey()) * 3 % key == 0 ? "" : ConstantTable.xorChars(38, 103, "")), CLIENT_BUILDER, signInClientKey);
        new Api<>(AppConfigUtils.xorShiftText(26, 3, (key = AppConfigUtils.nextRandomKey()) * 3 % key == 0 ? "" : SecP192K1Field$1.endsWith("", 25, 64)), unsupportedClientBuilder, unsupportedClientKey);
    }
}
