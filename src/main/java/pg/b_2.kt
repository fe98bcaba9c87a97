package pg

import og.d_2
import qg.g_2
import ug.p_2

class b_2(
    val s: d_2<Any?>,
    d_1: d_2<Any?>,
    val t: p_2<Any?, Any?, Any?>,
    val u: Any?
) : g_2(d_1) {
    /**
     * 0 means not started, 1 means awaiting resume and 2 means finished; any further resume fails.
     */
    var r = 0

    // Runs the block once with the receiver, then hands back its result on the next resume
    override fun g(o: Any?): Any? {
        var result = o
        val r = this.r
        if (r != 0) {
            if (r != 1) {
                error("This coroutine had already completed")
            }
            this.r = 2
            db.g_2.K(result)
        } else {
            this.r = 1
            db.g_2.K(result)
            // Passing this lets a suspended block resume here with r at 1.
            result = t.t(u, this)
        }
        return result
    }
}
