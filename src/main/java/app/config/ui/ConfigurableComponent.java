package app.config.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import java.util.Map;

import app.core2.AppController;
import app.core2.HostActivity;
import app.activation.ArchiveTools;
import app.activation.FontUtils;
import app.bridge4.AppSession;
import expr.eval.ExpressionParser;
import app.text.format.PlaceholderExpander;
import app.layout.absolute.IconTextView;
import app.layout.absolute.ImageItemWidget;
import app.card.callback.AccessibilityState;
import app.card.state.CardSession;
import app.card.state.ContentDescriptionStrategy;
import unnamed.StringDecoder;

/**
 * Componente configurable interactivo
 * Provee funcionalidad de interaccion (ej: hacer click sobre la vista)
 */
public class ConfigurableComponent extends BaseVisualComponent {
	/**
	 * Observador de click
	 */
	public interface ClickHandler {
	}

	/**
	 * Actividad que aloja el componente
	 */
	public final HostActivity page;
	/**
	 * Contiene la vista del componente
	 */
	public View view;

	/**
	 * @param page Actividad que aloja el componente
	 */
	public ConfigurableComponent(HostActivity page) {
		this.page = page;
		activity = page;
	}

	@Override
	public boolean supportsAttribute(String attribute) {
		int seed;

		// Aplicar modos definidos para realizar acciones segun los atributos recibidos
		applyModes(attribute);

		if (isSomeModeActive()) {
			// Aplicar estilo de la vista
			applyStyles();
			view.setOnClickListener(null);
			view.setClickable(false);
			setupClick();
			if (isDefaultMode) {
				view.requestLayout();
				view.invalidate();
			}
			notifyParent();
		} else if (isAnyOtherModeActive()) {
			refreshState();
		} else if (attribute.equalsIgnoreCase(StringDecoder.decodeWithKey((seed = StringDecoder.keySeed()) * 3 % seed == 0 ? ""
				: StringDecoder.decodeWithKey("", 95), 2))) {
			view.performClick();
		} else if (attribute.equalsIgnoreCase(StringDecoder.decodeWithKey((seed = StringDecoder.keySeed()) * 4 % seed == 0 ? ""
				: StringDecoder.decodeMixed(117, 77, ""), 6))) {
			view.setEnabled(true);
		} else if (attribute.equalsIgnoreCase(StringDecoder.decodeWithKey((seed = StringDecoder.keySeed()) * 3 % seed != 0
				? StringDecoder.decodeWithKey("", 28) : "", 5))) {
			view.setEnabled(false);
		} else if (attribute.equalsIgnoreCase(StringDecoder.decodeWithKey((seed = StringDecoder.keySeed()) * 3 % seed != 0
				? StringDecoder.decodeBlended(51, 115, "") : "", 3))) {
			// Alternar el estado habilitado
			view.setEnabled(!view.isEnabled());
		} else if (StringDecoder.decodeWithKey((seed = StringDecoder.keySeed()) * 5 % seed != 0
				? StringDecoder.decodeMixed(48, 51, "") : "", 5).equalsIgnoreCase(attribute)) {
			applyOnCallEffect();
		} else {
			return false;
		}
		return true;
	}

	@Override
	public void bindContext(AppSession dataContext) {
		super.bindContext(dataContext);
		view = new IconTextView(this);
		applyStyles();
		view.setOnClickListener(null);
		view.setClickable(false);
		setupClick();
	}

	/**
	 * Registra en la actividad la accion del click si se cumple la condicion configurada
	 * 
	 * @param targetUrl Url destino del click
	 * 
	 * */
	public final void applyClickTarget(String targetUrl) {
		// Verificar condicion para especificar si ejecutar el click
		int seed = StringDecoder.keysSeed();
		String condition = componentConfiguration.getAttribute(StringDecoder.decodeWithKeys(seed * 2 % seed != 0
				? StringDecoder.decodeWithKey("", 99) : "", 20, 4));
		if (condition == null || condition.isEmpty()) {
			return;
		}

		condition = PlaceholderExpander.expandWithHandler(this.dataContext, condition, this.styleSheet);
		boolean isVisibleTest = ExpressionParser.evaluateCondition(condition);

		if (isVisibleTest) {
			HostActivity host = (HostActivity) AppController.getInstance().getActivity();
			AppSession context = this.dataContext;
			String value = this.pendingValue;
			host.pendingContext = context;
			host.pendingUrl = targetUrl;
			host.pendingValue = value;
			if (AppController.getInstance().isCancelled) {
				view.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Configura acciones del OnClick
	 * */
	public final void setupClick() {
		int seed = StringDecoder.keysSeed();
		String clickAttribute = componentConfiguration.getAttribute(StringDecoder.decodeWithKeys(seed * 2 % seed != 0
				? StringDecoder.decodeMixed(54, 113, "") : "", 47, 5));
		String url = PlaceholderExpander.expandWithHandler(this.dataContext, clickAttribute, this.styleSheet);

		// Si tiene un URL
		if (url.length() != 0) {
			((ImageItemWidget) view).setOnclickAvailable(true);
			applyClickTarget(url);
			attachClickListener(url);
		} else if (view instanceof IconTextView) {
			((IconTextView) view).disableClick();
		}
	}

	/**
	 * Aplica y almacena el listener para interceptar las acciones de clic
	 * 
	 * @param targetUrl Url destino del click
	 */
	public final void attachClickListener(final String targetUrl) {
		final ClickHandler listener = new ClickHandler() {
		};
		int seed;

		// Valores a enviar con el click
		String attrCondKey = resolveAttribute(StringDecoder.decodeWithOffset((seed = StringDecoder.offsetSeed()) * 4 % seed == 0 ? ""
				: StringDecoder.decodeBlended(39, 19, ""), 5));
		String attrValKey = resolveAttribute(StringDecoder.decodeWithOffset((seed = StringDecoder.offsetSeed()) * 5 % seed != 0
				? StringDecoder.decodeKeyFirst(122, "") : "", 3));
		String attrName = componentConfiguration.getAttribute(StringDecoder.decodeWithOffset((seed = StringDecoder.offsetSeed()) * 2 % seed != 0
				? StringDecoder.decodeWithRange("", 106, 116) : "", 5));
		String attrBindKey = resolveAttribute(StringDecoder.decodeWithOffset((seed = StringDecoder.offsetSeed()) * 4 % seed != 0
				? StringDecoder.decodeWithKeys("", 105, 73) : "", 1));
		String triggerElement = StringDecoder.decodeWithOffset((seed = StringDecoder.offsetSeed()) * 3 % seed != 0
				? StringDecoder.decodeIndexFirst(37, "") : "", 3);

		final String currentValue = this.page.pageManager.currentValue;
		final String triggerValue = currentValue != null ? currentValue : "";
		final String bindingCondition = this.pendingValue != null ? this.pendingValue : "";
		final Map<String, String> viewStyles = this.page.pageManager.valuesByKey;
		final String bindingData = viewStyles == null ? "" : viewStyles.get(bindingCondition);
		final String selectedMap = bindingData != null ? bindingData : "";

		ClickableElement clickableElement = new ClickableElement(this.dataContext, 1002, targetUrl, attrCondKey, this.dataBinding,
				triggerValue, bindingCondition, selectedMap, attrValKey, attrName, attrBindKey, triggerElement);
		clickableElement.setListener(listener);
		this.view.setOnClickListener(clickableElement);

	}

	/**
	 * Aplica el color de la fuente declarado en la configuracion al texto de la vista
	 * 
	 * @param view Vista portadora del texto
	 */
	public final void applyFontColor(IconTextView view) {
		int seed = StringDecoder.keysSeed();
		String color = componentConfiguration.getAttribute(StringDecoder.decodeWithKeys(seed * 5 % seed != 0
				? StringDecoder.decodeWithOffset("", 9) : "", 28, 1));
		color = PlaceholderExpander.expandWithHandler(this.dataContext, color, this.styleSheet);
		Integer colorResource = ArchiveTools.Activator.parseColor(color);
		view.setFontColor(colorResource != null ? colorResource.intValue() : -16777216);
	}

	/**
	 * Aplica el estilo de fuente declarado en la configuracion al texto de la vista
	 * 
	 * @param view Vista portadora del texto
	 */
	public final void applyFontStyle(IconTextView view) {
		int seed;
		String fontName = PlaceholderExpander.expandWithHandler(this.dataContext,
				componentConfiguration.getAttribute(StringDecoder.decodeKeyFirst(4,
						(seed = StringDecoder.keyFirstSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeKeyFirst(47, ""))), this.styleSheet);
		String bold = PlaceholderExpander.expandWithHandler(this.dataContext,
				componentConfiguration.getAttribute(StringDecoder.decodeKeyFirst(1,
						(seed = StringDecoder.keyFirstSeed()) * 3 % seed != 0 ? StringDecoder.decodeKeyFirst(70, "") : "")), this.styleSheet);
		String italic = PlaceholderExpander.expandWithHandler(this.dataContext,
				componentConfiguration.getAttribute(StringDecoder.decodeKeyFirst(1,
						(seed = StringDecoder.keyFirstSeed()) * 4 % seed != 0 ? StringDecoder.decodeWithKeys("", 21, 3) : "")), this.styleSheet);
		Typeface typeface = FontUtils.createTypeface(fontName, bold, italic);
		boolean isItalic = FontUtils.isItalic(italic);
		boolean isBold = FontUtils.isBold(bold);
		boolean isUnderline = FontUtils.isUnderline(fontName);
		view.typeface = typeface;
		view.isItalic = isItalic;
		view.isBold = isBold;
		view.isUnderline = isUnderline;
	}

	/**
	 * Aplica el color del icono declarado en la configuracion al icono de la vista
	 * 
	 * @param view Vista portadora del icono
	 * */
	public final void applyIconColor(IconTextView view) {
		int seed = StringDecoder.indexSeed();
		String iconColor = componentConfiguration.getAttribute(StringDecoder.decodeIndexFirst(6,
				seed * 5 % seed == 0 ? "" : StringDecoder.decodeBlended(55, 68, "")));
		if (ArchiveTools.Activator.isNotEmpty(iconColor)) {
			String expandedValue = PlaceholderExpander.expandWithHandler(this.dataContext, iconColor, this.styleSheet);
			Integer color = ArchiveTools.Activator.parseColor(expandedValue);
			int useBlack = color != null ? color.intValue() : -16777216;
			view.setIconColor(useBlack);
		}
	}

	/**
	 * Aplica propiedades visuales a la vista tales como la imagen de fondo, texto, tamaño, color, fuente, icono, etc... segun la configuracion
	 */
	public final void applyStyles() {
		if (!(view instanceof IconTextView)) {
			return;
		}
		IconTextView target = (IconTextView) view;
		// Fondo del componente
		int seed = StringDecoder.rangeSeed();
		String backgroundDrawable = componentConfiguration.getAttribute(StringDecoder.decodeWithRange(seed * 2 % seed == 0 ? ""
				: StringDecoder.decodeWithOffset("", 119), 2, 102));
		if (ArchiveTools.Activator.isNotEmpty(backgroundDrawable)) {
			String result = PlaceholderExpander.expandWithHandler(this.dataContext, backgroundDrawable, this.styleSheet);
			target.setComponentBackgroundDrawable(result);
		}

		// Aplicar estilos y propiedades de la vista
		applyWidth();
		applyHeight();
		applyTextStyle();
		applyTransformations();
		applyVisibility();
		applyEnabledState();
		applyLayoutBounds();
		applyBackground();
		applyBorder();
		applyAccessibilityAttributes();
		applyTextAndSize(target);

		// Icono
		int iconSeed = StringDecoder.keySeed();
		String iconName = componentConfiguration.getAttribute(StringDecoder.decodeWithKey(iconSeed * 5 % iconSeed != 0
				? StringDecoder.decodeMixed(124, 30, "") : "", 2));
		if (ArchiveTools.Activator.isNotEmpty(iconName)) {
			target.setIconName(iconName);
		}
		applyIconColor(target);
		target.setBackgroundDrawable(null);
	}

	/**
	 * Aplica el texto con su estilo y el tamaño de la fuente
	 * 
	 * @param target Vista destino a aplicar las propiedades leidas desde la configuracion del componente
	 */
	public final void applyTextAndSize(IconTextView target) {
		// Aplicar datos y estilo del texto
		int seed = StringDecoder.stepSeed();
		String text = componentConfiguration.getAttribute(StringDecoder.decodeWithStep(seed * 5 % seed == 0 ? ""
				: StringDecoder.decodeWithKey("", 34), 4, 35));
		String componentBackgroundDrawable = PlaceholderExpander.expandWithHandler(this.dataContext, text, this.styleSheet);
		if (ArchiveTools.Activator.isNotEmpty(componentBackgroundDrawable)) {
			target.setText(componentBackgroundDrawable);
			applyFontColor(target);
			applyFontStyle(target);
			applyInnerAlignment();
		}

		// Aplicar tamaño del texto
		int sizeSeed = StringDecoder.offsetSeed();
		String textSize = componentConfiguration.getAttribute(StringDecoder.decodeWithOffset(sizeSeed * 4 % sizeSeed != 0
				? StringDecoder.decodeBlended(124, 60, "") : "", 2));
		String filled = PlaceholderExpander.expandWithHandler(this.dataContext, textSize, this.styleSheet);
		float size = ArchiveTools.Activator.toInches(this.activity, filled, false);
		target.setFontSize(size <= 0.0F ? 16 : (int) (size + 0.5F));
	}

	@Override
	public boolean isSpecialMode() {
		return true;
	}

	@Override
	public void onRestoreState(Bundle bundle) {
		// Leer estado
		int seed = StringDecoder.keyFirstSeed();
		String enabledValue = this.componentConfiguration.getAttribute(StringDecoder.decodeKeyFirst(4,
				seed * 4 % seed == 0 ? "" : StringDecoder.decodeKeyFirst(76, "")));
		// Si el atributo tiene valor, aplicar el estado habilitado configurado
		if (enabledValue != null && enabledValue.length() > 0) {
			applyEnabledState();
		}
		// De lo contrario, restaurar el estado guardado
		else {
			View target = this.view;
			int keySeed = StringDecoder.keyFirstSeed();
			target.setEnabled(bundle.getBoolean(StringDecoder.decodeKeyFirst(3,
					keySeed * 5 % keySeed == 0 ? "" : StringDecoder.decodeBlended(123, 88, "")), true));
		}
	}

	@Override
	public void onSaveState(Bundle bundle) {
		// Guardar habilitado
		int seed = StringDecoder.offsetSeed();
		bundle.putBoolean(StringDecoder.decodeWithOffset(seed * 4 % seed != 0
				? StringDecoder.decodeScrambled(106, 27, "") : "", 3), view.isEnabled());
	}

	@Override
	public void setAccessibilityHelper(CardSession helper) {
		// Llamar super con esta clase como componente
		Object item = new AccessibilityState(this);
		super.setAccessibilityHelper(new ContentDescriptionStrategy((AccessibilityState) item));
	}

	@Override
	public View getView() {
		return this.view;
	}

	@Override
	public boolean isInteractiveMode() {
		return true;
	}
}
