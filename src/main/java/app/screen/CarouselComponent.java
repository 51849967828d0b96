/*
 * Builds a paged carousel from a list component's configuration and fills it asynchronously.
 * initialize reads paging, timing, indicator and alignment settings from the component's
 * attributes, builds the CarouselView and an optional PageIndicatorView, then calls
 * refreshContent. refreshContent applies the shared appearance steps and records the instance in
 * the static registry under its label. performAction dispatches on state flags set by updateFlags;
 * an input state starts an ItemLoadTask. That task's background step expands the list items and
 * prepares their images, and its UI-thread step installs the adapter, listeners, indicator dots
 * and initial selection. initialize must run before getView, refreshContent or performAction,
 * since they all use the carousel field it assigns.
 */
package app.screen;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsSpinner;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTList;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItem;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItemVTList;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.codec6.DecryptingIdSource;
import app.config9.ConfigSource;
import app.display.ImageCache2;
import app.expr.ExpressionParser;
import app.layout2.CarouselView;
import app.layout2.PageIndicatorView;
import app.measurement.ConfigurationProcessor;
import app.measurement.FlagSupplier;
import app.measurement.StringDecoder;
import app.security.AppConfigUtils;
import app.ui5.AppController;
import app.ui5.CarouselAdapter;
import app.ui5.MainActivity;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import crypto.ItemCursor;
import app.events.ItemClickListener2;
import numeric.DecimalParser;

/**
 * Screen-level component that wraps a CarouselView. The public instance fields are assigned in
 * initialize, and the nested load task reads them through CarouselComponent.this.
 */
public final class CarouselComponent extends BaseComponent {
    // Instances grouped by their label
    public static final HashMap<String, Vector<CarouselComponent>> registry;
    /**
     * Set to false in initialize before the carousel is built; nothing else in this class assigns
     * it.
     */
    public boolean loaded;
    /**
     * Returned by getView and used by refreshContent, performAction and the load task; null until
     * initialize has run.
     */
    public CarouselView carousel;
    /**
     * Stays null when the orientation attribute expands to empty, and in that case the
     * ItemSelectListener installed after each load receives null.
     */
    public PageIndicatorView pageIndicator;

    /**
     * Reads every carousel setting from the component attributes, expanding each through
     * encodeWithParams with the resolved components and no cursor, then builds the views and ends
     * with refreshContent. super.initialize runs first because every value here is read from
     * this.component.
     */
    @Override
    public final void initialize(ConfigSource source) {
        super.initialize(source);
        int animationSeed = DVCSConstructionException$1.toString_2();
        // Animation mode string; it is only compared against two mode names below to decide
        // scroll-back, and is never passed to the view.
        String animations = AppConfigUtils.encodeWithParams(this.resolveComponents(),
                this.component.getAttribute(DVCSConstructionException$1.toString(3,
                        animationSeed * 4 % animationSeed == 0 ? ""
                                : AppConfigUtils.decode(30, 79, ""))), null);

        int pagesSeed = DVCSConstructionException$1.toString_2();
        // Integer.MIN_VALUE is the marker this code treats as an absent or unparsable number. On
        // that marker a second attribute is tried, and if it also fails, pages becomes 0.
        int pages = FlagSupplier.parseIntSafe(AppConfigUtils.encodeWithParams(
                this.resolveComponents(), this.component.getAttribute(DVCSConstructionException$1.toString(3,
                        pagesSeed * 3 % pagesSeed != 0
                                ? XorStrings.valueOf("", 105, 10) : "")), null));

        if (pages == Integer.MIN_VALUE) {
            int pagesFallbackSeed = DVCSConstructionException$1.toString_2();
            pages = FlagSupplier.parseIntSafe(
                    AppConfigUtils.encodeWithParams(this.resolveComponents(),
                            this.component.getAttribute(DVCSConstructionException$1.toString(1,
                                    pagesFallbackSeed * 3 % pagesFallbackSeed != 0
                                            ? BodyPartReference$1.startsWith(51, "")
                                            : "")), null));
            if (pages == Integer.MIN_VALUE) {
                pages = 0;
            }
        }
        int maxItemsSeed = DVCSConstructionException$1.toString_2();
        String maxItemsString = AppConfigUtils.encodeWithParams(this.resolveComponents(),
                this.component.getAttribute(DVCSConstructionException$1.toString(4,
                        maxItemsSeed * 5 % maxItemsSeed != 0 ? SecP192K1Field$1.endsWith("", 32, 50) : "")),
                null);
        // The parser is given the string's length along with the string. Double.MIN_VALUE is
        // treated as the no-value marker and replaced by a default of one item.
        double maxItems = DecimalParser.parse(maxItemsString.length(),
                maxItemsString);
        if (maxItems == Double.MIN_VALUE) {
            maxItems = 1;
        }
        int avgSeed = DVCSConstructionException$1.toString_2();
        // Float.MIN_VALUE marks a missing or bad value, and the default then is 0.25.
        float avgTimeCarrousel = FlagSupplier.parseFloatSafe(
                AppConfigUtils.encodeWithParams(this.resolveComponents(),
                        this.component.getAttribute(DVCSConstructionException$1.toString(5,
                                avgSeed * 4 % avgSeed == 0 ? ""
                                        : DecryptingIdSource.decode(70, 36, ""))), null));
        if (avgTimeCarrousel == Float.MIN_VALUE) {
            avgTimeCarrousel = 0.25f;
        }

        // Scroll-back stays on when the animation string matches either mode name, or when it
        // matches neither but pages is positive. For example, an unmatched mode with pages 0 turns
        // it off, while the same mode with pages 3 leaves it on.
        boolean scrollBack = true;

        int firstModeSeed = DVCSConstructionException$1.toString_2();
        if (!animations.equalsIgnoreCase(DVCSConstructionException$1.toString(4,
                firstModeSeed * 3 % firstModeSeed == 0 ? ""
                        : HashSP800DRBG$1.split("", 7)))) {
            int secondModeSeed = DVCSConstructionException$1.toString_2();
            if (!animations.equalsIgnoreCase(DVCSConstructionException$1.toString(4,
                    secondModeSeed * 4 % secondModeSeed != 0 ? ConfigurationProcessor.xorChars(84, 126, "")
                            : "")) && pages <= 0) {
                scrollBack = false;
            }
        }
        this.loaded = false;

        int idSeed = DVCSConstructionException$1.toString_2();
        // Unlike the other settings, the identifier attribute is passed raw, without
        // encodeWithParams expansion. The view also receives a DeferredTask built from this
        // component and 0.
        this.carousel = new CarouselView(this.document, this.component.getAttribute(
                DVCSConstructionException$1.toString(5,
                        idSeed * 3 % idSeed == 0 ? ""
                                : SignerLocation$1.lastIndexOf("", 6))),
                scrollBack, pages, maxItems, avgTimeCarrousel, new DeferredTask(this, 0));
        int orientationSeed = DVCSConstructionException$1.toString_2();
        String orientation = AppConfigUtils.encodeWithParams(this.resolveComponents(),
                this.component.getAttribute(DVCSConstructionException$1.toString(2,
                        orientationSeed * 5 % orientationSeed != 0
                                ? BodyPartReference$1.startsWith(70, "") : "")), null);

        // An empty orientation means no page indicator at all. Otherwise the selected and
        // unselected dot image names are read, and each falls back to a fixed default name when
        // its attribute expands to empty.
        if (!orientation.isEmpty()) {
            int homeSeed = DVCSConstructionException$1.toString_2();
            String home = AppConfigUtils.encodeWithParams(this.resolveComponents(),
                    this.component.getAttribute(DVCSConstructionException$1.toString(5,
                            homeSeed * 3 % homeSeed != 0
                                    ? DecryptingIdSource.decode(108, 35, "")
                                    : "")), null);
            if (home.equals("")) {
                int homeDefaultSeed = DVCSConstructionException$1.toString_2();
                home = DVCSConstructionException$1.toString(3,
                        homeDefaultSeed * 3 % homeDefaultSeed == 0 ? "" : StringDecoder.decode(8, 78, ""));
            }
            int home2Seed = DVCSConstructionException$1.toString_2();
            String home2 = AppConfigUtils.encodeWithParams(this.resolveComponents(),
                    this.component.getAttribute(DVCSConstructionException$1.toString(5,
                            home2Seed * 4 % home2Seed == 0 ? ""
                                    : DVCSConstructionException$1.toString(34, ""))), null);
            if (home2.equals("")) {
                int home2DefaultSeed = DVCSConstructionException$1.toString_2();
                home2 = DVCSConstructionException$1.toString(2,
                        home2DefaultSeed * 3 % home2DefaultSeed != 0
                                ? DVCSConstructionException$1.toString(55, "")
                                : "");
            }

            // The indicator is kept on this component as well as on the carousel. onPostExecute
            // hands this.pageIndicator to the ItemSelectListener, while it rebuilds the dots
            // through the carousel's indicatorView.
            PageIndicatorView indicator = new PageIndicatorView(this.document);
            this.pageIndicator = indicator;
            // The image names are copied onto the indicator only when both are non-null.
            if (home != null && home2 != null) {
                indicator.selectedImage = home;
                indicator.unselectedImage = home2;
            }
            this.carousel.setPageIndicatorView(indicator);
            // This location string is read back as indicatorLocation when onPostExecute anchors
            // the indicator at the bottom, top or centre.
            this.carousel.setIndicatorLocation(orientation);
        }
        int alignmentSeed = DVCSConstructionException$1.toString_2();
        String alignment = AppConfigUtils.encodeWithParams(this.resolveComponents(),
                this.component.getAttribute(DVCSConstructionException$1.toString(3,
                        alignmentSeed * 4 % alignmentSeed != 0 ? HashSP800DRBG$1.split("", 58) : "")),
                null);
        // With an empty alignment value no vertical alignment is set, and the carousel keeps
        // whatever it started with.
        if (!alignment.isEmpty()) {
            this.carousel.setVerticalAlignment(alignment);
        }
        // Only layout, appearance and registration happen here. The items themselves are loaded
        // later, when performAction starts an ItemLoadTask.
        refreshContent();
    }

    @Override
    public final View getView() {
        return this.carousel;
    }

    @Override
    public final boolean isScreenLayout() {
        return true;
    }

    /**
     * Re-applies the tag, layout and appearance from the current attributes and makes sure this
     * instance is in the registry. A second call re-applies everything and leaves the registry
     * entry as it was.
     */
    public final void refreshContent() {
        int tagSeed = BodyPartReference$1.startsWith();
        // The tag comes from a raw attribute value, without expansion.
        this.carousel.setTag(this.component.getAttribute(BodyPartReference$1.startsWith(3,
                tagSeed * 4 % tagSeed != 0
                        ? SecP192K1Field$1.endsWith("", 65, 17) : "")));
        this.applyInnerAlignment();
        this.applyBackgroundColor();
        this.applyWidth();
        this.applyHeight();
        this.applyInitialVisibility();
        this.applyPadding();
        this.applyScaleMode();
        this.applyAppearance();
        // The label must already be set when this runs, since it keys the registry; instances that
        // share a label share one list.
        if (!registry.containsKey(this.label)) {
            registry.put(this.label, new Vector<CarouselComponent>());
        }
        if (!registry.get(this.label).contains(this)) {
            registry.get(this.label).add(this);
        }
        int messageSeed = BodyPartReference$1.startsWith();
        String msg = AppConfigUtils.encodeWithParams(this.resolveComponents(),
                this.component.getAttribute(BodyPartReference$1.startsWith(5,
                        messageSeed * 3 % messageSeed != 0 ? StringDecoder.decode(106, 126, "") : "")),
                null);
        // The message is re-read and set on every refresh, so a changed attribute takes effect on
        // the next refreshContent call.
        this.carousel.setProgressMessage(msg);
    }

    /**
     * updateFlags records the action's state first, and the checks run in order: input state, then
     * toggle state, then command code. An input state refreshes the view and starts a new
     * ItemLoadTask on the shared thread-pool executor. Several loads can therefore run at once and
     * finish in any order, and each one that finishes replaces the adapter. When the scroll flag
     * is set, the view is re-measured and redrawn immediately, before the load finishes. The
     * method returns false only when an action is neither input nor toggle and its code maps to
     * something other than CommandParser.DEFAULT.
     */
    @Override
    public final boolean performAction(String action) {
        this.updateFlags(action);
        if (hasInputState()) {
            this.refreshContent();
            new ItemLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[]{});
            if (isScrollRequiredState) {
                this.carousel.requestLayout();
                this.carousel.invalidate();
            }
        } else if (hasToggleState()) {
            this.toggleVisibility();
        } else {
            if (CommandParser.fromCode(action) != CommandParser.DEFAULT) {
                return false;
            }
            this.applyContentDescription();
        }
        return true;
    }

    /**
     * Runs in three phases. onPreExecute runs on the UI thread: it shows loading and records the
     * view size. doInBackground builds the items and bitmaps off the UI thread. onPostExecute
     * installs the result back on the UI thread. As an inner class it reaches the outer component,
     * state and carousel directly.
     */
    public final class ItemLoadTask extends AsyncTask<Void, Void, List<ConfigurationVisualItem>> {
        /**
         * Both sizes are captured in onPreExecute so the background thread can size bitmaps
         * without querying the view; they stay at -1 until then.
         */
        public int pixelsHeight = -1;
        public int pixelsWidth = -1;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            // Loading stays on until the very end of onPostExecute.
            CarouselComponent.this.carousel.setLoading(true);
            this.pixelsHeight = CarouselComponent.this.carousel.getPixelsHeight();
            this.pixelsWidth = CarouselComponent.this.carousel.getPixelsWidth();
        }

        @Override
        public final List<ConfigurationVisualItem> doInBackground(Void... params) {
            // The component must be a ConfigurationVisualComponentVTList, or this cast throws
            // ClassCastException.
            List<ConfigurationVisualItemVTList> items = ((ConfigurationVisualComponentVTList)
                    CarouselComponent.this.component).getListItems();

            List<ConfigurationVisualItem> internalItems = new ArrayList<ConfigurationVisualItem>();

            if (items != null && !items.isEmpty()) {
                for (ConfigurationVisualItemVTList item : items) {
                    int typeSeed = HashSP800DRBG$1.split();
                    // Items whose type attribute matches this value, ignoring case, are expanded
                    // against a data cursor; every other item is handled as a single static item.
                    if (item.getAttribute(HashSP800DRBG$1.split(typeSeed * 5 % typeSeed == 0 ? ""
                            : StringDecoder.decode(90, 56, ""), 2)).equalsIgnoreCase("")) {
                        int dataIdWorkSeed = HashSP800DRBG$1.split();
                        String dataIdWork = item.getAttribute(HashSP800DRBG$1.split(dataIdWorkSeed * 4 % dataIdWorkSeed != 0
                                ? StringDecoder.decode(9, 123, "") : "", 4));

                        // The cursor walks the rows named by the item's data attribute. Its index
                        // is set to -1 because the loop calls moveNext before reading any row.
                        ItemCursor itemCursor = new ItemCursor(CarouselComponent.this.resolveComponents(), dataIdWork);
                        itemCursor.index = -1;

                        // conditionIndex counts every row the cursor visits, filtered rows
                        // included, so the stored index is the row's position in the data, not in
                        // the output. For example, rows 0, 1 and 2 with row 1 failing its
                        // condition produce two items tagged "0" and "2".
                        int conditionIndex = 0;
                        while (itemCursor.moveNext()) {
                            int conditionSeed = HashSP800DRBG$1.split();
                            String conditionalExpression = item.getAttribute(HashSP800DRBG$1.split(conditionSeed * 3 % conditionSeed == 0
                                    ? ""
                                    : BodyPartReference$1.startsWith(50, ""), 3));
                            int conditionMaskSeed1 = HashSP800DRBG$1.split();
                            HashSP800DRBG$1.split(conditionMaskSeed1 * 3 % conditionMaskSeed1 != 0
                                    ? DecryptingIdSource.decode(9, 6, "")
                                    : "", 2);
                            int conditionMaskSeed2 = HashSP800DRBG$1.split();
                            HashSP800DRBG$1.split(conditionMaskSeed2 * 3 % conditionMaskSeed2 != 0
                                    ? SignerLocation$1.lastIndexOf("", 119) : "", 1);

                            // A null or empty condition keeps every row. Otherwise the condition
                            // is expanded against the current row, and the row is dropped when
                            // ExpressionParser.apply returns false, after conditionIndex has still
                            // been advanced.
                            if (conditionalExpression != null && !conditionalExpression.equals("")) {
                                String decodedCExpr = AppConfigUtils.encodeWithParams(
                                        CarouselComponent.this.resolveComponents(), conditionalExpression,
                                        itemCursor);
                                int evaluateMaskSeed1 = HashSP800DRBG$1.split();
                                HashSP800DRBG$1.split(evaluateMaskSeed1 * 2 % evaluateMaskSeed1 != 0
                                        ? DecryptingIdSource.decode(117, 8, "")
                                        : "", 2);
                                int evaluateMaskSeed2 = HashSP800DRBG$1.split();
                                HashSP800DRBG$1.split(evaluateMaskSeed2 * 4 % evaluateMaskSeed2 == 0 ? ""
                                        : DVCSConstructionException$1.toString(81, ""), 4);

                                if (!ExpressionParser.apply(decodedCExpr)) {
                                    conditionIndex++;
                                    continue;
                                }
                            }

                            // Each kept row gets a new item under the same parent as the template.
                            ConfigurationVisualItemVTList internalItem =
                                    ConfigurationVisualItemVTList
                                            .buildItem(item.getParent());
                            // The cursor is cloned so the item keeps its own row after the shared
                            // cursor moves on; the image pass reads the clone back through
                            // getArrayReaderAdapter.
                            internalItem.setArrayReaderAdapter(itemCursor.clone());
                            internalItem.setParent(item.getParent());

                            // Each attribute value is expanded against the current row, so one
                            // template yields different values for each row.
                            for (String key : item.getAttributesKeys()) {
                                String value = item.getAttribute(key);
                                String decodedValue = AppConfigUtils.encodeWithParams(
                                        CarouselComponent.this.resolveComponents(), value, itemCursor);
                                internalItem.putAttribute(key,
                                        decodedValue);
                            }

                            // For the row the cursor reports as selected, the selected-variant
                            // attributes are expanded and written after the plain ones. A key
                            // present in both therefore takes its selected value.
                            boolean currentSelected = itemCursor.isCurrentSelected();
                            String indexMask = "";
                            if (currentSelected) {
                                for (String key : item.getSelectedAttributesKeysWithPrefix()) {
                                    String value = item.getSelectedAttribute(key);
                                    int selectedMaskSeed1 = HashSP800DRBG$1.split();
                                    String selectedMask;
                                    if (selectedMaskSeed1 * 4 % selectedMaskSeed1 != 0) {
                                        selectedMask = ConfigurationProcessor.xorChars(11, 95, "");
                                    } else {
                                        selectedMask = "";
                                    }
                                    HashSP800DRBG$1.split(selectedMask, 2);
                                    int selectedMaskSeed2 = HashSP800DRBG$1.split();
                                    HashSP800DRBG$1.split(selectedMaskSeed2 * 4 % selectedMaskSeed2 != 0
                                            ? SignerLocation$1.lastIndexOf("", 34) : "", 3);
                                    int selectedMaskSeed3 = HashSP800DRBG$1.split();
                                    HashSP800DRBG$1.split(selectedMaskSeed3 * 5 % selectedMaskSeed3 == 0 ? ""
                                            : DVCSConstructionException$1.toString(61, ""), 4);

                                    String decodedPath = AppConfigUtils.encodeWithParams(
                                            CarouselComponent.this.resolveComponents(), value, itemCursor);

                                    int selectedMaskSeed4 = HashSP800DRBG$1.split();
                                    HashSP800DRBG$1.split(selectedMaskSeed4 * 5 % selectedMaskSeed4 != 0
                                            ? BodyPartReference$1.startsWith(58, "")
                                            : "", 3);
                                    int selectedMaskSeed5 = HashSP800DRBG$1.split();
                                    HashSP800DRBG$1.split(selectedMaskSeed5 * 4 % selectedMaskSeed5 == 0 ? ""
                                            : DVCSConstructionException$1.toString(54, ""), 2);
                                    int selectedMaskSeed6 = HashSP800DRBG$1.split();
                                    HashSP800DRBG$1.split(selectedMaskSeed6 * 5 % selectedMaskSeed6 == 0 ? ""
                                            : BodyPartReference$1.startsWith(75, ""), 1);

                                    internalItem.putAttribute(key, decodedPath);
                                }
                            }
                            int indexKeySeed = HashSP800DRBG$1.split();
                            // The row index is written last, so it overwrites any template
                            // attribute with the same key.
                            internalItem.putAttribute(HashSP800DRBG$1.split(indexKeySeed * 2 % indexKeySeed != 0
                                    ? BodyPartReference$1.startsWith(108, "") : "", 4),
                                    "" + conditionIndex);
                            int indexMaskSeed1 = HashSP800DRBG$1.split();
                            if (indexMaskSeed1 * 2 % indexMaskSeed1 != 0) {
                                indexMask = HashSP800DRBG$1.split("", 39);
                            }
                            HashSP800DRBG$1.split(indexMask, 3);
                            int indexMaskSeed2 = HashSP800DRBG$1.split();
                            HashSP800DRBG$1.split(indexMaskSeed2 * 3 % indexMaskSeed2 != 0
                                    ? DecryptingIdSource.decode(117, 85, "")
                                    : "", 5);
                            int indexMaskSeed3 = HashSP800DRBG$1.split();
                            HashSP800DRBG$1.split(indexMaskSeed3 * 5 % indexMaskSeed3 != 0
                                    ? AppConfigUtils.decode(7, 2, "") : "", 3);

                            internalItems.add(internalItem);

                            conditionIndex++;
                        }

                    } else {
                        String dataIdMask = "";
                        int dataIdSeed = HashSP800DRBG$1.split();
                        if (dataIdSeed * 3 % dataIdSeed != 0) {
                            dataIdMask = AppConfigUtils.decode(104, 117, "");
                        }
                        // For a static item, the data attribute acts as a visibility condition
                        // expanded without a cursor. A null or empty value always includes the
                        // item, and a false result from ExpressionParser.apply skips the item
                        // entirely.
                        String dataID = item.getAttribute(HashSP800DRBG$1.split(dataIdMask, 3));
                        int dataIdMaskSeed1 = HashSP800DRBG$1.split();
                        int dataIdRemainder = dataIdMaskSeed1 * 5 % dataIdMaskSeed1;
                        String expressionMask = "";
                        HashSP800DRBG$1.split(dataIdRemainder == 0 ? ""
                                : XorStrings.valueOf("", 86, 27), 4);
                        int dataIdMaskSeed2 = HashSP800DRBG$1.split();
                        HashSP800DRBG$1.split(dataIdMaskSeed2 * 4 % dataIdMaskSeed2 == 0 ? ""
                                : SecP192K1Field$1.endsWith("", 71, 91), 6);

                        if (dataID != null && !dataID.equals("")) {
                            String decodedCExpr = AppConfigUtils.encodeWithParams(
                                    CarouselComponent.this.resolveComponents(), dataID, null);
                            int expressionMaskSeed1 = HashSP800DRBG$1.split();
                            if (expressionMaskSeed1 * 4 % expressionMaskSeed1 != 0) {
                                expressionMask = SignerLocation$1.lastIndexOf("", 117);
                            }
                            HashSP800DRBG$1.split(expressionMask, 4);
                            int expressionMaskSeed2 = HashSP800DRBG$1.split();
                            HashSP800DRBG$1.split(expressionMaskSeed2 * 5 % expressionMaskSeed2 != 0
                                    ? AppConfigUtils.decode(126, 109, "")
                                    : "", 4);
                            if (!ExpressionParser.apply(decodedCExpr)) {
                                continue;
                            }
                        }

                        // Static items get no array reader adapter, so the image pass passes null
                        // as their row source.
                        ConfigurationVisualItem internalItem = ConfigurationVisualItemVTList
                                .buildItem(item.getParent());

                        internalItem.setParent(item.getParent());

                        // Values are expanded once for each item, without a cursor.
                        for (String key : item.getAttributesKeys()) {
                            String value = item.getAttribute(key);
                            String decodedValue = AppConfigUtils.encodeWithParams(
                                    CarouselComponent.this.resolveComponents(), value, null);
                            internalItem.putAttribute(key, decodedValue);
                        }

                        internalItems.add(internalItem);

                    }
                }
            }

            // Second pass: items whose image-type attribute matches this value have two of their
            // attribute values registered with ImageCache2. Every other item has its bitmap
            // decoded from the memory cache, but only when the file cache reports a non-empty
            // cached path for the image name. Items with no cached file get no bitmap.
            for (ConfigurationVisualItem entry : internalItems) {
                // This cast holds because both branches above create their items through
                // ConfigurationVisualItemVTList.buildItem.
                ConfigurationVisualItemVTList item = (ConfigurationVisualItemVTList) entry;
                int imageTypeSeed = HashSP800DRBG$1.split();
                if (item.getAttribute(HashSP800DRBG$1.split(imageTypeSeed * 5 % imageTypeSeed == 0 ? ""
                        : AppConfigUtils.decode(81, 87, ""), 1))
                        .equalsIgnoreCase("")) {
                    ImageCache2 imageCache = AppController.getInstance().getMemoryCache();
                    int dataIdWork5Seed = HashSP800DRBG$1.split();
                    String dataIdWork5 = item.getAttribute(HashSP800DRBG$1.split(dataIdWork5Seed * 3 % dataIdWork5Seed != 0
                            ? BodyPartReference$1.startsWith(115, "") : "", 5));
                    int dataIdWork6Seed = HashSP800DRBG$1.split();
                    String dataIdWork6 = item.getAttribute(HashSP800DRBG$1.split(dataIdWork6Seed * 4 % dataIdWork6Seed != 0
                            ? BodyPartReference$1.startsWith(7, "") : "", 3));
                    ImageCache2.register(dataIdWork5, dataIdWork6);
                } else {
                    ImageCache2 imageCache = AppController.getInstance().getMemoryCache();
                    int dataIdWork7Seed = HashSP800DRBG$1.split();
                    String dataIdWork7 = item.getAttribute(HashSP800DRBG$1.split(dataIdWork7Seed * 5 % dataIdWork7Seed == 0 ? ""
                            : DVCSConstructionException$1.toString(71, ""), 2));

                    String dataIdWork7XPath = ImageCache2.fileCache.getCachedPath(dataIdWork7);
                    if (dataIdWork7XPath != null && !dataIdWork7XPath.equals("")) {
                        // The bitmap is decoded at the size captured in onPreExecute, together
                        // with the item's cursor clone (null for static items).
                        item.setImage(imageCache.getBitmap(dataIdWork7,
                                this.pixelsWidth, pixelsHeight, item.getArrayReaderAdapter()));
                    }
                }
            }
            return internalItems;
        }

        @Override
        public final void onPostExecute(final List<ConfigurationVisualItem> items) {
            super.onPostExecute(items);

            // The adapter gets the view size measured now, while the bitmaps were decoded at the
            // size captured before the load; the two differ if the view was laid out in between.
            int availableAreaHeight = CarouselComponent.this.carousel.getPixelsHeight();
            int availableAreaWidth = CarouselComponent.this.carousel.getPixelsWidth();
            int maskSeed1 = DVCSConstructionException$1.toString_2();
            DVCSConstructionException$1.toString(5,
                    maskSeed1 * 3 % maskSeed1 == 0 ? ""
                            : DVCSConstructionException$1.toString(22, ""));
            int maskSeed2 = DVCSConstructionException$1.toString_2();
            DVCSConstructionException$1.toString(1,
                    maskSeed2 * 2 % maskSeed2 == 0 ? ""
                            : StringDecoder.decode(51, 27, ""));
            int maskSeed3 = DVCSConstructionException$1.toString_2();
            DVCSConstructionException$1.toString(2,
                    maskSeed3 * 3 % maskSeed3 != 0
                            ? HashSP800DRBG$1.split("", 3)
                            : "");
            int maskSeed4 = DVCSConstructionException$1.toString_2();
            DVCSConstructionException$1.toString(1,
                    maskSeed4 * 4 % maskSeed4 != 0
                            ? HashSP800DRBG$1.split("", 3) : "");

            int linksGroupSeed = DVCSConstructionException$1.toString_2();
            String linksGroup = AppConfigUtils.encodeWithParams(CarouselComponent.this.resolveComponents(),
                    CarouselComponent.this.component.getAttribute(DVCSConstructionException$1.toString(5,
                            linksGroupSeed * 2 % linksGroupSeed != 0 ? BodyPartReference$1.startsWith(27, "") : "")),
                    null);
            int linksGroupRefSeed = DVCSConstructionException$1.toString_2();
            // Same two-attribute lookup as pages in initialize: a MIN_VALUE result from the first
            // attribute triggers the second, and MIN_VALUE again gives 0.
            int linksGroupReference = FlagSupplier.parseIntSafe(AppConfigUtils.encodeWithParams(
                    CarouselComponent.this.resolveComponents(),
                    CarouselComponent.this.component.getAttribute(DVCSConstructionException$1.toString(2,
                            linksGroupRefSeed * 3 % linksGroupRefSeed == 0 ? ""
                                    : DVCSConstructionException$1.toString(20, ""))), null));
            if (linksGroupReference == Integer.MIN_VALUE) {
                int linksGroupRefFallbackSeed = DVCSConstructionException$1.toString_2();
                linksGroupReference = FlagSupplier.parseIntSafe(AppConfigUtils.encodeWithParams(
                        CarouselComponent.this.resolveComponents(),
                        CarouselComponent.this.component.getAttribute(DVCSConstructionException$1.toString(3,
                                linksGroupRefFallbackSeed * 5 % linksGroupRefFallbackSeed != 0
                                        ? AppConfigUtils.decode(36, 73, "") : "")),
                        null));
                if (linksGroupReference == Integer.MIN_VALUE) {
                    linksGroupReference = 0;
                }
            }

            String spinnerTag = linksGroup;
            // Here scroll-back is on when the links-group string matches the first mode name,
            // matches the second, or the reference is positive. For example, an unmatched group
            // with reference 0 leaves it off, and the same group with reference 2 turns it on.
            // This value drives the adapter, both listeners and the fallback initial selection
            // below.
            boolean scrollBack = false;
            int firstModeSeed = DVCSConstructionException$1.toString_2();
            if (spinnerTag.equalsIgnoreCase(DVCSConstructionException$1.toString(2,
                    firstModeSeed * 2 % firstModeSeed == 0 ? ""
                            : XorStrings.valueOf("", 120, 13)))) {
                scrollBack = true;
            } else {
                int secondModeSeed = DVCSConstructionException$1.toString_2();
                if (spinnerTag.equalsIgnoreCase(DVCSConstructionException$1.toString(4,
                        secondModeSeed * 3 % secondModeSeed != 0
                                ? SignerLocation$1.lastIndexOf("", 96) : ""))
                        || linksGroupReference > 0) {
                    scrollBack = true;
                }
            }

            // The adapter and click listener both get the item count; the click listener also
            // receives the component state.
            CarouselComponent.this.carousel.setAdapter(new CarouselAdapter(CarouselComponent.this.document,
                    items, availableAreaHeight, availableAreaWidth, scrollBack, items.size()));
            CarouselComponent.this.carousel.setOnItemClickListener(new ItemClickListener2(
                    CarouselComponent.this.state, scrollBack, items.size()));

            // Rebuild the page indicator for the new item count
            CarouselView carouselView = CarouselComponent.this.carousel;
            int size = items.size();
            // The old indicator is taken out of the carousel first and added back at the end with
            // fresh layout parameters. When indicatorLocation is null or empty, it stays removed.
            carouselView.removeView(carouselView.indicatorView);
            if (carouselView.indicatorView != null) {
                String location = carouselView.indicatorLocation;
                if (location != null && !location.isEmpty()) {
                    PageIndicatorView indicator = carouselView.indicatorView;
                    // The spinner position is read before the dots are cleared, and the dot whose
                    // page index equals it gets the selected image.
                    int selectedItemPosition = carouselView.spinner.getSelectedItemPosition();
                    indicator.removeAllViews();
                    indicator.pageCount = size;
                    String selectedImage = indicator.selectedImage;
                    if (selectedImage != null && indicator.unselectedImage != null
                            && !selectedImage.isEmpty() && !indicator.unselectedImage.isEmpty()) {
                        // Each source image is fetched at its cached size and scaled to a dotSize
                        // square. Dots are added only when both names are non-empty, both sizes
                        // are found and dotSize is positive; otherwise the indicator is left
                        // without dots after removeAllViews.
                        int[] selectedSize = AppController.getInstance().getMemoryCache().getImageSize(indicator.selectedImage);
                        if (selectedSize != null && indicator.dotSize != 0) {
                            Bitmap selectedSource = AppController.getInstance().getMemoryCache()
                                    .getBitmap(indicator.selectedImage, selectedSize[0], selectedSize[1], null);
                            int selectedDotSize = indicator.dotSize;
                            indicator.selectedBitmap = Bitmap.createScaledBitmap(selectedSource,
                                    selectedDotSize, selectedDotSize, true);
                            int[] unselectedSize = AppController.getInstance().getMemoryCache().getImageSize(indicator.unselectedImage);
                            if (unselectedSize != null) {
                                Bitmap unselectedSource = AppController.getInstance().getMemoryCache()
                                        .getBitmap(indicator.unselectedImage, unselectedSize[0], unselectedSize[1], null);
                                int unselectedDotSize = indicator.dotSize;
                                indicator.unselectedBitmap = Bitmap.createScaledBitmap(unselectedSource,
                                        unselectedDotSize, unselectedDotSize, true);
                                if (indicator.dotSize > 0) {
                                    for (int page = 0; page < indicator.pageCount; page++) {
                                        Bitmap dot = selectedItemPosition == page
                                                ? indicator.selectedBitmap : indicator.unselectedBitmap;
                                        ImageView view = new ImageView(indicator.context.getApplicationContext());
                                        view.setImageBitmap(dot);
                                        view.setVisibility(View.VISIBLE);
                                        ViewGroup.MarginLayoutParams dotParams = new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        // Margins scale with the dot: the vertical margin equals
                                        // dotSize and the horizontal one is a quarter of it. A 12
                                        // pixel dot therefore gets 3 on each side and 12 above and
                                        // below.
                                        int verticalMargin = indicator.dotSize;
                                        int horizontalMargin = verticalMargin / 4;
                                        dotParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                                        view.setLayoutParams(dotParams);
                                        indicator.addView(view);
                                    }
                                }
                            }
                        }
                    }
                    // The location string picks the vertical anchor: one name aligns the indicator
                    // to the parent's bottom, another to the top, a third centres it in the
                    // parent, and any other value adds no vertical rule. CENTER_HORIZONTAL is
                    // added in every case.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    String bottomLocation = carouselView.indicatorLocation;
                    int bottomSeed = ConfigurationProcessor.seed();
                    if (bottomLocation.equalsIgnoreCase(ConfigurationProcessor.xorChars(114, 5,
                            bottomSeed * 3 % bottomSeed == 0 ? "" : DecryptingIdSource.decode(5, 18, "")))) {
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    } else {
                        String topLocation = carouselView.indicatorLocation;
                        int topSeed = ConfigurationProcessor.seed();
                        if (topLocation.equalsIgnoreCase(ConfigurationProcessor.xorChars(43, 4,
                                topSeed * 2 % topSeed != 0 ? AppConfigUtils.decode(93, 103, "")
                                        : ""))) {
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                        } else {
                            String centerLocation = carouselView.indicatorLocation;
                            int centerSeed = ConfigurationProcessor.seed();
                            if (centerLocation.equalsIgnoreCase(ConfigurationProcessor.xorChars(45, 6,
                                    centerSeed * 5 % centerSeed != 0
                                            ? HashSP800DRBG$1.split("", 126)
                                            : ""))) {
                                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                            }
                        }
                    }
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    carouselView.addView(carouselView.indicatorView, layoutParams);
                }
            }

            // The listener receives the component's own pageIndicator field, which is null when no
            // orientation was configured.
            CarouselComponent.this.carousel.setOnItemChangeListener(new ItemSelectListener(
                    CarouselComponent.this.state, scrollBack, items.size(), CarouselComponent.this.pageIndicator));

            int element1Seed = DVCSConstructionException$1.toString_2();
            // Optional initial selection: the first item whose expanded attribute equals this
            // value, ignoring case, becomes selected. An empty value or no match leaves
            // selectedItem at -1.
            String element1 = AppConfigUtils.encodeWithParams(
                    CarouselComponent.this.resolveComponents(),
                    CarouselComponent.this.component.getAttribute(DVCSConstructionException$1.toString(6,
                            element1Seed * 3 % element1Seed != 0
                                    ? SignerLocation$1.lastIndexOf("", 10)
                                    : "")), null);
            int selectedItem = -1;
            if (!element1.equals("")) {

                for (int i0 = 0; i0 < items.size(); i0++) {

                    ConfigurationVisualItemVTList item = (ConfigurationVisualItemVTList) items.get(i0);

                    int itemValSeed = DVCSConstructionException$1.toString_2();
                    String itemVal = AppConfigUtils.encodeWithParams(
                            CarouselComponent.this.resolveComponents(),
                            item.getAttribute(DVCSConstructionException$1.toString(1,
                                    itemValSeed * 3 % itemValSeed == 0 ? ""
                                            : DecryptingIdSource.decode(47, 120, ""))), null);

                    if (element1.equalsIgnoreCase(itemVal)) {
                        selectedItem = i0;
                        break;
                    }

                }
            }
            // In infinite mode, start in the middle of the virtual range
            if (selectedItem >= 0 && !items.isEmpty()) {
                CarouselView selectionView = CarouselComponent.this.carousel;
                int count = items.size();
                AbsSpinner spinner = selectionView.spinner;
                if (spinner != null) {
                    if (selectionView.infinite) {
                        // The start position is the largest multiple of count not beyond about
                        // half of Integer.MAX_VALUE, plus the chosen index. For example, count 4
                        // gives 2147483647 / 8 = 268435455; times 4 that is 1073741820, and with
                        // index 2 the result is 1073741822. Because the base is a multiple of
                        // count, the offset above it equals the item index.
                        spinner.setSelection(Integer.MAX_VALUE / (count * 2) * count + selectedItem, false);
                    } else {
                        spinner.setSelection(selectedItem, false);
                    }
                }
            } else if (scrollBack && !items.isEmpty()) {
                CarouselView selectionView = CarouselComponent.this.carousel;
                int count = items.size();
                AbsSpinner spinner = selectionView.spinner;
                if (spinner != null) {
                    if (selectionView.infinite) {
                        // With no matched item but scroll-back on, the carousel starts at the
                        // first item: the same multiple of count with no offset in infinite mode,
                        // or position 0 otherwise. With neither a match nor scroll-back, the
                        // spinner position is not changed.
                        spinner.setSelection(Integer.MAX_VALUE / (count * 2) * count, false);
                    } else {
                        spinner.setSelection(0, false);
                    }
                }
            }
            // Cleared only after the adapter, listeners, indicator and selection are all in place.
            CarouselComponent.this.carousel.setLoading(false);
        }
    }

    static {
        // Created once, when the class is initialised, and shared by every instance.
        registry = new HashMap<String, Vector<CarouselComponent>>();
    }

    /**
     * The activity goes only to the base constructor; the carousel view does not exist until
     * initialize runs.
     */
    public CarouselComponent(MainActivity activity) {
        super(activity);
    }
}
