/*
 * Shows a list component as one horizontal row of image-and-label views inside an ItemLayout
 * container built from the configured list items. initialize resets the container's cell layout
 * fields, stores the container and builds the items. handleAction rebuilds them on input-state
 * commands and otherwise toggles visibility or takes focus. rebuildItems applies the shared
 * styling and sizes the items from height and width attributes. It expands each configured item
 * into either one plain copy or one copy per row of its bound data, resolving every attribute
 * through encodeWithParams, and then turns the copies into views with click listeners.
 */
package app.screen;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import accessibility.AccessibilityState;
import app.accessibility4.HideContentState;
import app.action.ItemClickListener;
import app.codec2.MessageDecoder;
import app.config9.ConfigSource;
import app.layout2.CellElement;
import app.layout2.ItemLayout;
import app.measurement.FlagSupplier;
import app.measurement.BackoffPolicy;
import app.measurement.StringDecoder;
import app.screen2.ScreenRecord;
import app.security.AppConfigUtils;
import app.ui5.AppController;
import app.ui5.MainActivity;
import crypto.ItemCursor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTList;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItem;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItemVTList;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ListComponentView extends BaseComponent {
    /**
     * View returned by getView; it is replaced only in initialize and is emptied and refilled by
     * each rebuildItems.
     */
    public ItemLayout container;

    @Override
    public final boolean handleAction(final String command) {
        // The flags this sets decide which branch runs, so it must come before the state checks.
        updateFlags(command);
        if (hasInputState()) {
            rebuildItems();
            // Layout and a redraw (postInvalidate, which works from any thread) are forced only
            // when the scroll-required flag is set.
            if (isScrollRequiredState) {
                container.requestLayout();
                container.postInvalidate();
            }
        } else {
            // The toggle state wins over FOCUS; a command that is neither returns false so the
            // caller sees it was not handled.
            if (hasToggleState()) toggleVisibility();
            else if (CommandParser.fromCode(command) == CommandParser.FOCUS) requestComponentFocus();
            else return false;
        }
        return true;
    }

    /** The FOCUS command: the list's view takes the focus. */
    public final void requestComponentFocus() {
        container.requestFocus();
    }

    public final void rebuildItems() {
        // Old item views go first, so repeated rebuilds never stack rows.
        container.removeAllViews();
        applyBackground();
        applyBorder();
        applyPadding();
        applyLayoutMargins();
        applyInitialVisibility();
        applyContentDescription();
        ConfigurationVisualComponent component = this.component;
        int key = SecP192K1Field$1.endsWith();
        String attribute = component.getAttribute(SecP192K1Field$1.endsWith(key * 5 % key != 0 ? BodyPartReference$1.startsWith(21, "") : "", 2, 97));
        if (attribute != null && !attribute.isEmpty()) {
            // When parseFloatSafe yields Float.MIN_VALUE, the raw attribute is converted to pixels
            // by toPixels. Otherwise the number is a percentage of the container's fixed height,
            // used only when both are positive, e.g. 25 with a fixed height of 400 gives
            // (int)(0.25 * 400) = 100.
            final float size = FlagSupplier.parseFloatSafe(attribute.replace("", ""));
            if (size == Float.MIN_VALUE) container.setFixedItemHeight((int) BackoffPolicy.toPixels(document, attribute, true));
            else if (container.getFixedHeight() > 0 && size > 0.0F) {
                final ItemLayout heightLayout = this.container;
                heightLayout.setFixedItemHeight((int)(size / 100.0F * heightLayout.getFixedHeight()));
            }
        }
        component = this.component;
        int key1 = SecP192K1Field$1.endsWith();
        attribute = component.getAttribute(SecP192K1Field$1.endsWith(key1 * 5 % key1 != 0 ? SecP192K1Field$1.endsWith("", 117, 8) : "", 4, 119));
        if (attribute != null && !attribute.isEmpty()) {
            // The width follows the same rule against getFixedWidth, e.g. 50 with a fixed width of
            // 300 gives 150; a zero or negative width leaves the item width unchanged.
            final float width = FlagSupplier.parseFloatSafe(attribute.replace("", ""));
            if (width == Float.MIN_VALUE) container.setItemFixedWidth((int) BackoffPolicy.toPixels(document, attribute, true));
            else if (container.getFixedWidth() > 0 && width > 0.0F) {
                final ItemLayout widthLayout = this.container;
                widthLayout.setItemFixedWidth((int)(width / 100.0F * widthLayout.getFixedWidth()));
            }
        }
        // Collects the expanded item copies; views are made from them only after every configured
        // item is processed.
        final ArrayList<ConfigurationVisualItemVTList> arrayList = new ArrayList<>();
        // The cast assumes the component is a ConfigurationVisualComponentVTList; any other type
        // throws ClassCastException here.
        final List<ConfigurationVisualItemVTList> listItems = ((ConfigurationVisualComponentVTList) component).getListItems();
        ScreenRecord screenRecord = resolveComponents();
        component = this.component;
        int key2 = AppConfigUtils.nextRandomKey();
        // Component-level value, expanded with the screen record, that each plain item's own
        // attribute is compared against to decide whether it is selected.
        String encodeWithParams = AppConfigUtils.encodeWithParams(screenRecord, component.getAttribute(AppConfigUtils.xorShiftText(10, 5, key2 * 2 % key2 != 0 ? StringDecoder.decode(85, 114, "") : "")), null);
        // In the loop nest, the innermost while takes items until none remain and then builds the
        // views and returns. The break after a plain item leaves only that loop, and the outer
        // loops re-enter it with the same iterator.
        Iterator<ConfigurationVisualItemVTList> various = listItems.iterator();
        while (true) {
            do {
                while(true) {
                    if (!various.hasNext()) {
                        // All item views go into a single horizontal LinearLayout sized to its
                        // content, which becomes the container's only child.
                        final LinearLayout linearLayout = new LinearLayout(document);
                        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        for (ConfigurationVisualItemVTList list : arrayList) {
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            ImageView imageView = new ImageView(document);
                            int key4 = AppConfigUtils.nextRandomKey();
                            String attribute3 = list.getAttribute(AppConfigUtils.xorShiftText(37, 1, key4 * 5 % key4 != 0 ? DVCSConstructionException$1.toString(108, "") : ""));
                            // An item without this image attribute still gets an ImageView, but
                            // with no drawable.
                            if (attribute3 != null) {
                                int fixedItemHeight;
                                // Non-positive container item sizes count as unknown (0) for the
                                // sizing below.
                                if (container.getFixedItemHeight() > 0) fixedItemHeight = container.getFixedItemHeight();
                                else fixedItemHeight = 0;
                                int itemFixedWidth;
                                if (container.getItemFixedWidth() > 0) itemFixedWidth = container.getItemFixedWidth();
                                else itemFixedWidth = 0;
                                // derive the missing dimension from the image's aspect ratio
                                if (itemFixedWidth == 0 || fixedItemHeight == 0) {
                                    final Drawable drawable = AppController.getInstance().getMemoryCache().loadDrawable(document, attribute3);
                                    imageView.setImageDrawable(drawable);
                                    // A missing width is scaled from the height by the drawable's
                                    // aspect ratio, e.g. a 200x100 drawable at height 50 gives 200
                                    // * 50 / 100 = 100; integer division truncates.
                                    if (itemFixedWidth == 0 && fixedItemHeight > 0) itemFixedWidth = drawable.getIntrinsicWidth() * fixedItemHeight / drawable.getIntrinsicHeight();
                                    else if (fixedItemHeight == 0 && itemFixedWidth > 0) fixedItemHeight = drawable.getIntrinsicHeight() * itemFixedWidth / drawable.getIntrinsicWidth();
                                }

                                // Only when both sizes are known is the image replaced by a bitmap
                                // scaled to exactly that size. If neither size was known, the
                                // drawable loaded above keeps its own size.
                                if (itemFixedWidth > 0 && fixedItemHeight > 0) {
                                    Bitmap bitmap = AppController.getInstance().getMemoryCache().getBitmap(attribute3, itemFixedWidth, fixedItemHeight, null);
                                    bitmap = Bitmap.createScaledBitmap(bitmap, itemFixedWidth, fixedItemHeight, true);
                                    imageView.setImageDrawable(new BitmapDrawable(document.getResources(), bitmap));
                                }
                            }

                            TextView textView = new TextView(container.getContext());
                            int key5 = AppConfigUtils.nextRandomKey();
                            textView.setText(list.getAttribute(AppConfigUtils.xorShiftText(47, 3, key5 * 5 % key5 != 0 ? BodyPartReference$1.startsWith(17, "") : "")));
                            int key6 = AppConfigUtils.nextRandomKey();
                            // The text colour is set only when this attribute is present;
                            // otherwise the TextView keeps its default colour.
                            String attribute8 = list.getAttribute(AppConfigUtils.xorShiftText(24, 3, key6 * 5 % key6 != 0 ? HashSP800DRBG$1.split("", 65) : ""));
                            if (attribute8 != null) {
                                textView.setTextColor(MessageDecoder.parseColor(attribute8));
                            }

                            params.addRule(RelativeLayout.CENTER_IN_PARENT, imageView.getId());
                            // Each item adds its image and then its label, so the row reads image,
                            // label, image, label in item order.
                            linearLayout.addView(imageView);
                            linearLayout.addView(textView);
                            // Only the image is clickable; its listener gets the component's state
                            // and this item copy.
                            imageView.setOnClickListener(new ItemClickListener(state, list));
                        }

                        // The row is attached once, after all items are expanded, and the method
                        // then returns.
                        container.addView(linearLayout);
                        return;
                    }

                    ConfigurationVisualItemVTList clonedListItem = various.next();
                    int key3 = AppConfigUtils.nextRandomKey();
                    // One item attribute decides the path: here the item is copied once with plain
                    // expansion, while further down it is repeated for each row of its bound data.
                    if (!clonedListItem.getAttribute(AppConfigUtils.xorShiftText(44, 2, key3 * 2 % key3 == 0 ? "" : HashSP800DRBG$1.split("", 29))).equalsIgnoreCase("")) {
                        // The copy is built for the same parent, and every attribute is expanded
                        // through encodeWithParams without a row cursor.
                        final ConfigurationVisualItem newItem = ConfigurationVisualItemVTList.buildItem(clonedListItem.getParent());
                        newItem.setParent(clonedListItem.getParent());
                        // The item counts as selected when its expanded attribute equals the
                        // component-level value, ignoring case. Its selected attributes are then
                        // put after the plain ones, so they overwrite any shared keys.
                        boolean bool = false;
                        if (!encodeWithParams.equals("")) {
                            final ScreenRecord record = resolveComponents();
                            int k = AppConfigUtils.nextRandomKey();
                            if (encodeWithParams.equalsIgnoreCase(AppConfigUtils.encodeWithParams(record, clonedListItem.getAttribute(AppConfigUtils.xorShiftText(62, 5, k * 2 % k == 0 ? "" : DVCSConstructionException$1.toString(36, ""))), null))) {
                                bool = true;
                            }
                        }
                        for (final String attributesKey : clonedListItem.getAttributesKeys()) {
                            final String itemAttribute = clonedListItem.getAttribute(attributesKey);
                            newItem.putAttribute(attributesKey, AppConfigUtils.encodeWithParams(resolveComponents(), itemAttribute, null));
                        }
                        if (bool) {
                            for (final String selectedAttributesKey : clonedListItem.getSelectedAttributesKeys()) {
                                final String selectedAttribute = clonedListItem.getSelectedAttribute(selectedAttributesKey);
                                newItem.putAttribute(selectedAttributesKey, AppConfigUtils.encodeWithParams(this.resolveComponents(), selectedAttribute, null));
                            }
                        }
                        arrayList.add((ConfigurationVisualItemVTList)newItem);
                        // Returns to the loop nest, which takes the next configured item.
                        break;
                    }
                    // bound item: one copy per row of the bound data
                    int key8 = AppConfigUtils.nextRandomKey();
                    final String binding = clonedListItem.getAttribute(AppConfigUtils.xorShiftText(45, 2, key8 * 3 % key8 == 0 ? "" : DVCSConstructionException$1.toString(13, "")));
                    // Cursor over the data named by the binding, resolved against the current
                    // screen record; its index is set to -1 so that stepping starts before the
                    // first row.
                    final ItemCursor of = new ItemCursor(resolveComponents(), binding);
                    of.index = -1;
                    int counter = 0;
                    while (of.moveNext()) {
                        final ConfigurationVisualItemVTList configurationVisualItemVtlist = ConfigurationVisualItemVTList.buildItem(clonedListItem.getParent());
                        // Each copy keeps its own clone of the cursor at its row, because the
                        // shared cursor keeps moving.
                        configurationVisualItemVtlist.setArrayReaderAdapter(of.clone());
                        configurationVisualItemVtlist.setParent(clonedListItem.getParent());
                        for (final String attributesKey2 : clonedListItem.getAttributesKeys()) {
                            final String attribute2 = clonedListItem.getAttribute(attributesKey2);
                            // Attributes are expanded with the cursor, so the same templates give
                            // different values for each row.
                            configurationVisualItemVtlist.putAttribute(attributesKey2, AppConfigUtils.encodeWithParams(this.resolveComponents(), attribute2, of));
                        }
                        // Rows the cursor reports as selected also get the selected attributes,
                        // put after the plain ones so they take precedence.
                        if (of.isCurrentSelected()) {
                            for (final String selectedAttributesKey2 : clonedListItem.getSelectedAttributesKeys()) {
                                final String selectedAttribute2 = clonedListItem.getSelectedAttribute(selectedAttributesKey2);
                                configurationVisualItemVtlist.putAttribute(selectedAttributesKey2, AppConfigUtils.encodeWithParams(this.resolveComponents(), selectedAttribute2, of));
                            }
                        }
                        int key7 = AppConfigUtils.nextRandomKey();
                        // Each copy stores its zero-based position among this item's rows, e.g. 0,
                        // 1 and 2 for three rows; the counter restarts for every bound item.
                        configurationVisualItemVtlist.putAttribute(AppConfigUtils.xorShiftText(78, 5, key7 * 5 % key7 != 0 ? DVCSConstructionException$1.toString(124, "") : ""), counter++ + "");
                        arrayList.add(configurationVisualItemVtlist);
                    }
                }
            } while(false);
        }

    }

    @Override
    public final View getView() {
        return container;
    }

    @Override
    public final void initAccessibilityHandler() {
        // Accessibility for this component goes through an AccessibilityState wrapped in
        // HideContentState.
        accessibilityHandler = new HideContentState(new AccessibilityState(this));
    }

    @Override
    public final void initialize(final ConfigSource configSource) {
        super.initialize(configSource);
        // The fresh container's cell fields are reset: sizes, margins and anchors to -1, padding,
        // insets and positions to zero, the default position type, and no load or call effects.
        ItemLayout itemLayout = new ItemLayout(document);
        itemLayout.cell.widthPercentage = -1.0f;
        itemLayout.cell.heightPercentage = -1.0f;
        itemLayout.cell.paddingLeft = itemLayout.cell.paddingTop = itemLayout.cell.paddingRight = itemLayout.cell.paddingBottom = 0.0f;
        itemLayout.cell.insetLeft = itemLayout.cell.insetTop = itemLayout.cell.insetRight = itemLayout.cell.insetBottom = 0;
        itemLayout.cell.fixedMarginLeft = itemLayout.cell.fixedMarginTop = itemLayout.cell.fixedMarginRight = itemLayout.cell.fixedMarginBottom = -1.0f;
        itemLayout.cell.fixedWidth = itemLayout.cell.fixedHeight = -1;
        itemLayout.cell.aleftPercentage = itemLayout.cell.aleftFixed = itemLayout.cell.atopPercentage = itemLayout.cell.atopFixed = -1.0f;
        itemLayout.cell.zIndex = itemLayout.cell.xPosition = itemLayout.cell.yPosition = 0;
        itemLayout.cell.positionType = CellElement.PositionType.DEFAULT;
        itemLayout.cell.onLoadEffect = null;
        itemLayout.cell.onCallEffect = null;
        itemLayout.cell.onLoadEffectExecuted = false;

        container = itemLayout;
        // Items are built at once, so getView returns a filled container right after initialize.
        rebuildItems();
    }

    @Override
    public final boolean isArgument() {
        return true;
    }

    public ListComponentView(MainActivity document) {
        super(document);
    }
}
