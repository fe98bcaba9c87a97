/*
 * Holds error code tables, each mapping a code to an optional set of subcodes, plus label, version
 * and source strings. One shared instance is built lazily from the hardcoded defaults, and
 * parseErrorCodes turns a JSON object with an items array into such a table.
 */
package errorclassification

import org.json.JSONObject

class ErrorClassification(
    val otherErrors: Map<Int, Set<Int>?>?,
    val transientErrors: Map<Int, Set<Int>?>?,
    val loginRecoverableErrors: Map<Int, Set<Int>?>?,
    val label: String?,
    val version: String?,
    val source: String?
) {
    companion object {
        private var instance: ErrorClassification? = null

        /**
         * Because the lock is on the companion, concurrent first calls build the default only
         * once.
         */
        @Synchronized
        fun getInstance(): ErrorClassification {
            if (instance == null) {
                instance = buildDefault()
            }
            return instance as ErrorClassification
        }

        fun buildDefault(): ErrorClassification {
            // _not_ error 190 for transient errors
            val transientErrors = hashMapOf(
                2 to null,
                4 to null,
                9 to null,
                17 to null,
                341 to null,
            )
            val loginErrors = hashMapOf(
                102 to null,
                190 to null,
                412 to null,
            )
            return ErrorClassification(
                otherErrors = null,
                transientErrors = transientErrors,
                loginRecoverableErrors = loginErrors,
                label = null,
                version = null,
                source = null,
            )
        }

        fun parseErrorCodes(json: JSONObject): Map<Int, Set<Int>?>? {
            val itemsArray = json.optJSONArray("items")
            if (itemsArray == null || itemsArray.length() == 0) {
                return null
            }
            val errorMap = HashMap<Int, MutableSet<Int>?>()
            for (i in 0 until itemsArray.length()) {
                itemsArray.optJSONObject(i)?.let {
                    val errorCode = it.optInt("code")
                    // optInt returns 0 for a missing or non-numeric code, so such items are
                    // skipped.
                    if (errorCode == 0) {
                        return@let
                    }
                    val subcodesArray = it.optJSONArray("subcodes")
                    if (subcodesArray != null && subcodesArray.length() > 0) {
                        val subcodes = HashSet<Int>()
                        for (j in 0 until subcodesArray.length()) {
                            val subcode = subcodesArray.optInt(j)
                            // Zero subcodes are dropped the same way, so an array of only zeros
                            // maps the code to an empty set rather than null.
                            if (subcode != 0) {
                                subcodes.add(subcode)
                            }
                        }
                        // A repeated code overwrites the earlier entry; for example, items
                        // [{code:190, subcodes:[0,5]}] yields {190=[5]}.
                        errorMap[errorCode] = subcodes
                    } else {
                        errorMap[errorCode] = null
                    }
                }
            }
            return errorMap
        }
    }
}
