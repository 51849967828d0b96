package app.toggle;

import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import app.measurement.TypeFactory;

import app.session3.ListenerRegistry;

import app.config5.AppContext;

import android.view.View;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.ArrayList;
import java.util.List;

import app.ui5.AppController;
import app.ui5.ComponentBinding;
import app.ui5.MainActivity;

import app.ui.configuration.CheckableView;
import app.ui.configuration.ConfigurableCheckablePresenter;
import app.ui.configuration.ComponentInputAdapter;

import app.accessibility4.TextViewDelegate;

import accessibility.AccessibilityState;

import app.security.AppConfigUtils;

import app.codec6.DecryptingIdSource;

import emv.util.StringUtils;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ToggleBoxController extends ConfigurableCheckablePresenter<ToggleSwitchView> {
   public String countKey = null;
   public String checkedAction = null;
   public String uncheckedAction = null;
   public final TypeFactory parser = new TypeFactory(2);

   public ToggleBoxController(MainActivity mainActivity) {
      super(mainActivity);
   }

   @Override
   public final CheckableView createCheckView(MainActivity mainActivity) {
      return new ToggleSwitchView(mainActivity);
   }

   @Override
   public final boolean consumeInput(String value) {
      int seed = BodyPartReference$1.startsWith();
      boolean matches = value.equalsIgnoreCase(BodyPartReference$1.startsWith(5,
              seed * 4 % seed != 0
              ? SecP192K1Field$1.endsWith("", 93, 91) : ""));
      CheckableView view = this.checkView;
      if (matches) {
         ((ToggleSwitchView) view).setChecked(true);
      } else {
         int seed1 = BodyPartReference$1.startsWith();
         if (value.equalsIgnoreCase(BodyPartReference$1.startsWith(1,
                 seed1 * 2 % seed1 != 0 ? ConfigurationProcessor.xorChars(59, 100, "")
                 : ""))) {
            ((ToggleSwitchView) view).setChecked(false);
         } else {
            int seed2 = BodyPartReference$1.startsWith();
            if (!value.equalsIgnoreCase(BodyPartReference$1.startsWith(1,
                    seed2 * 5 % seed2 != 0
                    ? XorStrings.valueOf("", 12, 55) : ""))) {
               return false;
            }
            ((ToggleSwitchView) view).setChecked(!view.checkedState);
         }
      }
      return true;
   }

   @Override
   public final void loadConfiguration() {
      int seed = BodyPartReference$1.startsWith();
      String key = BodyPartReference$1.startsWith(5,
              seed * 3 % seed != 0 ? SecP192K1Field$1.endsWith("", 44, 41) : "");
      int seed1 = BodyPartReference$1.startsWith();
      String fallback = BodyPartReference$1.startsWith(2,
              seed1 * 5 % seed1 == 0 ? ""
              : DVCSConstructionException$1.toString(51, ""));
      String property = this.resolveAttribute(key);
      String position = property != null ? property : fallback;
      this.checkView.setIndicatorPosition(position);
   }

   @Override
   public final void refreshState() {
      int seed = StringDecoder.seed();
      String key = StringDecoder.decode(40, 2, seed * 2 % seed == 0 ? "" : ConfigurationProcessor.xorChars(32, 17, ""));
      int seed1 = StringDecoder.seed();
      Integer boxBackground = this.getColorOrDefault(key,
              StringDecoder.decode(73, 4, seed1 * 4 % seed1 != 0 ? StringDecoder.decode(109, 35, "") : ""));
      ToggleSwitchView view = this.checkView;
      view.setBackgroundBoxOn(boxBackground);
      int seed2 = StringDecoder.seed();
      Integer boxBorder = this.getColorAttribute(StringDecoder.decode(104, 4,
              seed2 * 2 % seed2 == 0 ? "" : AppConfigUtils.xorShiftText(103, 39, "")));
      view.setBorderBoxOn(boxBorder != null ? boxBorder : boxBackground);
      int seed3 = SignerLocation$1.lastIndexOf();
      String key1 = SignerLocation$1.lastIndexOf(seed3 * 2 % seed3 != 0 ? XorStrings.valueOf("", 122, 71)
              : "", 3);
      int seed4 = SignerLocation$1.lastIndexOf();
      Integer controlBackground = this.getColorOrDefault(key1,
              SignerLocation$1.lastIndexOf(seed4 * 5 % seed4 != 0
              ? SignerLocation$1.lastIndexOf("", 113) : "", 2));
      ToggleSwitchView view1 = this.checkView;
      view1.setBackgroundControlOn(controlBackground);
      int seed5 = SignerLocation$1.lastIndexOf();
      Integer controlBorder = this.getColorAttribute(SignerLocation$1.lastIndexOf(seed5 * 4 % seed5 == 0 ? ""
              : DVCSConstructionException$1.toString(59, ""), 2));
      view1.setBorderControlOn(controlBorder != null ? controlBorder : controlBackground);
      int seed6 = SignerLocation$1.lastIndexOf();
      this.checkedAction = this.resolveAttribute(SignerLocation$1.lastIndexOf(seed6 * 4 % seed6 != 0
              ? BodyPartReference$1.startsWith(66, "") : "", 2));
      int seed7 = BodyPartReference$1.startsWith();
      this.uncheckedAction = this.resolveAttribute(BodyPartReference$1.startsWith(2,
              seed7 * 4 % seed7 == 0 ? "" : ConfigurationProcessor.xorChars(82, 121, "")));
      int seed8 = DVCSConstructionException$1.toString_2();
      this.countKey = String.valueOf(this.resolveAttribute(DVCSConstructionException$1.toString(4,
              seed8 * 5 % seed8 == 0 ? ""
              : BodyPartReference$1.startsWith(80, ""))));
   }

   @Override
   public final void setCheckedState(boolean checked) {
      if (checked) {
         String action = this.checkedAction;
         if (action != null && !action.equals("")) {
            AppController controller = AppController.getInstance();
            controller.dispatch(this.resolveComponents(), this.checkedAction, false);
            return;
         }
      } else {
         String action = this.uncheckedAction;
         if (action != null && !action.equals("")) {
            AppController controller = AppController.getInstance();
            controller.dispatch(this.resolveComponents(), this.uncheckedAction, false);
         }
      }
   }

   @Override
   public final void onInitialCheckedApplied() {
      if (this.key != null) {
         String stored = AppContext.getInstance().getString(this.resolveComponents(), this.key);
         String itemValue = this.caption;
         boolean checked = ((ToggleSwitchView) this.checkView).checkedState;
         List list = TypeFactory.updateList(stored, itemValue, checked);
         String joined = StringUtils.join(list);
         AppContext.getInstance().putString(this.resolveComponents(), this.key, joined);
         int size = list.size();
         if (this.countKey != null) {
            AppContext.getInstance().putString(this.resolveComponents(), this.countKey, String.valueOf(size));
         }
      }
   }

   public final String getCountKey() {
      return this.countKey;
   }

   @Override
   public final List<View> getChildViews() {
      ArrayList<View> list = new ArrayList<>();
      list.add(this.checkView.getTextView());
      return list;
   }

   @Override
   public final View getAccessibleView() {
      return this.checkView.getSwitchView();
   }

   @Override
   public final void registerView() {
      super.registerView();
      CheckableView view = this.checkView;
      if (view == null) {
         return;
      }

      ListenerRegistry registry = ListenerRegistry.instance;
      int seed = DecryptingIdSource.randomInt();
      registry.addListener(DecryptingIdSource.decryptString(88, 4, seed * 2 % seed == 0 ? "" : ConfigurationProcessor.xorChars(43, 43, "")),
              new ComponentBinding(this.component, new ComponentInputAdapter(this.component), view, 9));
   }

   @Override
   public final void initAccessibilityHandler() {
      this.accessibilityHandler = new TextViewDelegate(new AccessibilityState(this));
   }
}
