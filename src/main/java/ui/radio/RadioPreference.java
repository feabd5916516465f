/*
 * Radio-button field that reads its indicator position, default checked flag and group name from
 * attributes in bindView. It registers its view as a type 7 binding so that RadioGroupHelper can
 * find it. Radios that share an indicatorPosition act as one group: applying the initial checked
 * state, or becoming enabled, unchecks the matching peers. On enable the group name, if set, is
 * also forwarded through AppController.
 */
package ui.radio;

import android.content.Context;

import app.core2.AppController;
import app.core2.FieldBinding;
import app.core2.HostActivity;
import app.bridge2.HandlerRegistry;
import app.bridge4.variables.VariableStore;
import app.field.base.BaseField;
import app.field.base.ComponentInput;

import unnamed.StringDecoder;

//radio
public class RadioPreference extends BaseField {
	/**
	 * Serves as the grouping key for uncheckGroupPeers; a null or empty value turns grouping off.
	 */
	public String indicatorPosition = null;
	/**
	 * Boxed, so it stays null until bindView runs; getDefaultChecked unboxes it and throws
	 * NullPointerException while it is null.
	 */
	public Boolean defaultChecked = null;
	public String groupName = null;
	public final RadioGroupHelper groupHelper = new RadioGroupHelper();

	public   RadioPreference(final HostActivity screen) {
		super(screen);
	}

	

	/**
	 * super runs first so that this radio's checked state is in place before peers at the same
	 * position are unchecked.
	 */
	@Override
	public void applyInitialChecked() {
		super.applyInitialChecked();
		uncheckGroupPeers();
	}

	@Override
	public void bindView() {
		applyColors();
		final int positionKey = StringDecoder.blockKey();
		indicatorPosition = getText2(StringDecoder.decodeBlock(positionKey * 5 % positionKey == 0 ? ""
				: StringDecoder.decodeBlock("", 77, 104),
				99, 4));
		final int checkedKey = StringDecoder.pairDecodeKey();
		defaultChecked = parseBooleanAttribute(StringDecoder.decode(71, 4,
				checkedKey * 2 % checkedKey == 0 ? "" : StringDecoder.shift(45, 23, "")));
		final int groupKey = StringDecoder.blockKey();
		groupName = getText2(StringDecoder.decodeBlock(groupKey * 2 % groupKey != 0 ? StringDecoder.decodeSegment("", 97, 76) : "",
				68, 5));
	}

	@Override
	public RadioWidget createView(final Context context) {
		return new RadioWidget(context);
	}

	/**
	 * Writes the field value into VariableStore under fontColor only when a font color is set and
	 * the radio is checked; unchecked radios write nothing.
	 */
	@Override
	public void onAfterInit() {
		if (!hasFontColor()) {
			return;
		}

		if(!((RadioWidget)view).isChecked()){
			return;
		}

		VariableStore.getInstance().addBoolean(
				dataContext,
				fontColor,
				value,
				false,
				false, 
				false
		);
	}

	/**
	 * Only the change to enabled does any work; disabling returns at once. Peers are unchecked
	 * before applyDataBinding runs, and the group event is sent only for a non-empty group name.
	 */
	@Override
	public void onEnabledChanged(final boolean isEnabled) {
		if (!isEnabled) {
			return;
		}

		uncheckGroupPeers();
		applyDataBinding();

		if (groupName != null && !groupName.isEmpty()) {
			  AppController.getInstance().forwardEvent(dataContext, groupName);
		}
	}

	/**
	 * The local indicatorPosition shadows the field, so the value read here goes only to the
	 * widget and the field set in bindView stays unchanged.
	 */
	@Override
	public void onBindAttributes() {
		final int attributeKey = StringDecoder.segmentKey();
		final String attribute = StringDecoder.decodeSegment(attributeKey * 2 % attributeKey != 0
				? StringDecoder.decodeBlock("", 49, 66) : "", 5, 27);
		final int defaultKey = StringDecoder.segmentKey();
		final String indicatorPosition = getAttributeOrDefault(
				attribute,
				StringDecoder.decodeSegment(defaultKey * 2 % defaultKey == 0 ? "" : StringDecoder.decodeBlock("", 59, 27), 6, 6)
		);
		((RadioWidget)view).setIndicatorPosition(indicatorPosition);
	}

	@Override
	public void registerInstance() {
		// A view is required, because the binding carries it and RadioGroupHelper looks up this
		// component through that view.
		super.registerInstance();

		if (view == null) {
			return;
		}

		final int eventKey = StringDecoder.segmentKey();
		// binding type 7 is the one RadioGroupHelper looks for
		HandlerRegistry.INSTANCE.addListener(
				StringDecoder.decodeSegment(eventKey * 3 % eventKey != 0 ? StringDecoder.decodeSpan(1, 48, "") : "", 5, 112),
				new FieldBinding(dataContext, new ComponentInput(this.componentConfiguration), view, 
				7
				)
		);
	}

	public boolean getDefaultChecked() {
		return defaultChecked;
	}

	public String getIndicatorPosition() {
		return indicatorPosition;
	}

	/**
	 * Checks the widget and returns true only when the value matches the resolved string, ignoring
	 * case; any other value returns false and leaves the widget unchanged.
	 */
	@Override
	public boolean handleValue(final String value) {
		final int valueKey = StringDecoder.decodeKey();
		if (value.equalsIgnoreCase(StringDecoder.decode(5, valueKey * 4 % valueKey != 0 ? StringDecoder.pad("", 46) : ""))) {
			   ((RadioWidget)view).setChecked(true);
			return true;
		}

		return false;
	}

	/**
	 * Sets the widget's indicator color and background color, each read through
	 * getColorAttributeOrDefault with its own attribute name and default.
	 */
	public final void applyColors() {
		final int borderAttributeKey = StringDecoder.chunkKey();
		final String borderAttribute = StringDecoder.decodeChunk(
				borderAttributeKey * 2 % borderAttributeKey == 0 ? "" : StringDecoder.mask(94, ""), 5, 3);
		final int borderDefaultKey = StringDecoder.chunkKey();
		((RadioWidget)view).setIndicatorColor(getColorAttributeOrDefault(
				borderAttribute,
				StringDecoder.decodeChunk(borderDefaultKey * 2 % borderDefaultKey == 0 ? "" : StringDecoder.pad("", 17), 3, 36)
		));

		final int backgroundAttributeKey = StringDecoder.chunkKey();
		final String backgroundAttribute = StringDecoder.decodeChunk(
				backgroundAttributeKey * 3 % backgroundAttributeKey == 0 ? "" : StringDecoder.shift(103, 5, ""), 2, 13);
		final int backgroundDefaultKey = StringDecoder.chunkKey();
		((RadioWidget)view).setBackgroundRadioColor(getColorAttributeOrDefault(
				backgroundAttribute,
				StringDecoder.decodeChunk(backgroundDefaultKey * 3 % backgroundDefaultKey == 0 ? "" : StringDecoder.decodeSpan(73, 46, ""), 4, 15)
		));
	}

	/**
	 * A null or empty position means the radio belongs to no group, so no peer is touched.
	 */
	public final void uncheckGroupPeers() {
		if (indicatorPosition == null || indicatorPosition.isEmpty()) {
			return;
		}

		groupHelper.uncheckOthers(indicatorPosition, this);
	}
}
