// Stand-in for kotlinx.coroutines' FlowCollector<IntArray>: receives each table-versions array.
package tracker

fun interface VersionCollector {
    suspend fun emit(value: IntArray)
}
