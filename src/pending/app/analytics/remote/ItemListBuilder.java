/*
 * Builds an ItemList on a copy-on-write basis. Every setter first copies the shared instance when
 * needsCopy is set, then clears needsCopy so that later edits in the same session skip the copy.
 * Getters read the current instance directly.
 */
package app.analytics.remote;

public final class ItemListBuilder extends GeneratedMessageBuilder<ItemList, ItemListBuilder> implements HasSchema
{
    public ItemListBuilder() {
        super(ItemList.DEFAULT_INSTANCE);
    }
    
    public final String getName() {
        // Reads the field without checking presence bit 0x2.
        return ((ItemList)this.instance).name;
    }
    
    public final ItemListBuilder setName(final String name) {
        // Copying before the write keeps ItemList.DEFAULT_INSTANCE, or an instance already handed
        // out, from being changed.
        if (this.needsCopy) {
            this.copyInstance();
            this.needsCopy = false;
        }
        final ItemList itemList = this.instance;
        // Sets presence bit 0x2 for name together with the value.
        itemList.bitField |= 0x2;
        itemList.name = name;
        return this;
    }
    
    public final int getItemCount() {
        // Reads the current instance, so the count includes items added through this builder.
        return ((ItemList)this.instance).items.size();
    }
    
    public final ItemEntry getItem(final int index) {
        return ((ItemList)this.instance).items.get(index);
    }
    
    public ItemListBuilder(final BuilderAccess access) {
        super(ItemList.DEFAULT_INSTANCE);
    }
    
    /**
     * Follows the same copy-first rule as setName before handing the insert to ItemList.
     */
    public final ItemListBuilder insertItem(final int position, final ItemEntry itemEntry) {
        if (this.needsCopy) {
            this.copyInstance();
            this.needsCopy = false;
        }
        ItemList.insertItem(this.instance, position, itemEntry);
        return this;
    }
}
