/*
 * A radio button component that takes its images, position, size, value, group, checked state and
 * event actions from configuration attributes, each expanded against the data context and style
 * sheet. bindContext registers a FieldBinding for the button in the shared HandlerRegistry,
 * attaches this element as the checked and focus listener, then calls loadAttributes. When the
 * button becomes checked, it looks up bindings in the registry, unchecks other radio buttons whose
 * group matches ignoring case, applies data binding and forwards the configured action. The
 * checked flag is saved to and restored from a Bundle. Setting ignoreEvents mutes both listener
 * callbacks.
 */
package app.config.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import java.util.List;

import app.activation.ArchiveTools;
import app.activation.ViewTags;
import app.bridge2.HandlerRegistry;
import app.bridge4.AppSession;
import app.bridge4.variables.VariableStore;
import app.core2.AppController;
import app.core2.FieldBinding;
import app.core2.HostActivity;
import app.layout.absolute.ImageRadioButton;
import app.text.format.PlaceholderExpander;
import expr.eval.ExpressionParser;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTRadioButton;
import unnamed.StringDecoder;

public class RadioButtonElement extends BaseVisualComponent 
                                implements CompoundButton.OnCheckedChangeListener, 
                                           View.OnFocusChangeListener
{
	/**
	 * Created in the constructor with this element as its owner and returned by getView.
	 */
	public final ImageRadioButton button;
	
	public String description = null;
	public String value = null;
	public String group = null;
	/**
	 * Stays null when the attribute is absent or empty, and a parsed Integer.MIN_VALUE is also
	 * turned into null; while null, pushCheckedState writes nothing.
	 */
	public Integer position = null;
	public Integer size = null;
	public Boolean initialState = null;
	
	public String onFocusGainedAction = null;
	public String onFocusLostAction = null;
	public String onCheckedAction = null;
	
	/**
	 * While true, onCheckedChanged and onFocusChange return at once, so no state is pushed and no
	 * action is forwarded.
	 */
	public boolean ignoreEvents = false;
	
    public RadioButtonElement(HostActivity activity1)
    {
    	activity = activity1;
    	button = new ImageRadioButton(this);
    }

    @Override
    public View getView()
    {
		return button;
	}
	
	@Override
	public boolean supportsAttribute(String attribute)
	{
		int seed;
		// applyModes sets the mode flags from the attribute first. If a mode applies, attributes
		// are reloaded and the parent notified, and the default mode also forces a new layout and
		// redraw. Otherwise two fixed attribute names are matched ignoring case: one checks the
		// button, the other runs applyOnCallEffect. Only an attribute that matches none of these
		// returns false.
		applyModes(attribute);
		if (isSomeModeActive())
		{
			loadAttributes();
			
			if (isDefaultMode)
			{
	    		button.requestLayout();
	    		button.invalidate();
			}
			
			notifyParent();
		}
		else
		if (isAnyOtherModeActive())
		{
			refreshState();
		}
		else
		if (attribute.equalsIgnoreCase(StringDecoder.decodeText((seed = StringDecoder.textSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeSegment("", 53, 121), 49, 2)))
		{
			button.setChecked(true);
		}
		else
		if (attribute.equalsIgnoreCase(StringDecoder.decodeText((seed = StringDecoder.textSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeEntry(117, ""), 54, 5)))
		{
			applyOnCallEffect();
		}
		else
		{
			return false;
		}
		
		return true;
	}
	
	@Override
	public void bindContext(AppSession dataContext1)
	{
		int seed;
		super.bindContext(dataContext1);
    	
    	// The cast throws ClassCastException unless componentConfiguration is a
    	// ConfigurationVisualComponentVTRadioButton.
    	HandlerRegistry.INSTANCE.addListener(StringDecoder.decodeKey((seed = StringDecoder.keySeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeEntry(86, ""), 3), 
									new FieldBinding(dataContext,
														 (ConfigurationVisualComponentVTRadioButton)componentConfiguration,
														 button));
		
		// Listeners are attached before loadAttributes, so the setChecked calls made while loading
		// can already reach onCheckedChanged.
		button.setOnCheckedChangeListener(this);
		button.setOnFocusChangeListener(this);
    	
		loadAttributes();
	}
    
    @Override
    public void registerInstance()
    {
		super.registerInstance();
		
    	if (button != null)
    	{
    		int seed;
	    	// Registers a second binding of the same data context, configuration and button under
	    	// a different registry key.
	    	HandlerRegistry.INSTANCE.addListener(StringDecoder.decodeText((seed = StringDecoder.textSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeToken("", 107, 14), 55, 5), 
	    	                        new FieldBinding(dataContext,
					  												 (ConfigurationVisualComponentVTRadioButton)componentConfiguration,
	    	                  										 button));
    	}
    }
    
	@Override
	public boolean isInteractiveMode()
	{
		return true;
	}
	
	@Override
	public boolean isSpecialMode()
	{
		return true;
	}

    public final void loadAttributes()
    {
    	int seed;
    	// The on and off image names are set only when this attribute equals one fixed value; each
    	// falls back to a fixed name when its own attribute expands to empty.
    	String buttonImage = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decodeKey((seed = StringDecoder.keySeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeBlock(91, ""), 1)), styleSheet);
    	
    	if (buttonImage.equalsIgnoreCase(StringDecoder.decodeKey((seed = StringDecoder.keySeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeEntry(55, ""), 4)))
    	{
	    	String imageAttribute = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decodeKey((seed = StringDecoder.keySeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeChunk(45, 83, ""), 1)), styleSheet);
	
	    	if (!imageAttribute.equalsIgnoreCase(""))
	    	{
	    		button.setImageOnName(imageAttribute);
	    	}
	    	else
	    	{
	    		button.setImageOnName(StringDecoder.decodeKey((seed = StringDecoder.keySeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeSegment("", 125, 73), 2));
	    	}
	    	
	    	imageAttribute = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decodeKey((seed = StringDecoder.keySeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeToken("", 102, 116), 4)), styleSheet);
	    	
	    	if (!imageAttribute.equalsIgnoreCase(""))
	    	{
	    		button.setImageOffName(imageAttribute);
	    	}
	    	else
	    	{
	    		button.setImageOffName(StringDecoder.decodeKey((seed = StringDecoder.keySeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeSegment("", 71, 26), 5));
	    	}
    	}
    	
		String positionAttribute = componentConfiguration.getAttribute(StringDecoder.decodeKey((seed = StringDecoder.keySeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeEntry(8, ""), 3));
		
		// When the attribute is absent or empty, position keeps whatever an earlier load set.
		// Integer.parseInt throws NumberFormatException on text such as "abc"; "12" gives position
		// 12.
		if (positionAttribute != null)
		{
			positionAttribute = PlaceholderExpander.expandWithHandler(dataContext, positionAttribute, styleSheet);
			
			if (!positionAttribute.equals(""))
			{
				position = Integer.parseInt(positionAttribute);
				if (position == Integer.MIN_VALUE)
				{
					position = null;
				}
			}
		}
		
		String sizeAttribute = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decodeKey((seed = StringDecoder.keySeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeEntry(14, ""), 4)), styleSheet);

		// As with position, an empty size attribute leaves the previous size in place across
		// reloads.
		if (!sizeAttribute.equals(""))
		{
			size = ArchiveTools.Activator.lengthOf(sizeAttribute);
			if (size == Integer.MIN_VALUE)
			{
				size = null;
			}
		}
		
		value = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decodeKey((seed = StringDecoder.keySeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeFragment("", 76), 3)), styleSheet);
		group = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decodeKey((seed = StringDecoder.keySeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeChunk(116, 29, ""), 5)), styleSheet);

		description = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decodeKey((seed = StringDecoder.keySeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeKey("", 48), 6)), styleSheet);

		String initialStateAttribute = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decodeKey((seed = StringDecoder.keySeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeToken("", 115, 35), 2)), styleSheet);
		
		// Becomes true when the expanded text matches either of two values ignoring case,
		// otherwise false, so it is never null after a load.
		initialState = initialStateAttribute.equalsIgnoreCase(StringDecoder.decodeKey((seed = StringDecoder.keySeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeSegment("", 35, 19), 3)) ||
		               initialStateAttribute.equalsIgnoreCase(StringDecoder.decodeKey((seed = StringDecoder.keySeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeChunk(84, 6, ""), 5));
		
		String optionChecked = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decodeKey((seed = StringDecoder.keySeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeSegment("", 41, 44), 3)), styleSheet);

		// An empty attribute unchecks the button without evaluating anything; otherwise the
		// condition decides. pushCheckedState then records the value only if the result is
		// checked.
		if (!optionChecked.equals("") && ExpressionParser.evaluateCondition(optionChecked))
		{
			button.setChecked(true);
		}
		else
		{
			button.setChecked(false);
		}
		pushCheckedState();
		
		onFocusGainedAction = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decodeKey((seed = StringDecoder.keySeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeEntry(92, ""), 2)), styleSheet);
		
		onFocusLostAction = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decodeKey((seed = StringDecoder.keySeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeToken("", 63, 59), 3)), styleSheet);
		
		onCheckedAction = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decodeKey((seed = StringDecoder.keySeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeChunk(99, 23, ""), 3)), styleSheet);
    	
		// Layout, text style, transformations, visibility and bounds are applied only after every
		// field above is loaded.
		applyWidth();
		applyHeight();

		applyTextStyle();
		
    	applyTransformations();
    	
		applyVisibility();
		applyLayoutBounds();
    }
    
    // Stores the value at the configured position while the button is checked.
    public final void pushCheckedState()
    {
		if (position != null && button.isChecked())
		{
			// Nothing is written for an unchecked button, so unchecking leaves any value stored
			// earlier untouched.
			VariableStore.getInstance().addBoolean(dataContext, position, value, false, false, false);
		}
    }

	@Override
	public void onRestoreState(Bundle savedInstanceState)
	{
		int seed;
		// A missing key restores the unchecked state; the push afterwards brings the variable
		// store in line with the restored flag.
		button.setChecked(savedInstanceState.getBoolean(StringDecoder.decodeEntry(1, (seed = StringDecoder.entrySeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeEntry(105, "")), false));
		pushCheckedState();
	}
	
	@Override
	public void onSaveState(Bundle outState)
	{
		int seed;
	    outState.putBoolean(StringDecoder.decodeText((seed = StringDecoder.textSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeText("", 35, 85), 126, 5), button.isChecked());
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		if (ignoreEvents)
		{
			return;
		}
		
		// The state is pushed on every change, but group clearing, data binding and the checked
		// action run only when the button becomes checked.
		pushCheckedState();
		
		if (isChecked)
		{
			int seed;
			List<FieldBinding> radioButtons = HandlerRegistry.INSTANCE.getListeners(StringDecoder.decodeToken((seed = StringDecoder.tokenSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeEntry(39, ""), 4, 94));
			
			// Uncheck the other radio buttons of the same group.
			if (radioButtons != null && group != null && !group.equals(""))
			{
				for(FieldBinding binding : radioButtons)
				{
					// Only bindings of type 6 are cast to RadioButtonElement. Example: A and B
					// share group "g" and B is checked; checking A finds B here and unchecks it.
					if (binding.type == 6)
					{
						RadioButtonElement ref = (RadioButtonElement)ViewTags.getBoundComponent(binding.view);
						if (ref != null && ref != this && ref.button.isChecked() && ref.group.equalsIgnoreCase(group))
						{
							// Unchecking another element can fire its own onCheckedChanged with
							// isChecked false, which skips this loop, so clearing does not
							// recurse.
							ref.button.setChecked(false);
						}
					}
				}
			}

			// Runs even when no group is set or no bindings are found.
			applyDataBinding();
			
			if (onCheckedAction != null && !onCheckedAction.equals(""))
			{
				AppController.getInstance().forwardEvent(dataContext, onCheckedAction);
			}
		}
	}

	@Override
	public void onFocusChange(View ev, boolean hasFocus)
	{
		if (ignoreEvents)
		{
			return;
		}
		
		// At most one action is forwarded per change: the gained action only on gaining focus, the
		// lost action only on losing it, and each only when non-empty.
		if (onFocusGainedAction != null && !onFocusGainedAction.equalsIgnoreCase("") && hasFocus)
		{
			AppController.getInstance().forwardEvent(dataContext, onFocusGainedAction);
		}
		else
		if (onFocusLostAction != null && !onFocusLostAction.equals("") && !hasFocus)
		{
			AppController.getInstance().forwardEvent(dataContext, onFocusLostAction);
		}
	}
	
	public String getValue()
	{
		return value;
	}
	
	public String getDescription()
	{
		return description;
	}
	
	public String getGroup()
	{
		return group;
	}
	
	public Boolean getInitialState()
	{
		return initialState;
	}
	
	/**
	 * Null when unset or when lengthOf returned Integer.MIN_VALUE.
	 */
	public Integer getSize()
	{
		return size;
	}
}
