package app.screen;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import accessibility.AccessibilityTarget;
import app.accessibility.AccessibilityFocusManager;
import app.config9.ConfigSource;
import app.display.ViewTags;
import app.ui.PanelComponent;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualArea;

public final class ContainerComponent extends ComponentContainer {

	public final ArrayList children = new ArrayList();
	public String title3;
	public String subtitle;

	public ViewGroup container;
	public int spacing;
	public int padding;

	public ConfigurationVisualArea area;

	@Override
	public final void initialize(ConfigSource config) {
		throw null;
	}

	public static void releaseViews(View view) {
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup)view;
			for (int index = 0; index != group.getChildCount(); index++) {
				releaseViews(group.getChildAt(index));
			}
		}
		BaseComponent component = ViewTags.getTagged(view);
		if (component != null) {
			component.releaseAccessibilityHandler();
		}
	}

	@Override
	public final void addChild(BaseComponent component) {
		component.inheritFrom(this);
		children.add(component);
		container.addView(component.getView());
	}

	@Override
	public final void destroy() {
		super.destroy();
		children.clear();
	}

	@Override
	public final BaseComponent getChild(int index) {
		return (BaseComponent)children.get(index);
	}

	@Override
	public final int getChildCount2() {
		return children.size();
	}

	@Override
	public final void setParentContainer(ComponentContainer parent) {
		children.remove(parent);
	}

	@Override
	public final View getView() {
		return container;
	}

	public final void clearChildren() {
		for (Object obj : children) {
			BaseComponent component = (BaseComponent)obj;
			component.releaseAccessibilityHandler();
			if (component instanceof ContainerComponent) {
				((ContainerComponent)component).clearChildren();
			} else if (component instanceof PanelComponent) {
				AccessibilityFocusManager.Companion.getInstance().handleEvent(new AccessibilityTarget.HostTarget(component));
			}
		}
		releaseViews(container);
		container.removeAllViews();
		children.clear();
	}
}
