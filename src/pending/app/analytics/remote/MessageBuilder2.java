package app.analytics.remote;

public final class MessageBuilder2
  extends GeneratedMessageBuilder<ItemList, MessageBuilder2>
  implements HasSchema
{
  public MessageBuilder2()
  {
    super(ItemList.DEFAULT_INSTANCE);
  }
  
  public MessageBuilder2(MessageAccessor paramMessageAccessor)
  {
    super(ItemList.DEFAULT_INSTANCE);
  }
  
  public final MessageBuilder2 addItem(ItemBuilder paramItemBuilder)
  {
    if (this.needsCopy)
    {
      makeCopy();
      this.needsCopy = false;
    }
    ItemList.addItem(this.instance, paramItemBuilder.build());
    return this;
  }
  
  public final Item getFirstItem()
  {
    return ((ItemList)this.instance).zza.get(0);
  }
}
