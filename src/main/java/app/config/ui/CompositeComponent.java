/*
 * Base for visual components that own an indexed set of children, reached through getChildCount
 * and getChild. Lifecycle calls fan out over every child index. Registration runs on this
 * component before its children, while unregistering and releasing the accessibility helper run on
 * the children first and on this component last. getChildren reports only the children whose view
 * exists and is visible, and applyPadding reads four padding attributes from the configuration and
 * pushes them to the view.
 */
package app.config.ui;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;

import app.activation.ArchiveTools;
import app.layout.absolute.PaddedPosition;
import app.card.callback.AccessibilityState;
import app.card.callback.CardItem;
import app.card.state.CardSession;
import app.card.state.SimpleAccessibilityStrategy;
import unnamed.StringDecoder;

public abstract class CompositeComponent extends BaseVisualComponent {
	/**
	 * Subclasses supply the children. Every loop here calls getChild for each index from 0 up to
	 * this count, so the two methods must agree.
	 */
	public abstract int getChildCount();

	public abstract BaseVisualComponent getChild(int index);

	@Override
	public CardSession getState() {
		// Returns the helper stored through setAccessibilityHelper. After a null argument, that is
		// the default strategy built below.
		return this.accessibilityHelper;
	}

	@Override
	public void reload() {
		int index = 0;
		int length = getChildCount();
		while (index < length) {
			getChild(index).reload();
			index++;
		}
	}

	@Override
	public List<CardItem> getChildren() {
		// Retornar los hijos visibles
		List<CardItem> visibleComponents = new ArrayList<CardItem>();
		int index = 0;
		int length = getChildCount();
		while (index < length) {
			BaseVisualComponent childComponent = getChild(index++);
			View view = childComponent.getView2();
			// A child whose view is null counts as not visible and is left out, as are views that
			// are INVISIBLE or GONE.
			boolean isVisible = view != null && view.getVisibility() == View.VISIBLE;
			if (isVisible) {
				visibleComponents.add(childComponent);
			}
		}
		// Returns a new list copied from the accumulated one.
		return CollectionsKt.toList(visibleComponents);
	}

	@Override
	public void registerInstance() {
		super.registerInstance();
		// Activate children
		int i = 0;
		int count = getChildCount();
		while (i < count) {
			getChild(i).registerInstance();
			i++;
		}
	}

	@Override
	public void setAccessibilityHelper(CardSession helper) {
		if (helper == null) {
			// A null helper is replaced with a strategy built on this component's own
			// accessibility state.
			super.setAccessibilityHelper(new SimpleAccessibilityStrategy(new AccessibilityState(this)));
		} else {
			super.setAccessibilityHelper(helper);
		}
	}

	@Override
	public void releaseAccessibilityHelper() {
		int childCount = getChildCount();
		int i = 0;
		while (i < childCount) {
			getChild(i).releaseAccessibilityHelper();
			i++;
		}
		// Children release their helpers before this component releases its own.
		super.releaseAccessibilityHelper();
	}

	/**
	 * Desregistra los componentes hijos y este componente
	 */
	@Override
	public void unregisterInstance() {
		activateChildren(true);
	}

	/**
	 * Desregistra los componentes hijos y, si se indica, tambien este componente
	 * 
	 * @param isHidden true indica que este componente tambien debe desregistrarse
	 */
	public final void activateChildren(boolean isHidden) {
		int i = 0;
		// Desregistrar componentes hijos
		int count = getChildCount();
		while (i < count) {
			getChild(i).unregisterInstance();
			i++;
		}
		// With false, only the children are unregistered and this component stays registered.
		if (isHidden) {
			super.unregisterInstance();
		}
	}

	/**
	 * Aplica los atributos de padding superior, inferior, izquierdo y derecho
	 */
	public final void applyPadding() {
		ConfigurationVisualComponent component = this.componentConfiguration;
		float paddingTop;
		float paddingRight;
		float paddingLeft;
		int seed;

		paddingTop = ArchiveTools.Activator.toFloat(component.getAttribute(StringDecoder.decodeKeyFirst(2,
				(seed = StringDecoder.keyFirstSeed()) * 2 % seed != 0 ? StringDecoder.decodeWithKeys("", 77, 39) : "")));
		// Float.MIN_VALUE is treated as a missing value, so that side falls back to zero padding.
		// The same check repeats for each of the four sides.
		if (paddingTop == Float.MIN_VALUE) {
			paddingTop = 0.0F;
		}
		paddingRight = ArchiveTools.Activator.toFloat(component.getAttribute(StringDecoder.decodeKeyFirst(2,
				(seed = StringDecoder.keyFirstSeed()) * 4 % seed != 0 ? StringDecoder.decodeWithOffset("", 20) : "")));
		if (paddingRight == Float.MIN_VALUE) {
			paddingRight = 0.0F;
		}
		paddingLeft = ArchiveTools.Activator.toFloat(component.getAttribute(StringDecoder.decodeKeyFirst(5,
				(seed = StringDecoder.keyFirstSeed()) * 2 % seed != 0 ? StringDecoder.decodeWithOffset("", 26) : "")));
		if (paddingLeft == Float.MIN_VALUE) {
			paddingLeft = 0.0F;
		}
		float paddingBottom = ArchiveTools.Activator.toFloat(component.getAttribute(StringDecoder.decodeKeyFirst(6,
				(seed = StringDecoder.keyFirstSeed()) * 5 % seed != 0 ? StringDecoder.decodeWithOffset("", 2) : "")));
		if (paddingBottom == Float.MIN_VALUE) {
			paddingBottom = 0.0F;
		}
		// The view must implement PaddedPosition because it is cast to it. The values are passed
		// in left, top, right, bottom order, unlike the top-first order in which they are read.
		View target = this.getView();
		// Padding needs a view, so calling this before the view exists throws.
		if (target == null) {
			throw new NullPointerException(StringDecoder.decodeKeyFirst(3,
					(seed = StringDecoder.keyFirstSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeMixed(44, 49, "")));
		}
		((PaddedPosition) target).setPaddingValues(paddingLeft, paddingTop, paddingRight, paddingBottom);

	}
}
