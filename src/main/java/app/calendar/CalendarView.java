package app.calendar;

import android.annotation.SuppressLint;
import android.app.Activity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.activation.FontUtils;
import app.bridge2.AppBridge;
import app.sdk.CardRecord;
import app.sdk.SdkConfig;
import app.sdk.view.ViewController;
import app.sdk.view.model.ViewModel;

import unnamed.StringDecoder;

/**
 * The Class CalendarView.
 */
@SuppressLint("ViewConstructor")
public class CalendarView extends CalendarView2 implements ViewController {
	/**
	 * String provider.
	 */
	public ViewModel stringProvider;

	/**
	 * Date formatter, used to set an AppRecord with a date selection.
	 */
	public SimpleDateFormat formatter;

	/**
	 * Model, used to save data in an AppRecord.
	 */
	public CardRecord model;

	/**
	 * Constructs a new instance.
	 *
	 * @param activity       the activity
	 * @param appModel       the app model
	 * @param viewStrings    the view strings
	 */
	public CalendarView(Activity activity, CardRecord appModel, ViewModel viewStrings) {
		super(activity);
		model = appModel;
		stringProvider = viewStrings;
	}

	@Override
	public boolean hasView(String tag) {
		return true;
	}

	/**
	 * Gets the date formatter.
	 *
	 * @return the date formatter
	 */
	public SimpleDateFormat getFormatter() {
		return formatter;
	}

	/**
	 * Initialize the view.
	 */
	public void initialize() {
		loadEnabledFlag();

		int keySeed = StringDecoder.guardForKey();
		pendingValue = stringProvider.getText2(StringDecoder.decodeWithKey(keySeed * 2 % keySeed != 0 ? StringDecoder.decodeByKey("", 81) : "", 4));

		setCalendarListener(new SelectionListener());
		loadRegisterSelection();
		int formatSeed = StringDecoder.guardForKeys();
		formatter = new SimpleDateFormat(StringDecoder.decodeWithKeys(7, 4, formatSeed * 3 % formatSeed != 0 ? StringDecoder.decodeWithKeys(26, 89, "") : ""));
		int sizeSeed = StringDecoder.guardForKeys();
		setFontSize(stringProvider.getText2(StringDecoder.decodeWithKeys(80, 3, sizeSeed * 2 % sizeSeed != 0 ? StringDecoder.decodeWithKeys(65, 121, "") : "")));

		loadTypeface();
		setLocale(((AppBridge) SdkConfig.instance.resources).getLocale(model));

		currentCalendar = Calendar.getInstance(locale);
		workCalendar = Calendar.getInstance(locale);
	}

	/**
	 * Gets the selected register index.
	 *
	 * @return the selected register index
	 */
	public Integer getRegisterSelected() {
		return pendingIndex;
	}

	/**
	 * Reads the selected register from the view model.
	 */
	public void loadRegisterSelection() {
		int seed = StringDecoder.guardForKeyPair();
		String registerSelection = stringProvider.getText2(StringDecoder.decodeWithKeyPair(36, 2, seed * 4 % seed != 0 ? StringDecoder.decodeWithKeyPair(30, 121, "") : ""));
		setRegistersDateSelected(registerSelection);
	}

	private void setFontSize(String sizeStr) {
		//Set the values based on the font size
		float fontSize = ((AppBridge) SdkConfig.instance.resources).getDimension(sizeStr);

		paints.boldPaint.setTextSize(fontSize);
		paints.boldStrokePaint.setTextSize(fontSize * 0.8f);
		paints.boldTextPaint.setTextSize(fontSize);

		paints.titlePaint.setTextSize(fontSize * 1.2f);
		paints.subtitlePaint.setTextSize(fontSize * 1.2f);
	}

	public final void loadTypeface() {
		// Set the typeface
		int seed = StringDecoder.guardFromKey();
		String typefaceUri = stringProvider.getText2(StringDecoder.decodeFromKey(3, seed * 2 % seed == 0 ? "" : StringDecoder.decodeWithKeys(124, 116, "")));

		typeface = FontUtils.createTypeface(typefaceUri, "", "");
		paints.boldPaint.setTypeface(typeface);
		paints.boldStrokePaint.setTypeface(typeface);
		paints.boldTextPaint.setTypeface(typeface);
	}

	/**
	 * Sets the paints' enabled flag from the view model.
	 */
	public final void loadEnabledFlag() {
		int seed = StringDecoder.guardByKey();
		String enabledValue = stringProvider.getText2(StringDecoder.decodeByKey(seed * 2 % seed != 0 ? StringDecoder.decodeByKey("", 82) : "", 4));

		if (enabledValue != null) {
			int matchSeed = StringDecoder.guardByKey();
			paints.enabled = enabledValue.equals(StringDecoder.decodeByKey(matchSeed * 2 % matchSeed == 0 ? "" : StringDecoder.decodeWithKeyRange(59, 54, ""), 1));
		}
	}

	@Override
	public void refresh() {
		initialize();
	}

	public String pendingValue;

	public Integer pendingIndex;

	/**
	 * Stores the selected date, formatted, in the selected register.
	 */
	public class SelectionListener implements DateSelectionListener {
		@Override
		public void onDateSelected(Calendar selectedDate) {
			String value = getFormatter().format(selectedDate.getTime());
			((AppBridge) SdkConfig.instance.resources).setText(model, getRegisterSelected(), value);
			if (pendingValue != null && !pendingValue.isEmpty())
				((AppBridge) SdkConfig.instance.resources).reportMessage(model, pendingValue);
			setDate_selected(selectedDate);
		}

	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * Parses the index of the register that receives the selected date.
	 *
	 * @param lookup the lookup
	 */
	public void setRegistersDateSelected(String lookup) {
		try {
			pendingIndex = Integer.valueOf(lookup);
		} catch (NumberFormatException e) {
			pendingIndex = null;
		}
	}
}
