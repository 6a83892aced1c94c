package app.sharedflow

import kotlin.coroutines.Continuation

/**
 * All slot bookkeeping is read and changed only inside synchronized(this).
 */
internal abstract class SharedFlowSlotPool {
    var slots: Array<SharedFlowSlot?>? = null // allocated slots
    var allocatedCount = 0
    var nextSlotIndex = 0 // where to allocate next slot

    abstract fun createSlot(): SharedFlowSlot

    abstract fun createSlotArray(): Array<SharedFlowSlot?>

    fun allocate(): SharedFlowSlot {
        var slot: SharedFlowSlot
        synchronized(this) {
            var curSlots = slots // current array of slots
            if (curSlots == null) { // lazy init
                curSlots = createSlotArray()
                slots = curSlots
            } else if (allocatedCount >= curSlots.size) {
                // grow array
                slots = curSlots.copyOf(2 * curSlots.size)
                curSlots = slots!!
            }
            var index = nextSlotIndex // get next slot index
            // Round-robin scan from nextSlotIndex, wrapping at the end. It relies on
            // allocatedCount being below the array size, so some slot can be acquired.
            while (true) {
                var candidate = curSlots[index]
                if (candidate == null) {
                    candidate = createSlot()
                    curSlots[index] = candidate
                }
                slot = candidate
                index++
                if (index >= curSlots.size) index = 0
                if (slot.tryAcquire(this)) break // break when found and acquired free slot
            }
            nextSlotIndex = index // update next slot index
            allocatedCount++ // increment number of allocated slots
        }
        return slot
    }

    fun free(slot: SharedFlowSlot) {
        // toResume is gathered under the lock but resumed after it is released, so resumed code
        // never runs while holding the pool monitor.
        val toResume: Array<Continuation<Unit>?>
        synchronized(this) {
            allocatedCount-- // decrement number of slots
            if (allocatedCount == 0) nextSlotIndex = 0 // reset index for next allocated slot
            // Release the slot
            toResume = slot.release(this)
        }
        // Resume all continuations returned by the slot
        for (cont in toResume) cont?.resumeWith(Result.success(Unit))
    }
}
