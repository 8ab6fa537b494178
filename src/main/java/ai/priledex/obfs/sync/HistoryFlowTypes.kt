package ai.priledex.obfs.sync

import kotlinx.coroutines.flow.Flow

/**
 * The values mapFlow switches on (the last message id of each reload) and the flow each value is
 * turned into; only the newest inner flow is collected.
 */
typealias FilteredHistoryFlow = Flow<Any?>

typealias HistoryFlowFactory = (Any?) -> Flow<Any>
