/*
 * Unchecks every other checked radio whose indicator position matches the given one, ignoring
 * case. It finds the radios by walking the bindings they registered under a shared listener key.
 */
package ui.radio;

import java.util.List;

import app.core2.FieldBinding;
import app.activation.ViewTags;
import app.bridge2.HandlerRegistry;

import unnamed.StringDecoder;

public class RadioGroupHelper {
	public void uncheckOthers(final String position, final RadioPreference current) {
		final int listenerKey = StringDecoder.spanKey();
		final List<FieldBinding> bindings = HandlerRegistry.INSTANCE.getListeners(StringDecoder.decodeSpan(
				71,
				1,
				listenerKey * 5 % listenerKey != 0 ? StringDecoder.shift(101, 125, "") : ""
		));
		// When nothing is registered under the key, there is nothing to uncheck.
		if (bindings == null) {
			return;
		}

		for (final FieldBinding binding : bindings) {
			// radio bindings are registered with type 7
			if (binding.type != 7) {
				continue;
			}

			final RadioPreference other = (RadioPreference) ViewTags.getBoundComponent(binding.view);
			// Skips views with no bound component and the caller's own radio, so the current one
			// stays checked.
			if (other == null || other == current) {
				continue;
			}

			// Radios that are already unchecked, have no position, or sit at another position are
			// left alone.
			if (!((RadioWidget)other.view).isChecked()
					|| other.indicatorPosition == null
					|| !other.indicatorPosition.equalsIgnoreCase(position)) {
				continue;
			}

			((RadioWidget)other.view).setChecked(false);
		}
	}
}
