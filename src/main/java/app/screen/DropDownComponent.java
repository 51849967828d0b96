package app.screen;

import android.view.View;

import java.util.ArrayList;

import app.config9.ConfigSource;
import app.layout2.CellElement;
import app.layout2.StyledCompositeView;
import app.security.AppConfigUtils;
import app.ui5.MainActivity;
import app.ui5.ThemedSpinnerAdapter;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationElementVTItemSelector;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTSelector;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItemVTList;

/**
 * The component of a selector or a combo box (VTSelector, VTComboBox): a drop-down of the element's items, each one
 * shown by the themed adapter as a list item; choosing one runs the selection as a list's (ItemSelectListener).
 * A selector's items are its item elements; a combo box's element holds none.
 */
public final class DropDownComponent extends BaseComponent {
    public StyledCompositeView spinner;

    public DropDownComponent(MainActivity activity) {
        super(activity);
    }

    @Override
    public final void initialize(ConfigSource source) {
        super.initialize(source);
        spinner = new StyledCompositeView(document, null);
        spinner.widthPercentage = spinner.heightPercentage = -1.0F;
        spinner.leftMarginFixed = spinner.topMarginFixed = spinner.rightMarginFixed = spinner.bottomMarginFixed = -1.0F;
        spinner.aleftPercentage = spinner.aleftFixed = spinner.atopPercentage = spinner.atopFixed = -1.0F;
        spinner.fixedWidth = spinner.fixedHeight = -1;
        spinner.positionType = CellElement.PositionType.DEFAULT;

        ArrayList<ConfigurationVisualItemVTList> items = new ArrayList<ConfigurationVisualItemVTList>();
        if (component instanceof ConfigurationVisualComponentVTSelector) {
            for (ConfigurationElementVTItemSelector item : ((ConfigurationVisualComponentVTSelector) component).getItems()) {
                ConfigurationVisualItemVTList listItem = ConfigurationVisualItemVTList.buildItem(component);
                for (String attribute : item.getAttributesKeys()) {
                    listItem.putAttribute(attribute, AppConfigUtils.encodeWithParams(resolveComponents(), item.getAttribute(attribute), null));
                }
                items.add(listItem);
            }
        }
        spinner.setAdapter(new ThemedSpinnerAdapter(document, items, null, null, null, null, null, null));
        spinner.setOnItemSelectedListener(new ItemSelectListener(state, false, items.size(), null));
    }

    @Override
    public final View getView() {
        return spinner;
    }
}
