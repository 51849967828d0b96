package app.sms;

import android.app.Activity;
import android.content.IntentFilter;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.ArrayList;
import java.util.List;

import app.config9.AppComponents;
import app.config9.ErrorCode;

import app.download2.DownloadController;

import app.biometric.FingerprintAuthenticator;

import app.layout7.IndexedLayout;
import app.layout7.LayoutListener;
import app.layout7.Measurable;

import app.sms2.ResultCodes;

import net.dorlevan.android.implementation.smsretrieved.SMSBroadcastReceiver;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;

public final class SmsRetrieverHandler implements IndexedLayout, Measurable {
   public Object activity;
   public Object receiver;
   public final int type;

   public SmsRetrieverHandler(int type) {
      this.type = type;
   }

   /** The code as the fingerprint result reports it, padded to three characters. */
   public static String format(String code) {
      return FingerprintAuthenticator.leftPad(code);
   }

   @Override
   public final int getWidth() {
      switch (this.type) {
         case 0:
            return 2;
         default:
            return 2;
      }
   }

   @Override
   public final int getHeight() {
      switch (this.type) {
         case 0:
            return 131;
         default:
            return 560;
      }
   }

   @Override
   public List getSelectedIndices() {
      ArrayList list = new ArrayList<>();
      list.add(Integer.valueOf(112));
      list.add(Integer.valueOf(254));
      list.add(Integer.valueOf(252));
      return list;
   }

   @Override
   public int measure2(ErrorCode context, ArrayList errorCode, ArrayList callHandler) {
      try {
         IntentFilter filter = new IntentFilter();
         int seed = XorStrings.valueOf();
         filter.addAction(XorStrings.valueOf(seed * 4 % seed == 0
                 ? ""
                 : SecP192K1Field$1.endsWith("", 75, 106), 111, 5));
         SMSBroadcastReceiver smsReceiver = (SMSBroadcastReceiver) this.receiver;
         smsReceiver.processContext = context;
         smsReceiver.enabled = false;
         ((Activity) this.activity).getBaseContext().unregisterReceiver(smsReceiver);
         return ResultCodes.SUCCESS.code;
      } catch (IllegalArgumentException e) {
         return ResultCodes.ERROR.code;
      }
   }

   @Override
   public List getVisibleIndices() {
      return null;
   }

   @Override
   public void addListener(LayoutListener listener) {
      this.receiver = listener;
   }

   @Override
   public void measure(ErrorCode context, ArrayList registry, ArrayList callHandler) {
      String key = AppComponents.instance.store.getString(context, 381);
      String first = AppComponents.instance.store.resolve(context, key);
      String key1 = AppComponents.instance.store.getString(context, 382);
      String second = AppComponents.instance.store.resolve(context, key1);
      int timeout = FingerprintAuthenticator.getTimeoutMillis(context);
      ((FingerprintAuthenticator) this.activity).authenticate(first, second, timeout, new DownloadController(this, callHandler));
   }
}
