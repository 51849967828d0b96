package app.screen;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.util.List;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;

import app.configuration.ui.ConfigurableButton;
import app.security.AppConfigUtils;
import app.session3.ScreenBuilder;
import app.session3.ScreenCache;
import app.ui5.MainActivity;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

public final class EditorActionHandler
		implements TextView.OnEditorActionListener {

	public final InputFieldComponent owner;

	public EditorActionHandler(InputFieldComponent owner) {
		this.owner = owner;
	}

	@Override
	public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {

		InputFieldComponent field = this.owner;
		MainActivity context = field.document;

		switch (actionId & EditorInfo.IME_MASK_ACTION) {
			case EditorInfo.IME_ACTION_NEXT: {

				if (ScreenCache.INSTANCE.dialogs.containsKey(field.label)) {

					List viewList;
					StringBuilder builder = new StringBuilder();
					BaseComponent dialog = ScreenCache.INSTANCE.getDialog(field.state, field.label);

					if (!ScreenBuilder.findTitle(dialog, builder)) {
						viewList = context.layoutRenderer.components;
					} else {
						if (!builder.toString().isEmpty()) {
							viewList = (List) context.layoutRenderer.componentMap.get(builder.toString());
						} else {
							viewList = null;
						}
					}

					String key = field.key;
					if (key != null
							&& !key.isEmpty()
							&& viewList != null
							&& !viewList.isEmpty()) {

						/*
						 * Walk the list: when the current control is the last one, focus the first one,
						 * otherwise focus the next one.
						 */
						String currentKey = field.key;
						BaseComponent nextView = null;
						for (int i = 0; i < viewList.size(); i++) {

							BaseComponent candidate = (BaseComponent) viewList.get(i);

							if (viewList.size() == 1) {
								nextView = candidate;
							} else if (currentKey.equals(candidate.key)) {

								int nextIndex = i + 1;

								if (nextIndex < viewList.size()) {
									nextView = (BaseComponent) viewList.get(nextIndex);
								} else if (nextIndex == viewList.size()) {
									nextView = (BaseComponent) viewList.get(0);
								}
							}

							if (nextView != null) {
								// The view to be focused has to be visible and focusable
								if (ScreenBuilder.isVisible(nextView)
										&& nextView.getView().isFocusable()) {

									nextView.getView().requestFocus();
									return true;
								}

								currentKey = nextView.key;
								nextView = null;
							}
						}
						return true;
					}
				}
				return false;
			}
			case EditorInfo.IME_ACTION_DONE: {

				ConfigurationVisualComponent component = field.component;
				int guard = SecP192K1Field$1.endsWith();
				String value = component.getAttribute(SecP192K1Field$1.endsWith(guard * 5 % guard != 0 ? XorStrings.valueOf("", 120, 120) : "", 4, 125));
				if (value != null) {

					String title = AppConfigUtils.encodeWithParams(field.resolveComponents(), value, field.pageContext);

					if (!title.equals("")
							&& ScreenCache.INSTANCE.dialogs.containsKey(title)) {

						BaseComponent target = ScreenCache.INSTANCE.getDialog(field.state, title);
						if (target instanceof ConfigurableButton
								&& ((ConfigurableButton) target).widget.isEnabled()) {
							target.performAction(CommandParser.PERFORM_CLICK.code);
							return false;
						}
					}
				}
				return false;
			}
			default:
				return false;
		}
	}
}
