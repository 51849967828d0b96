/*
 * Builds and refreshes an Android list view from a list component's configuration. initialize
 * creates the ConfigListView, resets its layout cell and then calls populate, so listView exists
 * before populate touches it. populate applies the shared styling steps and divider settings, then
 * expands each configured item template into concrete items: a template whose checked attribute is
 * non-empty becomes one item, and any other template becomes one item per cursor row. The finished
 * items go to a CarouselAdapter. handleAction updates flags from an event and then re-populates,
 * toggles visibility or applies the content description.
 */
package app.screen;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.layout2.CellElement;
import app.layout2.ConfigListView;
import app.measurement.StringDecoder;
import app.measurement.Strings2;
import app.security.AppConfigUtils;
import app.security.DecoderSet;
import app.ui5.CarouselAdapter;
import app.ui5.MainActivity;
import app.config9.ConfigSource;
import app.codec6.Codec;
import crypto.ItemCursor;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTList;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItem;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItemVTList;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.events.ItemClickListener2;

public final class ListViewComponent extends BaseComponent {
    /**
     * Created in initialize; populate dereferences it on its first line, so populate must not run
     * before initialize.
     */
    public ConfigListView listView;

    public ListViewComponent(MainActivity activity) {
        super(activity);
    }

    public final void populate(){
        // value checked by the guard expressions around each decoded string
        int seed;

        // Tags the view with a value read from the component's attributes before the shared
        // styling steps run.
        listView.setTag(this.component.getAttribute(StringDecoder.decode(90, 1,
                (seed = StringDecoder.seed()) * 3 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 125))));
        applyBackgroundColor();
        applyWidth();
        applyHeight();
        applyInitialVisibility();
        applyPadding();
        applyScaleMode();
        applyAppearance();

        // The divider setting comes from a component attribute; when it is missing a decoded
        // default is used instead, so the equalsIgnoreCase checks below never see null.
        String sListDividers = this.component.getAttribute(StringDecoder.decode(45, 3,
                (seed = StringDecoder.seed()) * 2 % seed != 0 ? BodyPartReference$1.startsWith(112, "") : ""));
        if (sListDividers == null) sListDividers = StringDecoder.decode(22, 5,
                (seed = StringDecoder.seed()) * 3 % seed != 0 ? DecoderSet.decode(113, 44, "") : "");

        // One recognised value removes the divider drawable. This check is separate from the
        // height chain below, so it does not stop a height from also being set.
        if (sListDividers.equalsIgnoreCase(StringDecoder.decode(64, 4,
                (seed = StringDecoder.seed()) * 5 % seed != 0 ? BodyPartReference$1.startsWith(67, "") : "")))
            listView.setDivider(null);

        // Exactly one of three values sets the divider height to 1, 3 or 6 pixels. Any other value
        // keeps the list view's current height.
        if (sListDividers.equalsIgnoreCase(StringDecoder.decode(83, 4,
                (seed = StringDecoder.seed()) * 3 % seed == 0 ? "" : Strings2.decode(11, 95, ""))))
            listView.setDividerHeight(1);
        else if (sListDividers.equalsIgnoreCase(StringDecoder.decode(42, 4,
                (seed = StringDecoder.seed()) * 4 % seed == 0 ? "" : BodyPartReference$1.startsWith(31, ""))))
            listView.setDividerHeight(3);
        else if (sListDividers.equalsIgnoreCase(StringDecoder.decode(9, 1,
                (seed = StringDecoder.seed()) * 3 % seed != 0 ? Strings2.decode(66, 39, "") : "")))
            listView.setDividerHeight(6);

        // A further value also clears the divider drawable, again checked independently of the
        // height chain.
        if (sListDividers.equalsIgnoreCase(StringDecoder.decode(120, 3,
                (seed = StringDecoder.seed()) * 2 % seed != 0 ? BodyPartReference$1.startsWith(52, "") : "")))
            listView.setDivider(null);

        // Concrete items are collected in template order and, within a data-bound template, in
        // cursor row order.
        List<ConfigurationVisualItem> lItems = new ArrayList<ConfigurationVisualItem>();

        for (ConfigurationVisualItemVTList item : ((ConfigurationVisualComponentVTList) component).getListItems()) {

            // The result is true only when the attribute equals the empty string. A null attribute
            // value would throw here, so each template must carry this attribute.
            boolean bDataBinding = item.getAttribute(StringDecoder.decode(84, 3,
                    (seed = StringDecoder.seed()) * 5 % seed != 0 ? Codec.decode(28, 94, "") : "")).equalsIgnoreCase("");

            if (!bDataBinding){
                // A template with a non-empty value is copied once. Each attribute is resolved
                // through encodeWithParams with a null cursor, so no row data is available to it.
                ConfigurationVisualItem listItemTmp = ConfigurationVisualItemVTList.buildItem(item.getParent());
                listItemTmp.setParent(item.getParent());

                for (String attribute : item.getAttributesKeys()) {
                    listItemTmp.putAttribute(attribute, AppConfigUtils.encodeWithParams(resolveComponents(), item.getAttribute(attribute), null));
                }
                lItems.add(listItemTmp);
                continue;
            }

            // The key read here tells the cursor which data to iterate over.
            String itemKey = item.getAttribute(StringDecoder.decode(16, 2,
                    (seed = StringDecoder.seed()) * 2 % seed != 0 ? XorStrings.valueOf("", 65, 72) : ""));

            // The index is set to -1 so the cursor starts before its first row. The loop relies on
            // moveNext to advance it and to end the loop.
            ItemCursor cursor = new ItemCursor(resolveComponents(), itemKey);
            cursor.index = -1;
            // Counts the rows produced for this template from 0. For example, the third row gets
            // the value "2" at the putAttribute call below.
            int iSelectedIndex = 0;
            for (; cursor.moveNext(); iSelectedIndex++){

                ConfigurationVisualItemVTList listItemTmp = ConfigurationVisualItemVTList.buildItem(item.getParent());
                // Each item keeps its own clone of the cursor, so it keeps this row's position
                // after the shared cursor moves on.
                listItemTmp.setArrayReaderAdapter(cursor.clone());
                listItemTmp.setParent(item.getParent());

                for (String attribute : item.getAttributesKeys()) {
                    listItemTmp.putAttribute(attribute, AppConfigUtils.encodeWithParams(resolveComponents(), item.getAttribute(attribute), cursor));
                }

                // For the selected row, the selected-state attributes are put after the normal
                // ones, so they overwrite values stored under the same keys.
                if (cursor.isCurrentSelected()) {
                    for (String attribute : item.getSelectedAttributesKeys()) {
                        String selectedValue = item.getSelectedAttribute(attribute);
                        StringDecoder.decode(80, 1,
                                (seed = StringDecoder.seed()) * 2 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 5, 22));
                        StringDecoder.decode(54, 6,
                                (seed = StringDecoder.seed()) * 5 % seed == 0 ? "" : Strings2.decode(78, 25, ""));
                        StringDecoder.decode(119, 5,
                                (seed = StringDecoder.seed()) * 4 % seed == 0 ? "" : StringDecoder.decode(3, 5, ""));
                        String encodedValue = AppConfigUtils.encodeWithParams(resolveComponents(), selectedValue, cursor);
                        StringDecoder.decode(13, 4,
                                (seed = StringDecoder.seed()) * 4 % seed == 0 ? "" : DecoderSet.decode(35, 66, ""));
                        StringDecoder.decode(62, 2,
                                (seed = StringDecoder.seed()) * 5 % seed != 0 ? Strings2.decode(79, 125, "") : "");
                        StringDecoder.decode(49, 2,
                                (seed = StringDecoder.seed()) * 4 % seed == 0 ? "" : Codec.decode(99, 36, ""));
                        listItemTmp.putAttribute(attribute, encodedValue);
                    }
                }
                // Stores the row's position within its template as a string attribute.
                listItemTmp.putAttribute(StringDecoder.decode(1, 2,
                        (seed = StringDecoder.seed()) * 3 % seed != 0 ? SecP192K1Field$1.endsWith("", 23, 25) : ""),
                        "" + iSelectedIndex);
                StringDecoder.decode(44, 4,
                        (seed = StringDecoder.seed()) * 3 % seed == 0 ? "" : StringDecoder.decode(111, 68, ""));
                StringDecoder.decode(93, 4,
                        (seed = StringDecoder.seed()) * 4 % seed != 0 ? DVCSConstructionException$1.toString(49, "") : "");
                StringDecoder.decode(98, 2,
                        (seed = StringDecoder.seed()) * 2 % seed == 0 ? "" : HashSP800DRBG$1.split("", 109));
                lItems.add(listItemTmp);
            }
        }

        // A new adapter replaces the previous one on every populate call, so a re-populate
        // rebuilds the whole list.
        listView.setAdapter(new CarouselAdapter(this.document, lItems ));

        // The listener is built from the component's state object.
        listView.setOnItemClickListener(new ItemClickListener2(this.state));
    }

    @Override
    public final boolean handleAction(String event) {
        // updateFlags must run first because every branch below reads the flags it sets.
        updateFlags(event);
        if(hasInputState()) {
            populate();
            // After an input-driven rebuild, a scroll-required state also requests a new layout
            // and a redraw. postInvalidate can be called off the UI thread.
            if (isScrollRequiredState) {
                this.listView.requestLayout();
                this.listView.postInvalidate();
            }
        } else if (hasToggleState()) {
            toggleVisibility();
        } else if (CommandParser.fromCode(event) == CommandParser.DEFAULT) {
            applyContentDescription();
        }else{
            // Returning false reports that this component did not handle the event. Every other
            // branch returns true.
            return false;
        }
        return true;
    }

    @Override
    public final void initialize(ConfigSource gatherer) {
        super.initialize(gatherer);
        listView = new ConfigListView(document);
        // The cell is reset in full. Percentages, anchors, fixed sizes and fixed margins are set
        // to -1. Padding, margins, z-index and position are set to 0. Load and call effects are
        // cleared and marked as not executed.
        listView.cell.widthPercentage = -1.0F;
        listView.cell.heightPercentage = -1.0F;
        listView.cell.paddingLeft = 0.0F;
        listView.cell.paddingTop = 0.0F;
        listView.cell.paddingRight = 0.0F;
        listView.cell.paddingBottom = 0.0F;
        listView.cell.marginLeft = 0;
        listView.cell.marginTop = 0;
        listView.cell.marginRight = 0;
        listView.cell.marginBottom = 0;
        listView.cell.aleftPercentage = -1.0F;
        listView.cell.aleftFixed = -1.0F;
        listView.cell.atopPercentage = -1.0F;
        listView.cell.atopFixed = -1.0F;
        listView.cell.fixedWidth = -1;
        listView.cell.fixedHeight = -1;
        listView.cell.fixedMarginLeft = -1.0F;
        listView.cell.fixedMarginTop = -1.0F;
        listView.cell.fixedMarginRight = -1.0F;
        listView.cell.fixedMarginBottom = -1.0F;
        listView.cell.zIndex = 0;
        listView.cell.xPosition = 0;
        listView.cell.yPosition = 0;
        listView.cell.positionType = CellElement.PositionType.DEFAULT;
        listView.cell.onLoadEffect = null;
        listView.cell.onCallEffect = null;
        listView.cell.onLoadEffectExecuted = false;
        populate();
    }

    @Override
    public final View getView() { return listView; }

    @Override
    public final boolean isArgument() {
        return true;
    }

}
