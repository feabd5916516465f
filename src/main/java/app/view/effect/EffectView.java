package app.view.effect;

/**
 * A view that lays out its children through its own flexbox node tree: the measure function leaves it to
 * that tree, and its children take the spacing of the tree into account.
 */
public interface EffectView {
}
