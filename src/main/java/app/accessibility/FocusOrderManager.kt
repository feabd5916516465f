package app.accessibility

import android.view.View
import android.view.accessibility.AccessibilityEvent
import app.card.callback.CardAccessibility
import app.card.callback.CardItem
import app.card.callback.Resettable
import app.core2.AppController
import app.core2.ViewRegistry
import app.bridge2.ComponentRegistry
import app.config.ui.ComponentPanel

class FocusOrderManager private constructor() {
    val focusStack = mutableListOf<CardItem>()
    val baseItems = mutableListOf<CardItem>()
    val pendingItems = mutableListOf<CardItem>()

    /**
     * Updates the accessibility traversal order between items.
     * Called whenever the active items change.
     */
    private fun updateTraversalOrder() {
        val roots = focusStack.lastOrNull()
            ?.let { listOf(it) }
            ?: baseItems

        val allGroups = roots.map { collectOrdered(it) }
        val flatList = allGroups.flatten()

        var previous: CardItem? = null
        for (current in flatList) {
            previous?.view2?.let { prevView ->
                if (prevView.id == View.NO_ID) {
                    prevView.id = View.generateViewId()
                }

                // Make this item come after the previous one in accessibility traversal
                current.view2?.setAccessibilityTraversalAfter(prevView.id)
            }
            previous = current
        }
    }

    /**
     * Sends a view-focused accessibility event for the item's view.
     *
     * @param item The CardItem whose view receives the event
     */
    private fun sendFocusEvent(item: CardItem) {
        item.view2?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    /**
     * Prepares an item for accessibility through CardAccessibility.
     *
     * @param item The item we want to set up
     */
    fun activateItem(item: CardItem) {
        CardAccessibility.applyAccessibility(item, false)
        CardAccessibility.bindAccessibility(item, true)
    }

    /**
     * Removes an item from pending processing.
     *
     * @param item The CardItem to remove
     */
    fun removePending(item: CardItem) {
        pendingItems.remove(item)
    }

    /**
     * Adds an item to pending processing.
     * Used when we want to process an item later.
     *
     * @param item The CardItem to add
     */
    fun addPending(item: CardItem) {
        pendingItems.add(item)
    }

    /**
     * Releases the pending items that don't keep focus,
     * then resets the base items and updates the traversal order and focus.
     */
    fun releaseTransient() {
        val keepers = pendingItems.filterNot {
            it is ComponentPanel && it.keepFocus
        }

        keepers.forEach { it.state?.close() }
        baseItems.forEach { unbindRecursive(it) }
        updateTraversalOrder()
        postFocus()
    }

    /**
     * Hides the states of all base and pending items,
     * and of all registered components and views.
     */
    fun releaseAll() {
        baseItems.forEach { item -> item.state?.hide() }
        pendingItems.forEach { item -> item.state?.hide() }
        ComponentRegistry.popups.values.toList().forEach { it.state?.hide() }
        ViewRegistry.getAllKeys().forEach { it.state?.hide() }
    }

    /**
     * Checks if an item has priority (a priority other than 0).
     *
     * @param item The CardItem to check
     * @return Boolean indicating if the item has priority
     */
    private fun hasPriority(item: CardItem) = (item.state?.format?.priority ?: 0) != 0

    /**
     * Checks if an item should be considered for accessibility.
     * An item is important if it has a view that is important
     * for accessibility and visible.
     *
     * @param item The CardItem to check
     * @return Boolean indicating if the item is accessibility-relevant
     */
    private fun isAccessibilityImportant(item: CardItem): Boolean {
        val view = item.view2

        // Items without a view are never considered important
        if (view == null) return false

        // Items with views must be important for accessibility and visible
        val isImportant = view.importantForAccessibility == View.IMPORTANT_FOR_ACCESSIBILITY_YES

        return isImportant && item.view2?.visibility == View.VISIBLE
    }

    /**
     * Comparator that sorts items by ascending priority value.
     */
    class PriorityComparator : Comparator<CardItem> {
        override fun compare(a: CardItem, b: CardItem): Int {
            return compareValues(
                a.state?.format?.priority,
                b.state?.format?.priority
            )
        }
    }

    /**
     * Sends a focus event for the best focus target found from the given item.
     * If no item is provided, starts from the last item in focus stack or the first base item;
     * with neither, nothing is focused.
     *
     * @param default Optional CardItem to start from
     */
    fun postFocus(default: CardItem? = null) {
        val target = default ?: focusStack.lastOrNull() ?: baseItems.firstOrNull() ?: return
        val actual = findFocusTarget(target)

        actual?.let {
            AppController.getInstance().runOnMainThread {
                sendFocusEvent(it)
            }
        }
    }

    /**
     * Pushes an item on top of the focus stack, releasing all
     * bound components first.
     * 
     * @param item The CardItem to add
     */
    fun pushFocus(item: CardItem) {
        // If the item is already in the stack, we don't need to push it again
        if (item in focusStack) return
        releaseAll()
        item.state?.show()
        focusStack.add(item)
        unbindRecursive(item)
        updateTraversalOrder()
        postFocus(item)
    }

    /**
     * Removes an item from the active items set
     * and updates the active items accordingly.
     * 
     * @param item The CardItem to remove
     */
    fun popFocus(item: CardItem) {
        // If the item is not in the stack, we don't need to pop it
        if (item !in focusStack) return

        item.state?.hide()

        // Remove the item from the focus stack
        focusStack.remove(item)
        val top = focusStack.lastOrNull()

        // With no item left on the stack, restore all base items
        if (top == null) {
            // Make sure all base items are properly set up
            baseItems.forEach {
                CardAccessibility.applyAccessibility(it, true)
                applyRecursive(it)
                unbindRecursive(it)
            }
        }
        else {
            // Otherwise, just set up the new top item
            top.state?.show()
            unbindRecursive(top)
        }
        // Update the focus traversal order
        updateTraversalOrder()
        postFocus()
    }

    /**
     * Recursively applies the state of an item and all of its children.
     * 
     * @param item The parent item to set up
     */
    fun applyRecursive(item: CardItem) {
        item.state?.apply()
        item.items.forEach(::applyRecursive)
    }

    /**
     * Recursively resets an item and all of its children.
     * 
     * @param item The parent item to reset
     */
    private fun unbindRecursive(item: CardItem) {
        (item.state as? Resettable)?.reset()
        item.items.forEach(::unbindRecursive)
    }

    /**
     * This method finds all children with priority, picks the first one by priority,
     * and then digs deeper if needed, until it finds a component to focus.
     *
     * @param root The starting CardItem to search from.
     * @return The CardItem to focus, or null if the root is neither important nor expanded.
     */
    private fun findFocusTarget(root: CardItem): CardItem? {
        // If this item is important for accessibility, we don't need to search further.
        if (isAccessibilityImportant(root)) {
            return root
        }

        // An item that can't be expanded has no target to offer.
        if (!root.isExpanded) {
            return null
        }

        // Pick the first child with priority, or else the first child
        val highestPriorityChild = root.children
            .filter(::hasPriority)
            .sortedWith(PriorityComparator())
            .firstOrNull()
            ?: root.children.first()

        // Recursively search for a focusable target within the chosen child
        return when {
            highestPriorityChild.isExpanded -> findFocusTarget(highestPriorityChild)
            else -> highestPriorityChild
        }
    }

    /**
     * Collects all accessibility-important items from a component tree
     * and arranges them in the correct order for focus traversal.
     *
     * @param item The parent item to process
     */
    private fun collectOrdered(item: CardItem): List<CardItem> {
        val result = mutableListOf<CardItem>()

        if(isAccessibilityImportant(item))
            result.add(item)

        val priorityChildren = item.children.filter(::hasPriority).sortedWith(PriorityListComparator())
        val otherChildren = item.children.filterNot(::hasPriority)

        // Process priority items first
        val orderedChildren = listOf(priorityChildren, otherChildren).flatten()

        // Recursively collect children
        orderedChildren.forEach { child ->
            result += collectOrdered(child)
        }

        return result.toList()
    }

    /**
     * Comparator that sorts items by ascending priority value.
     */
    class PriorityListComparator : Comparator<CardItem> {
        override fun compare(a: CardItem, b: CardItem): Int = compareValues(
            a.state?.format?.priority,
            b.state?.format?.priority
        )
    }

    companion object Factory {
        @Volatile private var instance: FocusOrderManager? = null

        /**
         * This is called whenever we need access to the FocusOrderManager singleton.
         * Double-checked locking is used to avoid creating multiple instances.
         */
        fun getInstance(): FocusOrderManager = instance ?: synchronized(this) {
            instance ?: FocusOrderManager().also { instance = it }
        }
    }
}
