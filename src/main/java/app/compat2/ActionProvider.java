package app.compat2;

import android.view.View;

import androidx.appcompat.view.menu.h_2$a;

/**
 * Supplies the action view of a menu item together with its default behaviour.
 */
public abstract class ActionProvider {

    /**
     * Factory method for creating new action views.
     *
     * @return A new action view.
     */
    public abstract View createActionView();

    /**
     * Creates the action view for the given menu item. By default returns
     * {@link #createActionView()}.
     *
     * @param forItem the menu item
     * @return A new action view.
     */
    public View onCreateActionView(androidx.appcompat.view.menu.h_2 forItem) {
        return createActionView();
    }

    /**
     * The default implementation does nothing and returns false.
     */
    public boolean onPerformDefaultAction() {
        return false;
    }

    /**
     * The default implementation returns false.
     */
    public boolean hasSubMenu() {
        return false;
    }

    /**
     * The default implementation does nothing.
     *
     * @param subMenu Submenu that will be displayed
     */
    public void onPrepareSubMenu(androidx.appcompat.view.menu.m_2 subMenu) {
    }

    /**
     * Default implementation returns true.
     */
    public boolean isVisible() {
        return true;
    }

    /**
     * The default implementation does nothing.
     *
     * @param listener Listener to notify
     */
    public void setSubUiVisibilityListener(h_2$a listener) {
    }

    /**
     * The default implementation returns false.
     */
    public boolean overridesItemView() {
        return false;
    }
}
