/*
 * Lays out child components inside a LayoutContainer whose positions come from Yoga flex nodes.
 * bindContext runs updateLayout, gives the container its own node, and then builds children
 * through addComponents and insertChild. insertChild keeps children ordered by zIndex and
 * registers each one with the container at the matching position. supportsAttribute routes
 * attribute changes by active mode. onChildAttached and onChildUpdated copy styles and visibility
 * into each child's node.
 */
package app.layout.view

import android.view.View
import app.border.LayoutHelper
import app.card.callback.AccessibilityState
import app.card.state.CardSession
import app.card.state.ViewAccessibilityStrategy
import app.config.ui.BaseVisualComponent
import app.config.ui.CompositeComponent
import app.bridge4.AppSession
import app.core2.HostActivity
import app.sdk.SdkConfig
import app.layout.absolute.PositionedComponent
import app.layout.spacing.SpacingResolver
import app.layout.style.NodeStyler
import app.motion.params.Animation2
import app.motion.params.Margins
import app.motion.params.Range
import app.motion.params.Transform
import app.style.parse.WindowFlagController
import app.view.effect.BackgroundImageComponent
import app.view.effect.LayoutComponent
import app.view.effect.LayoutContainer
import app.view.effect.OnLoadEffectRunner
import app.view.measure.ViewMeasureFunction
import com.facebook.yoga.YogaDisplay
import com.facebook.yoga.YogaNode
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentContainer
import unnamed.StringDecoder

class LayoutView(val page: HostActivity) : CompositeComponent() {

    val styles = LayoutComponent(
        Transform(),
        Range(),
        Animation2(),
        Margins(),
    )

    /**
     * Built at construction, so page.pageManager must already be set; refreshTexts feeds it later.
     */
    val textResolver = BackgroundImageComponent(page.pageManager!!)

    /**
     * Returned by getView; its childNodes map each child view to that child's Yoga node.
     */
    var layoutView = LayoutContainer(
        page,
        styles,
        textResolver,
        OnLoadEffectRunner(),
        LayoutHelper(),
        SpacingResolver(
            SdkConfig.instance.resourceLookup, SdkConfig.instance.viewConfig,
        )
    )

    /**
     * Kept in ascending zIndex order, with ties in insertion order.
     */
    val children = ArrayList<BaseVisualComponent>()

    /**
     * Runs every style step in a fixed sequence; called from bindContext and from
     * supportsAttribute in secondary mode.
     */
    fun updateLayout() {
        bindLastValue()
        applyTextStyle()
        applyTransformations()
        applyWidth()
        applyHeight()
        applyPadding()
        super.applyBackground()
        refreshTexts()
        applyInnerAlignment()
        applyVerticalAlignment()
        applyVisibility()
        applyLayoutBounds()
        applyAccessibilityAttributes()
        applyBorder()
        syncVisibility()
    }

    override fun supportsAttribute(attributeId: String?): Boolean {
        // A null attributeId throws before any mode is checked.
        applyModes(attributeId!!)
        if (isSomeModeActive()) {
            // When updateIfChanged reports a change, the container becomes the page's view in
            // focus.
            if (updateIfChanged()) {
                page.defineNewViewInFocus(layoutView)
            }
            if (isSecondaryMode) {
                updateLayout()
            }
            if (isPrimaryMode) {
                // Each child gets the same StringDecoder-built key through its own
                // supportsAttribute.
                children.forEach {
                    val seed = StringDecoder.nextSeed()
                    it.supportsAttribute(
                        StringDecoder.decode(
                            40, 2,
                            if (seed * 5 % seed == 0) "" else StringDecoder.decode(121, 28, "")
                        )
                    )
                }
            }
            if (isDefaultMode) {
                layoutView.requestLayout()
                layoutView.invalidate()
            }
            notifyParent()
        } else if (isAnyOtherModeActive()) {
            refreshState()
        } else {
            // With no mode active, applyOnCallEffect runs only when attributeId matches the
            // StringDecoder key, ignoring case.
            val seed = StringDecoder.nextSeed()
            if (StringDecoder.decode(
                    6, 2,
                    if (seed * 2 % seed == 0) "" else StringDecoder.decodeShort("", 73)
                ).equals(attributeId, true)
            ) {
                applyOnCallEffect()
            }
        }
        // Every path that does not throw reports the attribute as supported.
        return true
    }

    /**
     * Children are added last, after the container already holds its own node.
     */
    override fun bindContext(appContext: AppSession?) {
        super.bindContext(appContext)
        activity = page
        updateLayout()
        //
        // The node kind depends on whether the parent view is a layout container
        //
        val isParentLayoutView = parentComponent?.view is LayoutContainer

        // A null parent or view also fails the type check, so only a view nested in another
        // LayoutContainer gets a regular node.
        val isInFocus = isParentLayoutView.not()

        val flexNode = if(isInFocus) {
            NodeStyler.createLeafNode(this)
        } else {
            NodeStyler.createNode(this)
        }

        flexNode.setMeasureFunction(ViewMeasureFunction.instance)

        layoutView.setFlexNode(flexNode)

        addComponents()
    }

    override fun onChildUpdated(child: BaseVisualComponent?) {
        // A null child throws; a view without a registered node yields null and is skipped.
        val flexNode = layoutView.childNodes[child!!.view] as YogaNode?
        //
        // in case the node is null we don't apply the display value
        //
        flexNode?.apply {
            // Only GONE maps to NONE, so an INVISIBLE child still takes its flex space.
            val display = when(child.view!!.visibility)
            {
                View.GONE -> YogaDisplay.NONE
                else -> YogaDisplay.FLEX
            }
            setDisplay(display)
        }
    }

    override fun getState(): CardSession? {
        return accessibilityHelper
    }

    fun addComponents() {
        // Throws ClassCastException unless the configuration is a container; insertChild drops any
        // created component that is null.
        val containerComponent = componentConfiguration as ConfigurationVisualComponentContainer
        containerComponent.components.forEach { c ->
            val view = page.pageManager!!.createComponent(
                context,
                c,
                styleSheet,
                this
            )
            insertChild(view)
        }
    }

    override fun onChildAttached(child: BaseVisualComponent?) {
        val flexNode = layoutView.childNodes.get(child!!.view) as YogaNode?
        //
        // In case the child node is null we don't apply the styles
        //
        flexNode?.apply {
            NodeStyler.applyStyles(child, this)
        }
    }

    override fun setAccessibilityHelper(helper: CardSession?) {
        // The argument is ignored; a strategy over this component's own AccessibilityState is
        // always installed.
        super.setAccessibilityHelper(ViewAccessibilityStrategy(AccessibilityState(this)))
    }

    override fun getView(): View {
        return layoutView
    }

    override fun isInteractiveMode(): Boolean = true

    override fun applyBackground() {
        super.applyBackground()
        refreshTexts()
    }

    override fun getChild(index: Int) : BaseVisualComponent = children[index]

    override fun getChildCount(): Int = children.size

    fun insertChild(child: BaseVisualComponent?) {
        if (child != null && child.view != null) {
            //
            //  The child is placed after every child whose zIndex is not greater than its own
            //
            var layer: Int? = null
            // Example: with existing zIndex values 0, 2, 5 and a new child at 2, layer ends at 2,
            // so the order becomes 0, 2, new, 5; a view that is not a PositionedComponent throws
            // ClassCastException.
            if(children.size > 0) {
                layer = 0
                for (i in children) {
                    if ((child.view as PositionedComponent).getzIndex() <
                                (i.view as PositionedComponent).getzIndex()) {
                        break
                    }
                    layer = layer!! + 1
                }
            }
            // layer is null only when children is empty, so the first child is appended and given
            // a null index.
            if(layer != null) {
                children.add(layer, child)
            } else {
                children.add(child)
            }
            // Children always get a regular node, never a leaf, carrying the child's view as data.
            val flexNode = NodeStyler.createNode(child)
            flexNode.data = child.view
            flexNode.setMeasureFunction(ViewMeasureFunction.instance)
            layoutView.addChildView(child.view, layer, flexNode)
        }
    }

    /**
     * Reads one boolean and two string attributes under StringDecoder keys for textResolver; a
     * null boolean throws.
     */
    fun refreshTexts() {
        val enabledSeed = StringDecoder.baseSeed()
        val enabled = parseBooleanAttribute(
            StringDecoder.decodeKey(
                2,
                if (enabledSeed * 3 % enabledSeed != 0) StringDecoder.decodeBlock(112, 18, "") else ""
            )
        )
        val topSeed = StringDecoder.baseSeed()
        val topTextContent = getAttribute(
            StringDecoder.decodeKey(
                1,
                if (topSeed * 4 % topSeed != 0) StringDecoder.decodeShort("", 55) else ""
            )
        )
        val bottomSeed = StringDecoder.baseSeed()
        val bottomTextContent = getAttribute(
            StringDecoder.decodeKey(
                2,
                if (bottomSeed * 4 % bottomSeed != 0) StringDecoder.decodeRange("", 28, 1) else ""
            )
        )
        textResolver.applyEffects(enabled!!, topTextContent, bottomTextContent)
    }

    /**
     * Pushes a boolean attribute to the shared WindowFlagController; a null parse result throws.
     */
    fun syncVisibility() {
        val seed = StringDecoder.baseSeed()
        val enabled = parseBooleanAttribute(
            StringDecoder.decodeKey(
                1,
                if (seed * 5 % seed != 0) StringDecoder.decodeSpan("", 67, 64) else ""
            )
        )
        WindowFlagController.instance.setWindowFlag(enabled!!)
    }
}
