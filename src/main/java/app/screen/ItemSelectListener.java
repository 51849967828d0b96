/*
 * Handles selection in an adapter view of ConfigurationVisualItemVTList items. The listener can
 * wrap the selected position by the item count, then hands the item to select, which does its work
 * in an AsyncTask. In the background it resolves a ScreenRecord from the ConfigSource, may store
 * item attribute values in AppContext for that record, and has the page indicator show the new
 * index on its activity's UI thread. It then encodes a parent attribute into a target that a
 * DeferredWrite applies on the AppController activity's UI thread. The cursor found while storing
 * values is reused in that last encoding.
 */
package app.screen;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItemVTList;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.codec6.TextCodecs;
import app.config9.ConfigSource;
import crypto.ItemCursor;
import app.format.ObjectFormatter;
import app.layout2.PageIndicatorView;
import app.layout2.PageSelectRunnable;
import app.measurement.ConfigurationProcessor;
import app.measurement.FlagSupplier;
import app.measurement.StringDecoder;
import app.payload.EncodingHelper;
import app.screen2.ScreenRecord;
import app.security.AppConfigUtils;
import app.session3.NavigationStack;
import app.ui5.AppController;
import app.ui5.DeferredWrite;
import app.config5.AppContext;

public final class ItemSelectListener implements AdapterView.OnItemSelectedListener {
    /**
     * Source used to resolve the screen record; it may be null, and then no record is looked up.
     */
    public final ConfigSource owner;
    /**
     * When true, selected positions are reduced modulo count before the item is read.
     */
    public final boolean wrap;
    /**
     * Number of items; a value of zero or less suppresses all handling in onItemSelected.
     */
    public final int count;
    /**
     * Optional page indicator; when non-null, its activity is told the newly selected index.
     */
    public final PageIndicatorView activityHolder;

    public ItemSelectListener(ConfigSource owner, boolean wrap, int count, PageIndicatorView activityHolder) {
        this.owner = owner;
        this.wrap = wrap;
        this.count = count;
        this.activityHolder = activityHolder;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        boolean wrap = this.wrap;
        int total = count;
        // Wrapping happens only when count is positive, so the modulo never divides by zero; for
        // example, count 5 and position 7 give position 2.
        if (wrap && total > 0)
            position = position % total;
        int startsWith = BodyPartReference$1.startsWith();
        BodyPartReference$1.startsWith(4, startsWith * 5 % startsWith == 0 ? "" : XorStrings.valueOf("", 31, 59));
        int startsWith1 = BodyPartReference$1.startsWith();
        BodyPartReference$1.startsWith(5, startsWith1 * 4 % startsWith1 != 0 ? BodyPartReference$1.startsWith(84, "") : "");
        int startsWith2 = BodyPartReference$1.startsWith();
        BodyPartReference$1.startsWith(2, startsWith2 * 3 % startsWith2 == 0 ? "" : HashSP800DRBG$1.split("", 35));
        // With no items there is nothing to read at the position, so the selection is dropped.
        if (total > 0) {
            select((ConfigurationVisualItemVTList) adapterView.getItemAtPosition(position), position);
        }
    }

    /** Chooses the item at [index]: stores what the list keeps of it and runs the list's action, off the UI thread. */
    public final void select(ConfigurationVisualItemVTList item, int index) {
            // The item is wrapped in an array because AsyncTask passes its arguments as varargs;
            // doInBackground reads back element 0.
            ConfigurationVisualItemVTList[] lists = {item};
            // The work below runs on a background thread, so every UI change is posted through
            // runOnUiThread rather than made directly.
            new AsyncTask() {
                @Override
                public final Object doInBackground(Object[] params) {
                    ConfigurationVisualItemVTList list = ((ConfigurationVisualItemVTList[]) params)[0];
                    ItemSelectListener listener = ItemSelectListener.this;
                    ConfigSource source = listener.owner;
                    // The record stays null when the source is null or already ready; all later
                    // stores and encodings then receive a null record.
                    ScreenRecord record = null;
                    if (source != null && !source.isReady()) {
                        // An enabled source is replaced by the navigation stack's current context
                        // before the lookup.
                        if (source.isEnabled()) {
                            source = NavigationStack.currentContext;
                        }
                        // The screen is looked up by the source's name, or by null if the current
                        // context replaced it with null.
                        record = ScreenRecord.findScreen(source != null ? source.getName() : null);
                    }
                    int seed = StringDecoder.seed();
                    String attribute = list.getAttribute(StringDecoder.decode(40, 4, seed * 2 % seed == 0 ? "" : HashSP800DRBG$1.split("", 61)));
                    // equalsIgnoreCase against an empty string matches only an empty attribute; a
                    // null attribute would throw here.
                    if (attribute.equalsIgnoreCase("")) {
                        int seed1 = StringDecoder.seed();
                        String attribute1 = list.getAttribute(StringDecoder.decode(61, 2, seed1 * 5 % seed1 != 0 ? BodyPartReference$1.startsWith(115, "") : ""));
                        int seed2 = StringDecoder.seed();
                        StringDecoder.decode(102, 5, seed2 * 5 % seed2 != 0 ? TextCodecs.decode(108, 68, "") : "");
                        int seed3 = StringDecoder.seed();
                        StringDecoder.decode(111, 3, seed3 * 4 % seed3 == 0 ? "" : XorStrings.valueOf("", 104, 95));
                        int seed4 = StringDecoder.seed();
                        // A non-numeric attribute throws NumberFormatException, which ends the
                        // background work before anything is stored or dispatched.
                        int parseInt = Integer.parseInt(list.getAttribute(StringDecoder.decode(123, 4, seed4 * 3 % seed4 != 0 ? SecP192K1Field$1.endsWith("", 105, 73) : "")));
                        int seed5 = StringDecoder.seed();
                        StringDecoder.decode(68, 3, seed5 * 4 % seed5 != 0 ? AppConfigUtils.decode(44, 80, "") : "");
                        int seed6 = StringDecoder.seed();
                        StringDecoder.decode(45, 3, seed6 * 3 % seed6 == 0 ? "" : HashSP800DRBG$1.split("", 108));
                        // The number is stored in decimal form, so an attribute of "007" is saved
                        // as "7".
                        AppContext.getInstance().putString(record, attribute1, String.valueOf(parseInt));
                    }
                    PageIndicatorView holder = listener.activityHolder;
                    if (holder != null) {
                        Activity activity = holder.activity;
                        int selectedIndex = index;
                        // The index captured from select is posted to the indicator's activity so
                        // the page change happens on its UI thread.
                        activity.runOnUiThread(new PageSelectRunnable(holder, selectedIndex, holder));
                    }
                    // The cursor stays null unless the matching search below runs; either way it
                    // is passed to the final target encoding.
                    ItemCursor cursor = null;
                    ConfigurationVisualComponent parent = list.getParent();
                    int seed1 = StringDecoder.seed();
                    // The branch is entered for any parseIntSafe result other than
                    // Integer.MIN_VALUE.
                    if (FlagSupplier.parseIntSafe(parent.getAttribute(StringDecoder.decode(123, 2, seed1 * 5 % seed1 == 0 ? "" : StringDecoder.decode(24, 116, "")))) != Integer.MIN_VALUE) {
                        ConfigurationVisualComponent parent1 = list.getParent();
                        int seed2 = StringDecoder.seed();
                        // Key under which the encoded value will be stored for the record.
                        String attribute1 = parent1.getAttribute(StringDecoder.decode(74, 5, seed2 * 5 % seed2 == 0 ? "" : SignerLocation$1.lastIndexOf("", 14)));
                        int seed3 = StringDecoder.seed();
                        StringDecoder.decode(30, 5, seed3 * 4 % seed3 != 0 ? SecP192K1Field$1.endsWith("", 47, 30) : "");
                        int seed4 = StringDecoder.seed();
                        StringDecoder.decode(37, 5, seed4 * 2 % seed4 != 0 ? HashSP800DRBG$1.split("", 79) : "");
                        int seed5 = StringDecoder.seed();
                        String attribute2 = list.getAttribute(StringDecoder.decode(97, 5, seed5 * 4 % seed5 == 0 ? "" : ConfigurationProcessor.decode(113, 4, "")));
                        // With no second attribute on the item, nothing is stored and control goes
                        // straight to the final target encoding.
                        if (attribute2 != null) {
                            int seed6 = StringDecoder.seed();
                            StringDecoder.decode(49, 5, seed6 * 4 % seed6 == 0 ? "" : AppConfigUtils.decode(53, 125, ""));
                            int seed7 = StringDecoder.seed();
                            StringDecoder.decode(111, 5, seed7 * 2 % seed7 == 0 ? "" : AppConfigUtils.decode(7, 23, ""));
                            String value;
                            if (attribute.equalsIgnoreCase("")) {
                                int seed8 = StringDecoder.seed();
                                String attribute3 = list.getAttribute(StringDecoder.decode(59, 3, seed8 * 5 % seed8 == 0 ? "" : BodyPartReference$1.startsWith(18, "")));
                                int seed9 = StringDecoder.seed();
                                // This parsed number is used only in the error message built when
                                // no cursor entry matches.
                                int parseInt = Integer.parseInt(list.getAttribute(StringDecoder.decode(99, 3, seed9 * 2 % seed9 == 0 ? "" : DVCSConstructionException$1.toString(104, ""))));
                                cursor = new ItemCursor(record, attribute3);
                                cursor.index = -1;
                                value = null;
                                // Starting from index -1, the cursor steps with moveNext and stops
                                // at the first entry where matches is true; attribute2 is then
                                // encoded against that position. If nothing matches, value stays
                                // null.
                                while (cursor.moveNext()) {
                                    if (cursor.matches()) {
                                        value = AppConfigUtils.encodeWithParams(record, attribute2, cursor);
                                        break;
                                    }
                                }
                                // When no entry matches, a RuntimeException is thrown, so neither
                                // the store below nor the final DeferredWrite happens.
                                if (value == null) {
                                    StringBuilder builder = new StringBuilder();
                                    int seed10 = StringDecoder.seed();
                                    int nextSeed = EncodingHelper.appendDecoded(21, 5, seed10 * 4 % seed10 != 0 ? AppConfigUtils.decode(72, 84, "") : "", attribute3, builder);
                                    String message = ObjectFormatter.buildMessage(28, 4, parseInt, nextSeed * 5 % nextSeed != 0 ? SignerLocation$1.lastIndexOf("", 95) : "", builder);
                                    throw new RuntimeException(message);
                                }
                            } else {
                                // A non-empty first attribute skips the search, so encoding uses
                                // no cursor and the cursor remains null.
                                value = AppConfigUtils.encodeWithParams(record, attribute2, null);
                            }
                            int seed8 = StringDecoder.seed();
                            StringDecoder.decode(112, 5, seed8 * 4 % seed8 == 0 ? "" : HashSP800DRBG$1.split("", 60));
                            int seed9 = StringDecoder.seed();
                            StringDecoder.decode(45, 6, seed9 * 4 % seed9 == 0 ? "" : ConfigurationProcessor.decode(87, 42, ""));
                            // Stores the encoded value for the record under the key read from the
                            // parent.
                            AppContext.getInstance().putString(record, attribute1, value);
                        }
                    }
                    ConfigurationVisualComponent parent1 = list.getParent();
                    int seed2 = StringDecoder.seed();
                    // The target is encoded from a parent attribute with the cursor left by the
                    // search, either the matched position or null.
                    String target = AppConfigUtils.encodeWithParams(record, parent1.getAttribute(StringDecoder.decode(58, 5, seed2 * 2 % seed2 != 0 ? TextCodecs.decode(17, 1, "") : "")), cursor);
                    int seed3 = StringDecoder.seed();
                    StringDecoder.decode(13, 2, seed3 * 2 % seed3 == 0 ? "" : DVCSConstructionException$1.toString(125, ""));
                    int seed4 = StringDecoder.seed();
                    StringDecoder.decode(50, 4, seed4 * 4 % seed4 != 0 ? BodyPartReference$1.startsWith(39, "") : "");
                    // The write is posted to the controller's activity UI thread because this code
                    // runs in the background.
                    AppController.getInstance().getActivity().runOnUiThread(new DeferredWrite(AppController.getInstance(), record, target));
                    return null;
                }
            }.execute(lists);
    }

    /**
     * Clearing the selection has no effect; the last stored values stay as they were.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
