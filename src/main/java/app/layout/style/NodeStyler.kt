/*
 * Builds and styles Yoga nodes from a ViewModel. It hands most layout properties to other stylers
 * and mappers, and handles aspect ratio, wrap, justify content, flex basis, flex grow and shrink,
 * and display itself. createNode makes a node and runs applyStyles on it, while createLeafNode
 * applies a narrower set. Each local handler reads one attribute with getText2 and writes one Yoga
 * property. applyDisplay runs last in both paths and reads the Android view's visibility instead
 * of an attribute.
 */
package app.layout.style

import android.view.View
import app.camera.AppUtils
import app.sdk.view.model.ViewModel
import app.style.parse.UnitValueParser
import com.facebook.yoga.YogaDisplay
import com.facebook.yoga.YogaJustify
import com.facebook.yoga.YogaNode
import com.facebook.yoga.YogaNodeFactory
import com.facebook.yoga.YogaProps
import com.facebook.yoga.YogaWrap
import unnamed.StringDecoder

// Attribute keys are decoded at runtime by StringDecoder.
object NodeStyler {
    /**
     * Returns a newly created node after applyStyles; nothing here attaches it to a parent.
     */
    fun createNode(viewModel: ViewModel): YogaNode {
        val node = YogaNodeFactory.create()
        applyStyles(viewModel, node)
        return node
    }

    /**
     * Sets size, aspect ratio, borders, alignment, direction, wrap and display. It skips position
     * type, insets, align self, flex basis, flex grow and shrink, and margins, and it handles
     * padding through PaddingStyler.resolvePercentPadding instead of applyPadding.
     */
    fun createLeafNode(viewModel: ViewModel): YogaNode {
        val node = YogaNodeFactory.create()
        DimensionStyler.applyWidth(viewModel, node)
        HeightStyler.applyHeight(viewModel, node)
        DimensionStyler.applyMaxWidth(viewModel, node)
        HeightStyler.applyMaxHeight(viewModel, node)
        DimensionStyler.applyMinWidth(viewModel, node)
        HeightStyler.applyMinHeight(viewModel, node)
        applyAspectRatio(viewModel, node)
        BorderMapper.applyBorders(viewModel, node)
        applyJustifyContent(viewModel, node)
        AlignMapper.applyAlignItems(viewModel, node)
        AlignMapper.applyAlignContent(viewModel, node)
        DirectionMapper.applyDirection(viewModel, node)
        DirectionMapper.applyFlexDirection(viewModel, node)
        applyWrap(viewModel, node)
        PaddingStyler.resolvePercentPadding(viewModel, node)
        applyDisplay(viewModel, node)
        return node
    }

    /**
     * Also works on an existing node, so it can restyle a node in place. Local handlers either
     * reset their property when the value is missing (wrap, justify, flex basis, grow, shrink) or
     * leave it as it is (aspect ratio).
     */
    fun applyStyles(viewModel: ViewModel, node: YogaNode) {
        DimensionStyler.applyWidth(viewModel, node)
        HeightStyler.applyHeight(viewModel, node)
        DimensionStyler.applyMaxWidth(viewModel, node)
        HeightStyler.applyMaxHeight(viewModel, node)
        DimensionStyler.applyMinWidth(viewModel, node)
        HeightStyler.applyMinHeight(viewModel, node)
        applyAspectRatio(viewModel, node)
        BorderMapper.applyBorders(viewModel, node)
        applyJustifyContent(viewModel, node)
        AlignMapper.applyAlignItems(viewModel, node)
        AlignMapper.applyAlignContent(viewModel, node)
        DirectionMapper.applyDirection(viewModel, node)
        DirectionMapper.applyFlexDirection(viewModel, node)
        applyWrap(viewModel, node)
        PositionStyler.applyPositionType(viewModel, node)
        PositionStyler.applyInsets(viewModel, node)
        AlignMapper.applyAlignSelf(viewModel, node)
        applyFlexBasis(viewModel, node)
        val flexGrow = viewModel.getText2(
            StringDecoder.m1(121, 6, StringDecoder.l1().let { if (it * 4 % it == 0) "" else StringDecoder.n0(122, 68, "") })
        )
        // A missing flex grow value means 0; a non-empty value goes to AppUtils.parseFloatOrZero.
        node.setFlexGrow(if (flexGrow.isNullOrEmpty()) 0f else AppUtils.parseFloatOrZero(flexGrow))
        val flexShrink = viewModel.getText2(
            StringDecoder.o1(StringDecoder.n1().let { if (it * 5 % it == 0) "" else StringDecoder.Y0(83, "") }, 5)
        )
        // Flex shrink defaults to 1 when absent, as in CSS flex, so an item without the attribute
        // can still shrink.
        node.setFlexShrink(if (flexShrink.isNullOrEmpty()) 1f else AppUtils.parseFloatOrZero(flexShrink))
        MarginStyler.applyMargins(viewModel, node)
        PaddingStyler.applyPadding(viewModel, node)
        applyDisplay(viewModel, node)
    }

    fun applyAspectRatio(viewModel: ViewModel, props: YogaProps) {
        val value = viewModel.getText2(
            StringDecoder.R(StringDecoder.Q().let { if (it * 4 % it != 0) StringDecoder.R("", 114) else "" }, 6)
        )
        // An empty value leaves the aspect ratio the node already has.
        if (value.isNullOrEmpty()) return
        props.setAspectRatio(AppUtils.parseFloatOrZero(value))
    }

    fun applyDisplay(viewModel: ViewModel, node: YogaNode) {
        val visibility = viewModel.view.visibility
        // Only GONE removes the node from layout; INVISIBLE still takes up space, as VISIBLE does.
        node.setDisplay(if (visibility != View.GONE) YogaDisplay.FLEX else YogaDisplay.NONE)
    }

    fun applyWrap(viewModel: ViewModel, props: YogaProps) {
        val wrap = viewModel.getText2(
            StringDecoder.Y0(5, StringDecoder.X0().let { if (it * 3 % it == 0) "" else StringDecoder.m1(19, 122, "") })
        )
        // A null or unrecognized value falls to the else branch, so wrap is always set and
        // defaults to NO_WRAP.
        val yogaWrap = when (wrap) {
            StringDecoder.Y0(1, StringDecoder.X0().let { if (it * 4 % it == 0) "" else StringDecoder.k1("", 85, 107) }) -> YogaWrap.NO_WRAP
            StringDecoder.Y0(2, StringDecoder.X0().let { if (it * 4 % it == 0) "" else StringDecoder.Y0(74, "") }) -> YogaWrap.WRAP
            StringDecoder.Y0(3, StringDecoder.X0().let { if (it * 2 % it == 0) "" else StringDecoder.t1("", 114, 30) }) -> YogaWrap.WRAP_REVERSE
            else -> YogaWrap.NO_WRAP
        }
        props.setWrap(yogaWrap)
    }

    fun applyJustifyContent(viewModel: ViewModel, props: YogaProps) {
        val justify = viewModel.getText2(
            StringDecoder.D(5, StringDecoder.C().let { if (it * 3 % it != 0) StringDecoder.n0(39, 91, "") else "" })
        )
        // Branches are compared in order and the first equal key wins; a null or unmatched value
        // gives FLEX_START.
        val yogaJustify = when (justify) {
            StringDecoder.D(1, StringDecoder.C().let { if (it * 5 % it == 0) "" else StringDecoder.y0("", 103, 1) }) -> YogaJustify.CENTER
            StringDecoder.D(2, StringDecoder.C().let { if (it * 4 % it != 0) StringDecoder.n0(104, 92, "") else "" }) -> YogaJustify.FLEX_END
            StringDecoder.D(3, StringDecoder.C().let { if (it * 4 % it == 0) "" else StringDecoder.o1("", 125) }) -> YogaJustify.SPACE_EVENLY
            StringDecoder.D(4, StringDecoder.C().let { if (it * 3 % it != 0) StringDecoder.m1(11, 9, "") else "" }) -> YogaJustify.SPACE_BETWEEN
            StringDecoder.D(4, StringDecoder.C().let { if (it * 4 % it != 0) StringDecoder.R("", 62) else "" }) -> YogaJustify.SPACE_AROUND
            StringDecoder.D(2, StringDecoder.C().let { if (it * 3 % it != 0) StringDecoder.o1("", 22) else "" }) -> YogaJustify.FLEX_START
            else -> YogaJustify.FLEX_START
        }
        props.setJustifyContent(yogaJustify)
    }

    fun applyFlexBasis(viewModel: ViewModel, props: YogaProps) {
        val value = viewModel.getText2(
            StringDecoder.k1(StringDecoder.j1().let { if (it * 2 % it != 0) StringDecoder.t1("", 61, 125) else "" }, 1, 69)
        )
        // Unlike height, an empty flex basis explicitly sets auto, so a basis removed from the
        // model does not linger.
        if (value.isNullOrEmpty()) {
            props.setFlexBasisAuto()
            return
        }
        val unitValue = UnitValueParser.parse(value)
        when (unitValue.unit) {
            UnitValueParser.Unit.POINT -> props.setFlexBasis(unitValue.value)
            UnitValueParser.Unit.PERCENT -> props.setFlexBasisPercent(unitValue.value)
            UnitValueParser.Unit.AUTO -> props.setFlexBasisAuto()
            else -> {}
        }
    }
}
