package pg

import og.d_2
import og.f_2
import ug.p_2

class c_2(
    val u: d_2<Any?>,
    val v: f_2,
    d_1: d_2<Any?>,
    f_1: f_2,
    val w: p_2<Any?, Any?, Any?>,
    val x: Any?
) : qg.c_2(d_1, f_1) {
    /**
     * 0 means not started, 1 means awaiting resume and 2 means finished; any further resume fails.
     */
    var t = 0

    // Runs the block once with the receiver, then hands back its result on the next resume
    override fun g(o: Any?): Any? {
        var result = o
        val t = this.t
        if (t != 0) {
            if (t != 1) {
                error("This coroutine had already completed")
            }
            this.t = 2
            db.g_2.K(result)
        } else {
            this.t = 1
            db.g_2.K(result)
            // Passing this as continuation lets a suspended block resume here with t at 1.
            result = w.t(x, this)
        }
        return result
    }
}
