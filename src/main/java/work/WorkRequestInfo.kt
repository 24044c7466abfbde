package work

import workmodel.WorkSpec as WorkDefinition
import java.util.UUID

/**
 * One enqueued request: its UUID, its work definition and its tag set.
 */
class WorkRequestInfo(
    val id: UUID,
    val workSpec: WorkDefinition,
    val tags: Set<String>,
)
