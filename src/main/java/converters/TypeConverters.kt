package converters

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * Room type converters of the app database: date-times and times as ISO text,
 * lists as JSON text.
 */
class TypeConverters {

    @JvmField
    val json: Moshi = Moshi.Builder().build()

    private val stringListAdapter = json.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java))
    private val intListAdapter = json.adapter<List<Int>>(Types.newParameterizedType(List::class.java, Int::class.javaObjectType))
    private val longListAdapter = json.adapter<List<Long>>(Types.newParameterizedType(List::class.java, Long::class.javaObjectType))

    fun fromDateTime(dateTime: LocalDateTime?): String? = dateTime?.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)

    fun toDateTime(value: String?): LocalDateTime? = value?.let { LocalDateTime.parse(it, DateTimeFormatter.ISO_LOCAL_DATE_TIME) }

    fun toLocalTime(value: String?): LocalTime? = value?.let { LocalTime.parse(it, DateTimeFormatter.ISO_LOCAL_TIME) }

    fun toStringList(value: String?): List<String> = value?.let { stringListAdapter.fromJson(it) } ?: emptyList()

    fun toDayList(value: String?): List<DayOfWeek> =
        (value?.let { intListAdapter.fromJson(it) } ?: emptyList()).map { DayOfWeek.of(it) }

    fun fromLongList(list: List<Long>): String = longListAdapter.toJson(list)

    fun toLongList(value: String?): List<Long> = value?.let { longListAdapter.fromJson(it) } ?: emptyList()
}
