// Stand-in for the Firebase Realtime Database (com.google.firebase:firebase-database), not served here: snapshots and reading values into the app's classes.
package com.google.firebase.database

import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

class DataSnapshot internal constructor(
    val key: String?,
    private val value: Any?,
    private val orderedChildren: List<DataSnapshot>?
) {
    /** Children in the query's order (by key when the snapshot comes from a plain reference). */
    val children: Iterable<DataSnapshot>
        get() = orderedChildren ?: (value as? Map<*, *>)?.entries
            ?.map { DataSnapshot(it.key as String, it.value, null) }
            ?.sortedWith { a, b -> Values.compareKeys(a.key!!, b.key!!) }
            ?: emptyList()

    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(valueType: Class<T>): T? = Values.convert(value, valueType) as T?

    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(indicator: GenericTypeIndicator<T>): T? = Values.convert(value, indicator.type) as T?

    internal fun rawChild(path: List<String>): Any? =
        path.fold(value) { node, key -> (node as? Map<*, *>)?.get(key) }

    internal fun view(): Any? = orderedChildren?.map { it.key to it.value } ?: value
}

abstract class GenericTypeIndicator<T> {
    internal val type: Type
        get() = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}

class DatabaseError(val code: Int, val message: String, val details: String = "") {
    companion object {
        const val PERMISSION_DENIED = -3
    }

    fun toException(): DatabaseException = DatabaseException("Firebase Database error: $message")
}

class DatabaseException(message: String) : RuntimeException(message)

/** Unknown keys of a node are skipped when it is read into a class (the stand-in skips them in any case). */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class IgnoreExtraProperties

/** Values in the tree and the conversions between them and the app's classes, keyed by property (field) name. */
internal object Values {
    fun normalize(value: Any?): Any? = when (value) {
        null -> null
        is String, is Boolean -> value
        is Double, is Float -> (value as Number).toDouble()
        is Number -> value.toLong()
        is Enum<*> -> value.name
        is Map<*, *> -> value.entries.mapNotNull { (k, v) -> normalize(v)?.let { k.toString() to it } }.toMap().ifEmpty { null }
        is Collection<*> -> value.withIndex().mapNotNull { (i, v) -> normalize(v)?.let { i.toString() to it } }.toMap().ifEmpty { null }
        else -> fields(value.javaClass).mapNotNull { f -> normalize(f.get(value))?.let { f.name to it } }.toMap().ifEmpty { null }
    }

    fun convert(value: Any?, type: Type): Any? {
        if (value == null) return null
        return when (type) {
            is WildcardType -> convert(value, type.upperBounds[0])
            is ParameterizedType -> {
                val raw = type.rawType as Class<*>
                val args = type.actualTypeArguments
                if (Map::class.java.isAssignableFrom(raw)) {
                    asMap(value, type).mapValuesTo(HashMap()) { convert(it.value, args[1]) }
                } else if (Collection::class.java.isAssignableFrom(raw)) {
                    asMap(value, type).entries.sortedBy { it.key.toIntOrNull() ?: Int.MAX_VALUE }.mapTo(ArrayList()) { convert(it.value, args[0]) }
                } else {
                    convert(value, raw)
                }
            }
            is Class<*> -> convertClass(value, type)
            else -> throw DatabaseException("Type $type is not supported")
        }
    }

    private fun convertClass(value: Any, type: Class<*>): Any = when {
        type == Any::class.java -> value
        type == String::class.java -> value as? String ?: mismatch(value, type)
        type == java.lang.Boolean::class.java || type == java.lang.Boolean.TYPE -> value as? Boolean ?: mismatch(value, type)
        type == java.lang.Long::class.java || type == java.lang.Long.TYPE -> (value as? Number ?: mismatch(value, type)).toLong()
        // Values outside the 32-bit range are cut down by toInt, whereas Firebase's mapper throws
        // a DatabaseException for them.
        type == java.lang.Integer::class.java || type == Integer.TYPE -> (value as? Number ?: mismatch(value, type)).toInt()
        type == java.lang.Double::class.java || type == java.lang.Double.TYPE -> (value as? Number ?: mismatch(value, type)).toDouble()
        type == java.lang.Float::class.java || type == java.lang.Float.TYPE -> (value as? Number ?: mismatch(value, type)).toFloat()
        type.isEnum -> type.enumConstants.firstOrNull { (it as Enum<*>).name == value } ?: mismatch(value, type)
        Map::class.java.isAssignableFrom(type) -> HashMap(asMap(value, type))
        else -> {
            val map = asMap(value, type)
            val bean = try {
                type.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
            } catch (e: NoSuchMethodException) {
                throw DatabaseException("Class ${type.name} does not define a no-argument constructor.")
            }
            for (field in fields(type)) {
                val child = map[field.name] ?: continue
                field.set(bean, convert(child, field.genericType))
            }
            bean
        }
    }

    private fun asMap(value: Any, type: Type): Map<String, Any?> =
        @Suppress("UNCHECKED_CAST") (value as? Map<String, Any?> ?: mismatch(value, type))

    private fun mismatch(value: Any, type: Type): Nothing =
        throw DatabaseException("Failed to convert value of type ${value.javaClass.name} to $type")

    /**
     * Values are read and written by declared field name, private fields included, and annotations
     * such as Exclude or PropertyName are ignored. Firebase's mapper goes by public getters,
     * setters and fields instead, so a Kotlin property named isX is stored there as x but here as
     * isX.
     */
    private fun fields(type: Class<*>): List<java.lang.reflect.Field> =
        generateSequence(type) { it.superclass }.takeWhile { it != Any::class.java }
            .flatMap { it.declaredFields.asSequence() }
            .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && !it.isSynthetic }
            .onEach { it.isAccessible = true }
            .toList()

    /** Keys that are 32-bit integers come first in numeric order, then the rest as strings. */
    fun compareKeys(a: String, b: String): Int {
        val x = a.toIntOrNull()
        val y = b.toIntOrNull()
        return when {
            x != null && y != null -> x.compareTo(y)
            x != null -> -1
            y != null -> 1
            else -> a.compareTo(b)
        }
    }

    /** Order of child values: null, false, true, numbers, strings, then objects. */
    fun compareValues(a: Any?, b: Any?): Int {
        fun rank(v: Any?) = when (v) { null -> 0; false -> 1; true -> 2; is Number -> 3; is String -> 4; else -> 5 }
        val ra = rank(a)
        val rb = rank(b)
        if (ra != rb) return ra.compareTo(rb)
        return when (a) {
            is Number -> a.toDouble().compareTo((b as Number).toDouble())
            is String -> a.compareTo(b as String)
            else -> 0
        }
    }
}
