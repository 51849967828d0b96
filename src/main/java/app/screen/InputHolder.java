package app.screen;

import android.content.Context;
import android.view.View;

import app.session3.ListenerRegistry;
import app.ui5.ComponentBinding;
import app.ui5.MainActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentInputInterface;

/**
 * The component of a hidden field (VTHidden): it shows nothing, keeps the field's value in its view ({@link Entry})
 * and is registered with the form's listeners as a hidden field (kind 4), which the form validation checks and sends.
 */
public final class InputHolder extends BaseComponent {
    public final Entry entry;

    public InputHolder(MainActivity document) {
        super(document);
        entry = new Entry(document);
        entry.setVisibility(View.GONE);
    }

    @Override
    public void registerView() {
        super.registerView();
        ListenerRegistry.instance.addListener(component.getComponentType(),
                new ComponentBinding(component, (ConfigurationVisualComponentInputInterface) component, entry, 4));
    }

    @Override
    public View getView() {
        return entry;
    }

    /** The view of a hidden field: it holds the value the form reads. */
    public static final class Entry extends View {
        public String value;

        public Entry(Context context) {
            super(context);
        }
    }
}
