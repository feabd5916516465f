package room.coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class TransactionContextElement : AbstractCoroutineContextElement(KEY) {
    companion object KEY : CoroutineContext.Key<TransactionContextElement>
}
