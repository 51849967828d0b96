package component;

import app.screen.BaseComponent;

/** A view that shows a screen component, and tells which. */
public interface VTComponentView {
    BaseComponent getVTUIComponent();
}
