package app.sms;

import app.auth.PermissionStep;

import app.biometric.AuthCallback;
import app.biometric.FingerprintAuthenticator;

import app.config9.AppComponents;
import app.config9.ErrorCode;

import app.measurement.StringDecoder;

import app.codec6.DecryptingIdSource;

import app.security.AppConfigUtils;

import log.UuidLogger;

import java.util.ArrayList;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class SmsCallbackHandler implements AuthCallback {
   public final PermissionStep presenter;
   public final ErrorCode request;
   public final ArrayList messages;

   public SmsCallbackHandler(PermissionStep presenter, ErrorCode request, ArrayList messages) {
      this.presenter = presenter;
      this.request = request;
      this.messages = messages;
   }

   @Override
   public final void onError(int errorCode) {
      this.presenter.callback.onIndex(errorCode);
   }

   @Override
   public final void onCancel() {
      StringDecoder decoder = StringDecoder.getInstance();
      int seed = DecryptingIdSource.randomInt();
      decoder.onEvent(DecryptingIdSource.decryptString(121, 3,
              seed * 5 % seed != 0 ? AppConfigUtils.xorShiftText(34, 81, "")
              : ""));
   }

   @Override
   public final void onHelp(String message) {
      AppComponents.instance.store.put(this.request, 254, message);
      if (UuidLogger.instance == null) {
         UuidLogger.instance = new UuidLogger(3);
      }

      UuidLogger logger = UuidLogger.instance;
      int seed = HashSP800DRBG$1.split();
      logger.onEvent(HashSP800DRBG$1.split(seed * 4 % seed == 0
              ? ""
              : HashSP800DRBG$1.split("", 109), 4));
      String code = FingerprintAuthenticator.leftPad(String.valueOf(0));
      ArrayList list = this.messages;
      list.add(0, code);
      this.presenter.callback.onNames(list);
   }
}
