/*
 * Groups a work request's UUID, its WorkSpec and its string tags.
 */
package work

import workmodel.WorkSpec
import java.util.UUID

class WorkRequestInfo(
    val id: UUID,
    val workSpec: WorkSpec,
    val tags: Set<String>,
)
