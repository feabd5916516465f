/*
 * Builder for ItemList messages that appends Item values built from ItemBuilder instances.
 */
package app.analytics.remote;

public final class MessageBuilder2
  extends GeneratedMessageBuilder<ItemList, MessageBuilder2>
  implements HasSchema
{
  public MessageBuilder2()
  {
    super(ItemList.DEFAULT_INSTANCE);
  }
  
  public MessageBuilder2(Constants paramConstants)
  {
    super(ItemList.DEFAULT_INSTANCE);
  }
  
  public final MessageBuilder2 addItem(ItemBuilder paramItemBuilder)
  {
    // Copy-on-write: once built, the instance is copied before the append, so the message already
    // handed out does not change.
    if (this.isBuilt)
    {
      makeCopy();
      this.isBuilt = false;
    }
    ItemList.addItem(this.instance, paramItemBuilder.build());
    return this;
  }
  
  public final Item getFirstItem()
  {
    return this.instance.items.get(0);
  }
}
