/*
 * Base class for configurable visual components. It reads raw attributes from a
 * ConfigurationVisualComponent, expands their placeholders against the bound AppSession and style
 * sheet, and applies the results to the view the subclass returns. Most apply methods cast that
 * view to PositionedComponent. applyAllStyles runs the height, width, text-style and layout-bound
 * steps in sequence, and separate apply methods handle background, gradient, border,
 * transformations, visibility, enabled state and accessibility. bindContext should run before
 * context-dependent reads, because it sets dataContext, reads the accessibility labels and flags,
 * and registers the instance. attachParentComponent fills missing inherited keys from the parent
 * or from defaults. Mode flags set by applyModes drive refreshState, and as a CardItem the
 * component exposes its accessibility-relevant children through getItems.
 */
package app.config.ui

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityManager
import app.activation.ArchiveTools
import app.activation.DisplayUtils
import app.bridge2.PageRenderer
import app.bridge2.ViewRegistry
import app.bridge4.AppSession
import app.border.BorderSpec as BorderAttributes
import app.border.BorderParser
import app.border.BorderTarget
import app.cache4.TextCursor
import app.camera.AppUtils
import app.card.callback.AccessibilityState
import app.card.callback.CardItem
import app.card.state.AccessibilityStrategy
import app.card.state.CardSession
import app.config.element.ElementWrapper
import app.config.lookup.Tracker
import app.core2.AppController
import app.core2.HostActivity
import app.dialog.geometry.Position
import app.layout.absolute.PositionedComponent
import app.layout.absolute.WrapperLayout
import app.layout.spacing.ClickReporter
import app.logging2.LogDispatcher
import app.sdk.log.LogTag
import app.sdk.view.model.ViewModel
import app.text.format.PlaceholderExpander
import app.view.background.BackgroundSetter
import app.view.background.BackgroundState
import expr.eval.ExpressionParser
import expr.listener.EffectDispatcher
import java.util.Locale
import java.util.regex.Pattern
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent
import unnamed.StringDecoder

/**
 * Subclasses supply getView. Most apply methods cast that view to PositionedComponent and
 * dereference it with !!, so a null view, or one that does not implement PositionedComponent,
 * makes them throw. The only exceptions are the methods that check for null or test the view's
 * type first.
 */
abstract class BaseVisualComponent : ViewModel, CardItem {
    /**
     * Set by bindContext from the expanded hint attribute.
     */
    @JvmField
    var accessibilityHint: String? = null

    /**
     * Read from an AppController flag in bindContext. When true, updateContentDescription uses
     * selectedAccessibilityLabel instead of accessibilityLabel, and isScreenReaderActive returns
     * true.
     */
    @JvmField
    var accessibilityOverride: Boolean = false
    /**
     * Host used for unit conversion with toInches, for DisplayUtils, for the page manager and for
     * system services. applyDataBinding and isScreenReaderActive dereference it with !!.
     */
    @JvmField
    var activity: HostActivity? = null
    /**
     * Source of every raw attribute. Most methods dereference it with !!, so it must be set before
     * any apply, bind or attribute call. attachParentComponent is the one place that checks it and
     * returns early.
     */
    @JvmField
    var componentConfiguration: ConfigurationVisualComponent? = null
    @JvmField
    var componentId: String? = null
    /**
     * Built by bindContext from the style sheet. applyDataBinding does nothing while it is null or
     * not valid.
     */
    @JvmField
    var dataBinding: Position? = null
    /**
     * Session returned by the context property. It is used as the expansion context everywhere and
     * as part of the registry key.
     */
    @JvmField
    var dataContext: AppSession? = null
    /**
     * Set by attachParentComponent, even when that method returns early. refreshState and
     * notifyParent call back into it.
     */
    @JvmField
    var parentComponent: BaseVisualComponent? = null
    /**
     * Passed to every placeholder expansion. When it is non-null, bindContext derives dataBinding
     * from its positions.
     */
    @JvmField
    var styleSheet: TextCursor? = null
    @JvmField
    var viewHolder: ElementWrapper? = null
    /**
     * Flag from initAccessibilityFlags. When either this or accessibilityOverride is set,
     * updateContentDescription writes a content description.
     */
    @JvmField
    var accessibilityConfigured: Boolean = false
    /**
     * setAccessibilityHelper installs a default AccessibilityStrategy instead of null, and
     * releaseAccessibilityHelper clears it. getState returns it, and getItems returns an empty
     * list while it is null.
     */
    @JvmField
    var accessibilityHelper: CardSession? = null
    /**
     * Expanded label. In registerInstance it also forms part of the registry key, and a null or
     * empty label skips registration.
     */
    @JvmField
    var accessibilityLabel: String? = null
    @JvmField
    var pendingValue: String? = null

    /**
     * Mode flags written by applyModes. refreshState reads the hidden, disabled and ignored flags;
     * isSomeModeActive and isAnyOtherModeActive summarise them. isDefaultMode is the only one that
     * starts true.
     */
    @JvmField
    var isHiddenMode: Boolean = false
    @JvmField
    var isIgnoredMode: Boolean = false
    @JvmField
    var isDisabledMode: Boolean = false
    @JvmField
    var isDefaultMode: Boolean = true
    @JvmField
    var isPrimaryMode: Boolean = false
    @JvmField
    var isSecondaryMode: Boolean = false
    @JvmField
    var isSelectedMode: Boolean = false
    @JvmField
    var isMarkedMode: Boolean = false
    /**
     * Eight attribute keys that attachParentComponent fills from the parent or from defaults when
     * the child lacks them. Each key is handled independently, so their order does not affect the
     * result.
     */
    @JvmField
    val attributeKeys: Array<String> = arrayOf(
        StringDecoder.decodeValue(98, 5, ""),
        StringDecoder.decodeValue(19, 4, ""),
        StringDecoder.decodeValue(19, 4, ""),
        StringDecoder.decodeValue(125, 5, ""),
        StringDecoder.decodeValue(123, 4, ""),
        StringDecoder.decodeValue(100, 4, ""),
        StringDecoder.decodeValue(114, 5, ""),
        StringDecoder.decodeValue(34, 5, "")
    )
    /**
     * Last value passed to setVisibleState. In ignored mode, refreshState inverts it.
     */
    @JvmField
    var isVisible: Boolean = true


    /**
     * Snapshot taken by bindLastValue. updateIfChanged compares the current attribute against it.
     */
    @JvmField
    var lastValue: String? = null
    @JvmField
    var selectedAccessibilityLabel: String? = null

    /**
     * May return null. applyAllStyles, applyTextStyle, hideView, showView and a few others check
     * for that; the rest assume a non-null PositionedComponent.
     */
    abstract override fun getView(): View?

    open fun onSaveState(state: Bundle?) {
    }

    /**
     * Empty hook that pairs with onSaveState. Subclasses override both to write their own values
     * into the Bundle and read them back.
     */
    open fun onRestoreState(state: Bundle?) {
    }

    /**
     * Does nothing when there is no view. The four calls below each read their own attributes and
     * set different properties on the PositionedComponent.
     */
    open fun applyAllStyles() {
        if (getView() == null) {
            return
        }
        applyHeight()
        applyWidth()
        applyTextStyle()
        applyLayoutBounds()
    }

    /**
     * Width may be relative or fixed. If toFloat accepts the expanded value (its result is not
     * Float.MIN_VALUE), that number becomes the width percentage. If the view then still reports a
     * percentage of -1 and toInches gives something other than -1, the fixed width is that value
     * truncated to Int. For example, percentage -1 and toInches 120.7 gives a fixed width of 120.
     */
    open fun applyWidth() {
        var widthAttr: String? = componentConfiguration!!.getAttribute(StringDecoder.decodeLabel(5, ""))
        widthAttr = PlaceholderExpander.expandWithHandler(this.context, widthAttr, styleSheet)
        // A missing attribute skips the percentage step, but toInches is still called below with
        // the null value.
        if (widthAttr != null) {
            val pct = ArchiveTools.Activator.toFloat(widthAttr.replace("", ""))
            if (pct != Float.MIN_VALUE) {
                val posComp: PositionedComponent? = getView() as PositionedComponent?
                posComp!!.setWidthPercentage(pct)
            }
        }
        // The percentage is read back from the view rather than taken from pct. Any percentage
        // already set, whether earlier or by this call, therefore blocks the fixed width.
        val existingPct: Float = (getView() as PositionedComponent?)!!.getWidthPercentage()
        StringDecoder.decodeLabel(4, "")
        // true is passed for horizontal measures (width, left, right), while height, top, bottom
        // and the filler value pass false.
        val fixedPx: Float = ArchiveTools.Activator.toInches(this.activity, widthAttr, true)
        StringDecoder.decodeLabel(1, "")
        // -1 marks "no value" on both sides. A fixed size is applied only when no percentage is
        // set and the conversion produced a value.
        if (existingPct == -1.0f && fixedPx != -1.0f) {
            val posComp2: PositionedComponent? = getView() as PositionedComponent?
            posComp2!!.setFixedWidth(fixedPx.toInt())
        }
    }

    /**
     * Same steps as applyWidth, on the height attribute with the vertical flag. If the view
     * reports height percentage -1 and toInches gives 48.9, the fixed height becomes 48.
     */
    open fun applyHeight() {
        var heightAttr: String? = componentConfiguration!!.getAttribute(StringDecoder.decodeText("", 62, 1))
        heightAttr = PlaceholderExpander.expandWithHandler(this.context, heightAttr, styleSheet)
        if (heightAttr != null) {
            val pct = ArchiveTools.Activator.toFloat(heightAttr.replace("", ""))
            if (pct != Float.MIN_VALUE) {
                val posComp: PositionedComponent? = getView() as PositionedComponent?
                posComp!!.setHeightPercentage(pct)
            }
        }
        val existingPct: Float = (getView() as PositionedComponent?)!!.getHeightPercentage()
        StringDecoder.decodeText("", 83, 1)
        val fixedPx: Float = ArchiveTools.Activator.toInches(this.activity, heightAttr, false)
        StringDecoder.decodeText("", 92, 1)
        if (existingPct == -1.0f && fixedPx != -1.0f) {
            val posComp2: PositionedComponent? = getView() as PositionedComponent?
            posComp2!!.setFixedHeight(fixedPx.toInt())
        }
    }

    // Each side is either a relative value (pixel value -1) or a fixed pixel value (relative value 0).
    open fun applyLayoutBounds() {
        // For a side, a missing or empty attribute gives relative 0 and pixel -1, and a toInches
        // result of Float.MIN_VALUE is also stored as -1. For example, if toFloat accepts "20",
        // that side becomes relative 20 with pixel -1. A value toFloat rejects but toInches
        // converts to 15 gives relative 0 with pixel 15.
        val cc: ConfigurationVisualComponent? = this.componentConfiguration
        val leftPct: Float
        val leftPx: Float
        val rightPct: Float
        val rightPx: Float
        val topPct: Float
        val topPx: Float
        val bottomPct: Float
        val bottomPx: Float
        val leftRaw: String? = cc!!.getAttribute(StringDecoder.decodeName(3, ""))
        if (leftRaw != null && !leftRaw.isEmpty()) {
            val l3: Float = ArchiveTools.Activator.toFloat(leftRaw.replace("", ""))
            if (l3 != Float.MIN_VALUE) {
                leftPct = l3
                leftPx = -1.0f
            } else {
                val px: Float = ArchiveTools.Activator.toInches(this.activity, leftRaw, true)
                leftPx = if (px == Float.MIN_VALUE) -1.0f else px
                leftPct = 0f
            }
        } else {
            leftPct = 0f
            leftPx = -1.0f
        }
        val rightRaw: String? = cc.getAttribute(StringDecoder.decodeName(2, ""))
        if (rightRaw != null && !rightRaw.isEmpty()) {
            val r: Float = ArchiveTools.Activator.toFloat(rightRaw.replace("", ""))
            if (r != Float.MIN_VALUE) {
                rightPct = r
                rightPx = -1.0f
            } else {
                val px: Float = ArchiveTools.Activator.toInches(this.activity, rightRaw, true)
                rightPx = if (px == Float.MIN_VALUE) -1.0f else px
                rightPct = 0f
            }
        } else {
            rightPct = 0f
            rightPx = -1.0f
        }
        val topRaw: String? = cc.getAttribute(StringDecoder.decodeName(4, ""))
        if (topRaw != null && !topRaw.isEmpty()) {
            val t: Float = ArchiveTools.Activator.toFloat(topRaw.replace("", ""))
            if (t != Float.MIN_VALUE) {
                topPct = t
                topPx = -1.0f
            } else {
                val px: Float = ArchiveTools.Activator.toInches(this.activity, topRaw, false)
                topPx = if (px == Float.MIN_VALUE) -1.0f else px
                topPct = 0f
            }
        } else {
            topPct = 0f
            topPx = -1.0f
        }
        val botRaw: String? = cc.getAttribute(StringDecoder.decodeName(3, ""))
        if (botRaw != null && !botRaw.isEmpty()) {
            val b: Float = ArchiveTools.Activator.toFloat(botRaw.replace("", ""))
            if (b != Float.MIN_VALUE) {
                bottomPct = b
                bottomPx = -1.0f
            } else {
                val px: Float = ArchiveTools.Activator.toInches(this.activity, botRaw, false)
                bottomPx = if (px == Float.MIN_VALUE) -1.0f else px
                bottomPct = 0f
            }
        } else {
            bottomPct = 0f
            bottomPx = -1.0f
        }
        // Both setters always receive all four sides. Sides without an attribute are therefore
        // reset to 0 or -1 instead of keeping earlier margins.
        val posComp: PositionedComponent? = getView() as PositionedComponent?
        posComp!!.setMargins(leftPct, topPct, rightPct, bottomPct)
        val posComp2: PositionedComponent? = getView() as PositionedComponent?
        posComp2!!.setFixedMargins(leftPx, topPx, rightPx, bottomPx)
    }

    /**
     * Image and color are each applied only when the view is a BackgroundSetter and the attribute
     * resolves to a non-null value. applyGradient runs last, so when a gradient is present it is
     * the final background call.
     */
    open fun applyBackground() {
        if (getView() is BackgroundSetter) {
            val bgSetter: BackgroundSetter? = getView() as BackgroundSetter?
            val bgImageId: String? = this.getAttribute(StringDecoder.decodeKey(48, 4, ""))
            if (bgImageId != null) {
                bgSetter!!.setBackgroundImage(bgImageId)
            }
        }
        if (getView() is BackgroundSetter) {
            val bgSetter2: BackgroundSetter? = getView() as BackgroundSetter?
            val bgColor: Int? = this.getColorAttribute(StringDecoder.decodeValue(61, 3, ""))
            if (bgColor != null) {
                bgSetter2!!.setBackgroundColor(bgColor)
            }
        }
        applyGradient()
    }

    /**
     * Expects a single attribute holding a gradient spec name followed by a start color and an end
     * color. Anything other than exactly three parts after the split leaves the background
     * unchanged.
     */
    open fun applyGradient() {
        if (getView() !is BackgroundSetter) {
            return
        }
        val bgSetter: BackgroundSetter? = getView() as BackgroundSetter?
        val gradientAttr: String? = this.getAttribute(StringDecoder.decodeValue(70, 4, ""))
        if (gradientAttr == null || gradientAttr == "") {
            return
        }
        val parts: Array<String> = Pattern.compile("").split(gradientAttr)
        if (parts.size != 3) {
            return
        }
        // The name is uppercased with the default locale before the lookup by fromName. The colors
        // are passed even when parseColor returns null for them.
        val specName: String = parts[0].uppercase(Locale.getDefault())
        val startColor: Int? = ArchiveTools.Activator.parseColor(parts[1])
        val endColor: Int? = ArchiveTools.Activator.parseColor(parts[2])
        bgSetter!!.setBackgroundGradient(BackgroundState.GradientState.BackgroundSpec.fromName(specName), startColor, endColor)
    }

    /**
     * Combines four expanded attributes into a single setPosition call: a dimension (relative or
     * horizontal pixel), a filler value (relative or vertical pixel), a line count, and an
     * alignment that picks the position type. The !! after each expansion means the expander must
     * return non-null text here.
     */
    open fun applyTextStyle() {
        if (getView() == null) {
            return
        }
        var posType: PositionedComponent.PositionType = PositionedComponent.PositionType.NORMAL
        val dim: Float
        val px: Float
        var rawDim: String? = componentConfiguration!!.getAttribute(StringDecoder.decodeToken("", 2))
        rawDim = PlaceholderExpander.expandWithHandler(this.context, rawDim, styleSheet)
        // An empty dimension means relative 0 with pixel -1, which is the same "unset" pair used
        // for layout margins.
        if (rawDim!!.isEmpty()) {
            dim = 0f
            px = -1f
        } else {
            val l = ArchiveTools.Activator.toFloat(rawDim.replace("", ""))
            // If toFloat rejects the text, the value is treated as a measure. For example, toFloat
            // returning Float.MIN_VALUE and toInches returning 30 gives dim 0 and px 30. Otherwise
            // dim takes the number and px stays -1.
            if (l == Float.MIN_VALUE) {
                dim = 0f
                px = ArchiveTools.Activator.toInches(this.activity, rawDim, true)
            } else {
                dim = l
                px = -1f
            }
        }
        // Defaults are relative 0 and pixel -1. They are kept when the expanded filler text is
        // empty.
        var fillers = 0f
        var fillPx = -1f
        val fillersRaw: String? = PlaceholderExpander.expandWithHandler(this.context, componentConfiguration!!.getAttribute(StringDecoder.decodeToken("", 3)), styleSheet)
        if (!fillersRaw!!.isEmpty()) {
            fillers = ArchiveTools.Activator.toFloat(fillersRaw.replace("", ""))
            if (fillers == Float.MIN_VALUE) {
                fillers = 0f
                fillPx = ArchiveTools.Activator.toInches(this.activity, fillersRaw, false)
            }
        }
        val lines: Int
        val rawLines: String? = PlaceholderExpander.expandWithHandler(this.context, componentConfiguration!!.getAttribute(StringDecoder.decodeToken("", 5)), styleSheet)
        // lengthOf returns Int.MIN_VALUE when it cannot produce a count, and that case becomes 0
        // lines.
        val parsedLines: Int = ArchiveTools.Activator.lengthOf(rawLines)
        if (parsedLines == Int.MIN_VALUE) lines = 0 else lines = parsedLines
        val alignStr: String? = PlaceholderExpander.expandWithHandler(this.context, componentConfiguration!!.getAttribute(StringDecoder.decodeToken("", 4)), styleSheet)
        // The comparison ignores case. One token selects ALTERNATE, another selects INVERSE, and
        // any other value keeps NORMAL.
        if (alignStr!!.equals(StringDecoder.decodeToken("", 1), true)) {
            posType = PositionedComponent.PositionType.ALTERNATE
        } else if (alignStr.equals(StringDecoder.decodeToken("", 2), true)) {
            posType = PositionedComponent.PositionType.INVERSE
        }
        val posComp: PositionedComponent? = getView() as PositionedComponent?
        posComp!!.setPosition(dim, px, fillers, fillPx, lines, posType)
    }

    /**
     * Defaults are alpha 1, rotation 0 and scale 1. A value replaces its default only when
     * parseFloatAttribute does not return Float.MIN_VALUE. The single scale factor is applied to
     * both X and Y; for example, toFloat yielding 1.5 sets scaleX and scaleY to 1.5.
     */
    open fun applyTransformations() {
        val alphaRaw: String? = PlaceholderExpander.expandWithHandler(this.context, componentConfiguration!!.getAttribute(StringDecoder.decodeKey(24, 4, "")), styleSheet)
        var alpha = 1f
        if (alphaRaw!!.isEmpty()) {
            alpha = 1f
        } else {
            val a = this.parseFloatAttribute(alphaRaw)!!
            if (a != Float.MIN_VALUE) alpha = a
        }
        val rotRaw: String? = PlaceholderExpander.expandWithHandler(this.context, componentConfiguration!!.getAttribute(StringDecoder.decodeKey(57, 5, "")), styleSheet)
        var rotDeg = 0f
        if (!rotRaw!!.isEmpty()) {
            val r = this.parseFloatAttribute(rotRaw)!!
            if (r != Float.MIN_VALUE) rotDeg = r
        }
        val scaleRaw: String? = PlaceholderExpander.expandWithHandler(this.context, componentConfiguration!!.getAttribute(StringDecoder.decodeKey(108, 3, "")), styleSheet)
        var scaleFactor = 1f
        if (!scaleRaw!!.isEmpty()) {
            val s = this.parseFloatAttribute(scaleRaw)!!
            if (s != Float.MIN_VALUE) scaleFactor = s
        }
        // The two effect strings are handed to setEffects after the view's alpha, scale and
        // rotation are set.
        val animinRaw: String? = PlaceholderExpander.expandWithHandler(this.context, componentConfiguration!!.getAttribute(StringDecoder.decodeKey(77, 5, "")), styleSheet)
        val animoutRaw: String? = componentConfiguration!!.getAttribute(StringDecoder.decodeKey(74, 5, ""))
        getView()!!.setAlpha(alpha)
        getView()!!.setScaleX(scaleFactor)
        getView()!!.setScaleY(scaleFactor)
        getView()!!.setRotation(rotDeg)
        val posComp: PositionedComponent? = getView() as PositionedComponent?
        posComp!!.setEffects(animinRaw, animoutRaw)
    }

    /**
     * Applies a color only when parseColor returns non-null, so an unparseable value leaves the
     * previous color.
     */
    open fun applyBackgroundColor() {
        val colorStr: String? = componentConfiguration!!.getAttribute(StringDecoder.decodeText("", 3, 4))
        val bgColor: Int? = ArchiveTools.Activator.parseColor(PlaceholderExpander.expandWithHandler(this.context, colorStr, styleSheet))
        if (bgColor != null) {
            val posComp: PositionedComponent? = getView() as PositionedComponent?
            posComp!!.setComponentBackgroundColor(bgColor)
        }
    }

    /**
     * The expanded value is passed through even when it is null or empty; PositionedComponent
     * decides what that means.
     */
    open fun applyBackgroundDrawable() {
        val rawDrawable: String? = componentConfiguration!!.getAttribute(StringDecoder.decodeField(69, 3, ""))
        val drawable: String? = PlaceholderExpander.expandWithHandler(this.context, rawDrawable, styleSheet)
        val posComp: PositionedComponent? = getView() as PositionedComponent?
        posComp!!.setComponentBackgroundDrawable(drawable)
    }

    /**
     * The attribute is an expression. After expansion, ExpressionParser.evaluateCondition gives
     * the enabled flag. A missing or empty attribute, or an expansion that yields empty text,
     * leaves the view's enabled state unchanged.
     */
    open fun applyEnabledState() {
        val condition: String? = componentConfiguration!!.getAttribute(StringDecoder.decodeLabel(4, ""))
        if (condition != null && condition != "") {
            val expanded: String? = PlaceholderExpander.expandWithHandler(this.context, condition, styleSheet)
            if (expanded!! != "") {
                val enabled = ExpressionParser.evaluateCondition(expanded)
                if (getView() != null) getView()!!.isEnabled = enabled
                if (enabled) {
                    if (getView() != null) getView()!!.isEnabled = true
                } else {
                    if (getView() != null) getView()!!.isEnabled = false
                }
            }
        }
    }

    /**
     * The expanded alignment text is passed straight to the view without checking it.
     */
    open fun applyInnerAlignment() {
        val rawAlign: String? = componentConfiguration!!.getAttribute(StringDecoder.decodeWord("", 3, 78))
        val aligned: String? = PlaceholderExpander.expandWithHandler(this.context, rawAlign, styleSheet)
        val posComp: PositionedComponent? = getView() as PositionedComponent?
        posComp!!.setComponentInnerAlignment(aligned)
    }

    open fun applyVerticalAlignment() {
        val rawVAlign: String? = componentConfiguration!!.getAttribute(StringDecoder.decodeText("", 31, 3))
        val vAlign: String? = PlaceholderExpander.expandWithHandler(this.context, rawVAlign, styleSheet)
        val posComp: PositionedComponent? = getView() as PositionedComponent?
        posComp!!.setComponentVerticalAlignment(vAlign)
    }

    /**
     * Runs only with a valid dataBinding. It requires a non-null activity, and a missing page
     * manager aborts with NullPointerException before Tracker receives the context, row and
     * column.
     */
    open fun applyDataBinding() {
        if (this.dataBinding == null) {
            return
        }
        if (!this.dataBinding!!.isValid) {
            return
        }
        val posManager: PageRenderer? = this.activity!!.pageManager
        val bindCommand: AppSession? = this.context
        val db: Position? = this.dataBinding
        if (posManager == null) {
            throw NullPointerException()
        }
        if (db != null && db.isValid) {
            Tracker.getInstance().applyPosition(bindCommand, db.row, db.column)
        }
    }

    /**
     * Same expression handling as applyEnabledState, but the result goes through setVisibleState
     * so that the accessibility helper is also updated.
     */
    open fun applyVisibility() {
        val visibility: String? = componentConfiguration!!.getAttribute(StringDecoder.decodeValue(82, 2, ""))
        if (visibility != null && visibility != "") {
            val expanded: String? = PlaceholderExpander.expandWithHandler(this.context, visibility, styleSheet)
            if (expanded!! != "") {
                this.setVisibleState(ExpressionParser.evaluateCondition(expanded))
            }
        }
    }

    /**
     * The effect text comes from the view's onCallEffect property, not from the configuration. It
     * is expanded and then dispatched against the view.
     */
    open fun applyOnCallEffect() {
        if (getView() != null) {
            val effect_string: String? = (getView() as PositionedComponent?)!!.onCallEffect
            val effect_expanded: String? = PlaceholderExpander.expandWithHandler(this.context, effect_string, styleSheet)
            EffectDispatcher.dispatch(getView(), effect_expanded)
        }
    }

    /**
     * A description is written only when accessibilityConfigured or accessibilityOverride is set.
     * The helper's apply runs whenever a helper exists, whatever those flags are.
     */
    open fun updateContentDescription() {
        if (this.accessibilityConfigured || accessibilityOverride) {
            val container: View? = getView()
            if (container != null) {
                val mainView: View
                // For a WrapperLayout the description goes on its first child, which must exist or
                // getChildAt returns null and the assignment throws.
                mainView = if (container is WrapperLayout) {
                    container.getChildAt(0)
                } else {
                    container
                }
                mainView.contentDescription = if (this.accessibilityOverride) this.selectedAccessibilityLabel else this.accessibilityLabel
            }
        }
        if (this.accessibilityHelper != null) {
            this.accessibilityHelper!!.apply()
        }
    }

    /**
     * Only ClickReporter views take part. onEvent receives, in order, the values the locals call
     * role, hint, a fourth attribute and name. Missing attributes are passed as null.
     */
    open fun applyAccessibilityAttributes() {
        if (getView() !is ClickReporter) {
            return
        }
        val reporter: ClickReporter? = getView() as ClickReporter?
        val hint: String? = componentConfiguration!!.getAttribute(StringDecoder.decodeField(25, 4, ""))
        val name: String? = componentConfiguration!!.getAttribute(StringDecoder.decodeField(126, 5, ""))
        val role: String? = componentConfiguration!!.getAttribute(StringDecoder.decodeField(118, 5, ""))
        reporter!!.onEvent(role, hint, componentConfiguration!!.getAttribute(StringDecoder.decodeField(99, 5, "")), name)
    }

    /**
     * These three hooks default to false. registerInstance and unregisterInstance act only when a
     * subclass returns true for at least one of them.
     */
    open fun isInteractiveMode(): Boolean {
        return false
    }

    open fun isSpecialMode(): Boolean {
        return false
    }

    open fun isCompactMode(): Boolean {
        return false
    }

    open fun setComponentId(id: String?) {
        this.componentId = id
    }

    /**
     * A null argument installs an AccessibilityStrategy wrapping this component, so after this
     * call the helper is never null.
     */
    open fun setAccessibilityHelper(helper: CardSession?) {
        this.accessibilityHelper = if (helper != null) helper else AccessibilityStrategy(AccessibilityState(this))
    }

    /**
     * Expansion context for every attribute read, backed by dataContext, which bindContext sets.
     */
    open val context: AppSession?
        get() = this.dataContext

    open fun getActivity(): Activity? {
        return this.activity
    }

    open fun getStyleSheet(): TextCursor? {
        return this.styleSheet
    }

    /**
     * The base class has no images and always returns null.
     */
    open fun loadBitmap(imageId: String?): Bitmap? {
        return null
    }

    /**
     * The default is used when getAttribute returns null, which covers both a missing attribute
     * and an empty one.
     */
    open fun getAttributeOrDefault(key: String?, defaultValue: String?): String? {
        val v: String? = getAttribute(key)
        return v ?: defaultValue
    }

    /**
     * CardItem text lookup that goes through the same expansion as getAttribute.
     */
    override fun getText2(key: String?): String? = getAttribute(key)

    /**
     * Colors for CardItem are parsed as plain integers through getIntAttribute, not through
     * parseColor.
     */
    override fun getColor(key: String?): Int? = getIntAttribute(key)

    /**
     * Empty and missing values both become null. Anything else is expanded once with the current
     * context and style sheet.
     */
    fun getAttribute(key: String?): String? {
        val value: String? = componentConfiguration!!.getAttribute(key)
        return if (value == null || value.isEmpty()) null else PlaceholderExpander.expandWithHandler(this.context, value, styleSheet)
    }

    /**
     * The already expanded value is expanded again before Integer.parseInt. Text that is not a
     * decimal integer makes parseInt throw NumberFormatException. For example, "42" returns 42,
     * and empty text after expansion returns null.
     */
    fun getIntAttribute(key: String?): Int? {
        val value: String? = getAttribute(key)
        if (value != null) {
            val expanded: String? = PlaceholderExpander.expandWithHandler(this.context, value, styleSheet)
            if (expanded!! != "") {
                return Integer.parseInt(expanded)
            }
        }
        return null
    }

    /**
     * Base components report no optional attribute support.
     */
    open fun supportsAttribute(key: String?): Boolean {
        return false
    }

    /**
     * Returns false rather than null for missing or empty values. The result is true only when the
     * text matches the label, ignoring case.
     */
    open fun parseBooleanAttribute(key: String?): Boolean? {
        val v: String? = getAttribute(key)
        return v != null && v != "" && (
                v.equals(StringDecoder.decodeLabel(5, ""), true) ||
                        v.equals(StringDecoder.decodeLabel(5, ""), true) ||
                        v.equals(StringDecoder.decodeLabel(5, ""), true)
                )
    }

    /**
     * Empty and missing values give null without calling parseColor.
     */
    open fun getColorAttribute(key: String?): Int? {
        val v: String? = getAttribute(key)
        return if (v != null && v.isNotEmpty()) ArchiveTools.Activator.parseColor(v) else null
    }

    /**
     * The default string is parsed only when the attribute yields no color.
     */
    open fun getColorAttributeOrDefault(key: String?, defaultColor: String?): Int? {
        val c: Int? = getColorAttribute(key)
        return c ?: ArchiveTools.Activator.parseColor(defaultColor)
    }

    open fun getIntAttributeOrDefault(key: String?, defaultValue: Int): Int? {
        val v: Int? = getIntAttribute(key)
        return v ?: defaultValue
    }

    /**
     * Always converts with the horizontal flag, whatever the key. applyBorder uses this for every
     * border measure.
     */
    open fun getFloatAttribute(key: String?): Float? {
        val v: String? = getAttribute(key)
        return if (v != null && v.isNotEmpty()) ArchiveTools.Activator.toInches(this.activity, v, true) else null
    }

    /**
     * Returns null both for null input and when toFloat signals failure with Float.MIN_VALUE.
     */
    open fun getOptionalFloat(v: String?): Float? {
        if (v != null) {
            val f: Float = ArchiveTools.Activator.toFloat(v.replace("", ""))
            if (f != Float.MIN_VALUE) return f
        }
        return null
    }

    /**
     * GONE also removes the view from layout, not just from sight.
     */
    open fun hideView() {
        if (getView() == null) {
            return
        }
        getView()!!.visibility = View.GONE
    }

    open fun showView() {
        if (getView() == null) {
            return
        }
        getView()!!.visibility = View.VISIBLE
    }

    /**
     * Records the state first, then shows or hides the view. A visible state calls hide on the
     * helper and a hidden state calls refresh, when a helper exists.
     */
    fun setVisibleState(isVisible: Boolean) {
        this.isVisible = isVisible
        if (isVisible) {
            this.showView()
            if (this.accessibilityHelper != null) {
                this.accessibilityHelper!!.hide()
            }
        } else {
            this.hideView()
            if (this.accessibilityHelper != null) {
                this.accessibilityHelper!!.refresh()
            }
        }
    }

    /**
     * Empty text maps to 0. Any other text goes to toFloat, whose Float.MIN_VALUE failure marker
     * the callers in applyTransformations check.
     */
    fun parseFloatAttribute(value: String): Float? {
        return if ("" == value) 0f else ArchiveTools.Activator.toFloat(value)
    }

    /**
     * Applies three independent groups of case-insensitive checks to one candidate. The first sets
     * the primary, secondary and default flags. The second can only switch the selected or marked
     * flag on; resetFlags clears them. The third makes hidden, disabled and ignored mutually
     * exclusive and clears all three when nothing matches.
     */
    open fun applyModes(candidate: String) {
        if (candidate.equals(StringDecoder.decodeLabel(2, ""), true)) {
            this.isPrimaryMode = true
            this.isSecondaryMode = true
            this.isDefaultMode = true
        } else if (candidate.equals(StringDecoder.decodeLabel(4, ""), true)) {
            this.isPrimaryMode = true
            this.isSecondaryMode = false
            this.isDefaultMode = true
        } else if (candidate.equals(StringDecoder.decodeLabel(3, ""), true)) {
            this.isPrimaryMode = false
            this.isSecondaryMode = true
            this.isDefaultMode = true
        } else if (candidate.equals(StringDecoder.decodeLabel(2, ""), true)) {
            this.isPrimaryMode = true
            this.isSecondaryMode = true
            this.isDefaultMode = false
        } else {
            this.isPrimaryMode = false
            this.isSecondaryMode = false
            this.isDefaultMode = true
        }
        if (candidate.equals(StringDecoder.decodeLabel(5, ""), true)) {
            isSelectedMode = true
        } else if (candidate.equals(StringDecoder.decodeLabel(3, ""), true)) {
            isMarkedMode = true
        }
        if (candidate.equals(StringDecoder.decodeLabel(5, ""), true)) {
            this.isHiddenMode = true
            this.isDisabledMode = false
            this.isIgnoredMode = false
        } else if (candidate.equals(StringDecoder.decodeLabel(3, ""), true)) {
            this.isHiddenMode = false
            this.isDisabledMode = true
            this.isIgnoredMode = false
        } else if (candidate.equals(StringDecoder.decodeLabel(2, ""), true)) {
            this.isHiddenMode = false
            this.isDisabledMode = false
            this.isIgnoredMode = true
        } else {
            this.isHiddenMode = false
            this.isDisabledMode = false
            this.isIgnoredMode = false
        }
    }

    /** Releases what the component holds while it is shown (focus, dialogs). */
    open fun release() {
        // Only the accessibility helper is dropped. Afterwards getState is null and getItems
        // returns an empty list.
        releaseAccessibilityHelper()
    }

    /** Applies the component's styles to its view again. */
    open fun reloadStyle() {
        applyAllStyles()
    }

    /** Applies the component's attributes to its view again. */
    open fun reload() {
        // Identical to reloadStyle here; subclasses can override either one separately.
        applyAllStyles()
    }

    /** An attribute with its placeholders expanded in the component's context. */
    open fun resolveAttribute(key: String?): String? =
        PlaceholderExpander.expandWithHandler(this.context, componentConfiguration!!.getAttribute(key), styleSheet)

    /**
     * In hidden mode this calls setVisibleState(true), in disabled mode setVisibleState(false),
     * and in ignored mode it inverts isVisible. With none of these, visibility is untouched. The
     * parent is notified in every case.
     */
    open fun refreshState() {
        if (this.isHiddenMode) this.setVisibleState(true)
        else if (this.isDisabledMode) this.setVisibleState(false)
        else if (this.isIgnoredMode) this.setVisibleState(!this.isVisible)

        if (this.parentComponent != null) {
            this.parentComponent!!.onChildUpdated(this)
        }
    }

    /**
     * Clears marked first, then copies that false into selected, so both end up false.
     */
    open fun resetFlags() {
        this.isMarkedMode = false
        this.isSelectedMode = this.isMarkedMode
    }

    /**
     * Reports a change only after bindLastValue has stored a snapshot. lastValue is not updated
     * here, so the call keeps returning true and reapplying style elements until bindLastValue
     * runs again. For example, a snapshot of "a" with a current value of "b" returns true on every
     * call.
     */
    open fun updateIfChanged(): Boolean {
        var changed = false
        var currentValue: String? = componentConfiguration!!.getAttribute(StringDecoder.decodeEntry("", 5, 49))
        currentValue = PlaceholderExpander.expandWithHandler(this.context, currentValue, styleSheet)
        if (lastValue != null && (lastValue != currentValue)) {
            AppUtils.applyStyleElements(componentConfiguration, styleSheet, true, this.context)
            changed = true
        }
        return changed
    }

    /**
     * Stores the expanded attribute used as the baseline for updateIfChanged.
     */
    open fun bindLastValue() {
        lastValue = PlaceholderExpander.expandWithHandler(this.context, componentConfiguration!!.getAttribute(StringDecoder.decodeName(4, "")), styleSheet)
    }

    /**
     * Registers this component in the shared ViewRegistry under a key built from dataContext and
     * accessibilityLabel. It needs a non-empty label and at least one of the three mode hooks
     * returning true.
     */
    open fun registerInstance() {
        if ((this.isInteractiveMode() || this.isSpecialMode() || this.isCompactMode()) &&
            this.accessibilityLabel != null && this.accessibilityLabel != ""
        ) {
            val registry: ViewRegistry = ViewRegistry.instance
            val key: String? = registry.keyFor(this.dataContext, this.accessibilityLabel)
            registry.components.put(key, this)
        }
    }

    /**
     * Builds the key the same way as registerInstance, so it should run before dataContext or
     * accessibilityLabel change, or the removal targets a different key.
     */
    open fun unregisterInstance() {
        if ((this.isInteractiveMode() || this.isSpecialMode() || this.isCompactMode()) &&
            this.accessibilityLabel != null && this.accessibilityLabel != ""
        ) {
            val registry: ViewRegistry = ViewRegistry.instance
            registry.components.remove(registry.keyFor(this.dataContext, this.accessibilityLabel))
        }
    }

    /**
     * Empty hooks for container subclasses. refreshState calls onChildUpdated and notifyParent
     * calls onChildAttached.
     */
    open fun onChildUpdated(child: BaseVisualComponent?) {
    }

    open fun onChildAttached(child: BaseVisualComponent?) {
    }

    /**
     * Fills the parser's attribute map with one attribute value, two display units from the
     * activity, five colors and ten measures, then builds a border for a BorderTarget view.
     * Missing attributes are stored as null values.
     */
    open fun applyBorder() {
        if (getView() !is BorderTarget) return
        val bp = BorderParser()
        bp.attributes.put(StringDecoder.decodeText("", 125, 3), this.getAttribute(StringDecoder.decodeText("", 67, 4)))
        bp.attributes.put(StringDecoder.decodeText("", 4, 2), DisplayUtils.getMinUnit(this.activity))
        bp.attributes.put(StringDecoder.decodeText("", 77, 4), DisplayUtils.getBaseUnit(this.activity))
        bp.attributes.put(StringDecoder.decodeText("", 95, 6), this.getColorAttribute(StringDecoder.decodeText("", 94, 4)))
        bp.attributes.put(StringDecoder.decodeText("", 5, 4), this.getColorAttribute(StringDecoder.decodeText("", 86, 4)))
        bp.attributes.put(StringDecoder.decodeText("", 57, 2), this.getColorAttribute(StringDecoder.decodeText("", 118, 5)))
        bp.attributes.put(StringDecoder.decodeText("", 88, 4), this.getColorAttribute(StringDecoder.decodeText("", 24, 4)))
        bp.attributes.put(StringDecoder.decodeText("", 50, 3), this.getColorAttribute(StringDecoder.decodeText("", 87, 5)))
        bp.attributes.put(StringDecoder.decodeText("", 5, 5), this.getFloatAttribute(StringDecoder.decodeText("", 26, 5)))
        bp.attributes.put(StringDecoder.decodeText("", 15, 2), this.getFloatAttribute(StringDecoder.decodeText("", 66, 3)))
        bp.attributes.put(StringDecoder.decodeText("", 81, 2), this.getFloatAttribute(StringDecoder.decodeText("", 115, 5)))
        bp.attributes.put(StringDecoder.decodeText("", 82, 1), this.getFloatAttribute(StringDecoder.decodeText("", 11, 3)))
        bp.attributes.put(StringDecoder.decodeText("", 9, 5), this.getFloatAttribute(StringDecoder.decodeText("", 77, 4)))
        bp.attributes.put(StringDecoder.decodeText("", 72, 4), this.getFloatAttribute(StringDecoder.decodeText("", 38, 1)))
        bp.attributes.put(StringDecoder.decodeText("", 70, 6), this.getFloatAttribute(StringDecoder.decodeText("", 3, 4)))
        bp.attributes.put(StringDecoder.decodeText("", 68, 5), this.getFloatAttribute(StringDecoder.decodeText("", 55, 5)))
        bp.attributes.put(StringDecoder.decodeText("", 118, 5), this.getFloatAttribute(StringDecoder.decodeText("", 119, 2)))
        bp.attributes.put(StringDecoder.decodeText("", 36, 2), this.getFloatAttribute(StringDecoder.decodeText("", 51, 2)))
        val lp: BorderAttributes = bp.buildBorder()
        (getView() as BorderTarget?)!!.setBorderAttributes(lp)
    }

    /**
     * The parent is stored before any check, so it stays set even when the method returns early.
     * For each inherited key, only a null child value is filled: first from the parent's raw
     * value, otherwise from the configuration's defaults. An empty string counts as present. For
     * example, a child without the key and a parent with it receives the parent's unexpanded text.
     */
    open fun attachParentComponent(parent: BaseVisualComponent?) {
        this.parentComponent = parent
        if (this.componentConfiguration == null) {
            StringDecoder.decodeKey(87, 4, "")
            StringBuilder().append(StringDecoder.decodeKey(96, 2, "")).append(this).toString()
            return
        }
        if (parent == null) {
            StringDecoder.decodeKey(93, 4, "")
            StringBuilder().append(StringDecoder.decodeKey(83, 2, "")).append(this).toString()
            return
        }
        if (parent.componentConfiguration == null) {
            StringDecoder.decodeKey(113, 4, "")
            StringBuilder().append(StringDecoder.decodeKey(107, 5, "")).append(this)
                .append(StringDecoder.decodeKey(41, 5, "")).append(parent).toString()
            return
        }
        val keys: Array<String> = this.attributeKeys

        var index: Int = 0
        val count: Int = this.attributeKeys.size

        while (index < count) {
            val key: String = keys[index]
            StringDecoder.decodeKey(86, 1, "")
            StringDecoder.decodeKey(39, 5, "")
            val childValue: String? = this.componentConfiguration!!.getAttribute(key)
            StringDecoder.decodeKey(23, 2, "")
            StringDecoder.decodeKey(45, 2, "")
            StringDecoder.decodeKey(98, 5, "")

            if (childValue == null) {
                val parentValue: String? = parent.componentConfiguration!!.getAttribute(key)
                if (parentValue != null) {
                    this.componentConfiguration!!.putAttribute(key, parentValue)
                } else {
                    // Default attributes are looked up by the key uppercased with the default
                    // locale.
                    val defaultValue: String? = this.componentConfiguration!!.defaultAttributes.get(key.replace("", "").uppercase(Locale.getDefault()))

                    if (defaultValue != null) {
                        this.componentConfiguration!!.putAttribute(key, defaultValue)
                    }
                }
            }

            ++index
        }
    }

    /**
     * True when at least one child is exposed by getItems, which lets getItems recurse through
     * nested containers.
     */
    override fun isExpanded(): Boolean {
        return getItems().size > 0
    }

    override fun getState(): CardSession? {
        return this.accessibilityHelper
    }

    /**
     * Returns an empty list when there is no helper or its format asks to skip children. Otherwise
     * it keeps each child whose view is IMPORTANT_FOR_ACCESSIBILITY_YES, or that itself has such
     * items.
     */
    override fun getItems(): List<CardItem> {
        if (this.getState() == null || this.getState()!!.getFormat().skipChildren) {
            return ArrayList<CardItem>()
        } else {
            val focusables: MutableList<CardItem> = ArrayList<CardItem>()
            for (component in this.getChildren()) {
                val isItFocusable = component.getView2() != null && component.getView2()!!.importantForAccessibility == View.IMPORTANT_FOR_ACCESSIBILITY_YES
                if (isItFocusable || component.isExpanded())
                    focusables.add(component)
            }
            return focusables
        }
    }

    /**
     * The base class has no children. A fresh empty list is returned on each call.
     */
    override fun getChildren(): List<CardItem> {
        return ArrayList<CardItem>()
    }

    override fun getView2(): View? {
        return getView()
    }

    // True when no helper is set, an accessibility flag is on, or touch exploration is off.
    fun isScreenReaderActive(): Boolean {
        val hostActivity: Activity? = this.activity
        // Requires a non-null activity. The returned service is cast to AccessibilityManager, and
        // the check needs both the enabled flag and touch exploration.
        val am = hostActivity!!.getSystemService(StringDecoder.decodeField(46, 2, "")) as AccessibilityManager
        val isScreenReaderActive = am.isEnabled && am.isTouchExplorationEnabled
        return this.accessibilityHelper == null || (this.accessibilityConfigured || this.accessibilityOverride) || !isScreenReaderActive
    }

    /**
     * Only clears the reference and makes no call on the helper itself.
     */
    open fun releaseAccessibilityHelper() {
        if (this.accessibilityHelper != null) {
            this.accessibilityHelper = null
        }
    }

    /**
     * The flag is reset to false before the read, so an exception from AppController leaves it
     * false after being logged.
     */
    fun initAccessibilityFlags() {
        this.accessibilityConfigured = false
        try {
            this.accessibilityConfigured = AppController.getInstance().checkFlag(StringDecoder.decodeLabel(4, ""))
        } catch (e: Exception) {
            LogDispatcher.instance.logException(e, LogTag.EXCEPTION)
            StringDecoder.decodeLabel(4, "")
            StringDecoder.decodeLabel(2, "")
        }
    }

    /**
     * The context is set first because every expansion below reads it. The labels are read before
     * registerInstance, which keys the registry on the label. The override flag falls back to
     * false if its lookup throws. dataBinding is built from two position values of the style sheet
     * only when one is set.
     */
    open fun bindContext(session: AppSession?) {
        this.dataContext = session
        this.accessibilityLabel = PlaceholderExpander.expandWithHandler(this.context, this.componentConfiguration!!.getAttribute(StringDecoder.decodeWord("", 5, 47)), styleSheet)
        this.selectedAccessibilityLabel = PlaceholderExpander.expandWithHandler(this.context, this.componentConfiguration!!.getAttribute(StringDecoder.decodeWord("", 4, 8)), styleSheet)
        this.accessibilityHint = PlaceholderExpander.expandWithHandler(this.context, this.componentConfiguration!!.getAttribute(StringDecoder.decodeWord("", 6, 92)), styleSheet)
        this.initAccessibilityFlags()
        this.accessibilityOverride = false
        try {
            this.accessibilityOverride = AppController.getInstance().checkFlag(StringDecoder.decodeLabel(5, ""))
        } catch (e: Exception) {
            LogDispatcher.instance.logException(e, LogTag.EXCEPTION)
        }

        this.registerInstance()
        if (this.styleSheet != null) {
            this.dataBinding = Position(this.styleSheet!!.getPosition(), this.styleSheet!!.position)
        }
    }

    /**
     * Lets the parent react to this child through onChildAttached; nothing happens without a
     * parent.
     */
    open fun notifyParent() {
        if (this.parentComponent != null) {
            this.parentComponent!!.onChildAttached(this)
        }
    }

    open fun onPrepare() {
    }

    /**
     * True when either the primary or the secondary flag from applyModes is set.
     */
    open fun isSomeModeActive(): Boolean {
        return this.isPrimaryMode || this.isSecondaryMode
    }

    /**
     * True when any of the mutually exclusive hidden, disabled or ignored flags is set.
     */
    open fun isAnyOtherModeActive(): Boolean {
        return this.isHiddenMode || this.isDisabledMode || this.isIgnoredMode
    }

    companion object {
        @JvmField
        var TIMEOUT_MS = 10000
    }
}
