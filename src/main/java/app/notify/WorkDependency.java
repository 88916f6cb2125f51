/*
 * Pairs a workSpecId with a prerequisiteId. Only prerequisiteId goes through n3.j_2.e in the
 * constructor.
 */
package app.notify;

public final class WorkDependency {
    public final String prerequisiteId;
    public final String workSpecId;

    public WorkDependency(String workSpecId, String prerequisiteId) {
        super();
        n3.j_2.e(prerequisiteId, "prerequisiteId");
        this.workSpecId = workSpecId;
        this.prerequisiteId = prerequisiteId;
    }
}
