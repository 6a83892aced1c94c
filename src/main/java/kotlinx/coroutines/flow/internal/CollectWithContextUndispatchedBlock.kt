package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

internal class CollectWithContextUndispatchedBlock<T>(
    private val flowOperator: ChannelFlowOperator<T>
) {

    /**
     * Collection goes straight to the operator's flowCollect; this block adds no dispatch or
     * context change.
     */
    suspend operator fun invoke(collector: FlowCollector<T>) = flowOperator.flowCollect(collector)
}
